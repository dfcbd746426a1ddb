package com.dratetia.mall.bean.common

// 视频和广告
class VideoBannerBean(
        var url: String? = null,
        var isVideo: Boolean? = false
)
