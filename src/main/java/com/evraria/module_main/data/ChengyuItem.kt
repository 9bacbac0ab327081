/*
 * Holds one chengyu entry's text, pinyin and its other named fields.
 */
package com.evraria.module_main.data

data class ChengyuItem(
    val chengyu: String,
    val pinyin: String,
    val diangu: String,
    val chuchu: String,
    val fanli: String,
    val pysx: String
)
