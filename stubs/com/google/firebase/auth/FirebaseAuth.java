// Stand-in for Firebase Auth's FirebaseAuth: phone sign-in succeeds when the credential's code is the one
// PhoneAuthProvider sent for its verification id (each sent code signs in once), else fails with
// FirebaseAuthInvalidCredentialsException; without a network connection it fails with a network error and the code
// stays unused.
package com.google.firebase.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }

    /**
     * Completes with null here, where the real call gives an AuthResult and sets the signed-in
     * user.
     */
    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        if (!online()) return Tasks.forException(new FirebaseException(
                "A network error (such as timeout, interrupted connection or unreachable host) has occurred."));
        if (PhoneAuthProvider.redeem(credential)) return Tasks.forResult(null);
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The sms verification code used to create the phone auth credential is invalid."));
    }

    /** Whether the running app has a connection (true when there is no running app to ask). */
    private static boolean online() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return true;
        }
        if (app == null) return true;
        NetworkInfo info = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
