/*
 * Shows a paged, pull-to-refresh list of exploration records with a submit button whose label
 * carries a count. Requests go through the view model, and results come back through two observers
 * registered in bindData, which rebuild the shared records list and the button label. The page
 * field links the paged request, the observer that advances it, and the failure handling that
 * chooses between a full-screen error and a load-more failure. Tapping a record opens its detail
 * screen, and submitting fetches a redirect URL and navigates to it.
 */
package com.dratetia.mall.ui.punctuation

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.punctuation.ExplorationRecordBean
import com.dratetia.mall.databinding.ActivityPunctuationRecordListBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.punctuation.adapter.PunctuationRecordListAdapter
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationRecordListActivity : BaseActivity<ActivityPunctuationRecordListBinding>(), OnLoadMoreListener {
    private val navManager by lazy { AppNavManager() }

    @ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(PunctuationViewModel::class.java) }

    /**
     * Passed by reference to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    val records = mutableListOf<ExplorationRecordBean>()
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only when a response reports
     * another page, and it also decides how a failure is shown.
     */
    var page = 1
    private val adapter: PunctuationRecordListAdapter by lazy { PunctuationRecordListAdapter(this, records, viewModel) }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.setBackClick { onBackPressed() }
            titleBar.setTitle(getString(R.string.punctuation_record_list_title))
            setupStateSwitcher()
            setupList()
            includeFragment.rvList.addItemDecoration(LinearItemDecoration.Builder(this@PunctuationRecordListActivity)
                .setOrientation(1)
                .setDividerHeight(AutoSizeUtils.pt2px(this@PunctuationRecordListActivity, 1f))
                .build())
            includeFragment.refreshLayout.setOnRefreshListenerCustom { refreshRecords() }
            adapter.addHeaderView(SpaceView(this@PunctuationRecordListActivity))
            adapter.loadMoreModule.setOnLoadMoreListener(this@PunctuationRecordListActivity)
            btnSubmit.typeface = typefaceAlimamaShuHeiTi(this@PunctuationRecordListActivity)
            btnSubmit.text = getString(R.string.punctuation_record_list_submit, "0")
            btnSubmit.setOnClickListener {
                SingleClick.click {
                    submit()
                }
            }
            // Observers are registered before the first request so its result is not missed. The
            // initial load is a refresh, which also fetches the count.
            bindData()
            loadRecords(true, true)
        }
    }


    private fun bindData() {
        viewModel.explorationRecordPage.observe(this) {
            // A first-page result replaces the list and later pages append to it. Example: page 1
            // with 20 items and hasNextPage sets page to 2, and a page 2 with 5 items and no next
            // page ends load-more and leaves page at 2.
            if (it.page == 1) {
                records.clear()
            }
            records.addAll(it.list)
            if (records.isEmpty()) mViewBinding.includeFragment.pageStateSwitcher.showEmptyView() else mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.punctuationCount.observe(this) {
            mViewBinding.btnSubmit.text = getString(R.string.punctuation_record_list_submit, it.toString())
        }
    }

    private fun setupList() {
        mViewBinding.includeFragment.rvList.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            PunctuationDetailActivity.start(this, records[position].punId)
        }
    }

    private fun setupStateSwitcher() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(17)
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            loadRecords(true, true)
        }
    }

    private fun loadRecords(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        // Only an explicit true resets paging. onLoadMore passes nothing, so it requests the
        // current page.
        if (isRefresh == true) {
            page = 1
            // 刷新标点数量
            viewModel.loadPunctuationCount()
        }
        viewModel.loadExplorationRecords(page, Keys.PAGE_SIZE, isShowPageLoading)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // A failure on the first page replaces the screen with the retry error view. On
                // later pages the loaded items stay and load-more is marked failed.
                if (page == 1) mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView() else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (records.isEmpty()) mViewBinding.includeFragment.pageStateSwitcher.showEmptyView() else mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    private fun refreshRecords() {
        loadRecords(false, true)
    }

    private fun submit() {
        // The URL arrives later in the callback and is then passed to the navigation manager.
        viewModel.fetchExplorationRedirectUrl { url ->
            navManager.nav(this, url)
        }
    }

    override fun onLoadMore() {
        loadRecords(false)
    }

}
