/*
 * Holds one reply record that Gson maps to and from JSON by the serialized key on each property,
 * which is the property name prefixed with "reply_", except for "upvoted". Being Serializable lets
 * the whole record be written with Java serialization.
 */
package com.dev.merchsquare.merchsteemapp.post.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the six leading strings must be passed when built in Kotlin. The rest default to zero
 * likes, status 1, an empty voter list and upvoted false.
 */
data class ReplyData(
    @SerializedName("reply_author")
    @Expose
    var replyAuthor: String,

    @SerializedName("reply_comment_author")
    @Expose
    var commentAuthor: String,

    @SerializedName("reply_permlink")
    @Expose
    var replyPermlink: String,

    @SerializedName("reply_body")
    @Expose
    var replyBody: String,

    @SerializedName("reply_comment_permlink")
    @Expose
    var commentPermlink: String,

    @SerializedName("reply_platform")
    @Expose
    var replyPlatform: String,

    @SerializedName("reply_total_like")
    @Expose
    var replyTotalLike: Int = 0,

    @SerializedName("reply_created")
    @Expose
    var replyCreated: String = "",

    @SerializedName("reply_updated")
    @Expose
    var replyUpdated: String = "",

    @SerializedName("reply_status")
    @Expose
    var replyStatus: Int = 1,

    @SerializedName("reply_voters")
    @Expose
    var replyVoters: ArrayList<String> = arrayListOf(),

    @SerializedName("upvoted")
    @Expose
    var upvoted: Boolean = false

) : Serializable
