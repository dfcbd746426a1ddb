/*
 * Publishes the distribution user into the holder returned by the view model's getDistributionUser
 * instead of calling a callback. Both failure paths do nothing, so the held value stays unchanged
 * on error.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.mall.DistributionUserBean

/**
 * 分销用户返回的回调
 */
class DistributionUserCallback(private val viewModel:MallNewViewModel): ApiCallback3<ApiResult<DistributionUserBean>>{
    override fun onFailure(result: ApiResult<DistributionUserBean>?) {

    }

    override fun onSuccess(result: ApiResult<DistributionUserBean>?) {
        // A null result or null data is posted as null.
        viewModel.getDistributionUser().postValue(result?.data)
    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}
