/*
 * Drives the lab order payment screen: onCreate shows the product and price and wires the pay
 * button to startPayment, which opens Razorpay Checkout for the order amount. The SDK then calls
 * back into onPaymentSuccess or onPaymentError. Every outcome ends in requestToPlaceOrder, which
 * reports the order id from the launching intent, a pay mode and a status to the server. Back
 * presses and cancelled payments go through the same cash-on-delivery-or-cancel dialog. The
 * server's reply decides whether to show a confirmation dialog that leads to the dashboard or
 * simply to finish.
 */
package com.vellaFen.labs.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabRazorpayBinding;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.razorpay.Checkout;
import com.razorpay.Payment;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;
import com.razorpay.RazorpayException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LabRazorpayActivity extends CustomAppCompatActivity implements PaymentResultListener {
    private final static String TAG = LabRazorpayActivity.class.getSimpleName();
    /**
     * Set in onCreate before any listener can fire, so every callback below relies on it being
     * non-null.
     */
    private Context mContext;

    /**
     * Rebuilds the task with the dashboard as its only activity, which also removes this screen.
     * When isForOrders is true, the order list is then stacked on top of the dashboard.
     */
    private void finishPage(boolean isForOrders) {
        startActivity(new Intent(mContext, LabDashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        if (isForOrders) {
            startActivity(new Intent(mContext, LabOrderListActivity.class));
        }
    }

    /**
     * Back never closes the screen directly; the user must first pick cash on delivery or cancel,
     * and the server call decides what happens next.
     */
    @Override
    public void onBackPressed() {
        requestToCancelOrder();
    }

    private void requestToCancelOrder() {
        // Confirm places the order as "cod". Dismiss reports "order_payment_cancel" with an empty
        // pay mode, which on success only finishes this screen.
        DialogUtil.showAlertDialogForEvent(getString(R.string.book_lab), getString(R.string.do_you_want_to_book_appointment_from_the_cod), getString(R.string.book_appointment_with_cod), getString(R.string.str_cancel), mContext, isConfirmed -> {
            if (isConfirmed) {
                requestToPlaceOrder("cod", "", "");
            } else {
                requestToPlaceOrder("", "order_payment_cancel", "");
            }
        });
    }

    /**
     * Sends the result for the order id passed in the intent. Pay modes "cod" and "paid" lead to
     * the booking dialog; any other pay mode just closes the screen once the server answers with
     * status "1".
     */
    private void requestToPlaceOrder(final String payMode, String status, String paymentId) {
        showProgress(getString(R.string.loading), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToLabPaymentStatus(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)), status, payMode, paymentId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismissProgress();
                try {
                    JSONObject json = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // A reply without a "status" key hides the progress and does nothing else,
                    // leaving the user on this screen.
                    if (json.has("status")) {
                        if (json.getString("status").equalsIgnoreCase("1")) {
                            if (payMode.equalsIgnoreCase("cod") || payMode.equalsIgnoreCase("paid")) {
                                String msg = json.getString("msg");
                                DialogUtil.showAlertDialogForEvent(getString(R.string.appointment_book), TextUtils.isEmpty(msg) ? "" : msg, getString(R.string.str_goto_lab_orders), getString(R.string.str_ok), mContext, isForOrders -> finishPage(isForOrders));
                            } else {
                                finish();
                            }
                        } else {
                            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                } catch (Exception e) {
                    // The progress was already dismissed at the top of onResponse, so this second
                    // call only matters if the parse fails before reaching it.
                    dismissProgress();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityLabRazorpayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_razorpay);
        binding.txtProduct.setText(String.format("%s %s", getString(R.string.app_name), getString(R.string.lab)));
        String price = getIntent().getStringExtra(getString(R.string.bundle_key_pass_amount_with_currency_code));
        binding.txtPrice.setText(TextUtils.isEmpty(price) ? "" : price);
        // With every check permitted, blocking work on the UI thread, such as the capture request
        // in onPaymentSuccess, is not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Preloads Checkout resources early so the payment sheet opens faster when the button is
        // tapped.
        Checkout.preload(getApplicationContext());
        binding.btnPay.setOnClickListener(view -> startPayment());
    }

    private void startPayment() {
        final Activity activity = this;
        final Checkout co = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", "Product Charges");
            options.put("currency", "INR");
            // The amount is rounded to whole rupees and sent in paise, for example 499.6 becomes
            // 500 and is sent as "50000". A missing extra gives 0.
            double total = getIntent().getDoubleExtra(getString(R.string.bundle_key_pass_amount), 0);
            long mTotal = Math.round(total);
            options.put("amount", "" + mTotal * 100);
            JSONObject preFill = new JSONObject();
            // Email and mobile come from saved preferences and only pre-fill the checkout form.
            preFill.put("email", SP.getPreferences(mContext, "USER_EMAIL"));
            preFill.put("contact", SP.getPreferences(mContext, "USER_MOBILE"));
            options.put("prefill", preFill);
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        try {
            Toast.makeText(this, "Payment Successful: " + paymentId, Toast.LENGTH_SHORT).show();
            RazorpayClient razorpay = new RazorpayClient("", "");
            try {
                // Captures the same rounded paise amount that startPayment charged, e.g. 250.4 is
                // captured as "25000".
                double total = getIntent().getDoubleExtra(getString(R.string.bundle_key_pass_amount), 0);
                long mTotal = Math.round(total);
                JSONObject options = new JSONObject();
                options.put("amount", "" + mTotal * 100);
                Payment payment = razorpay.Payments.capture(paymentId, options);
                L.showError(payment.toString());
            } catch (RazorpayException e) {
                System.out.println(e.getMessage());
            }
            requestToPlaceOrder("paid", "", paymentId);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        try {
            if (code == Checkout.PAYMENT_CANCELED) {
                requestToCancelOrder();
            } else {
                requestToPlaceOrder("", "payment_failed", "");
                Toast.makeText(this, "Payment failed: " + code + " " + response, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }

    @Override
    public void onResumeCalled() {

    }
}
