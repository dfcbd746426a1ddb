package com.dratetia.mall.mvvm.repository

import com.dratetia.mall.api.CommonService as CommonApi
import app.api.ApiConfig

internal object BusinessRepositoryCommonService : () -> CommonApi {
    /**
     * Each invoke asks Retrofit for a new proxy; nothing is cached here.
     */
    override fun invoke(): CommonApi = ApiConfig.getApiManager().create(CommonApi::class.java)
}
