/*
 * Declares the user-account HTTP API as a Retrofit interface: each method binds one endpoint path,
 * relative to the base URL of the Retrofit instance that creates it, and returns an RxJava
 * Observable of the ApiResult wrapper. Methods annotated POST send a caller-built RequestBody
 * unchanged, so the caller decides both the serialized content and its media type. Methods
 * annotated GET carry their arguments only as query parameters. The login calls (password, SMS
 * code and both WeChat variants) and the token refresh all yield a UserBean, while most setting
 * changes yield a bare String payload. No state is held here, and each call is independent of the
 * others.
 */
package com.dratetia.mall.api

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
import com.dratetia.mall.bean.user.AccountSafeBean
import com.dratetia.mall.bean.user.WechatUserInfoBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so method names are free
 * but paths, HTTP verbs and query keys must match the server exactly. Under Retrofit's RxJava
 * adapter each Observable is cold: nothing is sent until subscription, and subscribing twice sends
 * the request twice. Boolean query values, as in recommendedOnOff and messageOnOff, are written in
 * their string form, giving personalityRecommended=true or messageNotification=false. Every
 * parameter is a non-null Kotlin type, so each query key is always present in the URL; an empty
 * String still sends the key with an empty value, e.g. userId=. clearMessage and activePoint
 * declare ApiResult<Any>, so callers get no compile-time type for those payloads and must inspect
 * or cast them.
 */
interface UserService {

    /**
     * 用户登录
     */
    @POST("login/passwordLogin")
    fun passwordLogin(@Body body: RequestBody): Observable<ApiResult<UserBean>>

    /**
     * 手机号快捷登录
     */
    @POST("login/mobileCodeLogin")
    fun phoneLogin(@Body body: RequestBody): Observable<ApiResult<UserBean>>
    
    /**
     * 用户登出
     */
    @GET("login/logOut")
    fun logout(): Observable<ApiResult<String>>

    /**
     * 注册成功后 完善用户信息调用
     */
    @POST("userInfo/updateRegisterUser")
    fun initUserInfo(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * 获取用户信息
     */
    @GET("userInfo/getUserInfo")
    fun requestUserInfo(): Observable<ApiResult<UserBean>>
    

    /**
     * 刷新token
     */
    @GET("login/refreshToken")
    fun refreshToken(): Observable<ApiResult<UserBean>>

    /**
     * 重置密码
     */
    @POST("login/setNewPassword")
    fun resetPassword(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * 获取用户设置信息
     */
    @GET("userSet/getUserSysSetting")
    fun getUserSystemSetting(): Observable<ApiResult<UserSystemSettingBean>>

    /**
     * 更换手机号
     */
    @POST("userSet/updateMobile")
    fun changePhone(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * 注销账号
     */
    @GET("userSet/logOffAccount")
    fun cancelUser(): Observable<ApiResult<String>>

    /**
     * 修改登录密码
     */
    @POST("userSet/changePassword")
    fun updatePassword(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * 获取账号安全设置
     */
    @GET("userSet/account/safe")
    fun accountSafe(): Observable<ApiResult<AccountSafeBean>>

    /**
     * 个性推荐设置： true开启 false关闭
     */
    @GET("userSet/recommendedOnOff")
    fun recommendedOnOff(@Query("personalityRecommended") isTurnOn: Boolean): Observable<ApiResult<String>>

    /**
     * 消息通知设置： true开启 false关闭
     */
    @GET("userSet/messageOnOff")
    fun messageOnOff(@Query("messageNotification") isTurnOn: Boolean): Observable<ApiResult<String>>


    /**
     *  绑定极光推送user id
     */
    @GET("common/updJpushId")
    fun bindJPushId(@Query("jpushId") jpushId: String): Observable<ApiResult<String>>

    /**
     *  注销协议
     */
    @GET("userSet/findAgreementContent")
    fun getCancelAgreement(): Observable<ApiResult<String>>

    /**
     *  意见反馈
     */
    @POST("userSet/addFeedback")
    fun submitFeedback(@Body body: RequestBody): Observable<ApiResult<String>>


    /**
     *  获取用户消息通知列表
     */
    @POST("userMessage/messageList")
    fun userMessage(@Body body: RequestBody): Observable<ApiResult<MessageBaseBean>>

    /**
     *  清除用户消息
     */
    @GET("userMessage/clear")
    fun clearMessage(@Query("type") type: String): Observable<ApiResult<Any>>

    /**
     *  获取用户中心数据
     */
    @GET("userInfo/userCenter")
    fun userCenter(@Query("targetUserId") targetUserId: String): Observable<ApiResult<UserCenterBean>>

    /**
     *  关注
     */
    @GET("userFollow/follow")
    fun follow(@Query("userId") userId: String): Observable<ApiResult<String>>

    /**
     *  取消关注
     */
    @GET("userFollow/unFollow")
    fun unFollow(@Query("userId") userId: String): Observable<ApiResult<String>>

    /**
     *  获取关注/粉丝列表
     */
    @POST("userFollow/pageSearch")
    fun followSearch(@Body body: RequestBody): Observable<ApiResult<PageDataBean<FollowBean>>>

    /**
     *  更新用户信息
     */
    @POST("userSet/updateUserInfo")
    fun updateUserInfo(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     *  吸引在线用户
     */
    @GET("home/activePoint")
    fun activePoint(): Observable<ApiResult<Any>>

    /**
     *  意见反馈详情
     */
    @GET("userMessage/getFeedbackDetails")
    fun getFeedbackDetail(@Query("feedbackId") feedbackId: String): Observable<ApiResult<FeedbackDetailBean>>

    /**
     *  获取客服信息
     */
    @GET("userSet/getCustomerContact")
    fun getCustomerServiceInfo(): Observable<ApiResult<CustomerServiceInfoBean>>

    /**
     *  获取用户数量信息
     */
    @GET("userInfo/getUserSumData")
    fun getUserSumData(): Observable<ApiResult<UserSumData>>

    /**
     *  举报反馈详情
     */
    @GET("userMessage/report/detail")
    fun getReportFeedbackDetail(@Query("feedbackId") feedbackId: String): Observable<ApiResult<ReportBean>>


    /**
     *  微信手机号登录
     */
    @POST("login/mobileCodeLogin/wechat")
    fun wechatPhoneLogin(@Body body: RequestBody): Observable<ApiResult<UserBean>>

    /**
     *  微信免密登录
     */
    @POST("login/wechat/login")
    fun wechatLogin(@Body body: RequestBody): Observable<ApiResult<UserBean>>


    /**
     *  绑定微信权限
     */
    @POST("wechat/user/binding")
    fun wechatBinding(@Body body: RequestBody): Observable<ApiResult<WechatUserInfoBean>>
}
