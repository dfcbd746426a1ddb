/*
 * Lists the user's punctuation entries with pull-to-refresh and load-more paging, and links to the
 * income detail screen and a rules dialog. loadData asks PunctuationViewModel for a page. The
 * searchPunctuationPage observer clears items on page 1, appends the results, advances page and
 * updates the load-more state. onPageLoadingStateChanged switches between the loading, error,
 * empty and content views. The items list is shared with the adapter, so every change to it is
 * followed by notifyDataSetChanged.
 */
package com.dratetia.mall.ui.income

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.punctuation.PunctuationDetailBean
import com.dratetia.mall.databinding.ActivityIncomeBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.income.adapter.IncomeListAdapter
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.ui.dialog.income.IncomeInfoDialog
import me.jessyan.autosize.utils.AutoSizeUtils

class IncomeActivity : BaseActivity<ActivityIncomeBinding>(), OnLoadMoreListener {
    @get:ViewModel
    val viewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    /**
     * Backing list shared by reference with IncomeListAdapter; it is changed only in the observer.
     */
    val items: MutableList<PunctuationDetailBean> = ArrayList()
    /**
     * Next page to request. It is reset to 1 on refresh and set to the returned page + 1 only when
     * more pages exist.
     */
    var page = 1

    /**
     * Kept so that a rules dialog that is already showing is shown again instead of being created
     * anew.
     */
    private var ruleDialog: IncomeInfoDialog? = null

    private val adapter by lazy { IncomeListAdapter(this, items, viewModel) }

    override fun initView() {
        super.initView()
        mViewBinding.title.setBackClick {
            onBackPressed()
        }
        mViewBinding.title.transparentBg()
        mViewBinding.title.setTitle(getString(R.string.income_title))

        mViewBinding.llInfo.setOnClickListener {
            SingleClick.click {
                showRules()
            }
        }

        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                openIncomeDetail()
            }
        }

        initPageState()
        setupList()

        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 12f)).build()
        )

        mViewBinding.includeFragment.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        mViewBinding.includeFragment.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListener {
            reload()
        }

        adapter.loadMoreModule.setOnLoadMoreListener(this)

        observeData()

        // The first load shows the full-page loading view and starts from page 1.
        loadData(true, true)
    }

    fun setupList() {
        mViewBinding.includeFragment.rvList.adapter = adapter

        // Rows whose entry has a null id do nothing when tapped.
        adapter.setOnItemClickListener { adapter, view, position ->
            items[position].id?.let {
                PunctuationDetailActivity.start(this, it, items[position].userId)
            }
        }
    }

    fun initPageState() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(17)

        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    /**
     * A null or false isRefresh keeps the current page, which is how load-more requests the next
     * one.
     */
    fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            page = 1
        }

        viewModel.loadPunctuationList(pageNum = page, pageSize = Keys.PAGE_SIZE, showLoading = isShowPageLoading)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // page stays 1 until a first page succeeds with more pages, so a failure here
                // means nothing has loaded and the error view replaces the list. A later failure
                // keeps the content and only marks load-more as failed.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (items.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            else -> {
            }
        }
    }

    fun observeData() {
        // A page-1 result replaces the list (refresh or first load), and any other page is
        // appended.
        viewModel.searchPunctuationPage.observe(this) {
            if (it.page == 1) {
                items.clear()
            }
            items.addAll(it.list)
            if (items.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }

            mViewBinding.includeFragment.refreshLayout.isRefreshing = false

            // Without a next page, loadMoreEnd stops further onLoadMore calls; page is left as it
            // is.
            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Loads the page set by the last result, without the full-page loading view.
     */
    override fun onLoadMore() {
        loadData(false, false)
    }


    private fun showRules() {
        viewModel.loadTextById("PUN_EARNING_RULE") {
            if (!TextUtils.isEmpty(it)) {
                // A new dialog with the fetched text is built unless one is currently showing, in
                // which case show is simply called again on it.
                if (ruleDialog == null || ruleDialog?.isShowing == false) {
                    ruleDialog = IncomeInfoDialog(
                        this,
                        "收益规则",
                        it,
                        AutoSizeUtils.pt2px(this, 271f)
                    )
                }
                ruleDialog?.show()
            }
        }
    }

    /**
     * Pull-to-refresh relies on the swipe spinner, so the page loading view is not shown; page
     * resets to 1.
     */
    fun reload() {
        loadData(false, true)
    }

    private fun openIncomeDetail() {
        this.goto(IncomeDetailActivity::class.java)
    }
}
