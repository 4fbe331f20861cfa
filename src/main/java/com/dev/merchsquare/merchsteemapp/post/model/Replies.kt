/*
 * Wraps the JSON replies array so Gson reads it into a list of ReplyData.
 */
package com.dev.merchsquare.merchsteemapp.post.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Replies(
    @SerializedName("replies")
    @Expose
    var replies: ArrayList<ReplyData>
) : Serializable
