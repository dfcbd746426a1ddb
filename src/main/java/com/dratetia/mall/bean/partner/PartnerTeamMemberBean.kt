/*
 * Groups teams under one name; the list may be null, not empty.
 */
package com.dratetia.mall.bean.partner

data class PartnerTeamMemberBean(
    var groupName: String? = null,
    var teamInfoList: List<PartnerTeamBean>? = null,
)
