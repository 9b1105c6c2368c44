/*
 * Shows the signed-in user's lab test orders in a vertical list, fetched from the server with the
 * user id kept in preferences. onCreate sets the layout and calls initComponents, which sets up
 * the toolbar, the list layout, pull-to-refresh and the first load. Each request shows progress,
 * and on either outcome hides it and stops the refresh spinner. A non-empty result gets a new
 * adapter, while a null or empty result or a failure shows the error panel with its button hidden.
 * Tapping an order opens its detail screen under request code 1015, and an OK result from that
 * screen reloads the list.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabRecyclerViewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.adapters.LabOrderListAdapter;
import com.vellaFen.labs.interfaces.OnLabOrderClickListener;
import com.vellaFen.labs.models.LabTestBookList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LabOrderListActivity extends CustomRecyclerViewActivity {

    private ActivityLabRecyclerViewBinding binding;
    /**
     * Holds the list from the latest successful load and is replaced by each response.
     */
    private List<LabTestBookList> mLabTestBookLists;
    private Context mContext;
    /**
     * Given to the adapter; it opens the detail screen for the tapped order id under request code
     * 1015, the same code onActivityResult checks.
     */
    private OnLabOrderClickListener mOnLabOrderClickListener = orderId ->
            startActivityForResult(new Intent(mContext,LabOrderDetailActivity.class)
                    .putExtra(getString(R.string.bundle_key_pass_order_id),orderId),1015);

    public LabOrderListActivity() {/*Empty default constructor*/}

    @Override
    public void onResumeCalled() {/*Nothing to do on resume*/}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_recycler_view);
        initComponents();
    }

    private void initComponents() {
        // Must be set first, because the click listener, the layout manager and the request
        // callbacks all read mContext.
        mContext = this;
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.lab_test_order_list));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        // Pull-to-refresh reruns the same request; both callbacks turn refreshing off so the
        // spinner does not stay on screen.
        binding.swipeRefreshLayout.setOnRefreshListener(this::requestToGetOrderList);
        requestToGetOrderList();
    }

    private void requestToGetOrderList() {
        showProgressBar(binding.includedToolbar.progressBar);
        Call<ArrayList<LabTestBookList>> orderCall =
                RetrofitBuilder.getInstance().getRetrofit(mContext).getLabTestOrderList(
                        SP.getPreferences(mContext, "USER_ID")
                );
        orderCall.enqueue(new RetrofitCallback<ArrayList<LabTestBookList>>(mContext) {

            @Override
            public void onFail(String failureReason) {
                dismissProgressBar();
                binding.swipeRefreshLayout.setRefreshing(false);
                // This reason sends the user to login instead of showing the error panel.
                if (failureReason.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                else {
                    // The retry button is hidden because onErrorButtonClicked does nothing on this
                    // screen.
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError, binding.includedError.txtError, failureReason);
                }
            }

            @Override
            public void onSuccess(ArrayList<LabTestBookList> labTestBookLists) {
                dismissProgressBar();
                binding.swipeRefreshLayout.setRefreshing(false);
                mLabTestBookLists = labTestBookLists;

                // A null list and an empty list both fall through to the "no orders" panel; on
                // success a new adapter is built each time rather than the old one being updated.
                if (mLabTestBookLists != null && mLabTestBookLists.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new LabOrderListAdapter(mLabTestBookLists, mContext, mOnLabOrderClickListener));
                } else {
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError, binding.includedError.txtError,
                            getString(R.string.no_orders_found),
                            binding.includedError.txtSubTitle, "",
                            binding.includedError.imgError,
                            getResources().getDrawable(R.drawable.ic_no_orders));
                }
            }

        });

    }

    @Override
    public void onErrorButtonClicked() {/*Error button is hidden on this page*/}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the detail screen triggers a reload; any other result code leaves
        // the current list as it is.
        if (requestCode == 1015 && resultCode == RESULT_OK)
            requestToGetOrderList();
    }
}
