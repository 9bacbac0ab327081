/*
 * Mutable data holder pairing a drawable resource with a quotation and its attributed author.
 */
package com.evraria.module_main.data

data class MainA0BannerItem(
    var image: Int,
    var content: String,
    var name: String,
)
