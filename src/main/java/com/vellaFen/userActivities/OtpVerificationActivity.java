/*
 * Sends an SMS code through Firebase phone auth when the screen opens (if online), collects the
 * six digits in six single-character boxes, and signs in to Firebase with a credential built from
 * the stored verification id and the joined digits. After Firebase accepts, it logs in with the
 * server through Retrofit using the number and the FCM token. Text watchers move focus forward and
 * submit after the sixth box, and the key listener walks back on delete in an empty box.
 * onCodeSent fills mVerificationId and forceResendingToken, which onClick and resend read; mToken
 * is filled in asynchronously.
 */
package com.vellaFen.userActivities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.vellaFen.CustomAppCompatActivity;
import com.vellaFen.R;
import com.vellaFen.databinding.ActivityOtpVerificationBinding;
import com.vellaFen.generalHelper.AppUtil;
import com.vellaFen.generalHelper.GH;
import com.vellaFen.generalHelper.L;
import com.vellaFen.retrofit.RetrofitBuilder;

import java.util.concurrent.TimeUnit;

/**
 * Sends a one-time code by SMS to the number passed in the intent and signs in with Firebase Auth
 * once the six-digit code is entered in six single-character boxes, then with the server.
 */
public class OtpVerificationActivity extends CustomAppCompatActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = OtpVerificationActivity.class.getSimpleName();
    View.OnFocusChangeListener focusChangeListener;
    private ActivityOtpVerificationBinding binding;
    private Context mContext;
    /**
     * Position (1 to 6) of the box that last received a character; 0 until any box is filled. The
     * key listener uses it to pick the box to clear and lowers it by one per delete.
     */
    private int currentEditIndex;
    /**
     * mVerificationId stays null until onCodeSent runs, which is what onClick checks before
     * building a credential; mToken is the FCM token sent to the server at login.
     */
    private String mVerificationId, mToken;
    /**
     * Null until the first onCodeSent; passed to verifyPhoneNumber so a resend forces a new SMS
     * instead of reusing the pending one.
     */
    PhoneAuthProvider.ForceResendingToken forceResendingToken;
    /**
     * Firebase calls onVerificationCompleted when it verifies the number without the user typing
     * the code (instant verification or auto-retrieval), onCodeSent once the SMS is out, and
     * onVerificationFailed otherwise; each one ends the progress dialog that sentOTPOnMobile
     * opened.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {

            dismissProgress();

            // The automatic credential goes through the same sign-in path as a typed code.
            signInWithPhoneAuthCredential(phoneAuthCredential);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            L.showError(getString(R.string.otp_not_send));
            dismissProgress();
            // Every failure shows the not-sent error; only invalid credentials, such as a
            // malformed number, add the extra toast.
            if (!(e instanceof FirebaseAuthInvalidCredentialsException)) {
                if (e instanceof FirebaseTooManyRequestsException) {
                    // Quota exceeded: nothing more is shown
                }
            } else {
                L.showToast(mContext, getString(R.string.otp_not_sent_plz_check));
            }
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            L.showError(getString(R.string.otp_send));
            // Replacing both values on each send means the typed code is checked against the
            // latest SMS and the next resend uses the latest token.
            mVerificationId = verificationId;
            forceResendingToken = token;
            dismissProgress();
        }
    };


    /**
     * Maps a box position 1 to 6 to its EditText; any other index returns null, so callers must
     * stay in that range.
     */
    private EditText getEditTextFromIndex(int editIndex) {

        EditText editText = null;

        switch (editIndex) {
            case 1:
                editText = binding.pinFirstEdittext;
                break;
            case 2:
                editText = binding.pinSecondEdittext;
                break;
            case 3:
                editText = binding.pinThirdEdittext;
                break;
            case 4:
                editText = binding.pinForthEdittext;
                break;
            case 5:
                editText = binding.pinFifthEdittext;
                break;
            case 6:
                editText = binding.pinSixEdittext;
                break;
            default:
                break;
        }

        return editText;
    }

    private void initView() {

        // Each watcher knows its own 1-based position so it can tell which box to focus next.
        binding.pinFirstEdittext.addTextChangedListener(new MyTextChangeWatcher(1));
        binding.pinSecondEdittext.addTextChangedListener(new MyTextChangeWatcher(2));
        binding.pinThirdEdittext.addTextChangedListener(new MyTextChangeWatcher(3));
        binding.pinForthEdittext.addTextChangedListener(new MyTextChangeWatcher(4));
        binding.pinFifthEdittext.addTextChangedListener(new MyTextChangeWatcher(5));
        binding.pinSixEdittext.addTextChangedListener(new MyTextChangeWatcher(6));

        binding.pinFirstEdittext.setOnKeyListener(keyListener);
        binding.pinSecondEdittext.setOnKeyListener(keyListener);
        binding.pinThirdEdittext.setOnKeyListener(keyListener);
        binding.pinForthEdittext.setOnKeyListener(keyListener);
        binding.pinFifthEdittext.setOnKeyListener(keyListener);
        binding.pinSixEdittext.setOnKeyListener(keyListener);

        binding.pinFirstEdittext.setTag(1);
        binding.pinSecondEdittext.setTag(2);
        binding.pinThirdEdittext.setTag(3);
        binding.pinForthEdittext.setTag(4);
        binding.pinFifthEdittext.setTag(5);
        binding.pinSixEdittext.setTag(6);

        binding.pinFirstEdittext.setOnFocusChangeListener(focusChangeListener);
        binding.pinFirstEdittext.setSelection(binding.pinFirstEdittext.getText().length());

    }

    /**
     * Handles delete only when the focused box is already empty, clearing and focusing the box
     * before it. Example: boxes 1 to 3 filled gives currentEditIndex 3 with focus on box 4; delete
     * clears box 3, focuses it and sets the index to 2.
     */
    private View.OnKeyListener keyListener = (v, keyCode, event) -> {

        EditText editText = (EditText) v;

        // I want to handle delete key press only in case of text box empty.
        if ((editText.getText().toString() == null || editText.getText().toString().isEmpty()) && keyCode == KeyEvent.KEYCODE_DEL) {

            // Delete sends both a down and an up event; acting on down only keeps one press from
            // clearing two boxes.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                // With all six filled the index is 6 and focus stays on box 6; once that box has
                // been emptied by a normal delete, the next delete must clear box 5, not box 6
                // again.
                if (currentEditIndex == 6)
                    currentEditIndex = 5;

                if (currentEditIndex > 0) {

                    EditText currentEditText = getEditTextFromIndex(currentEditIndex);
                    currentEditText.setText("");
                    currentEditText.requestFocusFromTouch();
                    currentEditIndex = currentEditIndex - 1;
                }

            }

        }

        // Keeps each cursor after its character; returning false lets the EditText still apply the
        // key itself.
        binding.pinFirstEdittext.setSelection(binding.pinFirstEdittext.getText().length());
        binding.pinSecondEdittext.setSelection(binding.pinSecondEdittext.getText().length());
        binding.pinThirdEdittext.setSelection(binding.pinThirdEdittext.getText().length());
        binding.pinForthEdittext.setSelection(binding.pinForthEdittext.getText().length());
        binding.pinFifthEdittext.setSelection(binding.pinFifthEdittext.getText().length());
        binding.pinSixEdittext.setSelection(binding.pinSixEdittext.getText().length());
        return false;
    };

    class MyTextChangeWatcher implements TextWatcher {

        public MyTextChangeWatcher(int index) {
            this.index = index;
        }

        private int index;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Any edit hides the invalid-code message shown by an earlier attempt.
            binding.txtVerifyCodeInvalid.setVisibility(View.INVISIBLE);

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Only a box that now holds one character moves things on; clearing a box leaves focus
            // and currentEditIndex as they are.
            if (s != null && s.length() == 1) {

                if (index < 7) {
                    // Move focus to the next box
                    EditText currentEditText = null;

                    // Example: a character typed in box 3 clears focus there, focuses box 4 and
                    // sets currentEditIndex to 3; box 6 has no next box, so focus stays.
                    if (index < 6) {
                        currentEditText = getEditTextFromIndex((index));
                        currentEditText.clearFocus();

                        currentEditText = getEditTextFromIndex(index + 1);
                        currentEditText.requestFocusFromTouch();
                    }

                    currentEditIndex = index;

                }

                // Filling the last box submits the code as if the send button were tapped.
                if (index == 6) {
                    binding.btnSend.performClick();
                }
            }

        }
    }

    /**
     * True only when none of the six boxes is empty; the characters themselves are not checked
     * here.
     */
    private boolean isCodeComplete() {

        boolean isValid = true;

        if (GH.editTextToString(binding.pinFirstEdittext).equalsIgnoreCase("") ||
                GH.editTextToString(binding.pinSecondEdittext).equalsIgnoreCase("") ||
                GH.editTextToString(binding.pinThirdEdittext).equalsIgnoreCase("") ||
                GH.editTextToString(binding.pinForthEdittext).equalsIgnoreCase("") ||
                GH.editTextToString(binding.pinFifthEdittext).equalsIgnoreCase("") ||
                GH.editTextToString(binding.pinSixEdittext).equalsIgnoreCase("")) {
            isValid = false;
        }

        return isValid;
    }

    private void sentOTPOnMobile() {

        // Not cancellable; it stays until one of the verification callbacks dismisses it.
        showProgress(getString(R.string.str_requesting), false);
        // The number is the "country_code" extra followed by the extra stored under the
        // mobile_numer string key. The request times out after 60 seconds, and the callbacks are
        // tied to this activity. Resend runs this same method, with the token of the code sent
        // before (null on the first request), so that a new SMS is sent.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                getIntent().getStringExtra("country_code") + getIntent().getStringExtra(getString(R.string.mobile_numer)), 60, TimeUnit.SECONDS,
                this, verificationCallbacks, forceResendingToken
        );
    }

    private void setOnClickListener() {

        binding.btnSend.setOnClickListener(this);
        binding.txtResend.setOnClickListener(this);


        // The token arrives asynchronously; login sends whatever mToken holds at that moment.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                // On failure mToken keeps its earlier value, null if none was fetched.
                return;
            }
            // Get new FCM registration token
            mToken = task.getResult();

        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before initView and the listeners use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification);
        initView();
        setOnClickListener();
        // Offline, no SMS is requested here; the user has to tap resend once connected.
        if (AppUtil.isConnected(mContext)) {
            sentOTPOnMobile();
        }
    }


    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // Binding the listener to the activity drops it if the activity stops before the task
        // finishes.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, task -> {
            if (!task.isSuccessful()) {
                // An invalid code ends the progress dialog and shows the invalid-code message; any
                // other failure (such as no network) ends it with the generic error.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    dismissProgress();
                    txtVerifyCodeInvalidSetVisibility(getString(R.string.verify_code_invalid));
                } else {
                    dismissProgress();
                    L.showToast(mContext, getString(R.string.str_something_went_wrong_please_try_again));
                }
            } else {
                // The verified number signs in with the server (new numbers get an account).
                RetrofitBuilder.getInstance().getRetrofit(mContext).loginWithMobile(getIntent().getStringExtra("country_code").replace("+", ""), getIntent().getStringExtra(getString(R.string.mobile_numer)),
                        getString(R.string.device_type), mToken).enqueue(LoginActivity.signInCallback(this, "LOGGED_IN_BY_MOBILE"));
            }

        });
    }

    /**
     * The message stays until the next edit in any box hides it.
     */
    private void txtVerifyCodeInvalidSetVisibility(String message) {
        binding.txtVerifyCodeInvalid.setText(message);
        binding.txtVerifyCodeInvalid.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnSend:

                // Checks run in this order: all boxes filled, then an SMS actually sent; each
                // failure shows its own message.
                if (isCodeComplete()) {

                    if (!TextUtils.isEmpty(mVerificationId)) {

                        showProgress(getString(R.string.loading), false);
                        // The code is the six boxes joined in order, for example 1,2,3,4,5,6 gives
                        // "123456".
                        signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(mVerificationId, GH.editTextToString(binding.pinFirstEdittext) + GH.editTextToString(binding.pinSecondEdittext) + GH.editTextToString(binding.pinThirdEdittext) + GH.editTextToString(binding.pinForthEdittext) + GH.editTextToString(binding.pinFifthEdittext) + GH.editTextToString(binding.pinSixEdittext)));

                    } else {
                        txtVerifyCodeInvalidSetVisibility(getString(R.string.verify_code_not_sent));
                    }
                } else {
                    txtVerifyCodeInvalidSetVisibility(getString(R.string.verify_code_invalid));
                }

                break;

            case R.id.txtResend:
                if (AppUtil.isConnected(mContext)) {
                    // Runs the same request again, now carrying forceResendingToken from the last
                    // send.
                    sentOTPOnMobile();
                }
                break;
        }
    }

    @Override
    public void onResumeCalled() {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

}
