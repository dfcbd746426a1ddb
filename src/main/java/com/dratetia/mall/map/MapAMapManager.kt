/*
 * Wraps a TencentMapLoader that draws and manages markers on a map. The loader is built from the
 * activity and initialised with the optional container and fragment manager when this manager is
 * constructed. Most marker methods inflate or build a view, fill in its image, and pass it with
 * coordinates and data to the loader. Methods that take a remote image load it through Glide
 * first, then add the marker when the load finishes. Lifecycle, camera, listener and state calls
 * are forwarded to the loader unchanged.
 */
package com.dratetia.mall.map

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.map.TencentMapLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.punctuation.MapDetailBean
import com.dratetia.mall.widget.go.GoMapUserView
import log.Logger

/**
 * zoomLevel is read only as the default zoom of moveCamera, and nothing in this class reassigns
 * it, so it keeps its constructor value (14 unless given).
 */
class MapAMapManager(
    private val activity: Activity,
    private val fragmentManager: FragmentManager? = null,
    private val container: FrameLayout? = null, //地图的父布局
    private val bundle: Bundle? = null,//保存状态
    private var zoomLevel: Float = 14f
) {

    /**
     * Although lazy, the loader is created at construction because the init block touches it, so
     * it exists before any other method runs.
     */
    private val mapLoader: TencentMapLoader by lazy { TencentMapLoader(activity) }

    companion object {
        const val LOCAL_TYPE = "LOCAL"
    }

    init {
        Logger.d("初始化 MapAMapManager")
        // Both arguments may be null, since their constructor defaults are null.
        mapLoader.init(container, fragmentManager)
    }

    /* ---------- 工具方法 ---------- */

    //获取屏幕中心经纬度-纬度
    fun getCameraLatitudeOrNull(): Double? {
        return mapLoader.getLongitude()
    }

    //获取屏幕中心度-经度
    fun getCameraLongitudeOrNull(): Double? {
        return mapLoader.getLatitude()
    }

    // True while no own-location marker is on the map; callers draw it only then.
    fun isMapReady(): Boolean {
        return mapLoader.hasNoCenterMarker()
    }

    private fun createCenterView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.item_map_center, null)
    }

    private fun createMarkerView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.item_map_marke, null)
    }

    //点标注View
    private fun createPunctuationMarkerView(): View {
        return LayoutInflater.from(activity).inflate(R.layout.item_map_marke_punctuation, null)
    }

    /**
     * 获取地图截图
     */
    fun takeSnapshot(callback: (Bitmap) -> Unit) {
        mapLoader.captureScreen(callback)
    }

    /**
     * 保存状态
     */
    fun onSaveInstanceState(outState: Bundle) {
        mapLoader.onSaveState(outState)
    }

    /**
     * 将 Fragment 设置为 InfoWindow 的容器
     * @param fragment 要显示的 Fragment 实例
     */
    fun attachFragment(fragment: Fragment) {
        mapLoader.setInfoWindowAdapter(fragment)
    }

    //地图加载完成回调
    fun setOnMapLoadedCallback(callback: () -> Unit) {
        mapLoader.setMapTouchUpListener(callback)
    }

    /** ---------- 封装地图的显示和隐藏方法 -----------  */

    fun showLocation(bean: MapLocationBean? = null) {
        // A null bean leaves the map unchanged. The icon is always the fixed location drawable,
        // unlike addLocationMarker, which takes a caller-chosen icon.
        if (bean == null) return
        val view = createCenterView()
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        ivIcon.setImageResource(R.drawable.ic_go_map_location)
        mapLoader.addCurrentLocationMarker(bean, view)
    }

    fun addMarker(
        lat: Double,
        lng: Double,
        iconUrl: String?,
        title: String?,
        subtitle: String? = null, //两行文字
        iconRes: Int? = null, //图标
        tag: String?
    ) {
        Logger.d("设置Marker:$subtitle")
        // TextUtils.isEmpty is true for both null and "", so in either case the marker is added at
        // once with a null bitmap and no download starts.
        if (TextUtils.isEmpty(iconUrl)) return addUserMarkerView(
            lat,
            lng,
            null,
            title,
            subtitle,
            iconRes,
            tag
        )
        // The Glide request has no view target; its listener is the only thing that uses the
        // result. The marker is added on success and also on failure (with a null bitmap), so each
        // call adds one marker either way. Returning false lets Glide finish its own handling.
        // Because loads finish independently, markers can appear in a different order from the
        // calls.
        Glide.with(activity)
            .asBitmap()
            .load(iconUrl)
            .addListener(object : RequestListener<Bitmap?> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    addUserMarkerView(lat, lng, resource, title, subtitle, iconRes, tag)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    addUserMarkerView(lat, lng, null, title, subtitle, iconRes, tag)
                    return false
                }
            }).submit()
    }

    fun addLocationMarker(
        bean: MapLocationBean? = null,
        iconRes: Int? = null
    ) {
        if (bean == null) return
        Logger.d("根据定位信息绘制定位标点Marker")
        val view = createCenterView()
        val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
        // With a null iconRes the layout's own image stays, and null is still passed on to the
        // loader.
        if (iconRes != null) {
            ivIcon.setImageResource(iconRes)
        }
        mapLoader.addLocationMarker(bean, iconRes, view)
    }

    fun addCenterPoint() {
        Logger.d("添加中心点")
        val view = createCenterView()
        // The centre view is passed as inflated, with its layout's default icon.
        mapLoader.addScreenCenterMarker(view)
    }

    @SuppressLint("MissingInflatedId")
    fun addAuthMarker(lat: Double, lng: Double) {
        val view = createPunctuationMarkerView()
        // The punctuation layout's image is replaced with the auth drawable before the view is
        // handed to the loader.
        view.findViewById<ImageView>(R.id.iv_map).setImageResource(R.drawable.ic_map_auth)
        mapLoader.addUntrackedMarker(lat, lng, view)
    }

    fun addPunctuationMarker(lat: Double, lng: Double, bean: MapDetailBean? = null) {
        val view = createPunctuationMarkerView()
        // Unlike addAuthMarker, the view is passed unfilled; the bean goes along with it to the
        // loader.
        mapLoader.addPunctuationMarker(lat, lng, bean, view)
    }

    fun addUserMarker(lat: Double, lng: Double, url: String?, bean: MapDetailBean? = null) {
        // Same load-then-add pattern as addMarker: an empty or null url, a failed load and a
        // successful load each end in exactly one addAvatarMarker call.
        if (TextUtils.isEmpty(url)) return addAvatarMarker(lat, lng, null, bean)
        Glide.with(activity)
            .asBitmap()
            .load(url)
            .addListener(object : RequestListener<Bitmap?> {
                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    addAvatarMarker(lat, lng, resource, bean)
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    addAvatarMarker(lat, lng, null, bean)
                    return false
                }
            })
            .submit()
    }

    private fun addUserMarkerView(
        lat: Double,
        lng: Double,
        bitmap: Bitmap?,
        title: String?,
        subtitle: String? = null, //两行文字
        iconRes: Int? = null, //图标,
        tag: String?,
    ) {
        // A new GoMapUserView is built on each call. It is filled with the same values that are
        // then passed, together with the view and the tag, to the loader.
        val view = GoMapUserView(activity)
        view.setData(bitmap, title, subtitle, iconRes)
        mapLoader.changeGoUserMarker(lat, lng, bitmap, title, subtitle, iconRes, tag, view)
    }

    private fun addAvatarMarker(
        lat: Double,
        lng: Double,
        bitmap: Bitmap?,
        bean: MapDetailBean? = null
    ) {
        val avatarMarkerView: View = createMarkerView()
        val civAvatar: RoundedImageView = avatarMarkerView.findViewById(R.id.iv_avatar)
        // A null bitmap, which comes from an empty url or a failed load, shows the default avatar
        // instead.
        if (bitmap == null) {
            civAvatar.setImageResource(R.drawable.ic_user_def_avatar)
        } else {
            civAvatar.setImageBitmap(bitmap)
        }
        mapLoader.changeUserMarker(lat, lng, bitmap, bean, avatarMarkerView)
    }

    fun reloadMarkers() {
        // The centre marker is removed first, then the remaining markers are cleared.
        mapLoader.removeCenterMarker()
        mapLoader.clearMarkers()
    }

    fun resetMap() {
        mapLoader.clearMapClickListener()
    }

    /**
     * 获取当前地图的缩放等级
     */
    fun getZoomLevel(): Float {
        return mapLoader.getZoomLevel()
    }

    /**
     * The default is read from zoomLevel at each call. An explicit null is forwarded to the loader
     * as null rather than replaced by zoomLevel.
     */
    fun moveCamera(lat: Double, lng: Double, zoom: Float? = zoomLevel) {
        mapLoader.moveCamera(lat, lng, zoom)
    }

    fun destroy() {
        mapLoader.onDestroy()
    }

    fun runWhenMapReady(callback: (() -> Unit)? = null) {
        // Inside the listener, mapLoader.configureMap runs before the caller's callback, so the
        // callback always sees configureMap already done.
        mapLoader.setUpListener {
            mapLoader.configureMap()
            callback?.invoke()
        }
    }

    fun onPause() {
        mapLoader.onPause()
    }

    fun onResume() {
        mapLoader.onResume()
    }

    /** ---------- Marker 管理部分 ----------  */

    fun clearMarkers() {
        mapLoader.removeCenterMarker()
    }

    fun removeMarker(id: Int?) {
        // A null id is ignored.
        mapLoader.removeMarker(id)
    }

    fun setMapStyle(style: String?) {
        // The loader removes the marker stored under this key. A null key is ignored, as the
        // loader's map rejects it; setMapType below treats a null type the same way.
        if (style == null) return
        mapLoader.removeMarkerByKey(style)
    }

    fun setMapType(type: Int?) {
        if (type == null) return
        mapLoader.removeMarker(type)
    }

    fun showMarkers(list: MutableList<Int>?) {
        mapLoader.removeMarkers(list)
    }

    fun setOnCameraChangeListener(listener: ((lat: Double, lng: Double, zoom: Float) -> Unit)? = null) {
        // A null listener is forwarded as is. The listener receives latitude, longitude and zoom
        // when the camera change finishes.
        mapLoader.setCameraChangeFinishListener(listener)
    }

    fun setMapLoadedListener(listener: (() -> Unit)? = null) {
        // With a null listener nothing is registered, so any listener already set on the loader
        // stays. The wrapper logs before calling the caller's listener.
        if (listener != null) {
            mapLoader.setMapLoadedListener {
                Logger.d("地图渲染成功")
                listener.invoke()
            }
        }
    }

    /** loadMap() under the lifecycle name some screens call. */
    fun onCreate() {
        loadMap()
    }

    /** Removes the centre marker. */
    fun onStart() {
        mapLoader.removeCenterMarker()
    }

    /** Hides the info window of the tapped marker. */
    fun resetMapMarker() {
        mapLoader.hideInfoWindow()
    }

    /** Sets the map up: UI settings, camera and map-loaded listeners, location layer. */
    fun loadMap() {
        mapLoader.configureMap()
    }

    //切换卫星地图(true)或标准地图(false)
    fun setSatelliteMode(satellite: Boolean) {
        // The flag is inverted: satellite true requests the non-normal type, and false requests
        // the normal map.
        mapLoader.setNormalMapType(!satellite)
    }

    fun setZoomLimits(min: Float? = null, max: Float? = null) {
        // Either bound may be null and is forwarded as null. The loader takes the maximum first,
        // so min becomes the map's maximum zoom and max its minimum.
        mapLoader.setZoomLimits(min, max)
    }

    //点击回调
    fun setClickCallback(clickable: Boolean? = null, click: ((id: String?) -> Unit)? = null) {
        // Both arguments may be null and are forwarded as given. The click callback receives a
        // nullable String id.
        mapLoader.setMarkerClickListener(clickable, click)
    }
}
