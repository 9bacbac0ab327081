/*
 * Wraps a response's status code, message and its Result payload.
 */
package com.evraria.module_main.data

data class ChengyuData(
    val code: Int,
    val msg: String,
    val result: Result
)
