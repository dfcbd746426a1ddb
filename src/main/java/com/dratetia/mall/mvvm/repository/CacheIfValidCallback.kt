package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean

/**
 * Saves the returned UserBean and notifies the caller only when the save
 * succeeded. Nothing happens when the result or its data is null.
 */
class CacheIfValidCallback(
    private val callback: ApiCallback<ApiResult<UserBean>>
) : ApiCallback<ApiResult<UserBean>> {
    override fun onSuccess(result: ApiResult<UserBean>?) {
        val newUser = result?.data ?: return
        // When saveUser returns false, the caller never hears of this response.
        if (com.dratetia.mall.mvvm.repository.UserRepository.saveUser(newUser)) {
            callback.onSuccess(result)
        }
    }
}
