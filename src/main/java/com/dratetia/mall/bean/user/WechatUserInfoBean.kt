/*
 * Holds a Wechat user's openid, nickname, avatar, region and integer sex code, plus a userId.
 */
package com.dratetia.mall.bean.user

class WechatUserInfoBean(
    var city: String?= null,
    var country: String?= null,
    var headImg: String?= null,
    var nickname: String?= null,
    var openid: String?= null,
    var province: String?= null,
    var sex: Int?= null,
    var userId: String?= null
)
