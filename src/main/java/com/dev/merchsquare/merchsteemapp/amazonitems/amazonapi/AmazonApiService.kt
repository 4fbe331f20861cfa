/*
 * Declares the Amazon item lookup as a GET relative to the base URL, with the ASIN as a query
 * parameter.
 */
package com.dev.merchsquare.merchsteemapp.amazonitems.amazonapi

import com.dev.merchsquare.merchsteemapp.amazonitems.AmazonItem

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AmazonApiService {
    @GET("web/amazon_itemlookup.php")
    fun getAmazonProductDetail(@Query("ASIN") asin: String): Call<AmazonItem>
}
