/*
 * Wraps the followers JSON array as a list of FollowData entries.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The list has no default, so any caller that constructs this class must pass one.
 */
data class Follower(
        @SerializedName("followers")
        @Expose
        var follower:ArrayList<FollowData>
):Serializable
