/*
 * Reports an order submission to the callback. Success passes the response data, which can itself
 * be null. Either failure first marks the load failed on the view model, then passes null.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mall.MallOrderCommitBean

/**
 * 订单提交的回调
 */
class OrderCommitCallback(private val callback: ((MallOrderCommitBean?) -> Unit)?,
                          private val viewModel:MallNewViewModel): ApiCallback3<ApiResult<MallOrderCommitBean>>{
    override fun onFailure(result: ApiResult<MallOrderCommitBean>?) {
        viewModel.onLoadFailure()
        viewModel.toastShort(result?.msg)
        callback?.invoke(null)
    }

    /**
     * Unlike onFailure, no toast is shown for a transport error.
     */
    override fun onRequestFailure(throwable: Throwable) {
        viewModel.onLoadFailure()
        callback?.invoke(null)
    }

    override fun onSuccess(result: ApiResult<MallOrderCommitBean>?) {
        callback?.invoke(result?.data)
    }
}
