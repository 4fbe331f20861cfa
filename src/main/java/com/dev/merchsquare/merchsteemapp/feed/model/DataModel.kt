/*
 * Declares the feed's remote data operations, each returned as an RxJava Single that emits one
 * result or one error.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import com.dev.merchsquare.merchsteemapp.feed.item.DiscoverItem_v2
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem
import io.reactivex.Single
import okhttp3.ResponseBody

interface DataModel {
    /**
     * The paged calls take a limit and a paging value. Of the two discover variants, only
     * getDiscoverB takes an age.
     */
    fun getRecentPosts(interest: String, age: Int, limit: Int, paging: Int) : Single<List<FeedPostInfo_v2>>
    fun getDiscoverA( interest: String, limit: Int, paging: Int) : Single<DiscoverItem_v2>
    fun getDiscoverB(age: Int, interest: String, limit: Int, paging: Int) : Single<DiscoverItem_v2>
    fun getAllBuzziCategory(): Single<List<InterestItem>>
    fun getFollowing(user: String): Single<Following>
    fun updateDeviceLanguage(user: String, lang: String): Single<ResponseBody>
    fun getEvents(): Single<Events>
}
