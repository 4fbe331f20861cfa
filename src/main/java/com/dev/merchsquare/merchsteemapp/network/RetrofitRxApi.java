/*
 * Declares the server's JSON endpoints as a Retrofit interface, turned into a working service by
 * RetrofitSender with the RxJava 2 call adapter. Each method returning a Single sends its request
 * only when subscribed, then emits one parsed reply or an error. GET methods put their arguments
 * into the query string under the @Query names, and the single POST sends form fields. Search and
 * notifications page with start and limit, while the feed and discover calls page with limit and
 * paging. getMemberByUsername returns a plain Call, so it is enqueued or executed rather than
 * subscribed.
 */
package com.dev.merchsquare.merchsteemapp.network;

import com.dev.merchsquare.merchsteemapp.feed.item.DiscoverItem_v2;
import com.dev.merchsquare.merchsteemapp.feed.item.FeedPostInfo_v2;
import com.dev.merchsquare.merchsteemapp.feed.item.NotifyGroupItem;
import com.dev.merchsquare.merchsteemapp.feed.model.Events;
import com.dev.merchsquare.merchsteemapp.feed.model.Following;
import com.dev.merchsquare.merchsteemapp.login.model.MemberInfo;
import com.dev.merchsquare.merchsteemapp.profile.item.InterestItem;
import com.dev.merchsquare.merchsteemapp.search.item.PostSearchItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's API as RxJava Singles (JSON replies), from RetrofitSender.getRetrofitWithRxjava().
 */
public interface RetrofitRxApi {

    /**
     * retailers is a comma-separated list; age 0 means all ages.
     */
    @GET("web/getPostSearch.php")
    Single<PostSearchItem> getPostSearch(@Query("query") String query, @Query("limit") int limit, @Query("start") int start,
                                         @Query("sort") String sort, @Query("filter") String filter,
                                         @Query("retailers") String retailers, @Query("currency") String currency,
                                         @Query("age") int age);

    /**
     * Retrofit turns each query argument into text with toString, so isKorean goes out as "true"
     * or "false" and age as its decimal digits.
     */
    @GET("web/getRecentPosts.php")
    Single<List<FeedPostInfo_v2>> getRecentPosts(@Query("interest") String interest, @Query("age") int age,
                                                 @Query("limit") int limit, @Query("paging") int paging,
                                                 @Query("isKorean") boolean isKorean);

    /**
     * getDiscoverA and getDiscoverB hit different scripts, and only the B variant also sends age
     * and isKorean.
     */
    @GET("web/getDiscoverA.php")
    Single<DiscoverItem_v2> getDiscoverA(@Query("interest") String interest, @Query("limit") int limit,
                                         @Query("paging") int paging);

    @GET("web/getDiscoverB.php")
    Single<DiscoverItem_v2> getDiscoverB(@Query("age") int age, @Query("interest") String interest, @Query("limit") int limit,
                                         @Query("paging") int paging, @Query("isKorean") boolean isKorean);

    @GET("web/getInterestAll.php")
    Single<List<InterestItem>> getInterestAll();

    /**
     * The single user is passed as the "user" query value, and the reply is parsed into one
     * Following object.
     */
    @GET("web/getFollowing.php")
    Single<Following> getFollowing(@Query("user") String user);

    @FormUrlEncoded
    @POST("web/updateDeviceLanguage.php")
    Single<ResponseBody> updateDeviceLanguage(@Field("user") String user, @Field("lang") String lang);

    @GET("web/getEvents.php")
    Single<Events> getEvents();

    /**
     * notifState tells the server which section the paging is in (see NotifyDataSource).
     */
    @GET("web/getNotification.php")
    Single<NotifyGroupItem> getNotification(@Query("user") String user, @Query("start") int start, @Query("limit") int limit,
                                            @Query("latestCheckTime") String latestCheckTime,
                                            @Query("notifState") double notifState);

    /**
     * Unlike the other methods, this one returns a Call that runs only through execute() or
     * enqueue(), with the reply parsed as a list of members.
     */
    @GET("web/getMemberByUsername.php")
    Call<ArrayList<MemberInfo>> getMemberByUsername(@Query("username") String username);
}
