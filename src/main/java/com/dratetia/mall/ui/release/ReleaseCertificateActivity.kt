/*
 * Shows ReleaseAssistedBean records as a paged list with pull-to-refresh, load-more and empty,
 * error and loading states. Every load goes through loadPage, which asks the view model for 50
 * items per page and merges the result into releaseItems, the list the adapter reads. currentPage
 * holds the next page to request: refreshes reset it to 1, and a successful page with more data
 * moves it one past the page received. Loading-state changes and the load callback both switch the
 * page state view, and a ReleaseEvent about a listed item triggers a full refresh.
 */
package com.dratetia.mall.ui.release

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.release.ReleaseAssistedBean
import com.dratetia.mall.databinding.ActivityReleaseCertificateBinding
import com.dratetia.mall.mvvm.viewmodel.ReleaseViewModel
import com.dratetia.mall.ui.release.adapter.ReleaseCertificateAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.release.ReleaseEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger

class ReleaseCertificateActivity : BaseActivity<ActivityReleaseCertificateBinding>(),OnLoadMoreListener{

    /**
     * Next page to fetch, starting at 1; it only advances inside the load callback, so after a
     * failed load-more the same page is requested again.
     */
    private var currentPage = 1

    @get:ViewModel
    val releaseViewModel: ReleaseViewModel by lazy {
        ViewModelProvider(this).get(ReleaseViewModel::class.java)
    }

    /**
     * Shared with the adapter and changed in place, with notifyDataSetChanged after each change,
     * rather than replaced.
     */
    private val releaseItems = mutableListOf<ReleaseAssistedBean>()

    private val adapter: ReleaseCertificateAdapter by lazy {
        ReleaseCertificateAdapter(this, releaseItems)
    }


    private fun setupStateView() {
        // 配置页面状态显示器
        getMViewBinding().includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        // Retry after an error restarts from page 1 with the loading view shown.
        getMViewBinding().includeFragment.pageStateSwitcher.setOnRetryClickListener { view ->
            currentPage = 1
            loadPage(currentPage, true)
        }
    }


    /**
     * refreshData and reloadSilently both restart at page 1 and differ only in the showLoading
     * flag passed to the view model; pull-to-refresh uses the silent form.
     */
    fun refreshData() {
        currentPage = 1
        loadPage(currentPage, true)
    }

    fun reloadSilently(){
        currentPage = 1
        loadPage(currentPage, false)
    }



    override fun initView() {
        super.initView()

        val binding = getMViewBinding()
        binding.titleBar.setTitle(getString(R.string.release_certificate_my_title))
        binding.titleBar.titleView.typeface = typefaceAlimamaShuHeiTi(this)
        binding.titleBar.titleView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT


        binding.titleBar.setBackClick {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this).setDividerHeight(
                AutoSizeUtils.pt2px(
                    this,
                    12f
                )
            ).build()
        )

        setupStateView()

        binding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            reloadSilently()
        }

        // Load-more calls onLoadMore, which fetches currentPage without the loading view.
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.addHeaderView(SpaceView(this))

        binding.includeFragment.rvList.adapter = adapter


        // The first load runs after the adapter is attached to the list, so its results render
        // straight into it.
        refreshData()
    }



    /**
     * Registration here is paired with unregister in onDestroy, so the subscriber stays active for
     * the activity's whole lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register EventBus
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregister EventBus
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReleaseEvent) {
        Logger.log("我的证书 接收Event刷新回调")
        // Only an event whose bean id matches, case-sensitively, an item already in the list
        // causes a reload, and then the whole list is refetched from page 1 rather than the single
        // item being patched.
        if(event.bean != null){
            val index = releaseItems.indexOfFirst {
                it.id.equals(event.bean?.id, false)
            }
            if(index > -1){
                refreshData()
            }
        }

    }

    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when(loadingState){
            // Hides the refresh spinner and picks the empty or content view from the items loaded
            // so far.
            LoadingState.SUCCESS -> {
                getMViewBinding().includeFragment.refreshLayout.isRefreshing = false

                if (releaseItems.isEmpty()) {
                    getMViewBinding().includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    getMViewBinding().includeFragment.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.LOADING -> {
                getMViewBinding().includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                getMViewBinding().includeFragment.refreshLayout.isRefreshing = false
                // currentPage is still 1 when the first page failed, so the full error view
                // replaces the list; on a later page the loaded items stay visible and only the
                // load-more footer reports the failure.
                if(currentPage == 1){
                    getMViewBinding().includeFragment.pageStateSwitcher.showNetworkErrorView()
                }else{
                    getMViewBinding().includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            else -> {
            }
        }
    }


    private fun loadPage(page: Int, showLoading: Boolean){
        releaseViewModel.loadAssistedPage(page, 50, showLoading) {pageData ->
            if(pageData.page == 1){
                releaseItems.clear()
            }
            releaseItems.addAll(pageData.list)
            adapter.notifyDataSetChanged()
            getMViewBinding().includeFragment.refreshLayout.isRefreshing = false
            if (pageData.hasNextPage) {
                currentPage = pageData.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            if (releaseItems.isEmpty()) {
                getMViewBinding().includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                getMViewBinding().includeFragment.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun onLoadMore() {
        loadPage(currentPage, false)
    }
}
