/*
 * Fetches and submits data for the pro punctuation features through four repositories that are
 * created on first use. Results reach the UI in one of two ways: they are posted to the
 * MutableLiveData fields, or passed to an optional Boolean or bean callback. Each request method
 * is asynchronous and makes one repository call. A method that starts a loading state from the
 * base view model ends it in each of its callback branches, and some failure paths post null so
 * observers can tell a failed call from one still running. Paged loaders stamp the requested page
 * number onto the returned PageDataBean before posting it. The builder methods return fixed option
 * lists without any network call.
 */
package com.dratetia.mall.mvvm.viewmodel

import com.dratetia.mall.event.professio.PunctuationProWithdrawEvent
import androidx.lifecycle.MutableLiveData
import com.quaromex.klib.http.ApiCallback
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationProMPrepayParams
import com.dratetia.mall.api.params.professio.PunctuationProAddParams
import com.dratetia.mall.api.params.professio.PunctuationProCompleteRecordPageParams
import com.dratetia.mall.api.params.professio.PunctuationProCompleteRecordParams
import com.dratetia.mall.api.params.professio.PunctuationProParams
import com.dratetia.mall.api.params.professio.PunctuationProPrepayParams
import com.dratetia.mall.api.params.professio.PunctuationProSaleParams
import com.dratetia.mall.api.params.professio.PunctuationProWithdrawBean
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.UserBean
import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.dratetia.mall.bean.professio.PunctuationProActivateTypeBean
import com.dratetia.mall.bean.professio.PunctuationProAlipayBean
import com.dratetia.mall.bean.professio.PunctuationProBillBean
import com.dratetia.mall.bean.professio.PunctuationProBuyBean
import com.dratetia.mall.bean.professio.PunctuationProCompleteRecordBean
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.bean.professio.PunctuationProMPrepayBean
import com.dratetia.mall.bean.professio.PunctuationProMRechargeInfoBean
import com.dratetia.mall.bean.professio.PunctuationProPrepayBean
import com.dratetia.mall.bean.professio.PunctuationProSaleDetailBean
import com.dratetia.mall.bean.professio.PunctuationProSoleBean
import com.dratetia.mall.bean.professio.PunctuationProTypeBean
import com.dratetia.mall.bean.professio.PunctuationProWalletBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.PunctuationProActivateBean
import com.dratetia.mall.bean.punctuation.PunctuationProActivateItemBean
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.constants.AppNetworkConfig
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.PunctuationProRepository
import com.dratetia.mall.mvvm.repository.PunctuationRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.util.JsonUtil
import org.greenrobot.eventbus.EventBus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratetia.mall.event.UploadEvent

/**
 * Extends MVVMBaseViewModel, whose loading, page loading and toastShort helpers are called from
 * the callbacks throughout.
 */
class PunctuationProViewModel : MVVMBaseViewModel() {

    /**
     * The paged fields here and below receive beans whose page number was set by their loader, so
     * observers can tell which request a page answers.
     */
    val billPage = MutableLiveData<PageDataBean<PunctuationProBillBean>>()
    val detail = MutableLiveData<PunctuationProDetailBean>()
    val detailPage = MutableLiveData<PageDataBean<PunctuationProDetailBean>>()
    val wallet = MutableLiveData<PunctuationProWalletBean>()
    /**
     * Receives null when prepay fails, even though the type is declared non-null; observers must
     * treat null as failure.
     */
    val prepay = MutableLiveData<PunctuationProPrepayBean>()
    val types = MutableLiveData<List<PunctuationProTypeBean>>()
    /**
     * Set only by checkStatus, and only with a non-null server value; failures leave the previous
     * value in place.
     */
    val activeFlag = MutableLiveData<Boolean>()
    val activateItems = MutableLiveData<List<PunctuationProActivateItemBean>>()
    /**
     * Nullable on purpose: null reports a failed member prepayment, or a success that carried no
     * data.
     */
    val mPrepay = MutableLiveData<PunctuationProMPrepayBean?>()

    val mRechargeInfo = MutableLiveData<PunctuationProMRechargeInfoBean>()
    /**
     * Silent background fetch with no loading state or toast; mRechargeInfo changes only for
     * non-null data, so failures keep the last value.
     */
    fun loadMRechargeInfo() {
        proRepository.getMRechargeInfo(object : ApiCallback3<ApiResult<PunctuationProMRechargeInfoBean>> {
            override fun onFailure(result: ApiResult<PunctuationProMRechargeInfoBean>?) {

            }

            override fun onSuccess(result: ApiResult<PunctuationProMRechargeInfoBean>?) {
                result?.data?.let {
                    mRechargeInfo.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Holds one of three values set by checkSignPost: the server Boolean on success, false for
     * result code 300, and null for any other failure.
     */
    val signFlag = MutableLiveData<Boolean?>()

    val user = MutableLiveData<UserBean>()

    val completeFlag = MutableLiveData<Boolean>()

    val completeRecordPage = MutableLiveData<PageDataBean<PunctuationProCompleteRecordBean>>()

    val solePage = MutableLiveData<PageDataBean<PunctuationProSoleBean>>()

    val buyPage = MutableLiveData<PageDataBean<PunctuationProBuyBean>>()

    /**
     * Filled by loadAmount only when the server returns a non-null number.
     */
    val amount = MutableLiveData<Double>()
    val saleDetail = MutableLiveData<PunctuationProSaleDetailBean>()
    /**
     * environments holds the full list from loadEnvironments, while environment holds the single
     * keyword match from findEnvironmentByKeyword.
     */
    val environments = MutableLiveData<List<EnvironmentBean>>()
    val environment = MutableLiveData<EnvironmentBean>()
    val alipay = MutableLiveData<PunctuationProAlipayBean>()

    /**
     * Each repository is created on first access and reused for the life of this view model.
     */
    private val proRepository by lazy { PunctuationProRepository() }
    private val commonRepository by lazy { CommonRepository() }
    private val userRepository by lazy { UserRepository() }
    private val punctuationRepository by lazy { PunctuationRepository() }




    /**
     * Benefit cards built by buildActivateTypes from the member config; loadMemberConfig fills
     * this before it posts activateItems.
     */
    val activateTypes = MutableLiveData<MutableList<PunctuationProActivateTypeBean>>()
    fun loadMemberConfig() {
        // Reads config key member_recharge_info, whose value is JSON parsed into
        // PunctuationProActivateBean; both failure kinds are silent and post nothing.
        commonRepository.getVariableConfig("member_recharge_info", object : ApiCallback3<ApiResult<VariableConfInfoBean>> {
            override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {

            }

            override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
                result?.data?.let {
                    // If parsing yields null, both plans are still built with null amounts and
                    // counts, and the free count and discount fall back to 0.
                    val bean = JsonUtil.parseObject(it.variableVal, PunctuationProActivateBean::class.java)
                    val items = mutableListOf<PunctuationProActivateItemBean>()

                    // Exactly two plans are posted: the monthly plan with type 1 and the yearly
                    // plan with type 2, each with its amount and unlock count from the config.
                    items.add(PunctuationProActivateItemBean(bean?.monthAmount, bean?.monthUnlockCount, "月度数据订阅", 1, "可长期筛选稳定钓点", "月"))
                    items.add(PunctuationProActivateItemBean(bean?.yearAmount, bean?.yearUnlockCount, "年度数据订阅", 2, "年度更划算,可长期筛选稳定钓点", "年"))
                    // The value shown on the fee card is the gap between the normal and member
                    // commission rates. For example, normal 20 and member 15 gives 5; a member
                    // rate above normal would give a negative number, which the next line clamps
                    // to 0.
                    var discountRate = (bean?.normalCommissionRate ?: 0) - (bean?.commissionRate ?: 0)
                    if (discountRate < 0) { discountRate = 0 }
                    buildActivateTypes(bean?.unlockCount ?: 0, discountRate)
                    activateItems.postValue(items)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Builds six fixed cards, each with a background color, an icon, a title and a description.
     * Only the first card embeds the monthly free count and only the fourth embeds the rate.
     */
    private fun buildActivateTypes(unlockCount:Int, discountRate:Int) {
        val types = mutableListOf<PunctuationProActivateTypeBean>()
        types.add(PunctuationProActivateTypeBean(R.color.color_1A009B1F, R.drawable.ic_pun_pro_open_1, "每月免费标点${unlockCount}个", "降低单次获取信息的成本。"))
        types.add(PunctuationProActivateTypeBean(R.color.color_1A0091B8, R.drawable.ic_pun_pro_open_2, "提前看可信度数据", "提前查看证据等级(L1-L4)环境和视频，避坑假情报。"))
        types.add(PunctuationProActivateTypeBean(R.color.color_1AC57700, R.drawable.ic_pun_pro_open_3, "发布私密标点", "发布自己私密标点，高收费，平台给于专属曝光。"))
        types.add(PunctuationProActivateTypeBean(R.color.color_1AC800A6, R.drawable.ic_pun_pro_open_4, "降低服务费", "平台服务费降低至${discountRate}%，增加自身收益。"))
        types.add(PunctuationProActivateTypeBean(R.color.color_1AFF9515, R.drawable.ic_pun_pro_open_5, "赠送电子鱼护VIP", "无限记录你的个人鱼获"))
        types.add(PunctuationProActivateTypeBean(R.color.color_1AFF0000, R.drawable.ic_pun_pro_open_6, "增加标点时效性", "标点展示时间20天，收益更高，成交人次更多。"))
        activateTypes.postValue(types)
    }


    /**
     * 加载标点详情
     * @param saleId String?
     */
    fun loadSaleDetail(saleId: String?) {
        // Blocking load: a failure toasts either the server message or the generic network text,
        // and success posts only non-null data.
        onLoading()
        proRepository.getSaleDetail(saleId, object : ApiCallback3<ApiResult<PunctuationProSaleDetailBean>> {
            override fun onFailure(result: ApiResult<PunctuationProSaleDetailBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<PunctuationProSaleDetailBean>?) {
                onLoadSuccess()
                result?.data?.let {
                    saleDetail.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
            }
        })
    }

    /**
     * Returns a new list on each call, so callers may change it freely; the five options are built
     * from the label alone.
     */
    fun buildSeasonTypes():MutableList<PunctuationProTypeBean>{
        val types = mutableListOf<PunctuationProTypeBean>()
        types.add(PunctuationProTypeBean("春季"))
        types.add(PunctuationProTypeBean("夏季"))
        types.add(PunctuationProTypeBean("秋季"))
        types.add(PunctuationProTypeBean("冬季"))
        types.add(PunctuationProTypeBean("四季"))
        return types

    }
    /**
     * Same shape as buildSeasonTypes: five label-only options, built fresh on each call.
     */
    fun buildCarTypes():MutableList<PunctuationProTypeBean>{
        val types = mutableListOf<PunctuationProTypeBean>()
        types.add(PunctuationProTypeBean("SUV"))
        types.add(PunctuationProTypeBean("轿车"))
        types.add(PunctuationProTypeBean("越野车"))
        types.add(PunctuationProTypeBean("步行"))
        types.add(PunctuationProTypeBean("渔船"))
        return types

    }


    /**
     * Quiet refresh: returns at once when not logged in and uses the single-method ApiCallback, so
     * only success is handled, and user changes only for non-null data.
     */
    fun refreshUser(){
        if (!UserRepository.isLogin()) {
            return
        }
        userRepository.getUserInfo(object : ApiCallback<ApiResult<UserBean>> {
            override fun onSuccess(result: ApiResult<UserBean>?) {
                result?.data?.let {
                    user.postValue(it)
                }
            }
        })
    }

    /**
     * The optional callback runs once per request, after the loading state has ended: with the
     * data on success (possibly null), and with null on either kind of failure.
     */
    fun loadUserInfo(callback:((UserBean?)->Unit)? = null) {
        onLoading()
        userRepository.getUserInfo(object : ApiCallback3<ApiResult<UserBean>> {
            override fun onFailure(result: ApiResult<UserBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(null)
            }

            override fun onSuccess(result: ApiResult<UserBean>?) {
                onLoadSuccess()
                result?.data?.let {
                    user.postValue(it)
                }
                callback?.invoke(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(null)
            }
        })
    }


    /**
     * Each option pairs a label with a code string, 1 for the weather-sensitive option and 0 for
     * the other, passed as the second argument.
     */
    fun buildSensitivityTypes():MutableList<PunctuationProTypeBean>{
        val types = mutableListOf<PunctuationProTypeBean>()
        types.add(PunctuationProTypeBean("敏感(需看天气作钓)","1"))
        types.add(PunctuationProTypeBean("不敏感(天气影响不大)","0"))
        return types

    }

    /**
     * Posts to activeFlag only when the server returns a non-null Boolean; both failure kinds are
     * ignored.
     */
    fun checkStatus() {
        proRepository.checkStatus(object : ApiCallback3<ApiResult<Boolean>> {
            override fun onFailure(result: ApiResult<Boolean>?) {

            }

            override fun onSuccess(result: ApiResult<Boolean>?) {
                result?.let {
                    it.data?.let {
                        activeFlag.postValue(result.data)
                    }
                }

            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Every branch ends the loading state with onLoadSuccess, so a failure is signalled only by
     * the toast and by posting null to mPrepay.
     */
    fun prepayMember(params: PunctuationProMPrepayParams) {
        onLoading()
        proRepository.prepayMember(params, object : ApiCallback3<ApiResult<PunctuationProMPrepayBean>> {
            override fun onFailure(result: ApiResult<PunctuationProMPrepayBean>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                mPrepay.postValue(null)
            }

            override fun onSuccess(result: ApiResult<PunctuationProMPrepayBean>?) {
                onLoadSuccess()
                mPrepay.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.textFail)
                mPrepay.postValue(null)
            }
        })
    }

    /**
     * Starts no loading state of its own but still calls onLoadSuccess in each branch. Null posted
     * to prepay marks a failure, and so does a success without data.
     */
    fun prepay(params: PunctuationProPrepayParams) {
        proRepository.prepay(params, object : ApiCallback3<ApiResult<PunctuationProPrepayBean>> {
            override fun onFailure(result: ApiResult<PunctuationProPrepayBean>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                prepay.postValue(null)
            }

            override fun onSuccess(result: ApiResult<PunctuationProPrepayBean>?) {
                onLoadSuccess()
                prepay.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.textFail)
                prepay.postValue(null)
            }
        })
    }

    /**
     * The optional id is passed straight through; failures are silent, and only non-null amounts
     * are posted.
     */
    fun loadAmount(id: String? = null) {
        proRepository.getAmount(id, object : ApiCallback3<ApiResult<Double>> {
            override fun onFailure(result: ApiResult<Double>?) {

            }

            override fun onSuccess(result: ApiResult<Double>?) {
                result?.data?.let {
                    amount.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * The callback gets true on any successful response, whatever its data, and false after a
     * toast on both failure kinds.
     */
    fun sellPunctuation(params: PunctuationProSaleParams, callback:((Boolean)->Unit)? = null) {
        onLoading()
        proRepository.sellPunctuation(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)
            }
        })
    }

    /**
     * With showLoading false the page loading state is not started, but the success and failure
     * end calls still run.
     */
    fun loadBillPage(page: Int, pageSize: Int, showLoading:Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        proRepository.getBillPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<PunctuationProBillBean>>> {
            override fun onFailure(result: ApiResult<PageDataBean<PunctuationProBillBean>>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<PageDataBean<PunctuationProBillBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    // Stamps the requested page onto the response: loadBillPage(2, 20, false)
                    // posts a bean whose page is 2, whatever the server put there.
                    it.page = page
                    billPage.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Same request as loadSaleDetail, but it drives the page loading state and shows no toast on
     * failure.
     */
    fun loadSaleDetailPage(saleId: String?) {
        onPageLoading()
        proRepository.getSaleDetail(saleId, object : ApiCallback3<ApiResult<PunctuationProSaleDetailBean>> {
            override fun onFailure(result: ApiResult<PunctuationProSaleDetailBean>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<PunctuationProSaleDetailBean>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    saleDetail.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Follows the same showLoading and page-stamping rules as loadBillPage and posts to buyPage.
     */
    fun loadBuyPage(page: Int, pageSize: Int, showLoading:Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        proRepository.getBuyPage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<PunctuationProBuyBean>>> {
            override fun onFailure(result: ApiResult<PageDataBean<PunctuationProBuyBean>>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<PageDataBean<PunctuationProBuyBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    it.page = page
                    buyPage.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Both fields default to null and are sent as given. Success means the server returned true,
     * not merely that the response succeeded.
     */
    fun bindAlipay(account: String? = null, name: String? = null, callback:((Boolean)->Unit)?) {
        val body = PunctuationProAlipayBean(
                alipayRealName = name,
                alipayAccount = account,
        )
        onLoading()
        proRepository.bindAlipay(body, object : ApiCallback3<ApiResult<Boolean>>{
            override fun onFailure(result: ApiResult<Boolean>?) {
                onLoadFailure()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Boolean>?) {
                onLoadSuccess()
                val success = result?.data?:false
                if (success) {
                    // Posted only on true, so EventBus subscribers to PunctuationProWithdrawEvent
                    // receive the new account and name without reloading.
                    EventBus.getDefault().post(PunctuationProWithdrawEvent(account, name))
                }
                callback?.invoke(success)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)
            }
        })
    }

    /**
     * completeFlag gets the server Boolean on success, with null data read as false, and false on
     * both failure kinds.
     */
    fun submitCompleteRecord(params: PunctuationProCompleteRecordParams) {
        onLoading()
        proRepository.submitCompleteRecord(params, object : ApiCallback3<ApiResult<Boolean>>{
            override fun onFailure(result: ApiResult<Boolean>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                completeFlag.postValue(false)
            }

            override fun onSuccess(result: ApiResult<Boolean>?) {
                onLoadSuccess()
                completeFlag.postValue(result?.data?:false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.textFail)
                completeFlag.postValue(false)
            }
        })
    }

    /**
     * Takes the page number from params.pageNum rather than a separate argument, and stamps that
     * onto the result.
     */
    fun loadCompleteRecordPage(params: PunctuationProCompleteRecordPageParams, showLoading:Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        proRepository.getCompleteRecordPage(params, object : ApiCallback3<ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>> {
            override fun onFailure (result: ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    it.page = params.pageNum
                    completeRecordPage.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Silent variant of loadDetailPage: it starts no loading state and ignores failures, and on
     * success it posts the data even when null.
     */
    fun loadDetailByLocation(id:Int? = null, latitude: Double? = null, longitude: Double? = null) {
        proRepository.getDetail(id, latitude, longitude, object : ApiCallback3<ApiResult<PunctuationProDetailBean>> {
            override fun onFailure(result: ApiResult<PunctuationProDetailBean>?) {

            }

            override fun onSuccess(result: ApiResult<PunctuationProDetailBean>?) {
                detail.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Silent variant of loadCompleteRecordPage that posts to the same completeRecordPage field, so
     * results of both methods reach the same observers.
     */
    fun loadCompleteRecords(params:PunctuationProCompleteRecordPageParams){
        proRepository.getCompleteRecordPage(params, object : ApiCallback3<ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>> {
            override fun onFailure(result: ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>?) {

            }

            override fun onSuccess(result: ApiResult<PageDataBean<PunctuationProCompleteRecordBean>>?) {
                result?.data?.let {
                    it.page = params.pageNum
                    completeRecordPage.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Fetches the whole environment list and posts the first entry whose content equals keyword.
     * Nothing is posted when the list is null or has no match, or on failure.
     */
    fun findEnvironmentByKeyword(keyword: String? = null) {
        // A local var that the callback assigns and then reads within the same onSuccess call.
        var index:Int? = null
        punctuationRepository.getEnvironments(object : ApiCallback3<ApiResult<List<EnvironmentBean>>> {
            override fun onFailure(result: ApiResult<List<EnvironmentBean>>?) {

            }

            override fun onSuccess(result: ApiResult<List<EnvironmentBean>>?) {
                result?.data?.let {
                    index = it.indexOfFirst { item -> item.content.equals(keyword) }
                }
                // indexOfFirst returns -1 when nothing matches, and this check filters that out
                // along with a list that was never read.
                if (index != null && index!! > -1) {
                    result?.data!![index!!].let {
                        environment.postValue(it)
                    }
                }
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * Same result shape as sellPunctuation: true on any successful response, and false after a
     * toast otherwise.
     */
    fun deleteSale(id:Int? = null, callback:((Boolean)->Unit)? = null){
        onLoading()
        proRepository.deleteSale(id, object : ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback?.invoke(false)

            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)

            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)

            }
        })
    }

    /**
     * Posts null on both failure kinds so observers waiting for the list can stop waiting; success
     * posts the data, which may be null.
     */
    fun loadEnvironments() {
        onLoading()
        punctuationRepository.getEnvironments(object : ApiCallback3<ApiResult<List<EnvironmentBean>>> {
            override fun onFailure(result: ApiResult<List<EnvironmentBean>>?) {
                onLoadFailure()
                environments.postValue(null)
            }

            override fun onSuccess(result: ApiResult<List<EnvironmentBean>>?) {
                onLoadSuccess()
                environments.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                environments.postValue(null)
            }
        })

    }

    /**
     * Page-level detail load; success posts the data even when null, so observers of detail must
     * accept null.
     */
    fun loadDetailPage(id:Int? = null, latitude: Double? = null, longitude: Double? = null) {
        onPageLoading()
        proRepository.getDetail(id, latitude, longitude, object : ApiCallback3<ApiResult<PunctuationProDetailBean>> {
            override fun onFailure(result: ApiResult<PunctuationProDetailBean>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<PunctuationProDetailBean>?) {
                onPageLoadSuccess()
                detail.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Updates alipay only with non-null data; failures toast and leave the previous value.
     */
    fun loadAlipay() {
        onLoading()
        proRepository.getAlipay(object : ApiCallback3<ApiResult<PunctuationProAlipayBean>> {
            override fun onFailure(result: ApiResult<PunctuationProAlipayBean>?) {
                onLoadFailure()
                toastShort(result?.msg)
            }

            override fun onSuccess(result: ApiResult<PunctuationProAlipayBean>?) {
                onLoadSuccess()
                result?.data?.let {
                    alipay.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
            }
        })
    }

    /**
     * params.pageNum must be non-null, because it is unwrapped with !! inside onSuccess and a null
     * would throw there.
     */
    fun loadDetailPageList(params: PunctuationProParams, showLoading:Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        proRepository.getDetailPage(params, object : ApiCallback3<ApiResult<PageDataBean<PunctuationProDetailBean>>> {
            override fun onFailure(result: ApiResult<PageDataBean<PunctuationProDetailBean>>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<PageDataBean<PunctuationProDetailBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    it.page = params.pageNum!!
                    detailPage.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }
    /**
     * Adds the point first, and only starts the statement upload once that add has succeeded and
     * statement is non-null.
     */
    fun uploadStatement(statement: UploadGenerateStatementBean? = null, key: String? = null, params: PunctuationProAddParams, callback:((Boolean)->Unit)? = null ) {
        onLoading()
        proRepository.addPunctuation(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                if (statement != null) {
                    // The upload state is recorded before uploadToCos runs and read back from
                    // CommonRepository afterwards, so the posted event is whatever state the
                    // repository holds once that call returns.
                    CommonRepository.setUploadState(UploadEvent(0, System.currentTimeMillis().toInt(), 1, false))
                    // A null path is replaced by an empty string before the call.
                    commonRepository.uploadToCos(statement?.path?: "", statement, key)
                    EventBus.getDefault().post(CommonRepository.getUploadState())
                }
                // The callback reports the add result only; the outcome of the upload is not
                // checked here.
                callback?.invoke(true)

            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)
            }
        })
    }

    /**
     * Each branch ends the loading state; the signFlag field describes the values posted.
     */
    fun checkSignPost(signPostId:Int?, latitude: Double?, longitude: Double?) {
        onLoading()
        proRepository.checkSignPost(signPostId, latitude, longitude, object : ApiCallback3<ApiResult<Boolean>>{
            override fun onFailure(result: ApiResult<Boolean>?) {
                onLoadFailure()
                // Code 300 is treated as a definite no, so false is posted without a toast; other
                // server errors toast and post null. A null result compares unequal and takes the
                // else branch.
                if (result?.code.equals("300")) {
                    signFlag.postValue(false)
                } else {
                    toastShort(result?.msg)
                    signFlag.postValue(null)
                }
            }

            override fun onSuccess(result: ApiResult<Boolean>?) {
                onLoadSuccess()
                signFlag.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                toastShort(AppNetworkConfig.textFail)
                signFlag.postValue(null)
            }
        })
    }

    /**
     * Follows the showLoading and page-stamping rules of loadBillPage and posts to solePage.
     */
    fun loadSolePage(page: Int, pageSize: Int, showLoading:Boolean) {
        if (showLoading) {
            onPageLoading()
        }
        proRepository.getSolePage(page, pageSize, object : ApiCallback3<ApiResult<PageDataBean<PunctuationProSoleBean>>> {
            override fun onFailure(result: ApiResult<PageDataBean<PunctuationProSoleBean>>?) {
                onPageLoadFailure()
            }

            override fun onSuccess(result: ApiResult<PageDataBean<PunctuationProSoleBean>>?) {
                onPageLoadSuccess()
                result?.data?.let {
                    it.page = page
                    solePage.postValue(it)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }

    /**
     * Background fetch: success posts the data even when null, and failures are silent and keep
     * the last wallet value.
     */
    fun loadWallet() {
        proRepository.getWallet(object : ApiCallback3<ApiResult<PunctuationProWalletBean>> {
            override fun onFailure(result: ApiResult<PunctuationProWalletBean>?) {

            }

            override fun onSuccess(result: ApiResult<PunctuationProWalletBean>?) {
                wallet.postValue(result?.data)
            }

            override fun onRequestFailure(throwable: Throwable) {

            }
        })
    }

    /**
     * The callback gets true on any successful response and false after a toast on either failure;
     * the loading state ends in all three branches.
     */
    fun withdraw(params: PunctuationProWithdrawBean, callback:((Boolean)->Unit)? = null) {
        onLoading()
        proRepository.withdraw(params, object : ApiCallback3<ApiResult<Any>> {
            override fun onFailure(result: ApiResult<Any>?) {
                onLoadSuccess()
                toastShort(result?.msg)
                callback?.invoke(false)
            }

            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback?.invoke(true)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadSuccess()
                toastShort(AppNetworkConfig.textFail)
                callback?.invoke(false)
            }
        })
    }

    fun loadFishMethods() {
        // Reads config key fish_method_enum, a JSON object mapping integer keys to labels, and
        // posts one type per entry. Request failures post null, which is distinct from the empty
        // list that a bad value yields.
        commonRepository.getVariableConfig("fish_method_enum", object : ApiCallback3<ApiResult<VariableConfInfoBean>> {
            override fun onFailure(result: ApiResult<VariableConfInfoBean>?) {
                types.postValue(null)

            }

            override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) {
                result?.data?.let {
                    val items = mutableListOf<PunctuationProTypeBean>()
                    try {
                        // Keys are parsed as Int, so {"1":"A","2":"B"} yields the types (A, "1")
                        // and (B, "2"); a non-numeric key throws and lands in the catch.
                        val type = object: TypeToken<Map<Int, String>>() {}.type
                        val map = Gson().fromJson<HashMap<Int, String>>(it.variableVal, type)
                        for (kv in map.entries) {
                            items.add(PunctuationProTypeBean(kv.value, kv.key.toString()))
                        }
                    } catch (e: Exception) {
                        // malformed config: post whatever was collected
                    }
                    // A null variableVal makes fromJson return null, so map.entries throws into
                    // the catch and an empty list is posted here.
                    types.postValue(items)
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                types.postValue(null)
            }
        })
    }
}
