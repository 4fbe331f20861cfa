/*
 * Describes one follow relation: who follows whom, each side's platform, the creation and update
 * times, and a numeric status. Gson reads each field from its follow_ JSON key.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FollowData(
        @SerializedName("follow_followed")
        @Expose
        var followed: String = "",
        @SerializedName("follow_follower")
        @Expose
        var follower: String = "",
        @SerializedName("follow_followed_platform")
        @Expose
        var followedPlatform: String = "",
        @SerializedName("follow_follower_platform")
        @Expose
        var followerPlatform: String = "",
        @SerializedName("follow_created")
        @Expose
        var followCreated: String = "",
        @SerializedName("follow_updated")
        @Expose
        var followUpdated: String = "",
        @SerializedName("follow_status")
        @Expose
        var followStatus: Int = 1
): Serializable
