/*
 * Shows the user's orders page by page: the next page is fetched when the list is scrolled to its
 * end, and pull-to-refresh reloads from page 0. requestToGetOrderList is the single loader. It
 * appends each non-empty page to mOrderList, and the isLoading flag gates the scroll listener so
 * it starts one load-more at a time and stops after a short page. The listener handed to the
 * adapter opens an order's details with request code 1004; the result either inserts a re-order at
 * the top or refetches that one order. A local broadcast also triggers a single-order refetch, and
 * updatedItemInList swaps the fresh copy into the list by id.
 */
package com.vellaFen.userActivities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.OrderListAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.OnOrderClickListener;
import com.vellaFen.models.OrderListInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.Objects;

public class OrderListActivity extends CustomRecyclerViewActivity {
    /**
     * Holds the page index sent to the server. It is 0 for the first page and goes up
     * by one per load-more.
     */
    private int pageIndex = 0;
    /**
     * Here true means another page may be requested. The scroll listener loads more only while it
     * is true and sets it false before each load-more. Each response also sets it false, and only
     * a full page or a failure sets it true again.
     */
    private boolean isLoading = true;
    /**
     * Scratch values for the scroll listener, recomputed on each downward scroll.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private Context mContext;
    private ActivityRecyclerViewBinding binding;
    /**
     * Accumulates all loaded pages in display order. It is replaced by a new empty list on
     * refresh, and by the first page's response list itself.
     */
    private ArrayList<OrderListInfo> mOrderList = new ArrayList<>();
    /**
     * Passed to the adapter; 1004 is the request code that onActivityResult checks for.
     */
    private OnOrderClickListener mOnOrderClickListener = new OnOrderClickListener() {
        @Override
        public void onOrderClick(String orderId) {
            Intent intent = new Intent(mContext, OrderDetailsActivity.class);
            intent.putExtra(getString(R.string.bundle_key_pass_order_id), orderId);
            startActivityForResult(intent, 1004);
        }
    };

    /**
     * Gate before every list request: when the connectivity check returns false, the "no orders"
     * panel is shown instead and nothing is requested.
     */
    private void callToGetOrderList() {
        if (checkInternetAndShowError(binding.rvRecyclerList,
                binding.includedError.llError, binding.includedError.btnError,
                binding.includedError.txtError)) {
            requestToGetOrderList();
        } else {
            setNoDataFound(getString(R.string.no_orders_found));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        initComponents();
        setListeners();
    }

    @Override
    public void onResumeCalled() {

    }

    private void initComponents() {
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.my_orders));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        binding.includedToolbar.rvToolbar.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy, so order-updated broadcasts reach this
        // screen between creation and destruction.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBrOrderUpdated,
                new IntentFilter(getString(R.string.broadcast_order_updated)));
        callToGetOrderList();
    }

    /**
     * pageIndex is advanced before the request; if the request fails, onFail steps it back so the
     * same page is asked for again on the next scroll.
     */
    private void loadMoreItems() {
        pageIndex++;
        callToGetOrderList();
    }

    private void setListeners() {
        // A refresh empties the list and resets the page before loading, so the response lands in
        // the empty-list branch of onSuccess and gets a new adapter.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            resetPage();
            callToGetOrderList();
        });
        binding.rvRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                // Only downward scrolls can trigger paging.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = binding.rvRecyclerList.getLayoutManager().getChildCount();
                    totalItemCount = binding.rvRecyclerList.getLayoutManager().getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) binding.rvRecyclerList.getLayoutManager()).findFirstVisibleItemPosition();
                    if (isLoading) {
                        // The end is reached when the first visible position plus the visible
                        // child count covers the item count. For example, with 10 items, first
                        // visible 6 and 4 children, 6 + 4 = 10 ≥ 10, so page 1 is requested.
                        // Clearing isLoading first keeps further scroll events from starting a
                        // second request before this one answers.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            isLoading = false;
                            Log.v("...", getString(R.string.last_item));
                            loadMoreItems();
                        }
                    }
                }
            }
        });
    }

    private void resetPage() {
        // A new list object is made rather than clearing the old one; the adapter is replaced on
        // the next non-empty response.
        mOrderList = new ArrayList<>();
        pageIndex = 0;
    }

    private void requestToGetOrderList() {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .orderList(SP.getPreferences(mContext, "USER_ID"), String.valueOf(pageIndex))
                .enqueue(new RetrofitCallback<ArrayList<OrderListInfo>>(mContext) {
                    @Override
                    public void onSuccess(ArrayList<OrderListInfo> orderListInfos) {
                        dismissProgressBar();
                        // The refresh spinner is stopped when the response arrives, both here and
                        // in onFail.
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // Cleared first so an empty page stops paging; only a non-empty page can
                        // set it again below.
                        isLoading = false;
                        if (orderListInfos != null && !orderListInfos.isEmpty()) {
                            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                            // When earlier pages exist, the new page is appended and the existing
                            // adapter is told to redraw. Otherwise this page becomes mOrderList
                            // itself, the same object handed to the new adapter and extended by
                            // later appends.
                            if (mOrderList != null && !mOrderList.isEmpty()) {
                                mOrderList.addAll(orderListInfos);
                                RecyclerView.Adapter adapter = binding.rvRecyclerList.getAdapter();
                                Objects.requireNonNull(adapter).notifyDataSetChanged();
                            } else {
                                mOrderList = orderListInfos;
                                OrderListAdapter orderListAdapter = new OrderListAdapter(mContext,
                                        mOrderList, mOnOrderClickListener);
                                binding.rvRecyclerList.setAdapter(orderListAdapter);
                            }
                            // A page of more than 9 items counts as full, so scrolling may request
                            // another. For example, 10 items sets true, while 7 items marks the
                            // last page and stops paging.
                            isLoading = orderListInfos.size() > 9;
                        }
                        // Reached for an empty first page or a refresh that returned nothing; an
                        // empty later page leaves the loaded orders in place.
                        if (mOrderList == null || mOrderList.isEmpty()) {
                            setNoDataFound(getString(R.string.no_orders_found));
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        dismissProgressBar();
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                        if (message.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            // Any other failure re-enables paging so the user can retry by
                            // scrolling again.
                            isLoading = true;
                            // The index is stepped back; on page 0 it stays 0.
                            if (pageIndex > 0) {
                                pageIndex--;
                            }
                            // With nothing loaded, the message fills the error panel; with orders
                            // already shown, it is only a toast so the list stays visible.
                            if (mOrderList == null || mOrderList.isEmpty()) {
                                setNoDataFound(message);
                            } else {
                                L.showToast(mContext, message);
                            }
                        }
                    }
                });
    }

    /**
     * Turns the error panel into an empty-state screen: retry button hidden, the given message, an
     * empty subtitle and the no-orders icon.
     */
    private void setNoDataFound(String message) {
        binding.includedError.btnError.setVisibility(View.GONE);
        dataError(binding.rvRecyclerList, binding.includedError.llError,
                binding.includedError.btnError,
                binding.includedError.txtError, message,
                binding.includedError.txtSubTitle, "",
                binding.includedError.imgError, getResources()
                        .getDrawable(R.drawable.ic_no_orders));
    }

    /**
     * Fetches one order by id and, on success, swaps it into the list; failures other than
     * auth_token_mismatch are ignored.
     */
    private void requestToUpdateOrder(String orderId) {
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .orderListInfo(orderId).enqueue(new RetrofitCallback<OrderListInfo>(mContext) {
            @Override
            public void onSuccess(OrderListInfo orderListInfo) {
                updatedItemInList(orderListInfo);
            }

            @Override
            public void onFail(String message) {
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
            }
        });
    }

    /**
     * Scans for the first order whose id matches case-insensitively, replaces it and redraws the
     * adapter; an empty id or no match leaves the list unchanged.
     */
    private void updatedItemInList(OrderListInfo orderListInfo) {
        String orderId = orderListInfo.getOrderId();
        if (!TextUtils.isEmpty(orderId)) {
            if (mOrderList != null && !mOrderList.isEmpty()) {
                for (int i = 0; i < mOrderList.size(); i++) {
                    String id = mOrderList.get(i).getOrderId();
                    if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase(orderId)) {
                        mOrderList.set(i, orderListInfo);
                        RecyclerView.Adapter adapter = binding.rvRecyclerList.getAdapter();
                        Objects.requireNonNull(adapter).notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onErrorButtonClicked() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers the details screen opened by the click listener; only a RESULT_OK that carries
        // data is acted on.
        if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A re-order result carries a new order, which is inserted at position 0 so it
                    // shows on top. Other results carry an order id whose latest state is
                    // refetched, but only while connected.
                    if (data.getBooleanExtra(getString(R.string.bundle_key_pass_is_for_re_order),
                            false)) {
                        OrderListInfo orderListInfo =
                                (OrderListInfo) data.getSerializableExtra(getString(R.string.
                                        bundle_key_pass_order_list_pojo));
                        if (orderListInfo != null) {
                            String strOrderId = orderListInfo.getOrderId();
                            if (!TextUtils.isEmpty(strOrderId)) {
                                mOrderList.add(0, orderListInfo);
                                RecyclerView.Adapter adapter =
                                        binding.rvRecyclerList.getAdapter();
                                Objects.requireNonNull(adapter)
                                        .notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (AppUtil.isConnected(mContext)) {
                            requestToUpdateOrder(data.getStringExtra(getString(R.string.bundle_key_pass_order_id)));
                        }
                    }
                }
            }
        }
    }

    private BroadcastReceiver mBrOrderUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a broadcast carrying a non-empty order id causes a refetch.
            if (intent != null) {
                String orderId = intent.
                        getStringExtra(getString(R.string.
                                bundle_key_pass_order_id));
                if (!TextUtils.isEmpty(orderId)) {
                    requestToUpdateOrder(orderId);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in initComponents.
        LocalBroadcastManager.getInstance(mContext)
                .unregisterReceiver(mBrOrderUpdated);
        super.onDestroy();
    }
}
