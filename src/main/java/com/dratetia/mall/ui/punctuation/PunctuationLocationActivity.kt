/*
 * Lets the user pick a place on a map and returns it through EventManager.selectLocation, keyed by
 * the FLAG extra, then finishes. A place can come from a reverse geocode of the camera centre, a
 * nearby place, a keyword search result, or the current-location row. currentLocation holds the
 * geocoded centre shown in the top row, and selectedLocation is what submitLocation sends. The
 * nearby and search lists each back their own adapter. The flags mapChangeAllowed, locating,
 * searching and searchShown decide whether a camera move re-geocodes and reloads nearby places.
 * onCreate builds the map manager, registers its listeners, creates the LocationManager with a
 * one-shot locate, and only then starts the permission-checked location.
 */
package com.dratetia.mall.ui.punctuation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.databinding.ActivityPunctuationLocationBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.map.MapAMapManager
import com.dratetia.mall.ui.punctuation.adapter.PunctuationLocationAdapter
import com.dratetia.mall.util.EventManager
import com.dratetia.mall.util.defaultLocation
import com.dratetia.mall.util.fileAlert
import com.dratetia.mall.util.saveBitmapFile
import com.dratetia.mall.widget.decoration.LinearItemDecoration

import app.config.ServerConfig

import me.jessyan.autosize.utils.AutoSizeUtils

import log.Logger

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

class PunctuationLocationActivity : BaseActivity<ActivityPunctuationLocationBinding>() {
    /**
     * Result of the one-shot locate in initLocation; startLocation falls back to the default
     * location only while both this and selectedLocation are null.
     */
    private var pickedLocation: MapLocationBean? = null
    private var locationManager: LocationManager? = null
    private var mapManager: MapAMapManager? = null
    private var searching = false //是否在搜索
    private var searchShown = false
    /**
     * Its coordinates are rounded to six decimals, so they compare equal to rounded camera
     * positions and nearby results.
     */
    private var currentLocation: LocationEventBean? = null //当前位置
    private var previousSelection: LocationEventBean? = null


    /**
     * The value submitSelection sends. It is null until a list tap, the current row or a geocode
     * result sets it. It may be the same object as currentLocation.
     */
    private var selectedLocation: LocationEventBean? = null
    private val nearbyList = ArrayList<MapLocationBean>()

    private val searchResults = ArrayList<MapLocationBean>()
    /**
     * Both adapters hold the list instances themselves, so every change to nearbyList or
     * searchResults must be followed by a notify call.
     */
    private val adapter by lazy { PunctuationLocationAdapter(this, nearbyList) }
    private val searchAdapter by lazy { PunctuationLocationAdapter(this, searchResults) }
    /**
     * Set to false before a moveCamera caused by a tap. The next camera-change callback then skips
     * geocoding and the nearby search, which keeps the tapped selection, and resets the flag to
     * true.
     */
    private var mapChangeAllowed = true
    /**
     * While true, the first camera change is consumed without a reverse geocode.
     */
    private var locating = true
    /**
     * Passed through to EventManager.selectLocation; -1 when the extra is absent.
     */
    private val type by lazy { intent.getIntExtra("FLAG", -1) }
    /**
     * When true, submitting first takes a map snapshot and attaches its saved file path.
     */
    private val needBitmap by lazy { intent.getBooleanExtra("STATUS", false) }

    override fun initView() {
        LocationManager.init(this)
        super.initView()

        with(getMViewBinding()) {
            ivLocation.setOnClickListener {
                // An open search panel is closed first so the list and current row are visible
                // again when the location updates.
                if (searching) resetSearchPanel()
                startLocation()
            }
            titleBar.llContainer.setBackgroundColor(Color.TRANSPARENT)

            titleBar.btnConfirm.setOnClickListener {
                submitLocation()
            }
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            tvCancel.setOnClickListener {
                resetSearchPanel()
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Every edit fires a keyword search; clearing the field also searches, and the
                // callback then leaves the result list empty.
                override fun afterTextChanged(s: Editable?) {
                    searchPlaces()
                }

            })

            // The IME search key is consumed here; other actions return false so their default
            // handling still runs.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPlaces()
                    //点击搜索按键后的操作
                    return@setOnEditorActionListener true
                }
                false
            }


            // Search mode starts only on the first focus gain. It enlarges the bottom panel to
            // 450pt, empties old results and hides the nearby list and current row;
            // resetSearchPanel reverses this at 252pt.
            etSearch.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && !searching) {
                    llBottom.layoutParams.height = AutoSizeUtils.pt2px(this@PunctuationLocationActivity, 450f)

                    // 获得焦点
                    searching = true
                    searchShown = true
                    searchResults.clear()
                    searchAdapter.notifyDataSetChanged()
                    previousSelection = selectedLocation

                    rvSearch.visible()
                    rlNow.gone()
                    viewNow.gone()
                    rvList.gone()
                    tvCancel.visible()
                }
            }

            // Vertical scrolling of the list itself is disabled; resetSearchPanel scrolls the
            // enclosing scrollView instead.
            rvList.layoutManager = object : LinearLayoutManager(this@PunctuationLocationActivity, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }


            rvSearch.layoutManager = object : LinearLayoutManager(this@PunctuationLocationActivity, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            val itemDecoration = LinearItemDecoration.Builder(activity).setOrientation(RecyclerView.VERTICAL)
                .setDividerColor(R.color.windowBackground)
                .setDividerHeight(
                    resources.getDimensionPixelSize(R.dimen.dimen_list_line)
                ).build()

            rvList.addItemDecoration(itemDecoration)
            // bean is null, so currentLocation is untouched and only selectedLocation becomes the
            // row. The centre marker is hidden and mapChangeAllowed is cleared, so the camera move
            // does not overwrite the choice with a geocode.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectedPosition = position
                val latitude = nearbyList[position].latitude
                val longitude = nearbyList[position].longitude
                updateSelectedLocation(
                    null,
                    nearbyList[position],
                )
                mapChangeAllowed = false
                ivSelect.invisible()
                mapManager?.moveCamera(latitude, longitude)

                adapter.notifyDataSetChanged()
            }
            rvList.adapter = adapter
            // The search results are copied into nearbyList. The picked item then sits at the same
            // position in the main list and is highlighted there after the panel closes.
            searchAdapter.setOnItemClickListener { _, _, position ->


                mapChangeAllowed = false

                ivSelect.gone()

                nearbyList.clear()
                nearbyList.addAll(searchResults)
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()

                val bean = searchResults[position]

                resetSearchPanel()
                Logger.a(bean.toString())

                updateSelectedLocation(
                    null,
                    bean,
                )
                val latitude = bean.latitude
                val longitude = bean.longitude
                mapManager?.moveCamera(latitude, longitude)
            }
            rvSearch.adapter = searchAdapter
            rvSearch.addItemDecoration(itemDecoration)

            //当前选中的地址
            rlNow.setOnClickListener {
                // The row selects the currentLocation object itself rather than a copy, so later
                // in-place updates to currentLocation also change what will be submitted.
                selectedLocation = currentLocation
                getMViewBinding().ivSelect.visible()
                adapter.selectedPosition = -1
                adapter.notifyDataSetChanged()
                mapChangeAllowed = false
                selectedLocation?.let {
                    // Only longitude is checked; latitude is force-unwrapped and must be set
                    // whenever longitude is.
                    if (it.longitude != null) {

                        mapManager?.moveCamera(it.latitude!!, it.longitude!!)
                    }
                }
            }

            // The current row stays hidden until the first geocode result passes through
            // updateSelectedLocation with a bean.
            viewNow.gone()
            rlNow.gone()
        }

    }


    /**
     * searching is cleared before the text is nulled. The resulting afterTextChanged search then
     * returns an empty list, and clearFocus cannot re-enter search mode because focus is being
     * lost.
     */
    private fun resetSearchPanel() {
        getMViewBinding().llBottom.layoutParams.height = AutoSizeUtils.pt2px(this, 252f)
        searchShown = false
        getMViewBinding().rvSearch.gone()
        getMViewBinding().rvList.visible()
        getMViewBinding().etSearch.hideKeyboard()
        searching = false
        getMViewBinding().etSearch.text = null
        getMViewBinding().etSearch.clearFocus()
        getMViewBinding().tvCancel.gone()
        getMViewBinding().rlNow.visible()
        getMViewBinding().viewNow.visible()
        getMViewBinding().scrollView.smoothScrollTo(0, 0)
    }

    /**
     * 提交选择的位置和截图
     */
    private fun submitLocation() {
        Logger.d(selectedLocation.toString())
        if (selectedLocation == null) {
            toastShort(getString(R.string.punctuation_locaiton_null))
            return
        }

        // A province that is null, empty or the literal text "null" counts as an incomplete region
        // and blocks submission.
        if (selectedLocation?.province == null || TextUtils.isEmpty(selectedLocation?.province) || selectedLocation?.province.equals("null")) {
            //区域不完整 无法选择
            toastShort(getString(R.string.punctuation_locaiton_not))
            return
        }
        //静态刻画 需要截图
        if (needBitmap) {
            // A snapshot is taken and storage permission requested through fileAlert. The bitmap
            // is written to ServerConfig.dir plus map.png and its path sent. A null snapshot or an
            // empty selection sends without an image.
            mapManager?.takeSnapshot {
                if (selectedLocation != null && it != null) {
                    fileAlert(
                        this,
                        onFailure = {
                            loadingDialog.hide()
                            toastShort(getString(R.string.punctuation_locaiton_not_premission))
                        },
                        callBack = {
                            Logger.a("权限申请成功，开始存储文件")
                            val file = saveBitmapFile(it, "${ServerConfig.dir}map.png")
                            if (null == file) toastShort(
                                getString(R.string.file_input_local_error)
                            )
                            else {
                                sendLocationEvent(file.absolutePath)
                            }
                        })

                } else {
                    //需要截图但是没截上
                    sendLocationEvent(null)
                }
            }
        } else {
            //动态刻画 直接上传
            sendLocationEvent(null)
        }


    }

    /**
     * The search is biased by the current camera centre and the city of currentLocation. Note the
     * argument order: longitude before latitude.
     */
    private fun searchPlaces() {
        val query = getMViewBinding().etSearch.text.toString()
        locationManager?.searchByKeyword(
            this,
            query,
            mapManager?.getCameraLongitudeOrNull(),
            mapManager?.getCameraLatitudeOrNull(),
            currentLocation?.city
        ) {
            searchResults.clear()
            searchAdapter.selectedPosition = -1

            // The field is re-read when results arrive, so a response that lands after the field
            // was cleared adds nothing.
            if (!TextUtils.isEmpty(getMViewBinding().etSearch.text.toString()))

                searchResults.addAll(it);
            searchAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Drops every place whose rounded coordinates equal currentLocation's, so the current spot is
     * not listed twice. For example, 31.23040001 and 31.23039999 both round to 31.2304 and match.
     * With no currentLocation both sides compare against 0.0.
     */
    private fun filterNearbyLocations(it: List<MapLocationBean>?) {
        nearbyList.clear()
        adapter.selectedPosition = -1

        it?.forEach {
            if (!(roundCoordinate(currentLocation?.latitude) == roundCoordinate(it.latitude) &&
                        roundCoordinate(currentLocation?.longitude) == roundCoordinate(it.longitude))
            ) {
                nearbyList.add(it)
            }
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * A non-empty image path is stored on the selection before it is sent.
     */
    private fun sendLocationEvent(image: String?) {
        selectedLocation?.let {
            if (image?.isNotEmpty() == true) {
                it.localImage = image
            }
        }


        // If province or area is missing, the selected coordinates, which must be non-null, are
        // reverse-geocoded before sending. Geocoded province and area replace the old values
        // whenever they are non-null.
        if (selectedLocation?.province.isNullOrEmpty() || selectedLocation?.area.isNullOrEmpty()) {
            val eventBean = selectedLocation
            locationManager?.requestLocation(
                this,
                selectedLocation?.latitude!!,
                selectedLocation?.longitude!!
            ) { bean ->

                eventBean?.let {
                    it.province = bean?.province ?: it.province
                    it.area = bean?.area ?: it.area
                    if (!TextUtils.isEmpty(it.address) && !TextUtils.isEmpty(it.area)) {
                        // Strips a leading area from the address. For example, address "West
                        // District 12 Road" with area "West District" becomes " 12 Road".
                        if (it.address!!.startsWith(it.area!!)) {
                            it.address = it.address?.substring(it.area!!.length, it.address!!.length)
                        }
                    }
                }


                // finish runs only inside the EventManager callback, so the screen stays open
                // until the event is handled.
                EventManager.selectLocation(type, eventBean) {
                    finish()
                }
            }
        } else {
            EventManager.selectLocation(type, selectedLocation) {
                finish()
            }
        }
    }


    /**
     * bean carries a geocoded camera centre. It is copied into currentLocation, created on first
     * use and then mutated in place, and that object is selected. selectedLocat instead becomes a
     * fresh copy that is independent of currentLocation. If both are given, selectedLocat wins.
     */
    private fun updateSelectedLocation(
        bean: MapLocationBean?, selectedLocat: MapLocationBean?
    ) {
        if (bean != null) {
            getMViewBinding().rlNow.visible()
            getMViewBinding().viewNow.visible()

            if (currentLocation == null) currentLocation = LocationEventBean()

            currentLocation?.name = bean.name
            currentLocation?.city = bean.city
            currentLocation?.province = bean.province
            currentLocation?.area = bean.area
            currentLocation?.address = bean.address
            currentLocation?.latitude = roundCoordinate(bean.latitude)
            currentLocation?.longitude = roundCoordinate(bean.longitude)
            if (currentLocation?.name.isNullOrEmpty()) {
                // A place with no name is labelled from its rounded longitude and latitude, in
                // that order.
                currentLocation?.name =
                    getString(R.string.punctuation_locaiton_long_lat, (currentLocation?.longitude ?: "").toString(), (currentLocation?.latitude ?: "").toString())
            }

            Logger.a("查询到的内容：${currentLocation}");

            getMViewBinding().ivSelect.visible()

            selectedLocation = currentLocation;

            refreshLocationViews()
        }

        if(selectedLocat!=null){
            selectedLocation = LocationEventBean(selectedLocat.name, city = selectedLocat.city, address = selectedLocat.address,
                latitude = roundCoordinate(selectedLocat.latitude), longitude = roundCoordinate(selectedLocat.longitude), province = selectedLocat.province, area = selectedLocat.area)
        }

    }

    private fun refreshLocationViews() {
        getMViewBinding().tvName.text = getString(R.string.punctuation_locaiton_name, (currentLocation?.name ?: ""))
        if (currentLocation?.address.isNullOrEmpty()) {
            // An empty address falls back to the city name.
            getMViewBinding().tvAddress.text = currentLocation?.city
        } else {
            getMViewBinding().tvAddress.text = currentLocation?.address ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map manager receives the saved state so the map view can restore itself.
        initMapManager(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.destroy()
        mapManager?.destroy()
    }

    /**
     * Location updates stop while paused and restart in onResume; the map gets the matching
     * lifecycle calls.
     */
    override fun onPause() {
        super.onPause()
        locationManager?.stopLocation()
        mapManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        locationManager?.startLocation()
        mapManager?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapManager?.onSaveInstanceState(outState)
    }


    /**
     * Marks a locate in progress, then starts location behind a permission check. If nothing is
     * selected and no fix has arrived, the app's default location is used. Its city name doubles
     * as province, it is shown as current, and nearby places are loaded around it. Otherwise
     * locating is cleared right away.
     */
    private fun startLocation() {
        locating = true
        locationManager?.startLocationCheckPermission(this) {
            if (selectedLocation == null && pickedLocation == null) {
                val defaultLocation = defaultLocation(this)
                val bean = MapLocationBean();
                bean.city = defaultLocation.cityName;
                bean.province = bean.city
                bean.latitude = defaultLocation.latitude!!;
                bean.longitude = defaultLocation.longitude!!

                updateSelectedLocation(bean, null)
                locationManager?.searchNearby(this, defaultLocation.latitude!!, defaultLocation.longitude!!) {
                    filterNearbyLocations(it)
                }
            } else {
                locating = false
            }
        }
    }

    /**
     * Runs once per activity because of the null guard, and opens the map at zoom 18.
     */
    private fun initMapManager(bundle: Bundle?) {
        if (mapManager == null) {
            mapManager = MapAMapManager(
                activity, supportFragmentManager, getMViewBinding().map, bundle, 18f
            )
            // Camera moves are ignored while the search panel is shown or right after a tap-driven
            // move. Whatever happens, mapChangeAllowed is true again when the callback ends.
            mapManager?.setOnCameraChangeListener { latitude, longitude, _ ->
                if (mapChangeAllowed && !searchShown) {

                    val roundLatitude: Double = roundCoordinate(latitude)
                    val roundLongitude: Double = roundCoordinate(longitude)


                    Logger.a("onCameraChangeFinish:latitude:$roundLatitude" + "longitude:" + roundLongitude + " centerLocation:" + currentLocation + " " + locating)

                    if (locating) {
                        locating = false
                    } else {
                        // A reverse geocode runs only when the rounded centre differs from
                        // currentLocation. A move that lands back on the same point only clears
                        // locating.
                        if (currentLocation == null || (currentLocation!!.latitude != roundLatitude || currentLocation!!.longitude != roundLongitude)) {

                            locationManager?.requestLocation(this, latitude, longitude) { result ->
                                updateSelectedLocation(result,null)
                            }
                        } else {
                            locating = false
                        }
                    }

                    mapManager?.onStart()




                    //搜索周边
                    locationManager?.searchNearby(this, latitude, longitude) { result ->
                        filterNearbyLocations(result)
                    }
                }
                if (!mapChangeAllowed) {
                    mapChangeAllowed = true
                }
            }

            // The centre marker is added once the map finishes loading.
            mapManager?.setMapLoadedListener {
                mapManager?.addCenterPoint()
            }

            // Once the map is ready, a later map-loaded event closes any open search panel.
            mapManager?.runWhenMapReady {
                mapManager?.setOnMapLoadedCallback {
                    if (searching) resetSearchPanel()
                }
            }

            // initLocation also ends with startLocation, so the permission-checked locate is
            // requested twice here.
            initLocation()
            startLocation()
        }
    }

    private fun initLocation() {
        // A LocationManager is created only when none exists. Its one-shot fix is stored in
        // pickedLocation, shown as current, centred on the map, and used for a nearby search.
        locationManager ?: LocationManager(this).also { manager ->
            locationManager = manager
            manager.locateOnce { result ->
                pickedLocation = result
                result?.let {
                    updateSelectedLocation(result,null)
                    mapManager?.moveCamera(it.latitude, it.longitude)
                    locationManager?.searchNearby(this, it.latitude, it.longitude) { result ->
                        filterNearbyLocations(result)
                    }
                }
            }
        }
        startLocation()
    }


    /**
     * 矫正经纬度精度
     */
    private fun roundCoordinate(data: Double?): Double {
        val decimalFormat = DecimalFormat("0.000000", DecimalFormatSymbols(Locale.US))
        return data?.let {
            decimalFormat.format(it).toDouble()
        } ?: 0.0
    }

    companion object {
        /**
         * Starts the picker with FLAG as the result type, STATUS as the snapshot switch and
         * TARGET_ID as an extra.
         */
        fun start(context: Context, typeInt: Int? = null, image: Boolean = false, targetId: String? = null) {

            val intent = Intent(context, PunctuationLocationActivity::class.java)
            intent.putExtra("FLAG", typeInt)
            intent.putExtra("STATUS", image)
            intent.putExtra("TARGET_ID", targetId)
            context.startActivity(intent)
        }
    }
}
