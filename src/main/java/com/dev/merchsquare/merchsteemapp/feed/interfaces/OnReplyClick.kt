/*
 * Callback run when a reply is chosen.
 */
package com.dev.merchsquare.merchsteemapp.feed.interfaces

import com.dev.merchsquare.merchsteemapp.post.model.ReplyData

interface OnReplyClick {

    fun onReply(reply: ReplyData)

}
