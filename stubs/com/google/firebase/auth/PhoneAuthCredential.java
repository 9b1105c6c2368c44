// Stand-in for Firebase Auth's PhoneAuthCredential: a verification id with the code the user typed for it.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verificationId, smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
