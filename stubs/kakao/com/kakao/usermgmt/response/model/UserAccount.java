// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), written for this project: the registry does
// not serve it. Kakao sign-in is an outside service, so no Kakao session ever opens here.
package com.kakao.usermgmt.response.model;

public class UserAccount {

    private final String email;
    private final String phoneNumber;
    private final Profile profile;

    public UserAccount(String email, String phoneNumber, Profile profile) {
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.profile = profile;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Profile getProfile() {
        return profile;
    }
}
