/*
 * Wraps one lazily created TencentLocationLoader per instance and forwards locating, nearby and
 * keyword search, listener setup, start, stop and teardown to it. startLocation can first check
 * the two location permissions against a given FragmentActivity. startLocationCheckPermission
 * instead goes through locationAlert and starts locating only from its success callback. The
 * companion holds process-wide state: the one-time privacy agreement made by init, and
 * currentLocation, which several accessors return under different names.
 */
package com.dratetia.mall.map

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.util.locationAlert
import log.Logger

/**
 * 定位管理类
 */
class LocationManager(private val context: Context) {

    /**
     * The loader is built on first use with the constructor's context, not with the activity that
     * each call passes in.
     */
    private val baseLocationLoader: TencentLocationLoader by lazy {
        TencentLocationLoader(context)
    }

    /**
     * 换时时定位结果
     */
    fun requestLocation(
        activity: Context,
        latitude: Double,
        longitude: Double,
        callBack: (MapLocationBean) -> Unit,
    ) {
        baseLocationLoader.locate(activity, latitude, longitude, callBack)
    }

    /**
     * 周边搜索
     */
    fun searchNearby(
        activity: Context,
        latitude: Double,
        longitude: Double,
        callback: ((List<MapLocationBean>) -> Unit)?,
    ) {
        baseLocationLoader.queryNearby(activity, latitude, longitude, callback)
    }

    /**
     * 关键字搜索
     */
    fun searchByKeyword(
        activity: Context,
        keyword: String,
        lat: Double?,
        lng: Double?,
        city: String?,
        callback: ((List<MapLocationBean>) -> Unit)?,
    ) {
        // The keyword search goes to the loader's searchNearby, with latitude, longitude and city
        // all optional.
        baseLocationLoader.searchNearby(activity, keyword, lat, lng, city, callback)
    }

    fun destroy() {
        Logger.i("===================销毁定位===================")
        // On a manager never used before, this first creates the loader, because reading the lazy
        // property builds it.
        baseLocationLoader.onDestroy()
    }

    /** destroy() under the name some screens call. */
    fun onDestroy() = destroy()

    /** Sets the callback each location fix is delivered to. */
    fun setLocationListener(callback: ((MapLocationBean?) -> Unit)?) {
        baseLocationLoader.setLocationListener(callback)
    }

    /** setLocationListener under the name some screens call. */
    fun setOnLocationListener(callback: ((MapLocationBean?) -> Unit)?) = setLocationListener(callback)

    /**
     * @param onceLocation 是否开启是实定位，true为开启实时定位，false为关闭实时定位。默认为true
     * @param activity 是否需要判断权限
     */
    fun startLocation(onceLocation: Boolean? = true, activity: FragmentActivity? = null) {
        // Without an activity, no permission check is made and locating starts at once.
        if (activity != null) {
            val checkState = com.dratetia.mall.util.checkState(
                activity,
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            // A true result from checkState is treated as permission not obtained, and the method
            // returns without starting.
            if (checkState) {
                Logger.i("===================定位权限未成功获取===================")
                return
            }
        }
        Logger.i("===================开始定位===================")
        baseLocationLoader.startLocation(onceLocation)
    }

    /**
     * Holds the last value locationAlert reported through onShowDialog, and is passed back to it
     * as isShowDialog on the next call. It starts false.
     */
    private var permissionGranted = false

    /**
     * 检查权限再开启定位
     *
     * @param onSuccess 授权成功
     * @param onCancel 授权取消
     * @param onceLocation 是否需要实时定位
     */
    fun startLocationCheckPermission(
        activity: Activity,
        onceLocation: Boolean? = null,
        onSuccess: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // The success path calls startLocation without an activity, so no second permission check
        // runs.
        locationAlert(
            activity,
            onCancel = {
                onCancel?.invoke()
            }, onSuccess = {
                startLocation(onceLocation)
                onSuccess?.invoke()
            }, onShowDialog = {
                permissionGranted = it
            }, isShowDialog = permissionGranted
        )
    }

    fun stopLocation() {
        baseLocationLoader.stopLocation()
        Logger.i("===================停止定位===================")
    }

    /**
     * 动态定位一次
     */
    fun locateOnce(callback: ((MapLocationBean?) -> Unit)? = null) {
        // Only the callback is installed here. A fix arrives only after startLocation has been
        // called on this manager.
        baseLocationLoader.setLocationListener(callback)
    }

    companion object {

        /**
         * Companion state lasts for the process, so agreePrivacy runs once however many managers
         * call init.
         */
        private var isInitialized = false

        //已定位的位置
        var currentLocation: MapLocationBean? = null

        /** currentLocation under the name some screens read it by. */
        var mMapLocation: MapLocationBean?
            get() = currentLocation
            set(value) { currentLocation = value }

        /** currentLocation as the call some screens make. */
        @JvmName("currentLocationOrNull")
        fun getCurrentLocation(): MapLocationBean? = currentLocation

        /** currentLocation under the call some screens make. */
        fun getLocation(): MapLocationBean? = currentLocation

        /** The last located position, that is currentLocation. */
        fun getLastLocation(): MapLocationBean? = currentLocation

        fun init(activity: Context) {
            if (!isInitialized) {
                isInitialized = true
                Logger.i("初始化协议")
                TencentLocationLoader.agreePrivacy(activity)
            }

        }

        fun release() {
        }
    }

}
