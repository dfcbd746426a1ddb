/*
 * Declares Retrofit endpoints for group-buying pages, joining, history, details and uploads, each
 * returning an RxJava Observable of ApiResult that sends its request when subscribed. Every method
 * carries the Domain-Name: api header, and list calls page with current and size passed as
 * strings.
 */
package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.group.SuperGroupBean
import okhttp3.RequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SuperGroupApi {

    /**
     * 拼团分页
     */
    @GET("p/superGroup/page")
    @Headers("Domain-Name: api")
    fun superGroup(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("superGroupStatus") superGroupStatus: Int? = null
    ): Observable<ApiResult<MallPageDataBean<SuperGroupBean>>>
    
    /**
     * 加入拼团
     */
    @POST("p/superGroup/join")
    @Headers("Domain-Name: api")
    fun joinSuperGroup(@Body body: RequestBody): Observable<ApiResult<Any>>
    
    /**
     * 获取拼团历史分页
     */
    @GET("p/superGroup/history/page")
    @Headers("Domain-Name: api")
    fun superGroupHistory(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("superGroupStatus") superGroupStatus: Int? = null
    ): Observable<ApiResult<MallPageDataBean<SuperGroupBean>>>
    
    /**
     * 获取拼团详情
     */
    @GET("/p/superGroup/info/{groupActivityId}")
    @Headers("Domain-Name: api")
    fun superGroupInfo(
        @Path("groupActivityId") groupActivityId: Int?,
        @Query("superGroupTeamId") superGroupTeamId: String? = null,
        @Query("groupTeamId") groupTeamId: String? = null
    ): Observable<ApiResult<SuperGroupBean>>
    
    /**
     * 上传拼团
     */
    @POST("p/superGroup/upload")
    @Headers("Domain-Name: api")
    fun uploadSuperGroup(@Body body: RequestBody): Observable<ApiResult<Any>>
}
