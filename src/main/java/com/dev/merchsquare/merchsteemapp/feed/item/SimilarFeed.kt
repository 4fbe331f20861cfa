/*
 * Serializable wrapper that Gson fills from a "posts" JSON array of FeedPostDetail; @Expose keeps
 * the field when Gson reads only exposed fields.
 */
package com.dev.merchsquare.merchsteemapp.feed.item

import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SimilarFeed(
    @field:SerializedName("posts")
    @field:Expose
    var similarFeed: ArrayList<FeedPostDetail>
) : Serializable
