/*
 * Covers release projects and assisted certification through ReleaseApi. Each method builds one
 * call on the lazily created service and passes it, together with this repository and the
 * callback, to ApiConfig.apiManager.request. Paged reads convert pageNum and pageSize to strings
 * before the call, while project lookups pass a nullable Int id. The only write,
 * submitReleaseAssist, sends a bean as a JSON body.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.api.ReleaseApi
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.release.ReleaseAssistedBean
import com.dratetia.mall.bean.release.ReleaseDetailBean
import com.dratetia.mall.bean.release.ReleaseMediaBean
import com.dratetia.mall.bean.release.ReleaseUserBean
import com.dratetia.mall.util.toJsonRequestBody

class ReleaseRepository : MVVMBaseRepository() {

    val service by lazy {
        ApiConfig.apiManager.create(ReleaseApi::class.java)
    }

    fun getReleaseAssistedPage(
        pageNum:Int, pageSize:Int,type: String?,
        callback: ApiCallback3<ApiResult<MallPageDataBean<ReleaseAssistedBean>>>
    ){
        // type is nullable and forwarded unchanged; pageNum 1 and pageSize 20 are sent as "1" and
        // "20".
        ApiConfig.apiManager.request(this, service.getAssistedCertPage(pageNum.toString(), pageSize.toString(),type), callback)
    }

    fun getReleaseUserPage(
        pageNum:Int, pageSize:Int,
        callback: ApiCallback3<ApiResult<MallPageDataBean<ReleaseUserBean>>>
    ){
        // Calls service.getAssistedPage, a different call from getAssistedCertPage above, and
        // sends no type filter.
        ApiConfig.apiManager.request(this, service.getAssistedPage(pageNum.toString(), pageSize.toString()), callback)
    }

    fun getReleaseUserList(
        callback: ApiCallback3<ApiResult<MallPageDataBean<ReleaseUserBean>>>
    ){
        // Takes no paging input, yet the callback is typed with the same paged wrapper as
        // getReleaseUserPage.
        ApiConfig.apiManager.request(this, service.getAssistedSummary(), callback)
    }

    fun getReleaseDetail(projectId:Int?,callback: ApiCallback3<ApiResult<ReleaseDetailBean>> ){
        ApiConfig.apiManager.request(this, service.getReleaseInfo(projectId), callback)
    }

    fun getReleaseMedia(projectId:Int?,callback: ApiCallback3<ApiResult<ReleaseMediaBean>> ){
        ApiConfig.apiManager.request(this, service.getReleaseMedia(projectId), callback)
    }


    fun getReleaseDetailPage(pageNum:Int,pageSize:Int,status:Int?,callback: ApiCallback3<ApiResult<MallPageDataBean<ReleaseDetailBean>>> ){
        // A null status is forwarded as null, alongside the string-converted paging values.
        ApiConfig.apiManager.request(this, service.getReleasePage(pageNum.toString(), pageSize.toString(),status), callback)
    }

    fun submitReleaseAssist(params: ReleaseAssistedBean, callback: ApiCallback3<ApiResult<Any>> ){
        // The bean becomes the JSON request body, and the result data is typed as Any.
        ApiConfig.apiManager.request(this, service.saveAssistedCert(params.toJsonRequestBody()), callback)
    }


}
