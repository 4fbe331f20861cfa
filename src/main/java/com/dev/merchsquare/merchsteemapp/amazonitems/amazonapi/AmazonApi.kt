/*
 * Lazily builds the Amazon API service from the shared Retrofit instance on first use.
 */
package com.dev.merchsquare.merchsteemapp.amazonitems.amazonapi

object AmazonApi {
    val retrofitService : AmazonApiService by lazy { retrofit.create(AmazonApiService::class.java) }
}
