/*
 * Shows a paged list of earning-log entries with a summary of withdrawable and total income, and
 * lets the user submit a withdrawal through a dialog. Resuming the screen, the retry button and
 * pull-to-refresh all reset to page 1 and also reload the summary, while load-more requests the
 * page stored in `page`. The view model's earningLogPage and earningLogSummary observers fill the
 * shared incomeList and summary, and page-loading callbacks switch between loading, error, empty
 * and content views. A withdrawal draft is read from and saved back to the view model around each
 * submission, and a successful submit zeroes the withdrawable amount locally and then reloads
 * everything.
 */
package com.dratetia.mall.ui.income

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.punctuation.PunEarningLogBean
import com.dratetia.mall.bean.punctuation.PunEarningLogSummaryBean
import com.dratetia.mall.bean.punctuation.WithdrawCashBean
import com.dratetia.mall.databinding.ActivityIncomeDetailBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.dialog.income.IncomeDialog
import com.dratetia.mall.ui.income.adapter.IncomeDetailAdapter
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class IncomeDetailActivity : BaseActivity<ActivityIncomeDetailBinding>(), OnLoadMoreListener {

    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(PunctuationViewModel::class.java) }
    /**
     * Backing list shared with the adapter; it is cleared only when a page-1 result arrives and is
     * appended to otherwise.
     */
    val incomeList = mutableListOf<PunEarningLogBean>()

    /**
     * Next page to request: set to 1 on refresh, and to the received page plus one when more pages
     * exist, so a page-2 result with hasNextPage sets it to 3.
     */
    var page = 1


    private var summary:PunEarningLogSummaryBean? = null
    private var incomeDialog: IncomeDialog?=null

    private val adapter by lazy {
        IncomeDetailAdapter(this, incomeList)
    }

    /**
     * Withdrawal being edited; it is replaced by any stored draft when the dialog opens and reset
     * to a fresh bean after a successful submit.
     */
    private var withdrawCash = WithdrawCashBean()


    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.setBackClick { onBackPressed() }
            titleBar.setTitle(getString(R.string.income_detail_title))
            initEmptyState()
            initRecyclerView()

            includeFragment.rvList.addItemDecoration(
                LinearItemDecoration.Builder(this@IncomeDetailActivity)
                    .setOrientation(RecyclerView.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@IncomeDetailActivity, 12f)).build()
            )
            //刷新监听
            includeFragment.refreshLayout.setOnRefreshListenerCustom { refreshData() }
            //加载监听
            adapter.loadMoreModule.setOnLoadMoreListener(this@IncomeDetailActivity)
            //提交按钮点击
            mViewBinding.btnSubmit.setOnClickListener {
                SingleClick.click { showWithdrawDialog() }
            }


            //查看详情
            adapter.setOnItemClickListener { _, _, position ->
                val withdrawCash = incomeList[position].withdrawCash
                // Only status 1 opens the preview; other statuses and a null withdrawCash do
                // nothing. A null screenshot becomes an empty string, so the array always holds
                // one image, opened at index 0.
                when(withdrawCash?.status){
                    //已上传截图
                    1->{
                        val ss = arrayOf(withdrawCash.screenshot ?: "")
                        BigImagePreviewActivity.start(activity, 0,ss)
                    }
                }
            }
        }
        bindData()

    }

    private fun bindData() {
        viewModel.apply {
            //列表
            earningLogPage.observe(this@IncomeDetailActivity) {
                // A page-1 result replaces the list, so a refresh does not duplicate rows; later
                // pages append.
                if (it.page == 1) {
                    incomeList.clear()
                }
                incomeList.addAll(it.list)
                if (incomeList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // The next page comes from the response's own page number. Without a next page,
                // the load-more footer is put in its end state.
                if (it.hasNextPage) {
                    page = it.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // A whole-list notify is used because the list may have been cleared and refilled
                // in one step.
                adapter.notifyDataSetChanged()
            }

            //收益概要
            earningLogSummary.observe(this@IncomeDetailActivity) {
                summary = it
                updateIncomeSummary()
            }

        }

    }

    //列表
    private fun initRecyclerView() {
        mViewBinding.includeFragment.rvList.adapter = adapter
    }

    // 初始化 空数据
    private fun initEmptyState() {
        mViewBinding.includeFragment.pageStateSwitcher.run {
            setEmpty(Gravity.CENTER)
            setOnRetryClickListener {
                loadData(true,true)
            }
        }
    }

    private fun loadData(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        // isRefresh is nullable and defaults to false; only an explicit true resets the page and
        // reloads the summary.
        if (isRefresh == true){
            page = 1
            resetData()
        }
        viewModel.loadEarningLog(pageNum = page, pageSize = Keys.PAGE_SIZE, showLoading = isShowPageLoading)
    }

    // 页面加载状态变化回调
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }

            // 失败
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // A failure on page 1 shows the network error view, whose retry reloads from page
                // 1. A failure on a later page keeps the existing rows and marks load-more as
                // failed.
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            // 加载成功
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (incomeList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning from the image preview refetches page 1 and
        // the summary with the full-page loading view.
        loadData(true,true)
    }

    //提现
    private fun showWithdrawDialog() {
        //取草稿
        viewModel.loadWithdrawDraft()?.let {
            withdrawCash = it
        }
        withdrawCash.amount = summary?.canWithdrawAmount
        //显示提现弹窗
        incomeDialog=  IncomeDialog(this,withdrawCash) {
            //保存草稿
            withdrawCash = it
            // The draft is saved before submitting, so after a failed submit it is still there
            // when the dialog opens again.
            viewModel.saveWithdrawDraft(withdrawCash)
            //提交提现申请
            mViewBinding.btnSubmit.disable()
            viewModel.submitWithdraw(it) {
                incomeDialog = null //释放弹窗
                mViewBinding.btnSubmit.enable()
                // On success the draft is discarded and the withdrawable amount is set to 0.0
                // locally until the reload returns the server value.
                if (it){
                    withdrawCash = WithdrawCashBean()
                    summary?.canWithdrawAmount = 0.0
                    updateIncomeSummary()
                    //刷新 收益记录
                    loadData(true,true)
                }
            }
            }

        incomeDialog?.show()
    }

    //更新我的收益
    private fun updateIncomeSummary() {
        mViewBinding.run {
            // With no summary, the Int fallback 0 prints "0". Otherwise the Double's text, such as
            // "0.0" after a successful withdrawal, goes through removeTrailingZeros and then gets
            // the currency string as a prefix.
            tvMyIncome.text = resources.getString(R.string.app_money)+ (summary?.canWithdrawAmount ?: 0).toString().removeTrailingZeros()
            tvTotalIncome.text = resources.getString(R.string.app_money)+ (summary?.totalAmount ?: 0).toString().removeTrailingZeros()
        }
    }

    /**
     * Only the summary is reloaded here; the list is replaced when the page-1 result arrives.
     */
    private fun resetData() {
        //更新收益概要
        viewModel.loadEarningSummary()
    }

    override fun onLoadMore() {
        // Load-more does not reset the list and skips the full-page loading view. It requests the
        // page advanced by the last result.
        loadData(false)
    }

    private fun refreshData() {
        // Pull-to-refresh resets to page 1 without the full-page loading view, since the refresh
        // indicator is already showing.
        loadData(false,true)
    }


}
