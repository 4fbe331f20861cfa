/*
 * Declares the form-encoded POST that trades an authorization code for an access token. It returns
 * the raw ResponseBody, so the caller parses the JSON itself.
 */
package com.dev.merchsquare.merchsteemapp.createPost.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IGRestService {


    @FormUrlEncoded
    @POST("oauth/access_token")
    fun getInstagramAccessToken(@Field("client_id")client_id:String,
                                @Field("client_secret")client_secret:String,
                                @Field("code")code:String,
                                @Field("grant_type")grant_type:String,
                                @Field("redirect_uri")redirect_url:String): Call<ResponseBody>
}
