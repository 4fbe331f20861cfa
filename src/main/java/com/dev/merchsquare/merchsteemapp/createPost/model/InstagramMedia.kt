/*
 * Maps a paged media-listing JSON response through Gson. The top level holds the item list under
 * "data" and a Paging block, whose Cursors carry the before and after markers. The nested types
 * implement Serializable, so they can go through Java serialization on their own.
 */
package com.dev.merchsquare.merchsteemapp.createPost.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstagramMedia(
        @SerializedName("data")
        var data: ArrayList<MediaData> = arrayListOf(),
        @SerializedName("paging")
        var paging: Paging = Paging()
) {
    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor for Gson, and fields
     * whose key is absent stay empty strings.
     */
    data class MediaData(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("caption")
            var caption: String = "",
            @SerializedName("media_type")
            var mediaType: String = "",
            @SerializedName("media_url")
            var mediaUrl: String = "",
            @SerializedName("permalink")
            var permalink: String = "",
            @SerializedName("thumbnail_url")
            var thumbnailUrl: String = ""
    ) : Serializable

    /**
     * next and previous keep the empty-string default when the response omits them.
     */
    data class Paging(
            @SerializedName("next")
            var next: String = "",
            @SerializedName("previous")
            var previous: String = "",
            @SerializedName("cursors")
            var cursors: Cursors = Cursors()
    ) : Serializable

    data class Cursors(
            @SerializedName("before")
            var before: String = "",
            @SerializedName("after")
            var after: String = ""
    ) : Serializable
}
