/*
 * The Retrofit of the libbase network layer, whose services answer RxJava 2 Observables of
 * BaseResponse. MyApp calls init with the server's base URL before any repository is built; every
 * request carries the signed common headers of app.di.RequestInterceptor, and replies are read
 * with the app's Jackson converter.
 */
package com.talletra.goddess.libbase.network

import app.di.RequestInterceptor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.json.JsonMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import converter.JsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitClient {
    private lateinit var retrofit: Retrofit

    @JvmStatic
    fun init(baseUrl: String) {
        val objectMapper = JsonMapper.builder().addModule(KotlinModule.Builder().build())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor()).build())
            .addConverterFactory(JsonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @JvmStatic
    fun getInstance(): RetrofitClient = this

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
