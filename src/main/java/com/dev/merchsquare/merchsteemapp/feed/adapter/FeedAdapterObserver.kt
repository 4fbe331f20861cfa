/*
 * Defines a singleton Observer of strings whose onChanged ignores every value.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import androidx.lifecycle.Observer

object FeedAdapterObserver:Observer<String> {
    override fun onChanged(t: String?) {


    }
}
