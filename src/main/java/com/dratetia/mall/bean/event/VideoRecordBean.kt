package com.dratetia.mall.bean.event

//录制视频回调
class VideoRecordBean(
    var path: String? = null,
    var imgPath:String? = null,
    var type: Int
)
