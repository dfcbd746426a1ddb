/*
 * Holds the fields of a publish request (cover, text, goods, location, topics and images) and
 * turns them into an OkHttp request body through JsonUtil.
 */
package com.dratetia.mall.api.params

import com.dratetia.mall.bean.CoverBean
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.util.JsonUtil
import okhttp3.RequestBody

/**
 * Every field is mutable and nullable so callers can fill it in step by step; only version has a
 * non-null default.
 */
data class PublishRequestParams(
    var cover: CoverBean? = null,      //图片
    var content: String? = null,     //描述
    var goodsId: String? = null,     //商品id
    var latitude: String? = null,     //纬度
    var longitude: String? = null,     //经度
    var province: String? = null,
    var address: String? = null,
    var city: String? = null,
    var area: String? = null,
    var topicContent: String? = null,     //话题名称
    var topicIds: MutableList<Int>? = null,     //话题id列表
    var imgPathList: MutableList<String>? = null,     //图片列表
    var goodsList: MutableList<PublishGoodsBean>? = null, //商品列表
    var video: Boolean? = null, //是否视频
    var version: String? = "6.0.1"
) {
    /**
     * Passes the whole object as it stands at call time to JsonUtil, so set fields before calling.
     */
    fun toJsonRequestBody(): RequestBody {
        return JsonUtil.toJsonRequestBody(this)
    }
}
