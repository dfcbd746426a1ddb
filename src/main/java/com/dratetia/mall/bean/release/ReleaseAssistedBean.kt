/*
 * Mutable holder of project, achieved and release counts, certificate data, a usable flag and
 * times kept as plain strings.
 */
package com.dratetia.mall.bean.release

/**
 * All parameters default to null, so it can be built with no arguments.
 */
class ReleaseAssistedBean (
    var id :String ?  = null,
    var userId :String  ?  = null,
    var projectId :Int  ?  =null,
    var projectName :String ?  =null,
    var achievedCount :Double ?  =null,
    var certificateTemplateId :Int ?  =null,
    var sign :String ?  =null,
    var sex :Int?  =null,
    var releaseCount :Double ?  =null,
    /** 证书 */
    var imgUrl :String ?  =null,
    /** 是否可用 */
    var usable :Boolean ?  =null,
    var certNo :String ?  =null,
    /** 创建时间 */
    var createTime :String ?  =null,
    /** 收藏 */
    var collectionTime :String ?  =null

)
