/*
 * One picture or video in a local business album, with its sort number.
 */
package com.dratetia.mall.bean.samecity

/**
 * 同城相册
 */
class SameCityAlbumBean {
    var id: Int? = null
    var sameCityId: Int? = null
    var url: String? = null
    var mediaType: Int? = null//0 图片 1 视频
    var sortNo: Int? = null
}
