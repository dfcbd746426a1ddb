/*
 * Holds WeChat Pay app payment request fields, each a nullable String, timestamp included.
 */
package com.dratetia.mall.bean.mall

class MallWeChatPayBean {

    var appid: String? = null

    var noncestr: String? = null

    var packageValue: String? = null

    var partnerId: String? = null

    var prepayId: String? = null

    var sign: String? = null

    var timestamp: String? = null
}
