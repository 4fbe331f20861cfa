/*
 * Pages recent posts for one interest and age, forty at a time, through RxJava and feeds them to
 * the Paging library. Every subscription is added to the CompositeDisposable the caller passes in,
 * so disposing it cancels loads still in progress. startPosition is the only offset state. It
 * moves forward by 40 after each delivered page and never goes back. Only the first page is
 * shuffled. Progress is published through the state LiveData.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections

class RecentDataSource(val interest: String, val age: Int, compositeDisposable: CompositeDisposable)
    : ItemKeyedDataSource<Int, FeedPostInfo_v2>() {

    /**
     * Offset of the next request. It does not move after an error or a null result, so the next
     * load repeats the same offset.
     */
    var startPosition = 0

    /**
     * One Retrofit service is built per data source and reused for every page.
     */
    val model = RetrofitSender.getRetrofitWithRxjava()
    val compositeDisposable: CompositeDisposable = compositeDisposable

    var state: MutableLiveData<State> = MutableLiveData()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<FeedPostInfo_v2>
    ) {
        updateState(State.LOADING)

        Dlog.d("--------- loadInitial - startPosition:"+startPosition+", interest : "+interest+" ----------")

        compositeDisposable.add(
            model.getRecentPosts(interest, age , 40, startPosition, Constant.IS_KOREAN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    updateState(State.DONE)
                    // On a null result, DONE is posted but the callback is not called, so no
                    // initial data reaches the paged list.
                    if (list != null) {
                        Dlog.d( "size : "+list.size)
                        // Shuffles in place before delivery, so the first forty appear in random
                        // order. Later pages keep the server's order.
                        Collections.shuffle(list)
                        callback.onResult(list, startPosition, list.size)
                        startPosition += 40
                    } else {
                        Dlog.e("Result arraylist is null when getting recent post ....")
                    }
                }, { e ->
                    Dlog.e("Error on getRecentPOsts : $e")
                    // Errors end in ERROR, so observers can show it; the callback is not invoked.
                    updateState(State.ERROR)
                })
        )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<FeedPostInfo_v2>) {
        updateState(State.LOADING)

        Dlog.d("--------- loadAfter - startPosition:"+startPosition+", interest : "+interest+" ----------")

        compositeDisposable.add(
            model.getRecentPosts(interest, age , 40, startPosition, Constant.IS_KOREAN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    updateState(State.DONE)
                    if (list != null) {
                        Dlog.d("size : "+list.size)
                        callback.onResult(list)
                        // Moves to the next block of forty only after the page has been handed to
                        // the callback.
                        startPosition += 40
                    } else {
                        Dlog.e("Result arraylist is null when getting recent post ....")
                    }
                }, { e ->
                    Dlog.e("Error on getRecentPOsts : $e")
                    updateState(State.ERROR)
                })
        )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<FeedPostInfo_v2>) {
    }

    /**
     * Returns the current offset for any item. The loads ignore params.key and use startPosition.
     */
    override fun getKey(item: FeedPostInfo_v2): Int = startPosition

    private fun updateState(state: State) {
        this.state.postValue(state)
    }
}
