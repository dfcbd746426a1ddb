package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean

/**
 * Wraps a caller callback so that `onSuccess` is first delegated to
 * [callback] and then the returned [UserBean] is saved via
 * [UserRepository.saveUser].
 */
class ForwardThenCacheCallback(
    private val callback: ApiCallback<ApiResult<UserBean>>
) : ApiCallback<ApiResult<UserBean>> {
    override fun onSuccess(result: ApiResult<UserBean>?) {
        // The caller runs first, so during its onSuccess the cache still holds the previous user.
        callback.onSuccess(result)
        UserRepository.saveUser(result?.data)
    }
}
