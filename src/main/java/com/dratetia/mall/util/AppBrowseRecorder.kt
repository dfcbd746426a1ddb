/*
 * Reports that a logged-in user viewed an item, sending its type, id, title, cover and optional
 * subtitle to the repository's save call as a fire-and-forget request whose success and failure
 * are all ignored.
 */
package com.dratetia.mall.util

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.mvvm.repository.AppBrowseRepository
import com.dratetia.mall.mvvm.repository.UserRepository

object AppBrowseRecorder {

    private val repository = AppBrowseRepository()

    fun record(
        bizType: String,
        bizId: String?,
        title: String?,
        cover: String?,
        subTitle: String? = null
    ) {
        // Guests and entries without an id are skipped, so no request is sent.
        if (!UserRepository.isLogin() || bizId.isNullOrBlank()){
            return
        }
        repository.save(bizType, bizId, title, cover, subTitle, object : ApiCallback3<ApiResult<Long>>{
            override fun onSuccess(result: ApiResult<Long>?) {
                // no-op
            }

            override fun onFailure(result: ApiResult<Long>?) {
                // no-op
            }

            override fun onRequestFailure(throwable: Throwable) {
                // no-op
            }
        })
    }
}
