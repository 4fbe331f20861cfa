/*
 * Creates a new PostSearchDataSource whenever the paging library asks for one, passing on the
 * shared CompositeDisposable. It publishes the newest instance through LiveData so observers can
 * reach its state and result count.
 */
package com.dev.merchsquare.merchsteemapp.search.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2

import io.reactivex.disposables.CompositeDisposable

class PostSearchDataSourceFactory(
    val compositeDisposable: CompositeDisposable
): DataSource.Factory<Int, FeedPostInfo_v2>(){
    val postSearchDataSourceFactory = MutableLiveData<PostSearchDataSource>()
    override fun create(): DataSource<Int, FeedPostInfo_v2> {
        val recentPostDataSource = PostSearchDataSource(compositeDisposable)
        // postValue lets create run off the main thread, and observers then see the newest source.
        postSearchDataSourceFactory.postValue(recentPostDataSource)
        return recentPostDataSource
    }
}
