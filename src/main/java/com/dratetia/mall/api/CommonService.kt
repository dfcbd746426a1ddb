package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.ArticleDetailBean
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.membership.MembershipBenefitsBean
import com.dratetia.mall.bean.MapCityBean
import com.dratetia.mall.bean.UploadFileResult
import com.dratetia.mall.bean.common.VersionBean
import com.dratetia.mall.bean.go.GoCityBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 通用请求接口定义
 */
interface CommonService {
    /**
     * 获取验证码
     */
    @POST("common/getMobileCode")
    fun getVerifyCode(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * 获取协议详情
     */
    @GET("common/getAgreementContent")
    fun getProtocolDetail(@Query("agreementId") agreementId: String): Call<ApiResult<String>>

    /**
     * 获取版本信息
     */
    @GET("system/version/detail")
    fun getVersionDetail(@Query("type") type: Int): Observable<ApiResult<VersionBean>>

    /**
     * 上传文件
     */
    @Multipart
    @POST(ApiUpload.UPLOAD_FILE)
    fun uploadFile(
        @Part part: MultipartBody.Part, @Part("uploadSource") type: RequestBody
    ): Observable<ApiResult<UploadFileResult>>

    /**
     * 查询所有城市
     * 仅列表
     */
    @POST("amap/list/city")
    fun getCityList(): Observable<ApiResult<List<MapCityBean>>>

    /**
     * 获取高德区域信息
     */
    @GET("amap/area")
    fun amapArea(@Query("code") code: String): Observable<ApiResult<List<GoCityBean>>>

    /**
     * start app jump
     */
    @GET("common/getAppStartPage")
    fun getAppStartPage(): Observable<ApiResult<List<JumpBean>>>


    /**
     * 关于应用
     */
    @GET("userSet/getAppDesc")
    fun getAboutAppInfo(): Observable<ApiResult<String>>

    /**
     * 获取文章详情
     */
    @GET("relatedArticle/getDetails")
    fun getArticleDetail(@Query("id") id: String): Observable<ApiResult<ArticleDetailBean>>

    /**
     * 登录数据检查
     */
    @GET("login/check")
    fun loginCheck(
        @Query("code") code: String,
        @Query("mobile") mobile: String,
        @Query("type") type: String
    ): Observable<ApiResult<Any>>

    /**
     * 会员权益
     */
    @GET("membership/v2/benefits")
    fun membershipBenefits(): Observable<ApiResult<MembershipBenefitsBean>>

}
