/*
 * Sends a point redemption request through RetroService and exposes the outcome as LiveData.
 * redeemPoint only enqueues the call, so results arrive later and observers of the read-only
 * redeemPoint see them.
 */
package com.dev.merchsquare.merchsteemapp.point.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.merchsquare.merchsteemapp.network.RetroService

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointViewModel : ViewModel() {

    private var _redeemPoint = MutableLiveData<String>()
    val redeemPoint: LiveData<String>
        get() = _redeemPoint

    fun redeemPoint(
        username: String,
        point: Int,
        contact: String,
        currency: String,
        provider: String,
    ) {
        val response = RetroService.retrofitService
            .redeemPoint(username, point, contact, currency, provider)
        response.enqueue(object : Callback<ResponseBody> {
            // A network or conversion failure is reported as the fixed string "BUZZiError", not as
            // an exception, so observers must compare against it.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                _redeemPoint.value = "BUZZiError"
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>,
            ) {
                // Retrofit's body() is null for non-2xx responses, so such replies post null
                // rather than the error marker; setting value here relies on Retrofit delivering
                // Android callbacks on the main thread.
                _redeemPoint.value = response.body()?.string()
            }
        })
    }


}
