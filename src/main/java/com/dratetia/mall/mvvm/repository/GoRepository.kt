/*
 * Wraps the outing feature's server calls: city lookups, going online and syncing, the nearby map,
 * catch photos with attitudes and comments, badges, rankings, teams, records, the points shop and
 * recharge. Each method turns its arguments into a JSON body (a hash map, a params object or a
 * bean), a multipart upload or plain values. It then passes the chosen GoService or CommonService
 * call, this repository and the callback to the api manager's request. Many nullable ids fall back
 * to an empty string first. The only state is the two lazy services, so any method may run at any
 * time.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.CommonService
import com.dratetia.mall.api.GoService
import com.dratetia.mall.api.params.FishBoardCastParam
import com.dratetia.mall.api.params.FishCommPageParams
import com.dratetia.mall.api.params.FishCommentParams
import com.dratetia.mall.api.params.FishRakingParams
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.AttitudeSyncBean
import com.dratetia.mall.bean.go.BadeLookOtherBean
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.bean.go.BadgeShowBean
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.bean.go.FishCommentBean
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.bean.go.FishRakingMyBean
import com.dratetia.mall.bean.go.FishRecordBean
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.go.GoCpBean
import com.dratetia.mall.bean.go.GoDataCenterBean
import com.dratetia.mall.bean.go.GoGingerlingBean
import com.dratetia.mall.bean.go.GoInfoBean
import com.dratetia.mall.bean.go.GoMapBean
import com.dratetia.mall.bean.go.GoShopGoodsRecordBean
import com.dratetia.mall.bean.go.GoShopGoodsBean
import com.dratetia.mall.bean.go.GoShopGoodsAddressBean
import com.dratetia.mall.bean.go.GoRakingBean
import com.dratetia.mall.bean.go.GoReportBean
import com.dratetia.mall.bean.go.GoUserCenterRecordBean
import com.dratetia.mall.bean.go.MyGoRecordBean
import com.dratetia.mall.bean.go.PointDetailBean
import com.dratetia.mall.bean.go.RechargeInfoBean
import com.dratetia.mall.bean.samecity.SameCityPayBean
import com.dratetia.mall.util.toJsonRequestBody

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File

/**
 * The outing ("go") side: sessions and the map, catches and their badges, teams, rankings, records
 * and the recharge for more catches, each forwarded to GoService.
 */
class GoRepository : MVVMBaseRepository() {

    /**
     * Created once on first access and shared by every GoService call on this instance.
     */
    private val service: GoService by lazy {
        ApiConfig.getApiManager().create(GoService::class.java)
    }

    // ----- cities -----

    private val commonService: CommonService by lazy {
        // Only amapArea uses CommonService; it is created lazily, the same way as service.
        ApiConfig.getApiManager().create(CommonService::class.java)
    }

    /**
     * Areas under [code]; the provinces when code is null.
     */
    fun amapArea(code: String?, callback: ApiCallback3<ApiResult<List<GoCityBean>>?>) {
        // code ?: "" means a null code reaches the service as an empty String, never as null.
        ApiConfig.getApiManager().request(this, commonService.amapArea(code ?: ""), callback)
    }

    fun getCity(keywords: String?, callback: ApiCallback3<ApiResult<List<GoCityBean>>>) {
        // A null keywords value becomes "", so goCity always receives a String.
        ApiConfig.getApiManager().request(this, service.goCity(keywords ?: ""), callback)
    }

    fun goCity(keywords: String?, callback: ApiCallback3<ApiResult<List<GoCityBean>>>) {
        // Sends exactly the same goCity request as getCity for the same keywords.
        ApiConfig.getApiManager().request(this, service.goCity(keywords ?: ""), callback)
    }

    fun getLocationCount(vegId: String?, lat: String?, lng: String?, callback: ApiCallback<ApiResult<Int?>?>) {
        // Unlike the other methods, this one takes the plain ApiCallback type rather than
        // ApiCallback3; vegId, lat and lng are passed on as given, nulls included.
        ApiConfig.getApiManager().request(this, service.goLocationCount(vegId, lat, lng), callback)
    }

    // ----- session and map -----

    fun goInfo(callback: ApiCallback3<ApiResult<GoInfoBean>>) {
        ApiConfig.getApiManager().request(this, service.goInfo(), callback)
    }

    fun loadGoInfo(callback: ApiCallback3<ApiResult<GoInfoBean?>?>) {
        // Sends the same goInfo request as goInfo; only the callback's declared nullability
        // differs.
        ApiConfig.getApiManager().request(this, service.goInfo(), callback)
    }

    /**
     * Ends an outing and saves it; the answer is the id of the spot guide it belongs to.
     */
    fun saveGoInfo(params: GoInfoBean, callback: ApiCallback3<ApiResult<Int?>?>) {
        // The whole GoInfoBean is serialized as the JSON body; the same bean type is also the body
        // for goOnline, goSync and goFishCatch.
        ApiConfig.getApiManager().request(this, service.goSave(params.toJsonRequestBody()), callback)
    }

    /**
     * Goes online: the user appears on the map.
     */
    fun addGoMapEntry(params: GoInfoBean, callback: ApiCallback3<ApiResult<Any?>?>) {
        ApiConfig.getApiManager().request(this, service.goOnline(params.toJsonRequestBody()), callback)
    }

    /**
     * Syncs the position of a running outing.
     */
    fun submitGoAction(params: GoInfoBean, callback: ApiCallback3<ApiResult<Any?>?>) {
        ApiConfig.getApiManager().request(this, service.goSync(params.toJsonRequestBody()), callback)
    }

    fun loadGoMapList(goId: String?, longitude: String?, latitude: String?, callback: ApiCallback3<ApiResult<List<GoMapBean>?>?>) {
        // The outing id goes under the key id, next to the two position strings; for example, goId
        // "7", longitude "120.1" and latitude "30.2" give a body with exactly those three values.
        val body = hashMapOf("id" to goId, "longitude" to longitude, "latitude" to latitude).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.goMap(body), callback)
    }

    /**
     * The same go/map request answered into a callback of the service's own type (MapCallback).
     */
    fun loadGoMapMarkers(goId: String?, longitude: String?, latitude: String?, callback: ApiCallback3<ApiResult<List<GoMapBean>>>) {
        val body = hashMapOf("id" to goId, "longitude" to longitude, "latitude" to latitude).toJsonRequestBody()
        // Builds the same three-key body and calls the same goMap method as loadGoMapList; only
        // the callback's declared type differs, with a non-null result and list.
        ApiConfig.getApiManager().request(this, service.goMap(body), callback)
    }

    fun updateInvisible(invisible: Boolean?, callback: ApiCallback3<ApiResult<Any?>?>) {
        // invisible is a nullable Boolean and is passed to goInvisible unchanged.
        ApiConfig.getApiManager().request(this, service.goInvisible(invisible), callback)
    }

    fun submitReport(params: GoReportBean, callback: ApiCallback3<ApiResult<Any?>?>) {
        // The report bean is posted whole as JSON.
        ApiConfig.getApiManager().request(this, service.goReportSave(params.toJsonRequestBody()), callback)
    }

    /**
     * Whether the user may upload a catch photo now.
     */
    fun checkGoStatus(callback: ApiCallback3<ApiResult<Boolean?>?>) {
        // The answer is a nullable Boolean inside a nullable result, so a caller must handle null
        // data separately from false.
        ApiConfig.getApiManager().request(this, service.goFishImgUploadCheck(), callback)
    }

    // ----- rich texts shown in the web screen -----

    fun loadGoCode(callback: ApiCallback3<ApiResult<String?>?>) {
        // Fetches the chat notice text through goChatNotice, typed as a nullable String.
        ApiConfig.getApiManager().request(this, service.goChatNotice(), callback)
    }

    fun loadGoStatusText(callback: ApiCallback3<ApiResult<String?>?>) {
        // Fetches the fish notice text through goFishNotice.
        ApiConfig.getApiManager().request(this, service.goFishNotice(), callback)
    }

    fun loadGoSessionKey(callback: ApiCallback3<ApiResult<String?>?>) {
        // Fetches the points notice of the user record through goUserRecordPointsNotice.
        ApiConfig.getApiManager().request(this, service.goUserRecordPointsNotice(), callback)
    }

    // ----- catches -----

    /**
     * Uploads the catch photo at path and answers what fish it shows.
     */
    fun loadGingerlingInfo(path: String, callback: ApiCallback3<ApiResult<GoGingerlingBean?>?>) {
        // File(path) does not check that the file exists; asRequestBody reads the file only when
        // OkHttp writes the request body, so a missing file is not detected while the part is
        // built.
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        // A fixed text/plain part with the value "1" is sent as the second argument of
        // goFishQuery.
        val source = "1".toRequestBody("text/plain".toMediaType())
        ApiConfig.getApiManager().request(this, service.goFishQuery(part, source), callback)
    }

    fun loadFishDetail(id: String?, longitude: Double?, latitude: Double?, callback: ApiCallback3<ApiResult<FishDetailBean?>?>) {
        // A null id is sent as an empty String to goFishBroadcastDetail.
        ApiConfig.getApiManager().request(this, service.goFishBroadcastDetail(id ?: ""), callback)
    }

    fun confirmFish(params: FishDetailBean, callback: ApiCallback3<ApiResult<Any?>?>) {
        // The edited FishDetailBean is sent whole as JSON through goFishUpdate.
        ApiConfig.getApiManager().request(this, service.goFishUpdate(params.toJsonRequestBody()), callback)
    }

    fun deleteGoItem(id: String?, callback: ApiCallback3<ApiResult<Any?>?>) {
        // A null id becomes "" before goFishDel is called.
        ApiConfig.getApiManager().request(this, service.goFishDel(id ?: ""), callback)
    }

    /**
     * Adds an attitude (type) to a catch.
     */
    fun loadGoData(id: String?, type: Int, callback: ApiCallback3<ApiResult<Any?>?>) {
        // id and type are passed as separate arguments; type is an Int chosen by the caller and
        // sent unchanged, while a null id becomes "".
        ApiConfig.getApiManager().request(this, service.goFishAttitudeAdd(id ?: "", type), callback)
    }

    /**
     * Current attitude counts of the given catches.
     */
    fun syncAttitudes(ids: List<String>, callback: ApiCallback3<ApiResult<List<AttitudeSyncBean>>?>) {
        // The ids are wrapped as {"ids": [...]} so that several catches go in one request; an
        // empty list still sends a request, with an empty ids array.
        ApiConfig.getApiManager().request(this, service.goFishAttitudeSync(mapOf("ids" to ids).toJsonRequestBody()), callback)
    }

    fun updateFishAlert(userId: String?, callback: ApiCallback3<ApiResult<Any?>?>) {
        // userId may be null and reaches goFishAlert unchanged.
        ApiConfig.getApiManager().request(this, service.goFishAlert(userId), callback)
    }

    fun loadFishBoardCast(params: FishBoardCastParam, callback: ApiCallback3<ApiResult<PageDataBean<FishBoardCastBean>>?>) {
        // Paging and filters live in the FishBoardCastParam, which is sent whole as JSON.
        ApiConfig.getApiManager().request(this, service.goFishBroadcastQuery(params.toJsonRequestBody()), callback)
    }

    fun loadFishList(pageNum: Int, pageSize: Int, id: String?, callback: ApiCallback3<ApiResult<PageDataBean<FishCommentBean>?>?>) {
        // FishCommPageParams receives pageNum, pageSize and id by position, so this argument order
        // has to match its constructor.
        val body = FishCommPageParams(pageNum, pageSize, id).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.goFishCommentPage(body), callback)
    }

    fun submitFishComment(params: FishCommentParams, callback: ApiCallback3<ApiResult<Any?>?>) {
        ApiConfig.getApiManager().request(this, service.goFishCommentSave(params.toJsonRequestBody()), callback)
    }

    // ----- badges -----

    fun loadBadgeShowList(params: FishDetailBean, callback: ApiCallback3<ApiResult<List<BadgeShowBean>?>?>) {
        // loadBadgeShowList and loadBadgeShowListByInfo both post to goFishCatch; they differ only
        // in which bean becomes the body, a FishDetailBean here and a GoInfoBean in the next
        // method.
        ApiConfig.getApiManager().request(this, service.goFishCatch(params.toJsonRequestBody()), callback)
    }

    fun loadBadgeShowListByInfo(params: GoInfoBean, callback: ApiCallback3<ApiResult<List<BadgeShowBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.goFishCatch(params.toJsonRequestBody()), callback)
    }

    fun loadBadgeLook(userId: String?, callback: ApiCallback3<ApiResult<BadgeLookBean?>?>) {
        // userId is passed unchanged even when null, whereas loadBadgeLookOther sends "" for a
        // null userId.
        ApiConfig.getApiManager().request(this, service.goUserBadgeQuery(userId), callback)
    }

    fun setBadgeEnabled(userBadgeNo: String?, wear: Boolean, callback: ApiCallback3<ApiResult<Any?>?>) {
        // wear is sent together with the badge number; a null userBadgeNo becomes "".
        ApiConfig.getApiManager().request(this, service.goUserBadgeSave(userBadgeNo ?: "", wear), callback)
    }

    fun loadBadgeLookOther(userId: String?, callback: ApiCallback3<ApiResult<List<BadeLookOtherBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.goUserBadgeUnlockList(userId ?: ""), callback)
    }

    fun loadBadgeDetails(callback: ApiCallback3<ApiResult<List<BadgeDetailBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.goBadgeFishingList(), callback)
    }

    fun loadBadgeDetailsById(id: Int?, callback: ApiCallback3<ApiResult<List<BadgeDetailBean>?>?>) {
        // id is a nullable Int and is passed as is to goBadgeFishingDetailList; loadBadgeDetails
        // fetches the list without an id.
        ApiConfig.getApiManager().request(this, service.goBadgeFishingDetailList(id), callback)
    }

    fun loadAllBadgeDetails(callback: ApiCallback3<ApiResult<List<BadgeDetailBean>?>?>) {
        // Lists through goBadgeSpecialList; loadBadgeDetailsByType fetches the details for one id
        // from goBadgeSpecialDetailList.
        ApiConfig.getApiManager().request(this, service.goBadgeSpecialList(), callback)
    }

    fun loadBadgeDetailsByType(id: Int?, callback: ApiCallback3<ApiResult<List<BadgeDetailBean>?>?>) {
        ApiConfig.getApiManager().request(this, service.goBadgeSpecialDetailList(id), callback)
    }

    fun loadBadgeDetailsRemote(callback: ApiCallback3<ApiResult<List<BadgeDetailBean>?>?>) {
        // Calls goBadgeChallengePage without any paging arguments, and the answer is typed as a
        // plain list.
        ApiConfig.getApiManager().request(this, service.goBadgeChallengePage(), callback)
    }

    // ----- rankings -----

    fun loadFishRaking(params: FishRakingParams, callback: ApiCallback3<ApiResult<FishRakingMyBean?>?>) {
        // The ranking filters are in FishRakingParams, posted as JSON; the answer is a
        // FishRakingMyBean, the same type that loadFishRakingMy returns.
        ApiConfig.getApiManager().request(this, service.goFishRanking(params.toJsonRequestBody()), callback)
    }

    fun loadGoRaking(province: String?, callback: ApiCallback3<ApiResult<List<GoRakingBean>?>?>) {
        // A null province is sent as "".
        ApiConfig.getApiManager().request(this, service.goFishRankingList(province ?: ""), callback)
    }

    fun loadFishRakingMy(cpNo: String?, callback: ApiCallback3<ApiResult<FishRakingMyBean?>?>) {
        // Looks up a ranking by team number through goFishShareRanking; a null cpNo becomes "".
        ApiConfig.getApiManager().request(this, service.goFishShareRanking(cpNo ?: ""), callback)
    }

    // ----- teams -----

    fun updateCpJoin(cpNo: String?, join: Boolean?, callback: ApiCallback3<ApiResult<Any?>?>) {
        // join is a nullable Boolean passed unchanged; only cpNo gets the empty-string fallback.
        ApiConfig.getApiManager().request(this, service.goCpJoin(cpNo ?: "", join), callback)
    }

    fun loadCpPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<GoCpBean>>?>) {
        // Uses the same two-key paging body as the other page calls; both numbers go in the JSON
        // body.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.goCpPage(body), callback)
    }

    fun loadCpDetail(callback: ApiCallback3<ApiResult<GoCpBean>?>) {
        // No id is sent here; loadCpByNo fetches a team by its number through goCpQueryShare
        // instead.
        ApiConfig.getApiManager().request(this, service.goCpQuery(), callback)
    }

    fun loadCpByNo(cpNo: String?, callback: ApiCallback3<ApiResult<GoCpBean>?>) {
        ApiConfig.getApiManager().request(this, service.goCpQueryShare(cpNo ?: ""), callback)
    }

    // ----- records -----

    fun loadDataCenter(callback: ApiCallback3<ApiResult<GoDataCenterBean?>?>) {
        // Takes no arguments and returns the answer of goUserRecordDetail typed as a nullable
        // GoDataCenterBean.
        ApiConfig.getApiManager().request(this, service.goUserRecordDetail(), callback)
    }

    /**
     * The fish basket record of the current user; the server picks the record, fishId is not sent.
     */
    fun loadFishRecordPage(fishId: String?, callback: ApiCallback3<ApiResult<FishRecordBean?>?>) {
        ApiConfig.getApiManager().request(this, service.goUserRecordFishBasket(), callback)
    }

    fun goUserRecordFishBasket(userId: String?, callback: ApiCallback3<ApiResult<FishRecordBean>>) {
        // Sends the same goUserRecordFishBasket request as loadFishRecordPage, but the callback's
        // result type is non-null.
        ApiConfig.getApiManager().request(this, service.goUserRecordFishBasket(), callback)
    }

    fun loadFishDetailPage(
        fingerlingId: Int?,
        userId: String?,
        pageNum: Int,
        pageSize: Int,
        callback: ApiCallback3<ApiResult<PageDataBean<FishDetailBean>?>?>
    ) {
        // This body has four keys instead of the usual two; fingerlingId and userId may be null
        // and go into the map as given, for example fingerlingId 3, userId null, pageNum 1,
        // pageSize 20.
        val body = hashMapOf(
            "fingerlingId" to fingerlingId,
            "userId" to userId,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        ).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.goUserRecordFishBasketPage(body), callback)
    }

    fun loadUserCenterRecord(userId: String?, callback: ApiCallback3<ApiResult<GoUserCenterRecordBean?>?>) {
        // A null userId becomes "" for goUserRecordInfo.
        ApiConfig.getApiManager().request(this, service.goUserRecordInfo(userId ?: ""), callback)
    }

    fun loadMyGoRecordPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<MyGoRecordBean>?>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        // Pages through goUserRecordOnlinePage with the usual pageNum and pageSize body.
        ApiConfig.getApiManager().request(this, service.goUserRecordOnlinePage(body), callback)
    }

    fun goShopGoodsPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<GoShopGoodsBean>?>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        // Pages the shop goods with the same two-key body.
        ApiConfig.getApiManager().request(this, service.goShopGoodsPage(body), callback)
    }

    fun goShopGoodsRecordPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<GoShopGoodsRecordBean>?>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        // Pages the shop goods records with the same two-key body.
        ApiConfig.getApiManager().request(this, service.goShopGoodsRecordPage(body), callback)
    }

    fun goShopUserPoints(callback: ApiCallback3<ApiResult<Int?>?>) {
        // The points total comes back as a nullable Int.
        ApiConfig.getApiManager().request(this, service.goShopUserPoints(), callback)
    }

    fun goShopGoodsAddress(callback: ApiCallback3<ApiResult<GoShopGoodsAddressBean?>?>) {
        ApiConfig.getApiManager().request(this, service.goShopGoodsAddress(), callback)
    }

    fun goShopGoodsAddressSave(params: GoShopGoodsAddressBean, callback: ApiCallback3<ApiResult<String?>?>) {
        // The address bean is posted whole as JSON; the answer is typed as a nullable String.
        ApiConfig.getApiManager().request(this, service.goShopGoodsAddressSave(params.toJsonRequestBody()), callback)
    }

    fun goShopGoodsOrderSave(addressId: String?, goodsNo: String?, callback: ApiCallback3<ApiResult<Any?>?>) {
        // addressId and goodsNo travel together in one JSON body, and either may be null.
        val body = hashMapOf("addressId" to addressId, "goodsNo" to goodsNo).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.goShopGoodsOrderSave(body), callback)
    }

    fun loadPointDetailPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<PointDetailBean>?>?>) {
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        // Pages the points details through goUserRecordPointsPage with the usual paging body.
        ApiConfig.getApiManager().request(this, service.goUserRecordPointsPage(body), callback)
    }

    // ----- recharge -----

    fun loadRechargeInfo(callback: ApiCallback3<ApiResult<RechargeInfoBean>?>) {
        // Takes no arguments; the RechargeInfoBean is non-null inside a result that is itself
        // nullable.
        ApiConfig.getApiManager().request(this, service.goRechargeInfo(), callback)
    }

    fun loadWeChatPay(callback: ApiCallback3<ApiResult<SameCityPayBean>?>) {
        // goRechargePrepay is sent with no arguments, and the prepay data is handed to the
        // callback as a SameCityPayBean.
        ApiConfig.getApiManager().request(this, service.goRechargePrepay(), callback)
    }
}
