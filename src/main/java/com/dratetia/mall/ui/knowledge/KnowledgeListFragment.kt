/*
 * Shows a paged list of knowledge items with pull-to-refresh, for the id given as the "ID"
 * argument. newInstance stores the id in the arguments bundle, and classBId reads it back lazily.
 * load either asks KnowledgeModel.knowledgeList for a page or, when there is no id, shows the
 * empty view. Pages arrive on knowledgeListLiveData: page 1 replaces the rows and later pages are
 * appended. The class and its load, initAdapter and initEmptyView methods are open, so a subclass
 * can change the data source, the adapter or the retry action.
 */
package com.dratetia.mall.ui.knowledge

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.KnowledgeModel
import com.dratetia.mall.ui.knowledge.adapter.KnowledgeAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratetia.mall.util.refreshComplete

open class KnowledgeListFragment : BaseFragment<FragmentListBinding>(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @ViewModel
    val viewModel: KnowledgeModel by lazy {
        ViewModelProvider(this)[KnowledgeModel::class.java]
    }
    val list: MutableList<KnowledgeBean> = mutableListOf()
    var pageNum = 1
    private val listAdapter: KnowledgeAdapter by lazy {
        KnowledgeAdapter(context, list)
    }

    private val classBId: Int? by lazy {
        // The value is null when no arguments bundle is set or the "ID" key is missing.
        arguments?.takeIf { it.containsKey("ID") }?.getInt("ID", 0)
    }


    companion object {
        fun newInstance(id: Int?): KnowledgeListFragment {
            val bundle = Bundle()
            // With a null id the bundle gets no "ID" key. classBId then stays null, and load shows
            // the empty view without making a request.
            if (id != null)
                bundle.putInt("ID", id)
            val fragment = KnowledgeListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.showContentView()
        initEmptyView()
        initAdapter()
        // Removing the item animator means no item animations run when notifyDataSetChanged
        // redraws the list.
        mViewBinding.rvList.itemAnimator = null
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        listAdapter.loadMoreModule.setOnLoadMoreListener(this)
        viewModel.knowledgeListLiveData.observe(viewLifecycleOwner) {
            mViewBinding.refreshLayout.refreshComplete()
            if (it.page == 1) {
                list.clear()
            }
            list.addAll(it.list)
            if (it.hasNextPage) {
                // For example, page 1 with more pages sets pageNum to 2 for the next onLoadMore.
                pageNum = it.page + 1
                listAdapter.loadMoreModule.loadMoreComplete()
            } else {
                listAdapter.loadMoreModule.loadMoreEnd()
            }
            if (list.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            // The adapter is notified only after list holds the new page and the page view has
            // been switched.
            listAdapter.notifyDataSetChanged()


        }
        // pageNum is not reset here. A fresh instance starts at 1, but a recreated view asks for
        // whatever page pageNum holds at that moment.
        load(pageNum, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.refreshComplete()
                // pageNum is still 1 only when the first page failed, so only that case shows the
                // network error view. A failed load-more keeps the current rows.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.refreshComplete()
                if (list.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    override fun onRefresh() {
        pageNum = 1
        load(pageNum, false)
    }

    override fun onLoadMore() {
        load(pageNum, false)
    }


    open fun load(pageNum: Int, isShowPageLoading: Boolean) {
        // classBId is read once and cached, so the id never changes for this fragment. For
        // example, ID 5 sends knowledgeList(5, pageNum, Keys.PAGE_SIZE, …).
        if (classBId != null) {
            viewModel.knowledgeList(classBId!!, pageNum, Keys.PAGE_SIZE, isShowPageLoading)
        } else {
            mViewBinding.pageStateSwitcher.showEmptyView()
        }
    }

    open fun initAdapter() {
        mViewBinding.rvList.adapter = listAdapter
    }


    open fun initEmptyView() {
        // Retry restarts from page 1 with the full-page loading view shown.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            pageNum = 1
            load(pageNum, true)
        }
    }
}
