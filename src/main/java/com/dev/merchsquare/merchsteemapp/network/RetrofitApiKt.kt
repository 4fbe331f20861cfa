/*
 * Builds the single Retrofit instance that RetroService uses, with a shared OkHttp client and
 * connection pool. Both JSON and plain-text converters are registered. The base URL comes from the
 * "merchsquare.api" system property, falling back to a built-in address when that property is
 * unset.
 */
package com.dev.merchsquare.merchsteemapp.network

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

val pool = ConnectionPool(10, 20000L, TimeUnit.MICROSECONDS)
    val client = OkHttpClient.Builder()
        .connectionPool(pool)
        .build()
    internal val retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .client(client)
        .baseUrl(System.getProperty("merchsquare.api", "https://api.shop-service.example/MerchApp/"))
        .build()
