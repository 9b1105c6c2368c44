/*
 * Lets a signed-in user change their password. Three text fields are checked on the device, then
 * the trimmed current and new passwords are sent with the stored user id to the reset endpoint.
 * When the reply has status "1", the activity shows the server message and at once calls the
 * logout endpoint. A successful logout wipes all shared preferences and restarts the login screen
 * in a fresh task. A progress indicator is shown before each network call and dismissed in each
 * callback shown.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityResetPasswordBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.DialogUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.generalHelper.SP;
import com.vellaFen.models.LoginResultInfo;
import com.vellaFen.retrofit.RetrofitBuilder;
import com.vellaFen.retrofit.RetrofitCallback;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends CustomAppCompatActivity {

    private ActivityResetPasswordBinding binding;

    /**
     * Holds the activity itself, so the anonymous callbacks can reach a Context through
     * getContext.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
         // Pairs each input layout with its text field, so errors set during validation belong to
         // the right field.
         GH.addEditTextChangeListener(binding.tilCurrent, binding.etCurrent);
         GH.addEditTextChangeListener(binding.tilNewConfirm, binding.etNewConfirm);
         GH.addEditTextChangeListener(binding.tilNew, binding.etNew);
        setupToolbar(binding.contentToolbar.mToolBar,  getString(R.string.reset_password));

        binding.btnReset.setOnClickListener(v -> {
            // Validation runs first, and the && stops there, so the connectivity check and the
            // request happen only for valid input.
            if (isValidData() && AppUtil.isConnected(mContext)) {
                requestToResetPwd();
            }
        });
    }

    /**
     * Checks run in order and the first failure returns, so the user sees one message at a time.
     * Every check uses trimmed text, so a field holding only spaces counts as empty.
     */
    private boolean isValidData() {
        if (TextUtils.isEmpty(Objects.requireNonNull(binding.etCurrent.getText()).toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_current_password), binding.tilCurrent);
            return false;
        }

        if (TextUtils.isEmpty(Objects.requireNonNull(binding.etNew.getText()).toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_new_password), binding.tilNew);
            return false;

        }
        if (TextUtils.isEmpty(Objects.requireNonNull(binding.etNewConfirm.getText()).toString().trim())) {
            GH.setEditTextError(getString(R.string.enter_valid_confirm_password), binding.tilNewConfirm);
            return false;
        }
        // This getText is already known to be non-null from the requireNonNull checks above.
        // Because the values are trimmed, "abc" and " abc " count as the same password and are
        // rejected here.
        if (binding.etCurrent.getText().toString().trim().equals(binding.etNew.getText().toString().trim())) {
            DialogUtil.showMessageDialog(mContext, getString(R.string.current_passsword_change_password_not_same));
            return false;
        }
        // A mismatch is shown as a toast, while a new password equal to the current one gets a
        // dialog.
        if (!binding.etNew.getText().toString().trim().equals(binding.etNewConfirm.getText().toString().trim())) {
            L.showToast(mContext, getString(R.string.password_mismatch));
            return false;
        }

        return true;
    }

    /**
     * Runs only after a successful reset, so the user must sign in again.
     */
    private void requestToLogoutUser() {
        showProgress(getString(R.string.str_requesting), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext).logoutUser(
                        SP.getPreferences(mContext, "USER_ID"))
                .enqueue(new RetrofitCallback<ArrayList<LoginResultInfo>>(mContext) {

                    @Override
                    public void onFail(String message) {

                        ResetPasswordActivity.this.dismissProgress();
                        DialogUtil.showMessageDialog(ResetPasswordActivity.this.getContext(), message);
                    }

                    @Override
                    public void onSuccess(ArrayList<LoginResultInfo> results) {
                        ResetPasswordActivity.this.dismissProgress();

                        // Preferences are cleared before the login screen starts, which removes
                        // the stored USER_ID.
                        SP.removeAllSharedPreferences(ResetPasswordActivity.this.getContext());
                        Intent logout = new Intent(ResetPasswordActivity.this.getContext(), LoginActivity.class);
                        // Clearing the task empties the back stack, so pressing back cannot return
                        // to this screen.
                        logout.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ResetPasswordActivity.this.startActivity(logout);
                    }
                });
    }

    /**
     * Sends the same trimmed strings that isValidData compared.
     */
    private void requestToResetPwd() {
        showProgress(getString(R.string.str_please_wait), true);

        RetrofitBuilder.getInstance().getRetrofit(mContext).resetPwd(
                        SP.getPreferences(mContext, "USER_ID"),
                        binding.etCurrent.getText().toString().trim(),
                        binding.etNew.getText().toString().trim())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {

                        // Dismissing before parsing hides the indicator even if the body is not
                        // valid JSON. On success, logout then shows its own indicator.
                        dismissProgress();

                        try {
                            JSONObject jsonObject = new JSONObject(GH.RetrofitBufferReaderResponse(response));

                            // Only replies that carry a status key give the user feedback. Any
                            // status other than "1" shows the server's msg in a dialog.
                            if (jsonObject.has("status")) {

                                if (jsonObject.getString("status").equalsIgnoreCase("1")) {

                                    L.showToast(ResetPasswordActivity.this.getContext(), jsonObject.getString("msg"));
                                    requestToLogoutUser();

                                } else {

                                    DialogUtil.showMessageDialog(ResetPasswordActivity.this.getContext(),
                                            jsonObject.getString("msg"));
                                }
                            }

                        } catch (JSONException e) {
                            // A body that cannot be parsed, or that lacks msg, ends up here with
                            // the generic retry message.
                            e.printStackTrace();

                            DialogUtil.showMessageDialog(ResetPasswordActivity.this.getContext(),
                                    getString(R.string.str_something_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        // The message "auth_token_mismatch" clears everything and sends the user
                        // to login; any other failure shows the generic retry message.
                        if("auth_token_mismatch".equalsIgnoreCase(t.getMessage())) AppUtil.clearAllAndNavigetToLogin(ResetPasswordActivity.this.getContext());
                        else DialogUtil.showMessageDialog(ResetPasswordActivity.this.getContext(), getString(R.string.str_something_went_wrong_please_try_again));
                        dismissProgress();
                    }
                });
    }

    /**
     * Used inside the anonymous callbacks, where "this" means the callback rather than the
     * activity.
     */
    private Context getContext() {
        return mContext;
    }

    @Override
    public void onResumeCalled() {
    }

}
