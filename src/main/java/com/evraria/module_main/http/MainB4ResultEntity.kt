/*
 * Pairs content with mrname; both are var fields, reassignable after construction.
 */
package com.evraria.module_main.http

data class MainB4ResultEntity(

    var content: String,
    var mrname: String
)
