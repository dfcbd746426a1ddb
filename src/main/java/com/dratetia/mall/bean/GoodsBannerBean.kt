/*
 * Describes one banner media item. Setting mediaPath also overwrites coverImagePath, and equality
 * and hashing use only mediaType and isMainImage, ignoring both paths.
 */
package com.dratetia.mall.bean

data class GoodsBannerBean(
    // 图片类型 1：普通图片 2：视频
    var mediaType : String = "",
    var isMainImage : Boolean = false
) {
    var mediaPath : String = ""
        set(value) {
            coverImagePath = value
            field = value
        }
    //视频时专用
    var coverImagePath : String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoodsBannerBean){
            return false
        }
        if (mediaType != other.mediaType){
            return false
        }
        if (isMainImage != other.isMainImage){
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = mediaType.hashCode()
        result = 31 * result + if (isMainImage) 1 else 0
        return result
    }
}
