// Stand-in for Firebase Auth's FirebaseAuth: phone sign-in succeeds when the credential's code is the one
// PhoneAuthProvider sent for its verification id (each sent code signs in once), else fails with
// FirebaseAuthInvalidCredentialsException.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        if (PhoneAuthProvider.redeem(credential)) return Tasks.forResult(null);
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The sms verification code used to create the phone auth credential is invalid."));
    }
}
