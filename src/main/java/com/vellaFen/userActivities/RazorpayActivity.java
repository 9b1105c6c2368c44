/*
 * Shows the amount passed in the intent and runs a Razorpay checkout for it, then reports the
 * outcome to the server against the order id from the intent. A pay tap opens checkout, and the
 * SDK calls back onPaymentSuccess or onPaymentError. Both of those paths, and a confirmed Back
 * press, end in requestToPlaceOrder with different paid, status and payment id values. When the
 * server accepts the update, a dialog lets the user open the order list or just return to a fresh
 * dashboard.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabRazorpayBinding;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.activity.LabRazorpayActivity;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.razorpay.RazorpayClient;
import com.razorpay.RazorpayException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RazorpayActivity extends CustomAppCompatActivity implements PaymentResultListener {
    private static final String TAG = LabRazorpayActivity.class.getSimpleName();

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        ActivityLabRazorpayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_razorpay);

        binding.txtProduct.setText(String.format("%s %s", getString(R.string.app_name),getString(R.string.str_product)));

        // Defaults to 0.0 when the extra is missing; startPayment and onPaymentSuccess read the
        // same extra again rather than storing it.
        double amount = getIntent().getDoubleExtra(getString(R.string.bundle_key_pass_amount), 0.0);
        binding.txtPrice.setText(String.valueOf(amount));

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Warms up the checkout before the first pay tap.
        Checkout.preload(getApplicationContext());
        binding.btnPay.setOnClickListener(v -> startPayment());
    }

    /**
     * Called by the SDK after checkout succeeds: it tries to capture the payment for the same
     * rounded amount used at checkout, then reports the order as paid with the returned payment
     * id.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {

        try {
            Toast.makeText(this, "Payment Successful: " + razorpayPaymentID, Toast.LENGTH_SHORT).show();
            RazorpayClient razorpay = new RazorpayClient("", "");
            try {
                JSONObject options = new JSONObject();
                // Math.round runs first, and multiplication binds tighter than string
                // concatenation, so 499.6 becomes 500, then 50000, then the string "50000", the
                // amount in paise.
                options.put("amount", "" + Math.round(getIntent().getDoubleExtra(getString(R.string.bundle_key_pass_amount), 0.0)) * 100);
                L.showError(razorpay.Payments.capture(razorpayPaymentID, options).toString());
            } catch (RazorpayException e) {
                System.out.println(e.getMessage());
            }
            // This line runs even when the capture threw, because that exception is caught just
            // above, so the order is still reported as paid.
            requestToPlaceOrder("paid", "", razorpayPaymentID);
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentSuccess", e);
        }
    }

    /**
     * Any checkout failure is reported as a cancelled order with no paid flag and no payment id;
     * code and response are not used.
     */
    @Override
    public void onPaymentError(int code, String response) {
        try {
            requestToPlaceOrder("", "order_payment_cancel", "");
        } catch (Exception e) {
            Log.e(TAG, "Exception in onPaymentError", e);
        }
    }

    private void startPayment() {
        // A new Checkout is built on every tap, using the app name, INR currency, the amount in
        // paise computed as in the capture step, and the saved email and mobile to prefill the
        // form.
        final Checkout co = new Checkout();
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", "Product Charges");
            options.put("currency", "INR");
            options.put("amount", "" + Math.round(getIntent().getDoubleExtra(getString(R.string.bundle_key_pass_amount), 0.0)) * 100);
            JSONObject preFill = new JSONObject();
            preFill.put("email", SP.getPreferences(mContext, "USER_EMAIL"));
            preFill.put("contact", SP.getPreferences(mContext, "USER_MOBILE"));
            options.put("prefill", preFill);
            co.open(this, options);
        } catch (Exception e) {
            // Failures are only shown as a toast, and the screen stays open so the user can tap
            // pay again.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Clears the task and restarts at the dashboard; when isOrderSuccess is true, the order list
     * is also started after it.
     */
    private void finishPage(boolean isOrderSuccess) {
        Intent intent = new Intent(mContext, Dashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (isOrderSuccess) {
            startActivity(new Intent(mContext, OrderListActivity.class));
        }
    }

    @Override
    public void onResumeCalled() {

    }

    /**
     * super is not called, so Back never closes this screen directly; it only offers to cancel,
     * and leaving happens through finishPage once the server replies.
     */
    @Override
    public void onBackPressed() {
        requestToCancelOrder();
    }

    private void requestToCancelOrder() {
        DialogUtil.showAlertDialogForEvent(getString(R.string.remove_order),
                getString(R.string.remove_order_warning_message),
                getString(R.string.str_yes),
                getString(R.string.str_no),
                mContext, confirmed -> {
                    // Declining leaves the user on this screen and sends nothing.
                    if (confirmed) {
                        requestToPlaceOrder("", "order_payment_cancel", "");
                    }
                });
    }

    private void requestToPlaceOrder(String paid, String status, String payment_id) {

        showProgress(getString(R.string.loading), false);

        // The order id comes from the launching intent, and each caller passes empty strings for
        // the fields its path does not set.
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .requestToPaymentStatus(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)), status, paid, payment_id)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        try {
                            JSONObject object = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                            // A reply with no status field shows nothing, and any status other
                            // than "1" shows a retry toast; in both cases finishPage is never
                            // reached and the user stays here.
                            if (object.has("status")) {
                                if (object.getString("status").equalsIgnoreCase("1")) {
                                    String msg = object.getString("msg");
                                    if (TextUtils.isEmpty(msg)) {
                                        msg = "";
                                    }
                                    // The dialog's choice is passed straight to finishPage, so it
                                    // decides whether the order list opens after the dashboard.
                                    DialogUtil.showAlertDialogForEvent("",
                                            msg,
                                            getString(R.string.str_goto_orders),
                                            getString(R.string.str_ok),
                                            mContext,
                                            confirmed -> finishPage(confirmed));

                                } else {
                                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                                }
                            }

                        } catch (Exception ex) {
                            // Reached when the body is not valid JSON or lacks "msg" when the
                            // status is "1", so the user only sees the generic retry toast.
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
}
