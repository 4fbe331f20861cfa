package com.dev.merchsquare.merchsteemapp.feed.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Layout manager for the reply list inside a comment row: the list lays out all its rows and the
 * comment list around it does the scrolling.
 */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
