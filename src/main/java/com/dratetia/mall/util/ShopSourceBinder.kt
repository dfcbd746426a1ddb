/*
 * Keeps one pending shop id in shared preferences, and remember overwrites it. flush sends it only
 * when the user is logged in and clears it only on success, so later calls retry after a failure.
 */
package com.dratetia.mall.util

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.mvvm.repository.SameCityRepository
import com.dratetia.mall.mvvm.repository.UserRepository

/** 待绑定的门店来源 id（只存数字），已登录时上报给后端。 */
object ShopSourceBinder {
    private const val KEY = "pending_shop_source"

    fun remember(shopId: Int) {
        if (shopId <= 0) return
        AppConfig.commonSP?.put(KEY, shopId)
    }

    /**
     * Blocks overlapping flush calls while a request is in flight, and every callback resets it.
     */
    @Volatile private var flushing = false

    /** 有待办且已登录时上报；成功后清除，失败不清。 */
    fun flush() {
        if (!UserRepository.isLogin() || flushing) return
        val sid = AppConfig.commonSP?.int(KEY, 0) ?: 0
        if (sid <= 0) return
        flushing = true
        SameCityRepository().sameCityUserSourceBind(sid, object : ApiCallback3<ApiResult<Boolean>> {
            override fun onSuccess(apiResult: ApiResult<Boolean>?) {
                // Zero marks that nothing is pending, which matches the sid <= 0 check in flush.
                AppConfig.commonSP?.put(KEY, 0)
                flushing = false
            }

            override fun onFailure(apiResult: ApiResult<Boolean>?) {
                flushing = false
            }

            override fun onRequestFailure(throwable: Throwable) {
                flushing = false
            }
        })
    }
}
