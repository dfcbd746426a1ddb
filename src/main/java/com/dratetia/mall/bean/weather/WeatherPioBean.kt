/*
 * One weather index entry; only its name is kept.
 */
package com.dratetia.mall.bean.weather

/**
 * 天气指数项
 */
class WeatherPioBean {
    var name: String? = null
}
