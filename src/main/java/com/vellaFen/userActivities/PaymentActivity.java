/*
 * Runs checkout for either a cart or a priced quotation, decided once in onCreate from a "came
 * from" extra. Every amount shown comes from getOrderPaymentDetails, which is requested on open
 * with no code and again when the wallet box changes, a promo comes back from
 * PromocodeListActivity, or the promo is removed; setPaymentDetails then stores the code the
 * server echoed in promoCode. Placing the order sends that stored code, the wallet flag and the
 * payment radio choice to payQuotationOrder or placeOrder. A positive amount with online payment
 * hands off to RazorpayActivity; any other outcome shows a dialog that leads back to Dashboard.
 * All intent values are read by key through extra.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityPaymentNewBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.models.OfferListingInfo;
import com.vellaFen.retrofit.ApiInterface;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Checkout of a medicine order: the cart (from DeliveryDetailsActivity, with its delivery choices)
 * or a priced quotation (from OrderDetailsActivity, with its order id). It shows the server's
 * amounts for the chosen promo code and wallet use, then places the order with cash on delivery
 * or starts online payment.
 */
public class PaymentActivity extends CustomAppCompatActivity implements View.OnClickListener {

    /**
     * Matched in onActivityResult so only the promo list's answer is read as a promo choice.
     */
    private static final int REQUEST_PROMO_CODE = 1003;

    private ActivityPaymentNewBinding binding;
    private Context mContext;
    /**
     * True only when the "came from" extra equals came_from_quotation_detail, ignoring case; an
     * absent or different value means cart checkout.
     */
    private boolean isQuotation;
    /** The promo code the server last accepted; "" for none. */
    private String promoCode = "";

    @Override
    public void onResumeCalled() {/*not required to implement*/}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_new);
        mContext = this;
        setupToolbarWithTitleView(binding.includedToolbar.mToolBar, binding.includedToolbar.txtAppName, getString(R.string.payment));
        isQuotation = getString(R.string.came_from_quotation_detail).equalsIgnoreCase(extra(R.string.bundle_key_is_came_from_which_page));
        // The amounts carry no MRP discount; that row stays hidden.
        binding.llDiscount.setVisibility(View.GONE);
        binding.btnApplyPromo.setOnClickListener(this);
        binding.btnRemovePromo.setOnClickListener(this);
        binding.btnPlaceOrder.setOnClickListener(this);
        // Each toggle re-requests the amounts with the code already applied, so switching the
        // wallet keeps the promo.
        binding.cbUseWallet.setOnCheckedChangeListener((button, checked) -> requestToGetPaymentDetails(promoCode));
        // The first request carries no code, so the amounts on opening come without a promo.
        requestToGetPaymentDetails("");
    }

    /**
     * Keys are string resources resolved through getString, so the sending screen must put each
     * value under the same resource text.
     */
    private String extra(int key) {
        return AppUtil.checkNullString(getIntent().getStringExtra(getString(key)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnApplyPromo:
                startActivityForResult(new Intent(mContext, PromocodeListActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_is_from_dashboard_page), false), REQUEST_PROMO_CODE);
                break;
            case R.id.btnRemovePromo:
                // Asking with "" does not clear promoCode here; only a successful reply updates
                // it, so a failed request keeps the old code shown and used.
                requestToGetPaymentDetails("");
                break;
            case R.id.btnPlaceOrder:
                requestToPlaceOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or missing data changes nothing.
        if (requestCode == REQUEST_PROMO_CODE && resultCode == RESULT_OK && data != null) {
            OfferListingInfo offer = (OfferListingInfo) data.getSerializableExtra(getString(R.string.bundle_key_pass_promocode_pojo));
            // The picked code is only requested; it becomes promoCode only once the server's reply
            // reaches setPaymentDetails.
            if (offer != null) requestToGetPaymentDetails(AppUtil.checkNullString(offer.getPromoCode()));
        }
    }

    /**
     * Asks the amounts for the code and the wallet choice. A code the server refuses shows its
     * message, and the amounts of the code applied before stay.
     */
    private void requestToGetPaymentDetails(String code) {
        showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        // Cart checkout sends "" as the order id, while the delivery type extra goes in both
        // cases; the wallet choice is sent as "1" or "0".
        RetrofitBuilder.getInstance().getRetrofit(mContext).getOrderPaymentDetails(SP.getPreferences(mContext, "USER_ID"),
                isQuotation ? extra(R.string.bundle_key_pass_order_id) : "", extra(R.string.bundle_key_pass_delivery_type),
                code, binding.cbUseWallet.isChecked() ? "1" : "0")
                .enqueue(new RetrofitCallback<ResponseBody>(mContext) {
                    @Override
                    public void onFail(String failureReason) {
                        dismissProgressBar(binding.llRootView);
                        // This exact text, in any case, clears the session through
                        // AppUtil.clearAllAndNavigetToLogin; any other reason is shown as given.
                        if (failureReason.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext, failureReason);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBody body) {
                        dismissProgressBar(binding.llRootView);
                        try {
                            // Any failure to read or parse the body, or a body without "result",
                            // shows the toast and leaves the previous amounts and promoCode as
                            // they were.
                            setPaymentDetails(new JSONObject(body.string()).getJSONObject("result"));
                        } catch (Exception e) {
                            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    private void setPaymentDetails(JSONObject result) {
        // Taken from the reply rather than from the requested code, so if the server sends "" the
        // promo is treated as not applied and placing the order sends "".
        promoCode = result.optString("promo_code");
        boolean hasPromo = !TextUtils.isEmpty(promoCode);
        binding.txtPromoCode.setText(hasPromo ? promoCode : getString(R.string.act_no_promo_applied));
        // The two buttons swap, so exactly one of apply and remove is visible after each reply.
        binding.btnApplyPromo.setVisibility(hasPromo ? View.GONE : View.VISIBLE);
        binding.btnRemovePromo.setVisibility(hasPromo ? View.VISIBLE : View.GONE);
        // Wallet balance, promo discount and wallet used go through nonZero, so e.g. "0.00"
        // becomes ""; cart total, delivery charge and payable amount are passed unchanged, zero
        // included.
        AppUtil.checkNullString(binding.txtWalletBalance, nonZero(result.optString("wallet_balance")), binding.llWallet);
        AppUtil.checkNullString(binding.txtCartTotal, result.optString("cart_amount"), binding.llCartTotal);
        AppUtil.checkNullString(binding.txtPromoDiscount, nonZero(result.optString("promocode_discount_price")), binding.llPromoDiscount);
        AppUtil.checkNullString(binding.txtWalletUsed, nonZero(result.optString("wallet")), binding.llWalletUsed);
        AppUtil.checkNullString(binding.txtDeliveryCharge, result.optString("shipping_charge"), binding.llDeliveryCharge);
        String payAmount = result.optString("pay_amount");
        AppUtil.checkNullString(binding.txtPayableAmount, payAmount, binding.llPayableAmount);
        // The str_total label and the payable amount are set on two lines of one view.
        binding.txtTotal.setText(String.format("%s\n%s", getString(R.string.str_total), payAmount));
    }

    /** The amount, or "" (row hidden) when it is zero or not a number. */
    private static String nonZero(String amount) {
        try {
            // "0", "0.00" and "-0" all compare equal to zero and give ""; "12.50" is returned as
            // its original text, not reformatted; "" or "abc" throw NumberFormatException and also
            // give "".
            return Double.parseDouble(amount) == 0 ? "" : amount;
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Places the cart order or accepts the quotation, with the promo code the server accepted. */
    private void requestToPlaceOrder() {
        showProgress(getString(R.string.str_in_progress), false);
        ApiInterface api = RetrofitBuilder.getInstance().getRetrofit(mContext);
        String userId = SP.getPreferences(mContext, "USER_ID");
        // Wallet and payment type are read at tap time from the current checkbox and radio button.
        String useWallet = binding.cbUseWallet.isChecked() ? "1" : "0";
        // Anything but the online radio checked is sent as cash on delivery.
        String paymentType = getString(binding.rbOnlinePayment.isChecked() ? R.string.payment_type_online : R.string.payment_type_cod);
        // The quotation path needs only the order id; the cart path sends the address, remark,
        // date, location, delivery type and chemist extras passed in by the previous screen, with
        // the fixed cart order type.
        Call<ResponseBody> call = isQuotation
                ? api.payQuotationOrder(userId, extra(R.string.bundle_key_pass_order_id), promoCode, useWallet, paymentType)
                : api.placeOrder(userId, extra(R.string.bundle_key_pass_address_id), extra(R.string.bundle_key_pass_remark), promoCode,
                useWallet, extra(R.string.bundle_key_pass_delivery_date), paymentType, getString(R.string.order_type_cart),
                extra(R.string.bundle_key_latitude), extra(R.string.bundle_key_pass_delivery_type),
                extra(R.string.bundle_key_pass_chemist_id), extra(R.string.bundle_key_longitude));
        call.enqueue(new RetrofitCallback<ResponseBody>(mContext) {
            @Override
            public void onFail(String failureReason) {
                dismissProgress();
                // Handled as in requestToGetPaymentDetails, except that this dismisses the
                // progress dialog rather than the toolbar bar.
                if (failureReason.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, failureReason);
                }
            }

            @Override
            public void onSuccess(ResponseBody body) {
                dismissProgress();
                try {
                    JSONObject object = new JSONObject(body.string());
                    JSONObject result = object.getJSONObject("result");
                    // Only a cart order resets CART_TOTAL and sends the local count broadcast so
                    // registered receivers can re-read the count; a quotation leaves the cart
                    // untouched.
                    if (!isQuotation) {
                        // The server emptied the cart into the order.
                        SP.savePreferences(mContext, "CART_TOTAL", "0");
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(getString(R.string.broadcast_count_updated)));
                    }
                    // A missing or non-numeric pay_amount throws into the toast below, after the
                    // cart reset above has already run.
                    double payAmount = Double.parseDouble(result.getString("pay_amount"));
                    // Nothing left to pay (the wallet covered it) places the order without payment.
                    if (binding.rbOnlinePayment.isChecked() && payAmount > 0) {
                        proceedForRazorPay(result.getString("order_id"), payAmount);
                    } else {
                        // The dialog's boolean answer is handed to finishPage, which decides
                        // whether the order list opens as well.
                        DialogUtil.showAlertDialogForEvent(getString(R.string.str_order_placed), object.optString("msg"),
                                getString(R.string.str_goto_orders), getString(R.string.str_ok), mContext, PaymentActivity.this::finishPage);
                    }
                } catch (Exception e) {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }
        });
    }

    /** The order now waits for its payment, so this screen closes and cannot place it again. */
    private void proceedForRazorPay(String orderId, double amount) {
        // The amount travels as a double extra, the order id as a string.
        startActivity(new Intent(mContext, RazorpayActivity.class)
                .putExtra(getString(R.string.bundle_key_pass_order_id), orderId)
                .putExtra(getString(R.string.bundle_key_pass_amount), amount));
        finish();
    }

    /**
     * CLEAR_TASK on the Dashboard intent removes this screen and the checkout screens under it, so
     * no finish call is needed; the order list, when asked for, starts after it and opens on top
     * of the fresh Dashboard.
     */
    private void finishPage(boolean showOrders) {
        Intent intent = new Intent(mContext, Dashboard.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        if (showOrders) {
            startActivity(new Intent(mContext, OrderListActivity.class));
        }
    }
}
