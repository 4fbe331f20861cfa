/*
 * Looks up members by email, username, Steem name or phone, and updates a user's Steem name,
 * through asynchronous Retrofit calls. Each method enqueues a call, and its callback writes the
 * outcome into a private MutableLiveData that the UI observes through the matching read-only
 * property. Retrofit on Android delivers callbacks on the main thread, which is why the callbacks
 * set value directly. A failed request turns into an empty list for lookups, or a fixed marker
 * string for the update, so observers always receive some value.
 */
package com.dev.merchsquare.merchsteemapp.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo
import com.dev.merchsquare.merchsteemapp.network.RetroService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmailLoginViewModel: ViewModel() {

    /**
     * Null here means the server answered without a usable body. An empty list may mean the server
     * found no match or the request never completed.
     */
    private var _membByEmail = MutableLiveData<ArrayList<MemberInfo>?>()
    private var _membByUsername = MutableLiveData<ArrayList<MemberInfo>?>()
    private var _membBySteemName = MutableLiveData<ArrayList<MemberInfo>?>()
    private var _membByPhone = MutableLiveData<ArrayList<MemberInfo>?>()

    /**
     * Holds the raw text of the update reply, null when there is no body, or "BUZZiError" when the
     * request failed.
     */
    private var _updateUser = MutableLiveData<String?>()

    val membByEmail: LiveData<ArrayList<MemberInfo>?>
        get() = _membByEmail

    val membByUserName: LiveData<ArrayList<MemberInfo>?>
        get() = _membByUsername

    val membBySteemName: LiveData<ArrayList<MemberInfo>?>
        get() = _membBySteemName

    val membByPhone: LiveData<ArrayList<MemberInfo>?>
        get() = _membByPhone

    val updateUser: LiveData<String?>
        get() = _updateUser


    /**
     * Returns nothing; the result arrives later in membByEmail, and each new call overwrites
     * whatever the previous call published.
     */
    fun getMemberByEmail(email: String){
        RetroService.retrofitService.getMemberByEmail(email)
            .enqueue(object: Callback<ArrayList<MemberInfo>> {
                override fun onResponse(call: Call<ArrayList<MemberInfo>>, response: Response<ArrayList<MemberInfo>>) {
                    // body() is null for a non-2xx status, so observers see null in that case
                    // rather than an empty list.
                    _membByEmail.value = response.body()
                    Dlog.d("HA##:${response.body()}")
                }
                override fun onFailure(call: Call<ArrayList<MemberInfo>>, t: Throwable) {
                    _membByEmail.value = ArrayList<MemberInfo>()
                }
            })
    }

    /**
     * Same flow as getMemberByEmail, publishing to membByUserName.
     */
    fun getMemberByUsername(username: String){
        RetroService.retrofitService.getMemberByUsername(username)
            .enqueue(object: Callback<ArrayList<MemberInfo>> {
                override fun onResponse(call: Call<ArrayList<MemberInfo>>, response: Response<ArrayList<MemberInfo>>) {
                    _membByUsername.value = response.body()
                    Dlog.d("HA##: ${response.body()}")
                }
                override fun onFailure(call: Call<ArrayList<MemberInfo>>, t: Throwable) {
                    _membByUsername.value = ArrayList<MemberInfo>()
                }
            })
    }


    /**
     * Same flow as getMemberByEmail, publishing to membBySteemName.
     */
    fun getMemberBySteemName(steemName: String){
        RetroService.retrofitService.getMemberBySteemName(steemName)
            .enqueue(object: Callback<ArrayList<MemberInfo>> {
                override fun onResponse(call: Call<ArrayList<MemberInfo>>, response: Response<ArrayList<MemberInfo>>) {
                    _membBySteemName.value= response.body()
                    Dlog.d("HA##: ${response.body()}")
                }
                override fun onFailure(call: Call<ArrayList<MemberInfo>>, t: Throwable) {
                    _membBySteemName.value= ArrayList<MemberInfo>()
                }
            })
    }


    /**
     * Same flow as getMemberByEmail, publishing to membByPhone.
     */
    fun getMemberByPhone(phone: String){
        RetroService.retrofitService.getMemberByPhone(phone)
            .enqueue(object: Callback<ArrayList<MemberInfo>> {
                override fun onResponse(call: Call<ArrayList<MemberInfo>>, response: Response<ArrayList<MemberInfo>>) {
                    _membByPhone.value = response.body()
                    Dlog.d("HA##: ${response.body()}")
                }
                override fun onFailure(call: Call<ArrayList<MemberInfo>>, t: Throwable) {
                    _membByPhone.value = ArrayList<MemberInfo>()
                }
            })
    }

    /**
     * Sends all three values in one call and publishes the plain-text reply to updateUser rather
     * than a parsed object.
     */
    fun updateSteemUser(userName:String, steemName:String, email:String){
        RetroService.retrofitService.updateSteemUser(userName, steemName, email)
            .enqueue(object: Callback<okhttp3.ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The body can only be read once, so keep the text for the log
                    val result = response.body()?.string()
                    _updateUser.value = result
                    Dlog.d("HA##: String => $result")

                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // This fixed string lets observers tell a transport failure apart from any
                    // text the server sends back.
                    _updateUser.value = "BUZZiError"
                    Dlog.d("HA##: String => BUZZiError")
                }

            })
    }
}
