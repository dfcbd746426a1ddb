package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import app.api.CommonService

/**
 * Lazily created Retrofit service for [CommonService].
 */
internal object CommonServiceProvider {
    /**
     * Built on first access; Kotlin's default lazy is synchronized, so one instance.
     */
    val instance: CommonService by lazy {
        ApiConfig.getRetrofit().create(CommonService::class.java)
    }
}
