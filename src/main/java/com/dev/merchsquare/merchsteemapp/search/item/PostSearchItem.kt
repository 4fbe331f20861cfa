/*
 * Holds one page of post search results: the reported total result count, which defaults to zero,
 * and a mutable list of posts.
 */
package com.dev.merchsquare.merchsteemapp.search.item

import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2

import java.util.ArrayList

data class PostSearchItem(
    val results_num : Int = 0,
    val results : ArrayList<FeedPostInfo_v2>
)
