/*
 * Shows a paged list of completed records for one id, filtered by whether they have images. The
 * view model's completeRecordPage LiveData supplies each page, and onPageLoadingStateChanged
 * drives the page-state switcher. The shared params object carries the next page number: the
 * observer advances it, and onLoadMore simply requests whatever it holds. Retry and
 * pull-to-refresh both reset it to 1 first, so the observer clears the list.
 */
package com.dratetia.mall.ui.professio.fragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.api.params.professio.PunctuationProCompleteRecordPageParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.professio.PunctuationProCompleteRecordBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.professio.adapter.PunctuationProCommentAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

class PunctuationProCommentFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    companion object {
        private const val ID = "ID"
        private const val STATUS = "STATUS"
        /**
         * Null arguments are not written to the Bundle, so the lazy readers below then see the
         * Bundle defaults, 0 and false, rather than null.
         */
        fun newInstance(id: Int?, hasImage: Boolean?): PunctuationProCommentFragment {
            val fragment = PunctuationProCommentFragment()
            fragment.arguments = Bundle().apply {
                id?.let { putInt(ID, it) }
                hasImage?.let { putBoolean(STATUS, it) }
            }
            return fragment
        }
    }

    private val id by lazy { arguments?.getInt(ID) }

    private val hasImage by lazy { arguments?.getBoolean(STATUS) }

    @get:ViewModel
    private val viewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java)
    }

    /**
     * The adapter is built on this same list instance, so clearing or appending here followed by
     * notifyDataSetChanged is how rows change on screen.
     */
    private var records: MutableList<PunctuationProCompleteRecordBean> = mutableListOf()

    private val adapter: PunctuationProCommentAdapter by lazy { PunctuationProCommentAdapter(requireActivity(), records) }

    /**
     * Built once on first use and then mutated: it starts at page 1 with 20 items per page, and
     * only pageNum changes afterwards.
     */
    private val params: PunctuationProCompleteRecordPageParams by lazy {
        PunctuationProCompleteRecordPageParams(hasImage, id, 1, 20)
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            initStatusView()
            pageStateSwitcher.showContentView()
            rvList.adapter = adapter
            rvList.itemAnimator = null
            refreshLayout.setOnRefreshListenerCustom { reloadFirstPage() }
            adapter.loadMoreModule.setOnLoadMoreListener(this@PunctuationProCommentFragment)
        }
        // The observer is registered before the first request so the first page's result is
        // delivered to it.
        bindData()
        loadData(true)
    }

    private fun initStatusView() {
        mViewBinding.pageStateSwitcher.apply {
            setEmpty(17)
        }
        // Retry passes true to loadData, while pull-to-refresh in reloadFirstPage passes false;
        // both restart at page 1.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            params.pageNum = 1
            loadData(true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // Page 1 is also what pageNum holds after every next-page advance has stopped, so
                // a failure there means nothing is shown yet and the full error view replaces the
                // list; a later-page failure keeps the rows and flags only the footer.
                if (params.pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // The observer also toggles these views, so a successful but empty result shows
                // the empty view either way.
                if (records.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {

            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        viewModel.loadCompleteRecordPage(params, isRefresh)
    }

    private fun refreshData() {
        params.pageNum = 1
        loadData(true)
    }

    private fun reloadFirstPage() {
        params.pageNum = 1
        loadData(false)
    }

    private fun bindData() {
        viewModel.completeRecordPage.observe(this) {
            // Only a first-page result replaces the list; any other page is appended.
            if (it.page == 1) {
                records.clear()
            }
            records.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                // For example, receiving page 2 with more available sets pageNum to 3, which the
                // next onLoadMore then requests.
                params.pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (records.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * Uses the pageNum already advanced by the observer, so it never increments it itself.
     */
    override fun onLoadMore() {
        loadData(false)
    }

}
