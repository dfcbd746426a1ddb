/*
 * A city picker screen: it loads the full city list through the view model and merges it with the
 * device's current location into one sectioned grid. The grid holds a location section, then hot
 * cities, then the remaining cities grouped by letter, and a side letter index jumps the grid to a
 * section. Focusing the search box turns on searchMode, which shows a second list with its own
 * state view; the same flag decides which state view the shared loading callbacks update and what
 * the back button does. Picking a city in either list posts an EventBus event chosen by the type
 * passed to start, then closes the screen. The location callback and the city-list callback can
 * finish in either order, so each one rebuilds the grid from the shared fields.
 */
package com.dratetia.mall.ui.punctuation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dratetia.mall.event.SameCityEvent
import com.quaromex.klib.extension.e
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.brand.GoodsBrandIndexBean
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.punctuation.CityBean
import com.dratetia.mall.databinding.ActivitySelectCityBinding
import com.dratetia.mall.mvvm.viewmodel.CityViewModell
import com.dratetia.mall.ui.common.adapter.CommonIndexAdapter
import com.dratetia.mall.ui.punctuation.adapter.CityAdapter
import com.dratetia.mall.ui.punctuation.adapter.CitySearchAdapter
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.util.toDoubleBigDecimal
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import com.dratetia.mall.event.group.GroupGoodsMainEvent
import com.dratetia.mall.event.group.GroupGoodsListEvent

class SelectCityActivity : BaseActivity<ActivitySelectCityBinding>() {

    companion object {
        /**
         * The type decides which event finishWithCity posts; when the extra is absent, selectType
         * reads -1 and matches no event branch.
         */
        fun start(context: Context, selectType: Int?) {
            context.startActivity(Intent(context, SelectCityActivity::class.java).apply {
                putExtra("SQUARE_SELECT_TYPE", selectType)
            })
        }
    }

    @get:ViewModel
    private val cityViewModel: CityViewModell by lazy {
        ViewModelProvider(this).get(CityViewModell::class.java)
    }
    /**
     * Set by the location listener; while non-null, buildBrandList puts a location header and a
     * city built from this fix at the top.
     */
    private var currentLocation: MapLocationBean? = null
    private var locationManager: LocationManager? = null
    /**
     * Flat list backing cityAdapter, mixing GoodsBrandIndexBean section headers with CityBean
     * rows; the click handler skips rows whose itemType is 0.
     */
    private val brandItems = mutableListOf<BaseBrandBean>()
    /**
     * One entry per section for the side index; its size also sets the index view's height.
     */
    private val brandIndexItems = mutableListOf<GoodsBrandIndexBean>()
    var searchMode = false
    /**
     * The same list instance is handed to searchAdapter, so it is cleared and refilled in place
     * and then followed by a notify call.
     */
    private val searchResults = mutableListOf<CityBean>()
    private val cityAdapter = CityAdapter()
    /**
     * The raw server list is kept so that a location fix arriving later can rebuild the grid
     * without a new request.
     */
    private val allCities = mutableListOf<CityBean>()
    private val searchAdapter = CitySearchAdapter(this, searchResults)
    private val indexAdapter = CommonIndexAdapter()
    private val selectType by lazy {
        intent.getIntExtra("SQUARE_SELECT_TYPE",  -1)
    }

    /**
     * The search bar stays hidden until the city list arrives, when loadAllBrands shows it.
     */
    override fun initView() {
        super.initView()
        mViewBinding.includeSearch.rlSearch.gone()
        // The index adapter is bound to the list instance that buildBrandList mutates, so a notify
        // call is enough to refresh it.
        indexAdapter.setNewInstance(brandIndexItems)
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.select_city_title)
            titleBar.btnConfirm.gone()
            pageStateSwitcher.setOnRetryClickListener {
                loadAllBrands()
            }
            includeSearch.ivClear.setOnClickListener {
                searchResults.clear()
                pageStateSearch.showContentView()
                searchAdapter.notifyDataSetChanged()
                includeSearch.etSearch.text = null
            }
            // In search mode, back leaves search and returns to the grid instead of closing the
            // screen.
            titleBar.ivBack.setOnClickListener {
                if (searchMode) {
                    pageStateSearch.gone()
                    includeSearch.etSearch.hideKeyboard()
                    searchMode = false
                    includeSearch.etSearch.text = null
                    mViewBinding.includeSearch.etSearch.clearFocus()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            // The keyboard search action runs the search but keeps the keyboard open.
            includeSearch.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchCities(false)
                    return@setOnEditorActionListener true
                }
                false
            }

            // 监听搜索框输入内容变化
            includeSearch.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every non-empty edit starts a new search; clearing the text only hides the clear
                // button and leaves the previous results on screen.
                override fun afterTextChanged(s: Editable?) {
                    // 如果有输入内容，显示清除按钮
                    if (mViewBinding.includeSearch.etSearch.text.toString().isNotEmpty()) {
                        mViewBinding.includeSearch.ivClear.visible()
                        searchCities(false)
                    } else {
                        // 输入框为空时隐藏清除按钮
                        mViewBinding.includeSearch.ivClear.gone()
                    }
                }
            })

            initSearch()
            // Gaining focus enters search mode with an empty result list, so the loading states
            // from here on go to pageStateSearch.
            includeSearch.etSearch.setOnFocusChangeListener { v, hasFocus ->
                // 搜索框获得焦点
                if (hasFocus) {
                    searchMode = true
                    searchResults.clear()
                    searchAdapter.notifyDataSetChanged()
                    mViewBinding.pageStateSearch.showContentView()
                    mViewBinding.pageStateSearch.visible()
                }
            }
            cityAdapter.setNewInstance(brandItems)
            cityAdapter.setOnItemClickListener { adapter, view, position ->
                if (brandItems[position].itemType != 0) {
                    finishWithCity(brandItems[position] as CityBean)
                }
            }
            rvBrand.adapter = cityAdapter
            // scrollBrandByTouch casts this layout manager to GridLayoutManager, so it must stay a
            // grid.
            rvBrand.layoutManager = cityAdapter.createGridLayoutManager()

            rvBrandIndex.adapter = indexAdapter

            // Every event is consumed, so the index list never scrolls itself: down and move jump
            // the grid, and up or cancel hide the floating letter.
            rvBrandIndex.setOnTouchListener { v, event ->
                if (event == null) {
                    return@setOnTouchListener false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        scrollBrandByTouch(event)
                        return@setOnTouchListener true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        scrollBrandByTouch(event)
                        return@setOnTouchListener true
                    }

                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        tvFloatBrandIndex.gone()
                        return@setOnTouchListener true
                    }
                }
                return@setOnTouchListener true
            }
            searchAdapter.setOnItemClickListener { adapter, view, position ->
                finishWithCity(searchResults[position])
            }
            rvSearch.adapter = searchAdapter
        }
        loadAllBrands()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLocation()
    }

    /**
     * The manager is created only once; the listener ignores null fixes, and each non-null fix
     * rebuilds the grid.
     */
    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(this).also {
                it.setLocationListener { mapLocationBean ->
                    if (mapLocationBean != null) {
                        Logger.d("选择城市 获取到定位信息：${mapLocationBean.city}")
                        currentLocation = mapLocationBean
                        buildBrandList()
                    }
                }
            }
        }
        locationManager?.startLocationCheckPermission(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.onDestroy()
    }

    /**
     * Location updates are stopped while paused and restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        locationManager?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        locationManager?.startLocation()
    }

    /**
     * One set of view-model states drives two state views, and searchMode picks which one; any
     * other state is ignored.
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> {
                if (searchMode) {
                    mViewBinding.pageStateSearch.showLoadingView()
                } else {
                    mViewBinding.pageStateSwitcher.showLoadingView()
                }
            }
            LoadingState.FAILURE -> {
                if (searchMode) {
                    mViewBinding.pageStateSearch.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }
            }
            LoadingState.SUCCESS -> {
                if (searchMode) {
                    mViewBinding.pageStateSearch.showContentView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    /**
     * Reads the letter of the index row under the finger with line breaks removed, shows it in the
     * floating bubble, and scrolls the grid so the header with that letter sits at the top. For
     * example, touching "B" when the "B" header is at position 12 calls
     * scrollToPositionWithOffset(12, 0). The bubble becomes visible even when no row or header
     * matches.
     */
    private fun scrollBrandByTouch(event: MotionEvent) {
        mViewBinding.tvFloatBrandIndex.visible()
        val child = mViewBinding.rvBrandIndex.findChildViewUnder(event.x, event.y) ?: return
        val brandIndex =
            child.findViewById<TextView>(R.id.tvBrandIndex).text.toString().replace("\n", "")
        mViewBinding.tvFloatBrandIndex.text = brandIndex
        val indexItem =
            brandItems.filterIsInstance<GoodsBrandIndexBean>().find { it.brandLetter == brandIndex }
                ?: return
        e("item:${indexItem.brandLetter},index:${brandItems.indexOf(indexItem)}")

        //直接跳转到对应的位置
        mViewBinding.rvBrand.scrollToPosition(brandItems.indexOf(indexItem))
        (mViewBinding.rvBrand.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
            brandItems.indexOf(indexItem), 0
        )
    }

    /**
     * compareValues places null letters before all others.
     */
    private class BrandLetterComparator : Comparator<CityBean> {
        override fun compare(o1: CityBean, o2: CityBean): Int {
            return compareValues(o1.brandLetter, o2.brandLetter)
        }
    }

    /**
     * An empty keyword shows a toast and sends no request. Otherwise the callback replaces the
     * results and switches to the empty view when none come back. The keyboard is hidden right
     * away rather than when the results arrive, and both callers in this class pass false.
     */
    fun searchCities(isHideKeyBoard: Boolean = true) {
        val keyword = mViewBinding.includeSearch.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.select_city_search_null))
            return
        }
        cityViewModel.searchCity(this, keyword) {
            this.apply {
                searchResults.clear()
                if (it != null) {
                    searchResults.addAll(it)
                }
                searchAdapter.notifyDataSetChanged()
                if (searchResults.size > 0) {
                    mViewBinding.pageStateSearch.showContentView()
                } else {
                    mViewBinding.pageStateSearch.showEmptyView()
                }
            }
        }
        if (isHideKeyBoard) {
            mViewBinding.includeSearch.etSearch.hideKeyboard()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadAllBrands() {
        cityViewModel.getCityList(this) {
            mViewBinding.includeSearch.rlSearch.visible()
            allCities.clear()
            if (it != null) {
                allCities.addAll(it)
            }
            buildBrandList()
        }
    }

    /**
     * Rebuilds both lists from scratch. Example: with a location, hot cities H1 and H2, and others
     * Beijing (letter B) and Anqing (letter A), brandItems becomes [location header, location
     * city, hot header, H1, H2, A header, Anqing, B header, Beijing], and brandIndexItems becomes
     * ["", "", A, B].
     */
    private fun buildBrandList() {
        brandItems.clear()
        brandIndexItems.clear()
        val brandList = mutableListOf<CityBean>()

        currentLocation?.let {
            brandIndexItems.add(GoodsBrandIndexBean().apply {
                brandLetter = ""
            })
            brandItems.add(GoodsBrandIndexBean().apply {
                brandLetter = getString(R.string.select_city_location)
            })
            brandItems.add(
                CityBean(
                    true,
                    it.city,
                    getString(R.string.select_city_location),
                    it.latitude.toString(),
                    it.longitude.toString()
                )
            )
        }

        for (cityBean in allCities) {
            if (cityBean.isHot) {
                // The hot header goes in only before the first hot city, when the list is empty or
                // holds just the two location rows; once a hot city has been added, the size no
                // longer matches.
                if (brandItems.isEmpty() || (currentLocation != null && brandItems.size == 2)) {
                    brandIndexItems.add(GoodsBrandIndexBean().apply {
                        brandLetter = ""
                    })
                    brandItems.add(GoodsBrandIndexBean().apply {
                        brandLetter = getString(R.string.select_hot_city)
                    })
                }
                brandItems.add(cityBean)
            } else {
                // Non-hot cities are collected separately so they can be sorted and grouped after
                // the hot section.
                brandList.add(cityBean.copy(isHot = false))
            }
        }

        if (brandList.size > 1) {
            brandList.sortWith(BrandLetterComparator())
        }
        val sortBrand = mutableListOf<BaseBrandBean>()
        var lastBrand: CityBean? = null
        for (goodsBrand in brandList) {
            // Grouping depends on the sort above, which puts equal letters next to each other; a
            // new header starts at each change of letter.
            if (lastBrand == null || lastBrand.brandLetter != goodsBrand.brandLetter) {
                val indexBean = GoodsBrandIndexBean().apply {
                    brandLetter = goodsBrand.brandLetter
                }
                sortBrand.add(indexBean)
                brandIndexItems.add(indexBean)
            }
            sortBrand.add(goodsBrand)
            lastBrand = goodsBrand
        }

        brandItems.addAll(sortBrand)
        //右侧字母：16是每个字母的高度
        mViewBinding.rvBrandIndex.layoutParams.height =
            AutoSizeUtils.pt2px(activity, 16f) * brandIndexItems.size
        cityAdapter.notifyDataSetChanged()
        indexAdapter.notifyDataSetChanged()
    }

    /**
     * The coordinate strings are converted before posting. A type of 0 posts the same-city event,
     * 4 posts the group list event and 3 posts the group main event; any other type posts nothing,
     * but the screen still closes.
     */
    fun finishWithCity(mapLocationBean: CityBean) {
        val latitude = mapLocationBean.latitude?.toDoubleBigDecimal()
        val longitude = mapLocationBean.longitude?.toDoubleBigDecimal()
        val locationInfo =
            CityEventBean(mapLocationBean.brandName, latitude, longitude)

        // 发送城市选择事件
        when (selectType) {
            0 -> {
                EventBus.getDefault().post(SameCityEvent(cityBean = locationInfo))
            }

            4 -> {
                EventBus.getDefault().post(GroupGoodsListEvent(locationInfo))
            }

            3 -> {
                EventBus.getDefault().post(GroupGoodsMainEvent(locationInfo))
            }
        }

        activity.finish()
    }

    fun initSearch() {
    }
}
