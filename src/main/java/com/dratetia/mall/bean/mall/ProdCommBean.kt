/*
 * Mutable holder for one product comment and its reply fields. Every property is nullable and
 * starts null, so readers must handle missing values.
 */
package com.dratetia.mall.bean.mall

class ProdCommBean {
    var content: String? = null
    var evaluate: String? = null
    var isAnonymous: Int? = null
    var isWriteOff: Boolean? = null
    var nickName: String? = null
    var pic: String? = null
    var pics: String? = null
    var prodCommId: Int? = null
    var recTime: String? = null
    var replyContent: String? = null
    var replySts: Int? = null
    var replyTime: String? = null
    var score: Int? = null
    var skuName: String? = null
    var userId: String? = null
}
