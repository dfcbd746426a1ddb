/*
 * Groups two nested result objects, each nullable and null by default.
 */
package com.dratetia.mall.bean.business

class GroupGoodsBusinessDetailBean(
    var merchantCommentListResult: BusinessCommentBean? = null,
    var registerInfoResult: BusinessBean? = null
)
