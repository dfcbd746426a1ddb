package com.dratetia.mall.bean

/**
 * 封面图片: the cover image of a post with its pixel size.
 */
data class CoverBean(
    var width: String? = null,
    var height: String? = null,
    var imgUrl: String? = null,
    var videoUrl: String? = null
)
