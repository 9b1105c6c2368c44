/*
 * Shows the reports for one order, whose id comes from an intent extra and is reused for every
 * request and file name. On load it fetches the report list. A non-empty list shows the rows and
 * the download-all card, while a failure or an empty list shows a no-result view. Tapping a report
 * asks for confirmation, when the permission check passes, and then starts the download service
 * for that report. The download-all card asks the server for an archive path and hands it to the
 * same service with the zip extension.
 */
package com.vellaFen.labs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomRecyclerViewActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLabReportBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.GrantPermission;
import com.vellaFen.generalHelper.RVLayoutManager;
import com.vellaFen.labs.adapters.LabReportListAdapter;
import com.vellaFen.labs.interfaces.OnLabReportsClickListener;
import com.vellaFen.labs.models.LabReportsList;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;
import com.vellaFen.service.DownloadFileIntentService;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//This class for show report list's related to particular lab test.
public class ReportListActivity extends CustomRecyclerViewActivity {
    private ActivityLabReportBinding binding;
    private Context mContext;

    /**
     * When the camera and storage permission check fails, nothing more happens in this listener.
     */
    private OnLabReportsClickListener onLabReportsClickListener = report -> {
        if (GrantPermission.hasCameraAndStoragePermissions(mContext)) {
            //confirm before starting the download
            DialogUtil.showAlertDialogForEventCancelable(getString(R.string.download_report), getString(R.string.download_report_message), getString(R.string.str_start_download), "", mContext, isOk -> {
                // Only a positive answer starts the download of the single report, saved under its
                // report name with the PDF extension.
                if (isOk)
                    startServiceForDownloadInvoice(report.getReportUrl(), "_" + report.getReportName() + getString(R.string.pdf));
            });
        }
    };

    /**
     * Wires the toolbar, the download-all click and a vertical list, then starts the list fetch;
     * binding and mContext must already be set by onCreate.
     */
    private void intView() {
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.reports_list));

        //on click download all
        binding.llAllReportDownload.setOnClickListener(view -> requestToAllReportDownload());

        //get report list
        RVLayoutManager.setVerticalLayoutManager(mContext, binding.rvRecyclerList);
        requestToGetReportList();
    }

    //for download all report's
    private void requestToAllReportDownload() {
        // Only the toolbar progress bar is shown, so the report list stays visible during the
        // archive request.
        showProgressBar(binding.includedToolbar.progressBar);
        // Uses a plain Retrofit Callback instead of RetrofitCallback, so the raw body is parsed
        // here by hand.
        RetrofitBuilder.getInstance().getRetrofit(this).requestAllReportDownload(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id))).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                dismissProgressBar();
                String errorMessage = t.getMessage();
                Objects.requireNonNull(errorMessage);
                // Only the auth-token message is acted on; any other failure just hides the
                // progress bar with no message.
                if (errorMessage.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
            }

            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                //get response main string and run according to response
                dismissProgressBar();
                JSONObject object;
                try {
                    // The body is read into a string by the GH helper; text that is not a JSON
                    // object throws, is only logged, and the user sees nothing.
                    object = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // A download starts only when status is "1" and result holds a non-empty path.
                    // For example, a status of 0, or a status of 1 with an empty result, starts
                    // nothing.
                    if (object.has("status")) {
                        //if data come
                        try {
                            //status 1 means success
                            if (object.getString("status").equalsIgnoreCase("1") && object.has("result") && !TextUtils.isEmpty(object.getString("result"))) {
                                //make sure string is not empty
                                String downLoadPath = object.getString("result");
                                //download
                                if (!TextUtils.isEmpty(downLoadPath)) {
                                    // The archive gets the zip extension, so its file name is the
                                    // order id, the reports string and the zip string.
                                    startServiceForDownloadInvoice(downLoadPath, getString(R.string.zip));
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
        });
    }

    //for get report list
    private void requestToGetReportList() {
        // This overload also takes the root view, matched by the onSuccess dismiss that passes the
        // same view.
        showProgressBar(binding.includedToolbar.progressBar, binding.llRootView);
        RetrofitBuilder.getInstance().getRetrofit(this).getLabReportList(getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id))).enqueue(new RetrofitCallback<ArrayList<LabReportsList>>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgressBar();
                Objects.requireNonNull(message);
                // Apart from an auth mismatch, every failure shows the same no-result view and
                // ignores the server message.
                if (message.equalsIgnoreCase("auth_token_mismatch"))
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                else {
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_result_found), binding.includedError.txtSubTitle, "", binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_no_orders));
                }
            }

            @Override
            public void onSuccess(ArrayList<LabReportsList> data) {
                //show report list if not empty, else show the error view
                dismissProgressBar(binding.llRootView);
                // The download-all card is shown only with a non-empty list and hidden otherwise.
                if (data != null && !data.isEmpty()) {
                    dataSuccess(binding.rvRecyclerList, binding.includedError.llError);
                    binding.cvAllReport.setVisibility(View.VISIBLE);
                    binding.rvRecyclerList.setAdapter(new LabReportListAdapter(mContext, data, onLabReportsClickListener));
                } else {
                    binding.cvAllReport.setVisibility(View.GONE);
                    binding.includedError.btnError.setVisibility(View.GONE);
                    dataError(binding.rvRecyclerList, binding.includedError.llError, binding.includedError.btnError, binding.includedError.txtError, getString(R.string.no_result_found), binding.includedError.txtSubTitle, "", binding.includedError.imgError, getResources().getDrawable(R.drawable.ic_no_orders));
                }
            }
        });
    }

    /*func to pass value with Service for checking and start downloader service*/
    private void startServiceForDownloadInvoice(String reportUrl, String extension) {
        Intent intent = new Intent(mContext, DownloadFileIntentService.class);
        intent.putExtra(getString(R.string.bundle_key_pass_order_id), getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)));
        intent.putExtra(getString(R.string.bundle_key_pass_url_link_to_download), reportUrl);
        // The file name joins the order id, the reports string and the extension. For a single
        // report, order 42 and name Blood give 42, the reports string, then "_Blood" and the PDF
        // string.
        intent.putExtra(getString(R.string.bundle_key_pass_filename_with_extension), getIntent().getStringExtra(getString(R.string.bundle_key_pass_order_id)) + getString(R.string.reports) + extension);
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before intView, which needs it for the layout manager and the callbacks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lab_report);
        mContext = this;
        intView();
    }

    @Override
    public void onResumeCalled() {
        //no need to do
    }

    @Override
    public void onErrorButtonClicked() {
        //no need to do
    }
}
