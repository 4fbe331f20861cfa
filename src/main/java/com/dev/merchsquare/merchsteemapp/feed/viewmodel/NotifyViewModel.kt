package com.dev.merchsquare.merchsteemapp.feed.viewmodel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.UserInfo
import com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.feed.model.DataSourceFactory
import com.dev.merchsquare.merchsteemapp.feed.model.NotifyDataSource
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

/*
* 알림 목록을 정의해놓은 파일
* number of new notification 표시
* */
class NotifyViewModel(val context: Context) : BaseViewModel() {
    /**
     * Each invalidate() makes this factory build a new NotifyDataSource, which getState() then
     * follows.
     */
    private val notifyDataSourceFactory: DataSourceFactory =
        DataSourceFactory()

    /**
     * Pages are 6 items; the first load, the prefetch distance and each later page all use the
     * same size.
     */
    private val config = PagedList.Config.Builder()
        .setInitialLoadSizeHint(6)
        .setPrefetchDistance(6)
        .setPageSize(6)
        .setEnablePlaceholders(true)
        .build()

    val notifyListLiveData: LiveData<PagedList<NotifyItem>> =
        LivePagedListBuilder(notifyDataSourceFactory,config).build()

    private val _num_of_new_notif = MutableLiveData<Int>()
    val num_of_new_notif : LiveData<Int>
        get() = _num_of_new_notif

    fun getNumOfNewNotif(){
        var disposable = RetrofitSender.getRetrofitWithRxjavaString()
            .getNumOfNewNotif(UserInfo.getUserName(),
                NotifyViewModel.getUserLatestCheckTime()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {list-> if(list.contains("error")){
                    Dlog.e(" error from API : " + list)
                    _num_of_new_notif.postValue(0)

                }else{

                    // A body that is neither numeric nor contains "error" makes parseInt throw.
                    _num_of_new_notif.postValue(Integer.parseInt(list))

                }
                },
                {error-> Dlog.e( " **** getNumOfNewNotif error : " + error )

                }
            )
        addDisposable(disposable)
    }

    fun getState() : LiveData<State>{
        // switchMap re-subscribes to each new data source's state, so state keeps updating after
        // invalidate().
        return Transformations.switchMap(notifyDataSourceFactory.notifyDataSourceLivedata,
            NotifyDataSource::state)
    }

    fun invalidate(){
        // Does nothing if no list has been loaded yet.
        notifyListLiveData.value?.dataSource?.invalidate()
    }

    fun disposeAll(){
        letDispose()
    }

    fun clearDisposable(){
        onCleared()
    }

    companion object{

        /**
         * Set only in init, so calling the companion getters before any NotifyViewModel exists
         * throws UninitializedPropertyAccessException.
         */
        lateinit var sharedPreferences: SharedPreferences

        fun getUserLatestCheckTime():String{

            // With no saved time, counting starts from midnight today, e.g. "2020-03-05 00:00:00".
            val defaultTime = SimpleDateFormat("yyyy-MM-dd 00:00:00").format(Date(System.currentTimeMillis()))

            val userLatestCheckTime =
                sharedPreferences.getString(UserInfo.getUserName()+"_latest_check_time",defaultTime)

            return userLatestCheckTime
        }

        fun setUserLatestCheckTime(){

            val setTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            Dlog.d( " *** setUserLatestCheckTime >> latest_check_time : $setTime")

            with(sharedPreferences.edit()){
                // The key is per user, so each account keeps its own last check time.
                putString(UserInfo.getUserName()+"_latest_check_time",setTime)
                // commit() writes synchronously, so the next getUserLatestCheckTime() reads the
                // new value.
                commit()
            }

        }
    }

    init {
        sharedPreferences = context.getSharedPreferences(
            "user_notif",
            Context.MODE_PRIVATE
        )
    }

    class MyViewModelFactory(val context: Context) : ViewModelProvider.Factory{
        override fun <T: ViewModel?> create(modelClass:Class<T>) : T{
            @Suppress("UNCHECKED_CAST")
            return NotifyViewModel(context) as T
        }
    }
}
