// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), written for this project: the registry does
// not serve it. Kakao sign-in is an outside service, so no Kakao session ever opens here.
package com.kakao.usermgmt.response;

import com.kakao.usermgmt.response.model.UserAccount;

public class MeV2Response {

    private final UserAccount kakaoAccount;

    public MeV2Response(UserAccount kakaoAccount) {
        this.kakaoAccount = kakaoAccount;
    }

    public UserAccount getKakaoAccount() {
        return kakaoAccount;
    }
}
