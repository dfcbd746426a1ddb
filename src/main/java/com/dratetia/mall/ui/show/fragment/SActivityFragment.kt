/*
 * Shows a paged, two-column staggered list of activity items fetched through ShowViewModel and
 * filtered by an optional code and status. loadData sends the current page number to the view
 * model. The activityPage observer replaces the list when page 1 arrives, appends to it otherwise,
 * and advances page only when another page exists. Pull-to-refresh, retry and filterByCode restart
 * from page 1, while load-more continues from the stored page. The loading-state callback chooses
 * between the loading, error, empty and content views.
 */
package com.dratetia.mall.ui.show.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.show.SActivityBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.show.SActivityDetailActivity
import com.dratetia.mall.ui.show.adapter.SActivityAdapter
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import me.jessyan.autosize.utils.AutoSizeUtils
import log.Logger
import androidx.recyclerview.widget.RecyclerView

class SActivityFragment : BaseFragment<FragmentListTowBinding>(), OnLoadMoreListener {

    /**
     * Sent as the status filter on every request. initView overwrites it from the STATUS argument
     * when that value is 0 or more.
     */
    var status: Int? = null
    /**
     * Set only by filterByCode and reused by every later request, load-more included.
     */
    private var code: String? = null
    @ViewModel
    private val showViewModel: ShowViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }
    private val items = arrayListOf<SActivityBean>()
    private val adapter by lazy { SActivityAdapter(requireActivity(), items) }
    /**
     * Next page to request. The observer sets it to the delivered page plus one, so after page 3
     * arrives with more pages left it becomes 4.
     */
    private var page = 1
    /**
     * When this is 35, initView skips the first load, and the list stays empty until loadData is
     * called from outside.
     */
    private val activityFlag by lazy { arguments?.getInt(FLAG) }
    private val state:Int? by lazy { arguments?.getInt(STATUS) }

    companion object{
        const val STATUS="STATUS"
        const val FLAG="FLAG"
        /**
         * Only non-null values go into the bundle, so an omitted argument leaves its key absent.
         */
        fun newInstance(
                status: Int? = null,
                flag:Int? = null
            ): SActivityFragment {
            val fragment = SActivityFragment()
            val bundle = Bundle()
            status?.let { bundle.putInt(STATUS,status) }
            flag?.let { bundle.putInt(FLAG,flag) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        val binding = mViewBinding

        adapter.setOnItemClickListener(::onItemClicked)
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.rvList.adapter = adapter
        binding.rvList.setMargins(
            left = AutoSizeUtils.pt2px(requireContext(), 2.5f),
            top = 0,
            right = AutoSizeUtils.pt2px(requireContext(), 2.5f),
            bottom = 0
        )
        SpaceView(requireContext()).setSpaceHeight(AutoSizeUtils.pt2px(requireContext(), 5f))


        binding.refreshLayout.setOnRefreshListenerCustom(::onRefreshRequested)
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        initStateView()
        // Bundle.getInt returns 0 for a missing key, so a fragment created without a status still
        // ends up with status 0 here.
        state?.let { if (it > -1) this.status = it }
        showViewModel.activityPage.observe(viewLifecycleOwner){ pageData ->
            if (pageData.page == 1) {
                items.clear()
            }
            items.addAll(pageData.list)
            if (items.isEmpty()) {
                binding.pageStateSwitcher.showEmptyView()
            } else {
                binding.pageStateSwitcher.showContentView()
            }

            binding.refreshLayout.setRefreshing(false)

            // With no further page, page keeps its old value and the footer shows the end state,
            // so load-more stops firing.
            if (pageData.hasNextPage) {
                page = pageData.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
            // The whole list is redrawn because the items may have been cleared as well as
            // appended.
            adapter.notifyDataSetChanged()
        }

        if (activityFlag != 35) loadData(true, true)

    }

    private fun initStateView() {
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(marginTop = AutoSizeUtils.pt2px(this@SActivityFragment.context, 110f))
            setOnRetryClickListener(this@SActivityFragment::onRetryClicked)
        }
    }

    private fun onRetryClicked(v: View) {
        loadData(true, true)
    }

    override fun onLoadMore() {
        loadData(false, false)
    }

    private fun onRefreshRequested() {
        refresh()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.setRefreshing(false)
                // A failure while page is still 1 means nothing beyond the first page has loaded,
                // so the full-page error view is shown. A later page failure keeps the content and
                // lets the footer offer a retry.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.setRefreshing(false)
                if (items.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * A refresh resets page to 1 before the request is sent. Otherwise the page set by the last
     * observed result is requested.
     */
    fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) page = 1
        showViewModel.loadActivityPage(page, Keys.PAGE_SIZE,code,status, isShowPageLoading!!)
    }

    fun filterByCode(code: String) {
        this.code = code
        loadData(true, true)
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = items[position]
        Logger.log(item.point.toString())
        if (item.type == 0) { //商家活动
            SActivityDetailActivity.start(requireContext(), item.activityId)
        } else if (item.type == 2) {
            //会员活动
            SActivityDetailActivity.start(requireContext(), item.activityId)
        } else if (item.type == 1) { //自定义活动
            // A custom activity with a positive point value needs a logged-in user, so the login
            // screen opens instead of the web page.
            if (item.point != null && item.point!! > 0 && !UserRepository.isLogin()) {
                navManager.gotoLogin(requireActivity())
                return
            }
            MallWebActivity.start(requireContext(), items[position].url, index = 38, fullScreen = false,point = item.point, id = item.activityId)
        }
    }

    private val navManager by lazy { AppNavManager() }

    fun scrollToTopAndRefresh() {
        mViewBinding.rvList.scrollToPosition(0)
        // Skipping this while a refresh is already running avoids sending a second page-1 request.
        if (!mViewBinding.refreshLayout.isRefreshing) {
            mViewBinding.refreshLayout.setRefreshing(true)
            refresh()
        }
    }

    fun refresh() {
        loadData(false, true)
    }

    fun stopScroll() {
        mViewBinding.rvList.stopScroll()
    }
}
