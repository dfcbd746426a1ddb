/*
 * Mutable holder for activity, team and user ids, all nullable.
 */
package com.dratetia.mall.bean.group

class SuperGroupJoinBean{
    var groupActivityId: Int? = null// 活动id
    var groupTeamId: String? = null// 团id
    var userId: String? = null// 用户id
}
