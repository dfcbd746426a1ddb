/*
 * Holds one user's account, profile, membership and credit data as a single mutable value object,
 * with nested shop and same-city records.
 */
package com.dratetia.mall.bean

import com.dratetia.mall.bean.mallbiz.MallBizAccountBean
import com.dratetia.mall.bean.samecity.SameCityInfoBean

/**
 * Every property is nullable and has a default, so the class can be built with no arguments and
 * filled in later; only newUser starts as false, and the rest start as null; equals, hashCode and
 * copy cover all properties, including the nested beans.
 */
data class UserBean(
    var userId: String? = null,
    var phone: String? = null,
    //昵称
    var nickname: String? = null,
    //性别 0 未选择  1男生 2女生
    var gender: Int? = null,
    //生日
    var birthday: String? = null,
    //年龄
    var age: Int? = null,
    //所在地区
    var area: String? = null,
    var jpush: String? = null,
    //用户口令（accessToken）
    var token: String? = null,
    var devices: String? = null,
    //是否新用户
    var newUser: Boolean? = false,
    //个性签名
    var signature: String? = null,
    //是否绑定手机号
    var binDingPhone: Boolean? = null,
    //就业商城绑定微信的openId
    var openId: String? = null,
    //融云token
    var rongCloudToken: String? = null,
    //用户头像
    var avatar: String? = null,
    //渠道标识
    var channelId: String? = null,
    //店铺信息
    var shopDetail: MallBizAccountBean? = null,
    //土记同城信息
    var sameCityInfo: SameCityInfoBean? = null,
    // 土记同城的微信
    var wxNumber: String? = null,
    // 点拉币
    var coins: String? = null,
    // 同城vip
    var isVIP: Boolean? = null,

    var freeUnlockCount: Int? = null,

    var memberEffectDate: String? = null,
    var memberExpireDate: String? = null,
    var memberType: Int? = null,
    var disputeRate: Double? = null,
    var creditScore: Int? = null
)
