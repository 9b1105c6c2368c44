/*
 * Drives the checkout step of a lab test booking. It loads payment details for the patient and
 * address ids passed in the intent, then fills the slot, address, patient, lab and price views and
 * preselects home or lab sample pickup. Toggling the report checkbox fetches charges again and
 * redraws only the price section through setPaymentDetails. The checkout button asks for
 * confirmation, then either books directly for cash on delivery or starts an online payment and
 * hands the returned order id and amount to LabRazorpayActivity. Both booking requests read the
 * same intent extras and send the radio and checkbox states as "1" or "2" codes. amountTobePaid is
 * refreshed by every details or charge response and feeds the payment handoff.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabPaymentBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.models.PaymentInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabPaymentActivity extends CustomRecyclerViewActivity implements View.OnClickListener {

    private ActivityLabPaymentBinding binding;
    private Context mContext;
    /**
     * Parsed from the payable online amount in each details or charge response, so it always holds
     * the latest value; it is passed to the payment screen.
     */
    private double amountTobePaid;
    /**
     * serviceAt is first taken from the server response, then overwritten with "1" or "2" when the
     * user taps home or lab.
     */
    private String serviceAt, orderId, reportAt;

    public LabPaymentActivity() {/*Required empty public constructor*/}

    @Override
    public void onResumeCalled() {/*not required to implement*/}

    @Override
    public void onErrorButtonClicked() {/*not required to implement*/}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_payment);

        initComponents();
        setListeners();
    }

    private void initComponents() {
        mContext = this;
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.book_lab_test));
        requestToGetPaymentDetails();
        // The same charge request runs for both states, with the new checked value as the
        // report-at-home flag.
        binding.cbServiceAt.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                requestToReportHome(true);
            } else{
                requestToReportHome(false);
            }
        });

    }

    private void setListeners() {
        binding.llHome.setOnClickListener(this);
        binding.llLab.setOnClickListener(this);
        binding.llCheckoutCart.setOnClickListener(this);
        binding.txtChangeSlot.setOnClickListener(this);
        binding.txtChangeAddress.setOnClickListener(this);
        binding.txtChangePatient.setOnClickListener(this);
    }

    private void requestToGetPaymentDetails() {
        // The root view is handed in here and released by dismissProgressBar on both outcomes.
        showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        Call<PaymentInfo> paymentInfoCall = RetrofitBuilder.getInstance().getRetrofit(mContext).getPaymentDetails(
                SP.getPreferences(mContext, "USER_ID"),
                getIntent().getStringExtra(getString(R.string.intent_patient_id)),
                getIntent().getStringExtra(getString(R.string.bundle_key_pass_address_id))
        );
        paymentInfoCall.enqueue(new RetrofitCallback<PaymentInfo>(mContext) {

            @Override
            public void onFail(String failureReason) {
                dismissProgressBar(binding.llRootView);
                // The failure reason is always shown in a dialog, and an auth token mismatch also
                // sends the user to login.
                DialogUtil.showMessageDialog(mContext, failureReason);
                if (failureReason.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
            }

            @Override
            public void onSuccess(PaymentInfo paymentInfo) {
                dismissProgressBar(binding.llRootView);
                // The slot line joins the date and time extras as "date, time".
                binding.txtTimeSlot.setText(String.format("%s, %s",
                        getIntent().getStringExtra(getString(R.string.intent_date_slot)),
                        getIntent().getStringExtra(getString(R.string.intent_time_slot))));
                AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromAddressInfo(paymentInfo.getAddressList()), binding.txtAddress);
                AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromPatientInfo(mContext, paymentInfo.getPatientList()), binding.txtPatientDetails);
                // The pickup choice is set from the server's service code before that code is
                // stored in serviceAt.
                samplePickupFrom(paymentInfo.getServiceAt());
                serviceAt = paymentInfo.getServiceAt();
                AppUtil.checkNullString(binding.txtReportPrice,paymentInfo.getHomeReportCharge());
                setPaymentDetails(paymentInfo);
                AppUtil.checkNullString(binding.txtLabName, paymentInfo.getLabName());
                AppUtil.checkNullString(binding.txtLabAddress, paymentInfo.getLabAddress());
                // The server must send a numeric string here, because parseDouble throws on null
                // or non-numeric text.
                amountTobePaid = Double.parseDouble(paymentInfo.getPayableOnlineAmount());

                // The report-at-home card is shown only for report codes "0" and "1"; any other
                // value hides it.
                if (paymentInfo.getReportFrom().equalsIgnoreCase("0") || paymentInfo.getReportFrom().equalsIgnoreCase("1")){
                    binding.cvReportService.setVisibility(View.VISIBLE);
                }else{
                    binding.cvReportService.setVisibility(View.GONE);
                }

            }

        });

    }

    /**
     * Service code "0" shows both pickup options with home preselected, "1" shows only home, and
     * any other value shows only lab with lab preselected.
     */
    private void samplePickupFrom(String serviceAt) {
        if (serviceAt.equalsIgnoreCase("0")) {
            binding.rbHome.setChecked(true);
            binding.llHome.setVisibility(View.VISIBLE);
            binding.llLab.setVisibility(View.VISIBLE);

        } else if (serviceAt.equalsIgnoreCase("1")) {
            binding.rbHome.setChecked(true);
            binding.llHome.setVisibility(View.VISIBLE);
            binding.llLab.setVisibility(View.GONE);
        } else {
            binding.rbLab.setChecked(true);
            binding.llHome.setVisibility(View.GONE);
            binding.llLab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The home and lab taps check one radio button and uncheck the other by hand, so exactly
        // one pickup option stays selected.
        switch (view.getId()) {
            case R.id.ll_home:
                serviceAt = "1";
                binding.rbLab.setChecked(false);
                binding.rbHome.setChecked(true);
                break;

            case R.id.ll_lab:
                serviceAt = "2";
                binding.rbLab.setChecked(true);
                binding.rbHome.setChecked(false);
                break;

            // After confirmation, cash on delivery books directly and online payment first
            // initiates the order; if neither payment option is checked, nothing is sent.
            case R.id.llCheckoutCart:
                DialogUtil.showAlertDialogForEvent("", getString(R.string.book_appointment_warning),
                        getString(R.string.book_now),
                        getString(R.string.str_cancel),
                        mContext, alertClickStatus -> {
                            if (alertClickStatus) {
                                if (binding.rbCOD.isChecked()){
                                    requestToPlaceOrder();
                                }else if (binding.rbOnlinePayment.isChecked()){
                                    requestToPaymentInitiated();
                                }
                            }
                        });
                break;

            case R.id.txt_change_slot:
                // Finishing returns the user to the previous screen in the back stack so a
                // different slot can be picked.
                finish();
                break;

            case R.id.txt_change_address:
                // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target screen to
                // the front and clears the screens above it, instead of stacking a new copy.
                startActivity(new Intent(mContext, LabAddressDetailsActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            case R.id.txt_change_patient:
                startActivity(new Intent(mContext, PatientDetailsListActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

        }
    }

    private void requestToPaymentInitiated() {
        // A progress dialog covers the request and is dismissed on both the response and the
        // failure paths.
        showProgress(getString(R.string.str_in_progress), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .requestToLabPaymentInitiated(SP.getPreferences(mContext, "USER_ID")
                        ,getIntent().getStringExtra(getString(R.string.intent_date_slot))
                        , getIntent().getStringExtra(getString(R.string.intent_time_slot))
                        , getIntent().getStringExtra(getString(R.string.intent_patient_id))
                        , getIntent().getStringExtra(getString(R.string.bundle_key_pass_address_id))
                        , binding.rbHome.isChecked() ? "1" : "2"
                        , binding.cbServiceAt.isChecked() ? "1" : "2"
                ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    // A status of "1" hands the result's lab_order_id to the payment screen, and
                    // any other status shows the server's msg. A body without status only
                    // dismisses progress, and any parse or JSON error ends in the generic toast.
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("1")){
                            JSONObject jsonObjectResult = jsonObject.getJSONObject("result");
                            proceedForRazorPay(jsonObjectResult.getString("lab_order_id"));
                        }else {
                            DialogUtil.showMessageDialog(mContext, jsonObject.getString("msg"));
                        }
                    }
                } catch (Exception e) {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    private void proceedForRazorPay(String lab_order_id) {
        // Two amounts are sent: the numeric amount from the latest details or charge response, and
        // the total text exactly as displayed.
        startActivity(new Intent(mContext,LabRazorpayActivity.class)
        .putExtra(getString(R.string.bundle_key_pass_amount), amountTobePaid)
        .putExtra(getString(R.string.bundle_key_pass_amount_with_currency_code), binding.txtTotalPayable.getText().toString())
        .putExtra(getString(R.string.bundle_key_pass_order_id), lab_order_id));
    }

    private void requestToPlaceOrder() {
        showProgress(getString(R.string.str_in_progress), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .bookLabTestWithDetails(SP.getPreferences(mContext, "USER_ID")
                        , getIntent().getStringExtra(getString(R.string.intent_date_slot))
                        , getIntent().getStringExtra(getString(R.string.intent_time_slot))
                        , getIntent().getStringExtra(getString(R.string.intent_patient_id))
                        , getIntent().getStringExtra(getString(R.string.bundle_key_pass_address_id))
                        , binding.rbHome.isChecked() ? "1" : "2"
                        , binding.cbServiceAt.isChecked() ? "1" : "2"
                ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    if (jsonObject.has("status")) {
                        // On success the server message, or an empty string if it is empty, is
                        // shown, and both dialog buttons route through finishPage with the button
                        // choice.
                        if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                            String alertMessage = jsonObject.getString("msg");
                            DialogUtil.showAlertDialogForEvent(getString(R.string.appointment_book),
                                    TextUtils.isEmpty(alertMessage) ? "" : alertMessage,
                                    getString(R.string.str_goto_lab_orders),
                                    getString(R.string.str_ok), mContext, alertClickStatus -> {
                                        finishPage(alertClickStatus);
                                    });
                        } else {
                            DialogUtil.showMessageDialog(mContext, jsonObject.getString("msg"));
                        }
                    }
                } catch (Exception e) {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgress();
                L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
            }
        });
    }

    /**
     * The dashboard starts as a new task that replaces the current one, so this checkout flow is
     * cleared. When the positive button was chosen, the order list opens on top of the dashboard,
     * and back from it returns there.
     */
    private void finishPage(boolean alertClickStatus) {
        Intent intent = new Intent(mContext, LabDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (alertClickStatus)
            startActivity(new Intent(mContext, LabOrderListActivity.class));

    }

    /**
     * This fetches charges for the chosen report-at-home flag and updates only the price rows,
     * leaving the address, patient and pickup views untouched.
     */
    private void requestToReportHome(boolean isReportFlagSet) {
        showProgress(getString(R.string.str_in_progress), true);
        Call<PaymentInfo> paymentInfoCall = RetrofitBuilder.getInstance().getRetrofit(mContext).getReportCharge(
                SP.getPreferences(mContext, "USER_ID"), isReportFlagSet
        );
        paymentInfoCall.enqueue(new RetrofitCallback<PaymentInfo>(mContext) {

            @Override
            public void onFail(String failureReason) {
                dismissProgress();
                DialogUtil.showMessageDialog(mContext, failureReason);
                if (failureReason.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
            }

            @Override
            public void onSuccess(PaymentInfo paymentInfo) {
                dismissProgress();
                setPaymentDetails(paymentInfo);
            }
        });
    }

    /**
     * Each checkNullString call that takes a container view is paired with its row layout. This
     * method also overwrites amountTobePaid, so a checkout after toggling the report checkbox uses
     * the recalculated amount.
     */
    private void setPaymentDetails(PaymentInfo paymentInfo) {
        AppUtil.checkNullString(binding.txtMrp, paymentInfo.getMrp(), binding.llMrp);
        AppUtil.checkNullString(binding.txtPriceDiscount, paymentInfo.getDiscountPrice(), binding.llPriceDiscount);
        AppUtil.checkNullString(binding.tvHomeReportServiceCharge, paymentInfo.getHomRreportServiceCharge(), binding.llHomeReportServiceCharge);
        AppUtil.checkNullString(binding.txtTotalPayable, paymentInfo.getPaybleAmount(),binding.lltxtTotalPayable);
        AppUtil.checkNullString(binding.txtTotalSave, paymentInfo.getTotalSave());
        String totalPayable = paymentInfo.getPaybleAmount();
        amountTobePaid = Double.parseDouble(paymentInfo.getPayableOnlineAmount());
        // The total label is built as the "total" string, a line break, then the payable amount
        // text.
        binding.txtTotal.setText(String.format("%s\n%s",getString(R.string.str_total),totalPayable));
    }

}
