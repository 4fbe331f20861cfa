/*
 * Wraps the list under the JSON key "comments" so Gson can decode many CommentData entries.
 */
package com.dev.merchsquare.merchsteemapp.post.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Comments(@Expose @SerializedName("comments") var comments: ArrayList<CommentData>): Serializable
