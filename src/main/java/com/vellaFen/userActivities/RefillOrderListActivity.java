/*
 * Lists the signed-in user's refill orders, fetched with the "USER_ID" preference, opens details
 * for a tapped order, and links to adding a new refill. onCreate sets up the shared recycler
 * layout, sends the first request when checkInternetAndShowError allows it, and wires
 * pull-to-refresh. The list callback either binds an adapter or switches to the error view through
 * dataError. Details are opened with request code 1012, and coming back from them reloads the list
 * the same way as the first load.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.RefillOrderListAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.OnRefillOrderClickListener;
import com.vellaFen.models.refillMedicine.RefillOrdersList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class RefillOrderListActivity extends CustomRecyclerViewActivity {


    private ActivityRecyclerViewBinding binding;
    private Context mContext;
    /**
     * Holds the last list the server returned, which may be null or empty; it is passed straight
     * to the adapter.
     */
    private List<RefillOrdersList> mRefillOrdersLists;
    private OnRefillOrderClickListener mOnRefillOrderClickListener = new OnRefillOrderClickListener() {
        @Override
        public void onRefillOrderClick(RefillOrdersList pRefillOrdersList) {
            // Passes the tapped order's id under "refill_order_id", the key
            // RefillOrderDetailsActivity reads, and uses code 1012, which onActivityResult checks
            // before reloading.
            startActivityForResult(new Intent(mContext, RefillOrderDetailsActivity.class)
                    .putExtra("refill_order_id", pRefillOrdersList.getRefillOrderId()), 1012);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        binding = DataBindingUtil.setContentView(RefillOrderListActivity.this, R.layout.activity_recycler_view);

        setupToolbarWithoutAddNew(binding.includedToolbar.mToolBar, getString(R.string.my_orders), binding.includedToolbar.txtAppName, binding.includedToolbar.rvAddNew);

        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        binding.txtTitle.setText(getString(R.string.your_orders));

        // The Add link passes the refill-flag extra to AddRefillMedicineActivity, unlike the error
        // button in onErrorButtonClicked, which sends no extra.
        binding.txtAdd.setOnClickListener(v -> startActivity(new Intent(mContext, AddRefillMedicineActivity.class)
                .putExtra(getString(R.string.bundle_key_pass_is_for_refill), getString(R.string.tag_is_for_refill))));

        // The first load runs only when checkInternetAndShowError returns true for these views.
        if (checkInternetAndShowError(binding.rvRecyclerList,
                binding.includedError.llError,
                binding.includedError.btnError,
                binding.includedError.txtError))
            requestToGetRescheduleMedicineList();

        // The refresh spinner is stopped right after the request is sent, not when it answers; the
        // progress dialog shown by the request covers the wait. Offline, it just stops without a
        // message.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {

            if (AppUtil.isConnected(mContext)) {

                requestToGetRescheduleMedicineList();

                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }

            } else {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onResumeCalled() {

    }

    private void requestToGetRescheduleMedicineList() {

        // Both callbacks dismiss this progress dialog, so every outcome of the request closes it.
        showProgress(getString(R.string.str_requesting), false);

        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getUserRefillOrderList(SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<RefillOrdersList>>(mContext) {
                    @Override
                    public void onFail(String error) {

                        dismissProgress();

                        // The Add row is hidden on any failure; a token mismatch logs the user
                        // out, and any other error fills the error view with the server's message
                        // and the empty-orders image.
                        binding.llAddNew.setVisibility(View.GONE);
                        if (error.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                                    binding.includedError.txtError, error, binding.includedError.txtSubTitle,
                                    getString(R.string.nothing_in_refill_order), binding.includedError.imgError,
                                    getResources().getDrawable(R.drawable.ic_no_refill_orders));
                        }

                    }

                    @Override
                    public void onSuccess(ArrayList<RefillOrdersList> pRefillOrdersLists) {

                        dismissProgress();

                        mRefillOrdersLists = pRefillOrdersLists;

                        // A non-empty list shows the Add row, hides the error view through
                        // dataSuccess and binds the rows.
                        if (mRefillOrdersLists != null && mRefillOrdersLists.size() > 0) {

                            binding.llAddNew.setVisibility(View.VISIBLE);

                            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);

                            binding.rvRecyclerList.setAdapter(new RefillOrderListAdapter(mContext,
                                    mRefillOrdersLists, mOnRefillOrderClickListener));
                        } else {
                            binding.llAddNew.setVisibility(View.GONE);
                            // An adapter is still bound to the empty or null list so that rows
                            // from an earlier load are replaced before the "no orders" error view
                            // is shown.
                            binding.rvRecyclerList.setAdapter(new RefillOrderListAdapter(mContext,
                                    mRefillOrdersLists, mOnRefillOrderClickListener));

                            dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError,
                                    getString(R.string.no_orders_found), binding.includedError.txtSubTitle,
                                    getString(R.string.nothing_in_refill_order),
                                    binding.includedError.imgError,
                                    getResources().getDrawable(R.drawable.ic_no_refill_orders));
                        }
                    }
                });
    }


    @Override
    public void onErrorButtonClicked() {
        // The error view's button opens the add screen with no extras.
        startActivity(new Intent(mContext, AddRefillMedicineActivity.class));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after returning from details whatever the result code, since the refill may have
        // been enabled or disabled there. As on first load, the request runs only when
        // checkInternetAndShowError returns true.
        if (requestCode == 1012 &&
                checkInternetAndShowError(binding.rvRecyclerList,
                        binding.includedError.llError,
                        binding.includedError.btnError,
                        binding.includedError.txtError))
            requestToGetRescheduleMedicineList();
    }
}
