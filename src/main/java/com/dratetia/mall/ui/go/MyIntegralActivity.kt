/*
 * Shows the user's points total above a paged history of point records, together with a header
 * action that opens a web page and an ad view. The total first shows the count passed to start,
 * and each onResume replaces it with the score returned by MallNewViewModel.loadUserInfo. Records
 * come from loadScorePage and go into scoreList, the adapter's list, while page tracks the next
 * page to request: refresh and retry reset it to 1, and it moves past a returned page only when
 * more pages exist. The ad view is loaded in initView and destroyed in onDestroy.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import app.config.AppLinks
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallScoreBean
import com.dratetia.mall.databinding.ActivityMyIntegralBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.go.adapter.MyIntegralAdapter
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 功能描述 ：我的积分页面
 *
 */
class MyIntegralActivity : BaseActivity<ActivityMyIntegralBinding>(), OnLoadMoreListener {

    @ViewModel
    private val mallNewViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }

    /**
     * Backing list given to the adapter; it is only cleared and extended in place, and each change
     * is followed by notifyDataSetChanged.
     */
    private val scoreList: MutableList<MallScoreBean> = mutableListOf()
    private var page: Int = 1
    /**
     * Read once from the intent extra written by start, with 0 used when the extra is absent.
     */
    private val total: Int by lazy {
        intent.getIntExtra("MODEL_NUMBER", 0)
    }


    private val adapter: MyIntegralAdapter by lazy {
        MyIntegralAdapter(this, scoreList)
    }


    /**
     * On success, the empty or content view is chosen from scoreList. On failure with page at 1,
     * the full-page network error view is shown; a failed later page keeps the loaded rows on
     * screen.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (scoreList.isEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (page == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }

            }
            else -> {

            }
        }
    }


    override fun initView() {
        super.initView()

        mViewBinding.includeTitle.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.includeTitle.tvTitle.text = getString(R.string.my_integral_title)
        mViewBinding.includeTitle.llContainer.setBackgroundColor(resources.getColor(R.color.color_transparent))
        // Opens the points web page in MallWebActivity; the index value is passed through as it
        // stands.
        mViewBinding.llRight.setOnClickListener {
            MallWebActivity.start(this, AppLinks.integralIndexUrl, index = 22)
        }

        //页面以及状态
        mViewBinding.includeFragment.pageStateSwitcher.showContentView()
        initStateView()
        initRecyclerView()

        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom {
            reload()
        }

        adapter.loadMoreModule.setOnLoadMoreListener(this)

        // First load: resets page to 1 and shows the full-page loading view.
        load(true, true)

        // Shows the count passed to start right away; loadPoints in onResume overwrites it once
        // its user-info callback runs.
        mViewBinding.tvTotal.text = total.toString()
        mViewBinding.adView.load(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad view loaded in initView.
        mViewBinding.adView.destroy()
    }


    private fun initRecyclerView() {
        mViewBinding.includeFragment.rvList.addItemDecoration(
            LinearItemDecoration.Builder(this)
                .setDividerColor(R.color.windowBackground)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 1f))
                .build()
        )
        mViewBinding.includeFragment.rvList.adapter = adapter
    }

    /**
     * Requests the current page without a reset, so after a response for page 1 with more data
     * this asks for page 2.
     */
    override fun onLoadMore() {
        load(false)
    }

    private fun initStateView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.CENTER)
        // Retry repeats the first load, with the full-page loading view and page reset to 1.
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener { load(true, true) }
    }

    /**
     * Swipe refresh resets to page 1 but skips the full-page loading view, because the refresh
     * spinner is already visible.
     */
    private fun reload() {
        load(false, true)
    }

    /**
     * Because this runs every time the screen returns to the foreground, the total is fetched
     * again each time rather than only once.
     */
    override fun onResume() {
        super.onResume()
        loadPoints()
    }

    //加载用户信息
    private fun loadPoints() {
        mallNewViewModel.loadUserInfo {
            // A null score is shown as 0.
            mViewBinding.tvTotal.text = (it.score ?: 0).toString()
        }
    }

    //加载数据
    private fun load(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {

        if (isRefresh == true) page = 1

        // The callback first stops the spinner, then replaces the list when the response is page 1
        // and appends otherwise. It advances page only if hasNextPage is set (a page 3 response
        // with more data sets page to 4), and finally chooses the empty or content view from the
        // whole list.
        mallNewViewModel.loadScorePage(page, Keys.PAGE_SIZE, isShowPageLoading) {
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            if (it.page == 1) scoreList.clear()
            scoreList.addAll(it.list)
            adapter.notifyDataSetChanged()

            if (it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

            if (scoreList.isEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()

            }

        }
    }

    companion object {
        /**
         * Opens the screen with the points count to show until the fresh score loads; modelNumber
         * defaults to 0.
         */
        fun start(context: Context, modelNumber: Int? = 0) {
            val intent = Intent(context, MyIntegralActivity::class.java)
            intent.putExtra("MODEL_NUMBER", modelNumber)
            context.startActivity(intent)
        }
    }

}
