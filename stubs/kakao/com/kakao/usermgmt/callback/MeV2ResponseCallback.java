// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), written for this project: the registry does
// not serve it. Kakao sign-in is an outside service, so no Kakao session ever opens here.
package com.kakao.usermgmt.callback;

import com.kakao.network.ErrorResult;
import com.kakao.usermgmt.response.MeV2Response;

public abstract class MeV2ResponseCallback {
    public abstract void onSessionClosed(ErrorResult errorResult);

    public void onFailure(ErrorResult errorResult) {
    }

    public abstract void onSuccess(MeV2Response result);
}
