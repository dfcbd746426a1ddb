/*
 * Passes the media bean from a successful response to an optional callback and ignores both kinds
 * of failure.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback3
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.release.ReleaseMediaBean

/**
 * @Description 媒体文件回调
 */
class MediaCallback(private val callback: ((ReleaseMediaBean) -> Unit)?) : ApiCallback3<ApiResult<ReleaseMediaBean>> {
    /**
     * The callback runs only when result and its data are both non-null.
     */
    override fun onSuccess(result: ApiResult<ReleaseMediaBean>?) {
        result?.data?.let {
            callback?.invoke(it)
        }
    }

    override fun onFailure(result: ApiResult<ReleaseMediaBean>?) {

    }

    override fun onRequestFailure(throwable: Throwable) {

    }
}
