package com.dratetia.mall.bean.samecity

/**
 * 同城入驻暂存: the audit state of the user's settle-in application.
 */
class SameCityApplyTempBean {
    var auditStatus: Int? = null//审核状态, 2 = rejected
    var rejectCause: String? = null
    var targetName: String? = null
}
