/*
 * Mutable holder of five nullable properties, each defaulting to null, so a no-argument instance
 * is possible.
 */
package com.dratetia.mall.bean.release

class ReleaseMediaInfoBean(
    var id: String? = null,
    var projectId: Int? = null,
    var url: String? = null,
    var type: Int? = null,
    var createTime: String? = null
)
