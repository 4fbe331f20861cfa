/*
 * Exposes a paged feed of recent posts for one interest and age. A RecentDataSourceFactory shares
 * this view model's CompositeDisposable, LivePagedListBuilder loads pages from it, and onCleared
 * releases the shared subscriptions.
 */
package com.dev.merchsquare.merchsteemapp.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.feed.model.RecentDataSource
import com.dev.merchsquare.merchsteemapp.feed.model.RecentDataSourceFactory

import io.reactivex.disposables.CompositeDisposable

/*
* 최신글 피드를 정의해놓은 view model
* */

class RecentPostViewModel(
    val interest: String,
    val age: Int
) : BaseViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val recentDataSourceFactory: RecentDataSourceFactory =
        RecentDataSourceFactory(
            interest,
            age,
            compositeDisposable
        )

    /**
     * With placeholders on, unloaded rows are reserved as null slots; each load is 40 items.
     */
    private val config = PagedList.Config.Builder()
        .setInitialLoadSizeHint(40)
        .setPrefetchDistance(40)
        .setPageSize(40)
        .setEnablePlaceholders(true)
        .build()

    val recentListLiveData: LiveData<PagedList<FeedPostInfo_v2>> = LivePagedListBuilder(
        recentDataSourceFactory,
        config
    ).build()

    /**
     * switchMap moves to the state of each new data source the factory publishes, so state keeps
     * coming after invalidate.
     */
    fun getState(): LiveData<State> = Transformations.switchMap(
        recentDataSourceFactory.recentDataSourceFactory, RecentDataSource::state
    )

    /**
     * Does nothing before the first list is emitted; otherwise the builder makes a fresh data
     * source and reloads.
     */
    fun invalidate() {
        recentListLiveData.value?.dataSource?.invalidate()
    }

    override fun onCleared() {
        super.onCleared()

        Dlog.e("***** onCleared *********")

        // clear disposes current subscriptions; dispose then makes the container reject new ones.
        compositeDisposable.clear()

        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
    }

    class MyViewModelFactory(private val interest: String
                             , private val age: Int
                             ) : ViewModelProvider.Factory{

        /**
         * modelClass is ignored, so callers must request RecentPostViewModel.
         */
        override fun <T: ViewModel?> create(modelClass:Class<T>) : T{
            @Suppress("UNCHECKED_CAST")
            return RecentPostViewModel(
                interest, age
                                     ) as T
        }
    }
}
