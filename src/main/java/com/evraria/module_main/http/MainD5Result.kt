/*
 * Immutable holder of three non-null string fields, compared field by field as a data class.
 */
package com.evraria.module_main.http

data class MainD5Result(
        val id: String,
        val quest: String,
        val result: String
)
