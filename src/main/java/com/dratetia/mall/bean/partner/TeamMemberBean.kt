/*
 * One team member's id, name, avatar and numeric type, all nullable.
 */
package com.dratetia.mall.bean.partner

data class TeamMemberBean(
    var userId: String? = null,
    var userName: String? = null,
    var avatar: String? = null,
    var type: Int? = null
)
