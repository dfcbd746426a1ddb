/*
 * Holds one page of items of any type, with a total count and a next-page flag.
 */
package com.dratetia.mall.bean

data class PageDataBean<T>(
    var total: Int,
    var page: Int = 0,
    var list: List<T>,
    var hasNextPage: Boolean,
    var msg: String? = null
)
