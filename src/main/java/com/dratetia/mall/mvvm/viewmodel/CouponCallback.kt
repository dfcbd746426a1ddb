/*
 * Passes a coupon to the callback on success, and only when data is present. Only onSuccess is
 * overridden here, so nothing is called on failure.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mall.MallCouponBean

/**
 * 优惠券响应的回调
 */
class CouponCallback(private val callback: ((MallCouponBean) -> Unit)?): ApiCallback<ApiResult<MallCouponBean>> {
    override fun onSuccess(result: ApiResult<MallCouponBean>?) {
        result?.data?.let {
            callback?.invoke(it)
        }
    }
}
