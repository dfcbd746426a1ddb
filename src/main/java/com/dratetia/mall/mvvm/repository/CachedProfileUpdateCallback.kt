package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult

/**
 * Wraps a profile update callback. On success the new values are written
 * into the cached user, which is then saved before the original callback
 * is notified.
 */
class CachedProfileUpdateCallback(
    private val nickname: String?,
    private val gender: Int?,
    private val birthday: String?,
    private val avatar: String?,
    private val area: String?,
    private val callback: ApiCallback3<ApiResult<String>>
) : ApiCallback3<ApiResult<String>> {

    override fun onSuccess(result: ApiResult<String>?) {
        // With no cached user, every write is skipped and saveUser receives null. All five fields
        // are overwritten, so a null argument clears that field.
        val user = UserRepository.cachedUser()
        user?.nickname = nickname
        user?.gender = gender
        user?.birthday = birthday
        user?.avatar = avatar
        user?.area = area

        UserRepository.saveUser(user)

        // Notified after saving, so the caller sees the updated cache.
        callback.onSuccess(result)
    }

    override fun onRequestFailure(throwable: Throwable) {
        callback.onRequestFailure(throwable)
    }

    override fun onFailure(result: ApiResult<String>?) {
        callback.onFailure(result)
    }
}
