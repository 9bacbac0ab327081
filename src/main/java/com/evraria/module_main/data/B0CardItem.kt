/*
 * Holds one card's image resource, title and target activity number.
 */
package com.evraria.module_main.data

data class B0CardItem(
    // 图片资源ID
    var imageId: Int,
    // 标题
    var title:String,
    // Activity编号
    var activityNumber: Int
)
