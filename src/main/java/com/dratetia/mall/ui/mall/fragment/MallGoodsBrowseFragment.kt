/*
 * Shows the user's goods browse history as a paged list, with pull-to-refresh, load-more at the
 * list footer and deletion of single rows. loadData asks the view model for the current page, and
 * results come back through the historyPage observer. On page 1 the observer replaces goodsList,
 * otherwise it appends to it, and then it advances page and sets the footer state. goodsList is
 * passed to the adapter, and each change to it is followed by notifyDataSetChanged.
 * onPageLoadingStateChanged switches the full-page loading, error and empty views from the current
 * page and goodsList.
 */
package com.dratetia.mall.ui.mall.fragment

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.adapter.MallGoodsBrowseAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

/**
 * @Description: 商品浏览记录
 */
class MallGoodsBrowseFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val viewModel: MallNewViewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }
    private val goodsList = mutableListOf<MallGoodsHistoryBean>()
    /**
     * The next page to request. It is reset to 1 on refresh and moves to it.page + 1 only when the
     * server reports another page.
     */
    private var page = 1
    companion object{
        fun newInstance() : MallGoodsBrowseFragment{
            return MallGoodsBrowseFragment()
        }
    }
    /**
     * Built on first use in initView. cancelClick passes a row position that deleteBrowseLog reads
     * from goodsList.
     */
    private val adapter: MallGoodsBrowseAdapter by lazy {
        MallGoodsBrowseAdapter(goodsFavoriteList = goodsList, cancelClick = {
            deleteBrowseLog(it)
        })
    }
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            rvList.adapter = adapter
            refreshLayout.setOnRefreshListenerCustom { onRefreshRequested() }
            adapter.loadMoreModule.setOnLoadMoreListener(this@MallGoodsBrowseFragment)
            initStateView()
        }
        viewModel.apply {
            historyPage.observe(this@MallGoodsBrowseFragment){
                // A failed request posts null: the rows shown stay, and a failed next page can be
                // asked for again from the footer.
                if (it == null) {
                    mViewBinding.refreshLayout.isRefreshing = false
                    if (page > 1) adapter.loadMoreModule.loadMoreFail()
                    return@observe
                }
                // For example, page 1 with 10 items clears the list and leaves 10 rows, and page 2
                // with 10 more appends them to give 20.
                if(it.page == 1){
                    goodsList.clear()
                }
                goodsList.addAll(it.list)
                if(goodsList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
                mViewBinding.refreshLayout.isRefreshing = false
                // For example, a reply for page 2 with hasNextPage moves page to 3 for the next
                // onLoadMore. Without a next page, the footer shows its end state and page keeps
                // its value.
                if(it.hasNextPage){
                    page = it.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                }else{
                    adapter.loadMoreModule.loadMoreEnd()
                }
                adapter.notifyDataSetChanged()
            }
        }
        loadData(isShowPageLoading = true, isRefresh = true)
    }

    private fun initStateView() {
        mViewBinding.apply {
            pageStateSwitcher.setEmpty(text = getString(R.string.mall_goods_favorite_empty),
                textRefresh = getString(R.string.mall_goods_goto_mall),
                isEnableEmptyRetry = true,emptyRetryClickListener = {
                    openMallMainActivity(it)
                }, gravity = Gravity.CENTER)
            pageStateSwitcher.setOnRetryClickListener {
                onRetryClick(it)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // page is still 1 when the first page fails, so the full error view replaces the
                // list. On later pages the rows already shown stay visible.
                if(page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if(goodsList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * isShowPageLoading is unwrapped with !!, so a caller must not pass null for it.
     */
    fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if(isRefresh == true){
            page = 1
        }
        viewModel.loadGoodsHistory(page, Keys.PAGE_SIZE, isShowPageLoading!!)
    }

    private fun deleteBrowseLog(position: Int) {
        val bean = goodsList[position]
        // The row is removed only after the server confirms the delete, and its current index in
        // goodsList is looked up again at that time.
        viewModel.deleteGoodsHistory(bean.prodBrowseLogId) {
            val index = goodsList.indexOfFirst { item -> item === bean }
            if (index >= 0) {
                removeItem(index)
            }
        }
    }

    private fun removeItem(position: Int) {
        goodsList.removeAt(position)
        adapter.notifyDataSetChanged()
        // Deleting the last shown row resets page and reloads page 1 with the loading view. That
        // either fetches rows that were not yet loaded or shows the empty view.
        if(goodsList.isEmpty()){
            page = 1
            loadData(isShowPageLoading = true,isRefresh = true)
        }
    }

    /**
     * Called from the footer after the observer has already advanced page, so it asks for the
     * following page without a refresh.
     */
    override fun onLoadMore() {
        loadData()
    }
    /**
     * Reloads page 1 without the full-page loading view, so the pull-to-refresh spinner is the
     * only indicator.
     */
    fun refreshData(){
        loadData(isRefresh = true)
    }
    private fun openMallMainActivity(view: View) {
        context?.let{
            MallMainActivity.start(it)
        }
    }

    /**
     * The retry button on the error view reloads from page 1 and shows the full-page loading view.
     */
    private fun onRetryClick(view: View) {
        loadData(isShowPageLoading = true, isRefresh = true)
    }

    private fun onRefreshRequested() {
        refreshData();
    }
}
