/*
 * Handles the distribution-user lookup. Success hands the data, which may be null, to the
 * callback. Failures only show a toast through the view model and never call the callback.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mall.DistributionUserBean
import com.dratetia.mall.constants.AppNetworkConfig

/**
 * 分销用户查询的回调
 */
class DistributionCallback(private val callback: ((DistributionUserBean?) -> Unit)?,
                           private val viewModel:MallNewViewModel): ApiCallback3<ApiResult<DistributionUserBean>>{
    override fun onRequestFailure(throwable: Throwable) {
        // Transport errors show the generic failure text rather than a server message.
        viewModel.toastShort(AppNetworkConfig.TEXT_FAIL)
    }

    override fun onFailure(result: ApiResult<DistributionUserBean>?) {
        viewModel.toastShort(result?.msg)
    }

    override fun onSuccess(result: ApiResult<DistributionUserBean>?) {
        callback?.invoke(result?.data)
    }
}
