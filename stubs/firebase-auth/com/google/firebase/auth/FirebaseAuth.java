// Placeholder for Firebase Auth (com.google.firebase:firebase-auth), written for this project so
// that Constant compiles; the stand-in from the stubs helper replaces it.
package com.google.firebase.auth;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
