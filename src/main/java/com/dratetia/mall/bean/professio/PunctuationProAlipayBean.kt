/*
 * Holds an Alipay account and real name; both are nullable and default to null.
 */
package com.dratetia.mall.bean.professio

data class PunctuationProAlipayBean(
    /**
     * 支付宝账号
     */
    var alipayAccount: String? = null,
    /**
     * 支付宝姓名
     */
    var alipayRealName: String? = null
)
