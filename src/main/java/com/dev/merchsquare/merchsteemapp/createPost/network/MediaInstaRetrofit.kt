/*
 * Lazily builds one shared MediaIGRestService from the graph-host mediaRetrofit on first access.
 */
package com.dev.merchsquare.merchsteemapp.createPost.network

object MediaInstaRetrofit {

    val mediaInstaAPIService:  MediaIGRestService by lazy {
        mediaRetrofit.create(MediaIGRestService::class.java)
    }
}
