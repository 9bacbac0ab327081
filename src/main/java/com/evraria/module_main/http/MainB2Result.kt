/*
 * Wraps the list of MainB2ResultEntity items that /poetry/index returns through
 * BTAPIService.sendB2Request.
 */
package com.evraria.module_main.http

data class MainB2Result(val list: List<MainB2ResultEntity>)
