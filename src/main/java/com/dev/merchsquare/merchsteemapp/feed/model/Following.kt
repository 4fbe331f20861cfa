package com.dev.merchsquare.merchsteemapp.feed.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Json Parsing for Following
 */

data class Following(@SerializedName("following") @Expose var following: ArrayList<FollowData>):Serializable
