/*
 * Declares the graph GET calls for a user's media list, its later pages, a media item's children
 * and the user profile. Each call sends the fields to return and the access token as query
 * parameters.
 */
package com.dev.merchsquare.merchsteemapp.createPost.network

import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramMedia
import com.dev.merchsquare.merchsteemapp.createPost.model.InstagramProfile
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaIGRestService {

    @GET("{media_id}/children")
    fun getMultipleImage(@Path("media_id")media_id: String,
                                 @Query("fields")fields: String,
                                 @Query("access_token")access_token: String): Call<InstagramMedia>

    /**
     * If the caller omits limit, Kotlin's default sends limit=25, so the first page asks for at
     * most 25 items.
     */
    @GET("{user_id}/media")
    fun getInstaUserMedia(@Path("user_id")user_id: String,
                          @Query("fields")fields: String,
                          @Query("access_token")access_token: String,
                          @Query("limit")limit:Int = 25 ): Call<InstagramMedia>


    /**
     * Hits the same path as getInstaUserMedia, but the after cursor selects the page that follows
     * an earlier response.
     */
    @GET("{user_id}/media")
    fun getNextInstaUserMedia(@Path("user_id")user_id: String,
                              @Query("fields")fields: String,
                              @Query("access_token")access_token: String,
                              @Query("limit")limit:Int,@Query("after") after:String ): Call<InstagramMedia>




    /**
     * The profile comes from the user node itself rather than from a media edge.
     */
    @GET("{user_id}")
    fun getInstaUserProfile(@Path("user_id")user_id: String,
                            @Query("fields")fields: String,
                            @Query("access_token")access_token: String): Call<InstagramProfile>
}
