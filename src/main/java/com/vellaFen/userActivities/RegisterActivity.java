/*
 * Creates an account from the four form fields once isValidData passes and AppUtil.isConnected
 * returns true. requestToRegister sends them together with the picker's country code and country
 * name code, whatever is stored under REFERRER_USER_ID, the device type and the push token. The
 * reply goes to LoginActivity.signInCallback, so success and refusal are handled exactly as for a
 * password sign-in.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityRegisterBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.retrofit.RetrofitBuilder;

/**
 * Creates an account (name, email, mobile with country code, password; the inviting user saved as
 * REFERRER_USER_ID goes along) and signs the new user in as LoginActivity does.
 */
public class RegisterActivity extends CustomAppCompatActivity {

    private ActivityRegisterBinding binding;
    private Context mContext;
    /**
     * Stays null until the Firebase token task succeeds; a registration sent before then passes
     * null.
     */
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setupToolbar(binding.includedToolbar.mToolBar, getString(R.string.act_register));

        GH.addEditTextChangeListener(binding.tilUsername, binding.etUsername);
        GH.addEditTextChangeListener(binding.tilEmail, binding.etEmail);
        GH.addEditTextChangeListener(binding.tilMobileNumber, binding.etMobileNumber);
        GH.addEditTextChangeListener(binding.tilPassword, binding.etPassword);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                mToken = task.getResult();
            }
        });

        binding.btnRegister.setOnClickListener(v -> {
            // Validation runs first and && short-circuits, so a form error shows even when offline
            // and the connection is only checked for valid input.
            if (isValidData() && AppUtil.isConnected(mContext)) {
                requestToRegister();
            }
        });
    }

    /** Checks the fields in order and stops at the first failure, so one error shows at a time. */
    private boolean isValidData() {
        if (!GH.isValidString(GH.editTextToString(binding.etUsername))) {
            GH.setEditTextError(getString(R.string.enter_name), binding.tilUsername);
            return false;
        }
        if (!GH.isValidEmail(GH.editTextToString(binding.etEmail))) {
            GH.setEditTextError(getString(R.string.enter_valid_email), binding.tilEmail);
            return false;
        }
        if (!GH.isValidPhoneNumber(mContext, GH.editTextToString(binding.etMobileNumber))) {
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number), binding.tilMobileNumber);
            return false;
        }
        if (!GH.isValidString(GH.editTextToString(binding.etPassword))) {
            GH.setEditTextError(getString(R.string.enter_new_password), binding.tilPassword);
            return false;
        }
        return true;
    }

    private void requestToRegister() {
        showProgress(getString(R.string.str_please_wait), false);
        RetrofitBuilder.getInstance().getRetrofit(mContext).registerUser(
                GH.editTextToString(binding.etUsername),
                GH.editTextToString(binding.etEmail),
                binding.ccp.getSelectedCountryCode(),
                binding.ccp.getSelectedCountryNameCode(),
                GH.editTextToString(binding.etMobileNumber),
                GH.editTextToString(binding.etPassword),
                SP.getPreferences(mContext, "REFERRER_USER_ID"),
                getString(R.string.device_type), mToken)
                .enqueue(LoginActivity.signInCallback(this, "LOGGED_IN_BY_PASSWORD"));
    }

    @Override
    public void onResumeCalled() {

    }
}
