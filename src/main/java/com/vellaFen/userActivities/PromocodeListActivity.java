/*
 * Fetches the offer list from the server and shows it in a vertical, pull-to-refresh list, or
 * shows an error or empty-state view when there is nothing to show. initComponents sets up the
 * toolbar, the layout manager and the refresh listener, then starts the first request. Every
 * refresh repeats that request and builds a new adapter. Tapping apply on an offer returns that
 * offer to the calling screen as its result and closes this screen.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.OfferListAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.interfaces.OnClickApplyListener;
import com.vellaFen.models.OfferListingInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

public class PromocodeListActivity extends CustomRecyclerViewActivity {

    private Context mContext;

    /**
     * Passed to each new adapter; read from the launching intent and false when the extra is
     * absent.
     */
    private boolean isFromDashboard;
    private List<OfferListingInfo> mOfferListInfos;

    private ActivityRecyclerViewBinding binding;

    /**
     * Shared by every adapter this screen creates: it puts the chosen offer under the promocode
     * bundle key, sets RESULT_OK and finishes, so one launch yields at most one offer.
     */
    private OnClickApplyListener mOnClickApplyListener = offerListingInfo -> {
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.bundle_key_pass_promocode_pojo), offerListingInfo);
        setResult(RESULT_OK, intent);
        finish();
    };

    @Override
    public void onResumeCalled() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initComponents, which reads the toolbar, list and error
        // views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_view);

        initComponents();

    }

    private void initComponents() {
        mContext = this;

        setupToolbar(binding.includedToolbar.mToolBar,getString(R.string.special_offers));

        binding.includedToolbar.txtAppName.setText(getString(R.string.special_offers));

        // The add-new button in the shared toolbar layout is hidden on this screen.
        binding.includedToolbar.rvAddNew.setVisibility(View.GONE);

        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);

        // A pull to refresh sends the same request again, and its response replaces the list and
        // adapter rather than adding to them.
        binding.swipeRefreshLayout.setOnRefreshListener(this::requestToGetOfferList);

        requestToGetOfferList();

        // true when the page was opened from the dashboard
        isFromDashboard = (getIntent().getBooleanExtra(getString(R.string.bundle_key_pass_is_from_dashboard_page), false));
    }

    private void requestToGetOfferList() {
        // Both the progress dialog and the refresh spinner are shown here, and every response path
        // below turns both off.
        showProgress(getString(R.string.str_requesting), false);
        binding.swipeRefreshLayout.setRefreshing(true);

        RetrofitBuilder.getInstance().getRetrofit(mContext).OfferProduct().enqueue(new RetrofitCallback<ArrayList<OfferListingInfo>>(mContext) {
            @Override
            public void onFail(String error) {
                dismissProgress();
                binding.swipeRefreshLayout.setRefreshing(false);
                // A token mismatch clears stored state and sends the user to login instead of
                // showing the error text.
                if (error.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, error);
                }
            }

            @Override
            public void onSuccess(ArrayList<OfferListingInfo> infoArrayList) {
                dismissProgress();
                binding.swipeRefreshLayout.setRefreshing(false);
                mOfferListInfos = infoArrayList;
                // A null body and an empty list are both treated as "no offers".
                if (mOfferListInfos != null && mOfferListInfos.size()>0) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);

                    binding.rvRecyclerList.setAdapter(new OfferListAdapter(mContext,
                            mOfferListInfos,
                            mOnClickApplyListener,
                            isFromDashboard));

                } else {
                    // The empty state hides the retry button, gives the sub-title empty text and
                    // swaps in the no-offers image for the generic error.
                    binding.includedError.btnError.setVisibility(View.GONE);

                    dataError(binding.rvRecyclerList,
                            binding.includedError.llError,
                            binding.includedError.btnError,
                            binding.includedError.txtError,
                            getString(R.string.no_offer_found),
                            binding.includedError.txtSubTitle,
                            "",
                            binding.includedError.imgError,
                            getResources().getDrawable(R.drawable.ic_no_offers));
                }
            }
        });
    }

    @Override
    public void onErrorButtonClicked() {

    }
}
