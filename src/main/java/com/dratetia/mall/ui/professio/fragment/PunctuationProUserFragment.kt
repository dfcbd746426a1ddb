/*
 * Shows a paginated list of detail entries filtered by the user ID passed in the arguments, loaded
 * 20 per page together with the device's last known coordinates. initView wires the adapter and
 * the refresh and load-more callbacks, observes the view model, and then starts location. The
 * first page is requested when a location arrives or when the permission prompt is cancelled. Each
 * loadData call writes the page number and coordinates into the shared params object before asking
 * the view model. The observer then appends the results and advances params.pageNum while more
 * pages exist.
 */
package com.dratetia.mall.ui.professio.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.professio.PunctuationProDetailActivity
import com.dratetia.mall.ui.professio.adapter.PunctuationProUserAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 按用户 ID 查询的列表页
 */
class PunctuationProUserFragment : BaseFragment<FragmentListTowBinding>(), OnLoadMoreListener {

    companion object {
        /**
         * The ID is stored under the "USERID" key that userId reads back. A null ID is stored as
         * is and leaves queryUserId null.
         */
        fun newInstance(userId: String?): PunctuationProUserFragment {
            val bundle = Bundle()
            bundle.putString("USERID", userId)
            val fragment = PunctuationProUserFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @ViewModel
    private val viewModel: PunctuationProViewModel by lazy { ViewModelProvider(this)[PunctuationProViewModel::class.java] }
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private val details: ArrayList<PunctuationProDetailBean> = ArrayList()
    private val adapter: PunctuationProUserAdapter by lazy { PunctuationProUserAdapter(requireActivity(),details) }
    private val userId by lazy { arguments?.getString("USERID") }
    /**
     * Request state shared by every load, with a page size of 20 starting at page 1. pageNum and
     * the coordinates are overwritten before each request.
     */
    private val params by lazy { PunctuationProParams(20, 1) }

    private var locationManager: LocationManager? = null
    /**
     * Guards the locateOnce callback so that only the first non-null location triggers a
     * first-page reload.
     */
    private var locationReceived = false

    override fun initView() {
        super.initView()
        initEmptyView()
        // Must be set before any loadData call, because the same params object is sent with every
        // request.
        params.queryUserId  =userId
        mViewBinding.pageStateSwitcher.showContentView()
        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.itemAnimator = null
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 6F))
                .isShowLastDivider(false)
                .build()
        )

        mViewBinding.pageStateSwitcher.setBackgroundColor(resources.getColor(R.color.white))

        adapter.addHeaderView(SpaceView(requireContext()))
        mViewBinding.refreshLayout.setOnRefreshListenerCustom { onRefresh() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            //打开详情
            onItemClickOpenDetailPage(baseAdapter, view, position)
        }

        adapter.setOnItemClickListener { baseAdapter, view, position ->
            //打开详情  by Id
            onItemClickOpenDetailById(baseAdapter,view,position)
        }

        observeData()

        // Location starts last, so the observer is already attached when the first reload returns.
        initLocation()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // pageNum is advanced after each successful page. For example, after page 1 with
                // more pages it is 2, so a failed load-more keeps the list and marks the footer
                // failed. A failure with pageNum 1 is a first-page or refresh failure and shows
                // the network error view.
                if (params.pageNum == null || params.pageNum != 1) {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (details.isEmpty())
                    mViewBinding.pageStateSwitcher.showEmptyView()
                else mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }


    override fun onResume() {
        super.onResume()
        // Location restarts on each resume. The locationReceived flag keeps later fixes from
        // reloading the list again.
        locationManager?.startLocation()
    }


    /**
     * 空布局设置
     */
    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(17)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            onRetryClick(it)
        }
    }

    private fun onRetryClick(v: View?) {
        // Retry shows the full-page loading view, unlike pull-to-refresh and load-more, which pass
        // false.
        loadData(true, true)
    }

    //地址获取start
    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(requireContext()).apply {
                locateOnce {
                    it?.let {
                        if (!locationReceived) {
                            locationReceived = true
                            reloadFirstPage()
                        }
                    }

                }
            }
        }
        // If the permission request is cancelled, the first page is loaded without coordinates so
        // the list still appears.
        locationManager?.startLocationCheckPermission(requireActivity(), onCancel = {
            reloadFirstPage()
        })

    }
    //地址获取end


    /**
     *  @func 刷新数据
     *  @param  isRefresh 是否刷新(刷新需要从第一页开始)
     */
    fun loadData(isRefresh: Boolean? = true, isShowPageLoading: Boolean) {
        if (isRefresh == true) {
            params.pageNum = 1
        }
        // Coordinates come from the manager's static current location. When none is known, both
        // are sent as null.
        params.longitude = LocationManager.getCurrentLocation()?.longitude
        params.latitude = LocationManager.getCurrentLocation()?.latitude
        viewModel.loadDetailPageList(params, isShowPageLoading)
    }

    private fun observeData() {
        viewModel.detailPage.observe(this) {
            // A page-1 response replaces the list, and later pages are appended.
            if(it.page == 1) details.clear()
            it.list.forEach { detail ->
                detail.apply {
                    details.add(this)
                }
            }
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                // For example, a response for page 2 with hasNextPage sets pageNum to 3 for the
                // next onLoadMore. Without a next page, loadMoreEnd stops further load-more calls.
                params.pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else adapter.loadMoreModule.loadMoreEnd()

            if(details.isEmpty()) mViewBinding.pageStateSwitcher.showEmptyView()
            else mViewBinding.pageStateSwitcher.showContentView()
        }
    }

    /*********************** 下拉刷新：start *******************************/
    /**
     * 上拉加载更多
     */
    override fun onLoadMore() {
        // Continues from the pageNum set by the observer, without resetting it.
        loadData(false, false)
    }
    //下拉刷新
    fun reloadFirstPage() {
        loadData(true, false)
    }

    /**
     * 下拉刷新： 重置第一页，重新拉取数据
     */
    private fun onRefresh() {
        reloadFirstPage()
    }
    /*********************** 上拉加载更多：end *******************************/


    private fun onItemClickOpenDetailPage(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        //详情页面的跳转
        requireContext().goto(PunctuationProDetailActivity::class.java)
    }

    private fun onItemClickOpenDetailById(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //当前点击的Item的ID
        details[position].id
        // position indexes details directly, so the clicked row's id opens its detail page.
        PunctuationProDetailActivity.start(requireContext(),details[position].id)
    }

}
