/*
 * Shows a merchant's videos in a two-column staggered grid, with pull-to-refresh and paged
 * load-more. loadPage asks the view model for one page, and results come back through
 * videoPageLiveData. The observer replaces the list on page 1 or appends to it, moves the page
 * counter forward when more pages exist, and switches between the empty and content views.
 * onPageLoadingStateChanged separately drives the loading, empty and network-error views. The page
 * field is shared state: it holds the page to request next, and refresh and retry both reset it to
 * 1.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.BusinessVideoBean
import com.dratetia.mall.databinding.ActivityBusinessVideoLookBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.adapter.BusinessVideoLookAdapter

import me.jessyan.autosize.utils.AutoSizeUtils

class BusinessVideoLookActivity : BaseActivity<ActivityBusinessVideoLookBinding>(),
    OnLoadMoreListener {

    companion object {
        /**
         * merchantNo may be null; it travels as the MERCHANT_NO extra and is read back lazily
         * below, so a null value reaches videoPage as is.
         */
        fun start(context: Context, merchantNo: String? = null) {
            val intent = Intent(context, BusinessVideoLookActivity::class.java)
            intent.putExtra("MERCHANT_NO", merchantNo)
            context.startActivity(intent)
        }
    }

    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this)[BusinessViewModel::class.java]
    }

    /**
     * The adapter holds this same list instance, so the observer changes it in place and then
     * calls notifyDataSetChanged.
     */
    private val videoList = mutableListOf<BusinessVideoBean>()
    private val adapter by lazy {
        BusinessVideoLookAdapter(this, videoList)
    }

    /**
     * The page to request next; only the observer moves it forward, and only when the response
     * reports hasNextPage.
     */
    private var page = 1
    private val merchantNo by lazy {
        intent.getStringExtra("MERCHANT_NO")
    }

    private fun setupEmptyView() {
        mViewBinding.includeContent.pageStateSwitcher.setEmpty(
            text = "商家暂未上传放鱼视频",
            emptyIcon = R.drawable.ic_group_good_video_empty,
            widthImg = AutoSizeUtils.pt2px(this, 128f),
            heightImg = AutoSizeUtils.pt2px(this, 137f),
            marginTop = AutoSizeUtils.pt2px(this, 137f)
        )
        // Retry starts again from page 1 and shows the loading view, while pull-to-refresh does
        // not.
        mViewBinding.includeContent.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadPage(page, true)
        }
    }

    private fun refreshData() {
        page = 1
        loadPage(page, false)
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.ivBack.setOnClickListener {
                this@BusinessVideoLookActivity.onBackPressedDispatcher.onBackPressed()
            }
            titleBar.tvTitle.text = getString(R.string.business_video_look_title)
            setupEmptyView()
            mViewBinding.includeContent.rvList.layoutManager = GridLayoutManager(this@BusinessVideoLookActivity,2)
            val padding = AutoSizeUtils.pt2px(this@BusinessVideoLookActivity, 2.5f)
            mViewBinding.includeContent.rvList.setPadding(padding, 0, padding, 0)
            mViewBinding.includeContent.pageStateSwitcher.showContentView()
            mViewBinding.includeContent.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mViewBinding.includeContent.rvList.adapter = adapter
            mViewBinding.includeContent.rvList.itemAnimator = null
            mViewBinding.includeContent.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
            mViewBinding.includeContent.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
            mViewBinding.includeContent.refreshLayout.setOnRefreshListener {
                refreshData()
            }
            adapter.loadMoreModule.setOnLoadMoreListener(this@BusinessVideoLookActivity)

            viewModel.videoPageLiveData.observe(this@BusinessVideoLookActivity) {
                // A page-1 response replaces everything already shown, and any later page is
                // appended; for example, a response for page 2 with hasNextPage set adds its items
                // and sets page to 3.
                if (it.page == 1) {
                    videoList.clear()
                }
                videoList.addAll(it.list)
                adapter.notifyDataSetChanged()
                // Clears the pull-to-refresh spinner on every delivered page, including pages
                // reached by load-more.
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (it.hasNextPage) {
                    page = it.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // Checks the accumulated list, so an empty later page still leaves earlier items
                // visible.
                if (videoList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            // The first request uses page, which is still 1 here, and shows the loading view.
            loadPage(page, true)
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state) {
            LoadingState.LOADING -> {
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (videoList.isEmpty()) {
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // A failure while page is still 1 shows the full-page error view; once page has
                // moved forward, the items already loaded stay on screen.
                if (page == 1) {
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    private fun loadPage(page: Int, isShowLoading: Boolean) {
        // Sends the fixed Keys.PAGE_SIZE and a constant 1 with every request; only the page number
        // and the loading flag vary.
        viewModel.videoPage(merchantNo, page, Keys.PAGE_SIZE, 1, isShowLoading)
    }

    /**
     * Requests the page value that the observer already moved forward after the last successful
     * response.
     */
    override fun onLoadMore() {
        loadPage(page, false)
    }


}
