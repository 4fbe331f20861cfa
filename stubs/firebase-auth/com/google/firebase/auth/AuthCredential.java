// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), written for this project:
// a provider's token handed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONObject;

public class AuthCredential {

    final String token;

    AuthCredential(String token) {
        this.token = token;
    }

    /**
     * A Google ID token is a JWT whose payload states the account's email and picture; an opaque
     * token (Facebook's access token) states neither.
     */
    FirebaseUser toUser() {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(
                        Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), "UTF-8"));
                String picture = claims.optString("picture", null);
                return new FirebaseUser(claims.optString("email", null), picture == null ? null : Uri.parse(picture));
            } catch (Exception ignored) {
                // not a JWT after all
            }
        }
        return new FirebaseUser(null, null);
    }
}
