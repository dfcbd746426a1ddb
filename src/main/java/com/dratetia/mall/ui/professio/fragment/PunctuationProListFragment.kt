/*
 * Shows a two-column grid of paged list items and lets the user narrow it by city, sort order,
 * fishing method, environment and level. Each filter popup stores its choice in a field, where
 * "-1" means all. loadData copies those fields into the shared params only on a refresh, then asks
 * PunctuationProViewModel for a page. The detailPage observer fills details and sets the next
 * pageNum. A location fix from LocationManager, or a city arriving through EventBus, triggers a
 * reload without the full-page loading view. initView wires the listeners and observers first, and
 * only then starts location and the first load.
 */
package com.dratetia.mall.ui.professio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.hjq.shape.layout.ShapeLinearLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.bean.professio.PunctuationProTypeBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.FragmentPunctuationProListBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.dialog.professio.PunctuationProEnvironmentDialog
import com.dratetia.mall.ui.dialog.professio.PunctuationProSortDialog
import com.dratetia.mall.ui.dialog.professio.PunctuationProSortNormalDialog
import com.dratetia.mall.ui.professio.PunctuationProAddActivity
import com.dratetia.mall.ui.professio.PunctuationProDetailActivity
import com.dratetia.mall.ui.professio.adapter.PunctuationProAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger
import com.dratetia.mall.event.professio.PunctuationProEvent
import screen.statusBarHeight
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * 标点专业版- 列表
 **/
class PunctuationProListFragment : BaseFragment<FragmentPunctuationProListBinding>(),
    OnLoadMoreListener {

    /**
     * Builds the fragment with an empty arguments Bundle; it needs no input to start.
     */
    companion object {
        fun newInstance(): PunctuationProListFragment {
            return PunctuationProListFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * Created lazily and scoped to this fragment; it is first used in bindData when the observers
     * are attached.
     */
    @get:ViewModel
    private val viewModel by lazy { ViewModelProvider(this).get(PunctuationProViewModel::class.java) }

    //列表Items
    private val details = ArrayList<PunctuationProDetailBean>()

    //列表adapter
    private val adapter by lazy { PunctuationProAdapter(requireActivity(), details) }

    //环境列表
    private val environments = mutableListOf<EnvironmentBean>()

    //钓法列表
    private val fishModes = mutableListOf<PunctuationProTypeBean>()

    //环境ID
    private var environmentId: Int? = -1

    //钓法ID
    private var fishingMethodId: String? = "-1"

    //等级ID
    private var level: String? = "-1"

    //排序ID
    private var sortId: String? = "-1"

    //定位是否准备好
    private var locationReady = false

    //是否根据定位排序
    private var locating = false

    //定位
    private var locationManager: LocationManager? = null

    //城市筛选实体
    private var cityEvent: CityEventBean? = null

    //请求参数
    private val params = PunctuationProParams(
        pageSize = Keys.PAGE_SIZE,
        pageNum = 1
    )

    /**
     * 数据绑定
     */
    private fun bindData() {
        //环境数据列表
        viewModel.environments.observe(this) {
            // Rebuilt on each emission with an "all" entry (id -1) placed first. The popup opens
            // here because this emission answers the fetch started in requestEnvironmentDialog.
            environments.clear()
            environments.add(
                EnvironmentBean(
                    content = getString(R.string.app_all), id = -1
                )
            )
            if (it != null) {
                environments.addAll(it)
            }
            openEnvironmentDialog()
        }

        //钓法数据列表
        viewModel.types.observe(this) {
            // Same pattern as environments: an "all" entry with id "-1" goes first, then the
            // fetched methods, then the popup opens.
            fishModes.clear()
            fishModes.add(
                PunctuationProTypeBean(
                    title = getString(R.string.app_all), id = "-1"
                )
            )
            if (it != null) {
                fishModes.addAll(it)
            }
            openFishModeDialog()
        }

        //列表Data
        viewModel.detailPage.observe(this) {
            // Page 1 replaces the list and any other page appends. Example: page 2 with
            // hasNextPage true appends its items and sets pageNum to 3 for the next onLoadMore.
            if (it.page == 1) {
                details.clear()
            }

            details.addAll(it.list)
            adapter.notifyDataSetChanged()

            // Ends the pull-to-refresh spinner whether this load came from a pull or not.
            mViewBinding.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                params.pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                // No further pages, so the adapter stops calling onLoadMore.
                adapter.loadMoreModule.loadMoreEnd()
            }

            //显示空布局
            if (details.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * 修改样式
     */
    private fun updateFilterStyle(layout: ShapeLinearLayout, isSelected: Boolean) {
        // A filter that is set to anything but "all" gets a filled highlight; intoBackground
        // applies the built drawable to the layout.
        if (isSelected) {
            layout.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_F7E3FC))
            layout.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_F7E3FC))
        } else {
            layout.shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.white))
            layout.shapeDrawableBuilder.setStrokeColor(resources.getColor(R.color.color_f0f0f0))
        }
        layout.shapeDrawableBuilder.intoBackground()
    }

    /**
     * 初始化状态布局
     */
    private fun initStateView() {
        //空布局居中
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER)
        // The retry button on the error view runs a refresh with the full-page loading view.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { onRetryClick(it) }
    }

    /**
     * 开始定位
     */
    private fun initLocation() {
        // The manager is created once. In the locateOnce callback, a non-null fix reloads if
        // distance sort is waiting; otherwise it reloads once, on the first fix. A null result
        // does nothing.
        if (locationManager == null) {
            locationManager = LocationManager(requireContext())
            locationManager?.locateOnce {
                //如果用户已选择按距离筛选,等待定位返回
                if (it != null && locating) {
                    mViewBinding.pageStateSwitcher.showLoadingView()
                    reloadData()
                } else if (it != null && !locationReady) {
                    locationReady = true
                    reloadData()
                }
            }
        }
    }

    /**
     * 加载列表数据
     * @param isRefresh true-刷新，false-加载更多
     */
    private fun loadData(isRefresh: Boolean? = true, isShowPageLoading: Boolean) {
        // Cleared on every load so a late location fix does not trigger one more reload after this
        // one.
        locating = false
        if (isRefresh == true) {
            // Each refresh starts again at page 1 and reads the current location, city and
            // filters. "-1" ids become null; for example, sortId "1" gives sort 1.
            params.pageNum = 1
            params.longitude = LocationManager.currentLocation?.longitude
            params.latitude = LocationManager.currentLocation?.latitude
            params.city = cityEvent?.cityName
            params.sort = if (sortId.equals("-1")) null else sortId?.toInt()
            params.level = if (level.equals("-1")) null else level?.toInt()
            params.environmentId = if (environmentId == -1) null else environmentId
            params.fishingMethod =
                if (fishingMethodId.equals("-1")) null else fishingMethodId?.toInt()
        }

        viewModel.loadDetailPageList(params, isShowPageLoading)
    }

    /**
     *打开城市选择器
     */
    private fun openCityPicker() {
        // needAllCity = true asks the picker to offer an all-cities choice.
        CityActivity.start(requireActivity(), id = 53, needAllCity = true)
    }

    /**
     * The level choices are fixed here with ids "1" to "4" plus "all". The current level is passed
     * in, and a selection updates the label and style and then refreshes.
     */
    private fun openLevelDialog() {
        val list = mutableListOf<PunctuationProTypeBean>()
        list.add(PunctuationProTypeBean(title = getString(R.string.app_all), id = "-1"))
        list.add(PunctuationProTypeBean(title = "L1低", id = "1"))
        list.add(PunctuationProTypeBean(title = "L2中", id = "2"))
        list.add(PunctuationProTypeBean(title = "L3高", id = "3"))
        list.add(PunctuationProTypeBean(title = "L4极高", id = "4"))
        PunctuationProSortDialog(requireActivity(), list, level) {
            mViewBinding.tvCredible.text = it.title
            level = it.id
            updateFilterStyle(mViewBinding.llCredible, !it.id.equals("-1"))
            loadData(isShowPageLoading = true)
        }.showPopupWindow(mViewBinding.llCredible)
    }

    /**
     * 打开环境对话框
     */
    private fun requestEnvironmentDialog() {
        // On the first tap the popup opens only after the fetch returns and the environments
        // observer runs; later taps reuse the cached list.
        if (environments.isEmpty()) {
            viewModel.loadEnvironments()
        } else {
            openEnvironmentDialog()
        }
    }

    /**
     * 请求钓法数据
     */
    private fun requestFishModeDialog() {
        // Same lazy fetch as environments, using loadFishMethods and the types observer.
        if (fishModes.isEmpty()) {
            viewModel.loadFishMethods()
        } else {
            openFishModeDialog()
        }
    }

    /**
     * 打开钓法选择
     */
    private fun openFishModeDialog() {
        // fishModes is passed as is, so it already holds the "all" entry added by the observer.
        PunctuationProSortDialog(requireActivity(), fishModes, fishingMethodId) {
            fishingMethodId = it.id
            mViewBinding.tvFishModel.text = it.title
            updateFilterStyle(mViewBinding.llFishModel, !it.id.equals("-1"))
            loadData(isShowPageLoading = true)
        }.showPopupWindow(mViewBinding.llFishModel)
    }

    /**
     * 打开排序对话框
     */
    private fun openSortDialog() {
        // Sort ids are "-1" (all), "0" (distance) and "1" and "3" for price. Only "0" needs
        // location first.
        val list = mutableListOf<PunctuationProTypeBean>()
        list.add(PunctuationProTypeBean(title = "全部", id = "-1"))
        list.add(PunctuationProTypeBean(title = "距离最近", id = "0"))
        list.add(PunctuationProTypeBean(title = "价格最低", id = "1"))
        list.add(PunctuationProTypeBean(title = "价格最高", id = "3"))
        PunctuationProSortNormalDialog(requireActivity(), list, sortId) {
            mViewBinding.tvSort.text = it.title
            sortId = it.id
            updateFilterStyle(mViewBinding.llSort, !it.id.equals("-1"))
            if (it.id.equals("0")) {
                // Distance sort sets locating, then loads in the permission-check callback, so the
                // request carries whatever location is current at that point.
                locating = true
                locationManager?.startLocationCheckPermission(requireActivity()) {
                    loadData(isShowPageLoading = true)
                }
            } else {
                loadData(isShowPageLoading = true)
            }
        }.showPopupWindow(mViewBinding.llSort)
    }

    /******************* LifeCycle *********************/
    /**
     * 初始化View
     */
    override fun initView() {
        // Registers with EventBus so onSelect receives city events; onDestroy unregisters it.
        super.initView()
        EventBus.getDefault().register(this)
        initStateView()
        mViewBinding.pageStateSwitcher.showContentView()
        // Sets the top spacer to the status bar height so the content starts below the status bar.
        mViewBinding.viewTop.layoutParams.height = statusBarHeight()
        mViewBinding.rvList.adapter = adapter
        // With no item animator, notifyDataSetChanged redraws the grid without change animations.
        mViewBinding.rvList.itemAnimator = null
        mViewBinding.rvList.addItemDecoration(
            GridItemDecoration.Builder(activity)
                .horSize(AutoSizeUtils.pt2px(activity, 5f))
                .verSize(AutoSizeUtils.pt2px(activity, 5f))
                .build()
        )
        Glide.with(requireContext()).asGif().load(R.drawable.gif_pun_pro).into(mViewBinding.ivBg)

        // Two columns; GridItemDecoration adds 5pt gaps between items.
        mViewBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            onRefreshClick()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        mViewBinding.llCity.setOnClickListener {
            onCityClick(it)
        }

        mViewBinding.llSort.setOnClickListener {
            onSortClick(it)
        }

        mViewBinding.llFishModel.setOnClickListener {
            onFishModeClick(it)
        }

        mViewBinding.llEnvironment.setOnClickListener {
            onEnvironmentClick(it)
        }

        mViewBinding.llCredible.setOnClickListener {
            onLevelClick(it)
        }

        mViewBinding.ivAdd.setOnClickIfLogin(requireActivity()) {
            SingleClick.click {
                openAddPage()
            }
        }

        // This order is needed: the city text starts as "all cities" because cityEvent is null,
        // the observers exist before any result arrives, and location starts before the first
        // load.
        updateCityText()
        bindData()
        initLocation()
        loadData(isShowPageLoading = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 修改城市显示
     */
    private fun updateCityText() {
        // If only the province is set, for example after an all-cities choice inside one province,
        // the province is shown; if both are empty, the all-cities text is shown.
        val cityName = cityEvent?.cityName
        val province = cityEvent?.province
        if (TextUtils.isEmpty(cityName) && TextUtils.isEmpty(province)) {
            mViewBinding.tvCity.text = getString(R.string.app_all_city)
        } else if (TextUtils.isEmpty(cityName)) {
            mViewBinding.tvCity.text = province
        } else {
            mViewBinding.tvCity.text = cityName
        }
    }

    /**
     * 加载状态变化
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        // The view model reports loading state here. FAILURE checks pageNum to tell a failed first
        // page from a failed load-more.
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // After a refresh pageNum is 1, so the whole page shows the network error. During
                // load-more it is 2 or more, so the items stay on screen and the adapter shows its
                // own retry footer.
                if (params.pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Shows the empty or content view from the list as it stands after the page has
                // been applied.
                if (details.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * 显示
     */
    override fun onResume() {
        super.onResume()
        // Location restarts on each resume; the locateOnce callback registered in initLocation
        // decides whether a fix leads to a reload.
        locationManager?.startLocation(activity = requireActivity())
    }

    /**
     * 打开环境选择对话框
     */
    private fun openEnvironmentDialog() {
        // The current environmentId is passed so the popup can mark the current choice. A
        // selection stores the id, highlights the filter unless it is -1, and refreshes.
        PunctuationProEnvironmentDialog(
            requireActivity(),
            environments,
            environmentId
        ) {
            //修改标题
            mViewBinding.tvEnvironment.text = it.content
            //修改ID
            environmentId = it.id
            updateFilterStyle(mViewBinding.llEnvironment, it.id != -1)
            loadData(isShowPageLoading = true)
        }.showPopupWindow(mViewBinding.llEnvironment)
    }

    /******************* Event *********************/
    /**
     * 城市选择回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: PunctuationProEvent) {
        // Events without a city are ignored. A city choice sets locationReady, so a later first
        // location fix does not reload over it.
        if (event.cityBean != null) {
            Logger.log("接收到选择城市通知 province:${event.cityBean?.province} cityName:${event.cityBean?.cityName} latitude:${event.cityBean?.latitude} longitude:${event.cityBean?.longitude}")
            cityEvent = event.cityBean
            locationReady = true
            updateCityText()
            reloadData()
        }
    }

    /**
     * 异常重试
     */
    private fun onRetryClick(view: View) {
        // The retry listener calls this with the view, which is not used.
        loadData(true, isShowPageLoading = true)
    }

    /**
     * 下拉刷新
     */
    private fun onRefreshClick() {
        reloadData()
    }

    /**
     * 列表Item点击事件
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from this fragment's adapter list at the clicked position and opens its
        // detail page by id.
        PunctuationProDetailActivity.start(
            requireActivity(),
            this.adapter.list[position].id
        )
    }

    /**
     * 打开城市选择框
     */
    private fun onCityClick(view: View) {
        // SingleClick wraps the opener, as with the other filter taps.
        SingleClick.click {
            openCityPicker()
        }
    }

    /**
     * 排序方式选择
     */
    private fun onSortClick(view: View) {
        SingleClick.click {
            openSortDialog()
        }
    }

    private fun onLevelClick(view: View) {
        SingleClick.click {
            openLevelDialog()
        }
    }

    /**
     * 打开环境选择对话框
     */
    private fun onEnvironmentClick(view: View) {
        SingleClick.click {
            requestEnvironmentDialog()
        }
    }

    /**
     * 打开钓法选择对话框
     */
    private fun onFishModeClick(view: View) {
        SingleClick.click {
            requestFishModeDialog()
        }
    }

    /**
     * 打开添加页
     */
    private fun openAddPage() {
        // Opens the add page through the goto extension.
        requireActivity().goto(PunctuationProAddActivity::class.java)
    }

    /**
     * 刷新
     */
    private fun reloadData() {
        // Refreshes from page 1 without the full-page loading view. Pull-to-refresh, location
        // fixes and city events all use this.
        loadData(true, false)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Loads the page set in params.pageNum by the last detailPage result, keeping the last
        // refresh's filters.
        loadData(false, isShowPageLoading = false)
    }
}
