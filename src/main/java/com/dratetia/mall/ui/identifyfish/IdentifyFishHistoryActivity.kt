/*
 * Shows a paged history of fish identifications, each row opening its result screen and able to be
 * deleted. initView wires the views and observes the model's pageData, and each emission merges
 * into the items list that the adapter renders. The page field links the calls: retry and refresh
 * reset it to 1 so the next emission replaces the rows, and a response with a further page moves
 * it forward for load-more. onPageLoadingStateChanged switches between loading, error, empty and
 * content views, and delete callbacks remove rows from the same list.
 */
package com.dratetia.mall.ui.identifyfish

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.identify.IdentifyFishBean
import com.dratetia.mall.databinding.ActivityIdentifyFishHistoryBinding
import com.dratetia.mall.mvvm.viewmodel.IdentifyFishModel
import com.dratetia.mall.ui.identifyfish.adapter.IdentifyFishHistoryAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom

class IdentifyFishHistoryActivity : BaseActivity<ActivityIdentifyFishHistoryBinding>(), OnLoadMoreListener {
    @get:ViewModel
    private val identifyFishModel: IdentifyFishModel by lazy {
        ViewModelProvider(this).get(IdentifyFishModel::class.java)
    }
    /**
     * The adapter renders this same list, so every change here is followed by a notify call on the
     * adapter.
     */
    private val items = mutableListOf<IdentifyFishBean>()
    /**
     * Page number sent with the next request; 1 means the next emission replaces all rows instead
     * of appending.
     */
    private var page = 1
    private val adapter: IdentifyFishHistoryAdapter by lazy {
        // The row callback gives only a position, so the bean at that position is passed along
        // with it.
        IdentifyFishHistoryAdapter(this, items){
            onDel(it, items[it])
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.identify_fish_history)
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackClicked(it) }
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            onRetryClicked(it)
        }
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(Gravity.CENTER)
        mViewBinding.titleBar.llContainer.setBackgroundColor(Color.TRANSPARENT)
        mViewBinding.includeContent.pageStateSwitcher.setBackgroundColor(resources.getColor(R.color.white))
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClicked(quickAdapter, view, position)
        }
        mViewBinding.includeContent.rvList.itemAnimator = null
        mViewBinding.includeContent.rvList.adapter = adapter
        mViewBinding.includeContent.refreshLayout.setOnRefreshListenerCustom { onRefreshRequested() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        identifyFishModel.pageData.observe(this) {
            // Refresh and retry both set page to 1, so the old rows are cleared before the first
            // page is appended.
            if (page == 1) {
                items.clear()
            }
            items.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.includeContent.refreshLayout.isRefreshing = false
            // For example, a response for page 2 with hasNextPage sets page to 3 and re-enables
            // load-more; otherwise loadMoreEnd stops further load-more calls and page keeps its
            // value.
            if (it.hasNextPage) {
                page = (it.page) + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (items.isEmpty()) {
                mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeContent.pageStateSwitcher.showContentView()
            }
        }
        // First load passes showLoading as true, as retry does; refresh and load-more leave it
        // false.
        loadPage(true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // With page still 1 the failure is shown as a full-page network error; later pages
                // only mark the load-more footer as failed so the loaded rows stay visible.
                if (page == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (items.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    override fun onLoadMore() {
        loadPage()
    }


    private fun onBackClicked(view: View){
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onRetryClicked(view: View){
        // Resetting here makes the observer clear the list when the reloaded first page arrives.
        page = 1
        loadPage(true)
    }

    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        IdentifyFishResultActivity.Launcher.start(this, items[position].imgUrl, items[position].result)
    }

    private fun onRefreshRequested() {
       reload()
    }

    private fun reload(){
        page = 1
        // The default false for showLoading is used here, because the swipe indicator already
        // shows progress.
        loadPage()
    }



    private fun loadPage(showLoading: Boolean? = false){
        identifyFishModel.loadPage(page, Keys.PAGE_SIZE, showLoading!!)
    }

    private fun onDel(position: Int, bean: IdentifyFishBean){
        // The model is called with the row's id, and the callback removes that row and shows a
        // success toast.
        identifyFishModel.submit(bean.id){
            // The row is looked up again, since earlier deletions may have shifted positions.
            val index = items.indexOfFirst { it === bean }
            if (index >= 0) {
                items.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            toastShort(getString(R.string.app_del_success))
        }
    }
}
