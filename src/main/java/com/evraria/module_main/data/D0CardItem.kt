/*
 * Mutable data holder pairing an image resource id with a title, an activity number and message
 * text.
 */
package com.evraria.module_main.data

data class D0CardItem(
    var imageId: Int,
    var title: String,
    var activityNumber: Int,
    var message: String,
)
