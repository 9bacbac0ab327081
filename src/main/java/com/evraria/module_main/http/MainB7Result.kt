/*
 * Holds reply text and a datatype string, both reassignable var fields.
 */
package com.evraria.module_main.http

data class MainB7Result(
    var reply: String,
    var datatype: String
)
