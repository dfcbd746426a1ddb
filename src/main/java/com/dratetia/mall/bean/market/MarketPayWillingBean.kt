/*
 * Pairs an optional id and name. Its companion maps the four Int codes 0 to 3 to localized labels.
 */
package com.dratetia.mall.bean.market

import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication

/**
 * Both constructor properties are optional and mutable; getTypeName does not read them.
 */
class MarketPayWillingBean(var id: Int? = null, var name: String? = null) {

    // 付款意愿类型
    companion object {
        // 付款意愿
        const val TYPE_PAY_WILLING = 0

        // 付款需要
        const val TYPE_PAY_NEED = 1

        // 付款商谈
        const val TYPE_PAY_CONFER = 2

        // 付款预期
        const val TYPE_PAY_EXPECTATION = 3


        /**
         * 获取付款类型名称
         */
        fun getTypeName(type: Int?): String {
            // Each branch loads a string resource through the application instance, and a null
            // instance gives an empty string. A null type or a code outside 0 to 3 also returns an
            // empty string, so getTypeName(4) gives "".
            return if (type != null && type == TYPE_PAY_WILLING) {
                DratetiaApplication.getInstance()?.getString(R.string.market_pay_willing)?:""

            } else if (type != null && type == TYPE_PAY_NEED) {
                DratetiaApplication.getInstance()?.getString(R.string.market_pay_need)?:""

            } else if (type != null && type == TYPE_PAY_CONFER) {
                DratetiaApplication.getInstance()?.getString(R.string.market_pay_confer)?:""

            } else if (type != null && type == TYPE_PAY_EXPECTATION) {
                DratetiaApplication.getInstance()?.getString(R.string.market_pay_expextation)?:""

            } else {
                ""
            }
        }
    }
}
