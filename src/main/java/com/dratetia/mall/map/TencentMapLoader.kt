/*
 * Wraps a Tencent map view behind the BaseMapLoader interface so callers can place, track and
 * remove markers, move the camera and hear map events. init must run first to create the view and
 * map, and setUpMap then registers this object as camera listener and the load callback. Until
 * both have run, every aMap?. call does nothing. Markers tied to a user or bean are kept in
 * userMarker under a string id, which is what the removal methods look up. The marker click
 * listener, info window adapter and gesture listener all share clickMaker, the marker whose info
 * window is open.
 */
package com.dratetia.mall.map

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.dratetia.mall.R
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.punctuation.MapDetailBean
import com.dratetia.mall.ui.go.fragment.GoFragment
import com.dratetia.mall.util.JsonUtil
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TextureMapView
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener

import java.util.concurrent.ConcurrentHashMap

import me.jessyan.autosize.utils.AutoSizeUtils

import timber.log.Timber

class TencentMapLoader(val activity: Activity) : BaseMapLoader, TencentMap.OnCameraChangeListener {

    private var textureMapView: TextureMapView? = null
    private var aMap: TencentMap? = null
    /**
     * Maps a userId or bean id string to the marker drawn for it. Adding under an existing key
     * first removes the old marker, so each key has at most one marker on the map.
     */
    private val userMarker = ConcurrentHashMap<String, Marker>()
    private var numberText: TextView? = null//地图版权
    private var cameraChangeFinishListener: ((latitude: Double, longitude: Double, zoom: Float) -> Unit)? =
        null
    private var onMapLoaderListener: (() -> Unit)? = null
    private var parentView: FrameLayout? = null
    /**
     * Set by the click listener in addPunctuationMarkerClick and hidden again by resetMapMarker or
     * by a finger lift in setOnMapTouchListener.
     */
    var clickMaker //处在信息窗口显示的marker
            : Marker? = null
    private var locationMarker //定位获取当前位置的标志物
            : Marker? = null
    private var setUpListener: (() -> Unit)? = null
    private var adapter: GoMapInfoAdapter? = null //自定义的InfoWindowAdapter
    private var isLocationMarkerChanged = false


    /**
     * The map view and aMap are only created when parentView is non-null. Otherwise every later
     * aMap?. call is a no-op and the listeners are never attached.
     */
    override fun init(parentView: FrameLayout?, fragmentManager: FragmentManager?) {
        this.parentView = parentView
        if (this.parentView != null) {
            textureMapView = TextureMapView(activity)
            this.parentView?.addView(textureMapView)
            aMap = textureMapView?.getMap()
        }
    }

    /**
     * The callback runs at once, during registration, and is also kept in the field.
     */
    override fun setUpListener(setUpListener: (() -> Unit)?) {
        this.setUpListener = setUpListener
        setUpListener?.invoke()
    }


    override fun setMapLoadedListener(callBack: (() -> Unit)?) {
        this.onMapLoaderListener = callBack
    }


    /**
     * Invoked from onCameraChangeFinished, which the SDK only calls once setUpMap has registered
     * this object.
     */
    override fun setCameraChangeFinishListener(cameraChangeFinishListener: ((latitude: Double, longitude: Double, zoom: Float) -> Unit)?) {
        this.cameraChangeFinishListener = cameraChangeFinishListener
    }

    override fun moveCamera(
        latitude: Double,
        longitude: Double,
        zoom: Float?
    ) {
        // Same 600 ms animation as lookAt, but with tilt 0, so 3D buildings are switched off too.
        lookAt(latitude, longitude, zoom, 0f)
    }

    /**
     * A null zoom falls back to 14. Tilt is clamped to 0..45, so 60 becomes 45, while 3D buildings
     * follow the raw value: −5 gives tilt 0 with buildings off.
     */
    override fun lookAt(latitude: Double, longitude: Double, zoom: Float?, tilt: Float) {
        val position = CameraPosition.Builder().target(LatLng(latitude, longitude))
            .zoom(zoom ?: 14f).tilt(tilt.coerceIn(0f, 45f)).build()
        //启用3D建筑楼块
        aMap?.setBuilding3dEffectEnable(tilt > 0f)
        aMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 600, null)
    }

    override fun setUpMap() {
        aMap?.uiSettings?.setCompassEnabled(false) // 设置指南针是否显示。
        aMap?.uiSettings?.setScaleViewEnabled(false)
        aMap?.setLocationSource(null)// 设置定位监听
        // This lets onCameraChangeFinished forward every finished move, including the animations
        // started by lookAt, to cameraChangeFinishListener.
        aMap?.setOnCameraChangeListener(this)
        aMap?.setOnMapLoadedCallback(object : TencentMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                onMapLoaderListener?.invoke()
                addNumber()
            }
        })

        val settings = aMap?.uiSettings
        settings?.setMyLocationButtonEnabled(false)
        settings?.setZoomControlsEnabled(false)
        // 启用定位图层
        aMap?.setMyLocationEnabled(true)
    }


    /**
     * 重设地图的marker
     */
    private fun resetMapMarker() {
        clickMaker?.hideInfoWindow()
        clickMaker?.setScale(1f, 1f)
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    /**
     * aMap.clear removes everything drawn, so the tracking table is emptied rather than calling
     * remove on each marker.
     */
    override fun clearMap() {
        Timber.d("需要全部移除Market")
        userMarker.clear()
        locationMarker = null
        aMap?.clear()
    }

    /**
     * Levels are truncated to Int before they are applied, so 15.7 becomes 15. A null leaves that
     * bound unchanged.
     */
    override fun setZoomLevel(maxLevel: Float?, minLevel: Float?) {
        minLevel?.let {
            aMap?.setMinZoomLevel(it.toInt())
        }
        maxLevel?.let {
            aMap?.setMaxZoomLevel(it.toInt())
        }
    }

    override fun clearOnMapClickListener() {
        aMap?.setOnMapClickListener(null)
    }

    override fun getCenterLat(): Double? {
        return aMap?.cameraPosition?.target?.latitude
    }

    override fun getCenterLong(): Double? {
        return aMap?.cameraPosition?.target?.longitude
    }

    /**
     * With no map the callback is never invoked. Otherwise it gets the bitmap the SDK delivers
     * asynchronously.
     */
    override fun getMapScreenShot(callback: (Bitmap) -> Unit) {
        val aMap = aMap ?: return
        aMap.snapshot {
            callback.invoke(it)
        }
    }

    /**
     * Pins an icon inflated from item_map_center at the screen pixel of the current camera target.
     * Because it uses a fixing point, it stays at that screen spot while the map pans. The marker
     * is not tracked, so only clearMap removes it.
     */
    override fun addMarkerInScreenCenter(markerBg: View) {
        isLocationMarkerChanged = true

        //固定的圖標必須得在中心點
        val map = aMap?.cameraPosition?.target
        // The projection is taken before the marker is added, so it reflects the camera at call
        // time.
        val point = aMap?.projection?.toScreenLocation(map)
        val view = LayoutInflater.from(activity).inflate(R.layout.item_map_center, null)
        val bitmap = BitmapDescriptorFactory.fromView(view)
        val optins = MarkerOptions()
        optins.icon(bitmap)
        optins.anchor(0.5f, 0.5f)
        val marker: Marker? = aMap?.addMarker(optins)
        //设置可固定Marker的位置
        marker?.setFixingPointEnable(true)
        marker?.setFixingPoint(point!!.x, point.y)
    }

    override fun setMapType(isNormal: Boolean) {
        Timber.d("切换地图模式 $isNormal")
        if (!isNormal) {
            aMap?.mapType = 1011
        } else {
            aMap?.mapType = 1000
        }
    }

    /**
     * A null or empty list only logs and returns. Each Int id then goes through removeMarkerId to
     * become the string key used in userMarker.
     */
    override fun removeMarkers(removeList: List<Int>?) {
        if (removeList == null || removeList.isEmpty()) {
            Timber.d("未移除操作 总共还剩${userMarker.size} Market")
            return
        }
        if (removeList.size > 0) {
            Timber.d("需要移除${removeList.size}个Market 总共${userMarker.size} Market")
            removeList.forEach {
                removeMarkerId(it)
            }
            Timber.d("移除完毕 总共还剩${userMarker.size} Market")
        }
    }

    /**
     * A null id is ignored. 42 becomes the key "42", matching keys stored from bean.id.toString().
     */
    override fun removeMarkerId(id: Int?) {
        if (id == null) {
            return
        }
        removeMarker(id.toString())
    }

    /**
     * Removes the marker from the map, then its entry. An unknown id finds no marker, so both
     * steps do nothing.
     */
    override fun removeMarker(id: String?) {
        Timber.d("正在移除:$id==${userMarker[id!!]}")
        userMarker[id]?.remove()
        userMarker.remove(id)
    }

    /**
     * The "USER," title lets the click listener show this marker's info window, and the snippet
     * carries params for it. Without a userId the marker is drawn but not tracked, and its empty
     * snippet makes clicks fall through.
     */
    override fun changeGoUserMarker(
        latitude: Double,
        longitude: Double,
        bitmap: Bitmap?,
        userName: String?,
        userId: String?,
        isAuth: Int?,
        params: String?,
        markerBg: View
    ) {
        val markerOptions = getMarkerOptions(LatLng(latitude, longitude), markerBg)
        if (!TextUtils.isEmpty(userId)) {
            markerOptions.title("USER,$userId")
            markerOptions.snippet(params)
        }
        val addMarker = aMap!!.addMarker(markerOptions)

        if (!TextUtils.isEmpty(userId)) {
            Timber.d("正在新增:$userId")
            // Removes the user's previous marker from the map, so repeated position updates leave
            // a single marker.
            userMarker[userId!!]?.remove()
            userMarker[userId] = addMarker!!
        }
    }


    /**
     * The bean is serialized to JSON in the snippet and a "USER," title is set, so a click either
     * passes that JSON to the callback or opens the info window.
     */
    override fun addPunctuationMarker(
        latitude: Double,
        longitude: Double,
        bean: MapDetailBean?,
        markerBg: View
    ) {
        val markerOptions = getMarkerOptions(LatLng(latitude, longitude), markerBg)
        bean?.let {
            markerOptions.title(getKey(it.id.toString()))
            markerOptions.snippet(JsonUtil.toJSONString(it))
        }
        val addMarker = aMap!!.addMarker(markerOptions)
        if (bean != null) {
            userMarker[bean.id.toString()]?.remove()
            bean.id?.let {
                userMarker[it.toString()] = addMarker
            }
        }
    }


    // 一个marker点的点击事件。
    override fun addPunctuationMarkerClick(
        isShowMax: Boolean?,
        callback: ((String?) -> Unit)?
    ) {
        // With a callback, every click hands the snippet over and is consumed, bypassing the info
        // window logic. Without one, the previous window is hidden and the marker is recorded. An
        // empty snippet returns false, leaving the SDK's default handling. A "USER" title opens
        // the window and is consumed. Any other title, such as "LOCAL", returns false.
        val markerClickListener = TencentMap.OnMarkerClickListener { marker ->
            // 有回调时交给回调处理
            callback?.let {
                it.invoke(marker?.snippet)
                return@OnMarkerClickListener true
            }
            // 重设地图上的marker资源
            resetMapMarker()
            // 获得点击marker对象
            clickMaker = marker
            // 没有snippet的marker不做处理
            if (TextUtils.isEmpty(marker?.snippet)) {
                return@OnMarkerClickListener false
            }
            return@OnMarkerClickListener if (marker!!.title.startsWith("USER")) {
                // 当用户点击的是用户位置点，显示信息窗口
                clickMaker?.showInfoWindow()
                //放大Marker加强高亮显示效果
                if (isShowMax == true) clickMaker?.setScale(1.5f, 1.5f)
                true
            } else {
                false
            }
        }
        // Replaces any earlier click listener, so only the last call's callback and isShowMax
        // apply.
        aMap?.setOnMarkerClickListener(markerClickListener)
    }

    /**
     * No title or snippet is set and nothing is tracked, so clicks fall through and only clearMap
     * removes it.
     */
    override fun addPunctuationAuthMarker(latitude: Double, longitude: Double, markerBg: View) {
        val markerOptions = getMarkerOptions(LatLng(latitude, longitude), markerBg)
        aMap!!.addMarker(markerOptions)
    }

    /**
     * Same title, snippet and tracking rules as addPunctuationMarker.
     */
    override fun changeUserMarker(
        latitude: Double,
        longitude: Double,
        bitmap: Bitmap?,
        bean: MapDetailBean?,
        markerBg: View
    ) {
        val markerOptions = getMarkerOptions(LatLng(latitude, longitude), markerBg)
        bean?.let {
            markerOptions.title(getKey(it.id.toString()))
            markerOptions.snippet(JsonUtil.toJSONString(bean))
        }
        val addMarker = aMap!!.addMarker(markerOptions)
        if (bean != null) {
            userMarker[bean.id.toString()]?.remove()
            bean.id?.let {
                userMarker[it.toString()] = addMarker
            }
        }
    }

    /**
     * Only onUp acts, so every finger lift, including the end of a drag, runs the callback and
     * hides the open info window. Returning false everywhere leaves gesture handling to the map.
     */
    override fun setOnMapTouchListener(callback: () -> Unit) {
        textureMapView?.map?.setTencentMapGestureListener(object : TencentMapGestureListener {
            override fun onMapStable() {
            }

            override fun onDoubleTap(x: Float, y: Float): Boolean {
                return false
            }

            override fun onSingleTap(x: Float, y: Float): Boolean {
                return false
            }

            override fun onScroll(x: Float, y: Float): Boolean {
                return false
            }

            override fun onLongPress(x: Float, y: Float): Boolean {
                return false
            }

            override fun onUp(x: Float, y: Float): Boolean {
                //点击地图
                callback.invoke()
                resetMapMarker()
                return false
            }

            override fun onDown(x: Float, y: Float): Boolean {
                return false
            }

            override fun onFling(x: Float, y: Float): Boolean {
                return false
            }

        })
    }

    /**
     * The marker has no title or snippet, so the click listener treats it as plain. It becomes
     * locationMarker, which removeLocalMarket removes.
     */
    override fun addLocationMakers(mMapLocation: MapLocationBean, icon: Int?, markerBg: View) {
        val options = MarkerOptions()
        options.position(LatLng(mMapLocation.latitude, mMapLocation.longitude))
        options.draggable(false)
        options.icon(BitmapDescriptorFactory.fromView(markerBg))
        options.viewInfoWindow(true)
        locationMarker = aMap!!.addMarker(options)

    }

    /**
     * The title "LOCAL" with a non-empty snippet reaches the click listener's title check, which
     * returns false because the title does not start with "USER".
     */
    override fun addGoLocalMarket(mMapLocation: MapLocationBean, markerBg: View) {
        val markerOptions = getMarkerOptions(LatLng(mMapLocation.latitude, mMapLocation.longitude),markerBg)
        markerOptions.title("LOCAL")
        markerOptions.snippet("当前位置")
        locationMarker = aMap!!.addMarker(markerOptions)
    }

    /**
     * The adapter is built once. Later calls are ignored even with another fragment. The fragment
     * must be a GoFragment, or the cast throws ClassCastException.
     */
    override fun setInfoWindowAdapter(fragment: Fragment?) {
        if (this.adapter == null) {
            this.adapter = GoMapInfoAdapter(activity, fragment as GoFragment)
            aMap?.setInfoWindowAdapter(adapter)
        }
    }

    /**
     * Nulling the field makes isLocationMakersNull report true afterwards.
     */
    override fun removeLocalMarket() {
        locationMarker?.remove()
        locationMarker = null
    }

    override fun isLocationMakersNull(): Boolean {
        return this.locationMarker == null
    }

    /**
     * Returns −1 when no map exists, so callers can tell that case apart from a real zoom.
     */
    override fun getZoom(): Float {
        if (aMap != null) {
            return aMap?.cameraPosition?.zoom!!
        }
        return -1f
    }

    /**
     * The view's lifecycle must be forwarded from the host's onResume, onPause and onDestroy.
     * Saving state does nothing.
     */
    override fun onResume() {
        textureMapView?.onResume()
    }

    override fun onPause() {
        textureMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroy() {
        textureMapView?.onDestroy()
    }

    /**
     * The marker view is rendered to a bitmap at call time, so later changes to markerBg do not
     * alter markers already added.
     */
    private fun getMarkerOptions(lat: LatLng, markerBg: View): MarkerOptions {
        val bitmap = BitmapDescriptorFactory.fromView(markerBg)
        val options = MarkerOptions()
        options.position(lat)
        options.draggable(false)
        options.icon(bitmap)
        options.viewInfoWindow(true)
        return options
    }

    /**
     * The "USER," prefix is what the click listener checks. For example, id 42 gives "USER,42".
     */
    private fun getKey(id: String): String {
        return "USER,$id"
    }

    /**
     * Passes the target latitude, longitude and zoom to the registered listener after each
     * finished camera move.
     */
    override fun onCameraChangeFinished(cameraPosition: CameraPosition) {
        Timber.d("onCameraChangeFinished latitude:${cameraPosition.target.latitude} longitude:${cameraPosition.target.longitude}")
        cameraChangeFinishListener?.invoke(
            cameraPosition.target.latitude,
            cameraPosition.target.longitude,
            cameraPosition.zoom
        )
    }

    /**
     * Runs on every map-load callback, but the numberText check means only one label is ever
     * added. The label spans the parent's width in a 13 pt row at the bottom, with 5 pt text and a
     * 5 pt left margin.
     */
    private fun addNumber() {
        if (numberText != null) {
            return
        }
        numberText = TextView(activity)
        numberText?.text = getNumber()
        numberText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(activity, 5f).toFloat())
        val params =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.pt2px(activity, 13f)
            )
        params.setMargins(AutoSizeUtils.pt2px(activity, 5f), 0, 0, 0)
        numberText?.gravity = Gravity.CENTER_VERTICAL
        params.gravity = Gravity.BOTTOM
        numberText?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        numberText?.setTextColor(activity.resources.getColor(R.color.color_FFFF0000))
        numberText?.setShadowLayer(
            0.01f,
            1f,
            1f,
            activity.resources.getColor(R.color.black)
        )
        numberText?.layoutParams = params
        parentView?.addView(numberText)
    }

    /**
     * Fixed text shown by the label that addNumber creates.
     */
    private fun getNumber(): String {
        return "©2025 Tencent - GS粤(2023)1171号"
    }
}
