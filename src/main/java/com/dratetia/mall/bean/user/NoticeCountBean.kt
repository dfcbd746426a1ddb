/*
 * Groups six nullable counters that each default to 0, not null, when omitted.
 */
package com.dratetia.mall.bean.user

class NoticeCountBean(
    var orderNoticeNum: Int? = 0,
    var myLatestNewsCount: Int? = 0,
    var cusCount: Int? = 0,
    var goodsFeedbackCount: Int? = 0,
    var partnerCount: Int? = 0,
    var marketApplyCount: Int? = 0
)
