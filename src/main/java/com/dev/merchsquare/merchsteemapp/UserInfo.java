/*
 * Holds the signed-in user's session as process-wide static fields that every part of the app
 * reads and writes through static getters and setters. Creating an instance adds nothing, because
 * all state is static. clearUserInfo resets the profile, token and login flag at sign-out, and the
 * point total is also passed to Constant.USER_POINT whenever it changes through setUserPoint or
 * clearUserInfo.
 */
package com.dev.merchsquare.merchsteemapp;

import java.util.ArrayList;

public class UserInfo {

    /**
     * Strings start as empty strings rather than null, so callers can read them before login
     * without null checks, unless a setter stores null.
     */
    private static String userName="",accessToken = "", interests = "",phoneNum="";
    private static int userId;
    private static String expiresIn ="", userImageUrl = "", userImageSignature = "";
    private static ArrayList<String> interestList = new ArrayList<String>();
    private static boolean isLogin = false;
    private static String FCMTOken = "";

    private static String userFullName = "";
    private static String steemUserName = "";
    private static String userEmail = "";
    private static String userPlatform = "";
    /**
     * Starts at 1, but clearUserInfo sets it to 0, so the value after sign-out differs from the
     * value at startup.
     */
    private static int userStatus = 1;
    private static String userPassword = "";
    private static String userBio = "";

    private static int userPoint = 0;
    private static int maxRedeemLimit = 0;

    /**
     * Has no effect, because every member is static and shared by all callers.
     */
    public UserInfo() {
    }

    /**
     * Resets the session fields to empty strings, 0 or false. FCMTOken and userPassword are not
     * touched and keep their values across the reset.
     */
    public static void clearUserInfo(){
        UserInfo.userName = "";
        UserInfo.userId = 0;
        UserInfo.accessToken = "";
        UserInfo.phoneNum = "";
        UserInfo.interests = "";
        UserInfo.expiresIn = "";
        UserInfo.userImageUrl = "";
        // Assigns a new list instead of clearing the old one, so anyone still holding the list
        // from getInterestList keeps the old contents.
        UserInfo.interestList = new ArrayList<String>();
        UserInfo.isLogin = false;
        UserInfo.userImageSignature = "";

        UserInfo.userFullName = "";
        UserInfo.steemUserName = "";
        UserInfo.userEmail = "";
        UserInfo.userPlatform = "";
        UserInfo.userStatus = 0;
        UserInfo.userBio = "";
        UserInfo.userPoint = 0;
        // Pushes the reset point total of 0 to Constant.USER_POINT as well, keeping it in step
        // with the field, in the same way setUserPoint does.
        Constant.USER_POINT.setValue(UserInfo.userPoint);
        UserInfo.maxRedeemLimit = 0;
    }

    public static int getMaxRedeemLimit() {
        return maxRedeemLimit;
    }

    public static void setMaxRedeemLimit(int maxRedeemLimit) {
        UserInfo.maxRedeemLimit = maxRedeemLimit;
    }

    public static int getUserPoint() {
        return UserInfo.userPoint;
    }

    /**
     * Passes the new total to Constant.USER_POINT before storing it here, so both hold the same
     * number once the call returns.
     */
    public static void setUserPoint(int userPoint) {
        Constant.USER_POINT.setValue(userPoint);
        UserInfo.userPoint = userPoint;
    }

    public static void setUserPassword(String userPassword) {
        UserInfo.userPassword = userPassword;
    }

    public static void setUserName(String userName) {
        UserInfo.userName = userName;
    }

    public static void setPhoneNum(String phoneNum) {
        UserInfo.phoneNum = phoneNum;
    }

    public static void setAccessToken(String accessToken) {
        UserInfo.accessToken = accessToken;
    }

    public static void setInterests(String interests) {
        UserInfo.interests = interests;
    }

    public static void setExpiresIn(String expiresIn) {
        UserInfo.expiresIn = expiresIn;
    }

    public static void setUserId(int userId) {
        UserInfo.userId = userId;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list also show up here.
     */
    public static void setInterestList(ArrayList<String> interestList) {
        UserInfo.interestList = interestList;
    }

    public static void setUserImageUrl(String userImageUrl) {
        UserInfo.userImageUrl = userImageUrl;
    }

    public static String getUserName() {
        return UserInfo.userName;
    }

    public static String getPhoneNum() {
        return UserInfo.phoneNum;
    }

    public static String getAccessToken() {
        return UserInfo.accessToken;
    }

    public static String getInterests() {
        return UserInfo.interests;
    }

    public static String getExpiresIn() {
        return UserInfo.expiresIn;
    }

    public static int getUserId() {
        return UserInfo.userId;
    }

    public static String getUserImageUrl() {
        return UserInfo.userImageUrl;
    }

    /**
     * Returns the stored list itself, so a caller that adds to or removes from it changes the
     * session's interests directly.
     */
    public static ArrayList<String> getInterestList() {
        return UserInfo.interestList;
    }

    /**
     * True only after setIsLogin(true) and until clearUserInfo or setIsLogin(false) runs. It is
     * not derived from the token or user id.
     */
    public static boolean isIsLogin() {
        return UserInfo.isLogin;
    }

    public static void setIsLogin(boolean isLogin) {
        UserInfo.isLogin = isLogin;
    }

    public static void setUserImageSignature(String userImageSignature) {
        UserInfo.userImageSignature = userImageSignature;
    }

    public static String getUserImageSignature() {
        return UserInfo.userImageSignature;
    }

    public static void setFCMTOken(String FCMTOken) {
        UserInfo.FCMTOken = FCMTOken;
    }

    public static String getFCMTOken() {
        return UserInfo.FCMTOken;
    }

    public static String getUserFullName() {
        return userFullName;
    }

    public static void setUserFullName(String userFullName) {
        UserInfo.userFullName = userFullName;
    }

    public static String getSteemUserName() {
        return steemUserName;
    }

    public static void setSteemUserName(String steemUserName) {
        UserInfo.steemUserName = steemUserName;
    }

    public static String getUserEmail() {
        return userEmail;
    }

    public static void setUserEmail(String userEmail) {
        UserInfo.userEmail = userEmail;
    }

    public static String getUserPlatform() {
        return userPlatform;
    }

    public static void setUserPlatform(String userPlatform) {
        UserInfo.userPlatform = userPlatform;
    }

    public static int getUserStatus() {
        return userStatus;
    }

    public static void setUserStatus(int userStatus) {
        UserInfo.userStatus = userStatus;
    }

    public static String getUserPassword() {
        return userPassword;
    }

    public static String getUserBio() {
        return userBio;
    }

    public static void setUserBio(String userBio) {
        UserInfo.userBio = userBio;
    }
}
