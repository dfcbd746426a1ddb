/*
 * Collects the values entered when publishing a show: chosen goods, location, topics, images or
 * video, text and user id.
 */
package com.dratetia.mall.bean.show

import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.event.LocationEventBean

/**
 *   发布图鉴的值
 */
class ShowEditBean(
    var selectGoods: MutableList<PublishGoodsBean>? = null,
    var mSelectLocation: LocationEventBean? = null,
    val topicSelect: HashMap<Int, String>? = null,
    var topicContent: String? = null,
    var selectedImageList: MutableList<UploadImageBean>? = null,
    var content: String? = null,
    var userId: String? = null,
    var video: UploadImageBean? = null
) {
    /**
     * Names every constructor property, so the whole bean can be logged at once.
     */
    override fun toString(): String {
        return "ShowEditBean(selectGoods=$selectGoods, mSelectLocation=$mSelectLocation, topicSelect=$topicSelect, topicContent=$topicContent, selectedImageList=$selectedImageList, content=$content, userId=$userId, video=$video)"
    }

}
