/*
 * Shows a paged list of release records in a recycler view with pull-to-refresh and load-more, and
 * tapping a row opens the detail screen for that row's project id. Every request goes through
 * loadPage. Its callback replaces the list when page 1 comes back and appends otherwise, then sets
 * the next page number, the load-more state and the empty or content view. Refresh, retry,
 * load-more and both public reload methods share the pageNumber field, and all but load-more reset
 * it to 1 first. Loading-state callbacks switch between the loading, error and content views.
 */
package com.dratetia.mall.ui.release.fragment

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.ReleaseViewModel
import com.dratetia.mall.ui.release.ReleaseDetailActivity
import com.dratetia.mall.ui.release.adapter.ReleaseRecordAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.bean.release.ReleaseDetailBean
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.ArrayList

class ReleaseRecordFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(ReleaseViewModel::class.java)
    }

    /**
     * The same list instance is given to the adapter, so it is changed in place and never
     * reassigned here.
     */
    private var dataList: MutableList<ReleaseDetailBean> = ArrayList()

    private val adapter by lazy {
        ReleaseRecordAdapter(requireActivity(), dataList)
    }

    /**
     * Holds the next page to request and only moves forward when a response reports a further
     * page.
     */
    private var pageNumber = 1

    override fun initView() {
        super.initView()
        val binding = mViewBinding
        setupStatusView()
        binding.pageStateSwitcher.showContentView()

        adapter.addHeaderView(SpaceView(requireActivity()))
        binding.rvList.adapter = adapter
        binding.rvList.itemAnimator = null
        binding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
                .isShowLastDivider(false)
                .build()
        )

        adapter.setOnItemClickListener { _, _, position ->
            ReleaseDetailActivity.start(requireActivity(), dataList[position].projectId)
        }

        binding.refreshLayout.setOnRefreshListenerCustom {
            pageNumber = 1
            // Pull-to-refresh passes false for the flag that the first load and the retry path
            // pass as true.
            loadPage(1, false)
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        loadPage(pageNumber, true)
    }

    private fun setupStatusView() {
        val switcher = mViewBinding.pageStateSwitcher
        switcher.setEmpty(
            marginTop = AutoSizeUtils.pt2px(requireContext(), 100f)
        )

        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            pageNumber = 1
            loadPage(1, true)
        }
    }

    private fun loadPage(pageIndex: Int, isFirstLoad: Boolean) {
        viewModel.loadDetailPage(pageIndex, Keys.PAGE_SIZE, 1, isFirstLoad) {
            // Page 1 replaces the rows instead of appending, so a refresh drops stale items; page
            // 1 with 10 rows then page 2 with 10 rows leaves 20.
            if (it.page == 1) {
                dataList.clear()
            }
            dataList.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            // A page-2 response with a next page sets pageNumber to 3 for the following
            // onLoadMore; otherwise loadMoreEnd stops further load-more requests.
            if (it.hasNextPage) {
                pageNumber = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (dataList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    fun reloadFirstPage() {
        pageNumber = 1
        loadPage(1, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (dataList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A failure while pageNumber is still 1 shows the full network-error view, while
                // later failures keep the rows and mark load-more as failed.
                if (pageNumber == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {}
        }
    }

    fun refreshData() {
        pageNumber = 1
        loadPage(1, false)
    }

    /**
     * Requests the page number stored by the last response that reported a next page.
     */
    override fun onLoadMore() {
        loadPage(pageNumber, false)
    }
}
