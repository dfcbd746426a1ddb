/*
 * One local shop post: its text, its creation time and its images, which can arrive in several
 * forms.
 */
package com.dratetia.mall.bean.samecity

/**
 * 同城店铺动态
 */
class SameCityCircleBean {
    var content: String? = null
    var createTime: String? = null
    var createTimeStr: String? = null//展示用时间
    var imgPathList: List<String>? = null
    var cover: String? = null
    var imgPath: String? = null//逗号分隔的图片
}
