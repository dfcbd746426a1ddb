package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.browse.AppContentBrowseBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 浏览 api 接口
 */
interface AppContentBrowseService {

    /**
     * 获取浏览信息列表
     */
    @POST("appContentBrowse/page")
    fun page(@Body body: RequestBody): Observable<ApiResult<PageDataBean<AppContentBrowseBean>>>

    /**
     * 保存浏览记录
     */
    @POST("appContentBrowse/save")
    fun save(@Body body: RequestBody): Observable<ApiResult<Long>>

    /**
     * 删除浏览记录
     */
    @POST("appContentBrowse/delete")
    fun delete(@Query("id") id: Long?): Observable<ApiResult<Boolean>>
}
