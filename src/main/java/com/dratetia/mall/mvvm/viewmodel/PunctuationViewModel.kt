/*
 * Backs the screens built around punctuations: each network method calls one repository method and
 * maps its outcomes (success, a failed result, a failed request) onto the base class's loading
 * states, toasts, and either a MutableLiveData field or a lambda from the caller. Lists and
 * details meant for observing go out through postValue. One-off actions such as delete, collect,
 * publish or withdraw answer through callbacks. A few readers fall back to JSON kept in
 * ServerConfig's store. The map methods share two pieces of state: cachedParamsJson holds the last
 * filter key, and selectedIds holds the ids already handed to the map. postMap turns each response
 * into a MapBean of points to add and ids to remove, and trims selectedIds toward maxCacheSize.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.os.Build
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationCommentParams
import com.dratetia.mall.api.params.PunctuationParams
import com.dratetia.mall.api.params.PunctuationPublishParams
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.MapBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.collocation.CollocationGoodsSelectBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.ExplorationRankingBean
import com.dratetia.mall.bean.punctuation.ExplorationRecordBean
import com.dratetia.mall.bean.punctuation.FingerlingBriefBean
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
import com.dratetia.mall.bean.punctuation.SuperviseBean
import com.dratetia.mall.bean.punctuation.WithdrawCashBean
import com.dratetia.mall.bean.show.ShowDetailBean
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.GoRepository
import com.dratetia.mall.mvvm.repository.PunctuationRepository
import com.dratetia.mall.mvvm.repository.ShowRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.util.JsonUtil
import app.config.ServerConfig
import log.Logger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 标点
 */
class PunctuationViewModel : MVVMBaseViewModel() {
    /**
     * Each repository is built lazily on first use, so a screen that calls into one area never
     * constructs the others. After that, every call on this view model shares the same instance.
     */
    val punctuationRepository by lazy { PunctuationRepository() }
    val showRepository by lazy { ShowRepository() }
    val commonRepository by lazy { CommonRepository() }
    val goRepository by lazy { GoRepository() }

    /**
     * 缓存的地图请求参数
     */
    var cachedParamsJson: String? = null

    /**
     * 环境
     */
    val environmentList = MutableLiveData<List<EnvironmentBean>>()

    /**
     * 热门鱼种
     */
    val hotFishes = MutableLiveData<List<FishBean>>()

    /**
     * 鱼种集合
     */
    val fishList = MutableLiveData<List<FishBean>>()

    /**
     * 鱼种分页
     */
    val fishPage = MutableLiveData<PageDataBean<FishBean>>()

    /**
     * 标点分页
     */
    val punctuationPage = MutableLiveData<PageDataBean<PunctuationDetailBean>>()

    /**
     * 点评分页
     */
    val commentPage = MutableLiveData<PageDataBean<PunctuationCommentBean>>()

    /**
     * 排行榜分页
     */
    val rankingPage = MutableLiveData<PunctuationRankingBaseBean>()

    /**
     * 用户钓点分页
     */
    val userPunctuationPage = MutableLiveData<PageDataBean<PunctuationDetailBean>>()

    /**
     * 监管选项
     */
    val superviseList = MutableLiveData<List<SuperviseBean>>()

    /**
     * 收益分页
     */
    val earningAmountPage = MutableLiveData<PageDataBean<PunEarningAmountBean>>()

    /**
     * 搜索钓点分页
     */
    val searchPunctuationPage = MutableLiveData<PageDataBean<PunctuationDetailBean>>()

    /**
     * 收益记录分页
     */
    val earningLogPage = MutableLiveData<PageDataBean<PunEarningLogBean>>()

    /**
     * 收益概况
     */
    val earningLogSummary = MutableLiveData<PunEarningLogSummaryBean>()

    /**
     * 钓点详情
     */
    val punctuationDetail = MutableLiveData<PunctuationDetailBean>()

    /**
     * 钓点刷新
     */
    val punctuationDetailChange = MutableLiveData<PunctuationDetailBean>()

    /**
     * 探钓状态
     */
    val explorationStatus = MutableLiveData<PunctuationExplorationStatusBean>()

    /**
     * 钓点数量
     */
    val punctuationCount = MutableLiveData<Int>()

    /**
     * 探钓记录分页
     */
    val explorationRecordPage = MutableLiveData<PageDataBean<ExplorationRecordBean>>()

    /**
     * 探钓排名
     */
    val explorationRankingList = MutableLiveData<List<ExplorationRankingBean>>()

    /**
     * 订阅是否成功
     */
    val submitSuccess = MutableLiveData<Boolean>()

    /**
     * 返回文本结果
     */
    val resultText = MutableLiveData<String>()

    /**
     * 位置查询结果
     */
    val locationId = MutableLiveData<Int>()

    /**
     * 默认页码
     */
    val defaultPageNum = 1

    //已缓存的地图点位ID
    var selectedIds = CopyOnWriteArrayList<Int>()

    /**
     * 最大钓点缓存
     */
    val maxCacheSize = 100

    /**
     * 地图分页大小
     */
    val mapPageSize = 50

    /**
     * 获取用户收益的草稿
     */
    fun loadWithdrawDraft(): WithdrawCashBean? {
        // Stays null unless the user is logged in and a non-empty stored draft parses. Any
        // exception from the store or the parser is logged and also leaves null, so callers get
        // null instead of a throw.
        var withdrawCashBean: WithdrawCashBean? = null
        try {
            if (UserRepository.isLogin) {
                // The key joins a fixed prefix with the current user id, so each account keeps its
                // own draft. saveWithdrawDraft builds the same key, which links the two methods.
                // When getSpStore() is null the string is null, TextUtils.isEmpty treats it as
                // empty, and the method returns null.
                val jsonString = ServerConfig.getSpStore()
                    ?.string("INCOME_EDIT-${UserRepository.currentUser?.userId}")
                Logger.info("获取WithdrawCash 草稿 $jsonString")
                if (!TextUtils.isEmpty(jsonString)) {
                    withdrawCashBean = JsonUtil.parseObject(
                        jsonString,
                        WithdrawCashBean::class.java
                    )
                }
            }
        } catch (ex: Exception) {
            Logger.error("获取WithdrawCash 草稿 失败 ${ex.message}")
        }
        return withdrawCashBean
    }

    /**
     * 保存用户收益到草稿
     */
    fun saveWithdrawDraft(bean: WithdrawCashBean): Boolean {
        try {
            // Serializes the whole bean and writes it under the same per-user key that
            // loadWithdrawDraft reads. With no current user, the string template renders the id as
            // the text null. The result is true whenever nothing here throws, which includes the
            // case where getSpStore() gives null and the safe call skips the write.
            val jsonString = JsonUtil.toJSONString(bean)
            ServerConfig.getSpStore()?.put(
                "INCOME_EDIT-${UserRepository.currentUser?.userId}",
                jsonString
            )
            Logger.debug("保存WithdrawCash 草稿 $jsonString")
            return true
        } catch (ex: Exception) {
            Logger.error("保存WithdrawCash 草稿失败：${ex.message}")
        }
        return false
    }

    /**
     * 获取的探钓访问网址
     */
    fun fetchExplorationRedirectUrl(callback: ((String?) -> Unit)?) {
        // Reads one server-side variable by key and passes its variableVal to the caller. The
        // caller is invoked once, with null on a failed result, a failed request, or a success
        // without data. No loading state or toast is shown.
        commonRepository.getVariableConfig(
            key = "pun_exploration_redirect_url",
            callback = object : ApiCallback3<ApiResult<VariableConfInfoBean>> {
                override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
                    callback?.invoke(result?.data?.variableVal)
                }

                override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {
                    callback?.invoke(null)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    callback?.invoke(null)
                }
            }
        )
    }

    /**
     * 加载文本结果
     */
    fun loadResultText(param: String? = null) {
        // This is a blocking load: onLoading here is paired with onLoadSuccess or onLoadFailure in
        // each of the three branches below.
        onLoading()
        commonRepository.requestAiResult(
            param,
            object : ApiCallback3<ApiResult<String>> {
                override fun onSuccess(result: ApiResult<String>?) {
                    onLoadSuccess()
                    // resultText gets a value on every path: the data on success, null on either
                    // failure. An observer therefore always learns that the request ended. Because
                    // this is postValue, several quick posts may reach observers only as the
                    // latest value.
                    resultText.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<String>?) {
                    onLoadFailure()
                    toastShort(result?.msg)
                    resultText.postValue(null)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                    resultText.postValue(null)
                }
            })
    }

    /**
     * 根据ID获取文本
     */
    fun loadTextById(id: String, callback: ((String) -> Unit)? = null) {
        onLoading()
        commonRepository.getStringById(
            id,
            object : ApiCallback3<ApiResult<String>> {
                override fun onSuccess(result: ApiResult<String>?) {
                    onLoadSuccess()
                    // A success without data ends the loading state but returns before the
                    // callback, so the caller hears nothing. Failures also skip the callback; they
                    // only toast and end loading.
                    val data = result?.data ?: return
                    callback?.invoke(data)
                }

                override fun onFailure(result: ApiResult<String>?) {
                    toastShort(result?.msg)
                    onLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                    onLoadFailure()
                }
            })
    }

    /**
     * 获取晒图详情
     */
    fun loadShowDetail(goodsId: String, callback: ((ShowDetailBean) -> Unit)? = null) {
        onLoading()
        showRepository.getShowDetail(
            goodsId,
            object : ApiCallback3<ApiResult<ShowDetailBean>> {
                override fun onSuccess(result: ApiResult<ShowDetailBean>?) {
                    onLoadSuccess()
                    val data = result?.data ?: return
                    callback?.invoke(data)
                }

                override fun onFailure(result: ApiResult<ShowDetailBean>?) {
                    // When the server message contains the app_del string resource, the toast
                    // shows show_detail_video_null instead. Any other message is toasted as
                    // received. The !! on the next line is reached only after the isEmpty check
                    // has ruled out null.
                    val msg = result?.msg
                    if (!TextUtils.isEmpty(msg)) {
                        val delText = DratetiaApplication.getInstance()?.getString(R.string.app_del) ?: ""
                        if (msg!!.contains(delText)) {
                            toastShort(
                                DratetiaApplication.getInstance()?.getString(R.string.show_detail_video_null) ?: ""
                            )
                        } else {
                            toastShort(result?.msg)
                        }
                    } else {
                        toastShort(result?.msg)
                    }
                    onLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                    onLoadFailure()
                }
            })
    }

    /**
     * 获取图片列表
     */
    fun loadImageList(vegId: String?, callback: (List<String>?) -> Unit) {
        onLoading()
        // The callback runs only on success, with a list that may be null. Both failure paths end
        // loading and toast without calling it, so a caller must not wait for a reply after a
        // failure.
        punctuationRepository.getImageList(
            vegId = vegId,
            callback = object : ApiCallback3<ApiResult<List<String>?>> {
                override fun onSuccess(result: ApiResult<List<String>?>?) {
                    onLoadSuccess()
                    callback.invoke(result?.data)
                }

                override fun onFailure(result: ApiResult<List<String>?>?) {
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
     * 提交图片
     */
    fun submitImages(
        imgAddress: MutableList<String>?,
        content: String,
        id: Int?,
        callback: ((success: Boolean) -> Unit)? = null
    ) {
        onLoading()
        // Every outcome ends the loading state and reports once through the optional callback:
        // true on success, false after a toast on either failure.
        punctuationRepository.submitImages(
            internalUrls = imgAddress,
            content = content,
            id = id,
            callback = object : ApiCallback3<ApiResult<Any>> {
                override fun onSuccess(result: ApiResult<Any>?) {
                    onLoadSuccess()
                    callback?.invoke(true)
                }

                override fun onFailure(result: ApiResult<Any>?) {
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

    /**
     * 删除
     */
    fun deleteItem(id: Int, callback: (String?) -> Unit) {
        onLoading()
        // All three outcomes end with onLoadSuccess, so a failed delete does not switch the screen
        // to its failure state. The caller tells the cases apart by the callback argument: a
        // string on success, null on failure.
        punctuationRepository.deleteItem(
            id = id,
            callback = object : ApiCallback3<ApiResult<String?>> {
                override fun onSuccess(result: ApiResult<String?>?) {
                    onLoadSuccess()
                    // The elvis operator turns a success with null data into an empty string, so
                    // null stays reserved for the two failure paths.
                    callback.invoke(result?.data ?: "")
                    toastShort(DratetiaApplication.getInstance()?.getString(R.string.app_del_success)?: "")
                }

                override fun onFailure(result: ApiResult<String?>?) {
                    onLoadSuccess()
                    callback.invoke(null)
                    toastShort(result?.msg)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadSuccess()
                    callback.invoke(null)
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                }
            })
    }

    /**
     * 取消收藏
     */
    fun cancelCollect(id: Int, callback: (String?) -> Unit) {
        onLoading()
        // Same contract as deleteItem: loading always ends as a success, the callback gets a
        // string on success and null on failure, and only success shows the un_collect_success
        // toast.
        punctuationRepository.cancelCollect(
            id,
            object : ApiCallback3<ApiResult<String?>> {
                override fun onSuccess(result: ApiResult<String?>?) {
                    onLoadSuccess()
                    callback.invoke(result?.data ?: "")
                    toastShort(DratetiaApplication.getInstance()?.getString(R.string.un_collect_success) ?: "")
                }

                override fun onFailure(result: ApiResult<String?>?) {
                    onLoadSuccess()
                    callback.invoke(null)
                    toastShort(result?.msg)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadSuccess()
                    callback.invoke(null)
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                }
            })
    }

    /**
     * 收藏
     */
    fun collect(id: Int, callback: (CollocationGoodsSelectBean?) -> Unit) {
        onLoading()
        punctuationRepository.collect(
            id,
            object : ApiCallback3<ApiResult<CollocationGoodsSelectBean?>?> {
                override fun onSuccess(result: ApiResult<CollocationGoodsSelectBean?>?) {
                    onLoadSuccess()
                    // Unlike deleteItem and cancelCollect, a success without data returns here,
                    // with no callback and no success toast. Failures still call back with null.
                    val data = result?.data ?: return
                    callback.invoke(data)
                    toastShort(DratetiaApplication.getInstance()?.getString(R.string.collect_success) ?: "")
                }

                override fun onFailure(result: ApiResult<CollocationGoodsSelectBean?>?) {
                    onLoadSuccess()
                    callback.invoke(null)
                    toastShort(result?.msg)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadSuccess()
                    callback.invoke(null)
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                }
            })
    }

    /**
     * 加载排行榜
     */
    fun loadRanking(province: String?, cityName: String?, pageNum: Int, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        // Province is sent only when cityName is null or empty, so the city filter wins. For
        // example, province A with city B sends only B; province A with an empty city sends A.
        punctuationRepository.getRanking(
            province = if (TextUtils.isEmpty(cityName)) province else null,
            cityName = cityName,
            pageNum = pageNum,
            callback = object : ApiCallback3<ApiResult<PunctuationRankingBaseBean?>> {
                override fun onSuccess(result: ApiResult<PunctuationRankingBaseBean?>?) {
                    onPageLoadSuccess()
                    // Only non-null data is posted. A failure, or a success without data, leaves
                    // rankingPage holding its previous value while the page state reports the
                    // outcome.
                    result?.data?.let { rankingPage.postValue(it) }
                }

                override fun onFailure(result: ApiResult<PunctuationRankingBaseBean?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 按默认页码加载排行榜
     */
    fun loadDefaultRanking(province: String?, cityName: String?, showLoading: Boolean) {
        // Requests page defaultPageNum, which is page 1.
        loadRanking(province, cityName, defaultPageNum, showLoading)
    }

    /**
     * 加载用户钓点
     */
    fun loadUserPunctuations(
        targetUserId: String,
        pageNum: Int,
        pageSize: Int,
        showLoading: Boolean,
        orderBy: String? = null
    ) {
        // showLoading controls only whether the page loading state is entered. The success and
        // failure calls below run either way.
        if (showLoading) onPageLoading()
        punctuationRepository.getUserPunctuations(
            sceneUserId = targetUserId,
            pageNum = pageNum,
            pageSize = pageSize,
            orderBy = orderBy,
            callback = object : ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>?>> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunctuationDetailBean>?>?) {
                    onPageLoadSuccess()
                    result?.data?.run {
                        // The requested page number is written into the returned page before
                        // posting. Observers therefore get the page index that was asked for,
                        // whatever the response itself carried in that field.
                        page = pageNum
                        userPunctuationPage.postValue(this)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunctuationDetailBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 加载我的收益
     */
    fun loadEarningLog(
        punId: String? = null,
        sceneUserId: String? = null,
        pageNum: Int,
        pageSize: Int,
        showLoading: Boolean
    ) {
        if (showLoading) onPageLoading()
        // punId and sceneUserId default to null and are passed through as optional filters. The
        // result is stamped with pageNum the same way as in loadUserPunctuations.
        punctuationRepository.getEarningLog(
            punId = punId, sceneUserId = sceneUserId, pageNum = pageNum, pageSize = pageSize,
            callback = object : ApiCallback3<ApiResult<PageDataBean<PunEarningLogBean>?>> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunEarningLogBean>?>?) {
                    onPageLoadSuccess()
                    result?.data?.run {
                        page = pageNum
                        earningLogPage.postValue(this)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunEarningLogBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 加载我的收益
     */
    fun loadEarningAmount(punId: Int? = null, pageNum: Int, pageSize: Int) {
        // No loading state is entered here, yet both outcomes still call onPageLoadSuccess or
        // onPageLoadFailure. A caller that wants a spinner has to start it itself.
        punctuationRepository.getEarningAmount(
            punId = punId, pageNum = pageNum, pageSize = pageSize,
            callback = object : ApiCallback3<ApiResult<PageDataBean<PunEarningAmountBean>?>> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunEarningAmountBean>?>?) {
                    onPageLoadSuccess()
                    // Posting happens only when data is present, after the page is stamped with
                    // the requested pageNum.
                    if (result?.data != null) {
                        result.data!!.run {
                            page = pageNum
                            earningAmountPage.postValue(this)
                        }
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunEarningAmountBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 加载收益概况
     */
    fun loadEarningSummary() {
        // Uses the single-method ApiCallback, so only success is handled here. A failure leaves
        // earningLogSummary and the page state as they were. A success always calls
        // onPageLoadSuccess and posts only non-null data.
        punctuationRepository.getEarningSummary(
            callback = object : ApiCallback<ApiResult<PunEarningLogSummaryBean?>?> {
                override fun onSuccess(result: ApiResult<PunEarningLogSummaryBean?>?) {
                    onPageLoadSuccess()
                    if (result?.data != null) {
                        earningLogSummary.postValue(result.data!!)
                    }
                }
            })
    }

    /**
     * 提交提现
     */
    fun submitWithdraw(
        params: WithdrawCashBean,
        callback: ((success: Boolean) -> Unit)? = null
    ) {
        onLoading()
        // Every outcome ends the loading state with onLoadSuccess, and the callback carries the
        // result: true on success, false after a toast. The bean is sent whole; it is the same
        // type that saveWithdrawDraft stores.
        punctuationRepository.submitWithdraw(
            params,
            callback = object : ApiCallback3<ApiResult<Any>> {
                override fun onSuccess(result: ApiResult<Any>?) {
                    onLoadSuccess()
                    callback?.invoke(true)
                }

                override fun onFailure(result: ApiResult<Any>?) {
                    onLoadSuccess()
                    toastShort(result?.msg)
                    callback?.invoke(false)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadSuccess()
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                    callback?.invoke(false)
                }
            })
    }

    /**
     * 钓点搜索
     */
    fun loadPunctuationList(
        content: String? = null,
        sceneUserId: String? = null,
        pageNum: Int,
        pageSize: Int,
        showLoading: Boolean
    ) {
        if (showLoading) onPageLoading()
        // content and sceneUserId are optional filters. The page goes to searchPunctuationPage,
        // separate from punctuationPage and userPunctuationPage, so a search does not replace the
        // data those fields hold.
        punctuationRepository.searchPunctuations(
            content = content, sceneUserId = sceneUserId, pageNum = pageNum, pageSize = pageSize,
            callback = object : ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>?>> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunctuationDetailBean>?>?) {
                    onPageLoadSuccess()
                    if (result?.data != null) {
                        result.data!!.run {
                            page = pageNum
                            searchPunctuationPage.postValue(this)
                        }
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunctuationDetailBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }


    /**
     * 加载探钓分页
     */
    fun loadExplorationRecords(pageNum: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        // Paged exploration records. The page is stamped with pageNum and posted only when data
        // exists; both failures show the page failure state.
        punctuationRepository.getExplorationRecords(
            pageNum = pageNum,
            pageSize = pageSize,
            callback = object : ApiCallback3<ApiResult<PageDataBean<ExplorationRecordBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<ExplorationRecordBean>?>?) {
                    onPageLoadSuccess()
                    result?.data?.run {
                        page = pageNum
                        explorationRecordPage.postValue(this)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<ExplorationRecordBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 加载探钓状态
     */
    fun loadExplorationStatus() {
        // A logged-out user gets null posted at once and no request is made. For logged-in users
        // both failure handlers are empty, so explorationStatus keeps its last value and no
        // loading state is touched.
        if (!UserRepository.isLogin) {
            explorationStatus.postValue(null)
            return
        }
        punctuationRepository.getExplorationStatus(
            callback = object :
                ApiCallback3<ApiResult<PunctuationExplorationStatusBean?>?> {
                override fun onSuccess(result: ApiResult<PunctuationExplorationStatusBean?>?) {
                    // A success with null data is posted as null, the same value a logged-out user
                    // receives.
                    explorationStatus.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<PunctuationExplorationStatusBean?>?) {

                }

                override fun onRequestFailure(throwable: Throwable) {

                }
            })
    }

    /**
     * 加载我的钓点数量
     */
    fun loadPunctuationCount() {
        punctuationRepository.getPunctuationCount(
            callback = object : ApiCallback3<ApiResult<Int?>?> {
                override fun onSuccess(result: ApiResult<Int?>?) {
                    // A missing count becomes 0 before posting. Failures post nothing, so
                    // punctuationCount keeps any earlier value.
                    val data = result?.data ?: 0
                    punctuationCount.postValue(data)
                }

                override fun onFailure(result: ApiResult<Int?>?) {

                }

                override fun onRequestFailure(throwable: Throwable) {
                }
            })
    }

    /**
     * 加载钓点详情
     */
    fun loadPunctuationDetail(
        id: Int,
        latitude: Double? = null,
        longitude: Double? = null,
        showLoading: Boolean?
    ) {
        Logger.debug("==============punctuationDetails=============")
        // showLoading is nullable, and only an explicit true enters the page loading state; null
        // and false behave the same.
        if (showLoading == true) onPageLoading()
        punctuationRepository.getPunctuationDetail(
            id = id, lat = latitude, lng = longitude,
            callback = object : ApiCallback3<ApiResult<PunctuationDetailBean?>?> {
                override fun onSuccess(result: ApiResult<PunctuationDetailBean?>?) {
                    // onPageLoadSuccess runs on every success, even when showLoading was not true.
                    // A success with null data posts nothing.
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    punctuationDetail.postValue(data)
                }

                override fun onFailure(result: ApiResult<PunctuationDetailBean?>?) {
                    if (showLoading == true) {
                        // Failures change the page state only when showLoading was true. A result
                        // code beginning with 300 ends loading as a success and posts null to
                        // punctuationDetail. Any other code, including a null one, shows the page
                        // failure state.
                        if (result?.code?.startsWith("300") == true) {
                            onPageLoadSuccess()
                            punctuationDetail.postValue(null)
                        } else {
                            onPageLoadFailure()
                        }
                    }
                }

                override fun onRequestFailure(throwable: Throwable) {
                    if (showLoading == true) onPageLoadFailure()
                }
            })
    }

    /**
     * 刷新钓点详情
     */
    fun refreshPunctuationDetail(id: Int, latitude: Double? = null, longitude: Double? = null) {
        Logger.debug("================punctuationDetailsChange============")
        // Requests the same detail as loadPunctuationDetail but posts to punctuationDetailChange,
        // so observers of punctuationDetail are not triggered again. It enters no loading state
        // and ignores failures, yet a success still calls onPageLoadSuccess.
        punctuationRepository.getPunctuationDetail(
            id = id, lat = latitude, lng = longitude,
            callback = object : ApiCallback3<ApiResult<PunctuationDetailBean?>?> {
                override fun onSuccess(result: ApiResult<PunctuationDetailBean?>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    punctuationDetailChange.postValue(data)
                }

                override fun onFailure(result: ApiResult<PunctuationDetailBean?>?) {

                }

                override fun onRequestFailure(throwable: Throwable) {

                }
            })
    }

    /**
     * 获取钓点详情
     */
    fun fetchPunctuationDetail(id: Int, callback: ((PunctuationDetailBean) -> Unit)? = null) {
        onLoading()
        // Sends no coordinates and returns the detail through the callback instead of LiveData,
        // under a blocking load with toasts on failure. A success without data ends loading and
        // skips the callback.
        punctuationRepository.getPunctuationDetail(
            id = id, lat = null, lng = null,
            callback = object : ApiCallback3<ApiResult<PunctuationDetailBean?>?> {
                override fun onSuccess(result: ApiResult<PunctuationDetailBean?>?) {
                    onLoadSuccess()
                    val data = result?.data ?: return
                    callback?.invoke(data)
                }

                override fun onFailure(result: ApiResult<PunctuationDetailBean?>?) {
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
     * 加载探钓排名
     */
    fun loadExplorationRanking(
        province: String?,
        cityName: String?,
        latitude: Double?,
        longitude: Double?,
        isShowPageLoading: Boolean
    ) {
        if (isShowPageLoading) onPageLoading()
        // latitude is passed as minLat and longitude as maxLng. As in loadRanking, province goes
        // out only when cityName is empty. A success without data posts nothing.
        punctuationRepository.getExplorationRanking(
            province = if (TextUtils.isEmpty(cityName)) province else null,
            cityName = cityName,
            minLat = latitude,
            maxLng = longitude,
            callback = object : ApiCallback3<ApiResult<List<ExplorationRankingBean>?>?> {
                override fun onSuccess(result: ApiResult<List<ExplorationRankingBean>?>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    explorationRankingList.postValue(data)
                }

                override fun onFailure(result: ApiResult<List<ExplorationRankingBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 加载钓场集合
     */
    fun loadPunctuationPage(params: PunctuationParams, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        punctuationRepository.getPunctuationPage(
            parameter = params,
            callback = object : ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunctuationDetailBean>?>?) {
                    onPageLoadSuccess()
                    result?.data?.run {
                        // params.pageNum must be non-null whenever data comes back, because the !!
                        // throws otherwise. The stamped page index comes from the request params,
                        // not from the response.
                        this.page = params.pageNum!!
                        punctuationPage.postValue(this)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunctuationDetailBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 无加载状态地刷新钓场集合
     */
    fun refreshPunctuationPage(params: PunctuationParams) {
        // Same request and posting as loadPunctuationPage, but with no page state calls and silent
        // failures. The current list stays on screen until new data arrives.
        punctuationRepository.getPunctuationPage(
            parameter = params,
            callback = object : ApiCallback3<ApiResult<PageDataBean<PunctuationDetailBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunctuationDetailBean>?>?) {
                    result?.data?.run {
                        this.page = params.pageNum!!
                        punctuationPage.postValue(this)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunctuationDetailBean>?>?) {
                }

                override fun onRequestFailure(throwable: Throwable) {
                }
            })
    }


    /**
     * 发布钓场
     */
    fun publishPunctuation(parameter: PunctuationPublishParams, callback: ((success: Boolean) -> Unit)? = null) {
        onLoading()
        // Ends the loading state with onLoadSuccess on every outcome. The callback reports true or
        // false, and only the two failures toast.
        punctuationRepository.publishPunctuation(
            publishParams = parameter,
            callback = object : ApiCallback3<ApiResult<String?>?> {
                override fun onSuccess(result: ApiResult<String?>?) {
                    onLoadSuccess()
                    callback?.invoke(true)
                }

                override fun onFailure(result: ApiResult<String?>?) {
                    onLoadSuccess()
                    toastShort(result?.msg)
                    callback?.invoke(false)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadSuccess()
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                    callback?.invoke(false)
                }
            })
    }

    /**
     * 监管选择列表
     */
    fun loadSuperviseOptions() {
        // Built locally from four fixed beans, 0 through 3 in that order, and posted without any
        // request.
        val options = mutableListOf<SuperviseBean>()
        options.add(SuperviseBean(0))
        options.add(SuperviseBean(1))
        options.add(SuperviseBean(2))
        options.add(SuperviseBean(3))
        superviseList.postValue(options)
    }

    /**
     * 加载鱼种分页：根据关键字
     */
    fun loadFishPage(keyword: String?, pageNum: Int, pageSize: Int, showLoading: Boolean) {
        if (showLoading) onPageLoading()
        // Keyword search over the fish list with layerType left null. loadHotFishPage and
        // fingerlingBrief call the same repository method with other arguments.
        punctuationRepository.getFishPage(
            content = keyword,
            layerType = null,
            pageNum = pageNum,
            pageSize = pageSize,
            callback = object : ApiCallback3<ApiResult<PageDataBean<FishBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<FishBean>?>?) {
                    onPageLoadSuccess()
                    result?.data?.run {
                        page = pageNum
                        fishPage.postValue(this)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<FishBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 鱼种简介
     */
    val fingerlingBriefLiveData = MutableLiveData<FingerlingBriefBean?>()

    /**
     * The brief of one fish: its row in the fish list, looked for page by page from [pageNum], read
     * as a brief (name, alias, picture).
     */
    fun fingerlingBrief(id: Int, pageNum: Int = 1) {
        // pageSize is fixed at 100 here. For example, an id that is 250th in the list is found on
        // page 3, after pages 1 and 2 miss and each report hasNextPage.
        punctuationRepository.getFishPage(
            content = null, layerType = null, pageNum = pageNum, pageSize = 100,
            callback = object : ApiCallback3<ApiResult<PageDataBean<FishBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<FishBean>?>?) {
                    // When the id is absent from this page, the return run block either recurses
                    // to pageNum + 1 or, with no next page, ends without posting, so the LiveData
                    // keeps its last brief. A failure on any page also ends the search silently.
                    val fish = result?.data?.list?.firstOrNull { it.id == id }
                        ?: return run { if (result?.data?.hasNextPage == true) fingerlingBrief(id, pageNum + 1) }
                    // Only content, alias and img are copied from the matched fish into a new
                    // FingerlingBriefBean.
                    fingerlingBriefLiveData.postValue(FingerlingBriefBean().apply {
                        content = fish.content
                        alias = fish.alias
                        img = fish.img
                    })
                }

                override fun onFailure(result: ApiResult<PageDataBean<FishBean>?>?) {}

                override fun onRequestFailure(throwable: Throwable) {}
            })
    }


    /**
     * 加载热门鱼种 分页
     */
    fun loadHotFishPage(pageSize: Int? = null) {
        // Asks for layerType 1, page 1 only, with 12 entries unless a pageSize is given.
        punctuationRepository.getFishPage(
            content = null, layerType = 1, pageNum = 1, pageSize = pageSize ?: 12,
            callback = object : ApiCallback3<ApiResult<PageDataBean<FishBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<FishBean>?>?) {
                    // A non-empty list goes to fishList. An empty list or either failure falls
                    // back to loadHotFishCache, which posts to hotFishes instead. An observer of
                    // only one of the two fields sees only one of these outcomes.
                    if (result?.data?.list.isNullOrEmpty()) {
                        loadHotFishCache()
                    } else {
                        fishList.postValue(result?.data?.list)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<FishBean>?>?) {
                    loadHotFishCache()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    loadHotFishCache()
                }
            })
    }

    /**
     * 读取鱼种缓存
     */
    fun loadHotFishCache() {
        // Reads the FISH_HOT entry from the store. The anonymous TypeToken subclass passes the
        // full List<FishBean> type to the parser. A missing or empty entry posts an empty
        // ArrayList.
        val catchJson = ServerConfig.getSpStore()?.string("FISH_HOT")
        if (!TextUtils.isEmpty(catchJson)) {
            hotFishes.postValue(JsonUtil.parseArray(catchJson, object : TypeToken<List<FishBean>>() {}.type))
        } else {
            hotFishes.postValue(ArrayList())
        }
    }

    /**
     * 按首字母加载鱼种
     */
    fun loadFishInitials(showLoading: Boolean) {
        if (showLoading) onPageLoading()
        punctuationRepository.getFishInitials(
            callback = object : ApiCallback3<ApiResult<List<FishInitialBean>?>?> {
                override fun onSuccess(result: ApiResult<List<FishInitialBean>?>?) {
                    onPageLoadSuccess()
                    val data = result?.data ?: return
                    // This local fishList shadows the field of the same name, so the flattened
                    // list goes only to hotFishes below.
                    val fishList = mutableListOf<FishBean>()
                    // Flattens the groups in order and stamps each fish's brandLetter with its
                    // group's title. For example, group A with two fish and group B with one give
                    // three items, the first two marked A. The beans are changed in place, and a
                    // group with null fingerlings is skipped.
                    for (initial in data) {
                        initial.fingerlings?.forEach {
                            it.apply {
                                brandLetter = initial.title
                                fishList.add(it)
                            }
                        }
                    }
                    hotFishes.postValue(fishList)
                }

                override fun onFailure(result: ApiResult<List<FishInitialBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 加载环境集合
     */
    fun loadEnvironments(showLoading: Boolean) {
        // An empty success and both failures end the page state as a success and fall back to the
        // ENVIRONMENT cache. This method never enters the page failure state.
        if (showLoading) onPageLoading()
        punctuationRepository.getEnvironments(
            callback = object : ApiCallback3<ApiResult<List<EnvironmentBean>>> {
                override fun onSuccess(result: ApiResult<List<EnvironmentBean>>?) {
                    onPageLoadSuccess()
                    if (!result?.data.isNullOrEmpty()) {
                        environmentList.postValue(result?.data)
                    } else {
                        loadEnvironmentCache()
                    }
                }

                override fun onFailure(result: ApiResult<List<EnvironmentBean>>?) {
                    onPageLoadSuccess()
                    loadEnvironmentCache()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadSuccess()
                    loadEnvironmentCache()
                }
            })
    }

    /**
     * 读取环境缓存
     */
    fun loadEnvironmentCache() {
        // Same shape as loadHotFishCache: it reads the ENVIRONMENT entry, parses it with a
        // TypeToken, and posts an empty list when the entry is missing or empty.
        val catchJson = ServerConfig.getSpStore()?.string("ENVIRONMENT")
        if (!TextUtils.isEmpty(catchJson)) {
            environmentList.postValue(
                JsonUtil.parseArray(
                    catchJson,
                    object : TypeToken<List<EnvironmentBean>>() {}.type
                )
            )
        } else {
            environmentList.postValue(ArrayList())
        }
    }

    /**
     * 加载最新点评
     */
    fun loadLatestComments(id: Int?) {
        // Always requests page 1 with a page size of 2, enters no loading state, and posts to the
        // same commentPage that loadComments uses. Failures post null, and a success posts its
        // data even when that is null.
        punctuationRepository.getComments(
            id, 1, 2,
            callback = object : ApiCallback3<ApiResult<PageDataBean<PunctuationCommentBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunctuationCommentBean>?>?) {
                    onPageLoadSuccess()
                    commentPage.postValue(result?.data)
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunctuationCommentBean>?>?) {
                    onPageLoadSuccess()
                    commentPage.postValue(null)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadSuccess()
                    commentPage.postValue(null)
                }
            })
    }

    /**
     * 加载点评分页
     */
    fun loadComments(
        id: Int?,
        pageNum: Int,
        pageSize: Int,
        isShowPageLoading: Boolean,
        hasImg: Boolean? = null
    ) {
        if (isShowPageLoading) onPageLoading()
        punctuationRepository.getComments(
            id, pageNum, pageSize, hasImg,
            object : ApiCallback3<ApiResult<PageDataBean<PunctuationCommentBean>?>?> {
                override fun onSuccess(result: ApiResult<PageDataBean<PunctuationCommentBean>?>?) {
                    onPageLoadSuccess()
                    val data = result?.data
                    // Only a page whose list is non-null is posted, stamped with the requested
                    // page number. Otherwise commentPage keeps its previous value, although the
                    // page state reports success.
                    if (data != null && data.list != null) {
                        data.page = pageNum
                        commentPage.postValue(data)
                    }
                }

                override fun onFailure(result: ApiResult<PageDataBean<PunctuationCommentBean>?>?) {
                    onPageLoadFailure()
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onPageLoadFailure()
                }
            })
    }

    /**
     * 标点点评
     */
    fun submitComment(params: PunctuationCommentParams, callback: ((success: Boolean) -> Unit)? = null) {
        onLoading()
        // Unlike publishPunctuation and submitWithdraw, failures here call onLoadFailure. On
        // success, the app_comment_ok toast is shown before the callback gets true.
        punctuationRepository.submitComment(
            parameter = params,
            callback = object : ApiCallback3<ApiResult<String?>?> {
                override fun onSuccess(result: ApiResult<String?>?) {
                    onLoadSuccess()
                    toastShort(DratetiaApplication.getInstance()?.getString(R.string.app_comment_ok) ?: "")
                    callback?.invoke(true)
                }

                override fun onFailure(result: ApiResult<String?>?) {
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

    /**
     * 订阅状态
     */
    fun updateSubscription() {
        onLoading()
        // submitSuccess receives true or false on every outcome, so an observer always learns the
        // request ended. Failures also toast.
        punctuationRepository.updateSubscription(
            callback = object : ApiCallback3<ApiResult<Any?>?> {
                override fun onSuccess(result: ApiResult<Any?>?) {
                    onLoadSuccess()
                    submitSuccess.postValue(true)
                }

                override fun onFailure(result: ApiResult<Any?>?) {
                    onLoadFailure()
                    submitSuccess.postValue(false)
                    toastShort(result?.msg)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    onLoadFailure()
                    submitSuccess.postValue(false)
                    toastShort(AppNetworkConfig.TEXT_FAIL)
                }
            })
    }

    /**
     * 订阅标点
     */
    fun subscribePunctuation(punId: Int?) {
        // Only the success method of ApiCallback is implemented, and it is empty. No state or UI
        // change follows from this call on any outcome.
        punctuationRepository.subscribePunctuation(
            punId = punId,
            callback = object : ApiCallback<ApiResult<Any>?> {
                override fun onSuccess(result: ApiResult<Any>?) {
                }
            })
    }

    /**
     * 上报点位ECPM
     */
    fun reportEcpm(punId: Int?, ecpm: String?, callback: (Boolean)->Unit) {
        // Calls back once: true on success, false on either failure. It touches no loading state
        // and shows no toast.
        punctuationRepository.reportEcpm(
            punId = punId, ecpm = ecpm,
            callback = object : ApiCallback3<ApiResult<Any>> {
                override fun onSuccess(result: ApiResult<Any>?) {
                    callback.invoke(true)
                }

                override fun onFailure(result: ApiResult<Any>?) {
                    callback.invoke(false)
                }

                override fun onRequestFailure(throwable: Throwable) {
                    callback.invoke(false)
                }
            }
        )
    }

    /**
     * 更新标点
     */
    fun updatePunctuation(
        parameter: PunctuationPublishParams,
        callback: ((success: Boolean) -> Unit)? = null
    ) {
        onLoading()
        // Runs under a blocking load. Failures call onLoadFailure and toast before the callback
        // gets false; success gives true.
        punctuationRepository.updatePunctuation(
            punctuationParams = parameter,
            callback = object : ApiCallback3<ApiResult<Any>> {
                override fun onSuccess(result: ApiResult<Any>?) {
                    onLoadSuccess()
                    callback?.invoke(true)
                }

                override fun onFailure(result: ApiResult<Any>?) {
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

    /**
     * 加载点位定位的次数
     */
    fun loadLocationCount(bean: MapLocationBean? = null) {
        // A logged-out user gets 0 posted with no request. Otherwise the passed bean is used
        // before LocationManager's last location; if both are null, nothing is requested or
        // posted.
        if (!UserRepository.isLogin) {
            locationId.postValue(0)
            return
        }
        val location = bean ?: LocationManager.getLastLocation()
        location?.run {
            // Coordinates are sent as strings built by templates, and the result is posted to
            // locationId even when it is null. Failures are not handled, because this ApiCallback
            // implements only onSuccess.
            goRepository.getLocationCount(
                vegId = null,
                lat = "$latitude",
                lng = "$longitude",
                callback = object : ApiCallback<ApiResult<Int?>?> {
                    override fun onSuccess(result: ApiResult<Int?>?) {
                        locationId.postValue(result?.data)
                    }
                })
        }
    }

    /**
     * 移除选择的点位
     */
    fun removeSelectedId(id: Int?) {
        // A null id is ignored. The Int is removed as an element, not used as an index, and an id
        // that is not in the list leaves it unchanged.
        id?.let {
            selectedIds.remove(it)
        }
    }

    /**
     * 重置筛选缓存，下次加载时先清空地图标点
     */
    fun resetFilters() {
        // Clearing the stored key makes the next loadMapByLocation or loadMapCities call see a
        // different key, so it calls clearMapCache before loading.
        cachedParamsJson = null
    }

    /**
     * 清理缓存
     */
    fun clearMapCache(callback: ((MapBean) -> Unit)) {
        // The callback fires only when some ids are cached. It then gets a MapBean with only
        // removeAll set, and selectedIds is emptied before the call. With nothing cached, the
        // callback is not called.
        if(selectedIds.isNotEmpty()){
            val bean = MapBean().apply {
                removeAll = true
            }
            selectedIds.clear()
            callback.invoke(bean)
        }
    }

    /**
     * 根据经纬度加载地图标点
     */
    fun loadMapByLocation(params: PunctuationParams, callback: ((MapBean) -> Unit)) {
        //对id进行排序便于对比
        val fishIds = ArrayList<Int>()
        // The fish ids are copied and sorted so that the same set in any order gives the same key;
        // for example, [7, 3] and [3, 7] both become [3, 7]. A null or empty list gives an empty
        // one.
        val fingerlingIds = params.fingerlingIds
        if (!fingerlingIds.isNullOrEmpty()) {
            fishIds.addAll(fingerlingIds)
        }
        if (fishIds.size > 1) fishIds.sortWith(compareBy { it })
        // The comparison key holds only environment, sorted fish ids, province and city, with no
        // coordinates. Moving the map with the same filters therefore keeps the cached ids, and
        // postMap adds only new points.
        val params0 = PunctuationParams(
            environmentId = params.environmentId,
            fingerlingIds = fishIds,
            province = params.province,
            city = params.city
        )
        val jsonParams = JsonUtil.toJSONString(params0)
        Logger.debug("根据城市经纬度加载数据")
        Logger.debug("当前缓存参数:$cachedParamsJson")
        Logger.debug("最新传入参数:$jsonParams")
        // A filter change, or the first call after resetFilters, clears the map through the
        // callback before the new key is stored. The request is sent in both cases.
        if (jsonParams != cachedParamsJson) {
            Logger.debug("punctuationMapList 清空缓存数据 $cachedParamsJson $jsonParams")
            clearMapCache(callback)
        }
        cachedParamsJson = jsonParams
        // The request itself carries the coordinates, a fixed page 1 of mapPageSize (50) entries,
        // and the caller's unsorted fish ids. Province and city are not part of it.
        val p = PunctuationParams(
            environmentId = params.environmentId,
            fingerlingIds = params.fingerlingIds,
            pageNum = 1,
            pageSize = mapPageSize,
            latitude = params.latitude,
            longitude = params.longitude
        )
        punctuationRepository.getMapByLocation(
            parameter = p,
            callback = object : ApiCallback3<ApiResult<List<MapDetailBean>?>?> {
                override fun onSuccess(result: ApiResult<List<MapDetailBean>?>?) {
                    // Failures are ignored, so after a clear the map stays empty until a later
                    // call succeeds.
                    postMap(result, callback)
                }

                override fun onFailure(result: ApiResult<List<MapDetailBean>?>?) {
                }

                override fun onRequestFailure(throwable: Throwable) {
                }
            })
    }

    /**
     * 根据城市加载地图标点
     */
    fun loadMapCities(
        params: PunctuationParams,
        clearAll: Boolean? = false,
        callback: ((MapBean) -> Unit)
    ) {
        // With both city and province empty, the method returns before touching cachedParamsJson
        // or sending a request, and the callback is not called.
        if (TextUtils.isEmpty(params.city) && TextUtils.isEmpty(params.province)) {
            Logger.debug("城市或者省份为空")
            return
        }
        //对id进行排序便于对比
        val fishIds = ArrayList<Int>()
        val fingerlingIds = params.fingerlingIds
        if (!fingerlingIds.isNullOrEmpty()) {
            fishIds.addAll(fingerlingIds)
        }
        if (fishIds.size > 1) fishIds.sortWith(compareBy { it })
        val p = PunctuationParams(
            environmentId = params.environmentId,
            fingerlingIds = fishIds,
            province = params.province,
            city = params.city
        )
        val jsonParams = JsonUtil.toJSONString(p)
        Logger.debug("根据城市名称加载数据")
        Logger.debug("当前缓存参数:$cachedParamsJson")
        Logger.debug("最新传入参数:$jsonParams")
        Logger.debug("根据城市名称:${params.city} 加载城市数据")
        // clearAll set to true forces the clear even when the key is unchanged; a null clearAll
        // acts like false.
        if (jsonParams != cachedParamsJson || clearAll == true) {
            Logger.debug("punctuationMapCityList 清空缓存数据 $cachedParamsJson $jsonParams")
            clearMapCache(callback)
        }
        cachedParamsJson = jsonParams
        // Unlike loadMapByLocation, the caller's params are sent as given, with the fish ids
        // unsorted and whatever paging and coordinates they carry.
        punctuationRepository.getMapByCity(
            parameter = params,
            callback = object : ApiCallback3<ApiResult<List<MapDetailBean>?>?> {
                override fun onSuccess(result: ApiResult<List<MapDetailBean>?>?) {
                    postMap(result, callback)
                }

                override fun onFailure(result: ApiResult<List<MapDetailBean>?>?) {
                }

                override fun onRequestFailure(throwable: Throwable) {
                }
            })
    }


    /**
     * 处理地图钓点
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun postMap(
        result: ApiResult<List<MapDetailBean>?>?,
        callback: (MapBean) -> Unit
    ) {
        // Builds one MapBean per response so the map and selectedIds change together. Null data
        // returns without calling back.
        val mapBean = MapBean()
        if (result?.data != null) {
            val addList = result.data!!
            Logger.debug("请求到的数据总数：${addList.size}")
            // addBean starts as a new empty list, so the safe calls on it below act on this list.
            mapBean.addBean = mutableListOf()
            //与本地缓存进行对比
            if (selectedIds.isNotEmpty()) {
                // When ids are cached and the response is empty, the method returns before the
                // callback, and the map keeps what it shows.
                if (addList.isEmpty()) return
                // Only points whose id is not cached are added. For example, cached ids {1, 2, 3}
                // and a response of 2, 3, 4, 5 give 4 and 5.
                mapBean.addBean?.addAll(addList.filter {  item->
                    selectedIds.none { id-> item.id==id }
                })
                if (!mapBean.addBean.isNullOrEmpty() && mapBean.addBean!!.size > 0) {
                    val addSize = mapBean.addBean!!.size
                    val selfSize = selectedIds.size
                    // With 100 or more new points, removeAll is set and the cache is emptied. The
                    // loop below then stores every new id, so after this branch the set can hold
                    // more than maxCacheSize ids.
                    if (addSize >= maxCacheSize) {
                        Logger.debug("本地：$selfSize 新增：$addSize 新增大于等于${maxCacheSize}，全部移除${selfSize}条")
                        mapBean.removeAll = true
                        selectedIds.clear()
                    } else {
                        // Otherwise any overflow is trimmed. For example, 80 cached plus 30 new
                        // make 110, which is above 100, so 10 ids must go.
                        val totalSize = selfSize + addSize
                        if (totalSize > maxCacheSize) {
                            val needRemoveSize = totalSize - maxCacheSize
                            Logger.debug("本地：$selfSize 新增：$addSize 总条数${totalSize}大于：$maxCacheSize 待移除：${needRemoveSize}条")
                            val needRemoveIds = mutableListOf<Int>()
                            // Candidates for removal are cached ids absent from this response, so
                            // points the server returned again are kept. The first needRemoveSize
                            // candidates are taken in list order, and since ids are appended, the
                            // oldest go first. With 80 cached, 10 of them in the response, there
                            // are 70 candidates; the first 10 are dropped, leaving 70, and the 30
                            // new ids bring the set back to 100.
                            selectedIds.filter{ id->
                                addList.none { it.id==id}
                            }.forEach {
                                needRemoveIds.add(it)
                            }
                            // If there are fewer candidates than needed, all of them are removed,
                            // and the set ends above maxCacheSize.
                            if (needRemoveIds.size > needRemoveSize) {
                                mapBean.removeBean?.addAll(
                                    needRemoveIds.subList(
                                        0,
                                        needRemoveSize
                                    )
                                )
                            } else {
                                mapBean.removeBean?.addAll(needRemoveIds)
                            }
                            // Ids are added to removeBean only when that list exists, and removeIf
                            // then drops the same ids from the cache. removeIf is the Java 8
                            // Collection method, available on Android from API 24, which matches
                            // the RequiresApi level on this method.
                            selectedIds.removeIf { mapBean.removeBean!!.contains(it) }
                            Logger.debug("已成功移除：${mapBean.removeBean?.size}个 本地条数：${selectedIds.size}")
                        } else {
                            Logger.debug("本地：$selfSize 新增：$addSize 总条数：$totalSize")
                        }
                    }
                    // New ids are appended only if not already present, so this step adds no
                    // duplicates.
                    mapBean.addBean?.forEach{ item->
                        if(selectedIds.none { it==item.id }){
                            selectedIds.add(item.id)
                        }
                    }

                } else {
                    Logger.debug("====没有新增的====")
                }
            } else if (addList.isNotEmpty()) {
                // With an empty cache, every returned point is added and its id recorded, in
                // response order.
                mapBean.addBean?.addAll(addList)
                Logger.debug("本地：${selectedIds.size} 新增：${mapBean.addBean?.size}")
                mapBean.addBean?.forEach{
                    selectedIds.add(it.id)
                }
            }
            // This runs for any non-null data except the early return above. For example, an empty
            // cache and an empty response call back with an empty addBean and nothing to remove.
            callback.invoke(mapBean)
        }
    }
}
