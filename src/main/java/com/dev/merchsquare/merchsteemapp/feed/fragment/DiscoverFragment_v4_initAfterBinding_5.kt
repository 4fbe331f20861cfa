/*
 * LiveData observer that logs a response body's text at error level, or a failure note when null.
 */
package com.dev.merchsquare.merchsteemapp.feed.fragment

import android.util.Log

import androidx.lifecycle.Observer

internal object DiscoverFragment_v4_initAfterBinding_5 : Observer<okhttp3.ResponseBody> {
    override fun onChanged(body: okhttp3.ResponseBody?) {
        if (body != null) {
            // string() reads and consumes the whole body, so it cannot be read again.
            Log.e("LANGUAGE: ", body.string())
        } else {
            Log.e("LANGUAGE: ", "Failed to set languege")
        }
    }
}
