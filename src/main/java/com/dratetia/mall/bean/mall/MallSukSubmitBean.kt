/*
 * Carries icon, price text, type code and info for one entry, plus optional stock id and best-bid
 * prices.
 */
package com.dratetia.mall.bean.mall

class MallSukSubmitBean(
    var icon: Int,
    var price: String,
    var type: Int,
    var info: String,
    var stockId:Long?,
    var minPrice:Double?,//最优出价的价格
    var minPriceAfterCoupon: Double?=null,//最优出价的券后价格
) {
    /**
     * Integer codes for type, 1 to 3; this class does not check that type matches one.
     */
    companion object {
        const val TYPE_AUTH = 1 //实名认证
        const val TYPE_ZONE = 2
        const val TYPE_TAO_BAO = 3
    }
}
