/*
 * Implements DataModel by forwarding each call to the service returned by
 * RetrofitSender.getRetrofitWithRxjava(), so every Single comes straight from that service. No
 * state is kept here, and the service is looked up again on every call.
 */
package com.dev.merchsquare.merchsteemapp.feed.model

import com.dev.merchsquare.merchsteemapp.Constant
import com.dev.merchsquare.merchsteemapp.feed.item.DiscoverItem_v2
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2
import com.dev.merchsquare.merchsteemapp.network.RetrofitSender
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem
import io.reactivex.Single
import okhttp3.ResponseBody

class DataModelImpl : DataModel {

    /**
     * Adds Constant.IS_KOREAN as a fifth argument that callers never pass themselves.
     */
    override fun getRecentPosts(interest: String, age: Int, limit: Int, paging: Int): Single<List<FeedPostInfo_v2>> =
        RetrofitSender.getRetrofitWithRxjava().getRecentPosts(interest, age, limit, paging, Constant.IS_KOREAN)

    override fun getDiscoverA(interest: String, limit: Int, paging: Int): Single<DiscoverItem_v2> =
        RetrofitSender.getRetrofitWithRxjava().getDiscoverA(interest, limit, paging)

    /**
     * getDiscoverB also appends Constant.IS_KOREAN, while getDiscoverA forwards only its own three
     * arguments.
     */
    override fun getDiscoverB(age: Int, interest: String, limit: Int, paging: Int): Single<DiscoverItem_v2> =
        RetrofitSender.getRetrofitWithRxjava().getDiscoverB(age, interest, limit, paging, Constant.IS_KOREAN)

    /**
     * The getAllBuzziCategory name maps onto the service's getInterestAll call.
     */
    override fun getAllBuzziCategory(): Single<List<InterestItem>> =
        RetrofitSender.getRetrofitWithRxjava().getInterestAll()

    override fun getFollowing(user: String): Single<Following> =
        RetrofitSender.getRetrofitWithRxjava().getFollowing(user)

    override fun updateDeviceLanguage(user: String, lang: String): Single<ResponseBody> =
        RetrofitSender.getRetrofitWithRxjava().updateDeviceLanguage(user, lang)

    override fun getEvents(): Single<Events> = RetrofitSender.getRetrofitWithRxjava().getEvents()
}
