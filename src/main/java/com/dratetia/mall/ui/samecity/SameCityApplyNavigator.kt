/*
 * Sends users who already have a same-city shop to its detail page, and everyone else to the shop
 * application page.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import com.dratetia.mall.mvvm.repository.UserRepository

/**
 * <pre>
 *     desc： 同城门店入口：已有门店进入门店详情，否则进入门店申请。
 * </pre>
 */
object SameCityApplyNavigator {

    fun openCreate(context: Context) {
        val loginUser = UserRepository.loginUser
        loginUser?.sameCityInfo?.id?.let {
            // A null or non-positive id falls through to the application page.
            if (it > 0) {
                SameCityShopDetailActivity.start(context, it)
                return
            }
        }
        SameCityShopApplyActivity.start(context, null, 1)
    }
}
