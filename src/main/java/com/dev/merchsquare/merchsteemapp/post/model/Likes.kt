/*
 * Wraps the JSON "likes" array as a Serializable list of LikeData entries for Gson.
 */
package com.dev.merchsquare.merchsteemapp.post.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class Likes(@SerializedName("likes") @Expose var likes : ArrayList<LikeData>) : Serializable
