package com.dratetia.mall.bean.samecity

/**
 *@description: 同城详情
 */
class SameCityInfoBean {
    /**
     * Held apart from id; nothing in this class sets one from the other.
     */
    var sameCityId: Int? = null


    /**
     * id : 店铺入驻信息 id
     * imgUrl : 商户头像
     * videoUrl : 商户视频
     * imgList : 商户主图列表
     * name : 商户名称
     * realName : 真实姓名
     * phone : 电话号码
     * identityCardNumber : 身份证号
     * address : 具体地址
     * wechat : 商户微信
     * expirationTime : 到期时间
     * expire : 是否到期
     */

    var id: Int? = null
    var imgUrl: String? = null
    var videoUrl: String? = null
    /**
     * videoList sits beside videoUrl and may be filled independently of it.
     */
    var videoList: List<String>? = null
    var imgList: List<String>? = null
    var name: String? = null
    var realName: String? = null
    var phone: String? = null
    var identityCardNumber: String? = null
    var address: String? = null
    var wechat: String? = null
    /**
     * expirationTime is a raw string; expire arrives on its own and is not derived from it here.
     */
    var expirationTime: String? = null
    var expire: Boolean? = null


    /**
     * 已发送的朋友圈数量
     */

    var circleSendCount: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var area: String? = null
    var city: String? = null
    var province: String? = null
    var targetName: String? = null
    var comboId: Int? = null//套餐
    var level: Int? = null
    var comboRightObj: ComboRightObjBean? = null//套餐权益

}
