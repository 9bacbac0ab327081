/*
 * Wraps a read-only list of MainB3ResultEntity records in one property.
 */
package com.evraria.module_main.http

data class MainB3Result(
    val list: List<MainB3ResultEntity>
)
