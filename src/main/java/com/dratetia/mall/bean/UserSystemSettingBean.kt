/*
 * Holds two user switches, message push and personalized recommendation, both off by default.
 */
package com.dratetia.mall.bean

data class UserSystemSettingBean(
    var messageNotification: Boolean = false,//消息推送开关，false=关，true=开
    var personalityRecommended: Boolean = false//个性化推荐开关，false=关，true=开
)
