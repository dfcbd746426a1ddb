/*
 * Forwards fishing spot calls to PunctuationApi, grouped by the section markers into spots, map,
 * fish and environments, comments, rankings, exploration and earnings. Each method either sends a
 * params object whole as the body, builds a map of loose values that becomes the body, or passes a
 * single id straight to the service. It then hands the call, this repository and the callback to
 * the API manager's request. Several methods share one service call with different fields: two use
 * getPunctuationList and two use getCenterPage. Nothing is cached here. The exploration methods
 * map onto skipMap, cancelExploration and notifyUnlock.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.api.PunctuationApi

import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.params.PunctuationCommentParams
import com.dratetia.mall.api.params.PunctuationDetailParams
import com.dratetia.mall.api.params.PunctuationParams
import com.dratetia.mall.api.params.PunctuationPublishParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.ExplorationRankingBean
import com.dratetia.mall.bean.punctuation.ExplorationRecordBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.FishInitialBean
import com.dratetia.mall.bean.punctuation.MapDetailBean
import com.dratetia.mall.bean.punctuation.PunEarningAmountBean
import com.dratetia.mall.bean.punctuation.PunEarningLogBean
import com.dratetia.mall.bean.punctuation.PunEarningLogSummaryBean
import com.dratetia.mall.bean.punctuation.PunctuationCommentBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.punctuation.PunctuationExplorationStatusBean
import com.dratetia.mall.bean.punctuation.PunctuationRankingBaseBean
import com.dratetia.mall.bean.punctuation.WithdrawCashBean
import com.dratetia.mall.util.toJsonRequestBody

/**
 * Fishing spots: pages, map, detail, comments, favourites, rankings, the exploration flow and the
 * spot earnings, each forwarded to PunctuationApi.
 */
class PunctuationRepository : MVVMBaseRepository() {

    /**
     * Created on first use from the PunctuationApi interface and then reused for every call of
     * this repository instance.
     */
    private val service: PunctuationApi by lazy {
        ApiConfig.getApiManager().create(PunctuationApi::class.java)
    }

    // ----- spots -----

    fun getPunctuationPage(parameter: PunctuationParams, callback: ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>?>?>) {
        // The whole PunctuationParams object is the body; searchPunctuations below builds a
        // narrower body for the same getPunctuationList call.
        ApiConfig.getApiManager().request(this, service.getPunctuationList(parameter.toJsonRequestBody()), callback)
    }

    fun searchPunctuations(
        content: String?,
        sceneUserId: String?,
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>?>>
    ) {
        // Only the search text, sceneUserId and the paging fields are sent.
        val body = hashMapOf(
            "content" to content,
            "sceneUserId" to sceneUserId,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getPunctuationList(body), callback)
    }

    fun getUserPunctuations(
        sceneUserId: String?,
        pageNum: Int,
        pageSize: Int,
        orderBy: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>?>>
    ) {
        // getUserPunctuations and punctuationCenterPage build the same four-field body for
        // getCenterPage; this one allows a null sceneUserId and a nullable page in the result.
        val body = hashMapOf(
            "sceneUserId" to sceneUserId,
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "orderBy" to orderBy
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getCenterPage(body), callback)
    }

    fun punctuationCenterPage(
        sceneUserId: String,
        pageNum: Int,
        pageSize: Int,
        orderBy: String?,
        callback: ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>>>
    ) {
        val body = hashMapOf(
            "sceneUserId" to sceneUserId,
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "orderBy" to orderBy
        ).toJsonRequestBody()
        // Here sceneUserId is non-null, and so is the result page type.
        ApiConfig.getApiManager().request(this, service.getCenterPage(body), callback)
    }

    fun getPunctuationDetail(id: Int?, lat: Double?, lng: Double?, callback: ApiCallback3<ApiResult<PunctuationDetailBean?>?>) {
        // PunctuationDetailParams takes the values in the order lat, lng, id, unlike this method's
        // order id, lat, lng.
        val body = PunctuationDetailParams(lat, lng, id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getPunctuationDetails(body), callback)
    }

    fun publishPunctuation(publishParams: PunctuationPublishParams, callback: ApiCallback3<ApiResult<String?>?>) {
        // Publishing and updating both send a PunctuationPublishParams whole, to savePunctuation
        // and updatePunctuation, and differ in answer type: String? here, Any for the update.
        ApiConfig.getApiManager().request(this, service.savePunctuation(publishParams.toJsonRequestBody()), callback)
    }

    fun updatePunctuation(punctuationParams: PunctuationPublishParams, callback: ApiCallback3<ApiResult<Any>>) {
        ApiConfig.getApiManager().request(this, service.updatePunctuation(punctuationParams.toJsonRequestBody()), callback)
    }

    fun deleteItem(id: Int, callback: ApiCallback3<ApiResult<String?>>) {
        // Deleting, collecting and un-collecting all send a body whose only field is the spot id
        // under the key id.
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.deletePunctuation(body), callback)
    }

    fun collect(id: Int, callback: ApiCallback3<ApiResult<CollocationGoodsSelectBean?>?>) {
        val body = hashMapOf("id" to id).toJsonRequestBody()
        // The collect answer is typed as CollocationGoodsSelectBean, the same bean the mall's
        // collocation collect returns.
        ApiConfig.getApiManager().request(this, service.collectPunctuation(body), callback)
    }

    fun cancelCollect(id: Int, callback: ApiCallback3<ApiResult<String?>>) {
        val body = hashMapOf("id" to id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.uncollectPunctuation(body), callback)
    }

    fun getImageList(vegId: String?, callback: ApiCallback3<ApiResult<List<String>?>>) {
        // vegId is passed straight to getImageList as an argument, not in a body.
        ApiConfig.getApiManager().request(this, service.getImageList(vegId), callback)
    }

    /**
     * A complaint about a spot, with its pictures.
     */
    fun submitImages(internalUrls: MutableList<String>?, content: String, id: Int?, callback: ApiCallback3<ApiResult<Any>>) {
        // The picture URLs go under imgs and the spot id under punId; a null list or id stays in
        // the map as a null entry.
        val body = hashMapOf(
            "imgs" to internalUrls,
            "content" to content,
            "punId" to id
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.saveComplaint(body), callback)
    }

    // ----- map -----

    fun getMapByLocation(parameter: PunctuationParams, callback: ApiCallback3<ApiResult<List<MapDetailBean>?>?>) {
        // Both map calls send the whole PunctuationParams: by location uses getMapList and by city
        // uses getCityPunctuations, with the same list type.
        ApiConfig.getApiManager().request(this, service.getMapList(parameter.toJsonRequestBody()), callback)
    }

    fun getMapByCity(parameter: PunctuationParams, callback: ApiCallback3<ApiResult<List<MapDetailBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.getCityPunctuations(parameter.toJsonRequestBody()), callback)
    }

    // ----- fish and environments -----

    fun getFishPage(
        content: String?,
        layerType: Int?,
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<FishBean>?>?>
    ) {
        // content and layerType may be null; they are put into the map either way, next to the
        // paging fields.
        val body = hashMapOf(
            "content" to content,
            "layerType" to layerType,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getFishPage(body), callback)
    }

    fun getFishInitials(callback: ApiCallback3<ApiResult<List<FishInitialBean>?>?>) {
        // Fish initials and environments take no arguments and are requested again on each call,
        // since nothing is kept here.
        ApiConfig.getApiManager().request(this, service.getFishInitialList(), callback)
    }

    fun getEnvironments(callback: ApiCallback3<ApiResult<List<EnvironmentBean>>>) {
        ApiConfig.getApiManager().request(this, service.getEnvironmentList(), callback)
    }

    // ----- comments -----

    fun getComments(
        id: Int?,
        pageNum: Int,
        pageSize: Int,
        hasImg: Boolean? = null,
        callback: ApiCallback3<ApiResult<PageDataBean<PunctuationCommentBean>?>?>
    ) {
        // hasImg defaults to null but comes before callback, so positional callers must pass it,
        // or else name the callback argument.
        val body = hashMapOf(
            "id" to id,
            "pageNum" to pageNum,
            "pageSize" to pageSize,
            "hasImg" to hasImg
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getCommentPage(body), callback)
    }

    fun submitComment(parameter: PunctuationCommentParams, callback: ApiCallback3<ApiResult<String?>?>) {
        // The comment params object is sent whole as the body of addComment.
        ApiConfig.getApiManager().request(this, service.addComment(parameter.toJsonRequestBody()), callback)
    }

    // ----- rankings -----

    fun getRanking(province: String?, cityName: String?, pageNum: Int, callback: ApiCallback3<ApiResult<PunctuationRankingBaseBean?>>) {
        // Only the page number is sent for rankings; the body has no page size field, unlike the
        // other paged calls here.
        val body = hashMapOf(
            "province" to province,
            "cityName" to cityName,
            "pageNum" to pageNum
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getPunctuationRanking(body), callback)
    }

    fun getExplorationRanking(
        province: String?,
        cityName: String?,
        minLat: Double?,
        maxLng: Double?,
        callback: ApiCallback3<ApiResult<List<ExplorationRankingBean>?>?>
    ) {
        // The two coordinates go under the keys minLat and maxLng exactly as named here, beside
        // the province and the city.
        val body = hashMapOf(
            "province" to province,
            "cityName" to cityName,
            "minLat" to minLat,
            "maxLng" to maxLng
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getExplorationRanking(body), callback)
    }

    // ----- exploration -----

    fun getExplorationRecords(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<ExplorationRecordBean>?>?>) {
        // Exploration records take the usual pageNum and pageSize map.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getExplorationRecordPage(body), callback)
    }

    fun getExplorationStatus(callback: ApiCallback3<ApiResult<PunctuationExplorationStatusBean?>?>) {
        // Status and count take no arguments; the count comes back as a nullable Int.
        ApiConfig.getApiManager().request(this, service.getExplorationStatus(), callback)
    }

    fun getPunctuationCount(callback: ApiCallback3<ApiResult<Int?>?>) {
        ApiConfig.getApiManager().request(this, service.getExplorationCount(), callback)
    }

    /**
     * Starts exploring a spot: the server records the exploration.
     */
    fun subscribePunctuation(punId: Int?, callback: ApiCallback<ApiResult<Any>?>) {
        // The spot id goes straight to skipMap, and this method takes an ApiCallback with a
        // nullable ApiResult, not an ApiCallback3 like most methods.
        ApiConfig.getApiManager().request(this, service.skipMap(punId), callback)
    }

    /**
     * Gives up the running exploration.
     */
    fun updateSubscription(callback: ApiCallback3<ApiResult<Any?>?>) {
        // cancelExploration takes no id, so the repository sends nothing to name which exploration
        // ends.
        ApiConfig.getApiManager().request(this, service.cancelExploration(), callback)
    }

    /**
     * Confirms the unlock of a spot paid by an ad, with the ad's ecpm.
     */
    fun reportEcpm(punId: Int?, ecpm: String?, callback: ApiCallback3<ApiResult<Any>>) {
        // The ecpm value is sent as the caller's string, with the spot id, to notifyUnlock; no
        // conversion happens here.
        val body = hashMapOf("punId" to punId, "ecpm" to ecpm).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.notifyUnlock(body), callback)
    }

    // ----- earnings -----

    fun getEarningLog(
        punId: String?,
        sceneUserId: String?,
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<PunEarningLogBean>?>>
    ) {
        // Here punId is a String, while getEarningAmount below takes it as an Int; both are put
        // into the map as they are.
        val body = hashMapOf(
            "punId" to punId,
            "sceneUserId" to sceneUserId,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.getEarningLogPage(body), callback)
    }

    fun getEarningAmount(
        punId: Int?,
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<PunEarningAmountBean>?>>
    ) {
        val body = hashMapOf("punId" to punId, "pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        // Amount pages send the spot id with the paging fields to getEarningAmountPage.
        ApiConfig.getApiManager().request(this, service.getEarningAmountPage(body), callback)
    }

    fun getEarningSummary(callback: ApiCallback<ApiResult<PunEarningLogSummaryBean?>?>) {
        // The summary takes no arguments and, like subscribePunctuation, uses an ApiCallback
        // rather than an ApiCallback3.
        ApiConfig.getApiManager().request(this, service.getEarningLogSummary(), callback)
    }

    fun submitWithdraw(params: WithdrawCashBean, callback: ApiCallback3<ApiResult<Any>>) {
        // The withdraw bean is sent whole as the body of saveEarningWithdraw.
        ApiConfig.getApiManager().request(this, service.saveEarningWithdraw(params.toJsonRequestBody()), callback)
    }
}
