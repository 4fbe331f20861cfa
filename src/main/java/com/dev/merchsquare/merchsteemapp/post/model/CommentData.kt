/*
 * Holds one comment as a serializable record, each property tied by @SerializedName to a
 * snake_case JSON key and marked @Expose, so Gson reads it even when set to require that
 * annotation. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor. Gson can use it, so keys missing from the JSON keep their defaults: a
 * reply without "comment_status" decodes with commentStatus 1, counts at 0 and an empty voter
 * list. Serializable lets the record travel in a Bundle or Intent, which works because every
 * property type, including java.util.ArrayList, is itself serializable.
 */
package com.dev.merchsquare.merchsteemapp.post.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class CommentData(@Expose
                              @SerializedName("comment_author") var commentAuthor: String = "",
                              @Expose
                              @SerializedName("comment_post_author") var commentPostAuthor: String = "",
                              @Expose
                              @SerializedName("comment_permlink") var commentPermlink: String = "",
                              @Expose
                              @SerializedName("comment_body") var commentBody: String = "",
                              @Expose
                              @SerializedName("comment_post_permlink") var commentPostPermlink: String = "",
                              @Expose
                              @SerializedName("comment_platform") var commentPlatform: String = "",
                              @Expose
                              @SerializedName("comment_total_reply") var commentTotalReply: Int = 0,
                              @Expose
                              @SerializedName("comment_total_like") var commentTotalLike: Int = 0,
                              @Expose
                              @SerializedName("comment_created") var commentCreated: String = "",
                              @Expose
                              @SerializedName("comment_updated") var commentUpdated: String = "",
                              @Expose
                              @SerializedName("comment_status") var commentStatus: Int = 1,
                              @Expose
                              @SerializedName("comment_voters") var commentVoters: ArrayList<String> = arrayListOf(),
                              @Expose
                              @SerializedName("replies_fetched") var repliesFetched: Boolean = false,
                              @Expose
                              @SerializedName("upvoted") var upvoted: Boolean = false): Serializable
