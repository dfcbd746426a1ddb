package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean

/**
 * Callback wrapper that, on success, saves the returned user data via
 * saveUser() and then forwards the original result to the caller's callback.
 */
class RefreshUserCacheCallback(
    private val callback: ApiCallback3<ApiResult<UserBean>>
) : ApiCallback3<ApiResult<UserBean>> {

    /**
     * The save comes first, so the caller sees the refreshed cache. saveUser is called even when
     * data is null.
     */
    override fun onSuccess(result: ApiResult<UserBean>?) {
        UserRepository.saveUser(result?.data)

        callback.onSuccess(result)
    }

    /**
     * Failures forward without touching the cache.
     */
    override fun onRequestFailure(throwable: Throwable) {
        callback.onRequestFailure(throwable)
    }

    override fun onFailure(result: ApiResult<UserBean>?) {
        callback.onFailure(result)
    }
}
