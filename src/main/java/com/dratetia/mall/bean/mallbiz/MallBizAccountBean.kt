/*
 * Holds a merchant's shop profile, review status and sign-in fields in one mutable object, with
 * every property nullable and starting as null. The same object can carry both shop details and
 * account credentials.
 */
package com.dratetia.mall.bean.mallbiz

class MallBizAccountBean {
    var shopId // 店铺Id
            : Int? = null
    var shopStatus // 审核状态
            : Int? = null
    var businessLicense // 营业执照
            : String? = null
    var identityCardFront // 身份证正面
            : String? = null
    var identityCardLater // 身份证反面
            : String? = null
    var intro // 商家简介
            : String? = null
    var shopLogo // 店铺logo
            : String? = null
    var shopName // 店铺名称
            : String? = null
    var shopOwner // 店主
            : String? = null
    var tel // 固定电话
            : String? = null
    var type // 经营模式
            : Int? = null
    var username // 用户名
            : String? = null
    /**
     * The password, verification code and mobile sit beside the shop data, so one instance can
     * hold a sign-in or registration form.
     */
    var password: String? = null
    var validCode: String? = null
    var mobile: String? = null
    var userId // 商家用户Id
            : String? = null
    /**
     * This is a separate property from username, so each must be set on its own.
     */
    var userName // 用户名
            : String? = null
}
