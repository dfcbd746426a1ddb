/*
 * Shows a paged two-column grid of CalraRenBean items for the user id passed in the arguments, and
 * opens the detail screen when an item is tapped. Pull-to-refresh, load-more and retry all call
 * loadData, which asks ShowViewModel for a page. The observed result then replaces or extends
 * handList and moves the page counter forward. onPageLoadingStateChanged reads that same counter
 * to choose between a full-screen error and a load-more failure. An EventBus subscription lives
 * from onCreate to onDestroy; it removes the item whose id matches an event and reloads from page
 * one.
 */
package com.dratetia.mall.ui.show.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.CalraRenDetailActivity
import com.dratetia.mall.ui.show.adapter.CalraRenUserAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import event.EventStatus
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CalraRenUserFragment : BaseFragment<FragmentListBinding>(),  OnLoadMoreListener {

    @ViewModel
    private val showViewModel by lazy {
        ViewModelProvider(this)[ShowViewModel::class.java]
    }
    /**
     * The adapter is built on this same list instance, so the grid changes only when the list is
     * changed and notifyDataSetChanged is called.
     */
    private val handList = mutableListOf<CalraRenBean>()
    /**
     * The next page to request. It is reset to 1 on refresh and set to the result's page plus one
     * only when hasNextPage is true.
     */
    private var page = 1
    private val adapter by lazy { CalraRenUserAdapter(requireActivity(), handList) }
    /**
     * Read once from the "USERID" argument. It stays null when there are no arguments or no such
     * key, and is passed to the view model as is.
     */
    private val userId: String? by lazy {
        var uId: String? = null
        arguments?.run {
            uId = this.getString("USERID")
        }
        uId
    }

    companion object {
        fun newInstance(userId: String? = null): CalraRenUserFragment {
            val args = Bundle()
            // Uses the same "USERID" key that userId reads back.
            args.putString("USERID", userId)
            val fragment = CalraRenUserFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        val mViewBinding = getMViewBinding()
        // 设置RecyclerView布局管理器和适配器
        mViewBinding.rvList.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.setOnItemClickListener { _, _, position ->
            val bean = handList[position]
            CalraRenDetailActivity.start(requireActivity(), bean.id, true)
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.setMargins(
            AutoSizeUtils.pt2px(requireContext(), 2.5f), 0, AutoSizeUtils.pt2px(
                requireContext(), 2.5f
            ), 0
        )
        // 设置下拉刷新监听
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refresh()
        }
        // 设置上拉加载监听
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        setupEmptyView()
        showViewModel.getCalraRenPage().observe(this) {
            // A page-1 result replaces the list and later pages are appended. For example, page 1
            // with hasNextPage true sets page to 2, so the next load-more requests page 2 and
            // appends it.
            if (it.page == 1) {
                handList.clear()
            }
            handList.addAll(it.list)
            if (handList.isEmpty()) {
                getMViewBinding().pageStateSwitcher.showEmptyView()
            } else {
                getMViewBinding().pageStateSwitcher.showContentView()
            }
            getMViewBinding().refreshLayout.isRefreshing = false
            // With no next page, the load-more module is marked as ended and page keeps its last
            // value.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
        loadData(true, true)
    }

    private fun setupEmptyView() {
        getMViewBinding().pageStateSwitcher.setEmpty(
            text = getString(R.string.s_hand_user_list_empty),
            emptyIcon = R.drawable.ic_user_s_hand_empty,
            widthImg = AutoSizeUtils.pt2px(context, 76.0F),
            heightImg = AutoSizeUtils.pt2px(context, 76.0F),
            emptyTextMarginTop = AutoSizeUtils.pt2px(context, 140.0F),
            textColor = this.resources.getColor(R.color.color_999999)
        )
        // Retry reloads from page 1 and shows the page-loading view.
        getMViewBinding().pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    /**
     * A null isRefresh counts as false. isShowPageLoading must be non-null because it is
     * force-unwrapped.
     */
    fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }
        showViewModel.loadCalraRenPage(page, Keys.PAGE_SIZE, userId = userId, showLoading = isShowPageLoading!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventStatus) {
        // Linear search for the first item whose id equals event.status. index stays -1 when no
        // item matches.
        var index = -1
        var i=0
        for (d in handList) {
            if (d.id == event.status) {
                index = i
                break
            }
            i++
        }
        // Only a matching item with enabledFlag true is removed. The grid updates at once, and the
        // page-1 reload then brings the list back in line with the server.
        if (index > -1&&event.enabledFlag==true) {
            Logger.d("个人中心二手列表 收到删除回调${event.status} ${event.enabledFlag}")
            handList.removeAt(index)
            adapter.notifyDataSetChanged()
            loadData(isRefresh = true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> getMViewBinding().pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                getMViewBinding().refreshLayout.isRefreshing = false
                // page is still 1 when the first load or a refresh fails, so the full-screen error
                // is shown. Otherwise the loaded items stay visible and load-more is marked
                // failed.
                if (page == 1) {
                    getMViewBinding().pageStateSwitcher.showNetworkErrorView()
                } else {
                    getMViewBinding().pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            LoadingState.SUCCESS -> {
                getMViewBinding().refreshLayout.isRefreshing = false
                if (handList.isEmpty()) {
                    getMViewBinding().pageStateSwitcher.showEmptyView()
                } else {
                    getMViewBinding().pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }


    override fun onLoadMore() {
        // Requests the page already advanced by the observer, without the full-page loading view.
        loadData(false)
    }

    /**
     * 刷新数据
     */
    private fun refresh() {
        loadData(isRefresh = true)
    }
}
