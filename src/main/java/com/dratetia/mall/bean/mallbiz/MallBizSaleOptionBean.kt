/*
 * Plain mutable holder; every field is nullable and starts as null.
 */
package com.dratetia.mall.bean.mallbiz

class MallBizSaleOptionBean {

    var content: String? = null

    var time: String? = null

    var remark: String? = null

    var rejectMessage: String? = null

    var shopImgUrls: List<String>? = null
}
