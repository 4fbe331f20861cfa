/*
 * Callbacks for a tapped post at a list position, and for alerts.
 */
package com.dev.merchsquare.merchsteemapp.feed.interfaces

import com.dev.merchsquare.merchsteemapp.feed.model.FeedPostDetail

interface OnShowPostClick {

    fun onClick(post: FeedPostDetail, position: Int)
    fun onAlert()

}
