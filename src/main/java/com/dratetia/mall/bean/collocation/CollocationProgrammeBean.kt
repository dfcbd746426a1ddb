package com.dratetia.mall.bean.collocation

/**
 * @Description 组合页列表返回
 */
class CollocationProgrammeBean(
    var collocationId: Int?,
    var programmeNum: Int?,
    var programmeTypeMsg: String?
)
