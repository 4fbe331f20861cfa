/*
 * Sends the user's FCM token to the server with an asynchronous Retrofit call and exposes the
 * server's string reply as LiveData.
 */
package com.dev.merchsquare.merchsteemapp.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainFeedViewModel : ViewModel(){

    private var _updateFCM = MutableLiveData<String>()
    val updateFCM : LiveData<String>
        get() = _updateFCM

    fun updateFCM(username: String, fcm_token : String){
        RetrofitSender.getRetrofitString().insertFCMToken(username, fcm_token)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Retrofit delivers these callbacks on the Android main thread, so setting
                    // value directly is allowed. body() is null for an unsuccessful response, so
                    // observers get null in that case as well as on failure.
                    _updateFCM.value = response.body()
                }
                override fun onFailure(call: Call<String>, t: Throwable) {
                    _updateFCM.value = null
                }
            })
    }
}
