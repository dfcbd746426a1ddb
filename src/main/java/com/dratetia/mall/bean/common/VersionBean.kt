package com.dratetia.mall.bean.common

// 版本更新， App版本检测
class VersionBean(
        var updateUrl: String? = null,
        var number: String? = null,
        var version: String? = null,
        var context: String? = null,
        var createDate: String? = null,
        var id: Int? = null,
        var type: Int? = null,
        var updateType: Int? = null
)
