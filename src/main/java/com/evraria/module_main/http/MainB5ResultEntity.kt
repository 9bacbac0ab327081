/*
 * Mutable title and content pair; var fields allow changes after creation.
 */
package com.evraria.module_main.http

data class MainB5ResultEntity(
    var title: String,
    var content: String
)
