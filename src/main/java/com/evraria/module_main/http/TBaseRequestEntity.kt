package com.evraria.module_main.http

/**
 * 文件作用 :网络请求基类
 */
data class TBaseRequestEntity<T>(
        val code: Int,
        val msg: String,
        val result: T
)
