/*
 * Sends a medicine request: name, quantity and free-text notes with the stored USER_ID, after
 * isValidData passes and AppUtil.isConnected returns true. A failure named auth_token_mismatch
 * clears the session and opens the login screen, and any other failure is shown in a dialog.
 * Success shows the server's msg in a dialog, and only a confirming answer leaves for Dashboard.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityRequestMedicineBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Screen where a signed-in user asks the pharmacy for a medicine it does not list: name, quantity
 * and notes.
 */
public class RequestMedicineActivity extends CustomAppCompatActivity {

    private ActivityRequestMedicineBinding binding;
    private Context mContext;

    @Override
    public void onResumeCalled() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = RequestMedicineActivity.this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_medicine);
        setupToolbarWithTitleView(binding.includedToolbar.mToolBar, binding.includedToolbar.txtAppName, getString(R.string.lc_request_medicine));
        GH.addEditTextChangeListener(binding.tilMedicineName, binding.etMedicineName);
        GH.addEditTextChangeListener(binding.tilQuantity, binding.etQuantity);
        // && short-circuits, so the connection is checked only after the form passes, and a form
        // error shows even offline.
        binding.btnSubmit.setOnClickListener(v -> {
            if (isValidData() && AppUtil.isConnected(mContext)) {
                requestToSubmitMedicine();
            }
        });
    }

    /** Name first, then a quantity of at least 1; the first invalid field stops the check. */
    private boolean isValidData() {
        // Read before the name check so both checks see the same text; the notes field is never
        // validated and is sent as typed.
        String qty = GH.editTextToString(binding.etQuantity);
        if (!GH.isValidString(GH.editTextToString(binding.etMedicineName))) {
            GH.setEditTextError(getString(R.string.enter_medicine_name), binding.tilMedicineName);
            return false;
        } else if (!qty.matches("\\d{1,4}") || Integer.parseInt(qty) < 1) {
            GH.setEditTextError(getString(R.string.enter_valid_qty), binding.tilQuantity);
            return false;
        }
        return true;
    }

    private void requestToSubmitMedicine() {
        showProgress(getString(R.string.str_please_wait), true);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .requestMedicine(SP.getPreferences(mContext, "USER_ID"),
                        GH.editTextToString(binding.etMedicineName),
                        GH.editTextToString(binding.etQuantity),
                        GH.editTextToString(binding.etNotes))
                .enqueue(new RetrofitCallback<ResponseBody>(mContext) {
                    @Override
                    public void onFail(String errorBody) {
                        dismissProgress();
                        // Compared ignoring case; any other text, including the server's own
                        // message, is shown in the dialog as given.
                        if (errorBody.equalsIgnoreCase("auth_token_mismatch")) {
                            AppUtil.clearAllAndNavigetToLogin(mContext);
                        } else {
                            DialogUtil.showMessageDialog(mContext, errorBody);
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBody body) {
                        dismissProgress();
                        String msg;
                        try {
                            // An unreadable or non-JSON body still counts as sent: msg becomes ""
                            // and the success dialog shows with an empty message.
                            msg = new JSONObject(body.string()).optString("msg");
                        } catch (Exception e) {
                            msg = "";
                        }
                        // Confirming opens a fresh Dashboard, so Back cannot return to the sent form.
                        DialogUtil.showAlertDialogForEvent(getString(R.string.success), msg, getString(R.string.str_ok), "", mContext,
                                confirmed -> {
                                    // Any answer other than a confirming one leaves this screen
                                    // open with the form still filled in.
                                    if (confirmed) {
                                        startActivity(new Intent(mContext, Dashboard.class)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    }
                                });
                    }
                });
    }
}
