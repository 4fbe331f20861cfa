/*
 * Builds the shared Retrofit instance that AmazonApi uses; JvmName fixes the Java class name for
 * this top-level property.
 */
@file:JvmName("AmazonApiServiceKt")

package com.dev.merchsquare.merchsteemapp.amazonitems.amazonapi

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

private const val BASE_URL = "https://api.store-backend.example/app/"

/**
 * A base URL set through the system property overrides the constant, and like the constant it must
 * end in a slash.
 */
val retrofit: Retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
    .addConverterFactory(ScalarsConverterFactory.create())
    .baseUrl(System.getProperty("merchsquare.amazon.api", BASE_URL)).build()
