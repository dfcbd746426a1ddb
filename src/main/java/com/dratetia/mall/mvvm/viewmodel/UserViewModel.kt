/*
 * Serves the user screens: the current user from UserRepository's shared cache, login and account
 * actions, profile, settings, messages, follows, favorites, orders and the Mine tab counts. Most
 * requests go through one of three helpers: call for dialog-style actions, pageCall for screens
 * with a page state, and call3 for the RxJava 3 UserApi. quietCallback and loadingCallback serve
 * repository methods that take their own callback. Results come back through callbacks or posted
 * LiveData. A main-thread Handler refreshes counts every minute between startSyncTimer and
 * stopSyncTimer.
 */
package com.dratetia.mall.mvvm.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.MallApi
import app.api.UserApi
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseViewModel
import com.dratetia.mall.api.CommonService
import com.dratetia.mall.api.MallNewService
import com.dratetia.mall.api.PartnerService
import com.dratetia.mall.api.ProdFeedbackService
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.AppPushBean
import com.dratetia.mall.bean.AppPushDetailBean
import com.dratetia.mall.bean.CustomerServiceInfoBean
import com.dratetia.mall.bean.FeedbackDetailBean
import com.dratetia.mall.bean.FollowBean
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.MessageBaseBean
import com.dratetia.mall.bean.MessageBean
import com.dratetia.mall.bean.NoticeBean
import com.dratetia.mall.bean.OrderListBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.UploadFileResult
import com.dratetia.mall.bean.UserBean
import com.dratetia.mall.bean.UserCenterBean
import com.dratetia.mall.bean.UserSystemSettingBean
import com.dratetia.mall.bean.common.ReportBean
import com.dratetia.mall.bean.common.VersionBean
import com.dratetia.mall.bean.go.FishWarnBean
import com.dratetia.mall.bean.mall.MallUserInfoBean
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.bean.user.AccountSafeBean
import com.dratetia.mall.bean.user.NoticeCountBean
import com.dratetia.mall.bean.user.WechatUserInfoBean
import com.dratetia.mall.mvvm.repository.UserMoreService
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.util.JsonUtil
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The logged-in user, login, notice counts, districts, version and the user's own lists.
 */
class UserViewModel : MVVMBaseViewModel() {

    /**
     * Every service below is created through this repository on first use, and the repository's
     * request methods carry the calls.
     */
    private val repository by lazy { UserRepository() }
    /**
     * This is a getter, not a lazy value: each access reads repository.service, which is itself
     * created only once.
     */
    private val userService get() = repository.service
    private val userApi by lazy { repository.create(UserApi::class.java) }
    private val commonService by lazy { repository.create(CommonService::class.java) }
    private val mallNewService by lazy { repository.create(MallNewService::class.java) }
    private val mallApi by lazy { repository.create(MallApi::class.java) }
    private val partnerService by lazy { repository.create(PartnerService::class.java) }
    private val feedbackService by lazy { repository.create(ProdFeedbackService::class.java) }
    private val moreService by lazy { repository.create(UserMoreService::class.java) }

    /**
     * noticeCountLiveData receives the same noticeCount object until that object is replaced. The
     * partner and conversation LiveData get a fresh NoticeCountBean each time.
     */
    val noticeCountLiveData = MutableLiveData<NoticeCountBean>()
    val partnerCountLiveData = MutableLiveData<NoticeCountBean>()
    val conversationSyncUnreadLiveData = MutableLiveData<NoticeCountBean>()
    val districtLiveData = MutableLiveData<DistrictBean?>()
    val districtListLiveData = MutableLiveData<List<DistrictBean>>()
    val versionLiveData = MutableLiveData<VersionBean?>()
    val balanceLiveData = MutableLiveData<Double?>()
    val messageListLiveData = MutableLiveData<List<MessageBean>>()
    val msgLiveData = MutableLiveData<List<MessageBean>>()
    val userCenterLiveData = MutableLiveData<UserCenterBean>()
    val followBean = MutableLiveData<PageDataBean<FollowBean>>()
    val appPushPageLiveData = MutableLiveData<PageDataBean<AppPushBean>>()
    val favoriteGoodsListLiveData = MutableLiveData<PageDataBean<GoodsBean>>()
    val followListLiveData = MutableLiveData<PageDataBean<FollowBean>>()
    val noticeListLiveData = MutableLiveData<PageDataBean<NoticeBean>>()
    /**
     * Kept private and exposed through msgCountLiveData, so only refreshUserInfo posts to it.
     */
    private val msgCount = MutableLiveData<Int>()

    /** The counts shown on the Mine tab, updated field by field. */
    private var noticeCount = NoticeCountBean()

    /**
     * The handler uses the main looper, so syncTask always starts on the main thread, whichever
     * thread called startSyncTimer.
     */
    private val syncHandler = Handler(Looper.getMainLooper())
    /**
     * Each run fetches the customer-service and partner counts, then schedules itself again, so it
     * repeats every SYNC_INTERVAL until removed. While logged out both fetches return at once, but
     * the task keeps rescheduling.
     */
    private val syncTask = object : Runnable {
        override fun run() {
            fetchCusCount()
            refreshPartnerCount()
            syncHandler.postDelayed(this, SYNC_INTERVAL)
        }
    }

    // ---- the current user ----

    fun hasLoginUser(): Boolean = UserRepository.isLogin()

    fun isLogin(): Boolean = UserRepository.isLogin()

    /**
     * JvmName keeps this getter apart from getCurrentUser() for Java callers.
     */
    @get:JvmName("currentUserValue")
    val currentUser: UserBean?
        get() = UserRepository.getUser()

    fun getCurrentUser(): UserBean? = UserRepository.getUser()

    fun getUser(): UserBean? = UserRepository.getUser()

    fun getUserInfo(): UserBean? = UserRepository.getUser()

    fun getUserBean(): UserBean? = UserRepository.getUser()

    /**
     * JvmName keeps this getter apart from getUserId() for Java callers.
     */
    @get:JvmName("userIdValue")
    val userId: String?
        get() = UserRepository.getUser()?.userId

    fun getUserId(): String? = UserRepository.getUser()?.userId

    val loginUser: UserBean?
        get() = UserRepository.getUser()

    /**
     * Uses the repository's ApiCallback3 overload of getUserInfo. Failures are silent and skip the
     * callback, and on success the callback may get null.
     */
    fun refreshUser(callback: ((UserBean?) -> Unit)? = null) {
        repository.getUserInfo(quietCallback<UserBean> { callback?.invoke(it) })
    }

    /** Refreshes the user and the unread chat count. */
    fun refreshUserInfo() {
        // Both requests run at the same time; the unread count falls back to 0 when the server
        // sends no data.
        resetUserData()
        call(mallNewService.getUnreadMessage(), quiet = true) { msgCount.postValue(it ?: 0) }
    }

    fun msgCountLiveData(): LiveData<Int> = msgCount

    fun fetchAccountSafe(callback: (AccountSafeBean) -> Unit) {
        // Shows the loading dialog. A null result closes it without calling the callback.
        call(userService.accountSafe(), loading = true) { it?.let(callback) }
    }

    /** Binds the WeChat account of the code to the user. */
    fun fetchWechatUserInfo(code: String?, callback: (WechatUserInfoBean) -> Unit) {
        // The code is sent as the only field of the JSON body.
        call(userService.wechatBinding(JsonUtil.toJsonRequestBody(mapOf("code" to code))), loading = true) { it?.let(callback) }
    }

    // ---- start and session ----

    /** Tells the server the device is active. */
    fun reportDevice() {
        call(userService.activePoint(), quiet = true) {}
    }

    /** Refreshes the login token; the answer replaces the stored user. */
    fun pingSession() {
        if (!UserRepository.isLogin()) return
        // saveUser refuses null, so an answer without data leaves the stored user unchanged. A
        // returned user with no token keeps the current token.
        call(userService.refreshToken(), quiet = true) { UserRepository.saveUser(it) }
    }

    /** Refreshes the stored user from the server while logged in. */
    fun resetUserData() {
        // No request is sent while logged out.
        if (UserRepository.isLogin()) repository.refreshUser()
    }

    fun refreshLoginState() {
        resetUserData()
    }

    fun loadUserInfo() {
        // The repository updates the cache itself; this caller ignores the result.
        repository.getUserInfo(quietCallback<UserBean> {})
    }

    fun fetchLoginUser(callback: (UserBean) -> Unit) {
        // The callback is skipped when the answer has no data, and on any failure.
        repository.getUserInfo(quietCallback<UserBean> { it?.let(callback) })
    }

    fun requestUserInfo(callback: () -> Unit) {
        // The callback runs on success even when the data is null, but never on failure.
        repository.getUserInfo(quietCallback<UserBean> { callback() })
    }

    fun fetchConfig() {
        // Only the version for VERSION_TYPE_ANDROID is requested. A null answer is still posted,
        // so observers must accept null.
        call(commonService.getVersionDetail(VERSION_TYPE_ANDROID), quiet = true) { versionLiveData.postValue(it) }
    }

    fun refreshUserSettings() {
        fetchConfig()
    }

    fun clearCommonCache() {
        // Replaces the counts without posting, so observers keep the old counts until the next
        // postCount or resetNoticeCounts.
        noticeCount = NoticeCountBean()
    }

    fun fetchDistricts() {
        // call3 drops both kinds of failure silently; the popup district may be posted as null.
        call3(userApi.getDistrictPopup()) { districtLiveData.postValue(it) }
    }

    fun fetchDistrictList() {
        // A null list is posted as an empty one.
        call3(userApi.getDistrict()) { districtListLiveData.postValue(it ?: listOf()) }
    }

    fun fetchUserBalance() {
        if (!UserRepository.isLogin()) return
        // No request is sent while logged out; the balance may be posted as null.
        call(mallApi.getBalanceInfo(), quiet = true) { balanceLiveData.postValue(it) }
    }

    fun loadBalances() {
        fetchUserBalance()
    }

    // ---- counts ----

    private fun postCount(update: NoticeCountBean.() -> Unit) {
        // Changes one field of the shared noticeCount and posts that same object, so fields set by
        // earlier fetches stay. Example: fetchCusCount sets cusCount to 3, then fetchOrderCount
        // sets orderNoticeNum to 1; the posted bean now holds both 3 and 1.
        noticeCount.update()
        noticeCountLiveData.postValue(noticeCount)
    }

    fun resetNoticeCounts() {
        // A new bean with default counts, posted at once.
        noticeCount = NoticeCountBean()
        noticeCountLiveData.postValue(noticeCount)
    }

    fun fetchMyNewsCount() {
        if (!UserRepository.isLogin()) return
        call(userService.getUserSumData(), quiet = true) { data -> postCount { myLatestNewsCount = data?.myLatestNewsCount ?: 0 } }
    }

    fun fetchCusCount() {
        if (!UserRepository.isLogin()) return
        // The data is the unread message number itself; null becomes 0.
        call(mallNewService.getUnreadMessage(), quiet = true) { data -> postCount { cusCount = data ?: 0 } }
    }

    fun fetchOrderCount() {
        if (!UserRepository.isLogin()) return
        call(mallNewService.userGetUserInfo(), quiet = true) { data -> postCount { orderNoticeNum = data?.notifyNum ?: 0 } }
    }

    fun fetchOrderNoticeCount(callback: (MallUserInfoBean) -> Unit) {
        // Unlike fetchOrderCount, this makes no login check. A null answer returns early, so
        // neither the count nor the callback is touched.
        call(mallNewService.userGetUserInfo(), quiet = true) { data ->
            data ?: return@call
            postCount { orderNoticeNum = data.notifyNum ?: 0 }
            callback(data)
        }
    }

    fun fetchGoodsFeedbackCount(callback: (Int?) -> Unit) {
        // A null count is stored as 0 in noticeCount but passed to the callback as null.
        call(feedbackService.getFeedbackUnreadCount(), quiet = true) { data ->
            postCount { goodsFeedbackCount = data ?: 0 }
            callback(data)
        }
    }

    /** The latest unread goods feedback text. */
    fun fetchToken(callback: (String?) -> Unit) {
        // The callback runs on success only, possibly with null.
        call(feedbackService.getFeedbackLatestUnread(), quiet = true) { callback(it) }
    }

    fun refreshPartnerCount() {
        if (!UserRepository.isLogin()) return
        // The partner count goes to its own LiveData as a new bean with only partnerCount set;
        // noticeCount is not touched.
        call(partnerService.teamUnreadCount(), quiet = true) { data ->
            partnerCountLiveData.postValue(NoticeCountBean(partnerCount = data?.unreadCount ?: 0))
        }
    }

    fun conversationUnread() {
        // The unread chat count is carried in partnerCount of a new bean, and no login check is
        // made.
        call(mallNewService.getUnreadMessage(), quiet = true) { data ->
            conversationSyncUnreadLiveData.postValue(NoticeCountBean(partnerCount = data ?: 0))
        }
    }

    fun fetchFishWarning(callback: (FishWarnBean?) -> Unit) {
        call(moreService.fishWarning(), quiet = true) { callback(it) }
    }

    fun startSyncTimer() {
        // Removing first keeps at most one pending run when start is called twice. The first run
        // comes after SYNC_INTERVAL, not at once.
        syncHandler.removeCallbacks(syncTask)
        syncHandler.postDelayed(syncTask, SYNC_INTERVAL)
    }

    fun stopSyncTimer() {
        // Removes the pending run; no more counts are fetched until startSyncTimer is called.
        syncHandler.removeCallbacks(syncTask)
    }

    fun releaseHandler() {
        // Removes every callback and message of this handler, the same cleanup that onCleared
        // does.
        syncHandler.removeCallbacksAndMessages(null)
    }

    // ---- login ----

    /** WeChat login with the code from the WeChat answer. */
    fun fetchUserInfo(code: String?, callback: () -> Unit) {
        onLoading()
        // loadingCallback closes the dialog that onLoading opened and calls the callback on
        // success, whatever data came back.
        repository.wechatLogin(mapOf("code" to code), loadingCallback { callback() })
    }

    /**
     * Password login; onNewUser runs for a new user (profile still to fill in), onUser otherwise.
     */
    fun passwordLogin(mobile: String, password: String, onNewUser: () -> Unit, onUser: () -> Unit) {
        onLoading()
        repository.passwordLogin(mapOf("mobile" to mobile, "password" to password), loadingCallback { user ->
            DratetiaApplication.startPushInit()
            // Only newUser == true counts as new; false, null or a null user goes to onUser. Push
            // init starts before either branch.
            if (user?.newUser == true) onNewUser() else onUser()
        })
    }

    /**
     * Mobile code login; onNewUser runs for a new user, onUser otherwise.
     */
    fun codeLogin(mobile: String, code: String, onNewUser: () -> Unit, onUser: () -> Unit) {
        onLoading()
        repository.phoneLogin(mapOf("mobile" to mobile, "code" to code), loadingCallback { user ->
            DratetiaApplication.startPushInit()
            if (user?.newUser == true) onNewUser() else onUser()
        })
    }

    /**
     * Binds the mobile to the WeChat account (openId) and logs in; callback runs once logged in.
     */
    fun wechatPhoneLogin(mobile: String, code: String, openId: String?, callback: () -> Unit) {
        onLoading()
        val body = JsonUtil.toJsonRequestBody(mapOf("mobile" to mobile, "code" to code, "openId" to openId))
        // This call goes straight to repository.request, so the user is saved here. saveUser
        // ignores a null answer, but the callback still runs.
        repository.request(userService.wechatPhoneLogin(body), loadingCallback<UserBean> {
            UserRepository.saveUser(it)
            DratetiaApplication.startPushInit()
            callback()
        })
    }

    fun getVerifyCode(mobile: String, type: String, callback: () -> Unit) {
        // Without a captcha, ticket and onCodeVerify are sent as null.
        getVerifyCodeByVerify(mobile, type, null, null, callback)
    }

    /** Sends a mobile code of the given type after the captcha gave ticket and onCodeVerify. */
    fun getVerifyCodeByVerify(mobile: String, type: String, ticket: String?, onCodeVerify: String?, callback: () -> Unit) {
        val body = mapOf("mobile" to mobile, "type" to type, "ticket" to ticket, "onCodeVerify" to onCodeVerify)
        call(commonService.getVerifyCode(JsonUtil.toJsonRequestBody(body)), loading = true) { callback() }
    }

    fun resetPassword(mobile: String, code: String, password: String, confirmPassword: String, callback: () -> Unit) {
        val body = mapOf("mobile" to mobile, "code" to code, "password" to password, "confirmPassword" to confirmPassword)
        call(userService.resetPassword(JsonUtil.toJsonRequestBody(body)), loading = true) { callback() }
    }

    fun logoutAccount(callback: () -> Unit) {
        onLoading()
        // Closes the dialog and calls the callback only on success.
        repository.logout(loadingCallback { callback() })
    }

    /** Cancels the account; the user is logged out afterwards. */
    fun logout(callback: () -> Unit) {
        // The local user is cleared only after the server accepts the cancellation; on failure the
        // user stays logged in.
        call(userService.cancelUser(), loading = true) {
            UserRepository.logout()
            callback()
        }
    }

    /** The account cancellation notice (HTML). */
    fun fetchNotice(callback: (String) -> Unit) {
        // A null text becomes an empty string; on failure the callback is not called.
        call(userService.getCancelAgreement(), quiet = true) { callback(it ?: "") }
    }

    // ---- profile ----

    fun uploadAvatar(path: String, callback: (UploadFileResult) -> Unit) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        // A second text part, "avatar", goes with the file. The callback runs only with a non-null
        // result.
        call(commonService.uploadFile(part, "avatar".toRequestBody("text/plain".toMediaTypeOrNull())), loading = true) {
            it?.let(callback)
        }
    }

    fun updateUserInfo(avatar: String?, nickname: String?, gender: Int, birthday: String?, area: String?, signature: String?) {
        onLoading()
        // The result is not reported back; only the loading dialog and any failure toast show the
        // outcome.
        repository.updateUserInfo(nickname, avatar, gender, birthday, area, signature, loadingCallback {})
    }

    fun saveUserInfo(avatar: String?, nickname: String?, gender: Int?, birthday: String?, callback: () -> Unit) {
        onLoading()
        repository.initUserInfo(nickname, gender, birthday, avatar, loadingCallback { callback() })
    }

    fun verifyPhoneCode(wechat: String, mobile: String, callback: (Boolean) -> Unit) {
        val body = JsonUtil.toJsonRequestBody(mapOf("wxNumber" to wechat, "mobile" to mobile))
        onLoading()
        // userApi returns RxJava 3 Observables, so request3 is used here.
        repository.request3(userApi.updateContactWay(body), object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) {
                onLoadSuccess()
                // On success the cached user gets the new WeChat number and phone and is saved.
                // With no cached user nothing is stored, but callback(true) still runs.
                UserRepository.getUser()?.let {
                    it.wxNumber = wechat
                    it.phone = mobile
                    UserRepository.saveUser(it)
                }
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

    fun inviteReward(code: String, callback: (Pair<Boolean, String?>) -> Unit) {
        // There is no loading state. The server message comes back in both the success and failure
        // pair, and a transport error gives the exception message, which may be null.
        repository.request(mallNewService.inviteCodeSubmit(code), object : ApiCallback3<ApiResult<Any>> {
            override fun onSuccess(result: ApiResult<Any>?) = callback(Pair(true, result?.msg))
            override fun onFailure(result: ApiResult<Any>?) = callback(Pair(false, result?.msg))
            override fun onRequestFailure(throwable: Throwable) = callback(Pair(false, throwable.message))
        })
    }

    // ---- settings ----

    fun fetchSystemSettings(callback: (UserSystemSettingBean) -> Unit) {
        call(userService.getUserSystemSetting(), quiet = true) { it?.let(callback) }
    }

    fun toggleNotification(isTurnOn: Boolean, callback: (Boolean) -> Unit) {
        // The callback gets the state that was asked for, and only on success.
        call(userService.messageOnOff(isTurnOn), loading = true) { callback(isTurnOn) }
    }

    fun toggleMessageSetting(isTurnOn: Boolean, callback: (Boolean) -> Unit) {
        call(userService.recommendedOnOff(isTurnOn), loading = true) { callback(isTurnOn) }
    }

    // ---- messages ----

    private fun messageBody(type: String, pageNum: Int, pageSize: Int) =
        JsonUtil.toJsonRequestBody(mapOf("type" to type, "pageNum" to pageNum, "pageSize" to pageSize))

    /**
     * loadMessages and userMessage send the same request and differ only in the target LiveData. A
     * missing message list is posted as an empty list.
     */
    fun loadMessages(type: String, pageNum: Int, pageSize: Int, showPageLoading: Boolean) {
        pageCall(userService.userMessage(messageBody(type, pageNum, pageSize)), showPageLoading) {
            messageListLiveData.postValue(it?.messageList ?: mutableListOf())
        }
    }

    fun userMessage(type: String, pageNum: Int, pageSize: Int, showPageLoading: Boolean) {
        pageCall(userService.userMessage(messageBody(type, pageNum, pageSize)), showPageLoading) {
            msgLiveData.postValue(it?.messageList ?: mutableListOf())
        }
    }

    /** The latest official prompt text of the given message type. */
    fun fetchPromptContent(type: String, callback: (String?) -> Unit) {
        // Asks for page 1 with size 1 and reads lastPromptContent from the answer, not the message
        // list.
        call<MessageBaseBean>(userService.userMessage(messageBody(type, 1, 1)), quiet = true) { callback(it?.lastPromptContent) }
    }

    fun userMessageTop(type: String, callback: (String?) -> Unit) {
        fetchPromptContent(type, callback)
    }

    /** Clears the messages of the given type. */
    fun bindAccount(type: String, callback: () -> Unit) {
        // The callback runs only on success.
        call(userService.clearMessage(type), loading = true) { callback() }
    }

    fun fetchFeedbackDetail(feedbackId: String, callback: (FeedbackDetailBean) -> Unit) {
        // pageCall with page loading forced on; the callback is skipped when the data is null.
        pageCall(userService.getFeedbackDetail(feedbackId), true) { it?.let(callback) }
    }

    fun fetchReport(feedbackId: String, callback: (ReportBean) -> Unit) {
        pageCall(userService.getReportFeedbackDetail(feedbackId), true) { it?.let(callback) }
    }

    fun getAppPushList(pageNum: Int, pageSize: Int, showPageLoading: Boolean) {
        val body = JsonUtil.toJsonRequestBody(mapOf("pageNum" to pageNum, "pageSize" to pageSize))
        pageCall(moreService.appPushPage(body), showPageLoading) { it?.let { page -> appPushPageLiveData.postValue(page) } }
    }

    fun getAppPushDetail(appPushId: String?, callback: (AppPushDetailBean) -> Unit) {
        pageCall(moreService.appPushDetail(appPushId), true) { it?.let(callback) }
    }

    /** Sends feedback of the given type (relId: the thing it is about, if any). */
    fun submitFeedback(type: Int, relId: String?, content: String, images: List<String>, callback: () -> Unit) {
        // images is sent as adviseImgList, and relId may be null.
        val body = mapOf("type" to type, "relId" to relId, "content" to content, "adviseImgList" to images)
        call(userService.submitFeedback(JsonUtil.toJsonRequestBody(body)), loading = true) { callback() }
    }

    fun fetchCustomerServiceInfo(callback: (CustomerServiceInfoBean) -> Unit) {
        call(userService.getCustomerServiceInfo(), quiet = true) { it?.let(callback) }
    }

    // ---- follow ----

    fun userCenter(targetUserId: String) {
        // Shows the loading dialog rather than a page state, unlike checkFollowStatus.
        call(userService.userCenter(targetUserId), loading = true) { it?.let { data -> userCenterLiveData.postValue(data) } }
    }

    /** Loads the user's page; callback(true, null) when it may be shown, else (false, msg). */
    fun checkFollowStatus(userId: String?, callback: ((Boolean, String?) -> Unit)? = null) {
        onPageLoading()
        // A null userId is sent as an empty id.
        repository.request(userService.userCenter(userId ?: ""), object : ApiCallback3<ApiResult<UserCenterBean>> {
            override fun onSuccess(result: ApiResult<UserCenterBean>?) {
                onPageLoadSuccess()
                result?.data?.let { userCenterLiveData.postValue(it) }
                callback?.invoke(true, null)
            }

            override fun onFailure(result: ApiResult<UserCenterBean>?) {
                // A server refusal ends page loading with onPageLoadSuccess, not failure, and
                // passes its message to the callback. Only a transport error sets the page error
                // state.
                onPageLoadSuccess()
                callback?.invoke(false, result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                onPageLoadFailure()
                callback?.invoke(false, throwable.message)
            }
        })
    }

    fun followSearch(pageNum: Int, pageSize: Int, keyword: String, type: String, showLoading: Boolean) {
        val body = JsonUtil.toJsonRequestBody(mapOf("pageNum" to pageNum, "pageSize" to pageSize, "keyword" to keyword, "type" to type))
        // Posts to followBean with a dialog, while loadFollowList uses the page state and
        // followListLiveData.
        call(userService.followSearch(body), loading = showLoading) { it?.let { page -> followBean.postValue(page) } }
    }

    fun loadFollowList(pageNum: Int, pageSize: Int, keyword: String?, type: String, showLoading: Boolean) {
        val body = JsonUtil.toJsonRequestBody(mapOf("pageNum" to pageNum, "pageSize" to pageSize, "keyword" to keyword, "type" to type))
        pageCall(userService.followSearch(body), showLoading) { it?.let { page -> followListLiveData.postValue(page) } }
    }

    fun getUserNoticeList(pageNum: Int, pageSize: Int, showPageLoading: Boolean) {
        val body = JsonUtil.toJsonRequestBody(mapOf("pageNum" to pageNum, "pageSize" to pageSize))
        pageCall(moreService.noticePage(body), showPageLoading) { it?.let { page -> noticeListLiveData.postValue(page) } }
    }

    fun followUser(userId: String, callback: () -> Unit) {
        call(userService.follow(userId), loading = true) { callback() }
    }

    fun unfollowUser(userId: String, callback: () -> Unit) {
        call(userService.unFollow(userId), loading = true) { callback() }
    }

    fun follow(userId: String, callback: () -> Unit) = followUser(userId, callback)

    fun unFollow(userId: String, callback: () -> Unit) = unfollowUser(userId, callback)

    /** Follows without the loading dialog; callback(false) on any failure. */
    fun followQuiet(userId: String, callback: (Boolean) -> Unit) {
        // No dialog and no toast; any failure gives false.
        repository.request(userService.follow(userId), object : ApiCallback3<ApiResult<String>> {
            override fun onSuccess(result: ApiResult<String>?) = callback(true)
            override fun onFailure(result: ApiResult<String>?) = callback(false)
            override fun onRequestFailure(throwable: Throwable) = callback(false)
        })
    }

    // ---- goods and orders ----

    fun addGoodsFavorite(goodsId: String, callback: () -> Unit) {
        call(moreService.addGoodsFavorite(goodsId), loading = true) { callback() }
    }

    fun cancelGoodsFavorite(goodsId: String, callback: () -> Unit) {
        call(moreService.cancelGoodsFavorite(goodsId), loading = true) { callback() }
    }

    fun getGoodsFavoriteList(pageNum: Int, pageSize: Int, showPageLoading: Boolean) {
        val body = JsonUtil.toJsonRequestBody(mapOf("pageNum" to pageNum, "pageSize" to pageSize))
        pageCall(moreService.goodsFavoritePage(body), showPageLoading) { it?.let { page -> favoriteGoodsListLiveData.postValue(page) } }
    }

    fun getBrowseHistory(callback: (List<GoodsBean>) -> Unit) {
        // Page loading is always shown; a null list becomes empty.
        pageCall(moreService.browseHistory(), true) { callback(it ?: listOf()) }
    }

    fun getOrderList(pageNum: Int, pageSize: Int, status: String?, keyword: String?, showLoading: Boolean, callback: (PageDataBean<OrderListBean>) -> Unit) {
        val body = JsonUtil.toJsonRequestBody(mapOf("pageNum" to pageNum, "pageSize" to pageSize, "status" to status, "keyword" to keyword))
        // Page loading follows showLoading, and the callback is skipped on null data.
        pageCall(moreService.orderPage(body), showLoading) { it?.let(callback) }
    }

    // ---- request helpers ----

    private fun toast(msg: String?) {
        if (!msg.isNullOrEmpty()) DratetiaApplication.instance?.toastShort(msg)
    }

    /**
     * Dialog-style request: loading shows the loading dialog; quiet keeps failures silent.
     */
    private fun <T> call(
        observable: Observable<ApiResult<T>>,
        loading: Boolean = false,
        quiet: Boolean = false,
        onSuccess: (T?) -> Unit
    ) {
        // Dialog state changes only when loading is true. quiet silences only the server message,
        // and transport errors never toast. onSuccess is called even with null data. Example:
        // call(x, quiet = true) on a server failure neither toasts nor calls onSuccess.
        if (loading) onLoading()
        repository.request(observable, object : ApiCallback3<ApiResult<T>> {
            override fun onSuccess(result: ApiResult<T>?) {
                if (loading) onLoadSuccess()
                onSuccess(result?.data)
            }

            override fun onFailure(result: ApiResult<T>?) {
                if (loading) onLoadFailure()
                if (!quiet) toast(result?.msg)
            }

            override fun onRequestFailure(throwable: Throwable) {
                if (loading) onLoadFailure()
            }
        })
    }

    private fun <T> call3(observable: io.reactivex.rxjava3.core.Observable<ApiResult<T>>, onSuccess: (T?) -> Unit) {
        // Both kinds of failure are ignored, and no loading state is shown.
        repository.request3(observable, object : ApiCallback3<ApiResult<T>> {
            override fun onSuccess(result: ApiResult<T>?) = onSuccess(result?.data)
            override fun onFailure(result: ApiResult<T>?) {}
            override fun onRequestFailure(throwable: Throwable) {}
        })
    }

    /**
     * Page-style request: the page shows its loading, content or error state.
     */
    private fun <T> pageCall(observable: Observable<ApiResult<T>>, showPageLoading: Boolean, onSuccess: (T?) -> Unit) {
        // Unlike call, success and failure always set the page state, even when showPageLoading
        // was false, and server messages are always toasted.
        if (showPageLoading) onPageLoading()
        repository.request(observable, object : ApiCallback3<ApiResult<T>> {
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

    /**
     * Failures vanish, and onSuccess may receive null.
     */
    private fun <T> quietCallback(onSuccess: (T?) -> Unit) = object : ApiCallback3<ApiResult<T>> {
        override fun onSuccess(result: ApiResult<T>?) = onSuccess(result?.data)
        override fun onFailure(result: ApiResult<T>?) {}
        override fun onRequestFailure(throwable: Throwable) {}
    }

    /**
     * Matches an onLoading() the caller makes before the request; every outcome closes the dialog.
     */
    private fun <T> loadingCallback(onSuccess: (T?) -> Unit) = object : ApiCallback3<ApiResult<T>> {
        override fun onSuccess(result: ApiResult<T>?) {
            onLoadSuccess()
            onSuccess(result?.data)
        }

        override fun onFailure(result: ApiResult<T>?) {
            onLoadFailure()
            toast(result?.msg)
        }

        override fun onRequestFailure(throwable: Throwable) {
            onLoadFailure()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the pending sync run, so the handler stops calling this cleared view model.
        syncHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * One minute in milliseconds: the delay between sync runs.
         */
        private const val SYNC_INTERVAL = 60_000L
        /**
         * The version type that fetchConfig sends to getVersionDetail.
         */
        private const val VERSION_TYPE_ANDROID = 1
    }
}
