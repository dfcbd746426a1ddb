/*
 * One private-chat message; every field is nullable and externally set, and the class holds no
 * logic.
 */
package com.dratetia.mall.bean.user

/**
 * 私信详情单条消息。
 */
class PmMessageBean {
    var id: String? = null
    var mine: Boolean? = null
    var type: String? = null
    var content: String? = null

    var ok: Boolean? = null

    var failTip: String? = null

    var createAt: Long? = null

    var freshAnchor: Boolean? = null
}
