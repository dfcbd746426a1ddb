package com.dratetia.mall.api.params.mall

/**
 * 钱包支付参数
 */
class MallWalletPayParams(
    /**
     * 已集成支付类型(ALIPAY:支付宝，WX_PAY:微信)
     */
    var payType: Int? = null,
    /**
     * 系统类型 0-pc, 1-app,2-微信小程序,3-android微信,4-IOS微信,5-H5
     */
    var systemType:Int? = 2,
    /**
     * 充值金额
     */
    var customRechargeAmount:Double? = null,
    /**
     * 充值套餐ID
     */
    var id:Int? = null
){
    /**
     * Codes for payType, matching MallOrderPayParams. systemType here defaults to 2, the WeChat
     * mini program, not 4.
     */
    companion object {
        //如果是微信，需要传微信的支付类型 android 微信(原生支付) - 4  ios 微信 5
        /**
         * 支付宝
         */
        const val TYPE_PAY_ALI = 7
        /**
         * 微信
         */
        const val TYPE_PAY_WECHAT = 8
        /**
         * 余额支付
         */
        const val TYPE_PAY_BALANCE = 9
    }
}
