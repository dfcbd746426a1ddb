package com.dratetia.mall.bean.partner

/**
 * Pairs a load's success flag with an optional page of team messages.
 */
class TeamLoad(val ok: Boolean, val page: TeamMessageResult?)
