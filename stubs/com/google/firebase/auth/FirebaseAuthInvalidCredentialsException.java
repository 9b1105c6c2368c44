// Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException: a wrong verification code or a malformed
// phone number.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    /**
     * Real adds an error code.
     */
    public FirebaseAuthInvalidCredentialsException(String message) { super(message); }
}
