package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.SameCityService
import com.dratetia.mall.api.params.SameCityParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.bean.samecity.SameCityCircleParam
import com.dratetia.mall.bean.samecity.SameCityEditBean
import com.dratetia.mall.bean.samecity.SameCityInfoBean
import com.dratetia.mall.bean.samecity.SameCityOrderParams
import com.dratetia.mall.bean.samecity.SameCityPayBean
import com.dratetia.mall.bean.samecity.SameCityPowerBean
import com.dratetia.mall.bean.samecity.SameCityTypeBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Same-city listings, combos and their orders, circle posts and the shop source binding, forwarded
 * to SameCityService. The circle-post draft is held in memory for the whole process until
 * clearCache.
 */
class SameCityRepository : MVVMBaseRepository() {

    private val service: SameCityService by lazy {
        ApiConfig.getApiManager().create(SameCityService::class.java)
    }

    /**
     * The names shown in the marquee of the order screen: the combos users bought.
     */
    fun getTypeNames(callback: ApiCallback3<ApiResult<List<String?>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityRightComboOrderList(), callback)
    }

    fun getTypes(callback: ApiCallback3<ApiResult<List<SameCityTypeBean?>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityInfo(), callback)
    }

    fun getSameCityComboList(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<ComboBean>?>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityRightComboPage(body), callback)
    }

    fun loadPowerPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<SameCityPowerBean>?>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityOrderRecordPage(body), callback)
    }

    /**
     * Opens a combo that costs nothing.
     */
    fun submitOrder(params: SameCityOrderParams, callback: ApiCallback3<ApiResult<Any?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityOrderRecordPayForFree(params.toJsonRequestBody()), callback)
    }

    fun getWeChatPayBean(params: SameCityOrderParams, callback: ApiCallback3<ApiResult<SameCityPayBean?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityOrderRecordPrepay(params.toJsonRequestBody()), callback)
    }

    fun getSameCityList(params: SameCityParams, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityPage(params.toJsonRequestBody()), callback)
    }

    fun loadMoreSameCityList(params: SameCityParams, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityPage(params.toJsonRequestBody()), callback)
    }

    fun sameCityPage(params: SameCityParams, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBean>>>) {
        ApiConfig.getApiManager().request(this, service.sameCityPage(params.toJsonRequestBody()), callback)
    }

    fun sameCityOtherPage(params: SameCityParams, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBean>>>) {
        ApiConfig.getApiManager().request(this, service.sameCityOtherPage(params.toJsonRequestBody()), callback)
    }

    fun getCityDetail(id: Int?, latitude: Double?, longitude: Double?, callback: ApiCallback3<ApiResult<SameCityBean?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityDetail(id, latitude, longitude), callback)
    }

    /**
     * The words recommended for searching in the given city.
     */
    fun getDictionary(city: String?, callback: ApiCallback3<ApiResult<List<String>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityInfoRecommend(city), callback)
    }

    fun saveSameCity(params: SameCityInfoBean, callback: ApiCallback3<ApiResult<Any?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityInfoSave(params.toJsonRequestBody()), callback)
    }

    fun getEditBean(): SameCityEditBean? = editBean

    fun updateEditBean(bean: SameCityEditBean): Boolean {
        editBean = bean
        return true
    }

    fun clearCache() {
        editBean = null
    }

    fun getAuthState(callback: ApiCallback3<ApiResult<Boolean>?>) {
        ApiConfig.getApiManager().request(this, service.checkSameCity(), callback)
    }

    fun uploadCircle(params: SameCityCircleParam, callback: ApiCallback3<ApiResult<Int?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityCircleSave(params.toJsonRequestBody()), callback)
    }

    fun collectVideoStatus(id: Int?, callback: ApiCallback<ApiResult<Any?>>) {
        ApiConfig.getApiManager().request(this, service.sameCityCircleCallBack(id), callback)
    }

    fun sameCityUserSourceBind(sameCityId: Int?, callback: ApiCallback3<ApiResult<Boolean>>) {
        ApiConfig.getApiManager().request(this, service.sameCityUserSourceBind(sameCityId), callback)
    }

    companion object {
        /**
         * The circle-post draft, shared by every repository instance.
         */
        private var editBean: SameCityEditBean? = null
    }
}
