package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * Wraps a profile update callback. On success the new nickname, avatar,
 * gender and birthday are written into the cached user, the user is saved
 * and the caller is notified.
 */
class ProfileUpdateCallback(
    private val callback: ApiCallback3<ApiResult<String>>,
    private val nickname: String?,
    private val avatar: String?,
    private val gender: Int,
    private val birthday: String?
) : ApiCallback3<ApiResult<String>> {

    override fun onSuccess(result: ApiResult<String>?) {
        // When no user is cached, every write below is skipped and saveUser still runs, with null.
        UserRepository.user?.nickname = nickname
        UserRepository.user?.avatar = avatar
        UserRepository.user?.gender = gender
        UserRepository.user?.birthday = birthday

        UserRepository.saveUser(UserRepository.user)

        // The caller is notified only after the cache is written, so it reads the new values.
        callback.onSuccess(result)
    }

    override fun onRequestFailure(throwable: Throwable) {
        callback.onRequestFailure(throwable)
    }

    override fun onFailure(result: ApiResult<String>?) {
        callback.onFailure(result)
    }
}
