/*
 * Lets a signed-in user edit their name, email and mobile number, or delete their account.
 * onCreate fills the form from stored preferences. The update button checks the fields and
 * connectivity, then sends them to the server with the stored user id and the picker's country. On
 * success the first returned record is written back under the same preference keys, and an OK
 * dialog restarts the Dashboard. An "auth_token_mismatch" failure instead sends the user to login.
 * Delete asks for confirmation, posts the user id, and logs out when the JSON status is "1".
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.Dashboard;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityEditProfileBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.interfaces.AlertDialogListener;
import com.vellaFen.models.UserDetail;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends CustomAppCompatActivity implements View.OnClickListener {

    private ActivityEditProfileBinding binding;
    private Context mContext;

    /**
     * Used only by the success dialog after an update. NEW_TASK together with CLEAR_TASK leaves
     * Dashboard as the only activity in a new task, so Back cannot return to this form.
     */
    private AlertDialogListener mAlertDialogListener = new AlertDialogListener() {
        @Override
        public void onAlertDialogEventChanged(boolean isOkButtonEvent) {
            if (isOkButtonEvent) {
                Intent intent = new Intent(mContext, Dashboard.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initComponents must come first: it creates binding, and setListeners dereferences
        // binding.
        initComponents();
        setListeners();
    }

    private void initComponents() {
        mContext = this;
        // mContext is assigned before this point because setDataFromPreff reads preferences
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        setDataFromPreff();
    }

    private void setListeners() {
        binding.btnUpdate.setOnClickListener(this);
        binding.btnDeleteMyAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // The two id checks are independent ifs. An update is sent only when every validation
        // passes and AppUtil.isConnected returns true; otherwise nothing is sent.
        if (view.getId() == R.id.btnUpdate) {
            if (isValidData()) {
                if (AppUtil.isConnected(mContext)) {
                    requestToUpdateProfile();
                }
            }
        }
        if (view.getId() == R.id.btnDeleteMyAccount) {
            // Deletion is gated by a confirmation dialog. Only the positive (str_delete) button
            // starts the request; cancel does nothing.
            DialogUtil.showAlertDialogForEvent(getString(R.string.dialog_delete_account_title),
                    getString(R.string.dialog_delete_account_message),
                    getString(R.string.str_delete), getString(R.string.str_cancel), mContext,
                    isOkBtnEvent -> {
                        if (isOkBtnEvent) {
                            requestToDeleteProfile();
                        }
                    });
        }
    }

    /**
     * Checks name, then email, then mobile, and returns at the first failure, so only one field
     * shows an error at a time. For example, an empty name with a bad email flags only the name.
     * Values are trimmed first, so whitespace-only input is judged as empty.
     */
    private boolean isValidData() {
        if (!GH.isValidString(binding.etUsername.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_firstname), binding.tilUsername);
            return false;
        }
        if (!GH.isValidEmail(binding.etEmail.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_email), binding.tilEmail);
            return false;
        }
        if (!GH.isValidPhoneNumber(mContext, binding.etMobileNumber.getText().toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_mobile_number),
                    binding.tilMobileNumber);
            return false;
        }
        return true;
    }

    /**
     * Reads the same preference keys that a successful update writes. Each field is set only when
     * its stored value is non-empty, so "" (which onSuccess stores for missing values) leaves the
     * layout default.
     */
    private void setDataFromPreff() {
        String userName = SP.getPreferences(mContext, "USER_FIRST_NAME");
        if (!TextUtils.isEmpty(userName)) {
            binding.etUsername.setText(userName);
        }
        String mobileNumber = SP.getPreferences(mContext, "USER_MOBILE");
        if (!TextUtils.isEmpty(mobileNumber)) {
            binding.etMobileNumber.setText(mobileNumber);
        }
        String email = SP.getPreferences(mContext, "USER_EMAIL");
        if (!TextUtils.isEmpty(email)) {
            binding.etEmail.setText(email);
        }
        String countryShortName = SP.getPreferences(mContext,
                "COUNTRY_SHORT_NAME");
        if (!TextUtils.isEmpty(countryShortName)) {
            // A NumberFormatException from the picker is printed and ignored, so the screen still
            // opens with the picker's current country.
            try {
                binding.ccp.setCountryForNameCode(countryShortName);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void requestToUpdateProfile() {
        showProgress(getString(R.string.progress_msg_update_profile), true);
        // Field values are read when the request is built, not from the stored preferences. The
        // picker supplies both the dial code and the country name code; the user id comes from
        // preferences.
        RetrofitBuilder.getInstance().getRetrofit(mContext).editUserDetails(
                SP.getPreferences(mContext, "USER_ID"),
                binding.etUsername.getText().toString().trim(),
                binding.etEmail.getText().toString().trim(),
                binding.etMobileNumber.getText().toString().trim(),
                binding.ccp.getSelectedCountryCode(),
                binding.ccp.getSelectedCountryNameCode()
        ).enqueue(new RetrofitCallback<List<UserDetail>>(mContext) {
            @Override
            public void onFail(String message) {
                dismissProgress();
                // The match ignores case; this one failure message clears local data and opens
                // login instead of showing a toast.
                if (message.equalsIgnoreCase("auth_token_mismatch")) {
                    AppUtil.clearAllAndNavigetToLogin(mContext);
                } else {
                    L.showToast(mContext, message);
                }
            }

            @Override
            public void onSuccess(List<UserDetail> responseBody) {
                dismissProgress();
                // Only the first record of the returned list is used.
                UserDetail userDetail = responseBody.get(0);

                String firstName = userDetail.getFname();
                // Null or empty values are stored as "", so each key always holds a string.
                // setDataFromPreff later treats "" as absent.
                SP.savePreferences(mContext, "USER_FIRST_NAME",
                        TextUtils.isEmpty(firstName) ? "" : firstName);
                String userEmail = userDetail.getEmail();
                SP.savePreferences(mContext, "USER_EMAIL",
                        TextUtils.isEmpty(userEmail) ? "" : userEmail);
                String mobileNum = userDetail.getMobile();
                SP.savePreferences(mContext, "USER_MOBILE",
                        TextUtils.isEmpty(mobileNum) ? "" : mobileNum);
                String countryCode = userDetail.getCountryCode();
                SP.savePreferences(mContext, "COUNTRY_CODE",
                        TextUtils.isEmpty(countryCode) ? "" : countryCode);
                String countryShortName = userDetail.getCountryShortName();
                SP.savePreferences(mContext, "COUNTRY_SHORT_NAME",
                        TextUtils.isEmpty(countryShortName) ? "" : countryShortName);
                // The OK button goes to mAlertDialogListener, which restarts Dashboard.
                DialogUtil.showAlertDialogForEvent(getString(R.string.success),
                        getString(R.string.successfully_updated_profile),
                        getString(R.string.str_ok), "", mContext, mAlertDialogListener);
            }
        });
    }

    private void requestToDeleteProfile() {
        showProgress("Deleting", true);
        RetrofitBuilder.getInstance().getRetrofit(mContext).deleteAccount(
                SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        dismissProgress();
                        try {
                            // The raw body is parsed as JSON. Status "1" logs the user out; any
                            // other status shows the server's "msg". A body without "status" shows
                            // nothing beyond dismissing the progress. Unparseable JSON falls to
                            // the generic error.
                            JSONObject responseBody = new JSONObject(GH.RetrofitBufferReaderResponse(response));
                            if (responseBody.has("status")) {
                                if (responseBody.getString("status").equalsIgnoreCase("1")) {
                                    AppUtil.setUserLoggedOut(mContext);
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
                        // A transport-level failure, with no HTTP response, shows the generic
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
