/*
 * Data class carrying a nullable page number, page size and id.
 */
package com.dratetia.mall.api.params

data class FishCommPageParams(var pageNum: Int? = null, var pageSize: Int? = null, var id: String? = null)
