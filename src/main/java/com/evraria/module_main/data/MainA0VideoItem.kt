/*
 * Mutable data holder with a string id, drawable, title and message; the message holds a rating
 * such as "5.0" or multi-line quote text.
 */
package com.evraria.module_main.data

data class MainA0VideoItem(
    var id: String,
    var image: Int,
    var title: String,
    var message: String,
)
