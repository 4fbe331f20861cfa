// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), written for this project:
// a failed sign-in; the message is the one the sign-in screens show and match on.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    public FirebaseAuthException(String message) {
        super(message);
    }
}
