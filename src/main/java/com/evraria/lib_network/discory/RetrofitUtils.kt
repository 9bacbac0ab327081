package com.evraria.lib_network.discory

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    /**
     * The system property that replaces every base URL, e.g. http://127.0.0.1:8765 for the
     * TianAPI stand-in.
     */
    const val BASE_URL_PROPERTY = "tianapi.url"

    private val client by lazy { OkHttpClient() }

    /** A builder with Gson and the RxJava 2 adapter, for baseUrl or the URL that the setting names. */
    fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
}
