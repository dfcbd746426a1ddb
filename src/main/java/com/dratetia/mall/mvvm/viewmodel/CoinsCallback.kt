/*
 * Passes the current user's coin balance from UserRepository.currentUser to a plain callback once
 * a user-info request ends, whatever the outcome; the response body is never read, and the value
 * may be null.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.UserBean
import com.dratetia.mall.mvvm.repository.UserRepository

class CoinsCallback(
    private val callBack: (String?) -> Unit
) : ApiCallback3<ApiResult<UserBean>> {

    override fun onRequestFailure(throwable: Throwable) {
        callBack(UserRepository.currentUser?.coins)
    }

    override fun onFailure(result: ApiResult<UserBean>?) {
        callBack(UserRepository.currentUser?.coins)
    }

    override fun onSuccess(result: ApiResult<UserBean>?) {
        callBack(UserRepository.currentUser?.coins)
    }

}
