/*
 * Shows a paged list of push items with pull-to-refresh, load-more and retry. Every request goes
 * through userViewModel.getAppPushList using pageNum, and each page comes back on
 * appPushPageLiveData. A page numbered 1 replaces the list, and any later page is appended to it.
 * onPageLoadingStateChanged switches between the loading, error, empty and content views as
 * requests start, fail or succeed. Tapping an item opens AppPushDetailActivity with that item's
 * id.
 */
package com.dratetia.mall.ui.mine

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.setSize
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.AppPushBean
import com.dratetia.mall.databinding.ActivityAppPushBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @Description App推送
 */
class AppPushActivity : BaseActivity<ActivityAppPushBinding>(), OnRefreshListener, OnLoadMoreListener {

    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * The adapter is given this same list as its data, so the observer changes it in place and
     * then calls notifyDataSetChanged.
     */
    private val appPushList = mutableListOf<AppPushBean>()
    /**
     * This is the next page to request: retry and refresh reset it to 1, and the observer moves it
     * forward only when the server reports another page.
     */
    private var pageNum = 1

    override fun initView() {
        super.initView()
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            pageNum = 1
            loadData()
        }
        mViewBinding.titleBar.apply {
            tvTitle.text = "潜越内容"
            ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // appPushAdapter is a property set up when the activity is constructed, so it already
        // exists when initView runs.
        mViewBinding.rvPush.adapter = appPushAdapter
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        appPushAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // Example: a response for page 2 with hasNextPage adds its items after the current ones
        // and sets pageNum to 3. A response with no next page ends load-more, so the footer stops
        // asking for more.
        userViewModel.appPushPageLiveData.observe(this) {
            if (it.page == 1) {
                appPushList.clear()
            }
            appPushList.addAll(it.list)
            appPushAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()
            if (it.hasNextPage) {
                pageNum = it.page + 1
                appPushAdapter.loadMoreModule.loadMoreComplete()
            } else {
                appPushAdapter.loadMoreModule.loadMoreEnd()
            }
            if (appPushList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        // The first load and retry pass true as the third argument, while pull-to-refresh and
        // load-more pass false.
        loadData()
    }

    private fun loadData() {
        userViewModel.getAppPushList(pageNum, Keys.PAGE_SIZE, true)
    }


    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                // pageNum is 1 when loading the first page or refreshing, so a failure then shows
                // the full-page error with retry; on later pages the loaded items stay visible and
                // the load-more footer is marked as failed.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    appPushAdapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                // This repeats the observer's emptiness check, so the shown view matches
                // appPushList whichever of the two runs last.
                if (appPushList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }

            }
            else -> {}
        }
    }

    /**
     * This must stay declared after appPushList, because property initializers run in order and
     * the adapter's constructor takes that list.
     */
    private val appPushAdapter = AppPushAdapter()

    private inner class AppPushAdapter : BaseQuickAdapter<AppPushBean, BaseViewHolder>(R.layout.item_app_push, appPushList), LoadMoreModule {

        // Example: with a 1080px screen at density 3, the width is 1080 - 72 = 1008 and the height
        // is 1008 × 0.5698 ≈ 574, so every cover gets the same aspect ratio.
        private val imageWidth = getScreenWidth() - dp2px(24)
        // 长宽比
        private val imageHeight = imageWidth * 0.5698f
        override fun convert(holder: BaseViewHolder, item: AppPushBean) {
            val tvTime = holder.getView<TextView>(R.id.tvTime)
            val ivCover = holder.getView<RoundedImageView>(R.id.ivCover)
            val tvPushTitle = holder.getView<TextView>(R.id.tvPushTitle)
            val llContent = holder.getView<LinearLayout>(R.id.llContent)

            ivCover.setSize(imageWidth, imageHeight)
            tvTime.text = item.createDate
            Glide.with(ivCover).load(item.coverImg).into(ivCover)
            tvPushTitle.text = item.title
            llContent.setOnClickListener { AppPushDetailActivity.gotoThis(context, item.id) }
        }
    }

    /**
     * Resetting to page 1 makes the observer clear the list when the response arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        userViewModel.getAppPushList(pageNum, Keys.PAGE_SIZE, false)
    }

    /**
     * pageNum has already been moved forward by the observer after the previous page, so this asks
     * for the next one.
     */
    override fun onLoadMore() {
        userViewModel.getAppPushList(pageNum, Keys.PAGE_SIZE, false)
    }


}
