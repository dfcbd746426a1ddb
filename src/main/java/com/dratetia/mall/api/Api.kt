package com.dratetia.mall.api

import app.api.ApiConfig
import com.quaromex.klib.http.ApiManager

/**
 * The shared ApiManager of ApiConfig (built by ApiConfig.init()).
 */
object Api {

    fun getInstance(): ApiManager = ApiConfig.Companion.requireApiManager()
}
