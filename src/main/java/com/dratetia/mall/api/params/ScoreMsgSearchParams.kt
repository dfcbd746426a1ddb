/*
 * Paging, sort and id values for a search, all nullable and null by default.
 */
package com.dratetia.mall.api.params

class ScoreMsgSearchParams (
        var pageNum: Int?=null,
        var pageSize: Int?=null,
        var sort: String?=null,
        var id: String?=null
)
