/*
 * Groups team members under one group name; all defaults allow empty construction.
 */
package com.dratetia.mall.bean.partner

data class TeamChannelBean(
    var groupName: String? = null,
    var teamInfoList: List<TeamMemberBean>? = null,
)
