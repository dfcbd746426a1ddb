package com.dratetia.mall.bean.go

/**
 * @Description:举报
 */
class GoReportBean(
    var content: String? = null,
    var imgs: MutableList<String>? = null,
    var modelType: String? = null,
    var reportType: Int? = null,
    var targetId: String? = null,
    var targetUserId: String? = null
)
