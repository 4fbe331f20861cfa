/*
 * Holds a member's profile, tokens and point totals in a form Gson can read from and write to
 * JSON, with each property tied to a snake_case key by @SerializedName.
 */
package com.dev.merchsquare.merchsteemapp.login.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MemberInfo(

    @SerializedName("memb_id") @Expose  var membId: Int,
    @SerializedName("memb_name") @Expose var membName: String = "",
    @SerializedName("memb_fname") @Expose var membFullName: String = "",
    @SerializedName("memb_steemname") @Expose var membSteemName: String = "",
    @SerializedName("memb_email") @Expose var membEmail: String = "",
    @SerializedName("memb_image") @Expose var membImage: String = "",
    @SerializedName("memb_interest") @Expose var membInterest: String = "",
    @SerializedName("memb_fcm_token") @Expose var membFcmToken: String = "",
    @SerializedName("memb_phone") @Expose var membPhone: String = "",
    @SerializedName("memb_bio") @Expose var membBio: String = "",
    @SerializedName("memb_created") @Expose var membCreated: String = "",
    @SerializedName("memb_updated") @Expose var membUpdated: String = "",
    @SerializedName("memb_userToken") @Expose var membUserToken: String = "",
    @SerializedName("memb_top_interest") @Expose var membTopInterest: String = "",
    @SerializedName("memb_refresh_token") @Expose var membRefreshToken: String = "",
    @SerializedName("memb_platform") @Expose var membPlatform: String = "",
    @SerializedName("memb_status") @Expose var membStatus: Int = 1,
    @SerializedName("memb_point") @Expose var membPoint: Int = 0,
    @SerializedName("memb_redeem") @Expose var membRedeem: Int = 0
)
