/*
 * Paging calls create each time it needs a data source, for example after invalidation. Each new
 * RecentDataSource gets the same interest, age and disposables, and is posted to
 * recentDataSourceFactory so observers can follow the current source's state.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2

import io.reactivex.disposables.CompositeDisposable

class RecentDataSourceFactory(val interest: String, val age: Int, val compositeDisposable: CompositeDisposable): DataSource.Factory<Int, FeedPostInfo_v2>() {

    val recentDataSourceFactory = MutableLiveData<RecentDataSource>()

    override fun create(): DataSource<Int, FeedPostInfo_v2> {
        val recentDataSource = RecentDataSource(interest, age, compositeDisposable)
        recentDataSourceFactory.postValue(recentDataSource)

        return recentDataSource
    }
}
