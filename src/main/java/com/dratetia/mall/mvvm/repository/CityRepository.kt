/*
 * Fetches the city list: a lazily created CommonService builds the call, and
 * Api.getInstance().request runs it with this repository and hands the outcome to the caller's
 * callback.
 */
package com.dratetia.mall.mvvm.repository

import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.MVVMBaseRepository
import com.dratetia.mall.api.Api
import com.dratetia.mall.api.CommonService
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.bean.MapCityBean

class CityRepository : MVVMBaseRepository() {
    private val commonService: CommonService by lazy {
        Api.getInstance().create(CommonService::class.java)
    }

    fun getCityList(callback: ApiCallback3<ApiResult<List<MapCityBean>>>) {
        Api.getInstance().request(this, commonService.getCityList(), callback)
    }
}
