package com.dev.merchsquare.merchsteemapp.network

import android.content.Context
import android.os.AsyncTask
import android.widget.Toast
import okhttp3.FormBody

/**
 * Posts values as a form to path and returns the reply text ("" when the request fails). A reply
 * that reports success (e.g. "updateInterestSuccess") shows successToast.
 */
open class HttpInsert(
    private val context: Context,
    private val path: String,
    private val values: Map<String, String>,
    private val successToast: String
) : AsyncTask<Void, Void, String>() {

    override fun doInBackground(vararg params: Void?): String {
        val form = FormBody.Builder()
        for ((key, value) in values) form.add(key, value)
        return httpText(path, form.build())
    }

    override fun onPostExecute(result: String) {
        if (result.contains("success", true)) Toast.makeText(context, successToast, Toast.LENGTH_SHORT).show()
    }
}
