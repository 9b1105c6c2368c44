/*
 * Lets a user sign in either by mobile number, which is handed with the picked country code to
 * OtpVerificationActivity, or by email and password, which are posted through the Retrofit client.
 * The reply to that request, and to registerUser in RegisterActivity, goes through the shared
 * signInCallback, which stores the returned user under fixed keys and restarts the app at
 * Dashboard in a cleared task. onCreate starts an asynchronous Firebase token fetch into mToken,
 * and the password sign-in sends whatever it holds at tap time. Forgot password and register open
 * on top of this screen, while guest entry replaces the whole task with Dashboard.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityLoginBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.retrofit.RetrofitBuilder;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with a mobile number (code checked in OtpVerificationActivity) or with email and
 * password; links to forgot password and registration, and a way in as a guest.
 */
public class LoginActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private Context mContext;
    /**
     * Stays null until the Firebase token task completes successfully; a sign-in tapped before
     * that, or after a failed fetch, passes null to loginUser.
     */
    private String mToken;

    /**
     * The answer of login, login_mobile and register. Status "1": the user in "result" is saved as
     * signed in (loggedInBy as LOGGED_IN_BY) and Dashboard opens as a new task. Otherwise the
     * server's "msg" is shown.
     */
    static Callback<ResponseBody> signInCallback(CustomAppCompatActivity activity, String loggedInBy) {
        // Static and bound only to the activity passed in, so RegisterActivity can enqueue the
        // same handling with itself as the activity that is dismissed, finished and used for
        // dialogs.
        return new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress the caller showed before enqueueing is dismissed first on both
                // paths, so it closes whether the body parses, fails to parse or never arrives.
                activity.dismissProgress();
                try {
                    JSONObject responseBody = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                    // Compared as text, ignoring case, so "1" signs in and any other value, such
                    // as "0", shows msg; a reply without "status" throws JSONException into the
                    // generic error below.
                    if (responseBody.getString("status").equalsIgnoreCase("1")) {
                        JSONObject user = responseBody.getJSONObject("result");
                        // getString makes user_id and auth_token required: a missing one throws
                        // into the catch. The profile fields below use optString, so a missing one
                        // is passed on as an empty string.
                        SP.savePreferences(activity, "USER_ID", user.getString("user_id"));
                        SP.savePreferences(activity, "AUTH_TOKEN", user.getString("auth_token"));
                        SP.savePreferences(activity, "LOGIN_STATUS", "SP_TRUE");
                        SP.savePreferences(activity, "LOGGED_IN_BY", loggedInBy);
                        SP.savePreferences(activity, "USER_FIRST_NAME", user.optString("name"));
                        SP.savePreferences(activity, "USER_EMAIL", user.optString("email"));
                        SP.savePreferences(activity, "USER_MOBILE", user.optString("mobile"));
                        SP.savePreferences(activity, "COUNTRY_CODE", user.optString("country_code"));
                        SP.savePreferences(activity, "COUNTRY_SHORT_NAME", user.optString("country_short_name"));
                        // NEW_TASK together with CLEAR_TASK drops every screen under Dashboard, so
                        // Back cannot return to this sign-in, OTP or register screen; finish also
                        // closes the calling activity.
                        activity.startActivity(new Intent(activity, Dashboard.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else {
                        DialogUtil.showMessageDialog(activity, responseBody.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogUtil.showMessageDialog(activity, activity.getString(R.string.str_something_went_wrong_please_try_again));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activity.dismissProgress();
                // A transport failure gets the same generic message as an unreadable reply; the
                // server's msg is only shown when a parsed reply has a status other than "1".
                DialogUtil.showMessageDialog(activity, activity.getString(R.string.str_something_went_wrong_please_try_again));
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.login));

        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
        GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);
        GH.addEditTextChangeListener(binding.tilPassword, binding.etPassword);

        binding.btnSendCode.setOnClickListener(this);
        binding.btnSignIn.setOnClickListener(this);
        binding.txtForgotPassword.setOnClickListener(this);
        binding.txtRegister.setOnClickListener(this);
        binding.btnContinueAsGuest.setOnClickListener(this);

        // Fetched once per creation of the screen; the result is never awaited before the buttons
        // are enabled.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                mToken = task.getResult();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSendCode:
                // An invalid number only marks the field; nothing is started, and when
                // AppUtil.isConnected is false nothing is started either.
                if (!GH.isValidPhoneNumber(mContext, GH.editTextToString(binding.etMobileNumber))) {
                    GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
                } else if (AppUtil.isConnected(mContext)) {
                    // OtpVerificationActivity sends the code to the country code (with "+") followed by the number.
                    startActivity(new Intent(mContext, OtpVerificationActivity.class)
                            .putExtra("country_code", binding.ccp.getSelectedCountryCodeWithPlus())
                            .putExtra(getString(R.string.mobile_numer), GH.editTextToString(binding.etMobileNumber)));
                }
                break;
            case R.id.btnSignIn:
                // Email is checked before password and the first failure stops the branch, so at
                // most one field error is set per tap; no request is made until both pass.
                if (!GH.isValidEmail(GH.editTextToString(binding.etEmail))) {
                    GH.setEditTextError(getString(R.string.enter_valid_email), binding.tilEmail);
                } else if (!GH.isValidString(GH.editTextToString(binding.etPassword))) {
                    GH.setEditTextError(getString(R.string.enter_current_password), binding.tilPassword);
                } else if (AppUtil.isConnected(mContext)) {
                    // Shown before the call is queued; signInCallback dismisses it on success,
                    // refusal, parse error and failure alike.
                    showProgress(getString(R.string.str_please_wait), false);
                    RetrofitBuilder.getInstance().getRetrofit(mContext)
                            .loginUser(GH.editTextToString(binding.etEmail), GH.editTextToString(binding.etPassword),
                                    getString(R.string.device_type), mToken)
                            .enqueue(signInCallback(this, "LOGGED_IN_BY_PASSWORD"));
                }
                break;
            case R.id.txtForgotPassword:
                // Forgot password and register open on top without finishing, so Back from them
                // returns here.
                startActivity(new Intent(mContext, ForgotPasswordActivity.class));
                break;
            case R.id.txtRegister:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.btnContinueAsGuest:
                // Dashboard serves guests: account actions there ask them to sign in.
                startActivity(new Intent(mContext, Dashboard.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // The flags already clear the task; finish also ends this instance directly.
                finish();
                break;
        }
    }

    @Override
    public void onResumeCalled() {

    }
}
