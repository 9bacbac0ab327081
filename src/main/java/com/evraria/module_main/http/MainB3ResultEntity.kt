/*
 * Immutable record of name, author, content and note strings, compared by value.
 */
package com.evraria.module_main.http

data class MainB3ResultEntity(
    val name: String,
    val author: String,
    val content: String,
    val note: String
)
