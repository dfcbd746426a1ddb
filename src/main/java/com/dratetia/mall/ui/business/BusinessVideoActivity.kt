/*
 * A paged list of merchant videos, loaded through BusinessViewModel.videoPage and shown by
 * BusinessVideoAdapter over the shared videos list. page holds the next page to request. Retry,
 * pull-to-refresh, reload and any BusinessVideoEvent reset it to 1, and the videoPageLiveData
 * observer advances it when more pages exist. The observer replaces the list on a page-1 result
 * and appends later pages, then sets the load-more and empty/content states.
 * onPageLoadingStateChanged switches between the loading, error and content views. Tapping an item
 * plays its video, and a delete callback removes the item locally once the view model reports
 * success.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.dratetia.mall.event.business.BusinessVideoEvent
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.BusinessVideoBean
import com.dratetia.mall.databinding.ActivityBusinessVideoBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.adapter.BusinessVideoAdapter
import com.dratetia.mall.ui.common.VideoPlayActivity
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc：商家视频列表页面
 */
class BusinessVideoActivity : BaseActivity<ActivityBusinessVideoBinding>(),
    OnLoadMoreListener {
    /**
     * The annotation targets the generated getter of this lazy property.
     */
    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }

    private val videos = mutableListOf<BusinessVideoBean>()
    /**
     * The adapter's delete callback turns the tapped position into its bean at once. onDel keeps
     * that bean so it can find it again later, after positions may have changed.
     */
    private val adapter: BusinessVideoAdapter by lazy { BusinessVideoAdapter(this, videos) { position -> onDel(position, videos[position]) } }
    /**
     * Next page to request, starting at 1.
     */
    private var page: Int = 1


    //商家编号
    private val merchantNo by lazy {
        // Null when the extra is absent; passed unchanged to the view model and the publish
        // screen.
        intent.getStringExtra("MERCHANT_NO")
    }

    /**
     * 重试的回调
     */
    private fun onRetryClick(view: View) {
        // Retry reloads from page 1 and shows the full-page loading view.
        page = 1
        requestList(page, true)
    }

    /**
     * 返回点击
     */
    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onPublishClick(view: View) {
        BusinessVideoPublishActivity.start(this, merchantNo)
    }

    /**
     * 列表item点击
     */
    private fun onItemClick(position: Int) {
        videos[position].mediaAddress?.apply {
            VideoPlayActivity.start(this@BusinessVideoActivity, this)
        }
    }

    /**
     * 刷新
     */
    private fun OnRefresh() {
        // Pull-to-refresh goes through reload(), which does not ask for the page loading view, so
        // only the refresh spinner shows.
        reload()
    }

    /**
     * 初始化页面状态
     */
    private fun initStatusView() {
        mViewBinding.includeContent.pageStateSwitcher.apply {
            //设置空数据页面的顶部间距
            setEmpty(
                marginTop = this@BusinessVideoActivity.resources.getDimensionPixelSize(R.dimen.dimen_knowledge_empty_top)
            )
            //设置重试点击
            setOnRetryClickListener(::onRetryClick)
        }
    }


    /**
     * autoCancel is forwarded as isShowPageLoading. It is true for the first load, retry and
     * events, and false for refresh and load-more.
     */
    private fun requestList(page: Int, autoCancel: Boolean) {
        viewModel.videoPage(
            merchantNo = merchantNo,
            page = page,
            pageSize = Keys.PAGE_SIZE,
            isShowPageLoading = autoCancel
        )
    }

    /**
     * 删除视频
     */
    private fun onDel(position: Int, item: BusinessVideoBean) {
        item.id?.apply {
            viewModel.deleteVideo(this.toInt()) {
                toastShort(getString(R.string.del_success))
                // Matching by reference instead of using position covers the list changing before
                // the delete finishes. If a page-1 reload has already cleared the item, index is
                // -1 and nothing is removed.
                val index = videos.indexOfFirst { it === item }
                if (index >= 0) {
                    videos.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            }
        }
    }

    /**
     * 重新加载列表数据
     */
    private fun reload() {
        page = 1
        requestList(page, false)
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            //设置返回按钮的监听
            ivBack.setOnClickListener(::onBackClick)
            //设置标题
            tvTitle.text = getString(R.string.business_video_title)
            //设置发布按钮的监听
            ivPublish.setOnClickListener(::onPublishClick)
            //listView与空白页面切换
            initStatusView()
            // Content is shown first; the LOADING state from the first requestList call then
            // switches to the loading view.
            includeContent.pageStateSwitcher.showContentView()
            //条目点击
            adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
            //设置listView
            includeContent.rvList.adapter = adapter
            // With no item animator, notifyItemRemoved after a delete takes effect without
            // animation.
            includeContent.rvList.itemAnimator = null

            //设置下拉刷新
            includeContent.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
            includeContent.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
            includeContent.refreshLayout.setOnRefreshListener(::OnRefresh)


            //设置加载更多的监听
            adapter.loadMoreModule.setOnLoadMoreListener(this@BusinessVideoActivity)
            //观察视频列表
            viewModel.videoPageLiveData.observe(this@BusinessVideoActivity) { data ->
                if (data.page == 1) {
                    // Only a page-1 result clears the list, so refresh, retry and events replace
                    // the items while later pages append.
                    videos.clear()
                }
                videos.addAll(data.list)
                // A full refresh is used because this path handles both replacing and appending.
                adapter.notifyDataSetChanged()
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (data.hasNextPage) {
                    // Example: a page-2 result with hasNextPage sets page to 3, which the next
                    // onLoadMore requests. Without a next page, page stays as it is and
                    // loadMoreEnd stops further load-more callbacks.
                    page = data.page + 1
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                if (videos.isEmpty()) {
                    //显示空DataView
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    //显示contentView
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
            //加载视频列表
            requestList(page, true)
        }
    }


    /**
     * Registration here pairs with unregistration in onDestroy, so events reach onSelect only
     * while the activity exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册EventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册EventBus
        EventBus.getDefault().unregister(this)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                //显示加载DataView
                mViewBinding.includeContent.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                // Success also stops the refresh spinner and picks the empty or content view from
                // the current list, matching the observer.
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                if (videos.isEmpty()) {
                    //显示空DataView
                    mViewBinding.includeContent.pageStateSwitcher.showEmptyView()
                } else {
                    //显示contentView
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }

            LoadingState.FAILURE -> {
                mViewBinding.includeContent.refreshLayout.isRefreshing = false
                // page advances only when a result arrives. So a failed load-more after page 1
                // (page = 2) keeps the content, and a failed first load shows the error view with
                // retry. A failed refresh also has page = 1 and shows the error view, even when
                // items are already listed.
                if (page == 1) {
                    //显示网络错误DataView
                    mViewBinding.includeContent.pageStateSwitcher.showNetworkErrorView()
                } else {
                    //显示contentView
                    mViewBinding.includeContent.pageStateSwitcher.showContentView()
                }
            }
        }
    }

    /**
     * Delivered on the main thread because the handler updates page and starts a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: BusinessVideoEvent) {
        // Any BusinessVideoEvent reloads the list from page 1.
        Logger.log("商家放鱼视频列表 接收Event刷新回调")
        //刷新页面数据
        page = 1
        // Unlike pull-to-refresh, this reload asks for the full-page loading view.
        requestList(page, true)
    }

    /**
     * 上拉加载回调
     */
    override fun onLoadMore() {
        // Requests the page the observer has already advanced to, without the page loading view.
        requestList(page, false)
    }


    /**
     * 伴生对象
     */
    companion object Launcher {
        /**
         * 启动页面
         */
        fun start(context: Context, merchantNo: String? = null) {
            val intent = Intent(context, BusinessVideoActivity::class.java)
            // A null merchantNo stores a null extra, so getStringExtra in merchantNo returns null.
            intent.putExtra("MERCHANT_NO", merchantNo)
            context.startActivity(intent)
        }
    }

}
