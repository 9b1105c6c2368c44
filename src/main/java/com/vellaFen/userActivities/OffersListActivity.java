/*
 * Shows the special offers fetched from the server in a recycler view, with a toolbar, an error
 * panel and pull-to-refresh. onCreate loads the list once, and only when the connectivity check
 * passes; each swipe-to-refresh repeats the same request while connected. requestToGetOfferList
 * drives the whole screen state. A non-empty response gets a new adapter, and an empty or null one
 * shows a "no offers" panel. An auth_token_mismatch failure clears the session and sends the user
 * to login.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.OfferListAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.models.OfferListingInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class OffersListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityRecyclerViewBinding binding;
    /**
     * Holds the last successful response; it is replaced, not appended to, on each load.
     */
    private List<OfferListingInfo> mOfferListInfos;

    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);
        setupToolbar(binding.includedToolbar.mToolBar,
                getString(R.string.special_offers));
        binding.includedToolbar.txtAppName.setText(getString(R.string.special_offers));
        // The request starts only when this check returns true; otherwise nothing is fetched until
        // a later pull-to-refresh finds a connection.
        if (checkInternetAndShowError(binding.rvRecyclerList,
                binding.includedError.llError, binding.includedError.btnError,
                binding.includedError.txtError)) {
            requestToGetOfferList();
        }
        // The layout manager can be set after the request is enqueued because the response arrives
        // later through the callback, which attaches the adapter.
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        setPullToRefresh(binding.swipeRefreshLayout, binding);
    }

    @Override
    public void onResumeCalled() {

    }

    private void setPullToRefresh(SwipeRefreshLayout swipeRefreshLayout, final ActivityRecyclerViewBinding binding) {

        // The refresh spinner is stopped at once in both branches rather than when the response
        // arrives; during a reload, progress is shown by the toolbar progress bar started in
        // requestToGetOfferList.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (AppUtil.isConnected(mContext)) {
                requestToGetOfferList();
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

    private void requestToGetOfferList() {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .OfferProduct().enqueue(new RetrofitCallback<ArrayList<OfferListingInfo>>(mContext) {
            @Override
            public void onSuccess(ArrayList<OfferListingInfo> offerListingInfoArrayList) {
                dismissProgressBar();
                mOfferListInfos = offerListingInfoArrayList;
                // A null list and a zero-size list both fall to the empty branch, so the panel
                // reads "no offers" instead of showing a failure.
                if (mOfferListInfos != null && mOfferListInfos.size() > 0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.rvRecyclerList.setAdapter(new OfferListAdapter(mContext, mOfferListInfos));
                } else {
                    // The retry button is hidden because an empty result is not a failure; the
                    // subtitle is set to an empty string and the no-offers icon is used.
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError,
                            binding.includedError.txtError, getString(R.string.no_offer_found),
                            binding.includedError.txtSubTitle, "",
                            binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_no_offers));
                }
            }

            @Override
            public void onFail(String message) {
                dismissProgressBar();
                // The server message auth_token_mismatch is treated as an ended session and handed
                // to AppUtil.clearAllAndNavigetToLogin; any other message is shown in the error
                // panel.
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError,
                            binding.includedError.btnError,
                            binding.includedError.txtError, message);
                }
            }
        });
    }
}
