/*
 * Shows a paged list of partner posts that can be filtered by city and by type, under a collapsing
 * app bar that swaps between two header layouts. Location fixes, filter choices and paging all
 * write into one shared PartnerParams. Each load sends the current state of that object to the
 * view model. Results come back through the LiveData observed in bindData, and page-level loading
 * states arrive through onPageLoadingStateChanged. pageNum decides whether a result replaces the
 * list or is appended to it. City choices arrive as PartnerAddEvent through EventBus.
 */
package com.dratetia.mall.ui.partner

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PartnerParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.partner.PartnerBean
import com.dratetia.mall.bean.partner.PartnerTypeBean
import com.dratetia.mall.databinding.ActivityPartnerBinding
import com.dratetia.mall.mvvm.viewmodel.PartnerViewModel
import com.dratetia.mall.ui.dialog.partner.PartnerTypeDialog
import com.dratetia.mall.ui.go.GoCityActivity
import com.dratetia.mall.ui.partner.adapter.PartnerAdapter
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.widget.common.SpaceMultipeStatusView
import com.dratetia.mall.event.partner.PartnerAddEvent
import screen.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.jessyan.autosize.utils.AutoSizeUtils
import com.quaromex.login.interceptor.setOnClickIfLogin
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * Implements OnLoadMoreListener so the adapter's load-more module can call onLoadMore when the
 * list is scrolled to its end.
 */
class PartnerActivity : BaseActivity<ActivityPartnerBinding>(), OnLoadMoreListener {

    /**
     * Records which header set is showing, so the offset listener only toggles visibility when the
     * band actually changes.
     */
    var titleCollapsed = false

    @get:ViewModel
    val partnerViewModel: PartnerViewModel by lazy {
        ViewModelProvider(this)[PartnerViewModel::class.java]
    }

    /**
     * The adapter holds this same list instance; bindData mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private val partnerList: MutableList<PartnerBean> = mutableListOf()

    private val adapter: PartnerAdapter by lazy {
        PartnerAdapter(partnerList, partnerViewModel)
    }

    /**
     * One mutable query object shared by the location listener, the filters and paging; every
     * loadData call sends its current state.
     */
    val params: PartnerParams by lazy {
        PartnerParams()
    }
    /**
     * Added as the adapter header and used to show the empty and network-error states above the
     * list.
     */
    val heedView: SpaceMultipeStatusView by lazy {
        SpaceMultipeStatusView(this)
    }

    /**
     * Fetched from the view model once, on the first onType call.
     */
    val typeList: List<PartnerTypeBean> by lazy {
        partnerViewModel.getPartnerTypeList()
    }

    /**
     * Footer that is visible only when there is no next page and the list is not empty.
     */
    val view: View by lazy {
        View.inflate(this, R.layout.layout_partner_footer_view, null)
    }

    private var locationManager: LocationManager? = null

    /**
     * Ensures that only the first location fix starts a load.
     */
    private var locationLoaded = false

    override fun initView() {
        // Starts at page 1 so the first location fix passes the pageNum == 1 check in
        // initLocation.
        params.pageNum = 1
        // Registered here and unregistered in onDestroy. onSelect receives PartnerAddEvent on
        // the main thread.
        EventBus.getDefault().register(this)
        initLocation()
        super.initView()
        mViewBinding.run {

            llBack.setOnClickListener { onBackPressed() }

            llMine.setOnClickIfLogin(this@PartnerActivity) {
                SingleClick.click {
                    goto(PartnerCenterActivity::class.java)
                }
            }

            llMineBlack.setOnClickIfLogin(this@PartnerActivity) {
                SingleClick.click {
                    goto(PartnerCenterActivity::class.java)
                }
            }

            llCity.setOnClickListener {
                onCity()
            }

            llType.setOnClickListener {
                onType()
            }

            llReset.setOnClickListener {
                SingleClick.click {
                    clearFilters()
                }
            }

            ivAdd.setOnClickIfLogin(this@PartnerActivity) {
                onAdd()
            }

            refreshLayout.setColorSchemeResources(R.color.refresh_progress)
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
            refreshLayout.setOnRefreshListener {
                refreshData()
            }

            adapter.loadMoreModule.setOnLoadMoreListener(this@PartnerActivity)

            title.setBackClick { onBackPressed() }
            title.setTitle("找搭子")
            // The title background is 44pt plus the status bar height, so it covers the compact
            // title bar drawn under the status bar.
            ivTitleBg.layoutParams.height =
                AutoSizeUtils.pt2px(
                    activity,
                    44f
                ) + ScreenUtils.getStatusBarHeight(activity)
            // Half of 209pt; the title swap and the background fade complete once the app bar has
            // scrolled this far.
            val maxOffset = AutoSizeUtils.pt2px(activity, 209f) / 2
            appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                    // AppBarLayout reports offsets of zero or below, so pull-to-refresh is enabled
                    // only while the bar is fully expanded.
                    if (verticalOffset >= 0) {
                        refreshLayout.isEnabled = true
                    } else {
                        refreshLayout.isEnabled = false
                    }
                    // There are three bands: at 0 the expanded controls show, at maxOffset or
                    // beyond the compact title shows, and in between the expanded controls stay.
                    if (verticalOffset == 0) {
                        if (titleCollapsed) {
                            titleCollapsed = false
                            llBack.visible()
                            llMine.visible()
                            title.invisible()
                            llMineBlack.gone()
                        }
                    } else if (abs(verticalOffset) >= maxOffset) {

                        if (!titleCollapsed) {
                            titleCollapsed = true
                            llBack.gone()
                            llMine.gone()
                            title.visible()
                            llMineBlack.visible()

                        }
                    } else {
                        if (titleCollapsed) {
                            titleCollapsed = false
                            llBack.visible()
                            llMine.visible()
                            title.invisible()
                            llMineBlack.gone()
                        }
                    }
                    if (verticalOffset == 0) {
                        ivTitleBg.alpha = 0f
                    } else if (abs(verticalOffset) >= maxOffset) {
                        ivTitleBg.alpha = 1f
                    } else {
                        // The fade is linear; with maxOffset at 300 px and an offset of -150,
                        // alpha is 0.5.
                        ivTitleBg.alpha = abs(verticalOffset).toFloat() / maxOffset
                    }
                }
            })
        }
        // Starts hidden to match the expanded state, since titleCollapsed begins false.
        mViewBinding.title.invisible()
        // The footer is attached now but stays hidden until bindData sees the last page.
        view.apply {
            adapter.setFooterView(this)
            gone()
        }
        //设置空白view
        initEmptyView()
        initAdapter()

        bindData()
    }

    private fun initAdapter() {
        mViewBinding.run {

            // The header is added before the adapter is attached, so the empty and error states
            // render at the top of the list.
            adapter.addHeaderView(heedView)

            rvList.adapter = adapter

            adapter.setOnItemClickListener { adapter, view, position ->
                PartnerDetailActivity.start(this@PartnerActivity, partnerList[position])
            }
        }
    }


    private fun initEmptyView() {
        heedView.setEmpty(
            marginTop = AutoSizeUtils.pt2px(this, 120f),
            emptyIcon = R.drawable.ic_partner_empty,
            text = "还没有人发布搭子",
            widthImg = AutoSizeUtils.pt2px(this, 85f),
            heightImg = AutoSizeUtils.pt2px(this, 85f)
        )
        // Retry restarts from page 1 and shows the page loading view.
        heedView.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(this)
        }
        // Coordinates are applied only when a fix arrives. The first page is loaded only for the
        // first fix while pageNum is still 1, so later location updates do not reload or reset
        // paging.
        locationManager?.setLocationListener {
            // A null fix keeps any earlier coordinates, but it can still trigger the first load.
            if (it != null) {
                params.latitude = it.latitude
                params.longitude = it.longitude
            }
            if (params.pageNum == 1 && !locationLoaded) {
                locationLoaded = true
                loadData(true)
            }
        }
        // The callback given to LocationManager here also loads page 1 with the page loading view.
        locationManager?.startLocationCheckPermission(this) {
            loadData(true)
        }
    }

    /**
     * Only isRefresh == true resets paging. With false or null, the pageNum advanced by bindData
     * is kept, which is how load-more asks for the next page.
     */
    fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) params.pageNum = 1
        partnerViewModel.loadPartnerList(params, isShowPageLoading)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }


    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // On the first page the error replaces the list area. On later pages the loaded
                // items stay and only load-more is marked failed.
                if (params.pageNum == 1) {
                    heedView.showNetworkErrorView()
                    view.gone()
                } else {
                    heedView.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
                mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A successful load with no items shows the empty state and hides the end footer.
                if (partnerList.isEmpty()) {
                    heedView.showEmptyView()
                    view.gone()
                } else {
                    heedView.showContentView()
                }
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: PartnerAddEvent) {
        // Events without a locationBean are ignored. The city is preferred over the province. If
        // both are empty the label falls back to nationwide and both fields are cleared, so the
        // query has no region.
        if (event.locationBean != null) {
            params.city = event.locationBean?.city
            params.province = event.locationBean?.province
            var address = params.city
            if (TextUtils.isEmpty(address)) {
                address = params.province
            }
            if (TextUtils.isEmpty(address)) {
                mViewBinding.tvCity.text = "全国"
                params.city = null
                params.province = null
            } else {
                mViewBinding.tvCity.text = address
            }
            loadData(true, true)

        }
    }

    /**
     * Type and region are cleared but the coordinates are kept. pageNum is set to 1 here, so
     * loadData(true) restarts paging even without the refresh flag.
     */
    fun clearFilters() {

        params.destinationType = null
        params.city = null
        params.province = null
        params.pageNum = 1

        mViewBinding.tvType.text = getString(R.string.partner_select_type)
        mViewBinding.tvCity.text = getString(R.string.partner_select_city)
        loadData(true)

    }

    private fun bindData() {
        partnerViewModel.getPartnerListData().run {
            observe(this@PartnerActivity) {
                mViewBinding.refreshLayout.isRefreshing = false

                // Page 1 replaces the list and any other page is appended, so a refresh cannot
                // leave stale items behind.
                if (it.page == 1) {
                    partnerList.clear()
                }
                partnerList.addAll(it.list)
                adapter.notifyDataSetChanged()

                if (it.hasNextPage) {
                    // The next page is derived from the response. For example, if page 2 comes
                    // back with hasNextPage, the next load-more requests page 3.
                    params.pageNum = it.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                    view.gone()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                    view.visible()
                }
                // This runs after the paging branch, so an empty result hides the footer even if
                // loadMoreEnd made it visible.
                if (partnerList.isEmpty()) {
                    heedView.showEmptyView()
                    view.gone()
                } else {
                    heedView.showContentView()
                    mViewBinding.pageStateSwitcher.showContentView()
                }


            }
        }
    }

    fun onAdd() {
        SingleClick.click {
            goto(PartnerAddActivity::class.java)
        }
    }

    fun onCity() {
        SingleClick.click {
            GoCityActivity.start(this, 29)
        }
    }

    /**
     * Loads the current pageNum without resetting it and without the page loading overlay.
     */
    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * Pull-to-refresh restarts at page 1 without the page loading view, since the refresh spinner
     * is already showing.
     */
    fun refreshData() {
        loadData(false, true)
    }

    fun onType() {
        SingleClick.click {
            // The dialog receives the current destinationType. A choice with a null id clears the
            // type filter and restores the default label, and any choice reloads from page 1.
            PartnerTypeDialog(this, typeList, params.destinationType) {
                if (it.id != null) {
                    params.destinationType = it.id
                    mViewBinding.tvType.text = it.name
                } else {
                    params.destinationType = null
                    mViewBinding.tvType.text = getString(R.string.partner_select_type)
                }
                loadData(true, true)
            }.show()
        }
    }


}
