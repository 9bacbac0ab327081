/*
 * Immutable holder of six non-null string fields, with value-based equality from the data class.
 */
package com.evraria.module_main.http

data class MainD4Result(
        val analytic: String,
        val answer: String,
        val answer_a: String,
        val answer_b: String,
        val answer_c: String,
        val question: String
)
