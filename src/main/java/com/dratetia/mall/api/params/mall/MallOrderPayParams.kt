package com.dratetia.mall.api.params.mall

/**
 * 支付所需参数
 */
class MallOrderPayParams(
    /**
     * 订单编号
     */
    var orderNumbers: String? = null,
    /**
     * 已集成支付类型(ALIPAY:支付宝，WX_PAY:微信,UNIONPAY_H5,)。目前只有微信和支付宝支付
     */
    var payType: Int? = null,
    /**
     * 返回地址，例：http://host:port/OrgBusiness/orderList或http://host:port/OrgBusiness/goodsInfo。通联支付专用字段
     */
    var returnUrl:String? = null,
    /**
     * 系统类型 0-pc, 1-app,2-微信小程序,3-android微信,4-IOS微信,5-H5
     */
    var systemType:Int? = 4,
    /**
     * 通联支付-调用哪个支付渠道： 1、 微信小程序 2、 微信公众号 3、 支付宝 4、 银联 默认走:微信公众号需要调用通联时传
     */
    var allinPaySystemType:Int? = 1,


) {
    /**
     * Codes for payType. MallWalletPayParams declares the same three values, so keep both in step.
     * Unlike here, its systemType defaults to 2 rather than 4 (iOS WeChat).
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
