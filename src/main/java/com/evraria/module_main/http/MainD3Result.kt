/*
 * Immutable holder of three non-null string fields; the data class supplies equals, hashCode and
 * copy.
 */
package com.evraria.module_main.http

data class MainD3Result(
        val answer: String,
        val quest: String,
        val source: String
)
