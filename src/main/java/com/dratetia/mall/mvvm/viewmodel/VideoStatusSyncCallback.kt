/*
 * Logs a message when the same-city circle video status sync succeeds; collectVideoStatus supplies
 * it.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.bean.ApiResult
import log.Logger

class VideoStatusSyncCallback:ApiCallback<ApiResult<Any?>> {
    override fun onSuccess(result: ApiResult<Any?>?) {
        Logger.log("同城朋友圈视频状态同步成功")

    }

}
