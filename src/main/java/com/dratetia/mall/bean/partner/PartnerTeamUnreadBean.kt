package com.dratetia.mall.bean.partner

/**
 * Unread team messages (team/unreadCount).
 */
class PartnerTeamUnreadBean(
    var unreadCount: Int? = null
)
