package com.dratetia.mall.mvvm.repository

import network.CommonApi
import network.RetrofitClient

internal object BusinessRepositoryCommonService : () -> CommonApi {
    /**
     * Each invoke asks Retrofit for a new proxy; nothing is cached here.
     */
    override fun invoke(): CommonApi = RetrofitClient.instance.create(CommonApi::class.java)
}
