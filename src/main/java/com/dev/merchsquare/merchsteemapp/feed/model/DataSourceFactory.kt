/*
 * Builds a new NotifyDataSource each time Paging asks for one, and publishes that instance through
 * notifyDataSourceLivedata so observers can reach the current source.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.dev.merchsquare.merchsteemapp.feed.item.NotifyItem

class DataSourceFactory() : DataSource.Factory<Int, NotifyItem>() {

    val notifyDataSourceLivedata =
        MutableLiveData<NotifyDataSource>()


    override fun create(): DataSource<Int, NotifyItem> {

        val notifyDataSource = NotifyDataSource()
        // postValue delivers later on the main thread, so observers may see the source only after
        // create returns.
        notifyDataSourceLivedata.postValue(notifyDataSource)
        return notifyDataSource
    }
}
