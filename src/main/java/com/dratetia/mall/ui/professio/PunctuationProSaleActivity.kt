/*
 * Shows a paged list of sale records with pull-to-refresh, load-more and a detail dialog. Requests
 * go through requestData to the view model, with the page to fetch kept in page. The solePage
 * observer replaces or extends dataList and updates the adapter's load-more state, while the
 * saleDetail observer opens the dialog. Loading-state callbacks from the base class switch between
 * the loading, empty, content and network-error views.
 */
package com.dratetia.mall.ui.professio

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.professio.PunctuationProSoleBean
import com.dratetia.mall.databinding.ActivityPunctuationProMyBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.professio.adapter.PunctuationProSaleAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import app.dialog.punctuation.PunctuationProSaleDialog
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProSaleActivity : BaseActivity<ActivityPunctuationProMyBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this)[PunctuationProViewModel::class.java]
    }
    /**
     * The adapter is built on this same list, so changes made here appear after
     * notifyDataSetChanged.
     */
    private val dataList = mutableListOf<PunctuationProSoleBean>()
    private var dialog: PunctuationProSaleDialog? = null
    /**
     * The page the next request asks for: it is reset to 1 on refresh and only moves forward when
     * a result reports a next page.
     */
    private var page: Int = 1
    private val adapter: PunctuationProSaleAdapter by lazy {
        // Tapping an item passes its code to searchKeyword, which loads the detail that the
        // saleDetail observer shows in a dialog.
        PunctuationProSaleAdapter(this, dataList) {
            searchKeyword(it)
        }
    }

    private fun bindData() {
        viewModel.solePage.observe(this) {
            // Page 1 means a fresh load, so old rows are dropped and later pages are appended. For
            // example, after pages 1 and 2 of 20 rows each, a refresh leaves only the new 20 rows.
            if (it.page == 1) {
                dataList.clear()
            }
            dataList.addAll(it.list)
            if (dataList.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // If page 3 arrives with hasNextPage, page becomes 4, so the next onLoadMore asks for
            // page 4. Otherwise load-more shows its end state.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }

        viewModel.saleDetail.observe(this) {
            // A detail result that arrives while a dialog is already open is dropped, so dialogs
            // do not stack.
            if (dialog?.isShowing == true) {
                return@observe
            }
            dialog = PunctuationProSaleDialog(this, it)
            dialog?.show()
        }
    }

    private fun bindAdapter() {
        mViewBinding.includeFragment.rvList.adapter = adapter
    }

    private fun setupStatusView() {
        val switcher = mViewBinding.includeFragment.pageStateSwitcher
        switcher.setEmpty(Gravity.CENTER)
        switcher.setOnRetryClickListener { view: View ->
            onRetryClick(view)
        }
    }

    private fun onRetryClick(view: View) {
        requestData(true, true)
    }

    private fun onRefreshAction() {
        refreshData()
    }

    /**
     * Only refresh == true resets page. A null or false value keeps the current page, which is
     * what load-more relies on.
     */
    private fun requestData(showLoading: Boolean, refresh: Boolean? = false) {
        if (refresh == true) {
            page = 1
        }
        viewModel.loadSolePage(page, Keys.PAGE_SIZE, showLoading)
    }

    private fun searchKeyword(code: String?) {
        viewModel.loadSaleDetail(code)
    }

    private fun refreshData() {
        // A pull-to-refresh reloads from page 1 without the loading view, so the list stays
        // visible while it runs.
        requestData(false, true)
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(this@PunctuationProSaleActivity.getString(R.string.pun_road_sale))
        mViewBinding.titleBar.setBackClick { finish() }
        setupStatusView()
        bindAdapter()
        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this@PunctuationProSaleActivity)
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(this@PunctuationProSaleActivity, 12f))
                .isShowLastDivider(false)
                .build()
        )

        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom { this@PunctuationProSaleActivity.onRefreshAction() }
        adapter.addHeaderView(SpaceView(this@PunctuationProSaleActivity))
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        // The observers are bound before the first request, which loads page 1 with the loading
        // view shown.
        bindData()
        requestData(true, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (dataList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }

            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // When page 1 fails there is no list to fall back to, so the retry-able error view
                // appears. When a later page fails, the list stays and load-more is marked failed
                // so it can be retried.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            else -> {}
        }
    }

    override fun onLoadMore() {
        // This asks for the stored page without resetting it, so it fetches the page after the
        // last one received.
        requestData(false)
    }
}
