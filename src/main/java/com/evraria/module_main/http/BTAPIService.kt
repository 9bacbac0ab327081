/*
 * Declares Retrofit GET endpoints, and each one returns an AndroidObservable of TBaseRequestEntity
 * wrapping its own result type. Every method puts its arguments in the query string and fills key
 * from the private T_API_KEY constant unless the caller passes one.
 */
package com.evraria.module_main.http

import com.evraria.lib_network.discory.AndroidObservable
import retrofit2.http.GET
import retrofit2.http.Query

interface BTAPIService {

    @GET("/chengyu/index")
    fun sendB1Request(
        @Query("word") word: String,
        @Query("num") num: String,
        @Query("mode") mode: String,
        @Query("key") key: String = T_API_KEY
    ): AndroidObservable<TBaseRequestEntity<MainB1Result>>

    /**
     * word and num default to null, and Retrofit leaves null query parameters out of the URL, so a
     * call with no arguments sends only key.
     */
    @GET("/poetry/index")
    fun sendB2Request(
        @Query("word") word: String ? = null,
        @Query("num") num: String ? = null,
        @Query("key") key: String = T_API_KEY
    ): AndroidObservable<TBaseRequestEntity<MainB2Result>>

    @GET("/shijing/index")
    fun sendB3Request(
        @Query("word") word: String ? = null,
        @Query("num") num: String ? = null,
        @Query("key") key: String = T_API_KEY
    ): AndroidObservable<TBaseRequestEntity<MainB3Result>>

    /**
     * num is an Int here, unlike the String num of the first three endpoints; Retrofit sends it as
     * text, so the default gives num=10.
     */
    @GET("/dictum/index")
    fun sendB4Request(
        @Query("num") num: Int = 10,
        @Query("key") key: String = T_API_KEY
    ): AndroidObservable<TBaseRequestEntity<MainB4Result>>

    @GET("/joke/index")
    fun sendB5Request(
        @Query("num") num: Int = 10,
        @Query("key") key: String = T_API_KEY
    ): AndroidObservable<TBaseRequestEntity<MainB5Result>>

    @GET("/ensentence/index")
    fun sendB6Request(
        @Query("key") key: String = T_API_KEY
    ): AndroidObservable<TBaseRequestEntity<MainB6Result>>


    @GET("/robot/index")
    fun sendB7Request(
        @Query("question") question: String = "你好",
        @Query("key") key: String = T_API_KEY
    ): AndroidObservable<TBaseRequestEntity<MainB7Result>>


    companion object {
        private const val T_API_KEY: String = "YOUR_API_KEY"
    }

}
