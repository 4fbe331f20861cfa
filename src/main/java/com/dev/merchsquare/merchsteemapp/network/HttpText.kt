package com.dev.merchsquare.merchsteemapp.network

import com.dev.merchsquare.merchsteemapp.Dlog
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException

/**
 * Used by the AsyncTask senders: a GET (or a POST of body) to path under RetroService's base URL,
 * on the calling thread. Returns the reply text, or "" when the request fails.
 */
internal fun httpText(path: String, body: RequestBody? = null): String {
    val request = Request.Builder().url(retrofit.baseUrl().resolve(path)!!)
    if (body != null) request.post(body)
    return try {
        client.newCall(request.build()).execute().use { it.body()?.string() ?: "" }
    } catch (e: IOException) {
        Dlog.e("!# $path failed : $e")
        ""
    }
}
