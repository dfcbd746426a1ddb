/*
 * Mutable score entry whose five fields all default to null when omitted.
 */
package com.dratetia.mall.bean.mall

class MallScoreBean(
        var source: Int? = null,
        var ioType: Int? = null,
        var score: Int? = null,
        var remark: String? = null,
        var createTime: String? = null
)
