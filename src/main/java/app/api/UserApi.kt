/*
 * Describes the Retrofit endpoints for user accounts, each returning an RxJava 3 Observable of
 * ApiResult that sends its request when subscribed. They cover user-center data, messages,
 * following, setting toggles, logins and token refresh, binding, feedback, reports and account
 * removal. Every login variant and refreshToken yields a UserBean. Most updates post a
 * caller-built RequestBody and get back a String. Setting toggles pass a Boolean query value, and
 * every path resolves under the base URL because none begins with a slash.
 */
package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.CustomerServiceInfoBean
import com.dratetia.mall.bean.FeedbackDetailBean
import com.dratetia.mall.bean.FollowBean
import com.dratetia.mall.bean.MessageBaseBean
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.UserBean
import com.dratetia.mall.bean.UserCenterBean
import com.dratetia.mall.bean.UserSumData
import com.dratetia.mall.bean.UserSystemSettingBean
import com.dratetia.mall.bean.common.ReportBean
import com.dratetia.mall.bean.show.DistrictBean
import com.dratetia.mall.bean.user.AccountSafeBean
import com.dratetia.mall.bean.user.WechatUserInfoBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApi {

    /**
     * targetUserId names the user whose center page is fetched. It is non-null, so the parameter
     * is always sent.
     */
    @GET("userInfo/userCenter")
    fun getUserCenter(@Query("targetUserId") targetUserId: String): Observable<ApiResult<UserCenterBean>>

    @POST("userMessage/messageList")
    fun listMessages(@Body body: RequestBody): Observable<ApiResult<MessageBaseBean>>

    /**
     * A null type drops the type parameter, so clearMessages(null) requests userMessage/clear with
     * no query.
     */
    @GET("userMessage/clear")
    fun clearMessages(@Query("type") type: String?): Observable<ApiResult<Any>>

    /**
     * Follow and unfollow are separate GET endpoints, so the caller picks one from the current
     * follow state.
     */
    @GET("userFollow/unFollow")
    fun unfollowUser(@Query("userId") userId: String): Observable<ApiResult<String>>

    @GET("userFollow/follow")
    fun followUser(@Query("userId") userId: String): Observable<ApiResult<String>>

    @GET("userInfo/getUserInfo")
    fun getUserInfo(): Observable<ApiResult<UserBean>>

    @GET("userInfo/getUserSumData")
    fun getUserSumData(): Observable<ApiResult<UserSumData>>

    @GET("userSet/getUserSysSetting")
    fun getUserSysSetting(): Observable<ApiResult<UserSystemSettingBean>>

    /**
     * The Kotlin name isTurnOn maps to messageNotification, so setMessageNotification(false)
     * requests userSet/messageOnOff?messageNotification=false. setRecommendedOnOff below sends
     * personalityRecommended the same way.
     */
    @GET("userSet/messageOnOff")
    fun setMessageNotification(@Query("messageNotification") isTurnOn: Boolean): Observable<ApiResult<String>>

    @GET("userSet/recommendedOnOff")
    fun setRecommendedOnOff(@Query("personalityRecommended") isTurnOn: Boolean): Observable<ApiResult<String>>

    @GET("common/updJpushId")
    fun updateJpushId(@Query("jpushId") jpushId: String): Observable<ApiResult<String>>

    @GET("wuKongIm/registerOrLogin")
    fun registerOrLoginWuKongIm(): Observable<ApiResult<Any>>

    /**
     * The unread total arrives as an Int in ApiResult's data.
     */
    @GET("wuKongIm/conversation/sync/unread")
    fun getUnreadConversationSync(): Observable<ApiResult<Int>>

    @GET("home/activePoint")
    fun activePoint(): Observable<ApiResult<Any>>

    /**
     * Returns a full UserBean, the same type the login calls produce, not only a token.
     */
    @GET("login/refreshToken")
    fun refreshToken(): Observable<ApiResult<UserBean>>

    @GET("userSet/getCustomerContact")
    fun getCustomerContact(): Observable<ApiResult<CustomerServiceInfoBean>>

    @POST("userSet/addFeedback")
    fun addFeedback(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * Feedback details and report details use the same feedbackId query name but parse into
     * different beans.
     */
    @GET("userMessage/getFeedbackDetails")
    fun getFeedbackDetails(@Query("feedbackId") feedbackId: String): Observable<ApiResult<FeedbackDetailBean>>

    @GET("userMessage/report/detail")
    fun getReportDetail(@Query("feedbackId") feedbackId: String): Observable<ApiResult<ReportBean>>

    @GET("userSet/findAgreementContent")
    fun findAgreementContent(): Observable<ApiResult<String>>

    @GET("userSet/logOffAccount")
    fun logOffAccount(): Observable<ApiResult<String>>

    @GET("login/logOut")
    fun logOut(): Observable<ApiResult<String>>

    @GET("district/popup")
    fun getDistrictPopup(): Observable<ApiResult<DistrictBean>>

    /**
     * Uses district/center, while ShowApi.getDistrict uses district. getDistrictPopup above
     * returns a single DistrictBean instead of a list.
     */
    @GET("district/center")
    fun getDistrict(): Observable<ApiResult<List<DistrictBean>>>

    @POST("userSet/updateUserInfo")
    fun updateUserInfo(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * This is the only PUT here; every other write uses POST or GET.
     */
    @PUT("userInfo/contactWay")
    fun updateContactWay(@Body body: RequestBody): Observable<ApiResult<Any>>

    @POST("userFollow/pageSearch")
    fun pageFollows(@Body body: RequestBody): Observable<ApiResult<PageDataBean<FollowBean>>>

    //微信登录
    @POST("login/wechat/login")
    fun wechatLogin(@Body body: RequestBody): Observable<ApiResult<UserBean>>

    //微信登录绑定手机号
    @POST("login/mobileCodeLogin/wechat")
    fun wechatMobileCodeLogin(@Body body: RequestBody): Observable<ApiResult<UserBean>>

    //获取微信用户信息
    @POST("wechat/user/binding")
    fun bindWechatUser(@Body body: RequestBody): Observable<ApiResult<WechatUserInfoBean>>

    @POST("userSet/updateMobile")
    fun updateMobile(@Body body: RequestBody): Observable<ApiResult<String>>

    @GET("userSet/account/safe")
    fun getAccountSafe(): Observable<ApiResult<AccountSafeBean>>

    @POST("userSet/changePassword")
    fun changePassword(@Body body: RequestBody): Observable<ApiResult<String>>

    @POST("userInfo/updateRegisterUser")
    fun updateRegisterUser(@Body body: RequestBody): Observable<ApiResult<String>>

    //验证码登录
    @POST("login/mobileCodeLogin")
    fun mobileCodeLogin(@Body body: RequestBody): Observable<ApiResult<UserBean>>

    //密码登录
    @POST("login/passwordLogin")
    fun passwordLogin(@Body body: RequestBody): Observable<ApiResult<UserBean>>

    /**
     * Sends only the caller-built body and returns a String, like changePassword and updateMobile.
     */
    @POST("login/setNewPassword")
    fun setNewPassword(@Body body: RequestBody): Observable<ApiResult<String>>
}
