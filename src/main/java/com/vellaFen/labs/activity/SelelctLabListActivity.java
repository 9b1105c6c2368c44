/*
 * Shows the labs that offer one test and hands the chosen lab back to the caller. The list is
 * fetched using the test id and type from the launching intent. When it arrives, the first lab is
 * preselected and its prices fill the checkout bar. Tapping another lab moves the selection flag
 * and updates the prices. The add control finishes with RESULT_OK and an intent that repeats the
 * incoming test extras plus the selected lab id.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabSelectionBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.labs.adapters.LabSelectionAdapter;
import com.vellaFen.labs.interfaces.OnLabSelectionClickListener;
import com.vellaFen.labs.models.LabSelectionList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.List;

public class SelelctLabListActivity extends CustomRecyclerViewActivity {
    private ActivityLabSelectionBinding binding;
    private List<LabSelectionList> mLabSelectionList;
    private LabSelectionAdapter mLabSelectionAdapter;
    private Context mContext;
    /**
     * Stays empty until a list with at least one lab arrives. After that it always holds the id of
     * the currently selected lab.
     */
    private String labId = "";

    /**
     * Updates the price bar first, then re-marks every item so only those whose id matches the
     * tapped one, ignoring case, stay selected. Two labs sharing an id would both be marked. The
     * whole list is then redrawn.
     */
    private OnLabSelectionClickListener onLabSelectionClickListener = labSelectionList -> {
        requestSetSelectedLabPrice(labSelectionList.getDiscountPrice(), labSelectionList.getLabtestPrice());
        labId = labSelectionList.getLabId();
        for (int i = 0; i < mLabSelectionList.size(); i++) {
            mLabSelectionList.get(i).setSelected(mLabSelectionList.get(i).getLabId().equalsIgnoreCase(labId));
        }
        mLabSelectionAdapter.notifyDataSetChanged();

    };

    private void initComponents() {
        mContext = SelelctLabListActivity.this;
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.select_lab));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        requestToGetLabList();

    }

    private void requestSetSelectedLabPrice(String discountedPrice, String originalPrice) {
        AppUtil.checkNullString(binding.txtProductDisPrice, discountedPrice);
        AppUtil.checkNullString(binding.txtProductPrice, originalPrice);
        // The strike-through bit is OR'ed into the existing flags so other paint settings on the
        // view survive, showing the original price crossed out.
        binding.txtProductPrice.setPaintFlags(binding.txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
    private void requestToGetLabList() {
        showProgressBar(binding.includedToolbar.progressBar);
        // Reads the test id and type with the same string-resource keys the caller used, so the
        // two screens must agree on those keys.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getLabSelectList(getIntent().getStringExtra(getString(R.string.intent_test_id)),getIntent().getStringExtra(getString(R.string.intent_test_type))).enqueue(new RetrofitCallback<List<LabSelectionList>>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar(binding.includedToolbar.progressBar);
                // An auth-token mismatch sends the user to login instead of showing the error
                // panel.
                if (message.equalsIgnoreCase("auth_token_mismatch")){
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }else {
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError,
                            binding.includedError.txtError, message,
                            binding.includedError.txtSubTitle,
                            "", binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_lab_img_error));
                    // The retry button is hidden after dataError sets up the panel, so this screen
                    // offers no retry.
                    binding.includedError.btnError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(List<LabSelectionList> labSelectionLists) {
                dismissProgressBar();
                mLabSelectionList = labSelectionLists;
                // With an empty list, no adapter is set, the checkout bar is not made visible, and
                // labId stays empty.
                if (!mLabSelectionList.isEmpty()) {
                    binding.llCheckoutLabCart.setVisibility(View.VISIBLE);
                    // Preselect the first lab and show its prices, matching what the tap listener
                    // does for a later choice.
                    mLabSelectionList.get(0).setSelected(true);
                    labId = mLabSelectionList.get(0).getLabId();
                    requestSetSelectedLabPrice(mLabSelectionList.get(0).getDiscountPrice(), mLabSelectionList.get(0).getLabtestPrice());
                    mLabSelectionAdapter = new LabSelectionAdapter(mContext, mLabSelectionList, onLabSelectionClickListener);
                    binding.rvRecyclerList.setAdapter(mLabSelectionAdapter);

                }

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SelelctLabListActivity.this, R.layout.activity_lab_selection);
        initComponents();
        setListeners();
    }

    private void setListeners() {
        // The result echoes test type, test id, change-lab flag (false when absent) and test name
        // from the incoming intent, adding only the chosen labId.
        binding.llAddToCart.setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra(mContext.getString(R.string.intent_test_type), getIntent().getStringExtra(getString(R.string.intent_test_type)))
                    .putExtra(mContext.getString(R.string.intent_test_id), getIntent().getStringExtra(getString(R.string.intent_test_id)))
                    .putExtra(mContext.getString(R.string.intent_lab_id), labId)
                    .putExtra(getString(R.string.intent_is_change_lab), getIntent().getBooleanExtra(getString(R.string.intent_is_change_lab), false))
                    .putExtra(getString(R.string.intent_test_name), getIntent().getStringExtra(getString(R.string.intent_test_name))));
            finish();
        });
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onErrorButtonClicked() {

    }


}
