package com.dratetia.mall.mvvm.repository

import network.BusinessApi
import network.RetrofitClient

internal object BusinessRepositoryService : () -> BusinessApi {
    /**
     * As a function type, this can be passed wherever a BusinessApi supplier fits.
     */
    override fun invoke(): BusinessApi = RetrofitClient.instance.create(BusinessApi::class.java)
}
