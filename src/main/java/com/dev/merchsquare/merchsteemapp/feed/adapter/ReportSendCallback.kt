/*
 * Defines a Retrofit callback that only logs whether the report request got a response or failed.
 * The response status and body are never inspected.
 */
package com.dev.merchsquare.merchsteemapp.feed.adapter

import com.dev.merchsquare.merchsteemapp.Dlog
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportSendCallback : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Dlog.d("Report sent successfully")

    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Dlog.d("Report not sent.")

    }
}
