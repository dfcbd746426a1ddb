/*
 * Fetches agreement text as a Retrofit Call, so callers must execute or enqueue it themselves.
 */
package com.dratetia.mall.api

import com.dratetia.mall.bean.ApiResult

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ProtocolService {

    @GET("common/getAgreementContent")
    fun getProtocolDetail(@Query("agreementId") agreementId: String): Call<ApiResult<String>>
}
