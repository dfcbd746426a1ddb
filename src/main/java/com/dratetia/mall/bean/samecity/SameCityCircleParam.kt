/*
 * Carries the fields of one same-city moment post; all are nullable and unset by default, so the
 * sender must fill them.
 */
package com.dratetia.mall.bean.samecity

/**
 * @description 同城朋友圈 发布实体
 */
class SameCityCircleParam {

    var sameCityId: Int? = null
    var userId: String? = null
    var status: Int? = null
    var cover: String? = null
    var content: String? = null
    var type: Int? = null
    var uploadPath: String? = null
    var imgPathList: List<String>? = null
    var videoPath: String? = null
}
