package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.identify.IdentifyFishBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * desc   : 鱼类识别 相关接口定义
 */
interface IdentifyFishService {

    /**
     * Fish identify delete
     */
    @GET("fishIdentify/del")
    fun fishIdentifyDel(@Query("id") id: String): Observable<ApiResult<Any>>

    /**
     * Fish identify image classify
     */
    @Multipart
    @POST(ApiUpload.UPLOAD_FISH_QUERY)
    fun fishIdentifyList(
        @Part part: MultipartBody.Part,
        @Query("device") device: String,
        @Query("imgType") imgType: Int,
        @Query("address") address: String? = null,
        @Query("longitude") longitude: String? = null,
        @Query("latitude") latitude: String? = null,
        @Query("province") province: String? = null,
        @Query("city") city: String? = null,
        @Query("area") area: String? = null,
        @Query("weight") weight: Int? = null,
        @Query("length") length: Int? = null
    ): Observable<ApiResult<IdentifyFishBean>>

    /**
     * 鱼类识别-钓鱼记录
     */
    @POST("fishIdentify/page")
    fun fishIdentifyPage(@Body body: RequestBody): Observable<ApiResult<PageDataBean<IdentifyFishBean>>>

    /**
     * 查询用户剩余次数
     */
    @POST("fishIdentify/count")
    fun fishIdentifyCount(): Observable<ApiResult<String>>

}
