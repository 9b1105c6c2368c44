/*
 * Shows one order's details, fetched by the order id passed in the launching intent, and offers
 * the actions that fit the order's status: cancel, re-order, return, pay a quotation and download
 * the invoice. Every server call reads that same intent extra, so the id must be present before
 * any request is made. A successful detail load stores the status, order number and cart list in
 * fields. Later quotation edits, the cart list builder and the invoice download all read those
 * fields. Cancel, return, remove and re-order end the screen with RESULT_OK, and two local
 * broadcasts drive the PDF viewer and automatic reloads.
 */
package com.vellaFen.userActivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.adapters.OrderCartAdapter;
import com.vellaFen.adapters.OrderQuotationAdapter;
import com.vellaFen.adapters.PrescriptionAdapter;
import com.vellaFen.databinding.ActivityOrderDetailsBinding;
import com.vellaFen.databinding.ContentToolbarAddBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.GrantPermission;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.AlertDialogListener;
import com.vellaFen.interfaces.QuotationListener;
import com.vellaFen.models.OrderListInfo;
import com.vellaFen.models.PharmacyAddressInfo;
import com.vellaFen.models.UserAddressInfo;
import com.vellaFen.models.orderDetails.OrderCartList;
import com.vellaFen.models.orderDetails.OrderDetailsInfo;
import com.vellaFen.models.orderQuotation.QuotationPrescription;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;
import com.vellaFen.service.DownloadFileIntentService;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one order; the order id comes only from the launching intent under
 * bundle_key_pass_order_id and is never stored in a field.
 */
public class OrderDetailsActivity extends CustomAppCompatActivity {

    /**
     * Data binding for activity_order_details, set in onCreate before initComponents runs; every
     * view access below goes through it.
     */
    private ActivityOrderDetailsBinding binding;
    private Context mContext;

    /**
     * Cart rows of the order. A full detail load or a quotation quantity or remove call replaces
     * this list, and the list builders read it to build the adapters.
     */
    private List<OrderCartList> mOrderCartLists;
    /**
     * Prescription images from the last full detail load; only setPrescriptionListToRecyclerView
     * reads it.
     */
    private List<QuotationPrescription> mOrderPrescriptionList;
    /**
     * orderStatus drives nearly every visibility choice and the choice of cart adapter; orderNo
     * becomes the invoice PDF filename. Both are overwritten by each successful detail load.
     */
    private String orderStatus = "", orderNo = "";


    /**
     * Used when permission was denied with no rationale left to show: a confirmed dialog opens
     * this app's system details settings page, where the user can grant it by hand.
     */
    private final AlertDialogListener mForceDinedPermissionListener = confirmed -> {
        if (confirmed) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        }
    };

    /**
     * Receives the result of DownloadFileIntentService. On success it opens the saved file in an
     * external PDF viewer; otherwise it shows a failure toast.
     */
    private final BroadcastReceiver mBRFileDownloadCompleted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getExtras() != null) {
                    // A missing flag counts as a failed download, because the default is false.
                    boolean isDownloadedSUcessfully = intent.getBooleanExtra(OrderDetailsActivity.this.getString(R.string.bundle_key_pass_is_downloaded_successfully), false);
                    if (isDownloadedSUcessfully) {
                        Toast.makeText(getApplicationContext(), getString(R.string.file_download_complete), Toast.LENGTH_SHORT).show();
                        // The file travels as a serializable extra under
                        // bundle_key_pass_downloaded_file_path, not as a path string.
                        File file = (File) intent.getExtras().get(OrderDetailsActivity.this.getString(R.string.bundle_key_pass_downloaded_file_path));
                        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
                        // The File is turned into a content URI through the
                        // "com.vellaFen.provider" FileProvider authority so another app can open
                        // it; the authority must match the provider declared for this app.
                        Uri uri = FileProvider.getUriForFile(context, "com.vellaFen.provider", file);
                        pdfIntent.setDataAndType(uri, "application/pdf");
                        // setFlags must come before addFlags: setFlags replaces all flags, so in
                        // the other order it would erase the read URI grant the viewer needs.
                        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Starts the viewer only when some installed activity handles PDFs, so no
                        // ActivityNotFoundException is thrown when none does.
                        if (pdfIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(pdfIntent);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.file_download_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    /**
     * When the user agrees to be asked again after a denial, the permission check is simply run
     * again; its return value is ignored here.
     */
    private final AlertDialogListener mAlertDialogForAskAgainListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(final boolean confirmed) {
            if (confirmed) {
                GrantPermission.hasCameraAndStoragePermissions(mContext);
            }
        }
    };

    /**
     * Asks the server to generate the invoice for this order. A status of "1" with a non-empty
     * invoice link starts the background download, and a status of "0" shows the server's msg in a
     * dialog. Any other response only hides the progress bar.
     */
    private void callGenerateInvoice() {
        showProgressBar(binding.includedToolbar.progressBar);
        // The order id is read from the intent, not from orderNo; orderNo is used only later as
        // the file name.
        RetrofitBuilder.getInstance().getRetrofit(OrderDetailsActivity.this).generateInvoice(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id))).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                dismissProgressBar();
                try {
                    JSONObject responseObj = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // A body without a "status" key, or one that fails to parse as JSON, ends
                    // silently once the progress bar is hidden.
                    if (responseObj.has("status")) {
                        try {
                            // Success needs both the key present and a non-empty value; the
                            // repeated emptiness check below makes no difference.
                            if (responseObj.getString("status").equalsIgnoreCase("1")) {
                                if (responseObj.has(getString(R.string.invoice_link_tag)) && !TextUtils.isEmpty(responseObj.getString(OrderDetailsActivity.this.getString(R.string.invoice_link_tag)))) {
                                    String strLinkToDownload = responseObj.getString(getString(R.string.invoice_link_tag));
                                    if (!TextUtils.isEmpty(strLinkToDownload)) {
                                        startServiceForDownloadInvoice(strLinkToDownload);
                                    }
                                }
                            } else if (responseObj.getString("status").equalsIgnoreCase("0")) {
                                // The message dialog appears only when msg exists and is
                                // non-empty.
                                if (responseObj.has("msg") && !TextUtils.isEmpty(responseObj.getString("msg"))) {
                                    DialogUtil.showMessageDialog(mContext, responseObj.getString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network or transport failure: only the token-mismatch message is handled, by
            // clearing session data and going to login; any other failure shows nothing.
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dismissProgressBar();
                if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage())) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                }
            }
        });
    }

    /**
     * Returns the order id to the caller so it can refresh that entry. A missing id is sent back
     * as "" rather than null.
     */
    private void finishWithResultOK() {
        String strOrderId = getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id));
        Intent intent = new Intent();
        // For example, no id extra gives a result extra of "", while "42" comes back as "42".
        intent.putExtra(getString(R.string.bundle_key_pass_order_id), (TextUtils.isEmpty(strOrderId) ? "" : strOrderId));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Ends the screen after a re-order, giving the caller the newly created order as OrderListInfo
     * plus a true re-order flag, so the caller can tell this case from cancel or return.
     */
    private void finishWithResultOKForReOrdered(OrderListInfo orderListInfo) {
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.bundle_key_pass_order_list_pojo), orderListInfo);
        intent.putExtra(getString(R.string.bundle_key_pass_is_for_re_order), true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * One-time setup: toolbar, the two local receivers, list layouts, pull-to-refresh and the
     * first detail load. The receivers are unregistered in onDestroy, which keeps each
     * registration paired.
     */
    private void initComponents() {
        mContext = OrderDetailsActivity.this;
        ContentToolbarAddBinding toolbarbinding = binding.includedToolbar;
        setupToolbarWithTitleView(toolbarbinding.mToolBar, toolbarbinding.txtAppName, getString(R.string.order_details));

        // Registration happens before the first request so no download or order-update broadcast
        // is missed while the screen is open.
        LocalBroadcastManager.getInstance(OrderDetailsActivity.this).registerReceiver(mBRFileDownloadCompleted, new IntentFilter(getString(R.string.broadcast_file_download_completed)));
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBrOrderUpdated, new IntentFilter(getString(R.string.broadcast_order_updated)));


        // Prescriptions scroll horizontally and cart items vertically; layout managers are set
        // once here, and later calls only swap adapters.
        RVLayoutManager.setHorizaontaLayoutManager(mContext, binding.rvPrescriptionList);
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvOrderCartList);

        // Pull-to-refresh passes false, so the root view is not handed to showProgressBar again
        // during a refresh.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> requestToGetOrderDetails(false));
        // With no connection at start nothing is requested, and the screen stays empty until a
        // pull-to-refresh or an order-updated broadcast.
        if (AppUtil.isConnected(mContext)) {
            requestToGetOrderDetails(true);
        }
    }

    /**
     * Sends the cancel request with the user's comment. A status of "1" closes the screen with
     * RESULT_OK, while any other status, a parse error or a non-auth failure shows a generic retry
     * toast.
     */
    private void requestToCancelOrder(String strComment) {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext).cancelOrder(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)), strComment).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                dismissProgressBar();
                try {
                    JSONObject responseObj = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // When the "status" key is missing, no toast is shown and the screen stays
                    // open.
                    if (responseObj.has("status")) {
                        if (responseObj.getString("status").equalsIgnoreCase("1")) {
                            finishWithResultOK();
                        } else {
                            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dismissProgressBar();
                if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage())) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }
        });
    }

    /**
     * Loads the full order and rebuilds the whole screen from it. isRootViewVisible is true only
     * for the first load from initComponents; refreshes from swipe or broadcast pass false.
     */
    private void requestToGetOrderDetails(final boolean isRootViewVisible) {
        // On the first load the root layout is handed to showProgressBar too; both callbacks pass
        // it to dismissProgressBar, whichever mode started the call.
        if (isRootViewVisible) {
            showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        } else {
            showProgressBar(binding.includedToolbar.progressBar);
        }
        // RetrofitCallback turns the response into onSuccess with a parsed OrderDetailsInfo or
        // onFail with a message string.
        RetrofitBuilder.getInstance().getRetrofit(mContext).getOrderDetails(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id))).enqueue(new RetrofitCallback<OrderDetailsInfo>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar(binding.llRootView);
                binding.swipeRefreshLayout.setRefreshing(false);
                // Both paths stop the swipe spinner first, so a failed pull-to-refresh does not
                // spin forever.
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }

            @Override
            public void onSuccess(final OrderDetailsInfo orderDetailsInfo) {
                dismissProgressBar(binding.llRootView);
                binding.swipeRefreshLayout.setRefreshing(false);
                // These fields must be set before setListToRecyclerView and the status checks
                // below, which read them rather than orderDetailsInfo.
                orderStatus = orderDetailsInfo.getOrder_status();
                orderNo = orderDetailsInfo.getOrderNo();
                mOrderCartLists = orderDetailsInfo.getOrderCartList();
                mOrderPrescriptionList = orderDetailsInfo.getOrderPrescription();
                // Prescriptions are rebuilt only here, not after quotation edits, since those
                // responses only replace the cart list.
                setPrescriptionListToRecyclerView();

                String strOrderNumber = orderDetailsInfo.getOrderNo();
                binding.txtOrderNumber.setText(TextUtils.isEmpty(strOrderNumber) ? "" : strOrderNumber);


                String strOrderDate = orderDetailsInfo.getOrderDate();
                binding.txtOrderDate.setText(TextUtils.isEmpty(strOrderDate) ? "" : strOrderDate);


                String type = orderDetailsInfo.getType();
                // The text is set even when type is empty; the row is then hidden by the next line
                // instead.
                binding.txtOrderType.setText(AppUtil.getFirstLetterCapital(type + " " + OrderDetailsActivity.this.getString(R.string.order)));
                binding.txtOrderType.setVisibility(!TextUtils.isEmpty(type) ? View.VISIBLE : View.GONE);

                // The delivery type row appears only when the stored IS_PICK_UP_AVAILABLE
                // preference equals the pick-up value; otherwise the row is hidden whatever the
                // order says.
                String pickUpAvailability = SP.getPreferences(mContext, "IS_PICK_UP_AVAILABLE");
                if (!TextUtils.isEmpty(pickUpAvailability) && pickUpAvailability.equalsIgnoreCase(getString(R.string.delivery_type_pick_up))) {
                    String strDeliveryType = orderDetailsInfo.getDeliveryType();
                    // A delivery type that matches neither home delivery nor pick-up leaves the
                    // earlier text in place while the row is still made visible.
                    if (!TextUtils.isEmpty(strDeliveryType) && strDeliveryType.equalsIgnoreCase(getString(R.string.delivery_type_home_delivety))) {
                        binding.txtDeliveryType.setText(getString(R.string.home_delivery));
                    } else if (!TextUtils.isEmpty(strDeliveryType) && strDeliveryType.equalsIgnoreCase(getString(R.string.delivery_type_pick_up))) {
                        binding.txtDeliveryType.setText(getString(R.string.pick_up));
                    }
                    binding.trDeliveryType.setVisibility(View.VISIBLE);
                } else {
                    binding.trDeliveryType.setVisibility(View.GONE);
                }


                // Fills the price breakdown; the quotation edit calls reuse the same method so
                // totals stay in step with the cart.
                setAmounts(orderDetailsInfo);
                String strOrderRemark = orderDetailsInfo.getOrderRemarks();
                binding.trOrderRemark.setVisibility(!TextUtils.isEmpty(strOrderRemark) ? View.VISIBLE : View.GONE);
                binding.txtOrderRemark.setText(TextUtils.isEmpty(strOrderRemark) ? "" : strOrderRemark);

                String strcancelComment = orderDetailsInfo.getOrderComment();
                binding.trOrderComment.setVisibility(!TextUtils.isEmpty(strcancelComment) ? View.VISIBLE : View.GONE);
                binding.txtOrderComment.setText(TextUtils.isEmpty(strcancelComment) ? "" : strcancelComment);


                String returnUserComment = orderDetailsInfo.getReturnUserComment();
                binding.trReturnCommentUser.setVisibility(!TextUtils.isEmpty(returnUserComment) ? View.VISIBLE : View.GONE);
                binding.tvReturnCommentUser.setText(TextUtils.isEmpty(returnUserComment) ? "" : returnUserComment);

                String returnAdminCommentApproval = orderDetailsInfo.getReturnAdminCommentApproval();
                binding.trReturnCommentApprovalAdmin.setVisibility(!TextUtils.isEmpty(returnAdminCommentApproval) ? View.VISIBLE : View.GONE);
                binding.tvReturnCommentApprovalAdmin.setText(TextUtils.isEmpty(returnAdminCommentApproval) ? "" : returnAdminCommentApproval);

                String returnAdminCommentRejection = orderDetailsInfo.getReturnAdminCommentRejection();
                binding.trReturnCommentRejectionAdmin.setVisibility(!TextUtils.isEmpty(returnAdminCommentRejection) ? View.VISIBLE : View.GONE);
                binding.tvReturnCommentRejectionAdmin.setText(TextUtils.isEmpty(returnAdminCommentRejection) ? "" : returnAdminCommentRejection);


                //address info
                UserAddressInfo collectionAddress = orderDetailsInfo.getAddress_details();
                // An address card is shown only when the object exists and carries a non-empty id;
                // a returned object with an empty id counts as no address.
                if (collectionAddress != null && !TextUtils.isEmpty(collectionAddress.getUserAddressId())) {
                    binding.cvColletcionAddress.setVisibility(View.VISIBLE);
                    AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromAddressInfo(collectionAddress), binding.txtCollectionAddress);
                } else {
                    binding.cvColletcionAddress.setVisibility(View.GONE);
                }

                PharmacyAddressInfo pharmacyAddressinfo = orderDetailsInfo.getPharmacyAddressinfo();
                // Same rule as the collection address, keyed on the chemist id.
                if (pharmacyAddressinfo != null && !TextUtils.isEmpty(pharmacyAddressinfo.getChemistId())) {
                    binding.cvPharmacyAddress.setVisibility(View.VISIBLE);
                    AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromPharmacyAddressInfo(pharmacyAddressinfo), binding.tvPharmacyAddress);
                } else {
                    binding.cvPharmacyAddress.setVisibility(View.GONE);
                }
                //order status
                if (!TextUtils.isEmpty(orderStatus)) {
                    // AppUtil sets both the status text and its icon from the status string; an
                    // empty status leaves them as they were.
                    AppUtil.setOrderStatusView(mContext, orderStatus, binding.txtStatus, binding.imgStatus);
                }

                String payableAmount = orderDetailsInfo.getPayAmount();
                // A non-empty pay amount means a price exists. The payment type is shown only once
                // the order is past the quotation_sent stage.
                if (!TextUtils.isEmpty(payableAmount)) {
                    binding.txtAmount.setText(payableAmount);
                    if (!orderStatus.equalsIgnoreCase(mContext.getString(R.string.order_status_quotation_sent))) {
                        AppUtil.checkNullString(binding.txtPaymentStatus, orderDetailsInfo.getPaymentType());
                    }
                } else {
                    // No pay amount yet, so the amount label shows the waiting-for-quotation text
                    // in green instead of a number.
                    binding.txtAmount.setText(R.string.wait_for_quotation);
                    binding.txtAmount.setTextColor(OrderDetailsActivity.this.getColor(R.color.colorGreen));
                }

                // The delivery date label and value, and whether their row shows, depend on the
                // status; the choice is made inside AppUtil.manageDeliveryTextAndValue.
                AppUtil.manageDeliveryTextAndValue(mContext, orderStatus, binding.txtDeliveryDateStr, orderDetailsInfo.getDelivery_date(), binding.tvDeliveryDate, binding.trDeliveryDate);
                // Must run after orderStatus is set above, because the status picks which adapter
                // the cart uses.
                setListToRecyclerView();

                // Cancel and re-order share one button. order_placed shows it as Cancel Order, and
                // pending and quotation_sent hide it. delivered turns it into Re-order, and any
                // other status hides it.
                if (orderStatus.equalsIgnoreCase(getString(R.string.order_status_pending)) || orderStatus.equalsIgnoreCase(getString(R.string.order_status_quotation_sent)) || orderStatus.equalsIgnoreCase(getString(R.string.order_status_order_placed))) {
                    if (orderStatus.equalsIgnoreCase(getString(R.string.order_status_order_placed))) {
                        binding.tvCancelAndReOrder.setVisibility(View.VISIBLE);
                        binding.tvCancelAndReOrder.setText(getString(R.string.cancel_order));
                        binding.tvCancelAndReOrder.setOnClickListener(view -> {
                            showDialogForRemarkForCancelOrder();
                        });
                    } else {
                        binding.tvCancelAndReOrder.setVisibility(View.GONE);
                    }
                } else if (orderStatus.equalsIgnoreCase(getString(R.string.order_status_delivered))) {
                    // Re-order asks for confirmation first; confirming calls requestToReOrder,
                    // which closes the screen on success.
                    binding.tvCancelAndReOrder.setVisibility(View.VISIBLE);
                    binding.tvCancelAndReOrder.setText(getString(R.string.re_order));
                    binding.tvCancelAndReOrder.setOnClickListener(view -> {
                        DialogUtil.showAlertDialogForEvent(
                                getString(R.string.re_order),
                                getString(R.string.reorder_warning),
                                getString(R.string.re_order),
                                getString(R.string.str_cancel),
                                mContext,
                                confirmed -> {
                                    if (confirmed) {
                                        requestToReOrder();
                                    }
                                });
                    });
                } else {
                    binding.tvCancelAndReOrder.setVisibility(View.GONE);
                }

                //Return functionality
                String isRetunFunctionalityAvailable = SP.getPreferences(mContext, "IS_RETURN_FUNCTIONALITY_AVAILABLE");
                // The return button is touched only when the app-wide
                // IS_RETURN_FUNCTIONALITY_AVAILABLE preference is the yes value. Otherwise its
                // visibility is left as the layout or the last load set it.
                if (!TextUtils.isEmpty(isRetunFunctionalityAvailable) && isRetunFunctionalityAvailable.equalsIgnoreCase(getString(R.string.is_return_functionality_available_yes))) {
                    String isReturnAvailbleInThisOrder = orderDetailsInfo.getIsReturnAvailable();
                    if (!TextUtils.isEmpty(isReturnAvailbleInThisOrder) && isReturnAvailbleInThisOrder.equalsIgnoreCase(getString(R.string.is_return_functionality_available_yes))) {
                        binding.tvReturnOrder.setOnClickListener(view -> {
                            showDialogForRemarkForReturnOrder();
                        });
                        binding.tvReturnOrder.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvReturnOrder.setVisibility(View.GONE);
                    }
                }

                // The card that holds both buttons is hidden only when both are GONE, so this
                // check must come after both buttons are configured.
                if (binding.tvCancelAndReOrder.getVisibility() == View.GONE && binding.tvReturnOrder.getVisibility() == View.GONE) {
                    binding.cvCancelReAndReturnOrder.setVisibility(View.GONE);
                } else {
                    binding.cvCancelReAndReturnOrder.setVisibility(View.VISIBLE);
                }

                // The invoice card is offered for delivered and returned orders only.
                if (orderStatus.equalsIgnoreCase(getString(R.string.order_status_delivered)) || orderStatus.equalsIgnoreCase(getString(R.string.order_status_returned))) {
                    binding.cvGenerateInvoice.setVisibility(View.VISIBLE);
                    binding.cvGenerateInvoice.setOnClickListener(view -> {
                        // When permissions are missing the tap stops here; the permission result
                        // later arrives in onRequestPermissionsResult.
                        if (!GrantPermission.hasCameraAndStoragePermissions(mContext))
                            return;
                        DialogUtil.showAlertDialogForEventCancelable(
                                getString(R.string.download_receipt),
                                getString(R.string.download_invoice_message),
                                getString(R.string.str_start_download),
                                "",
                                mContext,
                                confirmed -> {
                                    if (confirmed) {
                                        callGenerateInvoice();
                                    }
                                });
                    });
                } else {
                    binding.cvGenerateInvoice.setVisibility(View.GONE);
                }

                // Only quotation_sent shows the submit-quotation bar, which opens PaymentActivity
                // marked as coming from the quotation detail page.
                if (orderStatus.equalsIgnoreCase(getString(R.string.order_status_quotation_sent))) {
                    binding.llSubmitQuotation.setVisibility(View.VISIBLE);
                    binding.llSubmitQuotation.setOnClickListener(view -> {
                        // The id comes from the loaded response captured by this lambda, not from
                        // the intent; an empty id makes the tap do nothing.
                        String orderId = orderDetailsInfo.getOrderId();
                        if (!TextUtils.isEmpty(orderId)) {
                            startActivity(new Intent(mContext, PaymentActivity.class)
                                    .putExtra(OrderDetailsActivity.this.getString(R.string.bundle_key_is_came_from_which_page), getString(R.string.came_from_quotation_detail))
                                    .putExtra(OrderDetailsActivity.this.getString(R.string.bundle_key_pass_order_id), orderId));

                        }
                    });
                } else {
                    binding.llSubmitQuotation.setVisibility(View.GONE);
                }
                String paymentId = orderDetailsInfo.getPaymentId();
                // For placed, shipped, delivered, return-requested, return-cancelled and returned
                // orders, the pay button becomes a read-only label showing the payment id. For
                // other statuses its visibility is not changed here.
                if (orderStatus.equalsIgnoreCase(getString(R.string.order_status_order_placed))
                        || orderStatus.equalsIgnoreCase(getString(R.string.order_status_shipped))
                        || orderStatus.equalsIgnoreCase(getString(R.string.order_status_delivered))
                        || orderStatus.equalsIgnoreCase(getString(R.string.order_status_requested_for_return))
                        || orderStatus.equalsIgnoreCase(getString(R.string.order_status_return_cancelled))
                        || orderStatus.equalsIgnoreCase(getString(R.string.order_status_returned))
                ) {
                    binding.btnPay.setVisibility(View.VISIBLE);

                    // The label is the payment_id string directly followed by the id, with no
                    // separator added by the format; tapping it only logs an error message.
                    if (!TextUtils.isEmpty(paymentId)) {
                        binding.btnPay.setText(String.format("%s%s", getResources().getString(R.string.payment_id), orderDetailsInfo.getPaymentId()));
                        binding.btnPay.setOnClickListener(view -> {
                            L.showError(getResources().getString(R.string.no_need_todo_anything));
                        });
                    } else {
                        // Without a payment id the button is hidden even for the statuses listed
                        // above.
                        binding.btnPay.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Asks the server to create a new order from this one; on success the new OrderListInfo is
     * returned to the caller and this screen closes.
     */
    private void requestToReOrder() {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext).reOrder(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id))).enqueue(new RetrofitCallback<OrderListInfo>(mContext) {
            @Override
            public void onFail(String message) {
                // Unlike the detail load, no swipe spinner is stopped here because this call never
                // starts one.
                dismissProgressBar(binding.llRootView);
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }

            @Override
            public void onSuccess(final OrderListInfo orderListInfo) {
                dismissProgressBar(binding.llRootView);
                finishWithResultOKForReOrdered(orderListInfo);
            }
        });
    }

    /**
     * Deletes the whole order. It is reached only when the user removes the last item of a
     * quotation, and success closes the screen with RESULT_OK.
     */
    private void requestToRemoveOrder() {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeOrder(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id))).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                dismissProgressBar();
                try {
                    JSONObject responseObj = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // Status "1" closes the screen; any other value shows the retry toast, and a
                    // missing key does nothing.
                    if (responseObj.has("status")) {
                        if (responseObj.getString("status").equalsIgnoreCase("1")) {
                            finishWithResultOK();
                        } else {
                            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dismissProgressBar();
                if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage())) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }
        });
    }

    /**
     * Removes one quotation line, then refreshes only the cart list and amounts from the returned
     * order; the status and other rows keep their values.
     */
    private void requestToRemoveProductFromcart(String strProductId) {
        showProgressBar(binding.includedToolbar.progressBar);
        String strOrderId = getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id));
        // With no order id in the intent the call is skipped and returns right after the progress
        // bar is shown.
        if (TextUtils.isEmpty(strOrderId)) {
            return;
        }
        // The product id passed in is the cart line id taken from OrderCartList.getCartId.
        RetrofitBuilder.getInstance().getRetrofit(mContext).removeFromQuotation(strOrderId, strProductId).enqueue(new RetrofitCallback<OrderDetailsInfo>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar();
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }

            @Override
            public void onSuccess(final OrderDetailsInfo orderDetailsInfo) {
                dismissProgressBar();
                // orderStatus is not updated, so setListToRecyclerView keeps using the editable
                // quotation adapter.
                mOrderCartLists = orderDetailsInfo.getOrderCartList();
                setListToRecyclerView();
                setAmounts(orderDetailsInfo);
            }
        });
    }

    /**
     * Sends the return request with the user's comment. Status "1" closes the screen, status "0"
     * toasts the server's msg when present, and any other status shows nothing.
     */
    private void requestToReturnOrder(String strComment) {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(mContext).returnOrderRequest(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)), strComment).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                dismissProgressBar();
                try {
                    JSONObject responseObj = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    if (responseObj.has("status")) {
                        if (responseObj.getString("status").equalsIgnoreCase("1")) {
                            finishWithResultOK();
                        } else if (responseObj.getString("status").equalsIgnoreCase("0")) {
                            // The server's own text is shown here, rather than the generic retry
                            // message used for parse errors and failures.
                            if (responseObj.has("msg") && !TextUtils.isEmpty(responseObj.getString("msg"))) {
                                L.showToast(mContext, responseObj.getString("msg"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dismissProgressBar();
                if ("auth_token_mismatch".equalsIgnoreCase(t.getMessage())) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            }
        });
    }

    /**
     * Sets a quotation line to an absolute quantity, not a change by one. As in removal, only the
     * cart list and amounts are refreshed from the response.
     */
    private void requestToUpdateProductTocart(String strProductId, String strQty) {
        showProgressBar(binding.includedToolbar.progressBar);
        String strOrderId = getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id));
        if (TextUtils.isEmpty(strOrderId)) {
            return;
        }
        RetrofitBuilder.getInstance().getRetrofit(mContext).updateQuotationQty(strOrderId, strProductId, strQty).enqueue(new RetrofitCallback<OrderDetailsInfo>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar();
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    DialogUtil.showMessageDialog(mContext, message);
                }
            }

            @Override
            public void onSuccess(final OrderDetailsInfo orderDetailsInfo) {
                dismissProgressBar();
                // The new adapter is built from the server's list, so the quantity shown is what
                // the server accepted, not what the user typed.
                mOrderCartLists = orderDetailsInfo.getOrderCartList();
                setListToRecyclerView();
                setAmounts(orderDetailsInfo);
            }
        });
    }

    /**
     * Fills the price breakdown; each row is shown only when its string is non-empty, so a missing
     * discount or wallet amount hides that row.
     */
    private void setAmounts(OrderDetailsInfo orderDetailsInfo) {
        String strCartAmount = orderDetailsInfo.getCartAmount();
        String strOfferAmount = orderDetailsInfo.getPromocode_discount_price();
        String strWallet = orderDetailsInfo.getWallet();
        String strShipping = orderDetailsInfo.getShippingCharge();
        String strToatlAmount = orderDetailsInfo.getPayAmount();

        // Values are shown as the server sends them; nothing is formatted or added up on the
        // device.
        binding.llCartAmount.setVisibility(!TextUtils.isEmpty(strCartAmount) ? View.VISIBLE : View.GONE);
        binding.txtPrice.setText(TextUtils.isEmpty(strCartAmount) ? "" : strCartAmount);

        binding.llPromocodeDiscount.setVisibility(!TextUtils.isEmpty(strOfferAmount) ? View.VISIBLE : View.GONE);
        binding.txtPromoDiscount.setText(TextUtils.isEmpty(strOfferAmount) ? "" : strOfferAmount);

        binding.llWalletUsed.setVisibility(!TextUtils.isEmpty(strWallet) ? View.VISIBLE : View.GONE);
        binding.txtWalletUsed.setText(TextUtils.isEmpty(strWallet) ? "" : strWallet);

        binding.llShippingCharge.setVisibility(!TextUtils.isEmpty(strShipping) ? View.VISIBLE : View.GONE);
        binding.txtShippingCharge.setText(TextUtils.isEmpty(strShipping) ? "" : strShipping);

        // The pay amount alone controls the payable row, the price-details heading and card, and
        // the total at the bottom. For example, an empty amount hides all of them and blanks the
        // bottom total.
        binding.tvPayableAmount.setText(!TextUtils.isEmpty(strToatlAmount) ? strToatlAmount : "");
        binding.llPayableAmount.setVisibility(!TextUtils.isEmpty(strToatlAmount) ? View.VISIBLE : View.GONE);
        binding.tvPriceDetails.setVisibility(!TextUtils.isEmpty(strToatlAmount) ? View.VISIBLE : View.GONE);
        binding.cvPriceDetails.setVisibility(TextUtils.isEmpty(strToatlAmount) ? View.GONE : View.VISIBLE);
        setTotalToBottom(strToatlAmount);
    }

    /**
     * Picks the cart adapter from the stored status: quotation_sent gets the editable quotation
     * list, and every other status gets the plain cart list.
     */
    private void setListToRecyclerView() {

        // orderStatus must already hold the loaded status; before the first load it is "" and
        // would pick the plain cart list.
        if (orderStatus.equalsIgnoreCase(getString(R.string.order_status_quotation_sent))) {
            setQuotationListToRecyclerView();
        } else {
            setOrdercartListToRecyclerView();
        }
    }

    /**
     * Read-only cart list; a null or empty list hides the whole card.
     */
    private void setOrdercartListToRecyclerView() {
        if (mOrderCartLists == null || mOrderCartLists.isEmpty()) {
            binding.cvOrderCartList.setVisibility(View.GONE);
        } else {
            binding.cvOrderCartList.setVisibility(View.VISIBLE);

            // A fresh adapter is set on every refresh rather than updating the old one.
            OrderCartAdapter orderCartAdapter = new OrderCartAdapter(mContext, mOrderCartLists);
            binding.rvOrderCartList.setAdapter(orderCartAdapter);
        }
    }

    /**
     * Horizontal strip of prescriptions; a null or empty list hides its card.
     */
    private void setPrescriptionListToRecyclerView() {
        if (mOrderPrescriptionList == null || mOrderPrescriptionList.isEmpty()) {
            binding.cvPrescriptionList.setVisibility(View.GONE);
        } else {
            binding.cvPrescriptionList.setVisibility(View.VISIBLE);

            PrescriptionAdapter orderPrescriptionAdapter = new PrescriptionAdapter(mContext, mOrderPrescriptionList);
            binding.rvPrescriptionList.setAdapter(orderPrescriptionAdapter);
        }
    }

    /**
     * Editable quotation list sharing the same card and RecyclerView as the read-only cart. Its
     * rows report plus, minus, quantity and remove taps to mQuotationListener.
     */
    private void setQuotationListToRecyclerView() {
        if (mOrderCartLists == null || mOrderCartLists.isEmpty()) {
            binding.cvOrderCartList.setVisibility(View.GONE);
        } else {
            binding.cvOrderCartList.setVisibility(View.VISIBLE);
            // The listener turns row taps into server calls, whose responses rebuild this adapter.
            OrderQuotationAdapter orderCartAdapter = new OrderQuotationAdapter(mContext, mOrderCartLists, mQuotationListener);
            binding.rvOrderCartList.setAdapter(orderCartAdapter);
        }
    }

    /**
     * Handles quotation row actions. Plus and minus send the new absolute quantity; remove deletes
     * the line, or the whole order when it is the last line.
     */
    private final QuotationListener mQuotationListener = new QuotationListener() {
        @Override
        public void onClickCartItemMinus(OrderCartList orderCartList) {
            // The cart line id, not a catalogue product id, is what the quotation calls take.
            String productId = orderCartList.getCartId();
            String strQty = orderCartList.getQty();
            if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(strQty)) {
                return;
            }
            // Minus never goes below 1: for example "3" sends "2", while "1" sends nothing.
            if ((Integer.parseInt(strQty)) > 1) {
                strQty = String.valueOf((Integer.parseInt(strQty)) - 1);
            } else {
                return;
            }

            requestToUpdateProductTocart(productId, strQty);
        }

        @Override
        public void onClickCartItemPlus(OrderCartList orderCartList) {
            String productId = orderCartList.getCartId();
            String strQty = orderCartList.getQty();
            String maxQty = orderCartList.getMaxQty();
            // The cap is the row's maxQty unless it is empty or "0", in which case the resource
            // limit_max_quantity applies. For example, maxQty "5" with qty "5" sends nothing, and
            // qty "4" sends "5".
            int maxQuantity = ((!TextUtils.isEmpty(maxQty) && !maxQty.equalsIgnoreCase("0")) ? Integer.parseInt(maxQty) : getResources().getInteger(R.integer.limit_max_quantity));
            if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(strQty)) {
                return;
            }
            // A quantity already at or above the cap is ignored, so no request is made.
            if ((Integer.parseInt(strQty)) < maxQuantity) {
                strQty = String.valueOf((Integer.parseInt(strQty)) + 1);
            } else {
                return;
            }
            requestToUpdateProductTocart(productId, strQty);
        }

        @Override
        public void onQuantityChanged(OrderCartList orderCartList, String strQty, int position) {
            // The row position is not used; the dialog starts with the quantity the row reported.
            String productId = orderCartList.getCartId();
            showDialogForQtychange(productId, strQty);
        }

        @Override
        public void onProductRemoveClicked(OrderCartList orderCartList) {
            // With more than one line left only that line is removed; the last line instead offers
            // removing the whole order, so a quotation cannot end up empty.
            if (mOrderCartLists.size() > 1) {
                DialogUtil.showAlertDialogForEvent(
                        getString(R.string.remove_product),
                        getString(R.string.are_you_sure_you_want_to_remove_this_product_from_cart),
                        getString(R.string.str_remove),
                        getString(R.string.str_cancel),
                        mContext,
                        confirmed -> {
                            if (confirmed) {
                                requestToRemoveProductFromcart(orderCartList.getCartId());
                            }
                        });
            } else {
                // Confirming here deletes the order and closes the screen through
                // requestToRemoveOrder.
                DialogUtil.showAlertDialogForEvent(
                        getString(R.string.remove_order),
                        getString(R.string.remove_order_warning_message),
                        getString(R.string.str_remove_order),
                        getString(R.string.str_cancel),
                        mContext,
                        confirmed -> {
                            if (confirmed) {
                                requestToRemoveOrder();
                            }
                        });
            }
        }
    };

    /**
     * Dialog for typing a quantity by hand; OK sends the trimmed text through
     * requestToUpdateProductTocart.
     */
    private void showDialogForQtychange(String productId, String strQty) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View promptView = layoutInflater.inflate(R.layout.dialog_qty_chnage, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle(getString(R.string.select_qty));
        alertDialogBuilder.setView(promptView);

        final EditText etQty = promptView.findViewById(R.id.etQty);
        // Pre-filled with the quantity the adapter passed in, so OK without editing re-sends the
        // same value.
        etQty.setText(strQty);
        // setup a dialog window
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton(getString(R.string.str_ok), (dialog, id) -> {
                    // The typed text is sent as entered; any checking of the value happens on the
                    // server, whose response rebuilds the list.
                    requestToUpdateProductTocart(productId, etQty.getText().toString().trim());
                })
                .setNeutralButton(getString(R.string.str_cancel), (dialog, id) -> dialog.cancel());
        // create an alert dialog
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Comment dialog for cancelling. It cannot be dismissed by back or an outside tap, only by its
     * own buttons.
     */
    private void showDialogForRemarkForCancelOrder() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With setCancelable(false) the only ways out are the No button or a successful submit.
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.str_cancel_order));
        dialog.setContentView(R.layout.dialog_cancel_order_remark);

        final TextInputEditText editTextDialogUserInput = dialog.findViewById(R.id.editTextDialogUserInput);
        TextView txtOrderCancelNo = dialog.findViewById(R.id.txtOrderCancelNo);
        TextView txtOrderCancel = dialog.findViewById(R.id.txtOrderCancel);
        TextInputLayout tilFirstname = dialog.findViewById(R.id.tilFirstname);

        // Ties the input to its TextInputLayout; the error set below is shown on that layout.
        GH.addEditTextChangeListener(tilFirstname, editTextDialogUserInput);
        txtOrderCancelNo.setOnClickListener(view -> dialog.dismiss());

        txtOrderCancel.setOnClickListener(view -> {
            // When offline the tap does nothing and the dialog stays open, with no message shown.
            if (AppUtil.isConnected(mContext)) {
                // A comment of only spaces counts as empty and sets an error on the input layout
                // instead of sending.
                if (!TextUtils.isEmpty(editTextDialogUserInput.getText().toString().trim())) {
                    // The untrimmed text is sent; only the emptiness check uses the trimmed form.
                    requestToCancelOrder(editTextDialogUserInput.getText().toString());
                    dialog.dismiss();
                } else {
                    GH.setEditTextError(getString(R.string.msg_please_enter_comment), tilFirstname);
                }
            }
        });
        dialog.show();
    }

    /**
     * Comment dialog for a return request; it follows the same rules as the cancel dialog, with a
     * different layout and request.
     */
    private void showDialogForRemarkForReturnOrder() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.str_return_order));
        dialog.setContentView(R.layout.dialog_return_order_remark);

        final TextInputEditText editTextDialogUserInput = dialog.findViewById(R.id.editTextDialogUserInput);
        TextView txtReturnOrderCancel = dialog.findViewById(R.id.txtReturnOrderCancel);
        TextView txtReturnOrderReturn = dialog.findViewById(R.id.txtReturnOrderReturn);
        TextInputLayout tilFirstname = dialog.findViewById(R.id.tilFirstname);

        GH.addEditTextChangeListener(tilFirstname, editTextDialogUserInput);
        txtReturnOrderCancel.setOnClickListener(view -> dialog.dismiss());

        txtReturnOrderReturn.setOnClickListener(view -> {
            if (AppUtil.isConnected(mContext)) {
                // A blank comment sets the field error; a non-blank one starts the return request
                // and closes the dialog.
                if (!TextUtils.isEmpty(editTextDialogUserInput.getText().toString().trim())) {
                    requestToReturnOrder(editTextDialogUserInput.getText().toString());
                    dialog.dismiss();
                } else {
                    GH.setEditTextError(getString(R.string.msg_please_enter_comment), tilFirstname);
                }
            }
        });
        dialog.show();
    }


    /**
     * Starts DownloadFileIntentService with the order id, the invoice link and a file name. The
     * result comes back through the file-download-completed broadcast handled by
     * mBRFileDownloadCompleted.
     */
    private void startServiceForDownloadInvoice(String strLinkToDownload) {
        Intent downloadIntent = new Intent(mContext, DownloadFileIntentService.class);
        downloadIntent.putExtra(getString(R.string.bundle_key_pass_order_id), getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)));
        downloadIntent.putExtra(getString(R.string.bundle_key_pass_url_link_to_download), strLinkToDownload);
        // For example, an order number of "ORD12" saves "ORD12.pdf"; orderNo is "" until a detail
        // load has succeeded.
        downloadIntent.putExtra(getString(R.string.bundle_key_pass_filename_with_extension), orderNo + ".pdf"); /*orderNo is used as the filename*/
        startService(downloadIntent);
    }

    /**
     * Reloads the details when an order-updated broadcast carries a non-empty id and status,
     * except for cancelled and requested_for_return. The id is not compared with this screen's
     * order, so an update for any order triggers the reload.
     */
    private final BroadcastReceiver mBrOrderUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                String orderId = intent.getStringExtra(OrderDetailsActivity.this.getString(R.string.bundle_key_pass_order_id));
                String orderStatus = intent.getStringExtra(OrderDetailsActivity.this.getString(R.string.bundle_key_pass_order_status));
                // Broadcasts that lack either extra are ignored.
                if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(orderStatus)) {
                    // A reload is skipped for these two statuses; every other status reloads in
                    // refresh mode.
                    if (!orderStatus.equalsIgnoreCase(OrderDetailsActivity.this.getString(R.string.order_status_cancelled)) && !orderStatus.equalsIgnoreCase(OrderDetailsActivity.this.getString(R.string.order_status_requested_for_return))) {
                        requestToGetOrderDetails(false);
                    }
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1007 is handled here. When it is granted and the device is online, the
        // invoice is requested straight away without the confirmation dialog.
        if (requestCode == 1007) {
            // When any permission is denied, the rationale check picks the dialog. If a rationale
            // can still be shown, the ask-again dialog runs the permission check again; otherwise
            // the dialog sends the user to app settings.
            if (GrantPermission.isAllPermissionsGranted(grantResults)) {
                if (AppUtil.isConnected(mContext)) {
                    callGenerateInvoice();
                }
            } else {
                // The rationale is checked against GrantPermission.mPermissionArrayCameraGallery,
                // the same set this screen checks before downloading.
                if (GrantPermission.shouldShowAnyRequestPermissionRationale(OrderDetailsActivity.this, GrantPermission.mPermissionArrayCameraGallery)) {
                    DialogUtil.showAlertDialogForEvent(
                            getString(R.string.str_alert),
                            getString(R.string.allow_camera_gallery_permission),
                            getString(R.string.str_ok),
                            getString(R.string.str_cancel),
                            mContext,
                            mAlertDialogForAskAgainListener);
                } else {
                    DialogUtil.showAlertDialogForEvent(
                            getString(R.string.str_alert),
                            getString(R.string.goto_setting_and_permission),
                            getString(R.string.str_setting),
                            getString(R.string.str_cancel),
                            mContext, mForceDinedPermissionListener);
                }
            }
        }
    }


    /**
     * The binding must be set before initComponents, which reads views and starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(OrderDetailsActivity.this, R.layout.activity_order_details);
        // Installs a VM policy built with no detections, replacing whatever VM policy the process
        // had.
        StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.Builder();
        android.os.StrictMode.setVmPolicy(builder.build());
        // All setup, receiver registration and the first request happen once per creation here.
        initComponents();
    }

    /**
     * Nothing runs here on resume; the screen reloads only through pull-to-refresh or the
     * order-updated broadcast.
     */
    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, back opens Dashboard before finishing, so
        // the user lands on the dashboard instead of leaving the app.
        if (isTaskRoot()) {
            startActivity(new Intent(mContext, Dashboard.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters both receivers added in initComponents, so no broadcast reaches a destroyed
        // activity.
        LocalBroadcastManager.getInstance(OrderDetailsActivity.this).unregisterReceiver(mBRFileDownloadCompleted);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBrOrderUpdated);
        super.onDestroy();
    }

    /**
     * Bottom total shown as the total label and the amount on two lines; an empty amount blanks
     * it.
     */
    private void setTotalToBottom(String strToatlAmount) {
        binding.txtProductTotal.setText(TextUtils.isEmpty(strToatlAmount) ? "" : String.format("%s\n%s", getString(R.string.str_total), strToatlAmount));
    }
}
