/*
 * Product query parameters: paging is required, filters are optional and null by default, and
 * checkPageAndAggregation sets appDisplay from a publish type.
 */
package com.dratetia.mall.api.params

class ProductRequestParams(
    var pageNum: Int,
    var pageSize: Int,
    var prodType: String? = null,
    var prodId: String? = null,
    var keyword: String? = null,
    var primaryCategoryId: String? = null,
    var secondaryCategoryId: String? = null,
    var categoryId: String? = null,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var sort: String? = null,
    var orders: String? = null,
    var brandIds: String? = null,
    var prodIds: String? = null,
    var appDisplay: Boolean? = null
) {
    fun checkPageAndAggregation(type: Int?) {
        // Types 0 and 1 give false; anything else, null included, gives true, so type 2 yields
        // true.
        appDisplay =
            if (type == PUBLISH_MALL_SHOW || type == PUBLISH_MALL_EQUIPMENT) false else true
    }

    companion object {
        const val PUBLISH_MALL_SHOW = 0
        const val PUBLISH_MALL_EQUIPMENT = 1
    }
}
