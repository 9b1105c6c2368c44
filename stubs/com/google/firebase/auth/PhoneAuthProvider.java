// Stand-in for Firebase Phone Auth's PhoneAuthProvider. verifyPhoneNumber makes a six-digit code for an E.164 number
// ("+" and 7-15 digits), writes the text message the phone would get to the log (tag "SMS", e.g.
// "SMS to +911234567890: 123456 is your verification code.") and then calls onCodeSent(verificationId, token) on the
// main thread; a malformed number gets onVerificationFailed(FirebaseAuthInvalidCredentialsException). The log line is
// the only place the code can be read. Callbacks are dropped once the activity is destroyed.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final Map<String, String> sentCodes = new ConcurrentHashMap<>(); // verification id -> code sent
    private static final SecureRandom random = new SecureRandom();

    public static PhoneAuthProvider getInstance() { return INSTANCE; }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** Whether the credential's code is the one sent for its verification id; a matching code is used up. */
    static boolean redeem(PhoneAuthCredential credential) {
        return credential.verificationId != null && credential.smsCode != null
                && sentCodes.remove(credential.verificationId, credential.smsCode);
    }

    /**
     * Timeout and unit are ignored, and onVerificationCompleted is never called; the real provider
     * can verify a number at once or by auto-retrieval within the timeout and calls it then.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        Handler main = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !phoneNumber.matches("\\+[1-9]\\d{6,14}")) {
            FirebaseAuthInvalidCredentialsException e = new FirebaseAuthInvalidCredentialsException(
                    "The format of the phone number provided is incorrect: " + phoneNumber);
            main.post(() -> { if (!activity.isDestroyed()) callbacks.onVerificationFailed(e); });
            return;
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        String verificationId = UUID.randomUUID().toString();
        sentCodes.put(verificationId, code);
        Log.i("SMS", "SMS to " + phoneNumber + ": " + code + " is your verification code.");
        main.post(() -> { if (!activity.isDestroyed()) callbacks.onCodeSent(verificationId, new ForceResendingToken()); });
    }

    /** A resend with the token of the earlier code (null on a first request): a new code is sent either way. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken forceResendingToken) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {}
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {}
    }
}
