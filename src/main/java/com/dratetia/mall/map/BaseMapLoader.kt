/*
 * Defines the operations a map backend must supply so callers can drive a map without knowing its
 * implementation: attaching it to a host view, configuring it, drawing and removing markers,
 * moving the camera, and reporting map events through callbacks. The lifecycle hooks onResume,
 * onPause, onSaveInstanceState and onDestroy let the host pass its own lifecycle on to the map.
 * Only lookAt has a default body, and it goes through moveCamera, so camera movement runs through
 * one method in each implementation.
 */
package com.dratetia.mall.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.punctuation.MapDetailBean

/**
 * 地图加载器
 *
 */
@Suppress("EXPERIMENTAL_API_USAGE", "UNUSED_PARAMETER")
interface BaseMapLoader {
    /**
     * 页面销毁
     */
    fun onDestroy()

    /**
     * 获取地图视角缩放
     */
    fun getZoom(): Float

    /**
     * 切换地图显示类型
     */
    fun setMapType(isNormal: Boolean)

    /**
     * 获取地图中心点经纬度
     */
    fun getCenterLat(): Double?

    fun getCenterLong(): Double?

    /**
     * 清除地图上所有覆盖物
     */
    fun clearMap()

    /**
     * 根据Marker  ID 删除Marker（删除多个）
     */
    fun removeMarkers(removeList: List<Int>)

    /**
     * 根据Marker  ID 删除Marker
     */
    fun removeMarkerId(id: Int?)

    /**
     * 添加导航地址对应的Marker
     */
    fun addLocationMakers(
        mMapLocation: MapLocationBean,
        icon: Int? = null,
        view: View
    )

    /**
     * 添加各个定位点Marker
     */
    fun addMarkerInScreenCenter(markerBg: View)


    /**
     * 获取Marker 点点击监听事件
     * @param isShowMax 地图是否是最大(默认-半张图)
     */
    fun addPunctuationMarkerClick(isShowMax : Boolean? = null, callback: ((String?) -> Unit)? = null)

    /**
     * 设置地图可视化区域
     */
    fun setZoomLevel(maxLevel: Float? = null, minLevel: Float? = null)

    /**
     * 添加点点
     */
    fun addPunctuationMarker(latitude: Double, longitude: Double, bean: MapDetailBean? = null, markerBg: View)

    /**
     * Takes the same coordinates and marker view as addPunctuationMarker, but with no
     * MapDetailBean.
     */
    fun addPunctuationAuthMarker(latitude: Double, longitude: Double, markerBg: View)

    /**
     * 移动地图经纬度
     */
    fun moveCamera(latitude: Double, longitude: Double, zoom: Float?)

    /**
     * 视图移动监听
     */
    fun setCameraChangeFinishListener(cameraChangeFinishListener: ((Double, Double, Float) -> Unit)? = null)

    /**
     * 地图触摸事件
     */
    fun setOnMapTouchListener(callback: () -> Unit)

    /**
     * 获取当前显示的地图界面
     */
    fun getMapScreenShot(callback: ((Bitmap) -> Unit))

    /**
     * 去地址附件Markers是否已经移除
     */
    fun isLocationMakersNull(): Boolean

    fun removeLocalMarket()

    fun addGoLocalMarket(
        mMapLocation: MapLocationBean,
        view: View
    )

    /**
     * Removes by a String id, unlike removeMarkers and removeMarkerId, which take Int ids.
     */
    fun removeMarker(id: String)

    /**
     * 地图下更改用户Marker
     */
    fun changeUserMarker(latitude: Double, longitude: Double, bitmap: Bitmap, bean: MapDetailBean? = null, markerBg: View)

    /**
     * 地图下更改用户Marker
     */
    fun changeGoUserMarker(
        latitude: Double,
        longitude: Double,
        bitmap: Bitmap,
        userName: String,
        userId: String? = null,
        isAuth: Int? = null,
        params: String,
        markerBg: View
    )

    /**
     * 清除地图点击监听事件
     */
    fun clearOnMapClickListener()

    /**
     * 保存地图相关信息
     */
    fun onSaveInstanceState(outState: Bundle)

    /**
     * 地图加载完成
     */
    fun setMapLoadedListener(callBack: (() -> Unit)? = null)

    /**
     * Both arguments default to null, so an implementation must cope with a call that gives
     * neither a parent layout nor a fragment manager.
     */
    fun init(
        parentView: FrameLayout? = null,
        fragmentManager: FragmentManager? = null
    )

    /**
     * 设置地图
     */
    fun setUpMap()

    /**
     * 设置地图监听器
     */
    fun setUpListener(setUpListener: (() -> Unit)? = null)

    /**
     * markers 自动调整
     */
    fun setInfoWindowAdapter(fragment: Fragment? = null)

    fun onResume()

    fun onPause()

    /**
     * 镜头转移
     * @param latitude 维度
     * @param longitude 经度
     * @param zoom 缩放
     * @param tilt 俯视
     */
    fun lookAt(latitude: Double, longitude: Double, zoom: Float?, tilt: Float) {
        // The default ignores tilt and moves with the given zoom; a null zoom is passed through
        // unchanged for moveCamera to handle.
        moveCamera(latitude, longitude, zoom)
    }

    companion object{
        /**
         * Compile-time Float constant of 14, reachable as BaseMapLoader.MAP_DEFAULT_ZOME without
         * an instance.
         */
        const val MAP_DEFAULT_ZOME = 14F
    }
}
