/*
 * Private-chat detail result: a list of PmMessageBean plus nullable relationship and sending-state
 * flags.
 */
package com.dratetia.mall.bean.user

/**
 * 私信详情结果。
 */
class PmSessionBean {
    var list: List<PmMessageBean>? = null
    var blocked: Boolean? = null
    var followedByThem: Boolean? = null
    var replied: Boolean? = null
    var sentCount: Int? = null
    var freeSend: Boolean? = null
}
