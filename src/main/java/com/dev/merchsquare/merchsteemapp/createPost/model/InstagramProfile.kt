package com.dev.merchsquare.merchsteemapp.createPost.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// for profile info API response
data class InstagramProfile(
        @Expose
        @SerializedName("id")
        var userId: String,
        @Expose
        @SerializedName("media_count")
        var mediaCount: Int,
        @Expose
        @SerializedName("username")
        var userName: String
)
