package com.dratetia.mall.mvvm.repository

import com.dratetia.mall.api.BusinessService as BusinessApi
import app.api.ApiConfig

internal object BusinessRepositoryService : () -> BusinessApi {
    /**
     * As a function type, this can be passed wherever a BusinessApi supplier fits.
     */
    override fun invoke(): BusinessApi = ApiConfig.getApiManager().create(BusinessApi::class.java)
}
