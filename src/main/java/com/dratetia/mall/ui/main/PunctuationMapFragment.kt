/*
 * Hosts a map screen, driven by the AMap manager, that shows markers loaded through
 * PunctuationViewModel and filtered by city or province, environment and selected fish.
 * onViewCreated creates the map manager, which then starts location; camera changes record the map
 * center and trigger zoom-dependent reloads. Filter choices come back from the selection screens
 * as PunctuationEvent over EventBus. Each query is built from the shared filter fields and the
 * camera center by buildParams, and each MapBean result is applied to the markers. Both managers
 * are nulled in onDestroyView so the next view can rebuild them.
 */
package com.dratetia.mall.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.LogUtils
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.MapBean
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.bean.punctuation.MapDetailBean
import com.dratetia.mall.databinding.FragmentPunctuationBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.map.MapAMapManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.go.GoActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.punctuation.PunctuationListActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.ui.punctuation.PunctuationRankingActivity
import com.dratetia.mall.ui.punctuation.PunctuationRecordListActivity
import com.dratetia.mall.ui.punctuation.SelectEnvironmentActivity
import com.dratetia.mall.ui.punctuation.SelectFishActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.defaultLocation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quaromex.login.interceptor.setOnClickIfLogin
import log.Logger
import com.dratetia.mall.event.PunctuationEvent
import com.dratetia.mall.event.PunctuationListEvent
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PunctuationMapFragment : BaseFragment<FragmentPunctuationBinding>() {

    companion object{
        /**
         * 地图视图模式，用静态变量保存，进程存活期间一直保持。
         */
        private var satelliteMode = false

        /**
         * Reads the process-wide flag that onTypeClick toggles and onResume re-applies, so the
         * chosen map type survives leaving and returning to this screen.
         */
        fun isSatelliteMode(): Boolean = satelliteMode

        fun setSatelliteMode(value: Boolean) {
            satelliteMode = value
        }
    }

    private var mapManager: MapAMapManager? = null //高德地图管理

    private var environment: EnvironmentBean? = null //选中的环境

    /**
     * Holds the active area filter: the device's province after a location fix, a city or province
     * chosen on the city screen, or the default location.
     */
    private var city: CityEventBean? = null   //当前显示所在城市,省
    private var lastLatitude: Double? = null //上一次搜索的纬度
    private var lastLongitude: Double? = null   //上一次搜索的经度

    /**
     * Last camera center reported by the camera listener; once set, it takes priority over
     * querying the manager in buildParams.
     */
    private var mapLatitude: Double? = null //地图中心纬度
    private var mapLongitude: Double? = null //地图中心经度
    /**
     * Set only by the map-loaded callback; refreshOnSelection and resetSelection skip queries
     * until it is true.
     */
    private var mapLoaded = false           //地图是否加载
    /**
     * Set by relocate so the location callback re-centers the map even after the first fix has
     * been handled; cleared on any result, including null.
     */
    private var pendingLocation = false     //是否请求了重新定位

    private var location: MapLocationBean? = null

    private var locationManager: LocationManager? = null

    @get:ViewModel
    private val viewModel: PunctuationViewModel by lazy{ ViewModelProvider(this)[PunctuationViewModel::class.java] }

    /**
     * Keyed by Int and replaced wholesale by the fish selection event; an empty map means no fish
     * filter is sent.
     */
    private var selectedFish = HashMap<Int, FishBean>()   //选中的鱼

    /**
     * Zoom level last accepted by onMapZoomChanged; -1 means no zoom recorded yet, which
     * initLocation treats like a first fix.
     */
    private var selectedZoom = -1f

    /**
     * Stays true until the camera center matches the located position to four decimals, and is
     * also cleared when a city with coordinates is selected.
     */
    private var firstLocationZoom = true //是否等待首次定位缩放

    private val defaultZoom = 9f         //默认缩放级别

    private val cityZoom = 7f            //定位及按省显示时的缩放级别

    /**
     * A city selection sets this to false so the next camera change skips onMapZoomChanged once;
     * that change then turns it back on.
     */
    private var autoZoom = true

    private val navManager: AppNavManager by lazy{ AppNavManager() }


    override fun initView() {
        // Initialises the location component with the activity before the base class sets up the
        // view.
        LocationManager.init(requireActivity())
        super.initView()

        with(mViewBinding){
            ivClose.setOnClickListener{ onCloseClick(it) }
            rbType.setOnClickListener{ onTypeClick(it) }
            // setOnClickIfLogin gates this entry and the "go" entry below behind login.
            rbRecord.setOnClickIfLogin(requireActivity()){ requireActivity().goto(PunctuationRecordListActivity::class.java) } //记录列表
            btnCity.setOnClickListener{ onCityClick(it) }
            btnEnvironment.setOnClickListener{ onEnvironmentClick(it) }
            btnFish.setOnClickListener{ onFishClick(it) }
            ivList.setOnClickListener{ onListClick(it) }
            ivLocation.setOnClickListener{ onLocationClick(it) }
            ivRaking.setOnClickListener{ onRankingClick(it) }

            llTdLocation.setOnClickIfLogin(requireActivity()){ GoActivity.start(requireContext()) }//跑起来

            Glide.with(requireContext())
                .asGif()
                .load(R.drawable.gif_go_map_count)
                .into(ivGoCount)
        }

        bindData()

        // Hides the team entry until the view model's locationId emits a count of at least one.
        showTeamCount(0)
    }

    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }

    private fun onTypeClick(view: View){
        // Flips the shared static flag first, so onResume later restores the same map type.
        satelliteMode = !satelliteMode
        val currentSatelliteMode = isSatelliteMode()
        mapManager?.setSatelliteMode(currentSatelliteMode)
    }

    private fun onCityClick(view: View) {
        openCitySelect()
    }

    private fun onEnvironmentClick(view: View) {
        openEnvironmentSelect()
    }

    private fun onFishClick(view: View) {
        openFishSelect()
    }

    private fun onListClick(view: View){
        openPunctuationList()
    }

    private fun onLocationClick(view: View) {
        relocate()
    }

    private fun onRankingClick(view: View) {
        PunctuationRankingActivity.start(requireActivity(), city?.province, city?.cityName)
    }

    private fun refreshData(){
        viewModel.loadExplorationStatus()
    }

    fun resetViewModelFilters(){
        viewModel.resetFilters()
    }

    /**
     * Shows the entry only for a count of one or more; for example 0 hides it while the label
     * still formats "0".
     */
    private fun showTeamCount(num : Int?){
        when {
            num != null && num >= 1 -> {
                mViewBinding.llTdLocation.visible()
            }
            else -> {
                mViewBinding.llTdLocation.gone()
            }
        }
        mViewBinding.tvTdNum.text = getString(R.string.punctuation_map_td_num, num.toString())
    }

    /**
     * 按城市或省份加载地图数据
     */
    private fun loadMapData(clearAll : Boolean? = false) {
        // buildParams already fills both city and province; this keeps the city name when present
        // and otherwise the province, and clearAll is passed through so the view model can ask for
        // all markers to be replaced.
        val params = buildParams()
        if (TextUtils.isEmpty(params.city).not()) {
            params.city = city?.cityName
        } else {
            params.province = city?.province
        }
        viewModel.loadMapCities(params,clearAll) {
            applyMapBean(it)
        }
    }

    /**
     * 加载、刷新地图点标记物
     */
    private fun loadMapList(){
        // Queries by the rounded map center plus the current filters, and merges the returned
        // MapBean into the markers.
        viewModel.loadMapByLocation(buildParams()) {
            applyMapBean(it)
        }
    }

    private fun bindData() {
        // 观察探索状态
        viewModel.explorationStatus.observe(this) { status ->
            if(status?.punId != null){
                mViewBinding.llTdIn.visible()
                if (status.onlineStartTime != null){
                    mViewBinding.tvTdIn.text = getString(R.string.punctuation_map_td_fish)
                    mViewBinding.llTdIn.setOnClickListener {
                        GoActivity.start(requireContext(), status.punId)
                    }
                    mViewBinding.tvTdCancel.invisible()
                }else{
                    mViewBinding.tvTdIn.text = getString(R.string.punctuation_map_td_in)
                    mViewBinding.llTdIn.setOnClickListener {
                        PunctuationDetailActivity.start(requireContext(), status.punId)
                    }
                    mViewBinding.tvTdCancel.visible()
                }
                Glide.with(requireContext())
                    .load(UserRepository.getUser()?.avatar)
                    .error(R.drawable.ic_user_def_avatar)
                    .into(mViewBinding.ivAvatar)
                // Long press cancels through the view model only while the session has no
                // onlineStartTime, and returns true to consume the event.
                mViewBinding.llTdIn.setOnLongClickListener {
                    if (status.onlineStartTime == null) cancelRequests()
                    true
                }
            }else{
                mViewBinding.llTdIn.gone()
            }
        }

        // A successful submit hides the session entry without waiting for a fresh status.
        viewModel.submitSuccess.observe(this) { success ->
            if (success) {
                mViewBinding.llTdIn.gone()
            }
        }

        viewModel.locationId.observe(this){ id ->
            id?.let { showTeamCount(it) }
        }

    }

    /**
     * 根据地图中心点和筛选条件构建查询参数
     */
    private fun buildParams(): PunctuationParams {
        //底部搜索条件，地图中心点优先
        var currentLatitude = mapManager?.getCameraLongitudeOrNull()
        var currentLongitude = mapManager?.getCameraLatitudeOrNull()
        if (mapLatitude != null) {
            currentLatitude = mapLatitude
            currentLongitude = mapLongitude
        }

        //鱼ids
        var ids: ArrayList<Int>? = null
        // ids stays null when no fish is chosen, so the request carries no fish filter at all;
        // each non-null FishBean id is narrowed with toInt.
        if (selectedFish.isNotEmpty()) {
            ids = arrayListOf()
            for (valueFish in selectedFish.values) {
                valueFish.id?.let {
                    ids.add(it.toInt())
                }
            }
        }
        //经纬度
        val latitude = roundCoordinate(currentLatitude)
        val longitude = roundCoordinate(currentLongitude)
        //保存刷新标志
        lastLatitude = latitude
        lastLongitude = longitude
        return PunctuationParams(
            city = city?.cityName,
            environmentId = environment?.id,
            fingerlingIds = ids,
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            province = city?.province,
        )
    }

    /**
     * 经纬度保留六位小数。
     */
    private fun roundCoordinate(data: Double?): Double {
        val format = DecimalFormat("0.000000", DecimalFormatSymbols(Locale.US))
        val formatData = format.format(data)
        return formatData.toDouble()
    }

    /**
     * 初始化地图
     */
    private fun initMapAMapManager(bundle: Bundle?) {
        //初始化地图
        if (mapManager == null) {
            // Created only once per view; the saved bundle restores map state written by
            // onSaveInstanceState.
            mapManager = MapAMapManager(requireActivity(), childFragmentManager,mViewBinding.map, bundle)
            mapManager?.setOnCameraChangeListener { latitude, longitude, zoom ->
                mapLatitude = latitude
                mapLongitude = longitude
                if (firstLocationZoom) {
                    // setScale(4, 4) rounds half-up to four decimals, so a center of 30.12344 and
                    // a fix of 30.12341 both become 30.1234 and count as matching, which ends the
                    // wait for the first location zoom.
                    val centerLatitude = mapManager?.getCameraLongitudeOrNull()?.let {
                        BigDecimal(it).setScale(4, 4).toDouble()
                    }
                    val centerLongitude = mapManager?.getCameraLatitudeOrNull()?.let {
                        BigDecimal(it).setScale(4, 4).toDouble()
                    }
                    val mMapLocationLatitude = location?.latitude?.let {
                        BigDecimal(it).setScale(4, 4).toDouble()
                    }
                    val mMapLocationLongitude = location?.longitude?.let {
                        BigDecimal(it).setScale(4, 4).toDouble()
                    }
                    LogUtils.i(TAG,"centerLatitude：$centerLatitude"
                            +" centerLongitude:$centerLongitude"
                            +"==mMapLocationLatitude：$mMapLocationLatitude"
                            +" mMapLocationLongitude:$mMapLocationLongitude")
                    if (mMapLocationLatitude == centerLatitude && mMapLocationLongitude == centerLongitude) {
                        firstLocationZoom = false
                    }
                    LogUtils.d(TAG,"地图移动完成 isFirstLocationZoom:$firstLocationZoom")
                }
                if (autoZoom) {
                    onMapZoomChanged()
                } else {
                    autoZoom = true
                }
            }

            // Only this callback sets mapLoaded; until then, filter changes log instead of
            // querying.
            mapManager?.setMapLoadedListener {
                mapLoaded = true
            }

            // The marker click callback is attached once the map reports ready; clicks hand the
            // marker's JSON to openDetailFromJson.
            mapManager?.runWhenMapReady{
                mapManager?.setClickCallback { item-> openDetailFromJson(item) }
            }

            // 初始化定位
            initLocation()

        }
    }

    /**
     * 地图缩放后刷新数据，缩放级别大于18且整数级别变化时不刷新
     */
    private fun onMapZoomChanged() {
        // Above level 18, data reloads only when the camera moves again within the same integer
        // level. For example, if selectedZoom is 18.3 and the zoom becomes 19.2, 19.2 is stored
        // and no request is made; a later 19.6 matches level 19 and reloads. At 18 or below, every
        // camera change reloads.
        val mapViewZoom = mapManager!!.getZoomLevel()
        if (mapViewZoom > selectedZoom) {
            Logger.info("地图放大了mapViewZoom:$mapViewZoom selZoom:$selectedZoom")
        } else if (mapViewZoom < selectedZoom) {
            Logger.info("地图缩小了mapViewZoom:$mapViewZoom selZoom:$selectedZoom")
        }
        if (mapViewZoom > 18f) {
            val zoomLevel = mapViewZoom.toInt()
            if (selectedZoom.toInt() != zoomLevel) {
                selectedZoom = mapViewZoom
                Logger.info(">>>缩放度大于18 " + selectedZoom.toInt() + "不等于" + zoomLevel + " 不刷新数据<<<")
                return
            }
            loadMapList()
        } else {
            loadMapList()
        }
        selectedZoom = mapViewZoom
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(requireContext())
            // The callback applies a fix only for the first location, while firstLocationZoom is
            // still set, or after a relocate request. It then resets filters, replaces the city
            // with the located province and reloads. A relocate keeps the current zoom, while
            // other cases zoom to cityZoom.
            locationManager?.locateOnce { result ->
                if (result != null) {
                    location = result
                    if (selectedZoom < 0 || firstLocationZoom || pendingLocation) {
                        resetViewModelFilters()
                        val requestedRelocate = pendingLocation
                        pendingLocation = false
                        Logger.info("首次获取到定位信息" + result.city + " " + firstLocationZoom + " " + selectedZoom)
                        city = CityEventBean(latitude= location?.latitude, longitude = location?.longitude, province = location?.province)
                        loadMapData()
                        mViewBinding.tvCity.text = city?.province
                        //地图中心位置 = 定位位置
                        if (requestedRelocate) {
                            mapManager?.moveCamera(result.latitude, result.longitude)
                        } else {
                            mapManager?.moveCamera(result.latitude, result.longitude, zoom = cityZoom)
                        }
                        // The location marker is redrawn here only if the map is already ready;
                        // otherwise it waits for a later redraw.
                        if (mapManager?.isMapReady() == true) {
                            redrawMarkers()
                        }
                    }
                }else{
                    pendingLocation = false
                }
            }
        }
        // 更新定位经纬度
        startLocation()
    }

    private fun startLocation(){
        // Runs on each initLocation call and on relocate; if permission succeeds but neither a
        // city nor a fix exists yet, the map falls back to the default location.
        locationManager?.startLocationCheckPermission(
            activity = requireActivity(),
            onSuccess = {
                if (city == null && location == null) {
                    resetCityToDefault()
                    mapManager?.moveCamera(city?.latitude!!, city?.longitude!!)
                }
            }
        )
    }

    private fun redrawMarkers() {
        // Clears the markers and then adds the marker for the current device location.
        mapManager?.clearMarkers()
        mapManager?.addLocationMarker(location)
    }

    private fun openCitySelect() {
        //城市信息
        CityActivity.start(requireActivity(), 0, false)
    }

    private fun openEnvironmentSelect() {
        //缩放级别不小于4.5时才能选择
        val showOkay = mapManager != null && mapManager?.getZoomLevel()!! >=  4.5
        if (showOkay){
            SelectEnvironmentActivity.start(requireActivity(), 0, environment?.id)
        }else{
            ToastUtils.toastShort(requireActivity(), getString(R.string.punctuation_environment_alert))
        }
    }

    private fun openFishSelect() {
        //缩放级别不小于4.5时才能选择
        val  showOkay = mapManager != null && mapManager?.getZoomLevel()!! >=  4.5
        if (showOkay){
            // The current selection is sent as JSON so the fish screen can preselect it; its
            // result returns through onSelect.
            SelectFishActivity.start(requireActivity(), 0, JsonUtil.toJSONString(selectedFish.values))
        }else{
            ToastUtils.toastShort(requireActivity(), getString(R.string.punctuation_fish_alert))
        }
    }

    private fun openPunctuationList() {
        //列表按当前定位的省、市、区查询
        val cityBean = CityEventBean(
            cityName = location?.city,
            area = location?.area,
            province = location?.province)
        PunctuationListActivity.start(requireActivity(), JsonUtil.toJSONString(PunctuationListEvent(environment, city, cityBean, selectedFish))
        )
    }

    private fun relocate() {
        // Sets the flag before asking for location so the resulting fix is applied even though the
        // first fix was already handled.
        pendingLocation = true
        startLocation()
    }

    /**
     * 重置城市、鱼种和环境筛选条件，并把地图移回当前城市
     */
    fun resetSelection() {
        // With a fix, the filter becomes the located province; without one, the default location
        // is used.
        if (location != null) {
            city = CityEventBean(
                latitude = location?.latitude,
                longitude = location?.longitude,
                province = location?.province)
            mViewBinding.tvCity.text = city?.province
        } else {
            resetCityToDefault()
        }
        environment = null
        selectedFish.clear()
        mViewBinding.tvFish.text = getString(R.string.select_fish_title)
        mViewBinding.tvEnvironment.text = getString(R.string.select_environment_title)
        // Reloads with clearAll set only once the map has loaded; the camera still moves to the
        // city at cityZoom either way.
        if (mapLoaded && mapManager != null) {
            loadMapData(true)
        }
        autoZoom = true
        mapManager?.moveCamera(city?.latitude!!, city?.longitude!!, cityZoom)
    }

    fun openPublish() {
        PunctuationPublishActivity.start(requireActivity(), isEdit = false)
    }

    /**
     * 筛选条件变化后刷新地图数据
     */
    private fun refreshOnSelection(){
        // Filter changes run both queries, the area query by city or province and the map-center
        // query; before the map loads, nothing is requested.
        if (mapLoaded) {
            if (mapManager != null) {
                loadMapData() //加载标记
                loadMapList()
            }
        } else {
            Logger.info("地图还未加载完毕无法查询数据")
        }
    }

    /**
     * 把地图数据的增删应用到标记上
     */
    private fun applyMapBean(mapBean: MapBean) {
        // Results can arrive after the host activity starts closing, so they are dropped then.
        if (requireActivity().isFinishing || requireActivity().isDestroyed) return
        try {
            // removeAll reloads every marker; otherwise removeBean is passed to showMarkers.
            if (mapBean.removeAll == true) {
                Logger.info("需要全部移除Market")
                mapManager?.reloadMarkers()
            } else {
                mapManager?.showMarkers(mapBean.removeBean)
            }
            if (mapBean.addBean != null && mapBean.addBean?.size!! > 0) {
                mapBean.addBean?.let {
                    Logger.info("需要新增" + it.size + "个Market")
                    for (item in it) {
                        if (!item.latitude.isNullOrEmpty() && !item.longitude.isNullOrEmpty()) {
                            mapManager?.addPunctuationMarker(
                                item.latitude!!.toDouble(),
                                item.longitude!!.toDouble(), item
                            )
                        }
                    }
                    redrawMarkers()
                }
            }
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }


    /**
     * 地图Marker点击回调
     */
    private fun openDetailFromJson(json: String?) {
        // A marker tap while logged out opens login instead of the detail screen; empty JSON is
        // ignored.
        if (UserRepository.isLogin().not()){
            navManager.gotoLogin(requireActivity())
            return
        }
        if (!TextUtils.isEmpty(json)) {
            val item = JsonUtil.parseObject(json, MapDetailBean::class.java)
            PunctuationDetailActivity.start(requireContext(), item?.id, item?.userId, 3)
        }
    }

    private fun cancelRequests() {
        viewModel.updateSubscription()
    }

    /**
     * Shows the placeholder label and builds the filter from the default location's province and
     * coordinates.
     */
    private fun resetCityToDefault() {
        city = null
        mViewBinding.tvCity.text = getString(R.string.select_city_title)
        val defLocation = defaultLocation(requireContext())
        city = CityEventBean(
            province = defLocation.province,
            latitude = defLocation.latitude,
            longitude = defLocation.longitude)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化地图
        initMapAMapManager(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册事件，接收筛选结果
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销事件
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.info("===================停止广播自动同步刷新===================")
        // Nulling both managers lets initMapAMapManager and initLocation build new ones when the
        // view is created again.
        locationManager?.destroy()
        locationManager = null
        mapManager?.destroy()
        mapManager = null
    }

    override fun onPause() {
        super.onPause()
        locationManager?.stopLocation()
        mapManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the shared map type and resumes location and map; it then refreshes the
        // session status and resets the view model filters on every return to the screen.
        mapManager?.setSatelliteMode(isSatelliteMode())
        locationManager?.startLocation()
        mapManager?.onResume()
        refreshData()
        resetViewModelFilters()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards map state into the bundle that initMapAMapManager passes back to the manager.
        mapManager?.onSaveInstanceState(outState)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(select: PunctuationEvent) {
        // The city, fish, environment, deletion and refresh parts of the event are handled
        // independently, so one event can carry several. The label shows the city name, else the
        // province, else the placeholder, and data reloads only when one of them is present.
        select.cityBean?.let {
            Logger.info("接收到选择城市通知 province:" + select.cityBean?.province + " cityName:" + select.cityBean?.cityName + " latitude:" + select.cityBean?.latitude + " longitude:" + select.cityBean?.longitude)
            city = select.cityBean
            val selectCity = city?.cityName
            val selectProvince = city?.province
            if (TextUtils.isEmpty(selectCity) && TextUtils.isEmpty(selectProvince)) {
                mViewBinding.tvCity.text = getString(R.string.select_city_title)
            } else {
                if (TextUtils.isEmpty(selectCity)) {
                    mViewBinding.tvCity.text = selectProvince
                } else {
                    mViewBinding.tvCity.text = selectCity
                }
                loadMapData()
                autoZoom = false
            }
            // With coordinates, a city zooms to defaultZoom (9) and a province-only choice to
            // cityZoom (7); selectedZoom is preset to that level before the camera moves.
            if (city?.latitude != null && city?.longitude != null) {
                firstLocationZoom = false
                var zoom = defaultZoom
                if (TextUtils.isEmpty(selectCity)  && !TextUtils.isEmpty(selectProvince)) {
                    zoom = cityZoom
                }
                selectedZoom = zoom
                mapManager?.moveCamera(city?.latitude!!, city?.longitude!!, zoom)
            }
        }
        select.fishBean?.let {
            Logger.info("接收到选择鱼种通知")
            // The incoming map replaces the selection; its contents are joined with spaces for the
            // label.
            selectedFish = it
            val sb = StringBuffer()
            for (item in selectedFish.entries) {
                sb.append(item.value.content)
                sb.append(" ")
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                mViewBinding.tvFish.text = sb.toString()
            } else {
                mViewBinding.tvFish.text = getString(R.string.select_fish_title)
            }
            refreshOnSelection()
        }
        select.environmentEventBean?.let {
            Logger.info("接收到选择环境通知")
            // An environment with a null id means the filter was cleared.
            environment = if (it.id == null) null else it
            if (!TextUtils.isEmpty(environment?.content)) {
                mViewBinding.tvEnvironment.text = environment?.content
            } else {
                mViewBinding.tvEnvironment.text = getString(R.string.select_environment_title)
            }
            refreshOnSelection()
        }
        select.delId?.let { id ->
            Logger.info("接收到删除通知 id$id")
            // Removes a deleted item from the map and from the view model's selected ids.
            mapManager?.removeMarker(id)
            viewModel.removeSelectedId(id)
        }
        // A plain refresh request runs only once a city is set and the first location zoom has
        // finished.
        if (select.refresh && city != null && !firstLocationZoom) refreshOnSelection()
    }

}
