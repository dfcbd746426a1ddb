/*
 * Shows a paged, pull-to-refresh list of fish broadcast groups, each holding a list of catches.
 * Every request goes through the shared mutable params object, which carries the page number,
 * city, province and coordinates; results come back through fishBoardCastLive into handlePageData.
 * A LocationManager supplies coordinates and, when the user asks for it, the city to filter by.
 * The flags pendingRefresh, cityReset, pendingLocate and locating decide what the locate callback
 * does. FishEvent messages from the EventBus edit the loaded catches in place, removing them,
 * updating fields or updating likes, so the list does not always have to be reloaded.
 */
package com.dratetia.mall.ui.go.fragment

import com.dratetia.mall.constants.Keys
import com.dratetia.mall.event.go.FishEvent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.FishBoardCastParam
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.go.FishBoardCastBean
import com.dratetia.mall.databinding.FragmentFishMainBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.FishMainAdapter
import com.dratetia.mall.ui.main.SquareFragment
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.ThreadMode
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FishMainListFragment(val squareFragment: SquareFragment? = null) :
    BaseFragment<FragmentFishMainBinding>() {

    /**
     * Null when the fragment has no arguments, which happens when it is built through the
     * constructor instead of newInstance; initView only starts locating when this is exactly
     * false.
     */
    private val mainFlag by lazy {
        arguments?.getBoolean("FLAG")
    }

    private val city by lazy {
        arguments?.getString("CITY")
    }
    private val province by lazy {
        arguments?.getString("PROVINCE")
    }

    private var locationManager: LocationManager? = null

    /**
     * Both view model properties ask the same ViewModelProvider owner for the same class, so they
     * resolve to the same GoViewModel instance; the adapter receives it through this name.
     */
    @ViewModel
    private val goViewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    /**
     * Consumed by the first locate callback that has a known location, so that callback triggers
     * one silent reload with coordinates.
     */
    private var pendingRefresh = true
    /**
     * While true, a locate result never changes the city filter; requestLocation clears it and
     * resetCityAndLoad sets it again.
     */
    private var cityReset = true
    /**
     * Makes requestLocationOnce start the permission and locate flow at most once per fragment
     * instance.
     */
    private var pendingLocate = true

    /**
     * Lives for the whole fragment and is mutated in place: pageNum moves forward on each page and
     * goes back to 1 on refresh, and city and province can be replaced or cleared.
     */
    private val params by lazy {
        FishBoardCastParam(city = city, pageNum = 1, pageSize = Keys.PAGE_SIZE, province = province)
    }

    @ViewModel
    val listViewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    /**
     * Holds groups, and each group holds its own fishCatchList; the adapter and onEvent read and
     * change this same list.
     */
    val fishList: MutableList<FishBoardCastBean> = arrayListOf()
    private val adapter by lazy {
        FishMainAdapter(
            requireActivity(),  fishList,
            UserRepository.getUserInfo()?.userId,
            city, goViewModel
        )
    }

    companion object {
        /**
         * A null flag is stored as false, so fragments built here always take the
         * requestLocationOnce path in initView.
         */
        fun newInstance(
            province: String? = null,
            city: String? = null,
            flag: Boolean? = null,
        ): FishMainListFragment {
            val arguments = Bundle().apply {
                putString("CITY", city)
                putString("PROVINCE", province)
                putBoolean("FLAG", flag ?: false)
            }
            return FishMainListFragment().apply { this.arguments = arguments }
        }
    }

    private fun setupRecyclerView() {
        mViewBinding.rvList.apply {
            // With item animations turned off, the many notifyDataSetChanged calls below redraw
            // the list without running change animations.
            itemAnimator = null
            this.adapter = this@FishMainListFragment.adapter
        }
    }

    /**
     * Runs from onCreate, so locationManager exists before initView or requestLocationOnce call
     * into it.
     */
    private fun initLocation() {
        if (locationManager == null) locationManager = LocationManager(requireActivity())
        // The locating branch only acts after requestLocation. With cityReset false it either
        // filters by the located city and reloads, or shows the empty view when no city name was
        // resolved.
        locationManager?.locateOnce { location ->
            if (locating) {
                mViewBinding.pageStateSwitcher.showContentView()
                locating = false
                if (!cityReset) {
                    val currentCity = LocationManager.currentLocation?.city
                    if (currentCity.isNullOrEmpty()) {
                        fishList.clear()
                        adapter.notifyDataSetChanged()
                        mViewBinding.pageStateSwitcher.showEmptyView()
                    } else {
                        params.city = currentCity
                        params.province = LocationManager.currentLocation?.province
                        loadData(true, true)
                    }
                }
            }
            // Separate from the locating branch: the first time a location becomes available, it
            // reloads page 1 without the page loading view so the coordinates are added to the
            // query.
            if(pendingRefresh && LocationManager.currentLocation !=null){
                pendingRefresh = false
                loadData(true,false)
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            setupRecyclerView()
            refreshLayout.setOnRefreshListenerCustom { loadData(true, true) }
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(requireContext())
                    .setOrientation(RecyclerView.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 1f))
                    .isShowLastDivider(false)
                    .setDividerColor(R.color.color_EBEBEB)
                    .build()
            )

            pageStateSwitcher.setOnRetryClickListener { loadData(true, true) }
            pageStateSwitcher.setEmpty(height = AutoSizeUtils.pt2px(context, 150f))
            adapter.loadMoreModule.apply {
                isEnableLoadMore = true
                setOnLoadMoreListener { loadData() }
            }

            // The observer is registered before the first request so the initial page reaches
            // handlePageData.
            observeData()
            loadData(true, true)
            if (mainFlag == false) {
                requestLocationOnce()
            }
        }
    }

    /**
     * Without isRefresh, pageNum is left as handlePageData set it. For example, after page 2
     * reports another page, this call fetches page 3. Latitude and longitude are read again on
     * every call and are null while no location is known.
     */
    private fun loadData(isRefresh: Boolean? = false, isShowPageLoading: Boolean? = null) {
        if (isRefresh == true) params.pageNum = 1
        val location = LocationManager.currentLocation
        params.latitude = location?.latitude
        params.longitude = location?.longitude
        listViewModel.loadFishBoardCastPage(params, isShowPageLoading == true)
    }

    private fun observeData() {
        listViewModel.fishBoardCastLive.observe(viewLifecycleOwner) { handlePageData(it!!) }
    }

    /**
     * Uses the safe call, so it does nothing if locationManager was never created.
     */
    fun requestLocationOnce() {
        if (pendingLocate) {
            pendingLocate = false
            locationManager?.startLocationCheckPermission(requireActivity())
        }
    }

    private var locating = false

    /**
     * Removes the city and province filter so the query is no longer limited to a city, and sets
     * cityReset so a late locate callback does not put the filter back.
     */
    fun resetCityAndLoad() {
        params.city = null
        params.province = null
        cityReset = true
        locating = false
        loadData(true, true)
    }

    /**
     * Empties the list and shows loading until the locate callback in initLocation supplies a
     * city. If the user cancels the permission prompt, the empty view is shown instead.
     */
    fun requestLocation() {
        locating = true
        cityReset = false
        fishList.clear()
        adapter.notifyDataSetChanged()
        mViewBinding.pageStateSwitcher.showLoadingView()
        locationManager?.startLocationCheckPermission(
            requireActivity(),
            onCancel = { mViewBinding.pageStateSwitcher.showEmptyView() })
    }

    private fun handlePageData(pageData: PageDataBean<FishBoardCastBean>) {
        // A page number of 1 means a fresh result, so the old rows are dropped; any other page is
        // appended.
        if (pageData.page == 1) fishList.clear()
        fishList.addAll(pageData.list)
        adapter.notifyDataSetChanged()
        mViewBinding.refreshLayout.isRefreshing = false
        // The next page number comes from the server's page, not from the one that was requested.
        // For example, page 4 with hasNextPage sets pageNum to 5.
        if (pageData.hasNextPage) {
            params.pageNum = pageData.page + 1
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
        if (fishList.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView()
        else mViewBinding.pageStateSwitcher.showContentView()
    }

    /**
     * Public so an enclosing screen can stop an ongoing fling.
     */
    fun stopListScroll() = mViewBinding.rvList.stopScroll()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so events are received even
        // while the view is not visible.
        EventBus.getDefault().register(this)
        initLocation()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events without a tag are ignored. Delete, edit and like are checked one after another, so a
     * single event can apply more than one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FishEvent) {
        if (event.tag.isNullOrEmpty()) return
        // catchIndex indexes inside a group's fishCatchList; groupIndex indexes the group in fishList.
        var catchIndex = -1
        //1 删除
        if (!event.deleteId.isNullOrEmpty()) {
            // Finds the group that contains the catch and then the catch's position inside it. A
            // group left with no catches is removed entirely.
            var groupIndex = fishList.indexOfFirst {
                it.fishCatchList.orEmpty().any { catch ->
                    catch.id.equals(event.deleteId)
                }
            }
            if (groupIndex > -1) {
                catchIndex = fishList[groupIndex].fishCatchList!!.indexOfFirst {
                    it.id.equals(event.deleteId)
                }
            }
            if (catchIndex > -1) {
                Logger.log("鱼获广播 删除 接收Event刷新回调")
                fishList[groupIndex].fishCatchList!!.removeAt(catchIndex)
                if (fishList[groupIndex].fishCatchList.isNullOrEmpty()) {
                    fishList.removeAt(groupIndex)
                }
                adapter.notifyDataSetChanged()
            }
        }

        //2 编辑
        if (event.fishDetail != null) {
            var groupIndex = fishList.indexOfFirst {
                it.fishCatchList.orEmpty().any { catch ->
                    catch.id.equals(event.fishDetail?.id)
                }
            }
            if (groupIndex > -1) {
                catchIndex = fishList[groupIndex].fishCatchList!!.indexOfFirst {
                    it.id.equals(event.fishDetail?.id)
                }
            }
            if (catchIndex > -1) {
                Logger.log("鱼获广播 编辑 接收Event刷新回调")
                fishList[groupIndex].fishCatchList!![catchIndex].city = event.fishDetail?.city
                fishList[groupIndex].fishCatchList!![catchIndex].weight = event.fishDetail?.weight
                fishList[groupIndex].fishCatchList!![catchIndex].length = event.fishDetail?.length

                // A positive createTimeStamp throws away the in-place edit and reloads from page
                // 1; otherwise only that group's row is rebound.
                if ((event.fishDetail?.createTimeStamp ?: 0L) > 0L) {
                    fishList.clear()
                    adapter.notifyDataSetChanged()
                    loadData(true, true)
                } else {
                    adapter.notifyItemChanged(groupIndex)
                }
            }
        }

        //3 点赞 刷新
        if (!event.likeId.isNullOrEmpty()) {
            var groupIndex = fishList.indexOfFirst {
                it.fishCatchList.orEmpty().any { catch ->
                    catch.id.equals(event.likeId)
                }
            }
            if (groupIndex > -1) {
                catchIndex = fishList[groupIndex].fishCatchList!!.indexOfFirst {
                    it.id.equals(event.likeId)
                }
            }
            if (catchIndex > -1) {
                Logger.log("鱼获广播 刷新鱼点赞数据 接收Event刷新回调")
                fishList[groupIndex].fishCatchList!![catchIndex].like = event.like
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A failure with pageNum other than 1 counts as a failed load-more: the loaded rows stay
     * visible and the footer shows the failure. A failure on page 1 shows the network error page.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (params.pageNum != 1) {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                } else mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (fishList.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView()
                else mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Only restarts location when there is no host SquareFragment or the host is on tab index
        // 2, and only if fine-location permission is already granted; otherwise it just logs.
        if (squareFragment == null || squareFragment.getCurrentTabIndex() == 2) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Logger.log("定位未被授予")
            } else {
                Logger.log("定位已被授予")
                locationManager?.startLocation()
            }
        }
    }

}
