/*
 * Callbacks for replying to a comment and for raising an alert.
 */
package com.dev.merchsquare.merchsteemapp.feed.interfaces

import com.dev.merchsquare.merchsteemapp.post.model.CommentData

interface OnCommentClick {

    fun onCommentReply(comment: CommentData)
    fun onAlert()

}
