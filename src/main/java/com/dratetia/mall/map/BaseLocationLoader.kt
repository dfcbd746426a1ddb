package com.dratetia.mall.map

import android.content.Context
import com.dratetia.mall.bean.map.MapLocationBean

/**
 * 地图加载器
 *
 */
interface BaseLocationLoader {
    /**
     * 设置定位回调监听
     */
    fun setLocationListener(callBack: ((MapLocationBean?) -> Unit)? = null)

    /**
     * 开启定位
     * @param onceLocation 是否只定位一次
     */
    fun startLocation(onceLocation: Boolean? = true)

    /**
     * 根据经纬度获取详细位置
     */
    fun getAddress(activity: Context, latitude: Double, longitude: Double,  callBack: (MapLocationBean?) -> Unit)

    /**
     * 关键字搜索地址
     */
    fun searchAddressList(
        activity: Context,
        keyword: String?,
        originLat: Double?,
        originLong: Double?,
        city: String?,
        callBack: (MutableList<MapLocationBean>?) -> Unit
    )

    /**
     * 获取附近POI点
     */
    fun getNearAddress(activity: Context, latitude: Double, longitude: Double, callBack: (MutableList<MapLocationBean>?) -> Unit)

    /**
     * 停止定位
     */
    fun stopLocation()

    /**
     * 页面销毁
     */
    fun onDestroy()

    /**
     * 更新隐私授权
     */
    fun updatePrivacyFirst()
}
