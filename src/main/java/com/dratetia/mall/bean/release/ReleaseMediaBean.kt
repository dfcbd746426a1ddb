/*
 * Stores video and image lists, each as one String, plus a release time; every field may be null.
 */
package com.dratetia.mall.bean.release

class ReleaseMediaBean(
    var videoList: String? = null,//视频列表
    var imgList: String? = null,//图片列表
    var releaseTime: String? = null//发布时间

)
