/*
 * Holds the paged search results for a post query and exposes them as LiveData. The constructor's
 * query and the values passed to resetData are stored in companion fields, so every instance
 * shares one set of search parameters. A LivePagedListBuilder pulls pages through the data-source
 * factory. getState and getNumOfResult follow whichever data source the factory currently
 * publishes. resetData invalidates the current source so the pager asks the factory for a fresh
 * one.
 */
package com.dev.merchsquare.merchsteemapp.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.dev.merchsquare.merchsteemapp.Dlog
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.feed.item.State
import com.dev.merchsquare.merchsteemapp.feed.viewmodel.BaseViewModel
import com.dev.merchsquare.merchsteemapp.search.model.PostSearchDataSource
import com.dev.merchsquare.merchsteemapp.search.model.PostSearchDataSourceFactory

import io.reactivex.disposables.CompositeDisposable

class PostSearchViewModel(val query : String) : BaseViewModel() {

    /**
     * Companion fields act as statics: creating a second PostSearchViewModel overwrites the
     * queryTitle set by the first, and the stored values outlive any cleared view model.
     */
    companion object {
        var queryTitle = ""
        var sort = ""
        var filter = ""
        var retailer = ""
        var currency = ""
        var age = 0
    }
    /**
     * Handed to the data-source factory, then cleared and disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val postDataSourceFactory = PostSearchDataSourceFactory(compositeDisposable)
    val postSearchLiveData: LiveData<PagedList<FeedPostInfo_v2>>

    /**
     * switchMap re-subscribes to the state of each new data source the factory emits, so after
     * resetData invalidates the old source observers see the new search's state. Each call builds
     * a new LiveData, so observe one returned instance.
     */
    fun getState(): LiveData<State> = Transformations.switchMap(postDataSourceFactory.postSearchDataSourceFactory,
            PostSearchDataSource::state)

    fun getNumOfResult(): LiveData<Int> = Transformations.switchMap(postDataSourceFactory.postSearchDataSourceFactory,
            PostSearchDataSource::numOfResult)

    /**
     * queryTitle is set before the paged list is built, so it already holds this query when the
     * first data source is created.
     */
    init {
        queryTitle = query
        // Pages of 20 items: the next page loads once the user is within 20 items of the loaded
        // end, the first load also asks for 20, and placeholders reserve slots for items not yet
        // loaded.
        val config: PagedList.Config = PagedList.Config.Builder()
                .setInitialLoadSizeHint(20)
                .setPrefetchDistance(20)
                .setPageSize(20)
                .setEnablePlaceholders(true)
                .build()

        postSearchLiveData = LivePagedListBuilder(postDataSourceFactory, config).build()

    }


    fun resetData(query : String = "", sort : String = "", filter : String = "", retailer : String = "",currency : String = "")
    {
        Dlog.e("***** resetData :  *********" )
        // Only non-empty values replace the stored search parameters
        if(query.isNotEmpty()) queryTitle = query
        if(sort.isNotEmpty()) PostSearchViewModel.sort = sort
        if(filter.isNotEmpty()) PostSearchViewModel.filter = filter
        if(retailer.isNotEmpty()) PostSearchViewModel.retailer = retailer
        if(currency.isNotEmpty()) PostSearchViewModel.currency = currency
        // Invalidating makes LivePagedListBuilder request a new data source from the factory and
        // emit a new PagedList. If no list has been emitted yet, value is null and nothing
        // reloads.
        postSearchLiveData.value?.dataSource?.invalidate()
    }

    /**
     * clear() drops current subscriptions but leaves the container usable; dispose() then makes it
     * reject anything added later.
     */
    override fun onCleared() {
        super.onCleared()
        Dlog.e("***** onCleared *********")
        compositeDisposable.clear()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    fun disposeAll()
    {
        letDispose()
    }

    /**
     * Calls the lifecycle hook directly; a repeat call skips dispose because isDisposed is already
     * true.
     */
    fun clearDisposable()
    {
        onCleared()
    }

    /**
     * Lets ViewModelProvider construct the view model with a query argument. The unchecked cast
     * returns a PostSearchViewModel whatever modelClass requests.
     */
    class MyViewModelFactory(private val query : String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PostSearchViewModel(query) as T
        }


    }
}
