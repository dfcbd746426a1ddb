/*
 * Declares Retrofit endpoints; each call returns an RxJava Observable that emits the server's
 * ApiResult envelope with the payload type as its data. Requests carry their input in one of three
 * ways: a ready RequestBody in the POST body, multipart form parts, or query parameters on a GET.
 * Nothing goes over the network until the Observable is subscribed. The base URL is joined with
 * each relative path given here.
 */
package app.api

import com.dratetia.mall.api.ApiUpload
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.ArticleDetailBean
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.bean.MapCityBean
import com.dratetia.mall.bean.UploadFileResult
import com.dratetia.mall.bean.common.FunctionPageBean
import com.dratetia.mall.bean.common.MemeBean
import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.user.VariableConfInfoBean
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
 * Common requests of CommonRepository and AboutUsActivity. Paths that no declared interface
 * gives are plain names under common/.
 */
interface CommonService {

    /**
     * The body is sent exactly as the caller built it, so the caller picks its content type and
     * encoding.
     */
    @POST("common/uploadStatement")
    fun uploadStatement(@Body body: RequestBody): Observable<ApiResult<UploadGenerateStatementBean>>

    /**
     * part carries the file (for example from RequestParams.toMultiPartBody) and uploadSource goes
     * as a second form field; Retrofit leaves out a null part.
     */
    @Multipart
    @POST(ApiUpload.UPLOAD_FILE)
    fun uploadFile(
        @Part part: MultipartBody.Part?, @Part("uploadSource") type: RequestBody
    ): Observable<ApiResult<UploadFileResult>>

    /**
     * Same upload as uploadFile, with one more form field named async.
     */
    @Multipart
    @POST(ApiUpload.UPLOAD_FILE)
    fun uploadFileAsync(
        @Part part: MultipartBody.Part?, @Part("uploadSource") type: RequestBody, @Part("async") async: RequestBody
    ): Observable<ApiResult<UploadFileResult>>

    @POST("common/ai/result")
    fun aiResult(@Body body: RequestBody): Observable<ApiResult<String>>

    /**
     * Retrofit leaves a null cityId out of the query string, so the request then has no city
     * filter.
     */
    @GET("common/go/cities")
    fun goCities(@Query("cityId") cityId: String?): Observable<ApiResult<List<GoCityBean>>>

    @GET("common/functionPages")
    fun functionPages(): Observable<ApiResult<List<FunctionPageBean>>>

    @GET("common/variableConfig")
    fun variableConfig(@Query("key") key: String): Observable<ApiResult<VariableConfInfoBean>>

    @GET("common/getString")
    fun stringById(@Query("id") id: String): Observable<ApiResult<String>>

    @GET("common/getAppStartPage")
    fun jumpList(): Observable<ApiResult<List<JumpBean>>>

    @GET("relatedArticle/getDetails")
    fun articleDetail(@Query("id") id: String): Observable<ApiResult<ArticleDetailBean>>

    @POST("amap/list/city")
    fun mapCities(): Observable<ApiResult<List<MapCityBean>>>

    @GET("common/memes")
    fun memes(): Observable<ApiResult<List<MemeBean>>>

    /**
     * Same path as agreementById, sent without the agreementId parameter.
     */
    @GET("common/getAgreementContent")
    fun agreement(): Observable<ApiResult<String>>

    @GET("common/getAgreementContent")
    fun agreementById(@Query("agreementId") agreementId: String): Observable<ApiResult<String>>

    @GET("userSet/getAppDesc")
    fun getAboutInfo(): Observable<ApiResult<String>>
}
