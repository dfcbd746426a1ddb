package com.dratetia.mall.bean.release

/**
 * Not a data class, so equality is by reference. Achieved count is Double while the target count
 * is Int.
 */
class ReleaseDetailBean(
    var projectId: Int? = null,//id
    var name: String? = null,//名称
    var releaseCount: Int? = null,//征集量
    var describe: String? = null,//征集描述
    var status: Int? = null,//状态
    var rate: Int? = null,//完成百分比
    var releaseTime: String? = null,//发布时间
    var createUserId: String? = null,//发布人
    var createTime: String? = null,//创建时间
    var updateUserId: String? = null,//修改人
    var updateTime: String? = null,// 修改时间
    var img : String? = null,//项目封面图
    var achievedCount : Double? = null//已征集量
    )
