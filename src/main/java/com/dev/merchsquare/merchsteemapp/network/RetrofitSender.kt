package com.dev.merchsquare.merchsteemapp.network

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app server's API with RxJava replies and the plain-text calls, on RetroService's base URL
 * and client. Each service is created once, on first use.
 */
object RetrofitSender {

    private val rxService: RetrofitRxApi by lazy {
        retrofit.newBuilder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(RetrofitRxApi::class.java)
    }

    /**
     * Plain-text replies: the scalars converter is the only one. Serves both the Singles and the
     * Calls of RetrofitStringApi.
     */
    private val stringService: RetrofitStringApi by lazy {
        Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .baseUrl(retrofit.baseUrl())
            .build().create(RetrofitStringApi::class.java)
    }

    @JvmStatic
    fun getRetrofitWithRxjava(): RetrofitRxApi = rxService

    @JvmStatic
    fun getRetrofitWithRxjavaString(): RetrofitStringApi = stringService

    @JvmStatic
    fun getRetrofitString(): RetrofitStringApi = stringService
}
