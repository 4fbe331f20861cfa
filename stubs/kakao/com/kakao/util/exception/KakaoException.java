// Stand-in for the Kakao SDK v1 (com.kakao.sdk:usermgmt), written for this project: the registry does
// not serve it. Kakao sign-in is an outside service, so no Kakao session ever opens here.
package com.kakao.util.exception;

public class KakaoException extends RuntimeException {

    public enum ErrorType { AUTHORIZATION_FAILED }

    private final ErrorType errorType;

    public KakaoException(ErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
