// Stand-in for Firebase's FirebaseTooManyRequestsException: the error for a request quota that is used up.
// (com.google.firebase.FirebaseException itself is the real one, served in play-services-basement.)
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String message) { super(message); }
}
