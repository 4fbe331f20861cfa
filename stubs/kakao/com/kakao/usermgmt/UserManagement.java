// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), written for this project: the registry does
// not serve it. Kakao sign-in is an outside service, so no Kakao session ever opens here.
package com.kakao.usermgmt;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.callback.LogoutResponseCallback;
import com.kakao.usermgmt.callback.MeV2ResponseCallback;

public class UserManagement {

    private static final UserManagement instance = new UserManagement();

    public static UserManagement getInstance() {
        return instance;
    }

    /** Asks for the signed-in user's profile: with no open session the answer is "session closed". */
    public void me(MeV2ResponseCallback callback) {
        callback.onSessionClosed(new ErrorResult("no Kakao session is open"));
    }

    /** Logging out of a session that never opened always completes. */
    public void requestLogout(LogoutResponseCallback callback) {
        callback.onCompleteLogout();
    }
}
