package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean

/**
 * Callback wrapper that saves the returned UserBean on success, then
 * notifies the original callback.
 */
class CacheUserCallback(
    private val callback: ApiCallback3<ApiResult<UserBean>>
) : ApiCallback3<ApiResult<UserBean>> {

    /**
     * Called with null when result or data is null. The save happens before the caller is
     * notified.
     */
    override fun onSuccess(result: ApiResult<UserBean>?) {
        UserRepository.saveUser(result?.data)

        callback.onSuccess(result)
    }

    /**
     * Failures leave the cached user unchanged.
     */
    override fun onRequestFailure(throwable: Throwable) {
        callback.onRequestFailure(throwable)
    }

    override fun onFailure(result: ApiResult<UserBean>?) {
        callback.onFailure(result)
    }
}
