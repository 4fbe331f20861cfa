// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), written for this project: the registry does
// not serve it. Kakao sign-in is an outside service, so no Kakao session ever opens here.
package com.kakao.network;

public class ErrorResult {

    private final String errorMessage;

    public ErrorResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override public String toString() {
        return "ErrorResult{" + errorMessage + "}";
    }
}
