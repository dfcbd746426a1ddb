/*
 * Carries the channel name and group id; both default to null.
 */
package com.dratetia.mall.bean.partner

data class PartnerCheckBean(
    //顯示的渠道名称
    var channelName: String? = null,
    //融云群聊的id
    var rongYunGroupId: String? = null,
)
