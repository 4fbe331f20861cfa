/*
 * Limits a post review to ten lines and shows "read more" when it is longer. For example, 14 lines
 * are capped at 10, while 10 lines stay unlimited and the link is hidden.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ReviewLineCountRunnable(private val holder: RecyclerView.ViewHolder):Runnable {

    override fun run() {
        // The holder must be a FeedAdapter.FeedHolder, or the cast throws. A TextView reports 0
        // lines before it has a layout, which selects the else branch.
        if ((holder as FeedAdapter.FeedHolder).binding.review.postReview.lineCount > 10) {

            holder.binding.review.postReview.maxLines = 10
            holder.binding.review.readMore.visibility = View.VISIBLE

        } else {
            holder.binding.review.postReview.maxLines = Integer.MAX_VALUE
            holder.binding.review.readMore.visibility = View.GONE
        }
    }
}
