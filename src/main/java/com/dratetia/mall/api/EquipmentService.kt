/*
 * Declares the Retrofit endpoints for single equipment items and for combined equipment sets:
 * paging, detail, totals, the combo center list, pinning to top, adding, modifying and deleting.
 * Each method returns an RxJava Observable that wraps the response in ApiResult, and the request
 * is sent only when a caller subscribes. Every call carries the Domain-Name: api header, the same
 * header-based host switching that MallBizService documents for its multishop calls. Paging passes
 * current and size as strings, together with brand, category, target user and keyword filters.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.common.MallPageDataBean
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.bean.equipment.EquipmentShowBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EquipmentService {

    /**组合装备删除接口*/
    @Headers("Domain-Name: api")
    @DELETE("p/equipment/combo/{comboEquipmentId}")
    fun equipmentComboDel(@Path("comboEquipmentId") comboEquipmentId:Int?): Observable<ApiResult<Any?>>


    /**组合装备详情接口*/
    @Headers("Domain-Name: api")
    @GET("p/equipment/combo/info/{comboEquipmentId}")
    fun equipmentComboInfo(@Path("comboEquipmentId")comboEquipmentId:String): Observable<ApiResult<EquipmentComboBean>>


    /**组合装备列表接口*/
    @Headers("Domain-Name: api")
    @POST("p/equipment/combo/list")
    fun equipmentComboList(@Body body: RequestBody): Observable<ApiResult<EquipmentShowBean>>

    /**组合装备分页接口*/
    @Headers("Domain-Name: api")
    @GET("p/equipment/combo/page")
    fun equipmentComboPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("brandId")brandId: String,
        @Query("categoryId")categoryId: String,
        @Query("targetUserId") targetUserId:String,
        @Query("keyword") keyword: String
    ): Observable<ApiResult<MallPageDataBean<EquipmentComboBean>>>

    /**组合装备统计*/
    @Headers("Domain-Name: api")
    @GET("p/equipment/combo/total")
    fun equipmentComboTotal(@Query("targetUserId") targetUserId:String):Observable<ApiResult<String>>

    /**组合装备中心接口*/
    @Headers("Domain-Name: api")
    @GET("p/equipment/combo/center")
    fun equipmentComboCenter():Observable<ApiResult<List<String>>>

    /**组合装备修改接口*/
    @Headers("Domain-Name: api")
    @PUT("p/equipment/combo")
    fun equipmentComboUpdate(@Body body: RequestBody): Observable<ApiResult<Any?>>

    /**组合装备添加接口*/
    @Headers("Domain-Name: api")
    @POST("p/equipment/combo")
    fun equipmentComboUpdateAll(@Body body: RequestBody): Observable<ApiResult<Any?>>

    /**装备删除接口*/
    @Headers("Domain-Name: api")
    @DELETE("p/equipment/{equipmentId}")
    fun equipmentDel(@Path("equipmentId")equipmentId:Int?): Observable<ApiResult<Any?>>

    /**装备详情接口*/
    @Headers("Domain-Name: api")
    @GET("p/equipment/info/{equipmentId}")
    fun equipmentInfo(@Path("equipmentId")equipmentId: String): Observable<ApiResult<EquipmentBean>>

    /**装备分页接口*/
    @Headers("Domain-Name: api")
    @GET("p/equipment/page")
    fun equipmentPage(
        @Query("current") pageNum: String,
        @Query("size") pageSize: String,
        @Query("brandId")brandId: String,
        @Query("categoryId")categoryId: String,
        @Query("targetUserId") targetUserId:String,
        @Query("keyword") keyword: String
    ): Observable<ApiResult<MallPageDataBean<EquipmentBean>>>

    /**装备置顶*/
    @Headers("Domain-Name: api")
    @GET("p/equipment/top/{equipmentId}")
    fun equipmentTop(@Path("equipmentId")equipmentId: String):Observable<ApiResult<Any?>>

    /**装备修改接口*/
    @Headers("Domain-Name: api")
    @PUT("p/equipment")
    fun equipmentUpdate(@Body body: RequestBody): Observable<ApiResult<Any?>>

    /**装备添加接口*/
    @Headers("Domain-Name: api")
    @POST("p/equipment")
    fun equipmentUpdateAll(@Body body: RequestBody): Observable<ApiResult<Any?>>

    /**器械名称 (called by EquipmentRepository.getEquipmentName; path beside the p/equipment siblings)*/
    @Headers("Domain-Name: api")
    @GET("p/equipment/name/{code}")
    fun equipmentName(@Path("code") code: String): Observable<ApiResult<String>>

    /**按编号删除器械 (called by EquipmentRepository.removeEquipment)*/
    @Headers("Domain-Name: api")
    @DELETE("p/equipment/code/{code}")
    fun equipmentRemove(@Path("code") code: String): Observable<ApiResult<Any?>>
}
