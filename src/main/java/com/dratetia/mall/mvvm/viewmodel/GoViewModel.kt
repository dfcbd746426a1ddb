/*
 * Acts as the view model between the GO and fishing screens and GoRepository, with
 * CommonRepository used for the city search. Each public method starts one request and turns its
 * three ApiCallback3 outcomes (success, server failure, network failure) into UI results. Most
 * methods open a loading or page-loading state, close it on the outcome, toast the server message
 * or AppNetworkConfig.TEXT_FAIL on failure, and hand data to a callback or post it to a LiveData.
 * The paged loaders write the requested page number into the returned PageDataBean. Two pieces of
 * state are shared: broadcastCache, which is merged, edited and read by the broadcast and attitude
 * methods, and goMapCache, which decides whether saveGoInfo, loadBadgeShowListByInfo and
 * addGoMapEntry post marker changes to goMapOptionLive.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.FishBoardCastParam
import com.dratetia.mall.api.params.FishCommentParams
import com.dratetia.mall.api.params.FishRakingParams
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.BadeLookOtherBean
import com.dratetia.mall.bean.go.BadgeDetailBean
import com.dratetia.mall.bean.go.BadgeLookBean
import com.dratetia.mall.bean.go.BadgeShowBean
import com.dratetia.mall.bean.go.AttitudeBean
import com.dratetia.mall.bean.go.AttitudeSyncBean
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.bean.go.GoShopGoodsRecordBean
import com.dratetia.mall.bean.go.GoShopGoodsBean
import com.dratetia.mall.bean.go.GoShopGoodsAddressBean
import com.dratetia.mall.bean.go.FishCommentBean
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.bean.go.FishRakingMyBean
import com.dratetia.mall.bean.go.FishRecordBean
import com.dratetia.mall.bean.go.FishWeatherRecordBean
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.go.GoCpBean
import com.dratetia.mall.bean.go.GoDataCenterBean
import com.dratetia.mall.bean.go.GoGingerlingBean
import com.dratetia.mall.bean.go.GoInfoBean
import com.dratetia.mall.bean.go.GoMapBean
import com.dratetia.mall.bean.go.GoMapOption
import com.dratetia.mall.bean.go.GoRakingBean
import com.dratetia.mall.bean.go.GoReportBean
import com.dratetia.mall.bean.go.GoUserCenterRecordBean
import com.dratetia.mall.bean.go.MyGoRecordBean
import com.dratetia.mall.bean.go.PointDetailBean
import com.dratetia.mall.bean.go.RechargeInfoBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.samecity.SameCityPayBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.GoRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import log.Logger
import java.util.concurrent.ConcurrentHashMap

class GoViewModel : MVVMBaseViewModel() {
    /**
     * Both repositories are created on first use and then reused by every request in this view
     * model; commonRepository serves only loadCityList.
     */
    private val repository by lazy { GoRepository() }
    private val commonRepository by lazy { CommonRepository() }

    /**
     * Set only by loadFishDetail. It receives null both when a success carries no data and when
     * the failure message marks the item as deleted, so observers must handle null.
     */
    val fishDetailLive = MutableLiveData<FishDetailBean>()
    /**
     * Fed by both loadFishDetail and refreshFishWeather, as is fishWeatherLive, so whichever
     * answer arrives last sets the value observers keep.
     */
    val distanceLive = MutableLiveData<String>()
    val fishWeatherLive = MutableLiveData<FishWeatherRecordBean>()
    /**
     * Shared by loadFishRaking and loadFishRakingMy; the last answer to arrive replaces the
     * other's value.
     */
    val fishRakingMyLive = MutableLiveData<FishRakingMyBean>()
    /**
     * Holds one page per post, with page set from the request, for loadFishBoardCastPage; the
     * merged broadcast list lives in broadcasts instead.
     */
    val fishBoardCastLive = MutableLiveData<PageDataBean<FishBoardCastBean>>()
    /**
     * Within this class it is posted by saveGoInfo and loadBadgeShowListByInfo, with the user id
     * in the second list, and by addGoMapEntry, with a new marker in the first list.
     */
    val goMapOptionLive = MutableLiveData<GoMapOption>()
    /**
     * Only non-null lists are posted here, by loadGoRaking and refreshGoRaking, so a success
     * without data leaves the previous ranking in place.
     */
    val goRakingLive: MutableLiveData<List<GoRakingBean>> = MutableLiveData()
    val fishCommentLive = MutableLiveData<PageDataBean<FishCommentBean>>()
    /**
     * Read and pruned by user id in this class. ConcurrentHashMap rejects null keys, which is why
     * every lookup here first checks that the user id is not empty.
     */
    val goMapCache = ConcurrentHashMap<String, GoMapBean>()
    /**
     * Both loadGoMapList and loadNearbyGoMap post whatever list came back, including null, so
     * observers must handle a null list.
     */
    val goMapLive = MutableLiveData<List<GoMapBean>>()
    /**
     * Posted only by addGoMapEntry, on failure code 548, and only ever with true; nothing in this
     * class resets it to false.
     */
    val statusFlagLive = MutableLiveData<Boolean>()
    /**
     * Fed by loadRechargeInfo, which loadBadgeShowList also starts on failure code 549. A success
     * without data posts null.
     */
    val rechargeInfoLive = MutableLiveData<RechargeInfoBean>()
    val weChatPayLive = MutableLiveData<MallWeChatPayBean>()

    /**
     * 加入、退出队伍
     */
    fun updateCpJoin(cpNo: String?, join: Boolean?, callback: (() -> Unit)?) {
        // The callback takes no data and runs only on success. On either kind of failure the
        // loading state is closed and a toast is shown, but the caller is not notified.
        onLoading()
        repository.updateCpJoin(cpNo, join, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                callback?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 分页查询小队
     */
    fun loadCpPage(page: Int, pageSize: Int, showLoading: Boolean, callback: ((pageData: PageDataBean<GoCpBean>) -> Unit)?) {
        // showLoading only decides whether the page-loading state is opened; onPageLoadSuccess and
        // onPageLoadFailure run either way.
        if (showLoading) onPageLoading()
        repository.loadCpPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<GoCpBean>>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<GoCpBean>>?) {
                onPageLoadSuccess()
                // A success without data stops here. The page state is already closed but the
                // callback is skipped, so the caller hears nothing.
                val data = result?.data ?: return
                // The requested page number is written into the answer so the callback can tell
                // which request it belongs to; for example, loadCpPage(3, 20, ...) delivers
                // data.page == 3.
                data.page = page
                callback?.invoke(data)
            }

            // Both kinds of failure only close the page state, with no toast and no callback.
            override fun onFailure(result: ApiResult<PageDataBean<GoCpBean>>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * 分页查询鱼公告
     */
    fun loadFishBoardCastPage(params: FishBoardCastParam, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        repository.loadFishBoardCast(params, object : ApiCallback3<ApiResult<PageDataBean<FishBoardCastBean>>?> {
            override fun onFailure(result: ApiResult<PageDataBean<FishBoardCastBean>>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<PageDataBean<FishBoardCastBean>>?) {
                onPageLoadSuccess()
                if (result?.data != null) {
                    // The page number comes from params.pageNum, or 1 when it is null. A success
                    // without data posts nothing, so fishBoardCastLive keeps its previous page.
                    result.data?.page = params.pageNum?.toInt() ?: 1
                    fishBoardCastLive.postValue(result.data)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * The catch broadcast channel, oldest first; loadBroadcasts merges each answer into it.
     */
    val broadcasts = MutableLiveData<List<FishBoardCastBean>>()
    /**
     * Backing list for broadcasts. loadBroadcasts merges into it, deleteBroadcast and updateList
     * change it without posting, and syncAttitudes reads its ids. Only copies of it are ever
     * posted.
     */
    private val broadcastCache = mutableListOf<FishBoardCastBean>()

    /** Most given attitudes first. */
    val attitudeComparator = Comparator<AttitudeBean> { a, b -> (b.count ?: 0) - (a.count ?: 0) }

    /**
     * Loads broadcasts before (pageUp) or after the given timestamp and merges them by id into
     * [broadcasts], ordered by timestamp. [onDone] runs on every outcome.
     */
    fun loadBroadcasts(params: FishBoardCastParam, onDone: (() -> Unit)?) {
        // No loading state and no toast. onDone is the caller's only signal and does not say
        // whether the request succeeded.
        repository.loadFishBoardCast(params, object : ApiCallback3<ApiResult<PageDataBean<FishBoardCastBean>>?> {
            override fun onFailure(result: ApiResult<PageDataBean<FishBoardCastBean>>?) {
                onDone?.invoke()
            }

            override fun onSuccess(result: ApiResult<PageDataBean<FishBoardCastBean>>?) {
                // Each incoming bean replaces the cached bean with the same id in place, or is
                // appended if none matches. For a cache [A(t=1), B(t=3)] and an answer [B'(t=3),
                // C(t=2)], the list becomes [A, B', C]. An incoming bean with a null id replaces
                // the first cached bean whose id is also null.
                result?.data?.list?.forEach { bean ->
                    val index = broadcastCache.indexOfFirst { it.id == bean.id }
                    if (index > -1) broadcastCache[index] = bean else broadcastCache.add(bean)
                }
                // Kotlin's sortBy is stable. A null timestamp counts as 0 and moves to the front.
                // The example above becomes [A(1), C(2), B'(3)].
                broadcastCache.sortBy { it.timestamp ?: 0L }
                // A new ArrayList is posted so observers never hold the live cache that later
                // merges and deletions change.
                broadcasts.postValue(ArrayList(broadcastCache))
                onDone?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onDone?.invoke()
            }
        })
    }

    /**
     * Removes every cached bean with this id; a null id removes all beans that have no id. Nothing
     * is posted, so broadcasts shows the removal only after the next successful loadBroadcasts.
     */
    fun deleteBroadcast(id: String?) {
        broadcastCache.removeAll { it.id == id }
    }

    /**
     * Replaces the whole cache with the given list, without sorting or posting. The next
     * loadBroadcasts merges into this list and sorts it again.
     */
    fun updateList(list: List<FishBoardCastBean>) {
        broadcastCache.clear()
        broadcastCache.addAll(list)
    }

    /**
     * Current attitudes of the broadcasts held; an empty list on failure.
     */
    fun syncAttitudes(callback: (List<AttitudeSyncBean>) -> Unit) {
        // Ids come from the cache as it is now, skipping beans without one. With an empty cache
        // the request is still sent, with an empty list.
        val ids = broadcastCache.mapNotNull { it.id }
        repository.syncAttitudes(ids, object : ApiCallback3<ApiResult<List<AttitudeSyncBean>>?> {
            override fun onSuccess(result: ApiResult<List<AttitudeSyncBean>>?) {
                callback(result?.data ?: emptyList())
            }

            override fun onFailure(result: ApiResult<List<AttitudeSyncBean>>?) {
                callback(emptyList())
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(emptyList())
            }
        })
    }

    /**
     * Gives attitude [type] to catch [id]; the callback gets the new attitudes, null on failure.
     */
    fun addAttitude(id: String?, type: Int?, callback: (List<AttitudeBean>?) -> Unit) {
        // Sends the same repository request as loadGoData, with 0 when type is null. No loading
        // state is opened.
        repository.loadGoData(id, type ?: 0, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onSuccess(result: ApiResult<Any?>?) {
                // as? gives null when data is not a List, so the caller receives null just as it
                // does on failure. Only the List itself is checked, not the type of its elements.
                @Suppress("UNCHECKED_CAST")
                callback(result?.data as? List<AttitudeBean>)
            }

            override fun onFailure(result: ApiResult<Any?>?) {
                toastShort(result?.msg)
                callback(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                toastShort(AppNetworkConfig.TEXT_FAIL)
                callback(null)
            }
        })
    }

    fun loadCpDetail(callback: ((detail: GoCpBean) -> Unit)?) {
        // The callback runs only for a success that carries data; failures close the state and
        // toast without notifying the caller. loadCpDetailQuietly sends the same request with no
        // loading state or toasts.
        onLoading()
        repository.loadCpDetail(object : ApiCallback3<ApiResult<GoCpBean>?> {
            override fun onFailure(result: ApiResult<GoCpBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<GoCpBean>?) {
                onLoadSuccess()

                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    /**
     * Whether the user may record a catch now; false on any failure.
     */
    fun checkCatchRight(callback: (Boolean) -> Unit) {
        // Only an explicit true counts. Null data, a server failure and a network error all give
        // false. checkGoStatus sends the same request but passes the raw value on and skips
        // failures.
        repository.checkGoStatus(object : ApiCallback3<ApiResult<Boolean?>?> {
            override fun onSuccess(result: ApiResult<Boolean?>?) {
                callback(result?.data == true)
            }

            override fun onFailure(result: ApiResult<Boolean?>?) {
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                callback(false)
            }
        })
    }

    /**
     * Alias of loadRechargeInfo, with the same loading state and the same post to
     * rechargeInfoLive.
     */
    fun rechargeInfo() = loadRechargeInfo()

    fun loadRechargeInfo() {
        onLoading()
        repository.loadRechargeInfo(object : ApiCallback3<ApiResult<RechargeInfoBean>?> {
            override fun onSuccess(result: ApiResult<RechargeInfoBean>?) {
                onLoadSuccess()
                // Posted even when data is null, so observers of rechargeInfoLive can receive
                // null.
                rechargeInfoLive.postValue(result?.data)
            }

            override fun onFailure(result: ApiResult<RechargeInfoBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadCpByNo(cpNo: String?, callback: ((detail: GoCpBean) -> Unit)?) {
        // Same success and failure handling as loadCpDetail, but the team is looked up by cpNo.
        onLoading()
        repository.loadCpByNo(cpNo, object : ApiCallback3<ApiResult<GoCpBean>?> {
            override fun onFailure(result: ApiResult<GoCpBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<GoCpBean>?) {
                onLoadSuccess()

                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    /**
     * 微信充值
     */
    fun loadWeChatPay(callback: ((result: MallWeChatPayBean) -> Unit)?) {
        onLoading()
        repository.loadWeChatPay(object : ApiCallback3<ApiResult<SameCityPayBean>?> {
            override fun onFailure(result: ApiResult<SameCityPayBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<SameCityPayBean>?) {
                onLoadSuccess()
                // The server's SameCityPayBean is copied field by field, and three fields change
                // names: packageStr becomes packageValue, nonceStr becomes noncestr and timeStamp
                // becomes timestamp.
                val payBean = MallWeChatPayBean()
                val data = result?.data
                if (data != null) {
                    payBean.prepayId = data.prepayId
                    payBean.packageValue = data.packageStr
                    payBean.sign = data.sign
                    payBean.noncestr = data.nonceStr
                    payBean.partnerId = data.partnerId
                    payBean.timestamp = data.timeStamp
                    callback?.invoke(payBean)
                } else {
                    // This branch runs after onLoadSuccess has already closed the state. It shows
                    // the generic failure text and skips the callback.
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 保存打卡信息
     */
    fun saveGoInfo(params: GoInfoBean, callback: ((id: Int?) -> Unit)? = null) {
        onLoading()
        repository.saveGoInfo(params, object : ApiCallback3<ApiResult<Int?>?> {
            override fun onFailure(result: ApiResult<Int?>?) {
                onLoadFailure()
                toastShort(result?.msg ?: AppNetworkConfig.TEXT_FAIL)
            }

            override fun onSuccess(result: ApiResult<Int?>?) {
                onLoadSuccess()
                // The callback receives the server's id, which may be null, before the map update
                // below runs.
                callback?.invoke(result?.data)
                val loginUser = UserRepository.getCurrentUser()
                val userId = loginUser?.userId
                // Runs only when a user id is present. The check also keeps a null key away from
                // goMapCache, whose lookup throws on null.
                if (!TextUtils.isEmpty(userId)) {
                    val list: List<String> = mutableListOf(userId!!)
                    // Removes the user's cached marker if there is one. The GoMapOption below is
                    // posted either way.
                    goMapCache[userId]?.let {
                        goMapCache.remove(userId)
                    }
                    // Posted with an empty first list and the user's id in the second list, the
                    // same layout loadBadgeShowListByInfo uses; addGoMapEntry fills the first list
                    // instead.
                    goMapOptionLive.postValue(GoMapOption(arrayListOf(), list))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    fun loadFishDetail(id: String?, longitude: Double?, latitude: Double?) {
        onPageLoading()
        repository.loadFishDetail(id, longitude, latitude, object : ApiCallback3<ApiResult<FishDetailBean?>?> {
            override fun onSuccess(result: ApiResult<FishDetailBean?>?) {
                onPageLoadSuccess()
                // One answer feeds three LiveData: the detail, its weatherRecord and its distance.
                // A success without data posts null to all three.
                fishDetailLive.postValue(result?.data)
                fishWeatherLive.postValue(result?.data?.weatherRecord)
                distanceLive.postValue(result?.data?.distance)
            }

            override fun onFailure(result: ApiResult<FishDetailBean?>?) {
                // A failure whose message contains 删除 is treated as a success with a null detail,
                // so the page closes normally. msg!! is reached only after isEmpty has ruled out
                // null.
                if (!TextUtils.isEmpty(result?.msg) && result?.msg!!.contains("删除")) {
                    onPageLoadSuccess()
                    fishDetailLive.postValue(null)
                } else {
                    // Any other failure closes the page with the failure state and toasts the
                    // server message, which may be null.
                    onPageLoadFailure()
                    toastShort(result?.msg)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 刷新天气
     */
    fun refreshFishWeather(id: String?, longitude: Double?, latitude: Double?) {
        // Repeats the detail request but updates only weather and distance. There is no loading
        // state, and both kinds of failure are ignored, so the previous values stay.
        repository.loadFishDetail(id, longitude, latitude, object : ApiCallback3<ApiResult<FishDetailBean?>?> {
            override fun onSuccess(result: ApiResult<FishDetailBean?>?) {
                fishWeatherLive.postValue(result?.data?.weatherRecord)
                distanceLive.postValue(result?.data?.distance)
            }

            override fun onFailure(result: ApiResult<FishDetailBean?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadBadgeShowList(params: FishDetailBean, callback: ((result: List<BadgeShowBean>?) -> Unit)?) {
        onLoading()
        repository.loadBadgeShowList(params, object : ApiCallback3<ApiResult<List<BadgeShowBean>?>?> {
            override fun onFailure(result: ApiResult<List<BadgeShowBean>?>?) {
                onLoadFailure()
                // 错误码 549 时改为加载充值信息
                val subStatusTip = result?.code == "549"
                // On code 549 the server message is not shown. loadRechargeInfo opens its own
                // loading state and posts to rechargeInfoLive instead.
                if (subStatusTip) {
                    loadRechargeInfo()
                } else {
                    toastShort(result?.msg)
                }
                // Every failure path passes null to the callback. Every success passes a list, so
                // null means failure and an empty list means no badges.
                callback?.invoke(null)
            }

            override fun onSuccess(result: ApiResult<List<BadgeShowBean>?>?) {
                onLoadSuccess()
                if (result?.data.isNullOrEmpty()) {
                    callback?.invoke(mutableListOf())
                } else {
                    callback?.invoke(result?.data)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
                callback?.invoke(null)
            }
        })
    }

    fun loadFishList(key: String?, page: Int, pageSize: Int) {
        // No loading state, and both kinds of failure are ignored. key moves to third place in the
        // repository call, after page and pageSize.
        repository.loadFishList(page, pageSize, key, object : ApiCallback3<ApiResult<PageDataBean<FishCommentBean>?>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<FishCommentBean>?>?) {
                // A success without data posts nothing. Otherwise the requested page is written
                // into the answer before it is posted.
                val data = result?.data ?: return
                data.page = page
                fishCommentLive.postValue(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<FishCommentBean>?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }


    fun deleteGoItem(goId: String?, callback: (() -> Unit)?) {
        onLoading()
        repository.deleteGoItem(goId, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // The callback needs only a non-null result object; its data is never read.
                result ?: return
                callback?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadGoData(goId: String? = null, type: Int) {
        // Fire-and-forget: every outcome is ignored and there is no loading state. addAttitude
        // uses this same repository call when it needs the returned data.
        repository.loadGoData(goId, type, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onSuccess(result: ApiResult<Any?>?) {
            }

            override fun onFailure(result: ApiResult<Any?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadGoCode(callback: ((codeUrl: String?) -> Unit)?) {
        onLoading()
        repository.loadGoCode(object : ApiCallback3<ApiResult<String?>?> {
            override fun onFailure(result: ApiResult<String?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<String?>?) {
                onLoadSuccess()
                // The callback runs only when the code string is non-null; an empty string still
                // reaches it.
                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    fun loadFishRaking(params: FishRakingParams) {
        onPageLoading()
        repository.loadFishRaking(params, object : ApiCallback3<ApiResult<FishRakingMyBean?>?> {
            override fun onSuccess(result: ApiResult<FishRakingMyBean?>?) {
                onPageLoadSuccess()
                // Only non-null data is posted, so a success without data leaves fishRakingMyLive
                // unchanged. loadFishRakingMy posts to the same LiveData.
                result?.data?.let {
                    fishRakingMyLive.postValue(result.data)
                }
            }

            override fun onFailure(result: ApiResult<FishRakingMyBean?>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadGoRaking(goId: String? = null) {
        onLoading()
        repository.loadGoRaking(goId, object : ApiCallback3<ApiResult<List<GoRakingBean>?>?> {
            override fun onFailure(result: ApiResult<List<GoRakingBean>?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<List<GoRakingBean>?>?) {
                onLoadSuccess()
                // Only non-null lists are posted. refreshGoRaking updates the same LiveData
                // without a loading state.
                result?.data?.let {
                    goRakingLive.postValue(result.data)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 查询我的打卡排行
     */
    fun loadFishRakingMy(goId: String?) {
        onPageLoading()
        repository.loadFishRakingMy(goId, object : ApiCallback3<ApiResult<FishRakingMyBean?>?> {
            override fun onFailure(result: ApiResult<FishRakingMyBean?>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<FishRakingMyBean?>?) {
                onPageLoadSuccess()
                // Same rule as loadFishRaking: a success without data posts nothing and keeps the
                // previous value.
                result?.data?.let {
                    fishRakingMyLive.postValue(result.data)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun confirmFish(params: FishDetailBean, callback: (() -> Unit)?) {
        onLoading()
        repository.confirmFish(params, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // The callback takes no data and runs only on success.
                callback?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun updateFishAlert(fishId: String? = null, callback: ((result: Boolean) -> Unit)? = null) {
        onLoading()
        repository.updateFishAlert(fishId, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
                // Both kinds of failure report false to the callback, so the caller always gets
                // exactly one answer.
                callback?.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // The callback runs before the success toast. When the application context is
                // null, the toast text is empty.
                callback?.invoke(true)
                toastShort(DratetiaApplication.getAppContext()?.getString(R.string.fish_alert_success) ?: "")
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                callback?.invoke(false)
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadGoInfo(callback: ((result: GoInfoBean?) -> Unit)?) {
        onLoading()
        repository.loadGoInfo(object : ApiCallback3<ApiResult<GoInfoBean?>?> {
            override fun onFailure(result: ApiResult<GoInfoBean?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<GoInfoBean?>?) {
                onLoadSuccess()
                // The callback may receive null data; failures skip it. loadGoInfoAsync makes the
                // same request with no loading state or toasts.
                callback?.invoke(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun updateInvisible(invisible: Boolean?, callback: (() -> Unit)?) {
        onLoading()
        repository.updateInvisible(invisible, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // As in deleteGoItem, the callback needs only a non-null result object and takes
                // no data.
                result ?: return
                callback?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadCpDetailQuietly(callback: ((detail: GoCpBean) -> Unit)?) {
        // Same request as loadCpDetail but silent: no loading state, no toasts, and the callback
        // runs only for a success with data.
        repository.loadCpDetail(object : ApiCallback3<ApiResult<GoCpBean>?> {
            override fun onSuccess(result: ApiResult<GoCpBean>?) {
                result?.data?.let {
                    callback?.invoke(it)
                }
            }

            override fun onFailure(result: ApiResult<GoCpBean>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun refreshGoRaking(goId: String? = null, callback: (() -> Unit)?) {
        repository.loadGoRaking(goId, object : ApiCallback3<ApiResult<List<GoRakingBean>?>?> {
            override fun onSuccess(result: ApiResult<List<GoRakingBean>?>?) {
                result?.data?.let {
                    goRakingLive.postValue(it)
                }
                // The callback runs after any success, even when no list was posted, and never on
                // failure.
                callback?.invoke()
            }

            override fun onFailure(result: ApiResult<List<GoRakingBean>?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Areas under [code] (the provinces when null); the callback runs only when data came back.
     */
    fun amapArea(code: String? = null, callback: ((result: List<GoCityBean>) -> Unit)?) {
        onLoading()
        repository.amapArea(code, object : ApiCallback3<ApiResult<List<GoCityBean>>?> {
            override fun onSuccess(result: ApiResult<List<GoCityBean>>?) {
                onLoadSuccess()
                // The loading state closes on success even when no data came back and the callback
                // is skipped.
                result?.data?.let { callback?.invoke(it) }
            }

            override fun onFailure(result: ApiResult<List<GoCityBean>>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    fun loadCityList(keyword: String? = null, callback: ((result: List<GoCityBean>) -> Unit)?) {
        onLoading()
        // Uses CommonRepository, whose callback type takes a non-null ApiResult, unlike the
        // GoRepository calls in this class.
        commonRepository.getGoCities(keyword, object : ApiCallback3<ApiResult<List<GoCityBean>>> {
            override fun onFailure(result: ApiResult<List<GoCityBean>>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<List<GoCityBean>>?) {
                onLoadSuccess()
                // A success without data returns here after the loading state has closed, so the
                // callback is skipped.
                if (result?.data == null) return
                callback?.invoke(result.data!!)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    fun loadGoMapList(goId: String?, longitude: String?, latitude: String?, callback: (() -> Unit)? = null) {
        repository.loadGoMapList(goId, longitude, latitude, object : ApiCallback3<ApiResult<List<GoMapBean>?>?> {
            override fun onSuccess(result: ApiResult<List<GoMapBean>?>?) {
                // Posts even null data, which replaces what goMapLive observers hold. The callback
                // runs only on success.
                goMapLive.postValue(result?.data)
                callback?.invoke()
            }

            override fun onFailure(result: ApiResult<List<GoMapBean>?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * Map markers around the given point: MapCallback diffs the answer against goMapCache and
     * posts the adds and removes to goMapOptionLive. The callback runs on every outcome.
     */
    fun loadGoMapData(goId: String?, latitude: String?, longitude: String?, callback: (() -> Unit)?) {
        // The repository takes longitude before latitude, the reverse of this method's parameters,
        // so the two are swapped here. MapCallback receives the callback and this view model.
        repository.loadGoMapMarkers(goId, longitude, latitude, MapCallback(callback, this))
    }

    /**
     * The periodic marker sync of a running GO map; same request as loadGoMapData.
     */
    fun joinGoActivity(goId: String?, latitude: String?, longitude: String?, callback: (() -> Unit)? = null) {
        // Arguments pass through in this method's own order, latitude then longitude;
        // loadGoMapData swaps them for the repository.
        loadGoMapData(goId, latitude, longitude, callback)
    }

    fun submitFishComment(params: FishCommentParams, callback: (() -> Unit)? = null) {
        onLoading()
        repository.submitFishComment(params, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // The callback runs before the success toast. The toast text is empty when no
                // application context is available.
                callback?.invoke()
                toastShort(DratetiaApplication.getAppContext()?.getString(R.string.fish_comment_success) ?: "")
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    fun loadNearbyGoMap(longitude: String?, latitude: String?) {
        // Without both coordinates no request is sent and goMapLive keeps its value. goId is sent
        // as null, unlike loadGoMapList.
        if (latitude != null && longitude != null) {
            Logger.log("=====goMapList 加载定位周围附近数据===")
            repository.loadGoMapList(null, longitude, latitude, object : ApiCallback3<ApiResult<List<GoMapBean>?>?> {
                override fun onSuccess(result: ApiResult<List<GoMapBean>?>?) {
                    Logger.log("=====goMapList 加载定位周围附近数据 size:${result?.data?.size}===")
                    // Posts even null data, as loadGoMapList does, replacing the markers observers
                    // hold.
                    goMapLive.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<List<GoMapBean>?>?) {
                }

                override fun onRequestFailure(throwable: Throwable) {
                }
            })
        }
    }

    fun loadDataCenterAsync(callback: ((result: GoDataCenterBean?) -> Unit)?) {
        // Silent variant of loadDataCenter: no loading state, failures are ignored, and the
        // callback may receive null data.
        repository.loadDataCenter(object : ApiCallback3<ApiResult<GoDataCenterBean?>?> {
            override fun onSuccess(result: ApiResult<GoDataCenterBean?>?) {
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<GoDataCenterBean?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadFishRecordDefault(callback: ((result: FishRecordBean?) -> Unit)?) {
        // Same repository call as loadFishRecordPage with fishId null, but silent. The callback
        // may receive null.
        repository.loadFishRecordPage(null, object : ApiCallback3<ApiResult<FishRecordBean?>?> {
            override fun onSuccess(result: ApiResult<FishRecordBean?>?) {
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<FishRecordBean?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadBadgeShowListByInfo(params: GoInfoBean, callback: ((result: List<BadgeShowBean>) -> Unit)? = null) {
        onLoading()
        repository.loadBadgeShowListByInfo(params, object : ApiCallback3<ApiResult<List<BadgeShowBean>?>?> {
            override fun onFailure(result: ApiResult<List<BadgeShowBean>?>?) {
                onLoadFailure()
                toastShort(result?.msg ?: AppNetworkConfig.TEXT_FAIL)
            }

            override fun onSuccess(result: ApiResult<List<BadgeShowBean>?>?) {
                onLoadSuccess()
                // A missing list becomes an empty one, so on success the callback always gets a
                // list; failures skip the callback.
                val data = result?.data ?: mutableListOf()
                callback?.invoke(data)
                val loginUser = UserRepository.getCurrentUser()
                val userId = loginUser?.userId
                // Same map-cache step as saveGoInfo: remove the user's cached marker and post a
                // GoMapOption with the user's id in its second list.
                if (!TextUtils.isEmpty(userId)) {
                    val list: List<String> = mutableListOf(userId!!)
                    goMapCache[userId]?.let {
                        goMapCache.remove(userId)
                    }
                    goMapOptionLive.postValue(GoMapOption(arrayListOf(), list))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 添加到钓点地图
     */
    fun addGoMapEntry(params: GoInfoBean, callback: ((result: Boolean) -> Unit)? = null) {
        onLoading()
        repository.addGoMapEntry(params, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()

                // 错误码 548 时只发出状态标记
                if (result?.code.equals("548")) {
                    statusFlagLive.postValue(true)
                } else {
                    toastShort(result?.msg ?: AppNetworkConfig.TEXT_FAIL)
                }
                // The callback receives false on both kinds of failure, including code 548.
                callback?.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // The callback gets true before the map update, so the caller learns of success
                // even when no marker is posted.
                callback?.invoke(true)
                val userId = UserRepository.getCurrentUser()?.userId
                if (!TextUtils.isEmpty(userId)) {
                    // If the user already has a cached marker, nothing is posted.
                    if (goMapCache[userId] != null) {
                        return
                    }
                    val goMapList: MutableList<GoMapBean> = mutableListOf()
                    val avatar = UserRepository.getCurrentUser()?.avatar
                    // The new marker uses the current user's avatar and the submitted coordinates
                    // as strings. It goes in the first list of the GoMapOption, with the second
                    // list empty.
                    goMapList.add(GoMapBean(avatar, latitude = params.latitude.toString(), longitude = params.longitude.toString(), userId = userId))
                    goMapOptionLive.postValue(GoMapOption(goMapList, arrayListOf()))
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
                callback?.invoke(false)
            }

        })
    }

    /**
     * 提交举报
     */
    fun submitReport(params: GoReportBean, callback: (() -> Unit)?) {
        onLoading()
        repository.submitReport(params, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // The callback takes no data and runs only on success.
                callback?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun submitGoAction(params: GoInfoBean, callback: (() -> Unit)? = null) {
        // Silent request: no loading state, failures are ignored, and the callback runs only on
        // success.
        repository.submitGoAction(params, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onSuccess(result: ApiResult<Any?>?) {
                callback?.invoke()
            }

            override fun onFailure(result: ApiResult<Any?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadBadgeLook(goId: String?, callback: ((result: BadgeLookBean) -> Unit)?) {
        onLoading()
        repository.loadBadgeLook(goId, object : ApiCallback3<ApiResult<BadgeLookBean?>?> {
            override fun onFailure(result: ApiResult<BadgeLookBean?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<BadgeLookBean?>?) {
                onLoadSuccess()
                // The callback runs only when data is non-null; failures toast without notifying
                // the caller.
                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun setBadgeEnabled(goId: String?, enabled: Boolean, callback: (() -> Unit)?) {
        onLoading()
        repository.setBadgeEnabled(goId, enabled, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // The callback runs only on success and receives no data.
                callback?.invoke()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadBadgeLookOther(goId: String?, callback: ((pageData: List<BadeLookOtherBean>) -> Unit)?) {
        // Uses the page-loading state, and neither kind of failure shows a toast. A success
        // without data skips the callback.
        onPageLoading()
        repository.loadBadgeLookOther(goId, object : ApiCallback3<ApiResult<List<BadeLookOtherBean>?>?> {
            override fun onSuccess(result: ApiResult<List<BadeLookOtherBean>?>?) {
                onPageLoadSuccess()
                val data = result?.data ?: return
                callback?.invoke(data)
            }

            override fun onFailure(result: ApiResult<List<BadeLookOtherBean>?>?) {
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    fun checkGoStatus(callback: ((result: Boolean?) -> Unit)?) {
        // The callback receives the raw nullable Boolean and is not called on either kind of
        // failure; checkCatchRight turns all of these cases into false.
        repository.checkGoStatus(object : ApiCallback3<ApiResult<Boolean?>?> {
            override fun onSuccess(result: ApiResult<Boolean?>?) {
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<Boolean?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadDataCenter(showLoading: Boolean, callback: ((result: GoDataCenterBean) -> Unit)?) {
        // showLoading only decides whether the loading state is opened; onLoadSuccess and
        // onLoadFailure run either way. loadDataCenterAsync is the silent variant.
        if (showLoading) onLoading()
        repository.loadDataCenter(object : ApiCallback3<ApiResult<GoDataCenterBean?>?> {
            override fun onFailure(result: ApiResult<GoDataCenterBean?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<GoDataCenterBean?>?) {
                onLoadSuccess()
                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 生成二维码
     */
    fun generateQrCode(content: String, size: Int, callback: (Bitmap?) -> Unit) {
        // Runs synchronously on the calling thread, so the callback fires before this method
        // returns. Empty content gives null without encoding.
        if (TextUtils.isEmpty(content)) {
            callback.invoke(null)
        } else {
            // The bitmap is encoded at the given size in pixels while the caller waits, so large
            // sizes block the calling thread for longer.
            callback.invoke(QRCodeEncoder.syncEncodeQRCode(content, size))
        }
    }

    /**
     * The viewer's own fish record; the callback runs only when data came back.
     */
    /**
     * 鱼篮：当前用户的鱼获；仅在有数据时回调
     */
    fun goUserRecordFishBasket(showLoading: Boolean, callback: ((result: FishRecordBean) -> Unit)?) {
        if (showLoading) onPageLoading()
        // fishId is always null here. The callback type takes a non-null ApiResult, unlike
        // loadFishRecordPage.
        repository.goUserRecordFishBasket(null, object : ApiCallback3<ApiResult<FishRecordBean>> {
            override fun onSuccess(result: ApiResult<FishRecordBean>?) {
                onPageLoadSuccess()
                result?.data?.let { callback?.invoke(it) }
            }

            override fun onFailure(result: ApiResult<FishRecordBean>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    fun loadFishRecord(showLoading: Boolean, callback: ((result: FishRecordBean) -> Unit)?) {
        // Adapts loadFishRecordPage, with fishId null, to a callback that takes a non-null bean.
        loadFishRecordPage(showLoading) { it?.let { bean -> callback?.invoke(bean) } }
    }

    fun loadFishRecordPage(showLoading: Boolean, fishId: String? = null, callback: ((result: FishRecordBean?) -> Unit)?) {
        if (showLoading) onPageLoading()
        repository.loadFishRecordPage(fishId, object : ApiCallback3<ApiResult<FishRecordBean?>?> {
            override fun onFailure(result: ApiResult<FishRecordBean?>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<FishRecordBean?>?) {
                onPageLoadSuccess()
                // The callback runs only with non-null data, so a success without data closes the
                // page state silently.
                if (result?.data != null) {
                    callback?.invoke(result.data)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadBadgeDetails(showLoading: Boolean, callback: ((result: List<BadgeDetailBean>?) -> Unit)?) {
        if (showLoading) onPageLoading()
        repository.loadBadgeDetails(object : ApiCallback3<ApiResult<List<BadgeDetailBean>?>?> {
            override fun onFailure(result: ApiResult<List<BadgeDetailBean>?>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<List<BadgeDetailBean>?>?) {
                onPageLoadSuccess()
                // The callback runs only with non-null data; failures toast without notifying the
                // caller.
                if (result?.data != null) {
                    callback?.invoke(result.data)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 分页查询鱼内容
     */
    fun loadFishDetailPage(fingerlingId: Int?, userId: String?, page: Int, pageSize: Int, isShowPageLoading: Boolean, callback: ((pageData: PageDataBean<FishDetailBean>) -> Unit)?) {
        if (isShowPageLoading) onPageLoading()
        repository.loadFishDetailPage(fingerlingId, userId, page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<FishDetailBean>?>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<FishDetailBean>?>?) {
                onPageLoadSuccess()
                // A success without data returns here. Otherwise the requested page is written
                // into the answer; for example, page 2 gives data.page == 2.
                val data = result?.data ?: return
                data.page = page
                callback?.invoke(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<FishDetailBean>?>?) {
                // Both kinds of failure only close the page state, with no toast.
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }

    fun loadBadgeDetailsById(id: Int?, callback: ((result: List<BadgeDetailBean>) -> Unit)?) {
        onLoading()
        repository.loadBadgeDetailsById(id, object : ApiCallback3<ApiResult<List<BadgeDetailBean>?>?> {
            override fun onFailure(result: ApiResult<List<BadgeDetailBean>?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<List<BadgeDetailBean>?>?) {
                onLoadSuccess()
                // The callback runs only with non-null data.
                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    fun loadUserCenterRecord(userId: String?, callback: ((result: GoUserCenterRecordBean?) -> Unit)?) {
        // Silent request: no loading state, failures are ignored, and the callback may receive
        // null.
        repository.loadUserCenterRecord(userId, object : ApiCallback3<ApiResult<GoUserCenterRecordBean?>?> {
            override fun onSuccess(result: ApiResult<GoUserCenterRecordBean?>?) {
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<GoUserCenterRecordBean?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    /**
     * 获取勋章列表
     */
    fun loadAllBadgeDetails(showLoading: Boolean, callback: ((result: List<BadgeDetailBean>) -> Unit)?) {
        if (showLoading) onPageLoading()
        repository.loadAllBadgeDetails(object : ApiCallback3<ApiResult<List<BadgeDetailBean>?>?> {
            override fun onFailure(result: ApiResult<List<BadgeDetailBean>?>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<List<BadgeDetailBean>?>?) {
                onPageLoadSuccess()
                // The callback runs only with non-null data.
                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 查询我的打卡记录
     */
    fun loadMyGoRecordPage(page: Int, pageSize: Int, showLoading: Boolean, callback: ((pageData: PageDataBean<MyGoRecordBean>) -> Unit)?) {
        if (showLoading) onPageLoading()
        repository.loadMyGoRecordPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<MyGoRecordBean>?>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<MyGoRecordBean>?>?) {
                onPageLoadSuccess()
                // Same paging rule as loadCpPage: a success without data stops here, otherwise the
                // requested page is written into the answer.
                val data = result?.data ?: return
                data.page = page
                callback?.invoke(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<MyGoRecordBean>?>?) {
                // Both kinds of failure only close the page state, without a toast.
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }

    fun loadBadgeDetailsByType(id: Int?, callback: ((result: List<BadgeDetailBean>) -> Unit)?) {
        onLoading()
        repository.loadBadgeDetailsByType(id, object : ApiCallback3<ApiResult<List<BadgeDetailBean>?>?> {
            override fun onFailure(result: ApiResult<List<BadgeDetailBean>?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<List<BadgeDetailBean>?>?) {
                onLoadSuccess()
                // The callback runs only with non-null data.
                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadGoStatusText(callback: ((result: String?) -> Unit)?) {
        onLoading()
        repository.loadGoStatusText(object : ApiCallback3<ApiResult<String?>?> {
            override fun onFailure(result: ApiResult<String?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<String?>?) {
                onLoadSuccess()
                // The callback needs a non-null result but may still receive null data.
                result ?: return
                callback?.invoke(result.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    fun loadBadgeDetailsRemote(showLoading: Boolean, callback: ((result: List<BadgeDetailBean>) -> Unit)?) {
        if (showLoading) onPageLoading()
        repository.loadBadgeDetailsRemote(object : ApiCallback3<ApiResult<List<BadgeDetailBean>?>?> {
            override fun onFailure(result: ApiResult<List<BadgeDetailBean>?>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<List<BadgeDetailBean>?>?) {
                onPageLoadSuccess()
                // The callback runs only with non-null data.
                if (result?.data != null) {
                    callback?.invoke(result.data!!)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 分页查询积分明细
     */
    /**
     * 积分商城 商品分页
     */
    fun goShopGoodsPage(pageNum: Int, pageSize: Int, isShowPageLoading: Boolean, callback: ((pageData: PageDataBean<GoShopGoodsBean>) -> Unit)?) {
        if (isShowPageLoading) onPageLoading()
        repository.goShopGoodsPage(pageNum, pageSize, object : ApiCallback3<ApiResult<PageDataBean<GoShopGoodsBean>?>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<GoShopGoodsBean>?>?) {
                onPageLoadSuccess()
                // A success without data stops here; otherwise pageNum is written into the answer
                // before the callback runs.
                val data = result?.data ?: return
                data.page = pageNum
                callback?.invoke(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<GoShopGoodsBean>?>?) {
                onPageLoadFailure()
                // Unlike loadCpPage, a failure here also toasts the server message.
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    /**
     * 积分商城 兑换记录分页
     */
    fun goShopGoodsRecordPage(pageNum: Int, pageSize: Int, isShowPageLoading: Boolean, callback: ((pageData: PageDataBean<GoShopGoodsRecordBean>) -> Unit)?) {
        if (isShowPageLoading) onPageLoading()
        repository.goShopGoodsRecordPage(pageNum, pageSize, object : ApiCallback3<ApiResult<PageDataBean<GoShopGoodsRecordBean>?>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<GoShopGoodsRecordBean>?>?) {
                onPageLoadSuccess()
                // Same paging rule as goShopGoodsPage: a success without data skips the callback,
                // otherwise pageNum is written into the answer.
                val data = result?.data ?: return
                data.page = pageNum
                callback?.invoke(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<GoShopGoodsRecordBean>?>?) {
                onPageLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    /**
     * 用户积分；失败时不回调
     */
    fun goShopUserPoints(callback: ((points: Int) -> Unit)?) {
        repository.goShopUserPoints(object : ApiCallback3<ApiResult<Int?>?> {
            override fun onSuccess(result: ApiResult<Int?>?) {
                // Null data becomes 0, so a missing balance reaches the caller as zero points.
                // There is no loading state.
                callback?.invoke(result?.data ?: 0)
            }

            override fun onFailure(result: ApiResult<Int?>?) {
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    /**
     * 兑换地址；没有地址时回调 null
     */
    fun goShopGoodsAddress(callback: ((address: GoShopGoodsAddressBean?) -> Unit)?) {
        onLoading()
        repository.goShopGoodsAddress(object : ApiCallback3<ApiResult<GoShopGoodsAddressBean?>?> {
            override fun onSuccess(result: ApiResult<GoShopGoodsAddressBean?>?) {
                onLoadSuccess()
                // On success the callback receives whatever data came back, null included.
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<GoShopGoodsAddressBean?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }
        })
    }

    /**
     * 保存兑换地址；成功时回调地址 id，失败时回调 null
     */
    fun goShopGoodsAddressSave(params: GoShopGoodsAddressBean, callback: ((id: String?) -> Unit)?) {
        onLoading()
        repository.goShopGoodsAddressSave(params, object : ApiCallback3<ApiResult<String?>?> {
            override fun onSuccess(result: ApiResult<String?>?) {
                onLoadSuccess()
                // A success with null data also passes null, so a null id alone does not tell
                // success from failure.
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<String?>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(null)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
                callback?.invoke(null)
            }
        })
    }

    /**
     * 积分兑换下单；回调是否成功
     */
    fun goShopGoodsOrderSave(addressId: String?, goodsNo: String?, callback: ((success: Boolean) -> Unit)?) {
        onLoading()
        repository.goShopGoodsOrderSave(addressId, goodsNo, object : ApiCallback3<ApiResult<Any?>?> {
            override fun onSuccess(result: ApiResult<Any?>?) {
                onLoadSuccess()
                // true is reported for any success, whatever the data holds.
                callback?.invoke(true)
            }

            override fun onFailure(result: ApiResult<Any?>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
                callback?.invoke(false)
            }
        })
    }

    fun loadPointDetailPage(page: Int, pageSize: Int, showLoading: Boolean, callback: ((pageData: PageDataBean<PointDetailBean>) -> Unit)?) {
        if (showLoading) onPageLoading()
        repository.loadPointDetailPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<PointDetailBean>?>?> {
            override fun onSuccess(result: ApiResult<PageDataBean<PointDetailBean>?>?) {
                onPageLoadSuccess()
                // A success without data stops here; otherwise the requested page is written into
                // the answer.
                val data = result?.data ?: return
                data.page = page
                callback?.invoke(data)
            }

            override fun onFailure(result: ApiResult<PageDataBean<PointDetailBean>?>?) {
                // Both kinds of failure only close the page state, without a toast.
                onPageLoadFailure()
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }

        })
    }

    fun loadGoSessionKey(callback: ((result: String?) -> Unit)?) {
        onLoading()
        repository.loadGoSessionKey(object : ApiCallback3<ApiResult<String?>?> {
            override fun onFailure(result: ApiResult<String?>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<String?>?) {
                onLoadSuccess()
                // The callback needs a non-null result but may receive null data.
                result ?: return
                callback?.invoke(result.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.TEXT_FAIL)
            }

        })
    }

    /**
     * 获取小鱼信息
     */
    fun loadGingerlingInfo(goId: String?, callback: ((result: GoGingerlingBean?) -> Unit)? = null) {
        // goId must not be null: the !! throws NullPointerException before any request is sent.
        // Failures are ignored, and the callback may receive null.
        repository.loadGingerlingInfo(goId!!, object : ApiCallback3<ApiResult<GoGingerlingBean?>?> {
            override fun onSuccess(result: ApiResult<GoGingerlingBean?>?) {
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<GoGingerlingBean?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }

    fun loadGoInfoAsync(callback: ((result: GoInfoBean?) -> Unit)?) {
        // Silent variant of loadGoInfo: no loading state, failures are ignored, and the callback
        // may receive null data.
        repository.loadGoInfo(object : ApiCallback3<ApiResult<GoInfoBean?>?> {
            override fun onSuccess(result: ApiResult<GoInfoBean?>?) {
                callback?.invoke(result?.data)
            }

            override fun onFailure(result: ApiResult<GoInfoBean?>?) {
            }

            override fun onRequestFailure(throwable: Throwable) {
            }
        })
    }
}
