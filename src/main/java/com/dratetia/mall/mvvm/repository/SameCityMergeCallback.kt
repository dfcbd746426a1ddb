package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean

/**
 * Saves the returned user after giving it the cached user's sameCityInfo.
 */
class SameCityMergeCallback : ApiCallback<ApiResult<UserBean>> {
    override fun onSuccess(result: ApiResult<UserBean>?) {
        // A null result or data leaves the cache untouched. No caller is ever notified.
        val newUser = result?.data ?: return
        newUser.sameCityInfo = UserRepository.cachedUser()?.sameCityInfo
        UserRepository.saveUser(newUser)
    }
}
