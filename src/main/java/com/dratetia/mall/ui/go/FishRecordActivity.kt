/*
 * Shows a paged list of MyGoRecordBean rows fetched by GoViewModel.loadMyGoRecordPage. initView
 * wires the list, pull-to-refresh and load-more, then requests the first page. Refresh and retry
 * reset page to 1, while load-more reuses the current page. Each response merges into records,
 * moves page forward only while more pages remain, and switches between the empty and content
 * views. onPageLoadingStateChanged handles the loading, success and failure views.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.MyGoRecordBean
import com.dratetia.mall.databinding.ActivityFishRecordBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.FishRecordAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

@Suppress("DEPRECATION")
class FishRecordActivity : BaseActivity<ActivityFishRecordBinding>(), OnLoadMoreListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FishRecordActivity::class.java))
        }
    }

    @ViewModel
    val viewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    /**
     * Holds every row loaded so far across pages, and the adapter is built from it; load clears it
     * only when a response reports page 1.
     */
    val records = mutableListOf<MyGoRecordBean>()
    /**
     * Page number the next load will request; it starts at 1 and moves forward only after a
     * response with hasNextPage.
     */
    var page = 1
    private val adapter by lazy { FishRecordAdapter(this, records) }


    private fun setupRecyclerView() {
        mViewBinding.includeFragment.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ -> }
    }

    private fun setupStateSwitcher() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        // Retry from the error or empty view starts again from page 1 with the full-page loading
        // indicator.
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener { load(true, true) }
    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.fish_record_title)
        mViewBinding.titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))

        mViewBinding.includeFragment.rvList.setBackgroundColor(resources.getColor(R.color.white))
        mViewBinding.includeFragment.rvList.addItemDecoration(LinearItemDecoration.Builder(this).setDividerColor(R.color.windowBackground).setDividerHeight(AutoSizeUtils.pt2px(this, 1f)).build())
        mViewBinding.includeFragment.pageStateSwitcher.showContentView()

        setupStateSwitcher()
        setupRecyclerView()

        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom(::onRefresh)

        adapter.loadMoreModule.setOnLoadMoreListener(this)
        load(true, true)
    }

    /**
     * isRefresh is nullable and only true resets the page, so null behaves like the default false
     * used by load-more.
     */
    fun load(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if(isRefresh == true){
            page = 1
        }
        viewModel.loadMyGoRecordPage(page, Keys.PAGE_SIZE, isShowPageLoading) {
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // The response's page number, not the requested one, decides whether earlier rows are
            // dropped, so a refresh replaces the list instead of adding to it.
            if(it.page == 1){
                records.clear()
            }
            records.addAll(it.list)
            adapter.notifyDataSetChanged()

            // Example: page 1 comes back with hasNextPage true, so page becomes 2 and the next
            // onLoadMore requests page 2; with no next page, page stays the same and load-more is
            // ended.
            if(it.hasNextPage){
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
            // This check runs after merging, so a first page with an empty list shows the empty
            // view.
            if(records.isEmpty()){
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            }else{
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // A failure while page is still 1 replaces the screen with the network error view;
                // on later pages the rows stay visible and only the load-more footer reports the
                // failure.
                if(page == 1){
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                }else{
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if(records.isEmpty()){
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                }else{
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            else -> {  }
        }
    }

    private fun onRefresh() {
        load(false, true)
    }


    /**
     * Load-more keeps the page set by the last successful response and shows no full-page loader.
     */
    override fun onLoadMore() {
        load(false)
    }
}
