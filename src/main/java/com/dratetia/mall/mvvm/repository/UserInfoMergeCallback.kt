package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean

/**
 * Wraps a user info callback. On success the fetched user takes over the
 * cached user's sameCityInfo and shopDetail, is saved, and the caller is
 * notified.
 */
class UserInfoMergeCallback(
    private val callback: ApiCallback3<ApiResult<UserBean>>
) : ApiCallback3<ApiResult<UserBean>> {

    override fun onSuccess(result: ApiResult<UserBean>?) {
        // The cached values replace whatever the response carried, even with null. They must be
        // read before saveUser overwrites the cached user.
        result?.data?.let { freshUser ->
            freshUser.sameCityInfo = UserRepository.Companion.cachedUser()?.sameCityInfo
        }
        result?.data?.let { freshUser ->
            freshUser.shopDetail = UserRepository.Companion.cachedUser()?.shopDetail
        }
        // Runs even when result or data is null.
        UserRepository.saveUser(result?.data)

        callback.onSuccess(result)
    }

    override fun onRequestFailure(throwable: Throwable) {
        callback.onRequestFailure(throwable)
    }

    override fun onFailure(result: ApiResult<UserBean>?) {
        callback.onFailure(result)
    }
}
