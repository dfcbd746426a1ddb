/*
 * Lets the user pick a city, either from a province list with a city column, from keyword search
 * results, or from the device's current location, and reports the choice through
 * EventManager.selectCity before closing. The "ID" extra picks the data source: 0 loads the city
 * tree, any other value loads cities using the two boolean extras. All three kinds of selection
 * end in sendSelectedCity. The isSearching flag, set when the search box gains focus, decides
 * which page-state view (search or main) shows loading, error and content states. Location updates
 * start in onCreate, stop in onPause and start again in onResume.
 */
package com.dratetia.mall.ui.go

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.dratetia.mall.mvvm.viewmodel.CityViewModell
import com.dratetia.mall.ui.go.adapter.GoCityAdapter
import com.dratetia.mall.ui.go.adapter.GoCityLeftAdapter
import com.dratetia.mall.util.EventManager
import com.dratetia.mall.map.LocationManager
import log.Logger

class GoCityActivity : BaseActivity<ActivityGoCityBinding>() {

    companion object {
        /**
         * Writes intentId, needAllCity and needAllProvince into the extras "ID", "STATUS" and
         * "FLAG", which the lazy fields below read back.
         */
        fun start(
            context: Context,
            intentId: Int?,
            needAllCity: Boolean? = true,
            needAllProvince: Boolean? = true
        ) {
            var intent = Intent(context, GoCityActivity::class.java)
            intent.putExtra("ID", intentId)
            intent.putExtra("STATUS", needAllCity)
            intent.putExtra("FLAG", needAllProvince)
            context.startActivity(intent)
        }
    }

    /**
     * Created once in initLocation, and paused and resumed with the activity.
     */
    private var locationManager: LocationManager? = null
    private var isSearching = false

    /**
     * Holds the last located position that had a non-empty city; both the located-city row and
     * selectLocatedCity read it.
     */
    private var location: MapLocationBean? = null

    @ViewModel
    private val cityViewModel: CityViewModell by lazy {
         ViewModelProvider(this).get<CityViewModell>(CityViewModell::class.java)
    }

    /**
     * These three lists are cleared and refilled in place and then their adapters are notified, so
     * the list objects are never replaced.
     */
    private val searchResults: MutableList<GoCityBean> = ArrayList()
    private val provinceList: MutableList<GoCityBean> = ArrayList()
    private val cityList: MutableList<GoCityBean> = ArrayList()

    private val searchAdapter: GoCityAdapter by lazy {
        GoCityAdapter(this, searchResults)
    }



    /**
     * -1 when the extra is absent; 0 switches both loadCities and selectLocatedCity to their tree
     * / no-code branch.
     */
    private val intentId: Int by lazy {
        intent.getIntExtra("ID", -1)
    }

    private val leftAdapter: GoCityLeftAdapter by lazy {
        GoCityLeftAdapter(this, provinceList)
    }
    private val cityAdapter: GoCityAdapter by lazy {
        GoCityAdapter(this, cityList)
    }

    /**
     * Missing extras default to true. When needAllCity is true, a tap in the first province's city
     * column sends an empty selection.
     */
    private val needAllCity:Boolean by lazy {
        intent.getBooleanExtra("STATUS", true)
    }
    private val needAllProvince:Boolean by lazy {
        intent.getBooleanExtra("FLAG", true)
    }

    private fun initSearch() {
    }

    /**
     * Reloads the province list after the main page switcher shows its retry view.
     */
    private fun onRetryClick(v: View) {
        loadCities()
    }

    /**
     * Empties the results and blanks the box. The text change then reaches afterTextChanged with
     * empty text, which hides the clear icon without starting a search.
     */
    private fun onClearClick(binding: ActivityGoCityBinding, v: View) {
        searchResults.clear()
        mViewBinding.pageStateSearch.showContentView()
        searchAdapter.notifyDataSetChanged()
        binding.includeSearch.etSearch.setText(null)
    }

    /**
     * A first back press while searching only leaves search mode: it hides the overlay and
     * keyboard, clears the text and drops focus. A second press leaves the screen.
     */
    private fun onBackClick(binding: ActivityGoCityBinding, v: View) {
        if (isSearching) {
            binding.pageStateSearch.gone()
            mViewBinding.includeSearch.etSearch.hideKeyboard()
            isSearching = false
            binding.includeSearch.etSearch.setText(null)
            mViewBinding.includeSearch.etSearch.clearFocus()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun isSearching(): Boolean {
        return isSearching
    }

    fun setSearching(searching: Boolean) {
        this.isSearching = searching
    }

    /**
     * Handles only the keyboard's search key. It searches with clearFocus false, so the keyboard
     * stays up, and returns true to consume the action.
     */
    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchCities(false)
            return true
        }
        return false
    }

    /**
     * Search results carry their own parent province, so the province fields come from parentCode
     * and parentName, not from the left list's selection.
     */
    private fun onSearchItemClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val bean = searchResults[pos]
        sendSelectedCity(
            cityCode = bean.code,
            provinceCode = bean.parentCode,
            cityName = bean.name,
            province = bean.parentName,
            latitude = bean.latitude,
            longitude = bean.longitude
        )
    }

    /**
     * Stores the tapped index so onCityClick can find the owning province, then fills the right
     * column with that province's subList.
     */
    private fun onProvinceClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        leftAdapter.selectedPosition = pos
        leftAdapter.notifyDataSetChanged()
        showCitiesOf(provinceList[pos].subList)

    }

    /**
     * When needAllCity is set and province 0 is selected, every field is sent as null. Otherwise
     * the province code and name come from provinceList at selectedPosition, which must be a valid
     * index into that list.
     */
    private fun onCityClick(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        val bean: GoCityBean = cityList[pos]

        // 是否需要全部城市
        if (needAllCity&&leftAdapter.selectedPosition == 0) {
            sendSelectedCity()
        } else {

            val province = provinceList[leftAdapter.selectedPosition]

            sendSelectedCity(
                cityCode = bean.code,
                provinceCode = province.code,
                cityName = bean.name,
                province = province.name,
                latitude = bean.latitude,
                longitude = bean.longitude
            )
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadCities() {
        // Both branches hand their result to showProvinces, so the UI update is the same whichever
        // source is used.
        if (intentId == 0) {
            cityViewModel.loadCityTree { result ->
                showProvinces(result)
            }
        } else {
            cityViewModel.loadCities(needAllCity, needAllProvince, { result ->
                showProvinces(result)
            })
        }
    }

    /**
     * Shows the search bar that initView hid, now that data has arrived. If the result is null,
     * the province list ends up empty and the city column is left unchanged.
     */
    private fun showProvinces(result: List<GoCityBean>?) {
        mViewBinding.includeSearch.rlSearch.visible()
        provinceList.clear()
        if (result != null) {
            provinceList.addAll(result)
        }
        leftAdapter.notifyDataSetChanged()
        // Fills the right column from the first province. For example, with three provinces the
        // cities of index 0 are shown.
        if (provinceList.size > 0) {
            showCitiesOf(provinceList[0].subList)
        }
    }

    /**
     * A null subList empties the city column rather than leaving the previous province's cities.
     */
    private fun showCitiesOf(result: List<GoCityBean>?) {
        cityList.clear()
        if (result != null) {
            cityList.addAll(result)
        }
        cityAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocation()
    }

    /**
     * The null check keeps repeat calls from building a second manager or listener, but
     * startLocationCheckPermission still runs each time.
     */
    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(this)
            // The callback ignores its argument and reads the static LocationManager.mMapLocation.
            // Only a non-empty city reveals the located-city row and makes it clickable.
            locationManager!!.setLocationListener { location ->
                if (LocationManager.mMapLocation != null && !TextUtils.isEmpty(
                        LocationManager.mMapLocation?.city
                    )
                ) {
                    Logger.info("选择城市 获取到定位信息：${LocationManager.mMapLocation?.city}")
                    this.location = LocationManager.mMapLocation
                    mViewBinding.llCity.visible()
                    mViewBinding.tvCity.text = this.location?.city
                    mViewBinding.llCity.setOnClickListener {
                        selectLocatedCity()
                    }
                }
            }
        }

        locationManager?.startLocationCheckPermission(this)
    }

    /**
     * For intentId 0 the located city is sent without codes. Otherwise the city code is looked up
     * first, and a null code shows a toast and keeps the screen open.
     */
    private fun selectLocatedCity() {
        if (intentId == 0) {
            sendSelectedCity(
                cityCode = null,
                cityName = this.location?.city,
                provinceCode = null,
                province = this.location?.province,
                latitude = this.location?.latitude,
                longitude = this.location?.longitude
            )
        } else {
            cityViewModel.requestCityCode(this.location?.city) { cityCode ->
                if (cityCode != null) {
                    sendSelectedCity(
                        cityCode = cityCode,
                        cityName = this.location?.city,
                        provinceCode = null,
                        province = this.location?.province,
                        latitude = this.location?.latitude,
                        longitude = this.location?.longitude
                    )
                } else {
                    this.toastShort("获取cityCode失败")
                    Logger.error("获取cityCode失败")
                }
            }
        }
    }

    /**
     * Every parameter defaults to null, which lets onCityClick send a fully empty selection.
     */
    fun sendSelectedCity(
        cityCode: String? = null, provinceCode: String? = null, cityName: String? = null,
        province: String? = null, latitude: Double? = null, longitude: Double? = null,
    ) {
        Logger.info("code:" + cityCode + " cityName:" + cityName)

        // LocationEventBean is filled by position. Only the city name, coordinates, province, city
        // code and province code are set; the other slots are null. finish is passed as the
        // callback, so the activity closes only when EventManager invokes it.
        EventManager.selectCity(
            this, intentId, LocationEventBean(
                null,
                null,
                cityName,
                null,
                latitude,
                longitude,
                province,
                null,
                cityCode,
                provinceCode
            )
        ) {
            finish()
        }
    }

    public override fun initView() {
        super.initView()
        mViewBinding.run {
            // The located-city row and the search bar stay hidden until a location fix or the
            // province data arrives.
            this.llCity.gone()
            this.includeSearch.rlSearch.gone() // 搜索框
            this.titleBar.tvTitle.text = getString(R.string.select_city_title)
            this.titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
            this.pageStateSwitcher.setOnRetryClickListener { v: View ->
                onRetryClick(v)
            }
            this.includeSearch.ivClear.setOnClickListener { v: View ->
                onClearClick(mViewBinding, v)
            }
            this.titleBar.ivBack.setOnClickListener { v: View ->
                onBackClick(mViewBinding, v)
            }
            this.includeSearch.etSearch.setOnEditorActionListener { view, actionId, event ->
                return@setOnEditorActionListener onSearchAction(view, actionId, event)

            }
            this.includeSearch.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                // Each non-empty edit starts a search with clearFocus false so typing is not
                // interrupted. Clearing the text only hides the clear icon.
                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(mViewBinding.includeSearch.etSearch.text.toString())) {
                        mViewBinding.includeSearch.ivClear.visible()
                        searchCities(false)
                    } else {
                        mViewBinding.includeSearch.ivClear.gone()
                    }
                }
            })

            // 搜索
            initSearch()
            // Gaining focus enters search mode. It empties old results and shows the search
            // overlay, so later loading states are routed to it.
            this.includeSearch.etSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        isSearching = true
                        searchResults.clear() // 清空数据
                        searchAdapter.notifyDataSetChanged() // 更新搜索数据
                        mViewBinding.pageStateSearch.showContentView()
                        mViewBinding.pageStateSearch.visible() // 显示搜索框
                    }
                }
            }
            searchAdapter.setOnItemClickListener { adapter, v, pos ->
                onSearchItemClick(adapter, v, pos)
            }
            // The adapters and click listeners are attached before loadCities, so the first result
            // has views to fill.
            this.rvSearch.adapter = searchAdapter
            this.rvCity.adapter = cityAdapter
            this.rvProvice.adapter = leftAdapter
            leftAdapter.setOnItemClickListener { adapter, v, pos ->
                onProvinceClick(adapter, v, pos)
            }
            cityAdapter.setOnItemClickListener { adapter, v, pos ->
                onCityClick(adapter, v, pos)
            }
            loadCities()
        }
    }

   /**
    * An empty keyword shows a toast and makes no request. The keyboard is hidden right after the
    * request is issued, not after the result arrives.
    */
   fun searchCities(clearFocus: Boolean = true) {
        val keyword: String = mViewBinding.includeSearch.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.select_city_search_null))
            return
        }
        // A null result is treated like an empty one and shows the empty view.
        cityViewModel.searchCities(keyword) { result ->
            searchResults.clear()
            if (result!=null){
                searchResults.addAll(result)
            }
            searchAdapter.notifyDataSetChanged()
            if (searchResults.size > 0) {
                mViewBinding.pageStateSearch.showContentView()
            } else {
                mViewBinding.pageStateSearch.showEmptyView()
            }
        }

        if (clearFocus) {
            mViewBinding.includeSearch.etSearch.hideKeyboard()
        }
    }

    /**
     * While searching, loading, failure and success states go to the search overlay, otherwise to
     * the main switcher; any other state is ignored.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                if (isSearching()) {
                    mViewBinding.pageStateSearch.showLoadingView()
                } else {
                    mViewBinding.pageStateSwitcher.showLoadingView()
                }
            }
            LoadingState.FAILURE -> if (isSearching()) {
                mViewBinding.pageStateSearch.showNetworkErrorView()
            } else {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> if (isSearching()) {
                mViewBinding.pageStateSearch.showContentView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        locationManager?.stopLocation()
    }

    /**
     * onResume follows onCreate, so on first launch startLocation runs after the
     * permission-checking start in initLocation.
     */
    override fun onResume() {
        super.onResume()
        locationManager?.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.onDestroy()
    }
}
