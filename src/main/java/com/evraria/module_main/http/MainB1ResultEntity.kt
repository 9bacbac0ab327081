/*
 * One item of MainB1Result.list, carrying six String fields read from the /chengyu/index response.
 */
package com.evraria.module_main.http

data class MainB1ResultEntity(
    val chengyu: String,
    val chuchu: String,
    val diangu: String,
    val fanli: String,
    val pinyin: String,
    val pysx: String

)
