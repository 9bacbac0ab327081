/*
 * Holds two reassignable strings, en and zh, with value-based equality.
 */
package com.evraria.module_main.http

data class MainB6Result(
    var en: String,
    var zh: String,
)
