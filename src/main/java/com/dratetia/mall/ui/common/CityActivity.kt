/*
 * Lets the user pick a city from a province-and-city list, a keyword search or the device's
 * located city, then passes the choice to EventManager and closes. The launch extras are read
 * lazily into fields, and they decide which view-model call loads the data and which province
 * starts selected. Every load ends in updateProvinceList, which fills the left pane and then,
 * through updateCityList, the right pane. The searching flag is set when the search box gains
 * focus and cleared by the back button, and it decides whether loading states show on the search
 * panel or the main page. LocationManager is created in onCreate and is started, stopped and
 * destroyed with the activity lifecycle.
 */
package com.dratetia.mall.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.databinding.ActivityGoCityBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.CityViewModell
import com.dratetia.mall.ui.go.adapter.GoCityAdapter
import com.dratetia.mall.ui.go.adapter.GoCityLeftAdapter
import com.dratetia.mall.util.EventManager
import log.Logger

/**
 * <p>
 * 城市选择器
 * </p>
 */
class CityActivity : BaseActivity<ActivityGoCityBinding>() {
    /**
     * Created once by initLocation and null before that, so the lifecycle methods reach it through
     * safe calls.
     */
    private var locationManager: LocationManager? = null
    /**
     * True while the search panel is open; it changes what the back button does and where
     * onPageLoadingStateChanged shows loading states.
     */
    private var searching = false
    /**
     * Set only when a locateOnce callback reports a non-empty city, and read later by
     * selectLocatedCity.
     */
    private var location: MapLocationBean? = null
    /**
     * These three lists are the same instances given to the adapters, so they are cleared and
     * refilled in place, and every change is followed by notifyDataSetChanged.
     */
    private val searchResults: MutableList<GoCityBean> = ArrayList()
    private val provinces: MutableList<GoCityBean> = ArrayList()
    /**
     * Holds the subList of whichever province is selected in the left pane.
     */
    private val cities: MutableList<GoCityBean> = ArrayList()


    @get:ViewModel
    private val cityViewModel by lazy {
        ViewModelProvider(this@CityActivity).get(CityViewModell::class.java)
    }
    private val searchAdapter by lazy {
        GoCityAdapter(
            this@CityActivity,
            searchResults,
        )
    }

    /**
     * Value -1 when absent. Value 0 picks the city-tree load and sends the located city without a
     * code lookup. The value is also passed on to EventManager.selectCity.
     */
    private val extraId by lazy { intent.getIntExtra("ID", -1) }
    private val provinceAdapter by lazy { GoCityLeftAdapter(this@CityActivity, provinces) }
    private val cityAdapter by lazy { GoCityAdapter(this@CityActivity, cities) }
    /**
     * Defaults to true. When true, tapping any city while the first province is selected sends an
     * empty selection; the value is also passed to loadCities.
     */
    private val needAllCity by lazy { intent.getBooleanExtra("STATUS", true) }
    /**
     * Defaults to true and is used only as the second argument of cityViewModel.loadCities.
     */
    private val needAllProvince by lazy { intent.getBooleanExtra("FLAG", true) }
    private val initialCity by lazy { intent.getStringExtra("CITY") } // 初显 城市
    /**
     * Matched with equals against province names to choose the province that starts selected.
     */
    private val initialProvince by lazy { intent.getStringExtra("PROVINCE") } // 初显 省

    /**
     * 选择城市
     */
    private fun selectCity(
        cityCode: String? = null,
        provinceCode: String? = null,
        cityName: String? = null,
        provinceName: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
    ) {
        // All arguments default to null, so a bare selectCity() sends an event with no city in it.
        Logger.info("code:$cityCode cityName:$cityName")
        val intent = LocationEventBean(
            null,
            null,
            cityName,
            null,
            latitude,
            longitude,
            provinceName,
            null,
            cityCode,
            provinceCode
        )
        //设置选中城市
        EventManager.selectCity(this, extraId, intent) {
            // The activity closes only when EventManager runs this callback.
            finish()
        }
    }


    /**
     * 更新城市数据源
     */
    private fun updateCityList(cityList: List<GoCityBean>?) {
        // A null list leaves the right pane empty.
        cities.clear()
        cityList?.let { cities.addAll(it) }
        cityAdapter.notifyDataSetChanged()
    }

    /**
     * 更新地区数据源
     */
    private fun updateProvinceList(pairs: List<GoCityBean>?) {
        // The search bar, hidden in initView, appears once the first load result arrives, even
        // when that result is empty.
        mViewBinding.includeSearch.rlSearch.visible()
        provinces.clear()
        pairs?.let { provinces.addAll(it) }
        // With an empty result the selection and the city pane stay unchanged, and only the
        // province pane is redrawn.
        if (provinces.isNotEmpty()) {
            // The scan stops at the first match. For example, names [A, B, C] with initialProvince
            // "B" give index 1.
            var index = -1
            for (i in provinces.indices) {
                if (provinces[i].name.equals(initialProvince)) {
                    index = i
                    break
                }
            }


            if (index > -1) {
                provinceAdapter.selectedPosition = index
                //滚动到选中项
                val selectedCityBean = provinces[provinceAdapter.selectedPosition]
                // Following scrollToPosition with scrollToPositionWithOffset(…, 0) puts the
                // selected row at the top of the pane, not merely somewhere in view.
                mViewBinding.rvProvice.scrollToPosition(provinceAdapter.selectedPosition)
                val layoutManager = mViewBinding.rvProvice.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(
                    provinces.indexOf(selectedCityBean),
                    0
                )


            } else {
                // With no match, including a null initialProvince, the first row is selected.
                provinceAdapter.selectedPosition = 0
            }
            // The right pane always shows the selected province's subList.
            updateCityList(provinces[provinceAdapter.selectedPosition].subList)

        }
        provinceAdapter.notifyDataSetChanged()
    }

    /**
     * 加载城市数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadCities() {
        // An extraId of 0 uses loadCityTree and ignores both flags. Any other value, including the
        // default -1, calls loadCities with both flags.
        if (extraId == 0) {
            cityViewModel.loadCityTree{
                updateProvinceList(it)
            }
        } else {
            cityViewModel.loadCities(needAllCity,  needAllProvince){
                updateProvinceList(it)
            }
        }
    }


    override fun initView() {
        super.initView()

        // The located-city row and the search bar start hidden; initLocation and
        // updateProvinceList show them.
        mViewBinding.llCity.gone()
        mViewBinding.includeSearch.rlSearch.gone()
        //设置标题
        mViewBinding.titleBar.tvTitle.text = getString(R.string.select_city_title)
        mViewBinding.titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
        // Retry runs the same load as the first opening.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadCities() }

        // 清除
        mViewBinding.includeSearch.ivClear.setOnClickListener {
            // setText(null) below triggers afterTextChanged with empty text, which hides this icon
            // without searching.
            searchResults.clear()
            mViewBinding.pageStateSearch.showContentView()
            searchAdapter.notifyDataSetChanged()
            mViewBinding.includeSearch.etSearch.setText(null)
        }


        // 返回按钮
        mViewBinding.titleBar.ivBack.setOnClickListener {
            // 搜索中
            if (searching) {
                //在搜索状态,则隐藏搜索框,恢复原始界面
                mViewBinding.pageStateSearch.gone()
                // Back while searching closes the panel and keeps the activity open. Clearing
                // focus lets the focus listener fire again on the next tap.
                mViewBinding.includeSearch.etSearch.hideKeyboard()
                searching = false
                //清空输入
                mViewBinding.includeSearch.etSearch.text = null;
                mViewBinding.includeSearch.etSearch.clearFocus()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // 搜索
        mViewBinding.includeSearch.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Passing false keeps the keyboard open after the search.
                search(false)
                return@setOnEditorActionListener true
            }
            false
        }

        // 搜索框监听
        mViewBinding.includeSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each non-empty edit starts a search, so typing sends one request per keystroke.
                // Empty text only hides the clear icon, which avoids search's empty-keyword toast.
                if (!TextUtils.isEmpty(mViewBinding.includeSearch.etSearch.text.toString())) {
                    mViewBinding.includeSearch.ivClear.visible()
                    search(false)
                } else {
                    mViewBinding.includeSearch.ivClear.gone()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

        })


        initSearchState()


        // Gaining focus enters search mode with an empty result list. Losing focus does nothing;
        // only the back button leaves search mode.
        mViewBinding.includeSearch.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                setSearching(true)
                searchResults.clear()
                searchAdapter.notifyDataSetChanged()
                mViewBinding.pageStateSearch.showContentView()
                mViewBinding.pageStateSearch.visible()
            }
        }


        // A search result carries its own parent code and name. In the list panes, the province
        // comes from the selected left row instead.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val city: GoCityBean = searchResults[position]
            selectCity(
                city.code,
                city.parentCode,
                city.name,
                city.parentName,
                city.latitude,
                city.longitude
            )
        }

        mViewBinding.rvSearch.setAdapter(searchAdapter)
        mViewBinding.rvCity.setAdapter(cityAdapter)
        mViewBinding.rvProvice.setAdapter(provinceAdapter)

        //地区列表点击回调
        provinceAdapter.setOnItemClickListener { adapter, view, position ->
            provinceAdapter.selectedPosition = position
            // Redraws the left pane so the highlight moves to the tapped row before the right pane
            // is refilled.
            provinceAdapter.notifyDataSetChanged()
            updateCityList(provinces[position].subList)
        }

        cityAdapter.setOnItemClickListener { adapter, view, position ->
            val city = cities[position]
            // Example: with needAllCity true and row 0 selected on the left, tapping any city
            // calls selectCity() with every value null.
            if (needAllCity && provinceAdapter.selectedPosition == 0) {
                //选中不限
                selectCity()
            } else {
                // The province code and name come from the selected left row, not from the city.
                val province = provinces[provinceAdapter.selectedPosition]
                selectCity(
                    city.code,
                    province.code,
                    city.name,
                    province.name,
                    city.latitude,
                    city.longitude
                )
            }
        }

        // The load starts only after all adapters and listeners are in place.
        loadCities()
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // The guard makes repeat calls reuse one manager, but the permission check below still
        // runs on every call.
        if (locationManager == null) {
            locationManager = LocationManager(this@CityActivity)
            locationManager!!.locateOnce {
                // 获取到定位信息
                if (LocationManager.currentLocation != null
                    && !TextUtils.isEmpty(LocationManager.currentLocation?.city)
                ) {
                    Logger.info("选择城市 获取到定位信息：" + LocationManager.currentLocation?.city)
                    location = LocationManager.currentLocation
                    mViewBinding.llCity.visible()
                    mViewBinding.tvCity.text = location?.city
                    mViewBinding.llCity.setOnClickListener {
                        selectLocatedCity()
                    }
                }
            }
        }
        locationManager?.startLocationCheckPermission(this@CityActivity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location starts after super.onCreate.
        initLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.apply {
            destroy()
        }
    }

    /**
     * Each state goes to whichever panel is active when it arrives, so a load started before
     * search mode opened reports on the search panel.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                if (searching) {
                    mViewBinding.pageStateSearch.showLoadingView()
                } else {
                    mViewBinding.pageStateSwitcher.showLoadingView()
                }
            }

            LoadingState.FAILURE -> {
                if (searching) {
                    mViewBinding.pageStateSearch.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }
            }

            LoadingState.SUCCESS -> {
                if (searching) {
                    mViewBinding.pageStateSearch.showContentView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Locating pauses while the activity is not in the foreground and resumes in onResume.
        locationManager?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        locationManager?.startLocation()
    }

    /**
     * 选择当前定位城市
     */
    private fun selectLocatedCity() {
        // extraId=0 时直接返回定位城市
        if (extraId == 0) {
            // No city or province code is sent here, only names and coordinates.
            selectCity(
                cityName = location?.city,
                provinceName = location?.province,
                latitude = location?.latitude,
                longitude = location?.longitude
            )
        } else {
            // A city code is looked up by name. The province code is never filled on this path.
            cityViewModel.requestCityCode(location?.city) {
                if (it != null) {
                    selectCity(
                        cityCode = it,
                        cityName = location?.city,
                        provinceName = location?.province,
                        latitude = location?.latitude,
                        longitude = location?.longitude
                    )
                } else {
                    // When the code lookup fails, the activity stays open so the user can choose
                    // another way.
                    toastShort(getString(R.string.go_city_get_code_error))
                    Logger.error("获取cityCode失败")
                }
            }

        }
    }

    /**
     * 搜索城市
     */
    private fun search(hideKeyboard: Boolean = true) {
        // The keyword comes from the search box, not from a parameter.
        val keyword: String = mViewBinding.includeSearch.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.app_search_null))
            return
        }
        // Results replace the previous list. A null or empty reply shows the empty view.
        cityViewModel.searchCities(keyword) {
            searchResults.clear();
            it?.let { matches -> searchResults.addAll(matches) }
            searchAdapter.notifyDataSetChanged()
            if (searchResults.size > 0) {
                mViewBinding.pageStateSearch.showContentView()
            } else {
                mViewBinding.pageStateSearch.showEmptyView()
            }
        }
        // Both callers in this file pass false, so the keyboard stays up.
        if (hideKeyboard) {
            mViewBinding.includeSearch.etSearch.hideKeyboard()
        }
    }

    /**
     * The focus listener sets this to true, while the back button clears the field directly.
     */
    fun setSearching(searching: Boolean) {
        this.searching = searching
    }

    fun isSearching(): Boolean {
        return searching
    }

    private fun initSearchState() {
    }

    companion object {
        /**
         * Null needAllCity or needAllProvince arguments are stored as extras as well. The readers
         * fall back to true only when a key is absent.
         */
        fun start(
            context: Context,
            id: Int?,
            needAllCity: Boolean? = true,
            needAllProvince: Boolean? = true,
            city: String? = null,
            province: String? = null
        ) {
            val intent = Intent(context, CityActivity::class.java)
            intent.putExtra("ID", id)
            // Keys map as follows: STATUS carries needAllCity, FLAG carries needAllProvince, CITY
            // and PROVINCE carry the initial names.
            intent.putExtra("STATUS", needAllCity)
            intent.putExtra("FLAG", needAllProvince)
            intent.putExtra("CITY", city)
            intent.putExtra("PROVINCE", province)
            context.startActivity(intent)
        }
    }
}
