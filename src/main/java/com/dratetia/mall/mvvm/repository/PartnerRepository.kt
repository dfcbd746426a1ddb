/*
 * Routes partner-team actions through PartnerApi: save, delete, join, quit, paging and the unread
 * count. Each method builds one call on the lazily created service and passes it, together with
 * this repository and the callback, to ApiConfig.apiManager.request. Request bodies come from
 * toJsonRequestBody on the bean or params object, and team ids travel as nullable strings.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.api.PartnerApi
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.params.PartnerParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.bean.partner.PartnerTeamUnreadBean
import com.dratetia.mall.util.toJsonRequestBody

class PartnerRepository : MVVMBaseRepository() {

    val service by lazy {
        ApiConfig.apiManager.create(PartnerApi::class.java)
    }

    fun updatePartner(params: PartnerBean,callback: ApiCallback3<ApiResult<Any>>){
        ApiConfig.apiManager.request(this, service.saveTeam(params.toJsonRequestBody()), callback)
    }

    fun deletePartner(teamId: String?,callback: ApiCallback3<ApiResult<Any>>){
        ApiConfig.apiManager.request(this, service.deleteTeam(teamId), callback)
    }

    fun createPartnerTeam(params: PartnerBean,callback: ApiCallback3<ApiResult<String>>){
        // Sends the bean to service.joinTeam and expects String result data, whereas the other
        // actions here use Any.
        ApiConfig.apiManager.request(this, service.joinTeam(params.toJsonRequestBody()), callback)
    }

    fun quitPartner(teamId: String?,callback: ApiCallback3<ApiResult<Any>>){
        ApiConfig.apiManager.request(this, service.quitTeam(teamId), callback)
    }

    fun getPartnerPage(params: PartnerParams,callback: ApiCallback3<ApiResult<PageDataBean<PartnerBean>>>){
        // Paging and filter values travel inside the JSON body built from PartnerParams rather
        // than as separate arguments.
        ApiConfig.apiManager.request(this, service.getTeamPage(params.toJsonRequestBody()), callback)
    }

    fun getPartnerUnread(callback: ApiCallback<ApiResult<PartnerTeamUnreadBean>>){
        // Uses ApiCallback instead of ApiCallback3, like the unread count in MarketRepository.
        ApiConfig.apiManager.request(this, service.getUnreadCount(), callback)
    }


}
