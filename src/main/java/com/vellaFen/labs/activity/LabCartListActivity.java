/*
 * Shows the user's lab test cart from the server, with the lab's name, certificate, image and
 * payable total. The user can open a test's details, remove a test, or check out to
 * PatientDetailsListActivity. Both the fetch and the remove call end in showCartData or in the
 * same empty-cart error view. showCartData sets labID from each cart response, and the test-detail
 * and checkout intents carry that value. Removing a test also sends a local broadcast with the
 * test's id and type, and passes the new cart count to SP.savePreferences under LAB_CART_TOTAL.
 */
package com.vellaFen.labs.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabCartBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.generalHelper.SetImageView;
import com.vellaFen.labs.adapters.LabTestCartAdapter;
import com.vellaFen.labs.interfaces.OnLabCartClickListener;
import com.vellaFen.labs.models.LabTestCartList;
import com.vellaFen.labs.models.LabTestCartResultInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.List;

public class LabCartListActivity extends CustomRecyclerViewActivity {
    private Context mContext;
    private ActivityLabCartBinding binding;
    /**
     * Starts empty, so a checkout tap before any successful fetch carries an empty lab id.
     */
    private String labID = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, before initComponents and setListeners read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_cart);
        initComponents();
        setListeners();
    }
    private void initComponents() {
        mContext = this;
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.lab_cart));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        requestToGetCartList();
    }

    /**
     * Fetches the whole cart for the current user. On failure the retry button is hidden. A token
     * mismatch goes to login, and any other failure shows the empty-cart view rather than an error
     * message.
     */
    private void requestToGetCartList() {
        showProgressBar(binding.includedToolbar.progressBar, binding.llViewRoot);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .getLabTestCartList(
                        SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<LabTestCartResultInfo>(mContext) {
                    @Override
                    public void onFail(String failureBody) {
                        dismissProgressBar(binding.llViewRoot);
                        binding.includedError.btnError.setVisibility(View.GONE);
                        if (failureBody.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            dataError(binding.rvRecyclerList,
                                    binding.includedError.llError,
                                    binding.includedError.btnError,
                                    binding.includedError.txtError,
                                    getString(R.string.cart_is_empty),
                                    binding.includedError.txtSubTitle,
                                    "",
                                    binding.includedError.imgError,
                                    getResources().getDrawable(R.drawable.ic_cart_empty));
                        }
                    }

                    @Override
                    public void onSuccess(LabTestCartResultInfo body) {
                        dismissProgressBar(binding.llViewRoot);
                        showCartData(body);
                    }
                });
    }

    /**
     * Removes one cart entry on the server by cart id. The reply is the updated cart. The test id
     * and type are used only for the broadcast.
     */
    private void requestToRemoveFromCart(String cartId, String testId, String testType) {
        showProgress(getString(R.string.str_in_progress),
                true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .RemoveLabTestFromcart(
                        SP.getPreferences(mContext, "USER_ID"),
                        cartId)
                .enqueue(new RetrofitCallback<LabTestCartResultInfo>(mContext) {
                    @Override
                    public void onFail(String failureBody) {
                        // On failure the broadcast is still sent, the saved count becomes "0", and
                        // the checkout bar is hidden. The empty-cart view appears unless the token
                        // mismatched.
                        sendBroadcastToDashboard(testId, testType);
                        dismissProgress();
                        SP.savePreferences(mContext, "LAB_CART_TOTAL", "0");
                        binding.includedError.btnError.setVisibility(View.GONE);
                        binding.llCheckoutLabCart.setVisibility(View.GONE);

                        if (failureBody.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            dataError(binding.rvRecyclerList,
                                    binding.includedError.llError,
                                    binding.includedError.btnError,
                                    binding.includedError.txtError,
                                    getString(R.string.cart_is_empty),
                                    binding.includedError.txtSubTitle,
                                    "",
                                    binding.includedError.imgError,
                                    getResources().getDrawable(R.drawable.ic_cart_empty));
                        }
                    }

                    @Override
                    public void onSuccess(LabTestCartResultInfo body) {
                        dismissProgress();
                        sendBroadcastToDashboard(testId, testType);
                        // The saved count is the size of the returned list. Example: removing one
                        // of three tests stores "2".
                        SP.savePreferences(mContext, "LAB_CART_TOTAL", String.valueOf(body.getLabTestCartLists().size()));
                        showCartData(body);
                    }
                });
    }

    /**
     * The action name comes from a string resource. Receivers registered with
     * LocalBroadcastManager in this process get the test id, its type and a remove flag of true.
     */
    private void sendBroadcastToDashboard(String testId, String testType) {
        Intent mIntent = new Intent(getString(R.string.brodcast_remove_cart));
        mIntent.putExtra(getString(R.string.intent_test_id), testId);
        mIntent.putExtra(getString(R.string.intent_is_remove), true);
        mIntent.putExtra(getString(R.string.intent_type), testType);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(mIntent);
    }

    @SuppressLint("SetTextI18n")
    private void showCartData(LabTestCartResultInfo labTestCartResultInfo) {
        // labID is overwritten on every response, including one whose list is empty.
        labID = labTestCartResultInfo.getLabId();
        List<LabTestCartList> labTestCartLists = labTestCartResultInfo.getLabTestCartLists();
        // A null list and an empty list both take the empty-cart branch. That branch hides
        // checkout so nothing can be checked out.
        if (labTestCartLists != null && labTestCartLists.size() > 0) {

            dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
            binding.rvRecyclerList.setAdapter(new LabTestCartAdapter(mContext, labTestCartLists, mOnLabCartClickListener));
            binding.llCheckoutLabCart.setVisibility(View.VISIBLE);
            AppUtil.checkNullString(binding.txtLabName, labTestCartResultInfo.getProvideBy());
            AppUtil.checkNullString(binding.txtCertificateName, labTestCartResultInfo.getCertificate());
            SetImageView.setImageView(mContext, binding.imgLab, labTestCartResultInfo.getLabImage());
            // The total label and the amount sit on two lines. Example: the label on the first
            // line and an amount of 1200 on the second.
            binding.txtTestTotal.setText(getString(R.string.total) + "\n" + labTestCartResultInfo.getAmountPayable());
        } else {
            binding.includedError.btnError.setVisibility(View.GONE);
            binding.llCheckoutLabCart.setVisibility(View.GONE);

            dataError(binding.rvRecyclerList,
                    binding.includedError.llError,
                    binding.includedError.btnError,
                    binding.includedError.txtError,
                    getString(R.string.cart_is_empty),
                    binding.includedError.txtSubTitle,
                    "",
                    binding.includedError.imgError,
                    getResources().getDrawable(R.drawable.ic_cart_empty));
        }
    }


    /**
     * Callbacks from LabTestCartAdapter for tapping a row or its remove control.
     */
    private OnLabCartClickListener mOnLabCartClickListener = new OnLabCartClickListener() {
        @Override
        public void onLabCartClick(LabTestCartList mLabCartList) {
            L.showError(labID);
            // Opens the test's details with its type, id and name, plus the lab id from the last
            // cart response.
            startActivity(
                    new Intent(
                            mContext,
                            TestDetailsActivity.class)
                            .putExtra(
                                    mContext.getString(R.string.intent_test_type),
                                    mLabCartList.getTestType())
                            .putExtra(
                                    mContext.getString(R.string.bundle_key_pass_lab_test_id),
                                    mLabCartList.getTestId())
                            .putExtra(
                                    mContext.getString(R.string.intent_test_name),
                                    mLabCartList.getTestName())
                            .putExtra(
                                    mContext.getString(R.string.intent_lab_id),
                                    labID));
        }

        @Override
        public void onLabCartRemoveClick(LabTestCartList mLabCartList) {
            requestToRemoveFromCart(mLabCartList.getCartId(), mLabCartList.getTestId(), mLabCartList.getTestType());
        }
    };


    private void setListeners() {
        // The intent carries labID as it stands at tap time, which is the value from the most
        // recent cart response.
        binding.llCheckoutLabCart.setOnClickListener(view -> startActivity(
                new Intent(
                        mContext,
                        PatientDetailsListActivity.class)
                        .putExtra(
                                getString(R.string.intent_lab_id),
                                labID)));
    }

    /**
     * Left empty, so the base class's error-button and resume hooks do nothing on this screen.
     */
    @Override
    public void onErrorButtonClicked() {

    }

    @Override
    public void onResumeCalled() {

    }
}
