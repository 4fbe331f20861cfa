// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), written for this project: the registry does
// not serve it. Kakao sign-in is an outside service, so no Kakao session ever opens here.
package com.kakao.auth;

import android.content.Intent;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

public class Session {

    private static final Session current = new Session();
    private final List<ISessionCallback> callbacks = new ArrayList<>();

    public static Session getCurrentSession() {
        return current;
    }

    public void addCallback(ISessionCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(ISessionCallback callback) {
        callbacks.remove(callback);
    }

    /** Opens a session from a stored token; none is ever stored here, so nothing opens. */
    public boolean checkAndImplicitOpen() {
        return false;
    }

    /** An explicit login (the Kakao login button): it fails, as there is no Kakao service here. */
    public void open() {
        KakaoException e = new KakaoException(KakaoException.ErrorType.AUTHORIZATION_FAILED,
                "Kakao login is not available");
        for (ISessionCallback callback : new ArrayList<>(callbacks)) callback.onSessionOpenFailed(e);
    }

    /** No Kakao login activity is ever started, so no result belongs to the session. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
