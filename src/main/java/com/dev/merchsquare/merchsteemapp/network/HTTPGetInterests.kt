package com.dev.merchsquare.merchsteemapp.network

import android.content.Context
import android.os.AsyncTask

/**
 * Loads the interest list: {"results":[{interest_name, interest_imageUrl}]}. The result is ""
 * when the request fails.
 */
open class HTTPGetInterests(context: Context) : AsyncTask<Void, Void, String>() {

    override fun doInBackground(vararg params: Void?): String = httpText("web/getInterests.php")
}
