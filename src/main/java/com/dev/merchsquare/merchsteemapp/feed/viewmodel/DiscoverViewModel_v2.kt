/*
 * Loads the discover screen's data through DataModel and publishes each result to LiveData or
 * ObservableInt fields for the view. Each fetch follows one pattern: subscribe on the io
 * scheduler, observe on the main thread, post the result on success or an empty fallback on error,
 * and register the subscription with BaseViewModel so that clearing the view model stops it. The
 * size counters change only on success, so after a failed fetch they keep the previous counts
 * while the LiveData holds an empty item. The nested factory lets ViewModelProvider build the
 * class with its DataModel.
 */
package com.dev.merchsquare.merchsteemapp.feed.viewmodel

import android.util.Log

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.feed.item.DiscoverItem_v2
import com.dev.merchsquare.merchsteemapp.feed.model.DataModel
import com.dev.merchsquare.merchsteemapp.feed.model.Events
import com.dev.merchsquare.merchsteemapp.feed.model.FollowData
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class DiscoverViewModel_v2(private val model : DataModel) :  BaseViewModel() {

    private val _allBuzziCategory = MutableLiveData<List<InterestItem>>()
    val allBuzziCategory : LiveData<List<InterestItem>>
        get() = _allBuzziCategory


    private  val _discoverALiveData = MutableLiveData<DiscoverItem_v2>()
    val discoverALiveData : LiveData<DiscoverItem_v2>
        get() = _discoverALiveData

    private val _discoverBLiveData = MutableLiveData<DiscoverItem_v2>()
    val discoverBLiveData : LiveData<DiscoverItem_v2>
        get() = _discoverBLiveData

    private val _following = MutableLiveData<ArrayList<FollowData>>()
    val following : LiveData<ArrayList<FollowData>>
        get() = _following

    // response of the device language update
    private var _lang = MutableLiveData<ResponseBody>()
    val lang : LiveData<ResponseBody>
        get() = _lang

    private var _events = MutableLiveData<Events>()
    val events : LiveData<Events>
        get() = _events


    /**
     * These counts follow the lists in the latest successful discover results, for data binding;
     * this class never changes selectedCategoryPosition.
     */
    var topPostSize : ObservableInt = ObservableInt(0)
    var topProductSize: ObservableInt =  ObservableInt(0)
    var topCreatorSize: ObservableInt = ObservableInt(0)
    var recentPostSize :  ObservableInt = ObservableInt(0)
    var selectedCategoryPosition : ObservableInt = ObservableInt(0)



    fun getEvents_2(){

        // A failure posts an empty Events() instead of leaving the LiveData unset, so observers
        // still get a value.
        val disposable : Disposable = model.getEvents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            result ->

            _events.postValue(result)

        },{

            error ->

            _events.postValue(Events())
        })

        addDisposable(disposable)

    }

    fun getFollowing_2(){

        // Uses the stored user name; on error an empty list is posted, which observers cannot tell
        // apart from a user who follows no one.
        val disposable : Disposable = model.getFollowing(UserInfo.getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                result ->

            _following.postValue(result.following)
            Dlog.e("Following size: ${result.following.size}")

        },{

                err->

            _following.postValue(ArrayList())
            Dlog.e("Following size: 0")
        })

        addDisposable(disposable)
    }


    fun updateDeviceLanguage(){

        // Constant.IS_KOREAN picks the code that is sent: "KOR" when true, otherwise "ENG".
        var lang = if(Constant.IS_KOREAN) "KOR" else "ENG"

        val disposable :Disposable = model.updateDeviceLanguage(UserInfo.getUserName(),lang).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe ({
                responseBody->

            _lang.postValue(responseBody)
        },{
            // A failure posts null, so observers of lang must handle a null ResponseBody.
            _lang.postValue(null)
        })

        addDisposable(disposable)
    }


    fun getAllCategory(){

        val disposable : Disposable = model.getAllBuzziCategory().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe ({
            result ->
            Dlog.d(" ******** all category size : " + result.size + " , : " + result)

            _allBuzziCategory.postValue(result)

        },{e->

            Dlog.e(" ******* getAllCategory error : ....." + e)
            _allBuzziCategory.postValue(ArrayList())
        })

        addDisposable(disposable)
    }

    /**
     * Only logs the value; it makes no request and changes no state.
     */
    fun changeInterest(inserest : String){

        Dlog.d("ViewModel >> changeInterest to <" + inserest + ">")

    }
    fun getDiscoverItemA(interest : String, limit : Int, paging : Int){

        val disposable : Disposable = model.getDiscoverA(interest,limit,paging).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ item_v ->

            _discoverALiveData.postValue(item_v)
            // Sizes come from the new item: for example, three top posts set topPostSize to 3. The
            // error path below leaves them unchanged.
            topPostSize.set(item_v.topPostItemList.size)
            topProductSize.set(item_v.productInfoList.size)

        },{e->

            Dlog.e(" ******* getDiscoverItemA error : ....." + e)
            _discoverALiveData.postValue(DiscoverItem_v2())

        })

        addDisposable(disposable)
    }

    fun getDiscoverItemB(age:Int, interest: String, limit: Int, paging: Int){

        val disposable : Disposable = model.getDiscoverB(age,interest,limit,paging).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({item_v->

            _discoverBLiveData.postValue(item_v)
            Log.e("DiscoverB"," ******* Recent -> recent size : " + item_v.recentPostItemList.toString())
            Log.e("DiscoverB"," ******* Recent -> creator size : " + item_v.topCreatorItemList.toString())

            item_v.ProductInfoId()
            recentPostSize.set(item_v.recentPostItemList.size)
            topCreatorSize.set(item_v.topCreatorItemList.size)

        },{e->

            Dlog.e(" ******* getDiscoverItemB error : ....." + e)
            _discoverBLiveData.postValue(DiscoverItem_v2())

        })

        addDisposable(disposable)
    }



    /**
     * Disposes the shared container for good. Any fetch started afterwards is cancelled as soon as
     * it is registered, so its result is not delivered.
     */
    fun disposeAll(){
        letDispose()
    }

    /**
     * Calls BaseViewModel.onCleared, which clears the current subscriptions but keeps the
     * container usable for later fetches.
     */
    fun clearDisposable(){
        super.onCleared()
    }

    /**
     * Ignores modelClass and always builds DiscoverViewModel_v2 with the given DataModel; the cast
     * to T is unchecked.
     */
    class MyViewModelFactory constructor(private val model : DataModel) : ViewModelProvider.Factory{

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {

            return DiscoverViewModel_v2(model) as T
        }
    }

}
