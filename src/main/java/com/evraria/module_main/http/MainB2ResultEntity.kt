/*
 * Immutable record of five strings: author, content, intro, kind and title.
 */
package com.evraria.module_main.http

data class MainB2ResultEntity(
    val author: String,
    val content: String,
    val intro: String,
    val kind: String,
    val title: String
)
