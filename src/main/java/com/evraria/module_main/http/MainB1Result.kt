/*
 * Holds one page of the /chengyu/index response: the allnum and curpage values and that page's
 * entries in list.
 */
package com.evraria.module_main.http

data class MainB1Result(val allnum: Int,val curpage: Int, val list: List<MainB1ResultEntity>)
