/*
 * Shows a bottom dialog with a paged list of upload records for one activity id, fetched through
 * the view model's callback. The dialog and its adapter share shareList: each loadData response
 * fills the list in place and then tells the adapter to redraw. The page field tracks the next
 * page to request. Refresh, retry and loadFirstPage reset it to 1, while load-more reuses the
 * value left by the last response.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.view.Gravity

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.prize.PrizeActivityUploadBean
import com.dratetia.mall.databinding.DialogTreasureHuntShareListBinding
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.prize.adapter.MallTreasureHuntShareHistoryAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class MallTreasureHuntShareListDialog(val activity: Activity,
                                      var activityId: Int?,
                                      val viewModel: MallPrizeActivityViewModel? = null)
    : ViewBindingDialog<DialogTreasureHuntShareListBinding>(activity, R.style.Dialog_Bottom),
        OnLoadMoreListener {

    /**
     * Passed to the adapter when the adapter is first created, and mutated in place by loadData.
     */
    private var shareList: MutableList<PrizeActivityUploadBean> = mutableListOf()

    private val adapter by lazy {
        MallTreasureHuntShareHistoryAdapter(activity, shareList)
    }

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Next page to request; only retry, refresh and loadFirstPage reset it to 1, and only a
     * response reporting a next page advances it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the dialog height to 597 pt, converted to pixels for this activity.
        setWindow(height = AutoSizeUtils.pt2px(activity, 597f))
        mViewBinding.apply {
            //设置布局切换器
            setupStatusView()
            pageStateSwitcher.showContentView()

            rvList.adapter = adapter
            rvList.itemAnimator = null
            rvList.addItemDecoration(LinearItemDecoration.Builder(activity).setDividerHeight(AutoSizeUtils.pt2px(activity, 0.5f)).setDividerColor(R.color.windowBackground).isShowLastDivider(false).build())

            //设置刷新、加载更多
            refreshLayout.setOnRefreshListenerCustom {
                refreshFirstPage()
            }
            // The dialog itself handles load-more, which calls loadData without resetting page.
            adapter.loadMoreModule.setOnLoadMoreListener(this@MallTreasureHuntShareListDialog)

            loadData(true)
        }
    }

    /**
     * 设置布局切换
     */
    private fun setupStatusView() {
        mViewBinding.pageStateSwitcher.setEmpty(Gravity.CENTER, activity.getString(R.string.punctuation_conment_empty))
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadData(true)
        }
    }

    /**
     * 获取列表数据
     */
    private fun loadData(firstLoad: Boolean) {
        // If viewModel is null, nothing is requested and the list, refresh spinner and page state
        // stay unchanged.
        viewModel?.loadUploadPageWithCallback(page, Keys.PAGE_SIZE, activityId, firstLoad) { pageData ->
            if (pageData.page == 1) {
                shareList.clear()
            }
            pageData.list?.let {
                shareList.addAll(it)
            }
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false

            // For example, a response for page 2 with a next page sets page to 3 for the next
            // onLoadMore; otherwise load-more is ended and page keeps its value.
            if (pageData.hasNextPage) {
                page = pageData.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            if (shareList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * 加载第一页数据
     */
    fun loadFirstPage() {
        // Differs from refreshFirstPage only in the firstLoad flag it forwards to the view model.
        page = 1
        loadData(true)
    }

    /**
     * 刷新第一页数据
     */
    fun refreshFirstPage() {
        page = 1
        loadData(false)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        loadData(false)
    }
}
