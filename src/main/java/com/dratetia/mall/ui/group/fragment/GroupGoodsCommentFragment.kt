/*
 * Shows a paged list of comments loaded through BusinessViewModel, filtered by the merchant
 * number, optional product type and sort type held in the fragment arguments. initView wires the
 * list, pull-to-refresh and load-more to loadPage, then observes commentPageLiveData. That
 * observer replaces the rows when page 1 arrives and appends them otherwise. The shared page
 * counter only moves forward when the response reports another page. Loading-state callbacks
 * switch between the loading, error, empty and content views, and onCommentReplyEvent patches one
 * loaded row in place.
 */
package com.dratetia.mall.ui.group.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.business.BusinessCommentBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.group.adapter.GroupGoodsCommentAdapter
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.group.GroupGoodsCommentEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils

class GroupGoodsCommentFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    companion object {
        const val TYPE_ZERO = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        /**
         * productType is stored only when non-null. When it is absent, the productType property
         * reads -1, which loadPage drops. The default sortType of 0 sets none of the three sort
         * flags.
         */
        fun newInstance(merchantNo: String? = null, productType: Int? = null, sortType: Int = 0, isMerchant: Boolean = true) =
            GroupGoodsCommentFragment().apply {
                arguments = Bundle().apply {
                    putString("MERCHANT_NO", merchantNo)
                    productType?.let { putInt("FLAG", it) }
                    putInt("SORT_TYPE", sortType)
                    putBoolean("STATUS", isMerchant)
                }
            }
    }

    @ViewModel
    val businessViewModel by lazy {
        ViewModelProvider(this)[BusinessViewModel::class.java]
    }

    private val comments: MutableList<BusinessCommentBean> = arrayListOf()
    private val adapter by lazy {
        GroupGoodsCommentAdapter(requireActivity(), comments)
    }

    /**
     * The next page to request. Refresh and reload reset it to 1, and the observer sets it to the
     * response page plus one only when hasNextPage is true.
     */
    private var page = 1

    private val merchantNo by lazy {
        arguments?.getString("MERCHANT_NO")
    }

    private val productType by lazy {
        // -1 marks a missing FLAG, and null means the fragment has no arguments. loadPage sends
        // neither value.
        arguments?.getInt("FLAG", -1)
    }

    private val sortType by lazy {
        arguments?.getInt("SORT_TYPE", TYPE_ZERO)
    }

    private val isMerchant by lazy {
        arguments?.getBoolean("STATUS", true)
    }

    /**
     * 评论被回复后更新对应条目
     */
    fun onCommentReplyEvent(event: GroupGoodsCommentEvent) {
        // A row is updated only if the position is in range and both tradeNo and replyCommentId
        // match. A position that is out of date after a refresh is ignored. position must not be
        // null, or the !! throws.
        if (comments.size > event.position!!
            && comments[event.position].tradeNo.equals(event.tradeNo)
            && comments[event.position].replyCommentId == event.replyCommentId
        ) {
            Logger.log("评论列表接收到已评价回调 刷新数据")
            comments[event.position].reply = true
            comments[event.position].replyDetail = event.content
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        super.initView()

        mViewBinding.run {
            initEmptyView()
            pageStateSwitcher.showContentView()

            // Whether replies are shown follows isMerchant, which reads true when STATUS is
            // missing.
            adapter.showReply = isMerchant
            rvList.adapter = adapter
            // With no item animator, the full-list notifyDataSetChanged calls redraw the rows
            // without change animations.
            rvList.itemAnimator = null
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(requireActivity())
                    .setDividerHeight(AutoSizeUtils.pt2px(requireActivity(), 10f))
                    .build()
            )

            refreshLayout.setColorSchemeResources(R.color.refresh_progress)
            refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
            refreshLayout.setOnRefreshListener {
                refreshQuietly()
            }

            adapter.loadMoreModule.setOnLoadMoreListener(this@GroupGoodsCommentFragment)

        }

        businessViewModel.commentPageLiveData.observe(this) {
            // Page 1 comes from the first load, a refresh or a reload, so it replaces the rows
            // instead of appending to them.
            if(it.page == 1) {
                comments.clear()
            }
            comments.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            // For example, if page 2 arrives with hasNextPage true, page becomes 3, and the next
            // load-more requests page 3. With no next page, page keeps its value and load-more is
            // ended.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            if(comments.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

        // The first request shows the full loading view, unlike refresh and load-more.
        loadPage(page, true)
    }

    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            marginTop = AutoSizeUtils.pt2px(requireActivity(), 128f),
            emptyIcon = R.drawable.ic_game_empty,
            text = "暂无评论"
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            reloadWithLoading()
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Only a load with no rows yet shows the error view. A failed refresh or load-more
                // keeps the rows already loaded.
                if(comments.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if(comments.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * 加载数据
     */
    private fun loadPage(page: Int, showLoading: Boolean) {
        // Exactly one sort flag can be set, by position. TYPE_TWO sets the first, TYPE_ONE the
        // second and TYPE_THREE the third. For example, sortType 1 sends (null, true, null), and
        // sortType 0 sends all nulls. A productType below 0 is sent as null.
        businessViewModel.commentPage(page, Keys.PAGE_SIZE, if (sortType == TYPE_TWO) true else null, if (sortType == TYPE_ONE) true else null, if (sortType == TYPE_THREE) true else null, productType?.takeIf {it > -1}, merchantNo, showLoading)
    }

    fun reloadWithLoading() {
        page = 1
        loadPage(page, true)
    }

    /**
     * No loading view is shown here, because the pull-to-refresh spinner already shows progress.
     */
    fun refreshQuietly() {
        page = 1
        loadPage(page, false)
    }

    override fun onLoadMore() {
        // page is not incremented here. It only advances on a successful response, so after a
        // failure this requests the same page again.
        loadPage(page, false)
    }
}
