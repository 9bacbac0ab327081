/*
 * Wraps a read-only list of MainB4ResultEntity records in one property.
 */
package com.evraria.module_main.http

data class MainB4Result(
    val list: List<MainB4ResultEntity>
)
