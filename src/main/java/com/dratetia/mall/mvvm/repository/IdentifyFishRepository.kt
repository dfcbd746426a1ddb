/*
 * Wraps the fish identification calls of IdentifyFishService. Paging sends pageNum and pageSize in
 * a JSON body, and identify uploads the photo as a multipart part with its other values as plain
 * arguments. Deleting a record sends only the id. Each call is passed, together with this
 * repository and the callback, to the api manager's request.
 */
package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.IdentifyFishService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.identify.IdentifyFishBean
import com.dratetia.mall.util.toJsonRequestBody

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

/**
 * Fish identification: the identified count, the history page, identifying a photo and deleting a
 * history entry, each forwarded to IdentifyFishService.
 */
class IdentifyFishRepository : MVVMBaseRepository() {

    private val service: IdentifyFishService by lazy {
        ApiConfig.getApiManager().create(IdentifyFishService::class.java)
    }

    fun loadKey(callback: ApiCallback3<ApiResult<String?>>) {
        // The count comes back typed as a nullable String, not as a number.
        ApiConfig.getApiManager().request(this, service.fishIdentifyCount(), callback)
    }

    fun loadPage(pageNum: Int, pageSize: Int, callback: ApiCallback3<ApiResult<PageDataBean<IdentifyFishBean>?>>) {
        // Uses the usual paging body, with both numbers sent in JSON to fishIdentifyPage.
        val body = hashMapOf("pageNum" to pageNum, "pageSize" to pageSize).toJsonRequestBody()
        ApiConfig.getApiManager().request(this, service.fishIdentifyPage(body), callback)
    }

    /**
     * The photo at path goes up as the multipart "file" part; the rest travel as query values.
     */
    fun identify(
        path: String,
        type: Int,
        address: String?,
        longitude: String?,
        latitude: String?,
        province: String?,
        city: String?,
        area: String?,
        weight: Int?,
        length: Int?,
        callback: ApiCallback3<ApiResult<IdentifyFishBean?>>
    ) {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        // Arguments follow the service's order: the fixed value "android", then type, the place
        // fields, weight and length; the nullable ones are passed unchanged.
        ApiConfig.getApiManager().request(
            this,
            service.fishIdentifyList(part, "android", type, address, longitude, latitude, province, city, area, weight, length),
            callback
        )
    }

    /**
     * Deletes one identification record.
     */
    fun submit(id: String?, callback: ApiCallback3<ApiResult<Any?>?>) {
        // A null id becomes "" before fishIdentifyDel is called.
        ApiConfig.getApiManager().request(this, service.fishIdentifyDel(id ?: ""), callback)
    }
}
