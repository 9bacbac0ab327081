/*
 * Declares six Retrofit GET endpoints shaped like those in BTAPIService, each returning an
 * AndroidObservable of TBaseRequestEntity. Only sendD1Request takes caller data, and every call
 * fills key from this interface's own T_API_KEY.
 */
package com.evraria.module_main.http

import com.evraria.lib_network.discory.AndroidObservable
import retrofit2.http.GET
import retrofit2.http.Query

interface DTAPIService {

    /**
     * The Kotlin parameter is named num but is sent as userid, so named arguments must use num;
     * the default sends userid=1001.
     */
    @GET("/chengyujielong/index")
    fun sendD1Request(
        @Query("word") word: String,
        @Query("userid") num: Int = 1001,
        @Query("key") key: String = T_API_KEY,
    ): AndroidObservable<TBaseRequestEntity<MainD1Result>>

    @GET("/caichengyu/index")
    fun sendD2Request(
        @Query("key") key: String = T_API_KEY,
    ): AndroidObservable<TBaseRequestEntity<MainD2Result>>

    @GET("/duishici/index")
    fun sendD3Request(
        @Query("key") key: String = T_API_KEY,
    ): AndroidObservable<TBaseRequestEntity<MainD3Result>>

    @GET("/scwd/index")
    fun sendD4Request(
        @Query("key") key: String = T_API_KEY,
    ): AndroidObservable<TBaseRequestEntity<MainD4Result>>

    @GET("/cityriddle/index")
    fun sendD5Request(
        @Query("key") key: String = T_API_KEY,
    ): AndroidObservable<TBaseRequestEntity<MainD5Result>>

    @GET("/zimi/index")
    fun sendD6Request(
        @Query("key") key: String = T_API_KEY,
    ): AndroidObservable<TBaseRequestEntity<MainD6Result>>

    companion object {
        private const val T_API_KEY: String = "YOUR_API_KEY"

    }

}
