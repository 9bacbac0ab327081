/*
 * Holds a read-only list property of MainB5ResultEntity records.
 */
package com.evraria.module_main.http

data class MainB5Result(
    val list: List<MainB5ResultEntity>
)
