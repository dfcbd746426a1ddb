/*
 * Shows a map of user points and per-province counts and lets the user filter them by city,
 * environment and fish before loading. The map manager reports location fixes, map load and
 * finished camera moves. Camera moves go to loadMap or loadZoomMap, which use the zoom level and
 * two needLoad flags to ask the view model for user points (zoom 11 and above) or province counts
 * (below 11). The view model's two LiveData streams then redraw the markers. Selections come back
 * from other screens as EventBus PunctuationEvent posts, which update the filter state, set the
 * flags and reload.
 */
package com.dratetia.mall.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.LogUtils
import com.quaromex.klib.util.ToastUtils
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.bean.punctuation.PunctuationProvinceBean
import com.dratetia.mall.bean.punctuation.PunctuationRankingBean
import com.dratetia.mall.databinding.FragmentPunctuationBinding
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.event.PunctuationListEvent
import com.dratetia.mall.interfaces.CommonItemClick
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationListActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.ui.punctuation.PunctuationRankingActivity
import com.dratetia.mall.ui.punctuation.SelectCityActivity
import com.dratetia.mall.ui.punctuation.SelectEnvironmentActivity
import com.dratetia.mall.ui.punctuation.SelectFishActivity
import com.dratetia.mall.map.MapAMapManager
import com.dratetia.mall.util.OnCameraChangeFinishListener
import com.dratetia.mall.util.OnInfoWindowAdapterListener
import com.dratetia.mall.util.OnLocationListener
import com.dratetia.mall.util.OnMapMarkerClickListener
import com.dratetia.mall.util.defaultLocation
import com.dratetia.mall.util.locationAlert
import com.dratetia.mall.widget.ScoreView
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class PunctuationFragment : BaseFragment<FragmentPunctuationBinding>() {


    /**
     * Built on first access with this fragment as the ViewModelProvider owner, so it lives as long
     * as the fragment's ViewModelStore.
     */
    @get:ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }
    /**
     * Created once in initMapAMapManager. Until then it is null, so the lifecycle forwards and
     * handlers use safe calls.
     */
    private var mapAMapManager: MapAMapManager? = null
    /**
     * The current city filter. It is rebuilt by location fixes, province marker taps, city or list
     * events, onClear and notLocation, and its cityName is sent with both kinds of query.
     */
    private var mSelectCity: CityEventBean? = null
    private var mSelectEnvironment: EnvironmentBean? = null
    /**
     * The selected fish, replaced as a whole by the map in a PunctuationEvent. loadMapList sends
     * the non-null ids of its values as fingerlingIds.
     */
    private var mSelectFish: HashMap<Int, FishBean> = HashMap()
    private val list = mutableListOf<PunctuationRankingBean>()
    private var isShowRankings = true
    /**
     * Set by the map-loaded callback. onRefresh only queries once this is true.
     */
    private var mapLoadSuccess = false
    /**
     * Toggled by rbType and passed to setMapType. It starts true.
     */
    private var isNormal = true


    /**
     * The zoom recorded at the last load decision. Its start value of -1 makes the first location
     * fix recenter the map. The city and detail events preset it to 7.5 or 11.
     */
    private var selZoom = -1f
    private var mMapLocation: AMapLocation? = null
    /**
     * Stays true until a finished camera move lands on the device fix, compared to 4 decimal
     * places. While it is true, camera moves go through loadMap instead of loadZoomMap.
     */
    private var isFirstLocationZoom = true
    /**
     * Zoom 11 is the threshold. At or above it, user points are loaded; below it, province counts
     * are loaded.
     */
    private val zoomUser = 11f
    /**
     * The zoom used when moving the camera to a city picked in the select-city screen.
     */
    private val zoomCity = 7.5f
    /**
     * Dirty flags for the two data sets. Filter or location changes set them, and loadData clears
     * the matching one after it issues a request.
     */
    private var needLoadPunctuationMapList = true
    private var needLoadCountByProvince = true
    /**
     * Holds the Boolean that locationAlert reports back, and is passed to it again on the next
     * call.
     */
    private var isShowDialog = false
    /**
     * Set by the location button so the next fix recenters the map, even after the first-zoom
     * phase has ended.
     */
    private var clickLocation = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView gets its onCreate with the saved state before the manager that wraps it is
        // built.
        mViewBinding.map.onCreate(savedInstanceState)
        initMapAMapManager()
    }

    override fun initView() {
        super.initView()

        // Reports to the location SDK that the privacy notice was shown and agreed.
        AMapLocationClient.updatePrivacyShow(requireActivity(), true, true)
        AMapLocationClient.updatePrivacyAgree(requireActivity(), true)
        mViewBinding.apply {

            rbType.setOnClickListener {
                isNormal = !isNormal
                mapAMapManager?.setMapType(isNormal)
            }

            // Publish, list and ranking go through setOnClickIfLogin with the activity. The other
            // buttons use plain listeners.
            btnPublish.let {
                it.setOnClickIfLogin(activity) {
                    onPublish()
                }
            }

            btnCity.let {
                it.setOnClickListener {
                    onCity()
                }
            }

            btnEnvironment.setOnClickListener {
                onEnvironment()
            }

            btnFish.setOnClickListener {
                onFish()
            }

            ivRefresh.setOnClickListener {
                onRefresh()
            }

            ivClear.setOnClickListener {
                onClear()
            }

            ivList.let {
                it.setOnClickIfLogin(activity) {
                    onGotoList()
                }
            }

            ivLocation.setOnClickListener {
                onLocation()
            }

            ivRaking.setOnClickIfLogin(activity) {
                // Passes the current city name, which is null when no city is set.
                PunctuationRankingActivity.start(requireActivity(), mSelectCity?.cityName)
            }

        }
        // Registers the marker-drawing observers for both data sets.
        setData()
    }

    /*
    * 地图初始化
    * */
    private fun initMapAMapManager() {
        // Only builds the manager once per fragment instance.
        if (mapAMapManager == null) {
            mapAMapManager = MapAMapManager(
                requireActivity(),
                mViewBinding.map,
                locationListener = object : OnLocationListener {
                    // Every fix is stored. The camera is recentered and the city is reset to the
                    // fix only when no zoom decision exists yet, the first-zoom phase is still on,
                    // or the location button was pressed.
                    override fun onLocation(aMapLocation: AMapLocation?) {
                        if (aMapLocation != null) {
                            mMapLocation = aMapLocation
                            if (selZoom < 0 || isFirstLocationZoom || clickLocation) {
                                clickLocation = false
                                // Both flags are set so that the camera move just below ends in a
                                // load of whichever data set fits the zoom.
                                needLoadPunctuationMapList = true
                                needLoadCountByProvince = true
                                mapAMapManager?.moveCamera(
                                    LatLng(
                                        aMapLocation.latitude,
                                        aMapLocation.longitude
                                    )
                                )
                                Timber.i("首页获取到定位信息" + aMapLocation.city)
                                // The fix's district is passed as the fourth argument, so list
                                // queries can narrow by area.
                                mSelectCity = CityEventBean(
                                    aMapLocation.city,
                                    mMapLocation?.latitude,
                                    mMapLocation?.longitude,
                                    mMapLocation?.district
                                )
                                mViewBinding.tvCity.text = mSelectCity?.cityName
                            }
                        } else {
                            // A null fix also consumes the button press, so a later background fix
                            // does not recenter the map.
                            clickLocation = false
                        }
                    }
                },
                mapLoadedListener = AMap.OnMapLoadedListener {
                    mapLoadSuccess = true
                },
                cameraListener = object : OnCameraChangeFinishListener {
                    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                        // In the first-zoom phase, each finished move calls loadMap. The phase
                        // ends once the map center matches the fix. After that, moves are handled
                        // by the zoom bands in loadZoomMap.
                        if (isFirstLocationZoom) {

                            val center = mapAMapManager?.center
                            val centerLatitude =
                                center?.let {
                                    // Both positions are rounded HALF_UP to 4 decimals before
                                    // comparing. For example, 30.12346 and 30.12349 both become
                                    // 30.1235 and count as the same spot.
                                    BigDecimal(it.latitude).setScale(4, BigDecimal.ROUND_HALF_UP)
                                        .toDouble()
                                }
                            val centerLongitude =
                                center?.let {
                                    BigDecimal(it.longitude).setScale(4, BigDecimal.ROUND_HALF_UP)
                                        .toDouble()
                                }
                            val mapLatitude =
                                mMapLocation?.let {
                                    BigDecimal(it.latitude).setScale(4, BigDecimal.ROUND_HALF_UP)
                                        .toDouble()

                                }
                            val mapLongitude =
                                mMapLocation?.let {
                                    BigDecimal(it.longitude).setScale(4, BigDecimal.ROUND_HALF_UP)
                                        .toDouble()
                                }
                            LogUtils.i(
                                TAG,
                                "centerLatitude：$centerLatitude centerLongitude:$centerLongitude==mMapLocationLatitude：$mapLatitude mMapLocationLongitude:$mapLongitude"
                            )
                            // These are nullable Doubles. If both the center and the fix are
                            // missing, null equals null and the phase ends as well.
                            if (mapLatitude == centerLatitude &&
                                mapLongitude == centerLongitude
                            ) {
                                isFirstLocationZoom = false
                            }
                            LogUtils.d(TAG, "地图移动完成 isFirstLocationZoom:$isFirstLocationZoom")
                            loadMap()
                        } else {
                            loadZoomMap()
                        }

                    }

                }
            )
            // The map is set up before the marker click and info-window handlers are attached, and
            // location starts only after all of them are in place.
            mapAMapManager?.setUpMap()
            mapAMapManager?.addPunctuationMarkerClick(object : OnMapMarkerClickListener {
                override fun onMarkerProvinceClick(position: Int?) {
                    // The position indexes the view model's provinceList. A null position or a
                    // null list returns without doing anything.
                    val marker = position?.let { punctuationViewModel.provinceList?.get(it) }?:return
                    val selLocation = LatLng(marker.latitude!!.toDouble(), marker.longitude!!.toDouble())
                    // Tapping the device's own province moves to the device fix instead of the
                    // province point.
                    val latLng = if (marker.name.equals(mMapLocation?.province)) LatLng(
                        mMapLocation!!.latitude,
                        mMapLocation!!.longitude
                    ) else selLocation
                    // Keeps the current city name and coordinates, and puts the province name in
                    // the fourth argument, where fixes put the district.
                    mSelectCity = CityEventBean(mSelectCity?.cityName, mSelectCity?.latitude, mSelectCity?.longitude, marker.name)
                    needLoadPunctuationMapList = true
                    needLoadCountByProvince = true
                    // The map is cleared before the move, so the load triggered by the
                    // camera-finish callback starts from an empty map.
                    mapAMapManager?.clearMap()
                    mapAMapManager?.moveCamera(latLng)

                }

                override fun onMarkerMapClick(position: Int?) {
                    // The position indexes the view model's userList. That entry's avatar is
                    // passed to setMapMarkerMax.
                    val data = position?.let { punctuationViewModel.userList?.get(it) }?:return
                    mapAMapManager?.setMapMarkerMax(data.avatar)
                }

            })
            mapAMapManager?.addPunctuationInfoWindow(object : OnInfoWindowAdapterListener {
                override fun render(marker: Marker?, infoWindow: View) {
                    // The marker's snippet text is parsed as an index into the view model's
                    // userList.
                    val position = marker?.snippet?.toInt()

                    val tvName = infoWindow.findViewById<TextView>(R.id.tv_name)
                    val ivAvatar = infoWindow.findViewById<ImageView>(R.id.iv_avatar)
                    val tvFishType = infoWindow.findViewById<TextView>(R.id.tv_fish_type)
                    val llContent = infoWindow.findViewById<LinearLayout>(R.id.ll_content)
                    val environment = infoWindow.findViewById<TextView>(R.id.tv_environment)
                    val score = infoWindow.findViewById<ScoreView>(R.id.score_view)

                    punctuationViewModel.userList?.run {
                        // For an empty list or an out-of-range index, the info window keeps its
                        // inflated content.
                        if (isEmpty() || size <= position!!) {
                            return@run
                        }
                        this[position!!].let {
                            tvName.text = it.userName
                            // Environment contents are joined with single spaces and no trailing
                            // space. For example, [A, B, C] gives "A B C". An empty or missing
                            // list shows punctuation_not.
                            val env = StringBuffer()
                            it.environmentResults?.run {
                                if (this.isEmpty()) return@run
                                val size = this.size
                                it.environmentResults?.forEachIndexed { index, it ->
                                    env.append(it.content)
                                    if (size - 1 > index) {
                                        env.append(" ")
                                    }
                                }
                            }
                            environment.text = if (TextUtils.isEmpty(env.toString())) getString(R.string.punctuation_not) else env.toString()

                            // Fish contents are joined the same way as environments.
                            val fish = StringBuffer()

                            it.fingerlingResults?.run {
                                if (this.isEmpty()) return@run
                                val size = this.size
                                it.fingerlingResults?.forEachIndexed { index, it ->
                                    fish.append(it.content)
                                    if (size - 1 > index) {
                                        fish.append(" ")
                                    }
                                }
                            }
                            tvFishType.text = if (TextUtils.isEmpty(fish.toString())) getString(R.string.punctuation_not) else fish.toString()

                            // Tapping the content resets the enlarged marker, then opens the
                            // detail screen with the point's id, its userId and 3.
                            llContent.setOnClickListener { v ->
                                mapAMapManager?.resetMapMarker()
                                PunctuationDetailActivity.start(
                                    requireActivity(),
                                    it.id,
                                    it.userId,
                                    3
                                )
                            }
                            // Shows the default avatar while loading and when loading fails.
                            Glide.with(ivAvatar)
                                .load(it.avatar)
                                .placeholder(R.drawable.ic_user_def_avatar)
                                .error(R.drawable.ic_user_def_avatar)
                                .into(ivAvatar)

                            score.setScore(it.star)

                        }
                    }


                }
            })
            startLocation()
        }
    }

    private fun startLocation() {
        // The first callback falls back to the default city and loads for the current zoom. The
        // second starts locating. The third stores its Boolean in isShowDialog. The flag and the
        // fixed key are passed in on every call.
        locationAlert(
            requireActivity(),
            object : CommonItemClick<String> {
                override fun onClickItem(position: Int, bean: String) {
                    notLocation()
                    loadMap()
                }
            },
            object : CommonItemClick<String> {
                override fun onClickItem(position: Int, bean: String) {
                    mapAMapManager?.startLocation()
                }
            },
            object : CommonItemClick<Boolean> {
                override fun onClickItem(position: Int, bean: Boolean) {
                    isShowDialog = bean
                }

            },
            isShowDialog,
            "KEY_LOCATION_PUNCTUATION"
        )
    }

    private fun setData() {
        //用户点位数据
        punctuationViewModel.punctuationMapList.observe(this) { list ->
            mapAMapManager?.clearMap()
            mapAMapManager?.addLocationMakers(mMapLocation)
            Timber.i("punctuationMapList size:" + list.size)
            val size = list.size
            // The loop index i goes to addUserMarker. Entries with missing coordinates are
            // skipped, but they still use up their index, so indexes stay equal to list positions.
            for (i in 0 until size) {
                list[i].run {
                    if (this.latitude != null && this.longitude != null) {
                        // The entry whose id equals the city's maxId is added with the extra true
                        // flag.
                        if (mSelectCity?.maxId == this.id) {
                            mapAMapManager?.addUserMarker(
                                LatLng(this.latitude!!.toDouble(), this.longitude!!.toDouble()),
                                this.avatar, i, true
                            )
                        } else {
                            mapAMapManager?.addUserMarker(
                                LatLng(this.latitude!!.toDouble(), this.longitude!!.toDouble()),
                                this.avatar, i
                            )
                        }
                    }
                }
            }
            //点位定位完成后恢复原值
            mSelectCity?.maxId = null
        }

        //省点位数据
        punctuationViewModel.countByProvince.observe(this) { list ->
            mapAMapManager?.clearMap()
            mapAMapManager?.addLocationMakers(mMapLocation)
            val size = list.size
            for (i in 0 until size) {
                list[i].run {
                    if (this.latitude != null && this.longitude != null) {
                        mapAMapManager?.addProvinceMaker(this, i)
                    }
                }
            }
        }
    }

    private fun onLocation() {
        // Marks the next fix as button-driven and flags both data sets, then runs the location
        // prompt again.
        clickLocation = true
        needLoadPunctuationMapList = true
        needLoadCountByProvince = true
        startLocation()
    }


    //UI操作回调
    private fun onPublish() {
        requireActivity().goto(PunctuationPublishActivity::class.java)
    }

    private fun onCity() {
        SelectCityActivity.start(requireActivity(), 0)
    }

    private fun onGotoList() {
        // selCity is the same object as mSelectCity, so below zoom 11 clearing its area also
        // changes the fragment's city filter.
        var selCity = mSelectCity
        if (mapAMapManager!!.zoom < zoomUser) {
            if (selCity != null) {
                selCity.area = null
            }
        }
        // The device's own city and district are sent as locationCity, separately from the chosen
        // city.
        val location = CityEventBean(mMapLocation?.city, area = mMapLocation?.district)

        // All filters, including the fish map, go to the list screen as one JSON string built with
        // fastjson.
        PunctuationListActivity.start(
            requireActivity(),
            JSON.toJSONString(
                PunctuationListEvent(
                    environmentEventBean = mSelectEnvironment,
                    cityBean = selCity,
                    locationCity = location,
                    fishBean = mSelectFish
                )
            )
        )
    }

    private fun onEnvironment() {
        // Environment and fish pickers only open at user-point zoom (11 and above). Below that, or
        // with no manager (zoom treated as 0), a toast is shown instead.
        if ((mapAMapManager?.zoom ?: 0f) >= zoomUser) {
            SelectEnvironmentActivity.start(
                requireActivity(),
                0,
                environmentId = mSelectEnvironment?.id
            )
        } else {
            ToastUtils.toastShort(
                requireActivity(),
                getString(R.string.punctuation_environment_alert)
            )
        }

    }

    private fun onFish() {
        if ((mapAMapManager?.zoom ?: 0f) >= zoomUser) {
            // The selected fish values are passed as a JSON array.
            SelectFishActivity.start(requireActivity(), 0, JSON.toJSONString(mSelectFish.values))
        } else {
            ToastUtils.toastShort(requireActivity(), getString(R.string.punctuation_fish_alert))
        }
    }

    private fun onClear() {
        // Nothing changes when the city already equals the device city, or none is set, and no
        // environment or fish is chosen. The Kotlin nullable equals treats two null names as
        // equal.
        if (mSelectCity?.cityName.equals(mMapLocation?.city) || mSelectCity == null) {
            if (mSelectEnvironment == null && mSelectFish.size == 0) {
                return
            }
        }
        needLoadPunctuationMapList = true
        needLoadCountByProvince = true
        // With a fix, the city goes back to the device city. Without one, it falls back to the
        // default location.
        if (mMapLocation != null) {
            mSelectCity = CityEventBean(
                mMapLocation?.city,
                mMapLocation?.latitude,
                mMapLocation?.longitude,
                mMapLocation?.district
            )
            mViewBinding.tvCity.text = mSelectCity?.cityName
        } else {
            notLocation()
        }
        mSelectEnvironment = null
        mSelectFish.clear()
        mViewBinding.tvFish.text = getString(R.string.select_fish_title)
        mViewBinding.tvEnvironment.text = getString(R.string.select_environment_title)
        // The camera only moves when a fix exists. The finished move then reloads through the
        // camera callback.
        mapAMapManager?.run {
            val location = mMapLocation ?: return@run
            moveCamera(LatLng(location.latitude, location.longitude))
        }
    }

    /**
     * The label shows select_city_title while the city becomes defaultLocation(), so the filter is
     * not left null.
     */
    private fun notLocation() {
        mSelectCity = null
        mViewBinding.tvCity.text = getString(R.string.select_city_title)
        mSelectCity = defaultLocation()
    }

    /**
     * Used during the first-zoom phase and after the location prompt's first callback. It loads
     * the data set that fits the zoom only if that set's flag is set, then records the zoom in
     * selZoom.
     */
    private fun loadMap() {
        val mapViewZoom = mapAMapManager!!.zoom
        LogUtils.i(
            TAG,
            "地图mapViewZoom:$mapViewZoom selZoom:$selZoom needMap:$needLoadPunctuationMapList needArea:$needLoadCountByProvince"
        )

        if (mapViewZoom >= zoomUser) {
            //加载用户点位数据
            if (needLoadPunctuationMapList) {
                loadData(mapViewZoom)
            }
        } else {
            //加载省点位数据
            if (needLoadCountByProvince) {
                loadData(mapViewZoom)
            }
        }
        selZoom = mapViewZoom
    }

    /**
     * Zoom bands: below 4.5 and over 4.6 to 6.5, the map is cleared and both flags are set. Over
     * 6.5 to 11, provinces are loaded. At or above 11, user points are loaded. A zoom between 4.5
     * and 4.6 matches no branch and only updates selZoom.
     */
    private fun loadZoomMap() {
        val mapViewZoom = mapAMapManager!!.zoom
        LogUtils.i(
            TAG,
            "地图mapViewZoom:$mapViewZoom selZoom:$selZoom needMap:$needLoadPunctuationMapList needArea:$needLoadCountByProvince"
        )
        when {
            //缩放小于4.5：清空地图并标记需重新加载
            mapViewZoom.toDouble() < 4.5 -> {
                selZoom.let {
                    // With the zoom unchanged from selZoom and provinces not pending, the band
                    // does nothing.
                    if (mapViewZoom == it && !needLoadCountByProvince) {
                        return@let
                    }
                    needLoadPunctuationMapList = true
                    needLoadCountByProvince = true
                    mapAMapManager?.clearMap()
                }
            }
            mapViewZoom.toDouble() > 4.6 && mapViewZoom.toDouble() <= 6.5 -> {
                selZoom.let {
                    if (mapViewZoom == it && !needLoadCountByProvince) {
                        return@let
                    }
                    needLoadPunctuationMapList = true
                    needLoadCountByProvince = true
                    mapAMapManager?.clearMap()
                }
            }
            //加载省点位数据
            mapViewZoom.toDouble() > 6.5 && mapViewZoom <= zoomUser -> {
                selZoom.let {
                    if (mapViewZoom == it && !needLoadCountByProvince) {
                        return@let
                    }
                    needLoadPunctuationMapList = true
                    // If the zoom changed, provinces load even when their flag is false, and that
                    // false value is what reaches the view model.
                    loadData(mapViewZoom)
                }
            }

            //加载用户点位数据
            mapViewZoom >= zoomUser -> {
                // Flags provinces for the next zoom-out below 11.
                needLoadCountByProvince = true
                if (!needLoadPunctuationMapList) {
                    // Returns before selZoom is updated, so selZoom keeps its earlier value.
                    return
                }
                loadData(mapViewZoom)
            }
        }
        selZoom = mapViewZoom

    }

    /**
     * Picks the data set from the given zoom. The flag is cleared only after the request call, so
     * loadMapList and loadProvince pass the value it had before the call to the view model.
     */
    private fun loadData(mapZoom: Float) {
        Timber.i("加载数据mapZoom：$mapZoom")
        if (mapZoom >= zoomUser) {
            //加载用户点位数据
            Timber.i("开始加载用户数据")
            loadMapList()
            needLoadPunctuationMapList = false
        } else {
            //加载省点位数据
            Timber.i("开始加载城市数据")
            loadProvince()
            needLoadCountByProvince = false
        }
    }

    private fun onRefresh() {
        // Both sets are flagged, but only the one for the current zoom loads now. The other stays
        // flagged until the zoom crosses 11. With no manager, the method returns silently.
        needLoadPunctuationMapList = true
        needLoadCountByProvince = true
        if (mapLoadSuccess) {
            loadData(mapAMapManager?.run { this.zoom } ?: return)
        } else {
            Timber.i("地图还未加载完毕无法查询数据")
        }
    }

    private fun loadMapList() {
        val center = mapAMapManager?.center
        // Stays null, not empty, when no fish is selected. Fish with a null id are skipped.
        var ids: MutableList<Int>? = null
        if (mSelectFish.size > 0) {
            ids = mutableListOf()
            mSelectFish.values.forEach {
                it.id?.let { id ->
                    ids.add(id)
                }
            }
        }

        punctuationViewModel.punctuationMapList(
            PunctuationParams(
                city = mSelectCity?.cityName,
                environmentId = mSelectEnvironment?.id,
                fingerlingIds = ids,
                latitude = center?.latitude.toString(),
                longitude = center?.longitude.toString()
            ),
            needLoadPunctuationMapList
        )
    }

    private fun loadProvince() {
        // Only the city name and the flag go with the province query.
        punctuationViewModel.countByProvince(mSelectCity?.cityName, needLoadCountByProvince)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the map's state into the same bundle that onViewCreated later passes to the
        // MapView.
        mapAMapManager?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Location restarts on every resume. Each fix then goes through the location callback,
        // which only recenters under its own conditions.
        mapAMapManager?.startLocation()
        mapAMapManager?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapAMapManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration in onCreate.
        mapAMapManager?.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for the PunctuationEvent posts handled by onSelect.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: PunctuationEvent) {
        if (event.cityBean != null) {
            Timber.i("接收到选择城市通知")
            mSelectCity = event.cityBean
            val cityName = mSelectCity?.cityName
            if (!TextUtils.isEmpty(cityName)) {
                mViewBinding.tvCity.text = cityName
            } else {
                mViewBinding.tvCity.text = getString(R.string.select_city_title)
            }
            //处理地图移动到选中城市
            if (mSelectCity?.latitude != null && mSelectCity?.longitude != null) {
                // A city with coordinates ends the first-zoom phase and moves to zoom 7.5. The
                // finished move then falls in loadZoomMap's band above 6.5 and loads provinces.
                selZoom = zoomCity
                isFirstLocationZoom = false
                needLoadPunctuationMapList = true
                needLoadCountByProvince = true
                mapAMapManager?.moveCamera(
                    LatLng(
                        mSelectCity!!.latitude!!,
                        mSelectCity!!.longitude!!
                    ), zoomCity
                )

            }

        }
        if (event.fishBean != null) {
            Timber.i("接收到选择鱼种通知")
            // The event's map is stored as is. The label appends a space after each content, so
            // "A" and "B" show as "A B ".
            mSelectFish = event.fishBean!!
            var fishName = StringBuffer()
            event.fishBean?.run {
                this.entries.forEach {
                    fishName.append(it.value.content).append(" ")
                }
            }
            if (!TextUtils.isEmpty(fishName.toString())) {
                mViewBinding.tvFish.text = fishName.toString()
            } else {
                mViewBinding.tvFish.text = getString(R.string.select_fish_title)
            }
            onRefresh()
        }
        if (event.environmentEventBean != null) {
            Timber.i("接收到选择环境通知")
            mSelectEnvironment = event.environmentEventBean
            if (!TextUtils.isEmpty(mSelectEnvironment?.content)) {
                mViewBinding.tvEnvironment.text = mSelectEnvironment?.content
            } else {
                mViewBinding.tvEnvironment.text = getString(R.string.select_environment_title)
            }
            onRefresh()
        }
        /*接收到删除通知*/
        if (event.delId != null) {
            Timber.i("接收到删除通知 id" + event.delId!!)
            // Removal is left to the view model.
            punctuationViewModel.removeUserList(event.delId!!)
        }

        // A refresh request is ignored until a city is set and the first-zoom phase is over.
        if (event.refresh) {
            if (mSelectCity != null) {
                if (!isFirstLocationZoom) {
                    onRefresh()
                }
            }
        }

        if (event.detailBean != null) {
            // A point picked from the list presets selZoom to 11 and adds the detail to the view
            // model's user list. The city is rebuilt from the detail, with its id as the fifth
            // argument, and the camera moves to the point's coordinates.
            selZoom = zoomUser
            Timber.i("接收列表通知" + event.detailBean?.id)
            punctuationViewModel.addUserList(event.detailBean)
            isFirstLocationZoom = false
            needLoadCountByProvince = true
            needLoadPunctuationMapList = true
            mSelectCity = CityEventBean(
                event.detailBean?.city,
                event.detailBean?.latitude!!.toDouble(),
                event.detailBean?.longitude!!.toDouble(),
                event.detailBean?.area,
                event.detailBean?.id
            )
            mapAMapManager?.run {
                moveCamera(LatLng(mSelectCity?.latitude!!, mSelectCity?.longitude!!))
            }

        }
    }


}
