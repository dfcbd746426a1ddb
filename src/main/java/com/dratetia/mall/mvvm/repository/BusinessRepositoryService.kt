package com.dratetia.mall.mvvm.repository

import com.dratetia.mall.api.BusinessService
import app.api.ApiConfig

internal object BusinessRepositoryService : () -> BusinessService {
    /**
     * As a function type, this can be passed wherever a BusinessService supplier fits.
     */
    override fun invoke(): BusinessService = ApiConfig.getApiManager().create(BusinessService::class.java)
}
