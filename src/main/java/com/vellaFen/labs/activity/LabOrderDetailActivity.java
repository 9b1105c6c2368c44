/*
 * Shows one lab test order, named by the order id in the launching intent, and lets the user
 * cancel it, rate it, download its invoice or open its reports. initComponents registers a
 * download receiver and loads the order details, and swipe-to-refresh reloads them. Each
 * successful load redraws every section and stores orderNo and rating, which the invoice file name
 * and the rating sheet read later. An invoice goes through a permission check, a confirm dialog
 * and the invoice request, then DownloadFileIntentService with the returned link. The completion
 * broadcast reaches mBRFileDownloadCompleted, which opens the saved file and stays registered
 * until onDestroy.
 */
package com.vellaFen.labs.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabOrderDetailBinding;
import com.vellaFen.databinding.DialogRatingBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.GrantPermission;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.labs.adapters.LabOrderTestCartAdapter;
import com.vellaFen.labs.models.ContactPerson;
import com.vellaFen.labs.models.LabOrderDetailInfo;
import com.vellaFen.labs.models.LabTestCartList;
import com.vellaFen.labs.models.PaymentDetails;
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

public class LabOrderDetailActivity extends CustomRecyclerViewActivity implements View.OnClickListener {

    /**
     * Rating text from the latest details load, or the value the server last accepted;
     * showBottomSheetDialog parses it to preset the stars.
     */
    private String rating;
    private Context mContext;
    /**
     * Set only by a successful details load (empty when the server gives none) and used as the
     * prefix of the downloaded invoice's file name.
     */
    private String orderNo;
    private List<LabTestCartList> mLabTestCartLists;
    /**
     * Replaced by a fresh inflation each time the rating sheet is opened.
     */
    private DialogRatingBinding dialogBinding;
    private ActivityLabOrderDetailBinding binding;
    /**
     * The rating sheet last opened; requestToAddLabRating dismisses it on success, and that
     * request can only be started from inside it.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Listens on the local broadcast action named by broadcast_file_download_completed, registered
     * in initComponents and unregistered in onDestroy.
     */
    private BroadcastReceiver mBRFileDownloadCompleted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without extras is ignored entirely; with extras but no success flag, the
            // flag defaults to false and the failure toast shows.
            if (intent != null) {
                if (intent.getExtras() != null) {
                    boolean isFileDownloadSuccessfully = intent.getBooleanExtra(getString(R.string.bundle_key_pass_is_downloaded_successfully), false);
                    if (isFileDownloadSuccessfully) {
                        Toast.makeText(getApplicationContext(), getString(R.string.file_download_complete), Toast.LENGTH_SHORT).show();
                        // The path extra is cast straight to File, so the sender must store a File
                        // object under this key or the cast throws.
                        File file = (File) intent.getExtras().get(getString(R.string.bundle_key_pass_downloaded_file_path));
                        String fileURL = Uri.fromFile(file).toString();
                        // For orderNo "LB1001" the invoice is saved as "LB1001_Invoice.pdf", whose
                        // file URI yields the extension "pdf".
                        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(fileURL);
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                        // The extension comes from the saved file name, read from its encoded
                        // URI so that a report name with spaces keeps it.
                        // startServiceForDownloadInvoice always asks for a ".pdf" name, so
                        // invoices open as PDF. Any other extension is opened as a zip.
                        if (fileExtension.equalsIgnoreCase("pdf")) {
                            viewIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
                        } else {
                            viewIntent.setDataAndType(Uri.fromFile(file), "application/zip");
                        }
                        // NO_HISTORY keeps the viewer out of the back stack once the user leaves
                        // it.
                        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        // With no app able to show the type, nothing opens and only the completion
                        // toast appears; calling startActivity unchecked would throw
                        // ActivityNotFoundException.
                        if (viewIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(viewIntent);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.file_download_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later view access goes through binding, so it must be assigned before
        // initComponents and setListeners run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_order_detail);
        // Installing a VM policy built with no detections replaces the platform default, so
        // handing a file URI to the viewer in the receiver is not stopped by the file-URI exposure
        // check.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // initComponents sets mContext, which the listeners and every request use, so it runs
        // first.
        initComponents();
        setListeners();
    }

    /**
     * Asks the server to build the invoice for the intent's order id. Only status "1" with a
     * non-empty link starts a download; any other status, a missing link or unparsable JSON ends
     * quietly after the progress bar is hidden.
     */
    private void callGenerateInvoice() {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance().getRetrofit(LabOrderDetailActivity.this)
                .labGenerateInvoice(getIntent()
                        .getStringExtra(getString(R.string.bundle_key_pass_order_id)))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // Hidden before parsing so the bar clears on every branch, including the
                        // silent ones.
                        dismissProgressBar();
                        try {
                            JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            if (jsonObject.has("status")) {
                                try {
                                    if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                                        if (jsonObject.has("link")) {
                                            if (!TextUtils.isEmpty(jsonObject.getString("link"))) {
                                                String fileLink = jsonObject.getString("link");

                                                if (!TextUtils.isEmpty(fileLink)) {
                                                    // The "_Invoice" suffix becomes part of the saved
                                                    // file name built in startServiceForDownloadInvoice.
                                                    startServiceForDownloadInvoice(fileLink, "_Invoice");
                                                }
                                            }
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

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        dismissProgressBar();
                        assert t.getMessage() != null;
                        // A failure message equal to "auth_token_mismatch", ignoring case, goes to
                        // AppUtil.clearAllAndNavigetToLogin; any other failure gets a generic
                        // message dialog.
                        if (t.getMessage().equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext,
                                    getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    private void initComponents() {
        // Assigned first because the receiver setup, layout manager and first request below all
        // use it.
        mContext = LabOrderDetailActivity.this;
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.lab_order_details));
        // Registered before any download can be started from this screen, so a completion
        // broadcast is not lost.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBRFileDownloadCompleted,
                new IntentFilter(getString(R.string.broadcast_file_download_completed)));
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvLabTestDetail);
        // The first load and pull-to-refresh share one request; each success rewrites the views
        // and the orderNo and rating fields.
        requestToGetLabOrderDetails();
        binding.swipeRefreshLayout.setOnRefreshListener(() -> requestToGetLabOrderDetails());
    }

    /**
     * Sends the stored user id, the intent's order id and the star value as text. For example, 4
     * stars become "4.0" through String.valueOf(float).
     */
    private void requestToAddLabRating(String ratingValue) {
        showProgressBar(binding.includedToolbar.progressBar);
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .requestAddLabRating(SP.getPreferences(mContext, "USER_ID"),
                        getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)), ratingValue)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgressBar();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            if (jsonObject.has("status")) {
                                // Status "1" closes the sheet and keeps the value in rating so
                                // reopening shows it; another status or bad JSON shows a generic
                                // toast, and a body without status only hides the progress bar.
                                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                                    mBottomSheetDialog.dismiss();
                                    rating = ratingValue;
                                    L.showToast(mContext, jsonObject.getString("msg"));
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
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissProgressBar();
                        assert t.getMessage() != null;
                        if (t.getMessage().equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext,
                                    getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    /**
     * Uses a blocking progress dialog rather than the toolbar bar, and reports every failure by
     * toast instead of a dialog.
     */
    private void requestToCancelOrder() {
        showProgress(getString(R.string.str_please_wait), true);
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .cancelBookLabTest(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            if (jsonObject.has("status")) {
                                // On success, RESULT_OK with an empty intent tells the launching
                                // screen the order was cancelled, and this screen closes.
                                if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                                    Intent returnIntent = new Intent();
                                    setResult(Activity.RESULT_OK, returnIntent);
                                    finish();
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
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dismissProgress();
                        assert t.getMessage() != null;
                        if (t.getMessage().equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }
                });
    }

    private void requestToGetLabOrderDetails() {
        // Passing llRootView lets the helper handle the content area along with the toolbar bar
        // while loading.
        showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .getLabTestOrderDetails(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)))
                .enqueue(new RetrofitCallback<LabOrderDetailInfo>(mContext) {
                    @Override
                    public void onFail(String msg) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // Every failure message is shown in a dialog; an auth mismatch also calls
                        // clearAllAndNavigetToLogin first.
                        if (msg.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        }
                        DialogUtil.showMessageDialog(mContext, msg);
                        dismissProgressBar(binding.llRootView);
                    }

                    @Override
                    public void onSuccess(LabOrderDetailInfo labOrderDetailInfo) {
                        // Both spinners are stopped before the views are filled.
                        dismissProgressBar(binding.llRootView);
                        binding.swipeRefreshLayout.setRefreshing(false);

                        String orderStatus = labOrderDetailInfo.getLabOrderStatus();

                        // An empty status leaves the status text and icon showing whatever the
                        // previous load set.
                        if (!TextUtils.isEmpty(orderStatus)) {
                            AppUtil.setLabOrderStatusView(mContext, orderStatus,
                                    binding.txtStatus,
                                    binding.imgStatus);
                        }
                        setLabOrderCartListToRecyclerView(labOrderDetailInfo.getCartlist());
                        setPaymentDetails(labOrderDetailInfo.getPaymentDetails());
                        setContactPerson(labOrderDetailInfo.getContactPerson());
                        AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromAddressInfo(labOrderDetailInfo.getPatientAddress()),
                                binding.txtAddress);
                        AppUtil.setHtmlStringToTextView(AppUtil.getHtmlStringFromPatientInfo(mContext,
                                labOrderDetailInfo.getPatientDetails()), binding.txtPatientDetails);
                        AppUtil.checkNullString(binding.txtPaymentStatus, labOrderDetailInfo.getPaymentStatus());
                        // The empty fallback makes a missing order number give an invoice name
                        // such as "_Invoice.pdf".
                        orderNo =
                                !TextUtils.isEmpty(labOrderDetailInfo.getLabOrderNo()) ?
                                        labOrderDetailInfo.getLabOrderNo() : "";
                        // May be null or empty, in which case the rating sheet opens without
                        // preset stars.
                        rating = labOrderDetailInfo.getRating();
                        // Cancel is offered only while the status equals the "order placed"
                        // string, ignoring case; a missing status offers neither cancel nor rating.
                        if (getString(R.string.order_status_order_placed).equalsIgnoreCase(orderStatus)) {
                            binding.tvCancelOrder.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCancelOrder.setVisibility(View.GONE);
                        }
                        // The rating row shows only when the status matches the reports_delivered
                        // string, ignoring case.
                        if (getString(R.string.reports_delivered).equalsIgnoreCase(orderStatus)) {
                            binding.llRatingUs.setVisibility(View.VISIBLE);
                        } else {
                            binding.llRatingUs.setVisibility(View.GONE);
                        }
                        AppUtil.checkNullString(binding.txtLabName, labOrderDetailInfo.getLabName());

                        AppUtil.checkNullString(binding.txtTimeSlot, labOrderDetailInfo.getDateTime());

                        AppUtil.checkNullString(binding.txtLabAddress, labOrderDetailInfo.getLabAddressList(),
                                binding.cvLabAddress);

                        AppUtil.checkNullString(binding.txtSamplePickup, labOrderDetailInfo.getServiceAvailableAt(),
                                binding.cvPickupFrom);

                        AppUtil.checkNullString(binding.txtOrderNumber, labOrderDetailInfo.getLabOrderNo());

                        AppUtil.checkNullString(binding.txtLabOrderDate, labOrderDetailInfo.getLabOrderDate());
                        // Reads the report service charge through getPaymentDetails without a null
                        // check, so this line expects payment details in every response.
                        AppUtil.checkNullString(binding.txtHomeReportServiceCharge, labOrderDetailInfo.getPaymentDetails().getReportServiceCharge(),
                                binding.llHomeReportCharg);
                        // Both cards follow server flags on every load, so a refresh can hide a
                        // card that was shown before.
                        if (labOrderDetailInfo.isReadyForInvoice()) {
                            binding.cvGenerateInvoice.setVisibility(View.VISIBLE);
                        } else
                            binding.cvGenerateInvoice.setVisibility(View.GONE);

                        if (labOrderDetailInfo.isReadyForReport()) {
                            binding.cvGenerateReport.setVisibility(View.VISIBLE);
                        } else
                            binding.cvGenerateReport.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * A null contact hides the whole contact card; otherwise the call icon uses the mobile number
     * of this load's contact.
     */
    private void setContactPerson(ContactPerson contactPerson) {
        if (contactPerson != null) {
            AppUtil.checkNullString(binding.txtContactName, contactPerson.getName(), binding.cvContactPerson);
            binding.imgCall.setOnClickListener(v -> {
                // An empty mobile number makes the tap do nothing; ACTION_DIAL only opens the
                // dialer with the number filled in and does not place the call.
                if (!TextUtils.isEmpty(contactPerson.getMobile()))
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPerson.getMobile())));
            });
        } else binding.cvContactPerson.setVisibility(View.GONE);

    }

    /*Attach Adapter to RecyclerView*/
    private void setLabOrderCartListToRecyclerView(List<LabTestCartList> cartlistList) {
        // A null or empty list hides the tests section; otherwise each load attaches a new adapter
        // in place of the old one.
        if (cartlistList != null && !cartlistList.isEmpty()) {
            binding.llLabTestDetails.setVisibility(View.VISIBLE);
            binding.rvLabTestDetail.setAdapter(new LabOrderTestCartAdapter(mContext, cartlistList));
        } else binding.llLabTestDetails.setVisibility(View.GONE);

    }

    /**
     * Invoice, report and rate-us clicks go through onClick; cancel goes through a confirm dialog
     * and requests only when the user confirms.
     */
    private void setListeners() {
        binding.llGenerateInvoice.setOnClickListener(this);
        binding.llGenerateReport.setOnClickListener(this);
        binding.txtRateUs.setOnClickListener(this);
        binding.tvCancelOrder.setOnClickListener(v -> {
            DialogUtil.showAlertDialogForEvent(getString(R.string.str_cancel_order),
                    getString(R.string.cancel_appointment),
                    getString(R.string.str_ok), getString(R.string.cancel),
                    mContext,
                    confirmed -> { if (confirmed) requestToCancelOrder(); });
        });
    }

    /**
     * The payable amount fills both the total payable line and txtAmount.
     */
    private void setPaymentDetails(PaymentDetails paymentDetails) {
        AppUtil.checkNullString(binding.txtMrp, paymentDetails.getMrp(), binding.llMrp);
        AppUtil.checkNullString(binding.txtPriceDiscount, paymentDetails.getDiscountPrice(), binding.llPriceDiscount);
        AppUtil.checkNullString(binding.txtTotalPayable, paymentDetails.getPaybleAmount(), binding.llPayableAmount);
        AppUtil.checkNullString(binding.txtTotalSave, paymentDetails.getTotalSave());
        AppUtil.checkNullString(binding.txtAmount, paymentDetails.getPaybleAmount());
    }

    /**
     * Builds a new sheet and binding on each call. A stored rating of "3.5" presets 3.5 stars, and
     * the submit card sends whatever the stars show at tap time.
     */
    private void showBottomSheetDialog() {
        mBottomSheetDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_rating, null,
                false);
        mBottomSheetDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.imgClose.setOnClickListener(v -> mBottomSheetDialog.dismiss());
        if (!TextUtils.isEmpty(rating))
            dialogBinding.rating.setRating(Float.parseFloat(rating));
        dialogBinding.cvRating.setOnClickListener(v -> {
            requestToAddLabRating(String.valueOf(dialogBinding.rating.getRating()));
        });
        mBottomSheetDialog.show();
    }

    /**
     * Passes the order id, the download link and the target file name to the service; completion
     * comes back as the broadcast that mBRFileDownloadCompleted handles.
     */
    private void startServiceForDownloadInvoice(String fileURL, String suffix) {
        Intent serviceIntent =
                new Intent(mContext,
                        DownloadFileIntentService.class);

        serviceIntent.putExtra(getString(R.string.bundle_key_pass_order_id), getIntent().
                getStringExtra(getString(R.string.bundle_key_pass_order_id)));

        serviceIntent.putExtra(getString(R.string.bundle_key_pass_url_link_to_download),
                fileURL);

        // The name always ends in ".pdf", e.g. "LB1001" + "_Invoice" gives "LB1001_Invoice.pdf",
        // which makes the receiver open it as a PDF.
        serviceIntent.putExtra(getString(R.string.bundle_key_pass_filename_with_extension),
                orderNo + suffix + ".pdf");

        startService(serviceIntent);
    }

    /**
     * Left empty, so details reload only on creation and on swipe-to-refresh.
     */
    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llGenerateInvoice:
                // Without camera and storage permissions the invoice click does nothing here; with
                // them, an empty negative label is passed to the confirm dialog.
                if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
                    DialogUtil.showAlertDialogForEventCancelable(
                            getString(R.string.download_invoice),
                            getString(R.string.download_invoice_message),
                            getString(R.string.str_start_download), "",
                            mContext, confirmed -> {
                                if (confirmed) {
                                    callGenerateInvoice();
                                }
                            });
                }
                break;

            case R.id.llGenerateReport:
                // Opens the report list for the same order id this screen was launched with.
                startActivity(new Intent(mContext, ReportListActivity.class)
                        .putExtra(getString(R.string.bundle_key_pass_order_id), getIntent().
                                getStringExtra(getString(R.string.bundle_key_pass_order_id))));
                break;
            case R.id.txt_rate_us:
                showBottomSheetDialog();
                break;
        }

    }

    @Override
    public void onErrorButtonClicked() {

    }

    /**
     * Unregisters the receiver added in initComponents, so download broadcasts arriving after this
     * screen is destroyed no longer reach it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBRFileDownloadCompleted);
    }
}
