package com.dratetia.mall.bean.mall

/**
 * 支付方式开关
 */
class MallPaySwithBean {
    var wxPaySwitch: Boolean? = null//微信支付
    var aliPaySwitch: Boolean? = null//支付宝支付
    var balancePaySwitch: Boolean? = null//余额支付
}
