/*
 * Wraps the Tencent map SDK behind MapView2. init creates a TextureMapView inside the given
 * container and takes its map. configureMap then sets UI options, the camera listener and the load
 * callback, and the other methods add, track and remove markers on that map. Tracked markers live
 * in markers keyed by an id string, location markers live in centerMarker, and untracked ones
 * exist only on the map until clearMarkers clears it. Camera, load, marker-click and touch-up
 * events go to callbacks stored by the set methods, so each callback must be stored before its
 * event fires. The lifecycle methods forward pause, resume and destroy to the map view.
 */
package app.map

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
import com.dratetia.mall.map.GoMapInfoAdapter
import com.dratetia.mall.ui.go.fragment.GoFragment
import com.dratetia.mall.util.JsonUtil
import com.tencent.map.sdk.comps.mylocation.IMyLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TextureMapView
import com.tencent.tencentmap.mapsdk.maps.interfaces.Scalable
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener
import java.util.concurrent.ConcurrentHashMap
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger

/**
 * The loader is its own camera listener: configureMap registers this instance, and
 * onCameraChangeFinished forwards each finished move to cameraChangeCallback.
 */
class TencentMapLoader(val activity: Activity) : MapView2, TencentMap.OnCameraChangeListener {

    /**
     * Stays null when init gets a null container; methods using ?. then do nothing, while those
     * using !! throw a NullPointerException.
     */
    private var tencentMap: TencentMap? = null
    private var mapView: TextureMapView? = null
    private var centerShown = false

    /**
     * Receives latitude, longitude and zoom of each finished camera move; null means moves are
     * only logged.
     */
    private var cameraChangeCallback: ((Double, Double, Float) -> Unit)? = null
    /**
     * Stored by setUpListener, which also invokes it once right away.
     */
    private var mapReadyCallback: (() -> Unit)? = null

    /**
     * Holds at most one marker per id string. Callers that add under an existing id remove the old
     * marker first. removeMarkerByKey and removeMarkers remove entries by the same key.
     */
    private var markers = ConcurrentHashMap<String, Marker>()
    /**
     * Set by addCurrentLocationMarker and addLocationMarker; hasNoCenterMarker reports whether it
     * is null.
     */
    private var centerMarker: Marker? = null

    /**
     * Read when the SDK reports the map loaded, so a listener stored any time before that is the
     * one run.
     */
    private var mapLoadedCallback: (() -> Unit)? = null
    /**
     * The last marker clicked while no onClickCallback was given; its info window is hidden by
     * hideInfoWindow and on every touch up.
     */
    private var selectedMarker: Marker? = null

    /**
     * Created once; later calls to setInfoWindowAdapter keep the first adapter.
     */
    private var infoAdapter: GoMapInfoAdapter? = null

    private var container: FrameLayout? = null

    /**
     * Non-null once the text was added, which stops repeated map loads from adding it again.
     */
    private var copyrightText: TextView? = null

    /**
     * Each call creates a new TextureMapView and appends it to container; with a null container
     * both mapView and tencentMap stay null.
     */
    override fun init(
        container: FrameLayout?,
        manager: FragmentManager?,
    ) {
        this.container = container
        mapView = container?.let {
            TextureMapView(activity).also { mapView ->
                it.addView(mapView)
            }
        }
        // configureMap and every marker method work on this map, so init must run first.
        tencentMap = mapView?.map
    }

    /**
     * The watcher runs at once and synchronously, not on a later SDK event.
     */
    override fun setUpListener(watcher: (() -> Unit)?) {
        mapReadyCallback = watcher
        watcher?.invoke()
    }

    /**
     * Does nothing when init produced no map. Clearing the location source and enabling
     * my-location are separate steps on the same IMyLocation cast.
     */
    override fun configureMap() {
        tencentMap?.apply {

            // 设置初始配置
            uiSettings?.setCompassEnabled(false)
            uiSettings?.setScaleViewEnabled(false)
            // 清除定位源
            (this as IMyLocation).also {
                it.setLocationSource(null)
            }
            // Inside apply, this@TencentMapLoader names the loader rather than the map, so the
            // loader receives camera events.
            setOnCameraChangeListener(this@TencentMapLoader)

            setOnMapLoadedCallback {
                mapLoadedCallback?.invoke()
                addCopyrightView()
            }

            uiSettings?.apply {
                setMyLocationButtonEnabled(false)
                setZoomControlsEnabled(false)
            }

            (this as IMyLocation).also {
                // 启用地图定位
                it.setMyLocationEnabled(true)
            }
        }
    }

    fun hideInfoWindow() {
        selectedMarker?.hideInfoWindow()
    }

    /**
     * The tracked map is emptied and tencentMap.clear() removes everything drawn, including
     * untracked and location markers. centerMarker keeps its reference, so hasNoCenterMarker
     * returns the same value as before.
     */
    override fun clearMarkers() {
        Logger.instance.log("需要全部移除Market")
        markers.clear()
        tencentMap?.clear()
    }


    override fun removeCenterMarker() {
        // 移除 centerMarker
        centerMarker?.let {
            // Nulling the reference makes hasNoCenterMarker return true again.
            it.remove()
            centerMarker = null
        }
    }

    /**
     * Reads the camera target, the point at the screen centre, not the user's position; null
     * without a map.
     */
    override fun getLongitude(): Double? {
        return tencentMap?.cameraPosition?.target?.longitude
    }

    override fun getLatitude(): Double? {
        return tencentMap?.cameraPosition?.target?.latitude
    }

    override fun hasNoCenterMarker(): Boolean {
        return centerMarker == null
    }

    /**
     * The title "USER,<id>" is what later lets the click listener open an info window. The JSON
     * snippet is what onClickCallback receives.
     */
    override fun changeUserMarker(
        latitude: Double,
        longitude: Double,
        ico: Bitmap?,
        data: MapDetailBean?,
        inflate: View,
    ) {
        val latLing = LatLng(latitude, longitude)
        val optionsUser: MarkerOptions = initMarkerOptions(latLing, inflate)
        data?.let {
            optionsUser.title(formatUserTitle(it.id.toString()))
            optionsUser.snippet(JsonUtil.toJSONString(it))
        }
        // Throws if init produced no map.
        val userMarker: Marker = tencentMap!!.addMarker(optionsUser)
        data?.let {
            // The new marker is already on the map, so removing the old one under the same id
            // never leaves a gap. If the id is null, the marker is drawn but not tracked, and only
            // clearMarkers clears it.
            markers[it.id.toString()]?.remove()
            it.id?.toInt()?.let { id ->
                markers[id.toString()] = userMarker
            }
        }
    }

    /**
     * Takes the same steps as changeUserMarker, so these markers also get the USER title prefix
     * and share the same markers map and keys.
     */
    override fun addPunctuationMarker(
        latitude: Double,
        longitude: Double,
        data: MapDetailBean?,
        inflate: View,
    ) {
        val latLing = LatLng(latitude, longitude)
        val optionsUser:MarkerOptions = initMarkerOptions(latLing, inflate)

        data?.let {
            optionsUser.title(formatUserTitle(it.id.toString()))
            optionsUser.snippet(JsonUtil.toJSONString(it))
        }

        val userMarker = tencentMap!!.addMarker(optionsUser)

        data?.let {
            markers[it.id.toString()]?.remove()
            it.id?.toInt()?.let { id ->
                markers[id.toString()] = userMarker
            }
        }
    }

    /**
     * For example id "7" gives "USER,7"; the click listener only checks the "USER" prefix.
     */
    private fun formatUserTitle(id: String) = "USER,$id"

    /**
     * Shared by changeUserMarker, addPunctuationMarker, changeGoUserMarker and addUntrackedMarker:
     * the icon comes from the given view, the marker cannot be dragged, and the view info window
     * is enabled.
     */
    private fun initMarkerOptions(
        latLing: LatLng,
        inflate: View,
    ): MarkerOptions {
        val icoUser = BitmapDescriptorFactory.fromView(inflate)

        val optionsUser = MarkerOptions().apply {
            position(latLing)
            draggable(false)
            icon(icoUser)
            viewInfoWindow(true)
        }
        return optionsUser
    }

    /**
     * Logs the switch, then applies one of two SDK map type values; without a map only the log
     * happens.
     */
    override fun setNormalMapType(normal: Boolean) {
        Logger.instance.log("切换地图模式 $normal")
        if (normal != true) {
            tencentMap?.setMapType(1011)
        } else {
            tencentMap?.setMapType(1000)
        }
    }

    /**
     * The SDK delivers the bitmap through its snapshot callback; with no map the callback is never
     * invoked.
     */
    override fun captureScreen(callback: (Bitmap) -> Unit) {
        tencentMap?.apply {
            snapshot {
                callback.invoke(it)
            }
        }
    }

    /**
     * With an empty or null id the marker is drawn with no title or snippet and is not tracked.
     * For example id "15" gives title "USER,15", and the marker is stored under "15", replacing
     * and removing any earlier marker with that key.
     */
    override fun changeGoUserMarker(
        latitude: Double,
        longitude: Double,
        ico: Bitmap?,
        txt: String?,
        id: String?,
        online: Int?,
        snippet: String?,
        inflate: View,
    ) {
        val optionsUser: MarkerOptions = initMarkerOptions(LatLng(latitude, longitude), inflate)
        if (!TextUtils.isEmpty(id)) {
            optionsUser.title(formatUserTitle(id!!))
            optionsUser.snippet(snippet)
        }

        val userMarker = tencentMap!!.addMarker(optionsUser)
        if (!TextUtils.isEmpty(id)) {
            Logger.instance.log("正在新增:$id")
            // The old marker is removed only after its replacement is on the map.
            markers[id]?.remove()
            markers[id!!] = userMarker
        }
    }

    override fun addUntrackedMarker(latitude: Double, longitude: Double, inflate: View) {
        val latLing = LatLng(latitude, longitude)
        val optionsUser: MarkerOptions = initMarkerOptions(latLing, inflate)
        // This marker is kept in neither markers nor centerMarker, so only tencentMap.clear() in
        // clearMarkers removes it.
        tencentMap!!.addMarker(optionsUser)
    }

    /**
     * Returns -1 as a no-map value; with a map, a null camera position throws at !!.
     */
    override fun getZoomLevel(): Float {
        if (tencentMap != null) {
            return tencentMap?.cameraPosition?.zoom!!
        }
        return -1f
    }

    override fun onPause() {
        mapView?.onPause()
    }

    override fun onResume() {
        mapView?.onResume()
    }

    /**
     * Replaces any earlier callback; passing null stops forwarding.
     */
    override fun setCameraChangeFinishListener(onCameraChangeFinished: ((lat:Double, long:Double, zoom:Float)-> Unit)?) {
        this.cameraChangeCallback = onCameraChangeFinished
    }

    override fun setMapLoadedListener(listener: (() -> Unit)?) {
        mapLoadedCallback = listener
    }

    /**
     * The title "LOCAL" lacks the USER prefix, so without onClickCallback a click on this marker
     * returns false and opens no info window.
     */
    override fun addCurrentLocationMarker(data: MapLocationBean, inflate: View) {
         val userMarker = tencentMap!!.addMarker(
            MarkerOptions().apply {
                position(LatLng(data.latitude, data.longitude))
                this.draggable(false)
                icon(BitmapDescriptorFactory.fromView(inflate))
                viewInfoWindow(true)
                title("LOCAL")
                snippet("当前位置")
            }
        )
        // The previous centerMarker is replaced without being removed. hasNoCenterMarker returns
        // false until removeCenterMarker removes this one.
        centerMarker = userMarker
    }

    override fun onDestroy() {
        mapView?.onDestroy()
    }

    /**
     * A null or empty list only logs the current tracked count.
     */
    override fun removeMarkers(idList: MutableList<Int>?) {
        if (idList == null || idList.isEmpty()) {
            Logger.instance.log("未移除操作 总共还剩${markers.size} Market")
            return
        }

        if (idList.isNotEmpty() && idList.size > 0) {
            Logger.instance.log("需要移除${idList.size}个Market 总共${markers.size} Market")
            idList.forEach {
                // removeMarker turns each Int into its string and removes the marker stored under
                // it, for example 42 removes markers["42"].
                removeMarker(it)
            }
            Logger.instance.log("移除完毕 总共还剩${markers.size} Market")
        }
    }

    /**
     * Animates for 1000 ms with no completion callback; a null zoom falls back to 14.
     */
    override fun moveCamera(latitude: Double, longitude: Double, zoom: Float?) {
        tencentMap?.apply {
            animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoom ?: 14f),
                1000,
                null
            )
        }
    }

    /**
     * With onClickCallback, each click passes the marker's snippet and is consumed, leaving
     * selection and info windows untouched. Otherwise the previous info window is hidden and the
     * clicked marker becomes selectedMarker. An empty snippet returns false, leaving the SDK's
     * default handling in place. A USER-titled marker shows its info window, is scaled 1.5 times
     * when enlargeShownMarker is true, and the click is consumed.
     */
    override fun setMarkerClickListener(
        enlargeShownMarker: Boolean?, onClickCallback: ((type: String?) -> Unit)?,
    ) {
        tencentMap?.setOnMarkerClickListener { marker ->
            if (onClickCallback != null) {
                onClickCallback(marker?.snippet)
                return@setOnMarkerClickListener true
            }
            hideInfoWindow()
            selectedMarker = marker
            if (TextUtils.isEmpty(marker?.snippet)) return@setOnMarkerClickListener false
            // 只允许USER打开InfoWindow
            val flag = marker!!.title.startsWith("USER")
            if (flag) {
                selectedMarker?.showInfoWindow()
                if (enlargeShownMarker == true) {
                    (selectedMarker as Scalable)?.setScale(1.5f, 1.5f)
                }
            }
            flag
        }
    }

    /**
     * Replaces centerMarker without removing the previous one; with no title or snippet, clicks on
     * it return false early.
     */
    override fun addLocationMarker(tipItem: MapLocationBean, color: Int?, inflate: View) {
        val option = MarkerOptions().apply {
            position(LatLng(tipItem.latitude, tipItem.longitude))
            this.draggable(false)
            icon(BitmapDescriptorFactory.fromView(inflate))
            viewInfoWindow(true)
        }
        centerMarker = (tencentMap!!.addMarker(option))
    }

    /**
     * Levels are truncated to Int, for example 15.7 becomes 15; a null bound leaves that limit
     * unchanged.
     */
    override fun setZoomLimits(maxLevel: Float?, minLevel: Float?) {
        minLevel?.let {
            tencentMap?.apply {
                setMinZoomLevel(it.toInt())
            }
        }
        maxLevel?.let {
            tencentMap?.setMaxZoomLevel(it.toInt())
        }
    }

    override fun removeMarkerByKey(key: String?) {
        Logger.instance.log("正在移除:$key==${markers[key].toString()}")
        // ConcurrentHashMap rejects null keys, so a null key throws here and in the log line
        // above. A key that is not present is a no-op. The marker is taken off the map before its
        // entry is dropped.
        markers[key]?.remove()
        markers.remove(key)
    }

    /**
     * Converts the current camera target to a screen point and pins the marker there with a fixing
     * point, so it keeps that screen position while the map moves. Throws at location!! when there
     * is no map.
     */
    override fun addScreenCenterMarker(inflate: View) {
        centerShown = true
        val target: LatLng? = tencentMap?.cameraPosition?.target
        val location =
            tencentMap?.projection?.toScreenLocation(target)
        val centerPositionDescriptor =
            BitmapDescriptorFactory.fromView(LayoutInflater.from(activity).inflate(R.layout.item_map_center,null))

        val markerOptions = MarkerOptions()
            .icon(centerPositionDescriptor)
            .anchor(0.5f, 0.5f)

        tencentMap?.addMarker(markerOptions)
        val marker = tencentMap?.addMarker(markerOptions)
        marker?.setFixingPointEnable(true)
        marker?.setFixingPoint(location!!.x,location.y)
    }

    /**
     * Only onUp acts: it runs callback and then hides the selected info window. Every handler
     * returns false, so the SDK's own gesture handling continues.
     */
    override fun setMapTouchUpListener(callback: () -> Unit) {
        mapView?.map?.setTencentMapGestureListener(
            object : TencentMapGestureListener {
                override fun onMapStable() {}
                override fun onDoubleTap(x: Float, y: Float): Boolean {
                    return false
                }

                override fun onSingleTap(x: Float, y: Float): Boolean {
                    return false
                }

                override fun onDown(x: Float, y: Float): Boolean {
                    return false
                }

                override fun onUp(x: Float, y: Float): Boolean {
                    callback()
                    selectedMarker?.hideInfoWindow()
                    return false
                }

                override fun onScroll(x: Float, y: Float): Boolean {
                    return false
                }

                override fun onFling(x: Float, y: Float): Boolean {
                    return false
                }

                override fun onLongPress(x: Float, y: Float): Boolean {
                    return false
                }
            }
        )
    }

    /**
     * fragment must be a GoFragment, or the cast throws; only the first call installs an adapter.
     */
    override fun setInfoWindowAdapter(fragment: Fragment?) {
        if (infoAdapter == null) {
            infoAdapter = GoMapInfoAdapter(activity, fragment as GoFragment)
            tencentMap?.setInfoWindowAdapter(infoAdapter)
        }
    }

    /**
     * No map state is written to outState.
     */
    override fun onSaveState(outState: Bundle) {}

    override fun onCameraChange(cameraPosition: CameraPosition?) {}

    /**
     * position must be non-null, or the !! throws before the callback runs.
     */
    override fun onCameraChangeFinished(position: CameraPosition?) {
        Logger.instance.log("onCameraChangeFinished latitude:${position!!.target.latitude} longitude:${position!!.target.longitude}")
        cameraChangeCallback?.invoke(
            position!!.target.latitude,
            position!!.target.longitude,
            position.zoom
        )
    }

    /**
     * A null id is ignored; for example 42 removes the marker under "42".
     */
    override fun removeMarker(id: Int?) {
        if (id == null) return
        removeMarkerByKey(id.toString())
    }

    /**
     * Sizes are given in pt and turned into px by AutoSizeUtils: 5 pt text, 13 pt height and a 5
     * pt left margin. The view sits at the bottom of container, on top of the map view added
     * earlier.
     */
    private fun addCopyrightView() {
        if (copyrightText != null) return

        copyrightText = TextView(activity).apply {
            text = getCopyrightText()
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(activity,5f).toFloat())
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.pt2px(activity,13f)
            ).apply {
                setMargins(AutoSizeUtils.pt2px(activity,5f),0,0,0)
            }
        }
        copyrightText?.apply {
            gravity = Gravity.CENTER_VERTICAL
            // 设置位置参数
            (this.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.BOTTOM
            }
        }

        // 添加轮廓效果
        copyrightText?.apply {
            // 关闭硬件加速
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setTextColor(activity.resources.getColor(R.color.color_FFFF0000))
            setShadowLayer(0.01f, 1f, 1f, activity.resources.getColor(R.color.black)) // 黑色轮廓
        }
        copyrightText?.let {
            container?.addView(it)
        }
    }

    private fun getCopyrightText() = "©2025 Tencent - GS粤(2023)1171号"

    /**
     * Clears only the map click listener; marker clicks and gesture callbacks stay as set.
     */
    override fun clearMapClickListener() {
        tencentMap?.setOnMapClickListener(null)
    }
}
