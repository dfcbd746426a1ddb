/*
 * Forwards every same-city call to a SameCityService created on first use. Each method turns its
 * arguments into a JSON request body where the endpoint needs one and builds the service call. It
 * then hands that call, the repository itself and the caller's callback to the API manager's
 * request, so results come back only through that callback. Paged lists put just pageNum and
 * pageSize in the body, and filters such as sameCityId, status or city go to the service as
 * separate arguments. The only state kept here is the circle-post draft in the companion object;
 * getEditBean reads it, updateEditBean replaces it, clearCache drops it, and no network call here
 * reads or writes it.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.SameCityService
import com.dratetia.mall.api.params.SameCityParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.FlexiblePage
import com.dratetia.mall.bean.mall.MallShopStorefrontBean
import com.dratetia.mall.bean.samecity.ComboBean
import com.dratetia.mall.bean.samecity.SameCityAlbumBean
import com.dratetia.mall.bean.samecity.SameCityApplyTempBean
import com.dratetia.mall.bean.samecity.SameCityBizStatBean
import com.dratetia.mall.bean.samecity.SameCityBookingBean
import com.dratetia.mall.bean.samecity.SameCityCommentBean
import com.dratetia.mall.bean.samecity.SameCityDealBean
import com.dratetia.mall.bean.samecity.SameCityDealOrderBean
import com.dratetia.mall.bean.samecity.SameCityFavoriteBean
import com.dratetia.mall.bean.samecity.SameCityFishConditionBean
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

    /**
     * Built on first access from the API manager's create, so each repository instance makes its
     * own service proxy once and reuses it for every later call.
     */
    private val service: SameCityService by lazy {
        ApiConfig.getApiManager().create(SameCityService::class.java)
    }

    /**
     * The names shown in the marquee of the order screen: the combos users bought.
     */
    fun getTypeNames(callback: ApiCallback3<ApiResult<List<String?>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityRightComboOrderList(), callback)
    }

    /**
     * The request carries no arguments at all, neither city nor paging.
     */
    fun getTypes(callback: ApiCallback3<ApiResult<List<SameCityTypeBean?>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityInfo(), callback)
    }

    /**
     * The body holds only the two paging values, for example pageNum 2 and pageSize 10, and no
     * filter is sent with it.
     */
    fun getSameCityComboList(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<ComboBean>?>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityRightComboPage(body), callback)
    }

    /**
     * Same paging-only body as the combo list, but sent to the order-record page endpoint, so the
     * items come back as SameCityPowerBean.
     */
    fun loadPowerPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<SameCityPowerBean>?>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityOrderRecordPage(body), callback)
    }

    /**
     * Opens a combo that costs nothing.
     */
    fun submitOrder(params: SameCityOrderParams, callback: ApiCallback3<ApiResult<Any?>?>) {
        // Shares SameCityOrderParams with getWeChatPayBean: the same params go to the free-order
        // endpoint here and to the prepay endpoint there, so the caller must choose the path
        // before calling.
        ApiConfig.getApiManager().request(this, service.sameCityOrderRecordPayForFree(params.toJsonRequestBody()), callback)
    }

    /**
     * Only asks the prepay endpoint for a SameCityPayBean; nothing here starts a payment.
     */
    fun getWeChatPayBean(params: SameCityOrderParams, callback: ApiCallback3<ApiResult<SameCityPayBean?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityOrderRecordPrepay(params.toJsonRequestBody()), callback)
    }

    /**
     * getSameCityList, loadMoreSameCityList and sameCityPage all send the same request to the
     * sameCityPage endpoint. They differ only in how nullable the callback's result type is.
     */
    fun getSameCityList(params: SameCityParams, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityPage(params.toJsonRequestBody()), callback)
    }

    /**
     * Identical request to getSameCityList; this method adds nothing that marks a first or a
     * further page, so that is left to the values inside params.
     */
    fun loadMoreSameCityList(params: SameCityParams, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityPage(params.toJsonRequestBody()), callback)
    }

    /**
     * The callback here is declared to receive a non-null ApiResult and page, while the two
     * methods above accept null at both levels.
     */
    fun sameCityPage(params: SameCityParams, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBean>>>) {
        ApiConfig.getApiManager().request(this, service.sameCityPage(params.toJsonRequestBody()), callback)
    }

    /**
     * Same body as sameCityPage, but sent to the separate sameCityOtherPage endpoint.
     */
    fun sameCityOtherPage(params: SameCityParams, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBean>>>) {
        ApiConfig.getApiManager().request(this, service.sameCityOtherPage(params.toJsonRequestBody()), callback)
    }

    /**
     * The id and both coordinates are passed as separate nullable arguments with no body, and
     * nulls are forwarded as they are.
     */
    fun getCityDetail(id: Int?, latitude: Double?, longitude: Double?, callback: ApiCallback3<ApiResult<SameCityBean?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityDetail(id, latitude, longitude), callback)
    }

    /**
     * The words recommended for searching in the given city.
     */
    fun getDictionary(city: String?, callback: ApiCallback3<ApiResult<List<String>?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityInfoRecommend(city), callback)
    }

    /**
     * The whole SameCityInfoBean becomes the body; the answer carries no typed data, hence Any?.
     */
    fun saveSameCity(params: SameCityInfoBean, callback: ApiCallback3<ApiResult<Any?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityInfoSave(params.toJsonRequestBody()), callback)
    }

    /**
     * Reads the shared draft, which is null before the first updateEditBean and after clearCache.
     */
    fun getEditBean(): SameCityEditBean? = editBean

    /**
     * Replaces the draft for every instance, because the field lives in the companion object. The
     * bean is stored by reference, so later changes to it are seen through getEditBean. Always
     * returns true.
     */
    fun updateEditBean(bean: SameCityEditBean): Boolean {
        editBean = bean
        return true
    }

    /**
     * Only drops the draft; nothing is sent to the server.
     */
    fun clearCache() {
        editBean = null
    }

    fun getAuthState(callback: ApiCallback3<ApiResult<Boolean>?>) {
        ApiConfig.getApiManager().request(this, service.checkSameCity(), callback)
    }

    fun mallShopStorefrontMine(callback: ApiCallback3<ApiResult<MallShopStorefrontBean?>>) {
        ApiConfig.getApiManager().request(this, service.mallShopStorefrontMine(), callback)
    }

    /**
     * Paging goes in the body while city is passed as its own argument, so a null city is
     * forwarded beside the body rather than inside it.
     */
    fun mallShopStorefrontPage(pageNum: Int, pageSize: Int, city: String?, callback: ApiCallback3<ApiResult<PageDataBean<MallShopStorefrontBean>>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.mallShopStorefrontPage(body, city), callback)
    }

    fun mallShopStorefrontSave(params: MallShopStorefrontBean, callback: ApiCallback3<ApiResult<MallShopStorefrontBean?>>) {
        ApiConfig.getApiManager().request(this, service.mallShopStorefrontSave(params.toJsonRequestBody()), callback)
    }

    /**
     * Sends the circle post and receives an Int? in answer. It does not read or clear the draft,
     * so a caller that posts from the draft must call clearCache itself.
     */
    fun uploadCircle(params: SameCityCircleParam, callback: ApiCallback3<ApiResult<Int?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityCircleSave(params.toJsonRequestBody()), callback)
    }

    /**
     * Takes the plain ApiCallback type, unlike the ApiCallback3 used by the other methods here,
     * and sends only the circle id.
     */
    fun collectVideoStatus(id: Int?, callback: ApiCallback<ApiResult<Any?>>) {
        ApiConfig.getApiManager().request(this, service.sameCityCircleCallBack(id), callback)
    }

    /**
     * Sends only the id and gets a Boolean; the callback's ApiResult is declared non-null.
     */
    fun sameCityUserSourceBind(sameCityId: Int?, callback: ApiCallback3<ApiResult<Boolean>>) {
        ApiConfig.getApiManager().request(this, service.sameCityUserSourceBind(sameCityId), callback)
    }

    fun getMyApply(callback: ApiCallback3<ApiResult<SameCityApplyTempBean>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityInfoApplyMine(), callback)
    }

    fun sameCityFavoritePage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<SameCityFavoriteBean>>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityFavoritePage(body), callback)
    }

    /**
     * sameCityId travels beside the paging body, so each call pages the comments of one listing.
     */
    fun sameCityCommentPage(sameCityId: Int?, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<SameCityCommentBean>>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityCommentPage(sameCityId, body), callback)
    }

    /**
     * Both nullable arguments are put into the map as given.
     */
    fun sameCityCommentReply(commentId: Int?, content: String?, callback: ApiCallback3<ApiResult<Boolean>?>) {
        val body = hashMapOf("commentId" to commentId, "content" to content).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityCommentReply(body), callback)
    }

    fun sameCityCommentSave(comment: SameCityCommentBean, callback: ApiCallback3<ApiResult<Boolean>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityCommentSave(comment.toJsonRequestBody()), callback)
    }

    fun sameCityFishConditionLatest(sameCityId: Int?, callback: ApiCallback3<ApiResult<SameCityFishConditionBean?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityFishConditionLatest(sameCityId), callback)
    }

    fun sameCityFishConditionSave(bean: SameCityFishConditionBean, callback: ApiCallback3<ApiResult<Long?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityFishConditionSave(bean.toJsonRequestBody()), callback)
    }

    /**
     * The body carries only openHours and no listing id.
     */
    fun sameCityFishConditionUpdateHours(openHours: String?, callback: ApiCallback3<ApiResult<Boolean>?>) {
        val body = hashMapOf("openHours" to openHours).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityFishConditionUpdateHours(body), callback)
    }

    fun sameCityBizStatOverview(sameCityId: Int?, callback: ApiCallback3<ApiResult<SameCityBizStatBean?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityBizStatOverview(sameCityId), callback)
    }

    /**
     * Takes a ready map instead of a bean, so the keys sent are whatever the caller put in it;
     * nothing is added or checked here.
     */
    fun sameCityBookingCreate(params: Map<String, Any?>, callback: ApiCallback3<ApiResult<Long?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityBookingCreate(params.toJsonRequestBody()), callback)
    }

    /**
     * sameCityId and status go beside the paging body, and a null status is forwarded unchanged.
     */
    fun sameCityBookingOwnerPage(sameCityId: Int?, status: Int?, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<SameCityBookingBean>>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityBookingOwnerPage(sameCityId, status, body), callback)
    }

    fun sameCityBookingUpdateStatus(id: Long?, status: Int?, callback: ApiCallback3<ApiResult<Boolean>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityBookingUpdateStatus(id, status), callback)
    }

    /**
     * onlyOnSale is passed beside the paging body like sameCityId, and a null is forwarded
     * unchanged.
     */
    fun sameCityDealPage(sameCityId: Int?, onlyOnSale: Boolean?, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<SameCityDealBean>>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityDealPage(sameCityId, onlyOnSale, body), callback)
    }

    fun sameCityDealSave(bean: SameCityDealBean, callback: ApiCallback3<ApiResult<Long?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityDealSave(bean.toJsonRequestBody()), callback)
    }

    fun sameCityDealUpdateStatus(id: Long?, status: Int?, callback: ApiCallback3<ApiResult<Boolean>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityDealUpdateStatus(id, status), callback)
    }

    fun sameCityAlbumList(sameCityId: Int?, callback: ApiCallback3<ApiResult<List<SameCityAlbumBean>>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityAlbumList(sameCityId), callback)
    }

    fun sameCityAlbumAdd(bean: SameCityAlbumBean, callback: ApiCallback3<ApiResult<Long>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityAlbumAdd(bean.toJsonRequestBody()), callback)
    }

    fun sameCityAlbumDelete(id: Long?, callback: ApiCallback3<ApiResult<Boolean>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityAlbumDelete(id), callback)
    }

    /**
     * Deal prepay takes a raw map like sameCityBookingCreate, while combo prepay in
     * getWeChatPayBean takes SameCityOrderParams; both answer a SameCityPayBean.
     */
    fun sameCityDealOrderPrepay(params: Map<String, Any?>, callback: ApiCallback3<ApiResult<SameCityPayBean?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityDealOrderPrepay(params.toJsonRequestBody()), callback)
    }

    fun sameCityDealOrderVerify(verifyCode: String?, callback: ApiCallback3<ApiResult<Boolean>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityDealOrderVerify(verifyCode), callback)
    }

    /**
     * sameCityId and verifyStatus are passed beside the paging body.
     */
    fun sameCityDealOrderOwnerPage(sameCityId: Int?, verifyStatus: Int?, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<SameCityDealOrderBean>>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityDealOrderOwnerPage(sameCityId, verifyStatus, body), callback)
    }

    /**
     * Unlike the other paged calls, the answer is a FlexiblePage rather than a PageDataBean, and
     * no sameCityId is sent.
     */
    fun sameCityDealOrderMinePage(verifyStatus: Int?, pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<FlexiblePage<SameCityDealOrderBean>>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.sameCityDealOrderMinePage(verifyStatus, body), callback)
    }

    fun sameCityDealOrderMineDetail(id: Long?, callback: ApiCallback3<ApiResult<SameCityDealOrderBean?>?>) {
        ApiConfig.getApiManager().request(this, service.sameCityDealOrderMineDetail(id), callback)
    }

    /**
     * Holding editBean here rather than on the instance lets a draft written through one
     * repository be read through another.
     */
    companion object {
        /**
         * The circle-post draft, shared by every repository instance.
         */
        private var editBean: SameCityEditBean? = null
    }
}
