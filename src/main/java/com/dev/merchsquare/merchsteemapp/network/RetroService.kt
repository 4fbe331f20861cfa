/*
 * Creates the shared API client once, on first use.
 */
package com.dev.merchsquare.merchsteemapp.network

object RetroService {
    val retrofitService : RetrofitApi by lazy {
        retrofit.create(RetrofitApi::class.java)
    }
}
