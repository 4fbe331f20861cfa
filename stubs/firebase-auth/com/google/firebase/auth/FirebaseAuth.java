// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), written for this project:
// the registry does not serve it. Accounts live in memory for the life of the process; the Tasks
// come from play-services-tasks, so listeners run the way the app expects.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseAuth {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static FirebaseAuth instance;

    /**
     * Accounts live only in this map and are lost when the process ends, while Firebase keeps them
     * on its server.
     */
    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * Returns a task that has already finished, while Firebase finishes it after a call to its
     * server; failures here are a plain FirebaseAuthException, where Firebase uses subclasses such
     * as FirebaseAuthWeakPasswordException.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            return Tasks.forException(new FirebaseAuthException("The email address is badly formatted."));
        }
        if (passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("The email address is already in use by another account."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        passwords.put(email, password);
        return signedIn(new FirebaseUser(email, null));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            return Tasks.forException(new FirebaseAuthException("The email address is badly formatted."));
        }
        String stored = passwords.get(email);
        if (stored == null) {
            return Tasks.forException(new FirebaseAuthException("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!stored.equals(password)) {
            return Tasks.forException(new FirebaseAuthException("The password is invalid or the user does not have a password."));
        }
        return signedIn(new FirebaseUser(email, null));
    }

    /** Signs in with a Google or Facebook credential; the user carries what the token itself states. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Any non-empty token is accepted as it stands, while Firebase has its server check the
        // credential before signing in.
        if (credential == null || credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("The supplied auth credential is malformed or has expired."));
        }
        return signedIn(credential.toUser());
    }

    private Task<AuthResult> signedIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
