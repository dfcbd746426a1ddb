/*
 * Shows a paged list of market posts, where the type argument decides whether posts load at once
 * and whether a refresh takes its region from the current location. Filter state (keyword,
 * category ids, city, province) lives in fields, and each public setter stores its value and then
 * restarts from the first page through loadPosts. Results arrive through the view model's postPage
 * LiveData. Its observer merges each page into the shared posts list that the adapter reads, and
 * moves page forward. Loading-state callbacks switch the page between its loading, empty, content
 * and error views.
 */
package com.dratetia.mall.ui.market.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.event.CityEventBean
import com.dratetia.mall.bean.market.MarketPostDetailBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.market.MarketDetailActivity
import com.dratetia.mall.ui.market.adapter.MarketAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

/**
 * 市场帖子共用列表，通过 type 区分不同列表。
 */
class MarketListFragment : BaseFragment<FragmentListTowBinding>(), OnLoadMoreListener {
    companion object {
        const val TYPE_LOCATION = 1
        const val TYPE_CITY = 2
        const val TYPE_MANUAL = 3
        const val KEY_TYPE = "FLAG"

        /**
         * A null argument stores 1, which is TYPE_LOCATION.
         */
        fun newInstance(integer: Int? = null): MarketListFragment {
            val args = Bundle()
            args.putInt(KEY_TYPE, integer ?: 1)
            val fragment = MarketListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var city: String? = null
    private var province: String? = null
    /**
     * With no arguments this is null, and with arguments that lack the key it is 0, so neither
     * case matches any of the three TYPE constants.
     */
    private val type by lazy { arguments?.getInt(KEY_TYPE, 0) }
    @get:ViewModel
    val marketViewModel by lazy { ViewModelProvider(this).get(MarketViewModel::class.java) }
    private var keyword: String? = null
    private var selectedIds: List<Int>? = null
    private val posts = mutableListOf<MarketPostDetailBean>()
    /**
     * Holds the next page to request, not the last one shown: loadPosts resets it to 1 on refresh,
     * and the observer advances it only when more pages exist.
     */
    private var page = 1
    /**
     * The adapter shares this same posts list, so changes to posts appear only after
     * notifyDataSetChanged.
     */
    val adapter by lazy { MarketAdapter(requireActivity(), posts) }

    /**
     * 视图创建完毕
     */
    override fun initView() {
        super.initView()
        mViewBinding.run {
            rvList.adapter = adapter
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
                    .setOrientation(LinearLayoutManager.VERTICAL).build()
            )
            adapter.addHeaderView(SpaceView(requireActivity()))
            refreshLayout.setOnRefreshListenerCustom {
                refresh()
            }
            //列表点击跳转详情页
            adapter.setOnItemClickListener { _, _, position ->
                MarketDetailActivity.start(requireContext(), posts[position].id)
            }
            //加载更多监听
            adapter.loadMoreModule.setOnLoadMoreListener(this@MarketListFragment)

            initEmptyState()
        }

        //请求成功的数据，更新列表视图
        marketViewModel.postPage.observe(viewLifecycleOwner) { pages ->
            if (pages.page == 1) {
                posts.clear()
            }
            posts.addAll(pages.list)
            if (posts.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false
            if (pages.hasNextPage) {
                // A response for page 2 with hasNextPage sets page to 3. On the last page, page
                // keeps its value and loadMoreEnd stops further onLoadMore calls.
                page = pages.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
        // TYPE_MANUAL lists stay empty until a caller triggers setKeyword, setSelectedIds,
        // onCityChanged or refresh.
        if (type != TYPE_MANUAL) {
            loadPosts(true, true)
        }

    }

    /**
     * 初始化空布局及重试点击
     */
    fun initEmptyState() {
        mViewBinding.pageStateSwitcher.setEmpty(
            marginTop = AutoSizeUtils.pt2px(requireContext(), 100f)
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadPosts(
                isShowPageLoading = true,
                isRefresh = true
            )
        }
    }

    /**
     * 加载帖子列表
     * @param isShowPageLoading 是否显示空布局的 加载状态视图
     * @param isRefresh 是否刷新数据，否则是加载更多
     */
    fun loadPosts(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        // When this is not a refresh, the request uses the page the observer already advanced,
        // which gives the next page.
        if (isRefresh == true) { //如果是刷新，需要重置page为1
            page = 1
        }

        //定位列表刷新时，从当前定位获取城市和省份；没有省份时直接显示空数据，不再请求
        if (isRefresh == true && type == TYPE_LOCATION) {
            city = LocationManager.getCurrentLocation()?.city
            province = LocationManager.getCurrentLocation()?.province
            if (TextUtils.isEmpty(LocationManager.getCurrentLocation()?.province)) {
                posts.clear()
                mViewBinding.refreshLayout.isRefreshing = false
                mViewBinding.pageStateSwitcher.showEmptyView()
                adapter.notifyDataSetChanged()
                return
            }
        }

        //请求接口
        marketViewModel.loadPostPage(
            page = page,
            pageSize = Keys.PAGE_SIZE,
            categoryId = selectedIds,
            keyword = keyword,
            province = province,
            city = city,
            latitude = LocationManager.getCurrentLocation()?.latitude, longitude = LocationManager.getCurrentLocation()?.longitude,
            isShowPageLoading = isShowPageLoading!!
        )
    }

    /**
     * 页面加载状态监听回调
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (posts.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Refreshes reset page to 1, so a failure here means the first page failed and the
                // whole page shows an error. A failed load-more keeps the rows and marks only the
                // footer as failed.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {}
        }
    }

    /**
     * 关键字搜索，列表更新
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
        loadPosts(true, true)
    }

    /**
     * 城市切换， 更新数据源
     */
    fun onCityChanged(bean: CityEventBean? = null) {
        // A null event is ignored, and the current filters and list stay unchanged.
        if (bean == null) {
            return
        }
        Timber.d("城市切换${bean.cityName} ${bean.province}")
        // An empty city name means a whole-province filter: the city is cleared and the province
        // kept. Otherwise the city alone filters and the province is cleared.
        if (TextUtils.isEmpty(bean.cityName)) {
            city = null
            province = bean.province
        } else {
            city = bean.cityName
            province = null
        }
        loadPosts(false, true)
    }

    /**
     * 分类筛选，根据分类id 更新列表视图
     * @param selectedIds 选中的分类id
     */
    fun setSelectedIds(selectedIds: List<Int>?) {
        // An empty list is stored as null, so the request carries no category filter, the same as
        // a null argument.
        if (selectedIds == null || selectedIds.isEmpty()) {
            this.selectedIds = null
        } else {
            this.selectedIds = selectedIds
        }
        loadPosts(false, true)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        //追加加载下一份数据
        loadPosts(false, false)
    }

    /**
     * 刷新
     */
    fun refresh() {
        loadPosts(false, true)
    }
}
