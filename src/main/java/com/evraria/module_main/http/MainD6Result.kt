/*
 * Immutable holder of three non-null string fields; data class equality compares every field.
 */
package com.evraria.module_main.http

data class MainD6Result(
        val answer: String,
        val content: String,
        val reason: String
)
