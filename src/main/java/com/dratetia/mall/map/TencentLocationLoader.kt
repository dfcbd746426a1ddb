/*
 * Implements LocationService on the Tencent location and search SDKs. Positioning uses
 * TencentLocationManager with this object as listener: startLocation registers it,
 * onLocationChanged stores each fix in the shared LocationManager.currentLocation and forwards it
 * to the callback from setLocationListener, and release or onDestroy unregister it. Address
 * lookups build a new TencentSearch per call and leave parsing to ReverseAddressListener,
 * NearbyPoiListener and SuggestionListener. Set the listener before starting, since a fix arriving
 * with no callback is only stored.
 */
package com.dratetia.mall.map

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.TextUtils
import app.map.LocationService
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.util.locationAlert
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import log.Logger

class TencentLocationLoader(val context: Context) : LocationService,
    TencentLocationListener {
    /**
     * Created lazily in startLocation and cleared in onDestroy; while null, release and the
     * request calls do nothing.
     */
    private var locationManager: TencentLocationManager? = null
    /**
     * Receives the new location on success, or on error whatever LocationManager.currentLocation
     * still holds.
     */
    private var locationCallback: ((MapLocationBean?) -> Unit)? = null
    /**
     * Passed to locationAlert as isShowDialog and replaced by the value locationAlert reports
     * through onShowDialog.
     */
    private var permissionGranted = false
    /**
     * Used as the POI radius in queryNearby.
     */
    private val searchRadius = 1000 // 搜索半径

    companion object {

        /**
         * 同意隐私协议
         */
        fun agreePrivacy(activity: Context) {
            // 同意定位SDK隐私协议
            TencentLocationManager.setUserAgreePrivacy(true)
            // 同意地图SDK隐私协议
            TencentMapInitializer.setAgreePrivacy(true)
        }
    }

    /**
     * 根据经纬度查询 详细地址
     * @param callBack 查询结果
     */
    override fun locate(
        activity: Context,
        latitude: Double,
        longitude: Double,
        callBack: (MapLocationBean) -> Unit
    ) {
        Logger.instance.info("根据经纬度查询详细地址 开始 ")
        val tencentSearch = TencentSearch(activity)
        //创建查询对象
        val geoAddressParam =
            Geo2AddressParam()
        geoAddressParam.location(LatLng(latitude, longitude))
        // Only the coordinates are set here; ReverseAddressListener fills the rest and returns
        // this bean even when the lookup fails.
        var mapLocationBean =
            MapLocationBean()
        mapLocationBean.latitude = latitude
        mapLocationBean.longitude = longitude
        tencentSearch.geo2address(geoAddressParam, ReverseAddressListener(callBack, mapLocationBean))
    }

    /**
     * Status changes are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    /**
     * 供回调的定位信息实体
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        Logger.instance.info("===================获取到定位信息${location}===================")
        if (error == TencentLocation.ERROR_OK && location != null) {
            Logger.instance.info("===================定位成功：${location.city}===================")
            // A new bean replaces the shared one on each successful fix, so references to the
            // previous object do not see later updates.
            LocationManager.currentLocation =
                MapLocationBean()
            LocationManager.currentLocation?.latitude = location.latitude
            LocationManager.currentLocation?.longitude = location.longitude
            LocationManager.currentLocation?.city = location.city
            LocationManager.currentLocation?.province = location.province
            LocationManager.currentLocation?.area = location.district
            var address = location.address
            try {
                // Strips the leading province+city+district by length. For example, prefix "PCD"
                // and address "PCD 5 Road" give " 5 Road". An address that does not start with the
                // prefix is kept in full.
                var prefix =
                    (location.province ?: "") + (location.city ?: "") + (location.district
                        ?: "")
                if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(prefix) && address.startsWith(prefix)) {
                    address = address.substring(prefix.length)
                }
            } catch (e: Exception) {
                Logger.instance.error("定位 裁剪地址失败${address}")
            }

            LocationManager.currentLocation?.address = address
            LocationManager.currentLocation?.name = location.name
            LocationManager.currentLocation?.adCode = location.getadCode()
            LocationManager.currentLocation?.cityCode = location.cityCode
            locationCallback?.invoke(LocationManager.currentLocation)
            Logger.instance.info("===================定位成功 定位信息：${LocationManager.currentLocation}===================")
        } else {
            // On error the callback gets the last stored location rather than nothing.
            locationCallback?.invoke(LocationManager.currentLocation)
            Logger.instance.error("定位失败 errorCode：${error} errorInfo：${reason} \n历史定位信息：${LocationManager.currentLocation}")
        }
    }

    override fun startLocation(onceLocation: Boolean?) {
        // Reused across starts so release can unregister the same listener.
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(context)
        }
        LocationManager.init(context)
        //创建定位请求
        val request = TencentLocationRequest.create()
        request.setGpsFirst(true)
        request.setAllowGPS(true)
        //当GPS在设置时间内无有效数据时自动切换为非GPS定位
        request.setGpsFirstTimeOut(500)
        request.setLocMode(10)
        request.setRequestLevel(3);
        //设置单次定位或周期定位方式
        if (onceLocation == false) {
            //设置周期定位的时间间隔
            request.setInterval(10_000)
            // Only an explicit false selects periodic updates every 10 000 ms; null or true take
            // the single-fix branch. Removing this listener first stops any earlier request before
            // registering again.
            release() //先停止
            Logger.instance.info("===================开始定位===================")
            locationManager?.requestLocationUpdates(request, this)
        } else {
            release() //先停止之前的定位服务
            Logger.instance.info("===================开始定位===================")
            // Requests one fresh fix, delivered on the main looper.
            locationManager?.requestSingleFreshLocation(request, this, Looper.getMainLooper())
        }
    }

    /**
     * 查询附近定位信息
     */
    override fun queryNearby(
        activity: Context,
        originLat: Double,
        originLong: Double,
        callBack: ((List<MapLocationBean>) -> Unit)?
    ) {
        Logger.instance.info("开始根据经纬度获取附近poi")
        val tencentSearch = TencentSearch(activity)
        //创建查询对象
        val geoAddressParam = Geo2AddressParam()
        geoAddressParam.location(LatLng(originLat, originLong))
        //解析周边Poi
        geoAddressParam.getPoi(true)
        // Asks for the first page of 20 POIs in short address format within searchRadius.
        geoAddressParam.setPoiOptions(
            Geo2AddressParam.PoiOptions()
                .setAddressFormat("short")
                .setPageSize(20)
                .setPageIndex(1)
                .setPolicy(5)
                .setRadius(searchRadius)
        )
        // NearbyPoiListener answers with an empty list on any failure.
        tencentSearch.geo2address(geoAddressParam, NearbyPoiListener(callBack))
    }

    /**
     * Does nothing; updates are stopped through release.
     */
    override fun stopLocation() {
    }

    /**
     * 停止定位
     */
    override fun release() {
        // Does nothing until startLocation has created the manager.
        locationManager?.removeUpdates(this)
        Logger.instance.info("===================停止定位===================")
    }

    /**
     * @param keyword 搜索关键字
     * @param originLat 源头纬度
     * @param originLong 源头经度
     * @param city 范围
     */
    override fun searchNearby(
        activity: Context,
        keyword: String,
        originLat: Double?,
        originLong: Double?,
        city: String?,
        callBack: ((List<MapLocationBean>) -> Unit)?
    ) {
        Logger.instance.info("根据关键字poi搜索 开始 keyword:${keyword} originLat{${originLat} originLong:${originLong} city:${city}")
        // A blank keyword is answered at once with an empty list and no request; the trimmed
        // keyword is what gets searched.
        if (TextUtils.isEmpty(keyword.trim())) {
            callBack?.invoke(arrayListOf())
            return
        }
        val tencentSearch = TencentSearch(activity)
        //创建查询对象
        val suggestionParam = SuggestionParam().keyword(keyword.trim())
            .region(city)
            .location(LatLng(originLat ?: 0.0, originLong ?: 0.0))
            .regionFix(true)
            .pageSize(20)
            .pageIndex(1)

        tencentSearch.suggestion(suggestionParam, SuggestionListener(callBack))

    }

    /**
     * Location starts only from locationAlert's onSuccess, after which the caller's onSuccess
     * runs; onCancel is forwarded unchanged.
     */
    fun startLocationCheckPermission(
        activity: Activity,
        onceLocation: Boolean? = null,
        onSuccess: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        locationAlert(activity, onCancel = {
            onCancel?.invoke()
        }, onSuccess = {
            startLocation(onceLocation)
            onSuccess?.invoke()
        }, onShowDialog = {
            this.permissionGranted = it
        }, isShowDialog = permissionGranted)
    }

    override fun setLocationListener(callback: ((MapLocationBean?) -> Unit)?) {
        // Replaces any earlier callback; null stops delivery while fixes still update
        // LocationManager.currentLocation.
        locationCallback = callback
    }

    override fun onDestroy() {
        Logger.instance.info("===================销毁定位===================")
        // Removes this listener and clears the manager reference, so startLocation will fetch it again.
        release()
        locationManager = null
    }

}
