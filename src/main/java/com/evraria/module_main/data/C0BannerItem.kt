package com.evraria.module_main.data

/**
 * One MainC0Adapter page; tapping it opens url in BrowserActivity.
 */
data class C0BannerItem(
    // 图片资源ID
    var imageId: Int,
    // 名称
    var name: String,
    // 说明
    var message: String,
    // 用Activity跳转的URL
    var url: String
)
