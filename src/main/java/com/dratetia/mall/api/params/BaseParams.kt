/*
 * Paging defaults: page 1 and a page size from Keys.PAGE_SIZE.
 */
package com.dratetia.mall.api.params

import com.dratetia.mall.constants.Keys

open class BaseParams() {
    var pageNum: Int = 1
    var pageSize: Int = Keys.PAGE_SIZE
}
