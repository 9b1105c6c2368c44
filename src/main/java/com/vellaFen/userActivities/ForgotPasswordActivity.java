/*
 * Sends a password-reset request for an entered email address and reports the server's answer. The
 * submit button applies a loose email check and a connectivity check before calling the
 * forgotPassword endpoint. A JSON status of "1" shows a success dialog whose OK closes this
 * screen; any other status shows the server's "msg". A second link opens RegisterActivity.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityForgotPasswordBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.interfaces.AlertDialogListener;
import com.vellaFen.retrofit.RetrofitBuilder;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityForgotPasswordBinding binding;
    private Context mContext;

    /**
     * Attached only to the success dialog. OK finishes this activity, returning to whatever screen
     * launched it.
     */
    private AlertDialogListener dialogListener = isOkButtonEvent -> {
        if (isOkButtonEvent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.forgot_password));

        GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);

        binding.btnSubmitEmail.setOnClickListener(this);
        binding.txtRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmitEmail:
                if (binding.etEmail.getText().toString().trim().contains("@") && binding.etEmail.getText().toString().trim().contains(".")) {
                    if (AppUtil.isConnected(mContext)) {
                        requestToForgotPassword();
                    }
                } else {
                    GH.setEditTextError(getString(R.string.enter_valid_email), binding.tilEmail);
                }
                break;
            case R.id.txtRegister:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
        }
    }

    private void requestToForgotPassword() {
        showProgress(getString(R.string.str_requesting), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext)
                .forgotPassword(binding.etEmail.getText().toString().trim())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        try {
                            JSONObject responseBody = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            // If the body has no "status" key, the progress is dismissed and
                            // nothing else is shown.
                            if (responseBody.has("status")) {
                                if (responseBody.getString("status").equalsIgnoreCase("1")) {
                                    DialogUtil.showAlertDialogForEvent(getString(R.string.forgot_password),
                                            getString(R.string.forgot_password_success_message),
                                            getString(R.string.str_ok), "", mContext, dialogListener);
                                    // The field is cleared while the success dialog stays open, so
                                    // the address cannot be resubmitted as-is.
                                    binding.etEmail.setText("");
                                } else {
                                    DialogUtil.showMessageDialog(mContext, responseBody.getString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network or transport failure, with no response body, shows the generic
                        // retry message.
                        dismissProgress();
                        DialogUtil.showMessageDialog(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                    }
                });
    }

    @Override
    public void onResumeCalled() {

    }
}
