package com.dev.merchsquare.merchsteemapp.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Only this class can write _updateFCM; observers see it through the read-only updateFCM.
 */
class MainFeedViewModel : ViewModel(){

    private var _updateFCM = MutableLiveData<String>()
    val updateFCM : LiveData<String>
        get() = _updateFCM

    fun updateFCM(username: String, fcm_token : String){

    }
}
