package app.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.bean.partner.PartnerTeamUnreadBean

import okhttp3.RequestBody

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 组队API
 */
interface PartnerApi {
    /**
     * 添加组队信息
     */
    @POST("team")
    fun saveTeam(@Body body: RequestBody): Observable<ApiResult<Any>>

    /**
     * 分页信息
     */
    @POST("team/page")
    fun getTeamPage(
        @Body body: RequestBody
    ): Observable<ApiResult<PageDataBean<PartnerBean>>>

    /**
     * 加入组队
     */
    @POST("team/join")
    fun joinTeam(
        @Body body: RequestBody
    ): Observable<ApiResult<String>>

    /**
     * 退出组队
     */
    @GET("team/quit")
    fun quitTeam(
        @Query("teamNum") teamNum: String?
    ): Observable<ApiResult<Any>>

    /**
     * 删除组队
     */
    @GET("team/del")
    fun deleteTeam(
        @Query("teamNum") teamNum: String?
    ): Observable<ApiResult<Any>>

    /**
     * 未读消息数量
     */
    @GET("team/unreadCount")
    fun getUnreadCount(): Observable<ApiResult<PartnerTeamUnreadBean?>>
}
