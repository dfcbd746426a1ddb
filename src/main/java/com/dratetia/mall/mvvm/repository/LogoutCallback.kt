package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import app.config.ServerConfig

/**
 * Wraps the logout callback. On success the caller is notified first, then
 * the cached user is cleared in memory and in preferences.
 */
class LogoutCallback(
    private val callback: ApiCallback3<ApiResult<String>>
) : ApiCallback3<ApiResult<String>> {

    override fun onSuccess(result: ApiResult<String>?) {
        // The caller runs before anything is cleared, so during its onSuccess the cached user is
        // still set.
        callback.onSuccess(result)

        UserRepository.user = null
        ServerConfig.getSp()?.put("USER", null)
    }

    override fun onRequestFailure(throwable: Throwable) {
        callback.onRequestFailure(throwable)
    }

    override fun onFailure(result: ApiResult<String>?) {
        callback.onFailure(result)
    }
}
