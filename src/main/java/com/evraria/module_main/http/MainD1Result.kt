/*
 * Immutable record of seven strings plus two Int fields, grade and result, compared by value.
 */
package com.evraria.module_main.http

data class MainD1Result(
    val chengyu: String,
    val chuchu: String,
    val endstr: String,
    val grade: Int,
    val jieshi: String,
    val pinyin: String,
    val result: Int,
    val startstr: String,
    val tip: String
)
