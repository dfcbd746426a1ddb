/*
 * Drives the team screens. List pages go through page() into one of two LiveData. Joining,
 * creating, deleting and leaving a team go through joinPartner or done(); these show the loading
 * dialog and report the result through a callback. The chat calls (members, message sync, read
 * mark and send) skip the loading state and reduce each outcome to a nullable value, a TeamLoad or
 * a Boolean. Every request goes to the API manager with this view model as owner, and server
 * messages on failure appear as a short toast.
 */
package com.dratetia.mall.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiConfig
import app.api.CommonService
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.api.PartnerService
import com.dratetia.mall.api.params.PartnerParams
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.bean.partner.PartnerTypeBean
import com.dratetia.mall.bean.partner.TeamChannelBean
import com.dratetia.mall.bean.partner.TeamLoad
import com.dratetia.mall.bean.partner.TeamMemberBean
import com.dratetia.mall.bean.partner.TeamMessageResult
import com.dratetia.mall.bean.user.VariableConfInfoBean
import com.dratetia.mall.util.JsonUtil
import io.reactivex.Observable

/**
 * Fishing teams (搭子): team lists, joining, leaving and the team chat.
 */
class PartnerViewModel : MVVMBaseViewModel() {

    /**
     * Both services are created lazily from the same API manager, on first use.
     */
    private val service: PartnerService by lazy {
        ApiConfig.getApiManager().create(PartnerService::class.java)
    }
    private val commonService: CommonService by lazy {
        ApiConfig.getApiManager().create(CommonService::class.java)
    }

    /** Pages of the PartnerCenter lists. */
    val partnerPageData = MutableLiveData<PageDataBean<PartnerBean>>()

    /** Pages of the team square (PartnerActivity). */
    private val partnerListData = MutableLiveData<PageDataBean<PartnerBean>>()

    /** Where a team goes fishing; destinationType is the id. */
    private val partnerTypes = listOf(
        PartnerTypeBean(1, "野钓"),
        PartnerTypeBean(2, "黑坑"),
        PartnerTypeBean(3, "海钓"),
        PartnerTypeBean(4, "路亚")
    )

    /**
     * The list is fixed and built once per view model; ids 1 to 4 are the only destination types
     * known here.
     */
    fun getPartnerTypeList(): List<PartnerTypeBean> = partnerTypes

    /**
     * This is a linear search by id. An unknown id such as 5 gives null rather than a default
     * name, so callers must handle a missing label.
     */
    fun getDestinationName(destinationType: Int): String? =
        partnerTypes.firstOrNull { it.id == destinationType }?.name

    fun getDestinationTypeName(destinationType: Int): String? = getDestinationName(destinationType)

    /**
     * Exposed read-only; only loadPartnerList posts to it.
     */
    fun getPartnerListData(): LiveData<PageDataBean<PartnerBean>> = partnerListData

    /**
     * Both loaders send the same teamPage request and differ only in which LiveData receives the
     * page. A null page is not posted, so observers keep the previous page.
     */
    fun loadPartnerList(params: PartnerParams, showPageLoading: Boolean) {
        page(service.teamPage(JsonUtil.toJsonRequestBody(params)), showPageLoading) {
            it?.let { data -> partnerListData.postValue(data) }
        }
    }

    fun loadPartnerPage(params: PartnerParams, showPageLoading: Boolean) {
        page(service.teamPage(JsonUtil.toJsonRequestBody(params)), showPageLoading) {
            it?.let { data -> partnerPageData.postValue(data) }
        }
    }

    /** Joins a team; callback gets the team's chat id, or null when the join failed. */
    fun joinPartner(bean: PartnerBean, callback: (String?) -> Unit) {
        // onLoading here is matched by exactly one onLoadSuccess or onLoadFailure in each outcome,
        // so the dialog always closes.
        onLoading()
        request(service.joinTeam(JsonUtil.toJsonRequestBody(bean)), object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) {
                onLoadSuccess()
                // The caller gets null both for a failed join and for a success whose data is
                // null, so null alone does not tell these cases apart.
                callback(result?.data)
            }

            override fun onFailure(result: ApiResult<String>?) {
                onLoadFailure()
                toast(result?.msg)
                callback(null)
            }

            // A transport error closes the dialog without a toast.
            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                callback(null)
            }
        })
    }

    /**
     * Sends the same join request as joinPartner, including its loading dialog.
     */
    fun fetchPartnerInfo(bean: PartnerBean, callback: (String?) -> Unit) = joinPartner(bean, callback)

    /** The notice shown before joining a team (variable config "team_warning"). */
    fun loadTeamWarning(success: (String?) -> Unit) {
        // Only a successful answer calls success. On failure the message is toasted and success is
        // never called, so the caller must not wait on it.
        request(commonService.variableConfig("team_warning"), object : ApiCallback3<ApiResult<VariableConfInfoBean>> {
            override fun onSuccess(result: ApiResult<VariableConfInfoBean>?) = success(result?.data?.variableVal)
            override fun onFailure(result: ApiResult<VariableConfInfoBean>?) = toast(result?.msg)
            override fun onRequestFailure(throwable: Throwable) {}
        })
    }

    /** Publishes a new team. */
    fun createPartner(bean: PartnerBean, callback: () -> Unit) {
        // The callback runs only when done reports true; done handles failures entirely.
        done(service.createTeam(JsonUtil.toJsonRequestBody(bean))) { if (it) callback() }
    }

    /** Deletes a team the user created. */
    fun confirmPartner(teamNum: String?, callback: (Boolean) -> Unit) {
        done(service.delTeam(teamNum), callback)
    }

    /** Leaves a team (or withdraws the application). */
    fun rejectPartner(teamNum: String?, callback: (Boolean) -> Unit) {
        done(service.quitTeam(teamNum), callback)
    }

    // ---- team chat ----

    fun teamMembers(channelId: String?, callback: (List<TeamMemberBean>?) -> Unit) {
        // Any failure gives null, while a successful empty member list stays empty, so callers can
        // tell the two apart by null.
        request(service.teamMembers(channelId), object : ApiCallback3<ApiResult<TeamChannelBean>> {
            override fun onSuccess(result: ApiResult<TeamChannelBean>?) = callback(result?.data?.teamInfoList)
            override fun onFailure(result: ApiResult<TeamChannelBean>?) = callback(null)
            override fun onRequestFailure(throwable: Throwable) = callback(null)
        })
    }

    /** Fetches messages; unread and max select the sync mode. */
    fun teamMessages(channelId: String, unread: Int, max: Int, callback: (TeamLoad) -> Unit) {
        // unread and max are sent as given, in one JSON body with the channel id.
        val body = mapOf("channelId" to channelId, "unread" to unread, "max" to max)
        request(service.teamMessageSync(JsonUtil.toJsonRequestBody(body)), object : ApiCallback3<ApiResult<TeamMessageResult>> {
            // TeamLoad's first value marks whether the request succeeded; on success its data may
            // still be null.
            override fun onSuccess(result: ApiResult<TeamMessageResult>?) = callback(TeamLoad(true, result?.data))
            override fun onFailure(result: ApiResult<TeamMessageResult>?) = callback(TeamLoad(false, null))
            override fun onRequestFailure(throwable: Throwable) = callback(TeamLoad(false, null))
        })
    }

    fun markTeamRead(channelId: String, messageSeq: Long) {
        val body = mapOf("channelId" to channelId, "messageSeq" to messageSeq)
        // The result and any error are dropped, so a failed read mark is not retried here.
        request(service.teamMarkRead(JsonUtil.toJsonRequestBody(body)), object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {}
            override fun onFailure(result: ApiResult<Any>?) {}
            override fun onRequestFailure(throwable: Throwable) {}
        })
    }

    fun sendTeamMessage(channelId: String, text: String, callback: (Boolean) -> Unit) {
        val body = mapOf("channelId" to channelId, "msg" to text)
        // The message text goes under the key msg. The callback gets true only on success, and
        // server messages are toasted on failure.
        request(service.teamMessageSend(JsonUtil.toJsonRequestBody(body)), object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) = callback(true)
            override fun onFailure(result: ApiResult<Any>?) {
                toast(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) = callback(false)
        })
    }

    // ---- request helpers ----

    private fun toast(msg: String?) {
        // A null or empty message shows nothing, and nothing shows while the application instance
        // is null.
        if (!msg.isNullOrEmpty()) DratetiaApplication.instance?.toastShort(msg)
    }

    private fun <T> request(observable: Observable<ApiResult<T>>, callback: ApiCallback3<ApiResult<T>>) {
        ApiConfig.getApiManager().request(this, observable, callback)
    }

    /**
     * Shows the loading dialog and closes it in every outcome. The callback gets true only on
     * success, and the server message is toasted on failure.
     */
    private fun done(observable: Observable<ApiResult<Any>>, callback: (Boolean) -> Unit) {
        onLoading()
        request(observable, object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                callback(true)
            }

            override fun onFailure(result: ApiResult<Any>?) {
                onLoadFailure()
                toast(result?.msg)
                callback(false)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onLoadFailure()
                callback(false)
            }
        })
    }

    /**
     * Page loading is shown only when asked, but the success or failure page state is always set.
     * onSuccess gets data that may be null and is never called on failure. Example: page(x, false)
     * that fails still calls onPageLoadFailure.
     */
    private fun <T> page(observable: Observable<ApiResult<T>>, showPageLoading: Boolean, onSuccess: (T?) -> Unit) {
        if (showPageLoading) onPageLoading()
        request(observable, object : ApiCallback3<ApiResult<T>> {
            override fun onSuccess(result: ApiResult<T>?) {
                onPageLoadSuccess()
                onSuccess(result?.data)
            }

            override fun onFailure(result: ApiResult<T>?) {
                onPageLoadFailure()
                toast(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
            }
        })
    }
}
