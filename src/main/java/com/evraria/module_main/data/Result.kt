package com.evraria.module_main.data

/**
 * 功能：成语 列表 result
 */
data class Result(
    val list: List<ChengyuItem>,
)
