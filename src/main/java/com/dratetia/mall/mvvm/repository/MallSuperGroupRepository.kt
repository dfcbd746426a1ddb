/*
 * Wraps the group-buying calls of SuperGroupApi. Each method builds one call on the lazily created
 * service and passes it, together with this repository and the caller's callback, to
 * ApiConfig.apiManager.request. The methods return nothing themselves, so results reach the caller
 * only through the callback. The service instance is the only state the methods share.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.api.SuperGroupApi
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.bean.group.SuperGroupJoinBean
import com.dratetia.mall.bean.group.SuperGroupUploadBean
import com.dratetia.mall.util.toJsonRequestBody

class MallSuperGroupRepository : MVVMBaseRepository() {

    /**
     * Created on first access and then reused by every method. Kotlin's default lazy is
     * synchronized, so concurrent first calls still create a single instance.
     */
    val service by lazy {
        ApiConfig.apiManager.create(SuperGroupApi::class.java)
    }

    fun loadSuperGroups(
        pageNum:Int, pageSize:Int,superGroupStatus:Int?=null,
        callback: ApiCallback3<ApiResult<MallPageDataBean<SuperGroupBean>>>
    ){
        // Paging values go out as strings, so pageNum 2 and pageSize 10 are sent as "2" and "10".
        // A null superGroupStatus is forwarded unchanged.
        ApiConfig.apiManager.request(this, service.superGroup(pageNum.toString(), pageSize.toString(), superGroupStatus), callback)
    }

    fun loadMySuperGroups(
        pageNum:Int, pageSize:Int,superGroupStatus:Int?=null,
        callback: ApiCallback3<ApiResult<MallPageDataBean<SuperGroupBean>>>
    ){
        ApiConfig.apiManager.request(this, service.superGroupHistory(pageNum.toString(), pageSize.toString(), superGroupStatus), callback)
    }

    fun getSuperGroupDetail(
        groupActivityId:Int?=null,superGroupTeamId:String?=null,groupTeamId:String?=null,
        callback: ApiCallback3<ApiResult<SuperGroupBean>>
    ){
        // All three ids default to null, and any combination of them is forwarded without a check.
        ApiConfig.apiManager.request(this, service.superGroupInfo(groupActivityId,superGroupTeamId,groupTeamId), callback)
    }


    fun joinSuperGroup(
        bean:SuperGroupJoinBean,
        callback: ApiCallback3<ApiResult<Any>>
    ){
        ApiConfig.apiManager.request(this, service.joinSuperGroup(bean.toJsonRequestBody()), callback)
    }

    fun uploadSuperGroup(
        bean:SuperGroupUploadBean,
        callback: ApiCallback3<ApiResult<Any>>
    ){
        ApiConfig.apiManager.request(this, service.uploadSuperGroup(bean.toJsonRequestBody()), callback)
    }

}
