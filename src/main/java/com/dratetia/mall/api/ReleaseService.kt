/*
 * Reads and saves release-assistance data: certificates, assisting users, a summary, release
 * details, media and paged release lists. Every call is a Retrofit request that carries the fixed
 * header Domain-Name: api and returns an RxJava Observable of an ApiResult. Paged results come in
 * MallPageDataBean, not the PageDataBean that the knowledge, punctuation and show services use.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.release.ReleaseAssistedBean
import com.dratetia.mall.bean.release.ReleaseDetailBean
import com.dratetia.mall.bean.release.ReleaseMediaBean
import com.dratetia.mall.bean.release.ReleaseUserBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Page number and size are passed as strings under the query names current and size. If status is
 * null, releasePage leaves it out of the query. A null projectId in releaseDetail or releaseMedia
 * makes Retrofit throw IllegalArgumentException while it builds the request, because path values
 * must not be null.
 */
interface ReleaseService {

    /**
     * 获取助力证书列表
     */
    @GET("api/release/assisted/cert")
    @Headers("Domain-Name: api")
    fun releaseAssistedCert(@Query("current") pageNum: String,
                            @Query("size") pageSize: String,
                            @Query("userId") userId: String):
            Observable<ApiResult<MallPageDataBean<ReleaseAssistedBean>>>

    /**
     * 获取助力用户列表
     */
    @GET("api/release/assisted/page")
    @Headers("Domain-Name: api")
    fun releaseAssistedPage(@Query("current") pageNum: String,@Query("size") pageSize: String):
            Observable<ApiResult<MallPageDataBean<ReleaseUserBean>>>

    /**
     * 获取助力汇总列表
     */
    @GET("api/release/assisted/summary")
    @Headers("Domain-Name: api")
    fun releaseAssistedSummary(): Observable<ApiResult<MallPageDataBean<ReleaseUserBean>>>

    /**
     * 保存助力证书
     */
    @POST("api/release/assisted/cert/save")
    @Headers("Domain-Name: api")
    fun saveAssistedCert(@Body body: RequestBody):
            Observable<ApiResult<Any>>

    /**
     * 获取发布详情
     */
    @GET("api/release/info/{projectId}")
    @Headers("Domain-Name: api")
    fun releaseDetail(@Path("projectId") projectId: Int?):
            Observable<ApiResult<ReleaseDetailBean>>

    /**
     * 获取发布媒体
     */
    @GET("api/release/media/{projectId}")
    @Headers("Domain-Name: api")
    fun releaseMedia(@Path("projectId") projectId: Int?):
            Observable<ApiResult<ReleaseMediaBean>>

    /**
     * 获取发布列表
     */
    @GET("api/release/page")
    @Headers("Domain-Name: api")
    fun releasePage(@Query("current") pageNum: String,
                    @Query("size") pageSize: String,
                    @Query("status") status: Int?):
            Observable<ApiResult<MallPageDataBean<ReleaseDetailBean>>>
}
