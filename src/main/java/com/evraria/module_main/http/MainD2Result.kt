/*
 * Immutable holder of six non-null string fields, compared by value as a data class.
 */
package com.evraria.module_main.http

data class MainD2Result(
    val abbr: String,
    val answer: String,
    val pinyin: String,
    val question: String,
    val source: String,
    val study: String
)
