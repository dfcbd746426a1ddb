package com.dratetia.mall.mvvm.repository

import app.api.ApiConfig
import com.dratetia.mall.api.UserService

/**
 * Lazily created Retrofit service for [UserService].
 */
internal object UserServiceProvider {
    /**
     * Built on first access; Kotlin's default lazy is synchronized, so one instance.
     */
    val instance: UserService by lazy {
        ApiConfig.getRetrofit().create(UserService::class.java)
    }
}
