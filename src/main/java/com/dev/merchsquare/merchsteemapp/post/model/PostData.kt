/*
 * Holds one post as a Gson-mapped record, where each property is bound to a snake_case JSON key by
 * @SerializedName. Serializable lets a whole post be written with Java serialization.
 */
package com.dev.merchsquare.merchsteemapp.post.model

import com.dev.merchsquare.merchsteemapp.productpage.model.PostInfoDetail
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only postProd and postPlatform lack defaults, so any direct constructor call must supply them.
 * The rest start empty or zero, except postStatus, which starts at 1. The JSON key post_img1 fills
 * a list of image strings, not a single string.
 */
data class PostData(
    @SerializedName("post_author")
    var postAuthor: String = "",
    @SerializedName("post_author_image")
    var postAuthorImage: String = "",
    @SerializedName("post_title")
    var postTitle: String = "",
    @SerializedName("post_body")
    var postBody: String = "",
    @SerializedName("post_permlink")
    var postPermlink: String = "",
    @SerializedName("post_category")
    var postCategory: String = "",
    @SerializedName("post_img1")
    var postImage: ArrayList<String> = arrayListOf(),
    @SerializedName("post_video")
    var postVideo: String = "",
    @SerializedName("post_tag")
    var postTag: String = "",
    @SerializedName("post_view")
    var postView: Int = 0,
    @SerializedName("post_created")
    var postCreated: String = "",
    @SerializedName("post_prod")
    var postProd: PostInfoDetail.ProductDetail.PostProduct,
    @SerializedName("post_like_weekly")
    var postLikeWeekly: Int = 0,
    @SerializedName("post_view_weekly")
    var postViewWeekly: Int = 0,
    @SerializedName("post_status")
    var postStatus: Int = 1,
    @SerializedName("post_platform")
    var postPlatform: String,
    @SerializedName("post_voters")
    var postVoters: ArrayList<String> = arrayListOf(),
    @SerializedName("post_awarded")
    var postAwarded: Int = 0
) : Serializable
