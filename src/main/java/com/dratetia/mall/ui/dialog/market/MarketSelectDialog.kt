/*
 * Shows a bottom dialog for picking several market categories from two paged lists. The left list
 * pages through categories. Tapping one, or the first page arriving, reloads the right list
 * through the same viewModel.fetchCategories call, passing the selected left id. The chosen ids
 * live in rightAdapter.selectedCategoryIds: they are seeded from selectedCategoryIds, toggled by
 * taps on right items, cleared by cancel and passed to onConfirm on submit. Each list keeps its
 * own page counter, backing list and page-state switcher, and a page-1 reply replaces that list
 * while later pages append to it.
 */
package com.dratetia.mall.ui.dialog.market

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.bean.market.MarketCategoryBean
import com.dratetia.mall.databinding.DialogMarketSelectBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.market.adapter.MarketSelectLeftAdapter
import com.dratetia.mall.ui.market.adapter.MarketSelectRightAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.GridItemDecoration
import log.Logger
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class MarketSelectDialog(
    val activity: Activity,
    val viewModel: MarketViewModel,
    val supportFragmentManager: FragmentManager,
    val selectedCategoryIds: List<Int>? = null,
    val onConfirm: ((categoryIds: List<Int>) -> Unit)? = null,
) : ViewBindingDialog<DialogMarketSelectBinding>(activity, style = R.style.Dialog_Bottom),
    OnLoadMoreListener {
    init {
        // This runs in init, so the global density is adapted before onCreate builds the window
        // and converts the pt sizes used below.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    //左侧分类
    private val leftCategories = mutableListOf<MarketCategoryBean>()
    /**
     * The adapter is built on leftCategories itself, so the list is changed in place and then
     * followed by notifyDataSetChanged.
     */
    private val leftAdapter by lazy { MarketSelectLeftAdapter(leftCategories) }

    /**
     * This is the next left page to request. It goes back to 1 on refresh and moves to data.page +
     * 1 only when the reply reports hasNextPage.
     */
    private var leftPage = 1
    private val rightItems = mutableListOf<MarketCategoryBean>()
    /**
     * This is the next right page to request, kept the same way as leftPage but reset whenever a
     * different left category is loaded.
     */
    private var rightPage = 1
    private val rightAdapter by lazy { MarketSelectRightAdapter(rightItems) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(height = AutoSizeUtils.pt2px(context, 505f))

        //初始化外部传递的参数
        selectedCategoryIds?.let {
            // An empty or null list leaves the adapter's selection as it is, while a non-empty one
            // replaces it.
            if (it.isNotEmpty()) {
                rightAdapter.selectedCategoryIds.clear()
                rightAdapter.selectedCategoryIds.addAll(it)
            }
        }

        mViewBinding.run {
            btnCancel.setOnClickListener {
                // Cancel only clears the selection and redraws the list; the dialog stays open.
                rightAdapter.selectedCategoryIds.clear()
                rightAdapter.notifyDataSetChanged()
            }
            btnSubmit.setOnClickListener {
                // Submit hands the current selection to onConfirm and then closes the dialog.
                // Without onConfirm it just closes.
                onConfirm?.invoke(rightAdapter.selectedCategoryIds)
                dismiss()
            }
        }

        initLeftPanel()
        initRightPanel()
        loadLeftCategories(true)
    }

    private fun initLeftPanel() {
        mViewBinding.run {
            leftAdapter.setOnItemClickListener { _, _, position ->
                leftAdapter.selectedCategoryId = leftCategories[position].categoryId
                leftAdapter.notifyDataSetChanged()
                // Picking a left category reloads the right list from page 1 with the loading view
                // shown.
                loadRightItems(true, true)
            }
            rvLeft.adapter = leftAdapter
            // The dialog itself is the left list's load-more listener, so onLoadMore fetches the
            // next left page without the loading view.
            leftAdapter.loadMoreModule.setOnLoadMoreListener(this@MarketSelectDialog)
            mViewBinding.pageStateSwitcherLeft.setEmpty(Gravity.CENTER)
            mViewBinding.pageStateSwitcherLeft.setOnRetryClickListener {
                loadLeftCategories(true, true)
            }
        }
    }

    private fun initRightPanel() {
        mViewBinding.includeFragment.run {
            rvList.layoutManager = GridLayoutManager(context, 3)
            rvList.addItemDecoration(
                GridItemDecoration.Builder(activity)
                    .horSize(AutoSizeUtils.pt2px(activity, 12f))
                    .verSize(AutoSizeUtils.pt2px(activity, 12f))
                    .build()
            )

            rightAdapter.setOnItemClickListener { _, _, position ->
                val item = rightItems[position]
                // A tap toggles the id. For example, with [4, 7] selected, tapping item 7 gives
                // [4], and tapping item 9 then gives [4, 9]. Items whose categoryId is null are
                // never added.
                val index =
                    rightAdapter.selectedCategoryIds.indexOfFirst { it == item.categoryId }
                if (index > -1) {
                    rightAdapter.selectedCategoryIds.removeAt(index)
                } else {
                    item.categoryId?.let { rightAdapter.selectedCategoryIds.add(it) }
                }
                Logger.d("==============${rightAdapter.selectedCategoryIds}============")
                rightAdapter.notifyDataSetChanged()
            }

            rvList.adapter = rightAdapter

            pageStateSwitcher.setEmpty(Gravity.CENTER)
            pageStateSwitcher.setOnRetryClickListener {
                loadRightItems(true, true)
            }

            // Load-more passes no refresh flag, so paging continues from the rightPage set by the
            // last reply.
            rightAdapter.loadMoreModule.setOnLoadMoreListener { loadRightItems(false, false) }

            // Pull-to-refresh reloads page 1 without the loading view. The spinner is turned off
            // when the reply arrives.
            refreshLayout.setOnRefreshListenerCustom {
                loadRightItems(false, true)
            }
        }
    }

    override fun onLoadMore() {
        loadLeftCategories(false)
    }

    /**
     * 加载左侧分类列表
     */
    private fun loadLeftCategories(
        showProgress: Boolean,
        isRefresh: Boolean? = false,
    ) {
        // isRefresh is nullable, and only an explicit true resets the page.
        if (isRefresh == true) {
            leftPage = 1
        }
        if (showProgress) {
            mViewBinding.run {
                pageStateSwitcherLeft.showLoadingView()
            }
        }
        viewModel.run {

            fetchCategories(leftPage, Keys.PAGE_SIZE) { data ->
                try {
                    if (data == null) {
                        // A failed first page shows the error view with its retry action. A failed
                        // later page marks load-more as failed instead, so the loaded items stay
                        // visible.
                        if (leftPage == 1) mViewBinding.run {
                            mViewBinding.pageStateSwitcherLeft.showNetworkErrorView()
                        } else leftAdapter.loadMoreModule.loadMoreFail()
                        return@fetchCategories
                    }
                    mViewBinding.run {
                        pageStateSwitcherLeft.showContentView()
                    }
                    // The page number comes from the reply, so a page-1 reply replaces the list
                    // and any later page appends.
                    if (data.page == 1) {
                        leftCategories.clear()
                    }
                    val items = data.list
                    leftCategories.addAll(items)
                    leftAdapter.notifyDataSetChanged()
                    // For example, a reply for page 2 with hasNextPage sets leftPage to 3. Without
                    // a next page, load-more is ended instead.
                    if (data.hasNextPage) {
                        leftPage = data.page + 1
                        leftAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        leftAdapter.loadMoreModule.loadMoreEnd()
                    }

                    if (leftCategories.isEmpty()) {
                        mViewBinding.pageStateSwitcherLeft.showEmptyView()
                    } else {
                        // A first page also selects the first left category and loads its right
                        // list. That is how opening the dialog fills both lists, and a left
                        // refresh moves the selection back to the first category.
                        if (data.page == 1) {
                            leftAdapter.selectedCategoryId = leftCategories[0].categoryId
                            loadRightItems(true, true)
                        }
                        mViewBinding.pageStateSwitcherLeft.showContentView()
                    }
                } catch (e: Exception) {
                    // Exceptions in the reply are only logged, so the lists keep whatever state
                    // they reached.
                    Logger.d(e.message)
                }
            }
        }
    }

    /**
     * 加载右侧列表
     */
    private fun loadRightItems(
        showProgress: Boolean,
        isRefresh: Boolean? = false,
    ) {
        if (isRefresh == true) {
            rightPage = 1
        }
        if (showProgress) {
            mViewBinding.includeFragment.run {
                pageStateSwitcher.showLoadingView()
            }
        }
        // The category id is captured when the request starts so the reply can be checked against
        // the selection at the time it arrives.
        val requestedCategoryId = leftAdapter.selectedCategoryId
        // Right pages are requested 20 at a time for the captured left category.
        viewModel.fetchCategories(
            rightPage,
            20,
            requestedCategoryId
        ) { data ->
            // A reply for a left category that is no longer selected is dropped.
            if (requestedCategoryId != leftAdapter.selectedCategoryId) return@fetchCategories
            // The refresh spinner stops for every reply that passes the check above, including
            // failed ones.
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            try {

                if (data == null) {
                    // This works like the left list: the error view appears on a failed first
                    // page, and load-more failure on a failed later page.
                    if (rightPage == 1) mViewBinding.includeFragment.run {
                        pageStateSwitcher.showNetworkErrorView()
                    } else rightAdapter.loadMoreModule.loadMoreFail()
                    return@fetchCategories
                }
                mViewBinding.includeFragment.run {
                    pageStateSwitcher.showContentView()
                }
                if (data.page == 1) {
                    rightItems.clear()
                }
                Logger.d("loadRight===================${data.page}")
                rightItems.addAll(data.list)
                rightAdapter.notifyDataSetChanged()
                Logger.d("loadRight============${rightItems.size}")
                if (data.hasNextPage) {
                    // For example, a reply for page 1 with hasNextPage sets rightPage to 2 for the
                    // next load-more.
                    rightPage = data.page + 1
                    rightAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    rightAdapter.loadMoreModule.loadMoreEnd()
                }
                // The empty view appears only when the combined list has no items after this page
                // is added.
                if (rightItems.isEmpty()) {
                    mViewBinding.includeFragment.run {
                        pageStateSwitcher.showEmptyView()
                    }
                } else {
                    mViewBinding.includeFragment.run {
                        pageStateSwitcher.showContentView()
                    }
                }
            } catch (e: Exception) {
                Logger.d(e.message)
            }
        }
    }
}
