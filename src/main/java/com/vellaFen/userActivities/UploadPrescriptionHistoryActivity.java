package com.vellaFen.userActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.adapters.UploadPrescriptionHistoryAdapter;
import com.vellaFen.databinding.ActivityRecyclerViewCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.OnPrescriptionHistoryListClickListener;
import com.vellaFen.models.PrescriptionInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * This class extends CustomRecyclerViewActivity class and its objects and functions.
 * All the upload prescription history related task is performed in this class such as fetching upload prescription list, grid view preparation etc.
 */
public class UploadPrescriptionHistoryActivity extends CustomRecyclerViewActivity {
    //Declared global variables.
    private Context mContext;
    /**
     * Holds the latest server response and is replaced on every successful fetch. It may be null
     * when the server returns no body.
     */
    private List<PrescriptionInfo> mPrescriptionInfos;
    /**
     * Read once from the intent. The adapter gets its negation, and the click listener below
     * receives a flag named isForSelect.
     */
    private boolean isFromDashboard;
    private ActivityRecyclerViewCartBinding binding;

    /**
     * All the initialization is done here.
     * @param savedInstanceState is the saved state of this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponents();
    }

    /**
     * Not used on this screen.
     */
    @Override
    public void onResumeCalled() {

    }

    /**
     * This method is used to initialize the components of this screen.
     */
    private void initComponents() {
        mContext = this;
        // The shared cart list layout is reused here, so the cart, wishlist and search toolbar
        // icons are hidden below.
        binding = DataBindingUtil.setContentView(UploadPrescriptionHistoryActivity.this, R.layout.activity_recycler_view_cart);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.prescription_history));
        binding.includedToolbar.imgSearchMedicine.setVisibility(View.GONE);
        binding.includedToolbar.rvMedicineCart.setVisibility(View.GONE);
        binding.includedToolbar.rvWish.setVisibility(View.GONE);
        // Defaults to false when the extra is absent, so a caller that omits it gets the
        // non-dashboard behaviour.
        isFromDashboard = getIntent().getBooleanExtra(getString(R.string.bundle_key_pass_is_from_dashboard_page), false);
        // Grid with three columns per row.
        RVLayoutManager.setGridLayoutManager(mContext, binding.rvRecyclerList, 3);
        // The request is sent only when checkInternetAndShowError returns true. Retry applies the
        // same guard.
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetPrescriptionHistory();
        }
    }

    /**
     * This is onErrorButtonClicked method which is overridden in this class
     * When the retry button of the error screen is clicked, requestToGetPrescriptionHistory method is called again.
     */
    @Override
    public void onErrorButtonClicked() {
        // Same guard as in initComponents, so a retry sends no request unless
        // checkInternetAndShowError passes.
        if (checkInternetAndShowError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError)) {
            requestToGetPrescriptionHistory();
        }
    }

    /**
     * This method is used to make request to server to get prescription history of login patient.
     */
    private void requestToGetPrescriptionHistory() {
        showProgressBar(binding.includedToolbar.progressBar);
        // The user id is read from preferences under the key "USER_ID".
        RetrofitBuilder.getInstance().getRetrofit(mContext).getUploadedPrescriptionHistory(SP.getPreferences(mContext, "USER_ID")).enqueue(new RetrofitCallback<ArrayList<PrescriptionInfo>>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar();
                // Only this exact token, ignoring case, clears the session and opens login. Every
                // other message is shown in a dialog.
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }

            @Override
            public void onSuccess(ArrayList<PrescriptionInfo> responseData) {
                dismissProgressBar();
                mPrescriptionInfos = responseData;
                // The adapter is replaced before the empty check, so an empty or null result still
                // clears rows from an earlier load.
                binding.rvRecyclerList.setAdapter(new UploadPrescriptionHistoryAdapter(mContext, mPrescriptionInfos, mOnPrescriptionHistoryListClickListener, !isFromDashboard));
                if (mPrescriptionInfos == null || mPrescriptionInfos.isEmpty()) {
                    // The retry button is hidden for the empty state, and an empty subtitle is
                    // passed to dataError.
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvRecyclerList,
                            binding.includedError.llError,
                            binding.includedError.btnError,
                            binding.includedError.txtError,
                            getString(R.string.no_prescription_uploaded),
                            binding.includedError.txtSubTitle,
                            "",
                            binding.includedError.imgError,
                            getResources().getDrawable(R.drawable.ic_no_prescription));
                } else dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
            }
        });
    }

    /**
     * This is an anonymous object of interface {@link OnPrescriptionHistoryListClickListener}.
     * Its onPrescriptionHistoryListClick() method is overridden and used to perform the action of click event of prescription list.
     */
    private OnPrescriptionHistoryListClickListener mOnPrescriptionHistoryListClickListener = new OnPrescriptionHistoryListClickListener() {
        @Override
        public void onPrescriptionHistoryListClick(PrescriptionInfo prescriptionInfo, boolean isForSelect) {
            // Selection mode returns the prescription id to the calling screen with RESULT_OK and
            // closes this one.
            if (isForSelect) { //If its prescription upload page, then perform action for result.
                Intent intent = new Intent();
                intent.putExtra(getString(R.string.bundle_key_pass_prescription_id), prescriptionInfo.getPrescriptionId());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // ViewImageActivity reads these two keys: the image URL as a String and the
                // product name as the toolbar title.
                startActivity(new Intent(mContext, ViewImageActivity.class).putExtra(getString(R.string.bundle_key_pass_image_url), prescriptionInfo.getPrescriptionImage()).putExtra(getString(R.string.bundle_key_pass_product_name), getString(R.string.prescription)));
            }
        }
    };

}
