/*
 * Sends content-browse records to the backend: saving a viewed item, fetching a page of entries
 * and deleting one by id. Each method builds its request, gets the call from the lazily created
 * service and hands it to Api.request with this repository and the caller's callback, and the
 * callback receives the result.
 */
package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.Api
import com.dratetia.mall.api.AppContentBrowseService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.browse.AppContentBrowseBean
import com.dratetia.mall.util.toJsonRequestBody

class AppBrowseRepository : MVVMBaseRepository() {

    private val service: AppContentBrowseService by lazy {
        Api.getInstance().create(AppContentBrowseService::class.java)
    }

    fun save(
        bizType: String,
        bizId: String,
        title: String?,
        cover: String?,
        subTitle: String?,
        callback: ApiCallback3<ApiResult<Long>>
    ) {
        // Nullable fields go into the map as null; how they appear in the JSON is left to
        // toJsonRequestBody.
        val map = mapOf(
            "bizType" to bizType,
            "bizId" to bizId,
            "title" to title,
            "cover" to cover,
            "subTitle" to subTitle
        )
        Api.getInstance().request(this, service.save(map.toJsonRequestBody()), callback)
    }

    fun page(
        bizType: String?,
        keyword: String?,
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<AppContentBrowseBean>>>
    ) {
        // A blank or whitespace-only keyword becomes null, so "  " is sent the same as no keyword.
        val map = mapOf(
            "bizType" to bizType,
            "keyword" to keyword?.takeIf { it.isNotBlank() },
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        Api.getInstance().request(this, service.page(map.toJsonRequestBody()), callback)
    }

    fun delete(id: Long?, callback: ApiCallback3<ApiResult<Boolean>>) {
        Api.getInstance().request(this, service.delete(id), callback)
    }
}
