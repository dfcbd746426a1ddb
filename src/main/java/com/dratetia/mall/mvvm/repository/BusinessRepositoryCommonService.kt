/*
 * Each invoke asks ApiConfig's API manager to create a CommonService, so the object can serve as a
 * supplier function.
 */
package com.dratetia.mall.mvvm.repository

import com.dratetia.mall.api.CommonService
import app.api.ApiConfig

internal object BusinessRepositoryCommonService : () -> CommonService {
    override fun invoke(): CommonService = ApiConfig.getApiManager().create(CommonService::class.java)
}
