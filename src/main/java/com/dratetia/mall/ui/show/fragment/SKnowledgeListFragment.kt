/*
 * Shows a paged, pull-to-refresh list of knowledge items for one category or for all categories,
 * and can filter it by a search keyword. initView sets up the list and observes
 * ShowViewModel.knowledgePage. Every request (first load, refresh, retry, load-more and search)
 * goes through loadPage, which reads the shared page, id and code fields. The observer moves page
 * forward only when the response says a next page exists.
 */
package com.dratetia.mall.ui.show.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.databinding.FragmentListTowBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.SKnowledgeDetailActivity
import com.dratetia.mall.ui.show.SKnowledgeVideoActivity
import com.dratetia.mall.ui.show.adapter.SKnowledgeAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class SKnowledgeListFragment : BaseFragment<FragmentListTowBinding>(), OnLoadMoreListener {

    companion object {

        /**
         * @param id 知识分类的id, 为-1时则获取全部数据
         */
        fun newInstance(id: Int? = -1, flag: Int? = null): SKnowledgeListFragment {
            val args = Bundle()
            flag?.let {
                args.putInt("FLAG", it)
            }
            id?.let {
                args.putInt("ID", it)
            }
            return SKnowledgeListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Holds the keyword from search(). It stays null until the first search, and refresh and
     * load-more requests reuse it.
     */
    private var code: String? = null

    @ViewModel
    private val viewModel: ShowViewModel by lazy {
        ViewModelProvider(this).get(ShowViewModel::class.java)
    }
    private val knowledgeList = ArrayList<KnowledgeBean>()
    private val adapter: SKnowledgeAdapter by lazy {
        SKnowledgeAdapter(requireActivity(), knowledgeList)
    }
    /**
     * The next page to request. Refresh, retry and search reset it to 1; it becomes response page
     * + 1 only when more pages exist.
     */
    private var page = 1
    private val id: Int? by lazy {
        arguments?.getInt("ID")
    }

    private val activityFlag: Int? by lazy {
        arguments?.getInt("FLAG")
    }


    override fun initView() {
        super.initView()
        mViewBinding.apply {
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(requireContext())
                    .setOrientation(RecyclerView.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 12f))
                    .build()
            )
            // Items with knowledgeType 2 open the video screen with the whole bean; every other
            // type opens the detail screen with only the id.
            adapter.setOnItemClickListener { _, _, position ->
                val data = knowledgeList[position]
                if (data.knowledgeType == 2)
                    SKnowledgeVideoActivity.start(requireContext(), data)
                else
                    SKnowledgeDetailActivity.start(requireContext(), data.id)
            }
            setRetryListener()
            rvList.setBackgroundColor(resources.getColor(R.color.white))
            // Clearing the headers first keeps a single spacer header if initView runs again,
            // because the lazily created adapter survives on the same fragment.
            adapter.removeAllHeaderView()
            adapter.addHeaderView(SpaceView(requireContext()))
            rvList.adapter = adapter
            rvList.itemAnimator = null
            refreshLayout.setOnRefreshListenerCustom {
                refreshFirstPage()
            }
            adapter.loadMoreModule.setOnLoadMoreListener(this@SKnowledgeListFragment)
        }
        // Page 1 replaces the list and later pages are appended. For example, page 1 with
        // hasNextPage true sets page to 2, so the next onLoadMore asks for page 2. A response with
        // no next page ends load-more.
        viewModel.knowledgePage.observe(this) {
            if (it.page == 1) {
                knowledgeList.clear()
            }
            knowledgeList.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (knowledgeList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        // When the flag is 35 the first load is skipped, and data arrives only after a search,
        // refresh or retry.
        activityFlag?.let {
            if (it == 35) {
                return
            }
        }
        loadPage(page, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // page only moves forward after a successful response, so page 1 here means the
                // first page failed and the whole view shows the error. For later pages the loaded
                // items stay visible and only the load-more footer reports the failure.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (knowledgeList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {

            }
        }
    }

    private fun loadPage(pageNum: Int, refresh: Boolean) {
        // Ids below zero, such as the default -1, become a null categoryId, which means all data.
        // The refresh flag is sent as showLoading: first load, search and retry pass true.
        viewModel.getKnowledgeList(
            categoryId = if (id == null || id!! > -1)
                id
            else
                null,
            pageNum = pageNum,
            pageSize = Keys.PAGE_SIZE,
            code = code,
            showLoading = refresh
        )
    }

    /**
     * 刷新第一页
     */
    private fun refreshFirstPage() {
        page = 1
        loadPage(page, false)
    }

    /**
     * 根据关键字搜索
     */
    fun search(code: String) {
        this.code = code
        page = 1
        loadPage(page, true)
    }

    private fun setRetryListener() {
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadPage(page, true)
        }
    }

    override fun onLoadMore() {
        loadPage(page, false)
    }
}
