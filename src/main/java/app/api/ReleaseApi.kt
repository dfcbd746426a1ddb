/*
 * Describes the Retrofit endpoints for release projects, their assisted certificates and assisted
 * users. Retrofit generates the implementation, and each call returns an RxJava 2 Observable that
 * sends its request only when subscribed. Every method adds the fixed header Domain-Name: api. The
 * list calls page with current and size query strings and unwrap a MallPageDataBean inside
 * ApiResult.
 */
package app.api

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

interface ReleaseApi {

    /**
     * A null status is left out of the query, so getReleasePage("1", "10", null) requests
     * api/release/page?current=1&size=10.
     */
    @Headers("Domain-Name: api")
    @GET("api/release/page")
    fun getReleasePage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("status") status: Int?
    ): Observable<ApiResult<MallPageDataBean<ReleaseDetailBean>>>

    /**
     * userId is optional in the same way, and a null value drops the userId parameter entirely. It
     * is not sent as an empty value.
     */
    @Headers("Domain-Name: api")
    @GET("api/release/assisted/cert")
    fun getAssistedCertPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("userId") userId: String?
    ): Observable<ApiResult<MallPageDataBean<ReleaseAssistedBean>>>

    @Headers("Domain-Name: api")
    @GET("api/release/assisted/page")
    fun getAssistedPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String
    ): Observable<ApiResult<MallPageDataBean<ReleaseUserBean>>>

    /**
     * The summary takes no arguments but is typed with the same paged ReleaseUserBean wrapper as
     * getAssistedPage.
     */
    @Headers("Domain-Name: api")
    @GET("api/release/assisted/summary")
    fun getAssistedSummary(): Observable<ApiResult<MallPageDataBean<ReleaseUserBean>>>

    @Headers("Domain-Name: api")
    @POST("api/release/assisted/cert/save")
    fun saveAssistedCert(
        @Body body: RequestBody
    ): Observable<ApiResult<Any>>

    /**
     * projectId fills the {projectId} segment, so 12 gives api/release/info/12. Retrofit rejects a
     * null path value when it builds the request, so callers must pass a non-null id here and in
     * getReleaseMedia.
     */
    @Headers("Domain-Name: api")
    @GET("api/release/info/{projectId}")
    fun getReleaseInfo(
        @Path("projectId") projectId: Int?
    ): Observable<ApiResult<ReleaseDetailBean>>

    @Headers("Domain-Name: api")
    @GET("api/release/media/{projectId}")
    fun getReleaseMedia(
        @Path("projectId") projectId: Int?
    ): Observable<ApiResult<ReleaseMediaBean>>

}
