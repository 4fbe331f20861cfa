/*
 * Lazily builds one shared IGRestService from the OAuth-host retrofit on first access.
 */
package com.dev.merchsquare.merchsteemapp.createPost.network

object InstaRetrofit  {

    val instaAPIService:  IGRestService by lazy {
        retrofit.create(IGRestService::class.java)
    }
}
