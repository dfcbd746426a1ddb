/*
 * Shows a same-city feed whose tabs come from SameCityViewModel and whose city filter is pushed
 * into a shared SquareViewModel. The city comes from a one-shot location fix or from a
 * SameCityEvent, and either source stores it in selectedCity and then calls reloadData. When
 * typeList emits, bindData rebuilds topics with a fixed leading "动态" entry, and setupViewPager
 * turns them into pages: a SquareListFragment first, then one SameCityShopFragment per type.
 * Location starts only when a caller invokes startLocation.
 */
package com.dratetia.mall.ui.samecity.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.databinding.FragmentSameCityBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.mvvm.viewmodel.SquareViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.show.fragment.SquareListFragment
import com.dratetia.mall.event.SameCityEvent
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 同城
 */
class SameCityFragment : BaseFragment<FragmentSameCityBinding>() {

    companion object {
        /**
         * Kept in the companion object, so the chosen city is shared by every instance and
         * outlives this fragment.
         */
        var selectedCity: CityEventBean? = null
    }

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            reloadData()
        }
        // Starts false to match page 0, the same value onPageSelected sets when the first page is
        // shown.
        sameCityViewModel.setCommitFlag(
            false)
        bindData()
    }

    /**
     * 定位管理类
     */
    private var locationManager: LocationManager? = null
    private var cityLocated: Boolean? = null
    private var pagerAdapter: CommonViewPageAdapter? = null
    /**
     * Stays true until a city is known. A SameCityEvent, a located city or a cancelled permission
     * clears it, so later location callbacks cannot overwrite a city the user picked.
     */
    private var locationPending = true
    /**
     * Stays true until the permission flow finishes. While it is true, onResume does not restart
     * location.
     */
    private var locationRequested = true

    private val topics = mutableListOf<TopicBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration in onCreate is paired with unregistering in onDestroy, so events arrive for
        // the whole fragment lifetime, including while the fragment is paused.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.destroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopped on pause and restarted in onResume once the permission flow has completed.
        locationManager?.stopLocation()
    }

    override fun onResume() {
        super.onResume()
        Logger.instance.info("onResume")
        if (locationRequested) {
            return
        }
        locationManager?.startLocation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: SameCityEvent) {
        // Events without a cityBean are ignored entirely.
        if (event.cityBean != null) {
            locationPending = false
            Logger.instance.info(
                "SameCityEvent 接收到选择城市通知 province:" + event.cityBean?.province + " cityName:" + event.cityBean?.cityName + " latitude:" + event.cityBean?.latitude + " longitude:" + event.cityBean?.longitude
            )
            selectedCity = event.cityBean
            updateCityFilter()
            try {
                // Only the visible page reloads now. Other pages pick up the new filter when
                // onPageSelected reloads them. If the pager is not built yet, the cast throws and
                // the catch logs it.
                if (mViewBinding.viewPage.currentItem == 0) {
                     (pagerAdapter?.getItem(mViewBinding.viewPage.currentItem) as SquareListFragment).reloadData()
                } else {
                     (pagerAdapter?.getItem(
                        mViewBinding.viewPage.currentItem
                    ) as SameCityShopFragment).refreshData()
                }
            } catch (e: Exception) {
                Logger.instance.error(e.message)
            }
        }
    }

    /**
     * 初始化viewpage
     */
    private fun setupViewPager() {
        if (topics.isEmpty()) return
        val fragmentArray = arrayOfNulls<Fragment>(topics.size)
        // Every slot starts null and is then filled by the loop below, one fragment per topic.
        for (index in fragmentArray.indices) {
            fragmentArray[index] = null
        }
        topics.forEachIndexed { index, t ->
            if (index == 0) {
                fragmentArray[0] =
                    SquareListFragment.newInstance("city")
            } else {
                fragmentArray[index] = SameCityShopFragment.newInstance(t.id)
            }
        }
        pagerAdapter = CommonViewPageAdapter(childFragmentManager, fragmentArray)
        mViewBinding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                try {
                    // The index is set before the page reloads, so the reload sees which tab is
                    // current.
                    squareViewModel.setIndex(position)
                    if (position == 0) {
                        // The commit flag is false on the square page and true on every shop page.
                        sameCityViewModel.setCommitFlag(false)
                        (pagerAdapter?.getItem(position) as SquareListFragment).reloadData()
                    } else {
                        (pagerAdapter?.getItem(position) as SameCityShopFragment).refreshData()
                        sameCityViewModel.setCommitFlag(true)
                    }
                } catch (e: Exception) {
                    Logger.instance.error(e.message)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mViewBinding.viewPage.adapter = pagerAdapter
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(requireContext())
            // Runs once per fix. Until locationPending is cleared, a located city wins over the
            // default filter.
            locationManager!!.locateOnce { _: MapLocationBean? ->
                // The callback argument is ignored; the last known location is read instead
                val location = LocationManager.getLastLocation()
                if (locationPending) {
                    // Acts only when the fix has a non-empty city name. Otherwise it loads just
                    // once, while no topics exist yet, so the page is not left blank.
                    if (!TextUtils.isEmpty(location?.city)) {
                        if (location != null) {
                            locationPending = false
                        }
                        val cityEventBean = CityEventBean(
                            location?.city,
                            location?.latitude, location?.longitude, null, null,
                            location?.province
                        )
                        selectedCity = cityEventBean
                        reloadData()
                    } else if (topics.isEmpty()) {
                        reloadData()
                    }
                }
            }
            // On success this only clears locationRequested and leaves loading to the location
            // callback. On cancel it also stops waiting and loads with whatever selectedCity
            // holds.
            locationManager?.startLocationCheckPermission(
                activity = requireActivity(),
                onSuccess = {
                    locationRequested = false
                },
                onCancel = {
                    locationPending = false
                    locationRequested = false
                    reloadData()
                }
            )
        }
    }

    private fun reloadData() {
        // The filter is set before loadTypes, so the lists built from the new types use the
        // current city.
        updateCityFilter()
        sameCityViewModel.loadTypes()
    }

    private fun updateCityFilter() {
        // The priority is city name, then province, then the all-city string. For example,
        // cityName "" with province "Zhejiang" sets "Zhejiang", and a null selectedCity sets
        // R.string.app_all_city.
        if (!TextUtils.isEmpty(selectedCity?.cityName)) {
            squareViewModel.setCityName("${selectedCity?.cityName ?: ""}")
        } else if (!TextUtils.isEmpty(selectedCity?.province)) {
            squareViewModel.setCityName("${selectedCity?.province ?: ""}")
        } else {
            squareViewModel.setCityName(getString(R.string.app_all_city))
        }
    }

    fun refreshCurrentPage() {
        // The method only stops scrolling on the visible page; it does not reload it. Page 0 uses
        // stopScroll and shop pages use stopListScroll.
        if (mViewBinding.viewPage.currentItem == 0) {
             (pagerAdapter?.getItem(mViewBinding.viewPage.currentItem) as SquareListFragment).stopScroll()
        } else {
             (pagerAdapter?.getItem(mViewBinding.viewPage.currentItem) as SameCityShopFragment).stopListScroll()
        }
    }

    @get:ViewModel
    private val sameCityViewModel by lazy {
        // Both view models are scoped to the parent fragment, so they are shared with sibling
        // fragments. requireParentFragment throws if no parent fragment hosts this one.
        ViewModelProvider(requireParentFragment()).get(SameCityViewModel::class.java)
    }

    @get:ViewModel
    private val squareViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(SquareViewModel::class.java)
    }

    fun bindData() {
        // Each emission fully replaces topics and rebuilds the pager adapter. A null result still
        // yields the single "动态" tab.
        sameCityViewModel.typeList.observe(this) { result ->
            topics.clear()
            topics.add(
                TopicBean(
                    null,
                    null,
                    null,
                    null,
                    "动态",
                    null,
                    null,
                    null
                )
            )
            result?.forEach {
                topics.add(
                    TopicBean(
                        null,
                        null,
                        it?.typeId,
                        null,
                        it?.typeName,
                        null,
                        null,
                        null
                    )
                )
            }
            // The shared view model receives the same list instance that this fragment keeps
            // mutating.
            squareViewModel.setTopics(topics)
            if (topics.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            // A new adapter replaces the old one on each emission.
            setupViewPager()
        }
    }

    fun selectPage(position: Int) {
        // Switching the page this way still triggers onPageSelected, which reloads the newly
        // selected page.
        mViewBinding.viewPage.currentItem = position
    }

    fun getCityLocated(): Boolean? {
        // The flag is only stored and returned for callers. Nothing in this class reads it.
        return cityLocated
    }

    fun startLocation() {
        // initLocation does nothing once a LocationManager exists, so repeated calls do not
        // restart the permission flow.
        initLocation()
    }

    fun setCityLocated(cityLocated: Boolean?) {
        this.cityLocated = cityLocated
    }
}
