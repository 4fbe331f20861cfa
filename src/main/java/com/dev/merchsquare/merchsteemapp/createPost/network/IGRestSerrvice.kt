/*
 * Builds two Retrofit clients with the same converters, one for the OAuth token host and one for
 * the graph media host. A JVM system property can override each base URL, and the default applies
 * otherwise.
 */
package com.dev.merchsquare.merchsteemapp.createPost.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val retrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create())
    .addConverterFactory(ScalarsConverterFactory.create())
    .baseUrl(System.getProperty("merchsquare.instagram.api", "https://api.instagram.com/"))
    .build()

val mediaRetrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create())
    .addConverterFactory(ScalarsConverterFactory.create())
    .baseUrl(System.getProperty("merchsquare.instagram.graph", "https://graph.instagram.com/"))
    .build()
