/*
 * Runs a paged product search: onSearch checks the key, loadData asks MallBizViewModel for a page,
 * and the prodPage observer in bindData fills prodList, which the adapter shares. pageNum carries
 * the next page from that observer back to loadData. The page-state switcher shows loading, error,
 * empty or content from both onPageLoadingStateChanged and the observer. While the activity is
 * registered with EventBus, a MallBizProdNewEvent updates the isBid flag of a matching listed item
 * in place.
 */
package com.dratetia.mall.ui.mallbiz

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.MallBizProdBean
import com.dratetia.mall.databinding.ActivityMallBizProdNewSearchBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mallbiz.adapter.MallBizProdSearchAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.mall.MallBizProdNewEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Implements OnLoadMoreListener so the adapter's load-more module can call onLoadMore when the
 * list end is reached.
 */
class MallBizProdNewSearchActivity : BaseActivity<ActivityMallBizProdNewSearchBinding>(), OnLoadMoreListener {

    @get:ViewModel
    private val mallBizViewModel by lazy { ViewModelProvider(this)[MallBizViewModel::class.java] }
    /**
     * The adapter is built on this same list, so changing it and then notifying the adapter is how
     * the rows update.
     */
    private val prodList = ArrayList<MallBizProdBean>()
    /**
     * Page to request next: refresh resets it to 1, and bindData sets it to page + 1 when the
     * server reports more pages.
     */
    private var pageNum: Int = 1

    private val adapter by lazy { MallBizProdSearchAdapter(prodList) }

    /**
     * 初始化缺省页
     */
    private fun setupEmptyView() {
        val pageStateSwitcher = mViewBinding.includeFragment.pageStateSwitcher
        pageStateSwitcher.setEmpty(
            17,
            "",
            emptyIcon = R.drawable.ic_score_empty,
            marginTop = AutoSizeUtils.pt2px(this, 101f)
        )
        // Retrying from the empty or error view reloads page 1 with the full-page loading view.
        pageStateSwitcher.setOnRetryClickListener { loadData(true, isRefresh = true) }
    }

    /**
     * 获取商品列表
     * @param isShowPageLoading Boolean 是否刷新加载中（默认 false）
     * @param isRefresh Boolean 是否下拉刷新（默认 false）
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        // Only a refresh resets the page; load-more calls keep the value that bindData advanced.
        if (isRefresh == true) pageNum = 1
        // The search key is read from the search view on every call, so load-more pages use
        // whatever the field holds at that moment; each shown caller passes a value or takes the
        // default false.
        mallBizViewModel.searchProducts(mViewBinding.searchView.getKey(), pageNum, Keys.PAGE_SIZE, isShowPageLoading!!)
    }

    private fun onSearch(it: String) {
        // An empty key shows a toast and sends no request.
        if (TextUtils.isEmpty(it)) {
            toastShort(getString(R.string.app_search_null))
        } else {
            loadData(true, isRefresh = true)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.searchView.tvSearch.setTextColor(resources.getColor(R.color.color_333333))
        mViewBinding.searchView.setSearch {
            onSearch(it)
        }
        mViewBinding.searchView.setHint(getString(R.string.mall_biz_prod_search_hint))
        val itemDecoration = LinearItemDecoration.Builder(activity)
            .setOrientation(LinearLayoutManager.VERTICAL)
            .setDividerHeight(AutoSizeUtils.pt2px(this, 0.5f))
            .isShowLastDivider(false)
            .setDividerColor(R.color.color_D8D8D8)
            .build()
        mViewBinding.includeFragment.rvList.addItemDecoration(itemDecoration)
        // position indexes prodList directly because the adapter displays that list.
        adapter.setOnItemClickListener { _, _, position ->
            MallGoodDetailActivity.start(this@MallBizProdNewSearchActivity, prodList[position].prodId)
        }
        mViewBinding.includeFragment.rvList.adapter = adapter
        // Pull-to-refresh reloads page 1 without the page loading view, since the refresh spinner
        // is already showing.
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListenerCustom { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        setupEmptyView()
        mViewBinding.marqueeView.text = getString(R.string.mall_biz_prod_new_search_con)
        mViewBinding.marqueeView.setSingleLine()
        mViewBinding.marqueeView.setHorizontallyScrolling(true)
        mViewBinding.marqueeView.ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 makes the marquee repeat forever.
        mViewBinding.marqueeView.marqueeRepeatLimit = -1
        // The marquee scrolls only while the TextView has focus, so focus is enabled and requested
        // here.
        mViewBinding.marqueeView.isFocusable = true
        mViewBinding.marqueeView.isFocusableInTouchMode = true
        mViewBinding.marqueeView.requestFocus()
        // The observer is attached before the first request is made.
        bindData()
        loadData(true, isRefresh = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach only a live activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallBizProdNewEvent) {
        if (event.prodId != null) {
            //执行刷新操作
            Timber.d("商品出价列表 商品出价 接收Event刷新回调")
            // Finds the first listed item with the event's prodId; -1 means the product is not
            // shown and nothing changes.
            val i = prodList.indexOfFirst {
                it.prodId == event.prodId
            }
            if (i > -1) {
                // A stock of 0 clears isBid, and any other value, such as 5, sets it; only that
                // row is redrawn.
                prodList[i].isBid = event.stock != 0
                adapter.notifyItemChanged(i)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.setRefreshing(false)
                // A failure while pageNum is still 1 shows the network error page, and a failed
                // later page keeps the loaded rows visible.
                if (pageNum == 1)
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                else
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.setRefreshing(false)
                if (prodList.isEmpty()) mViewBinding.includeFragment.pageStateSwitcher.showEmptyView() else mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
            else -> {
            }
        }
    }

    /**
     * 绑定数据，处理返回数据操作
     */
    private fun bindData() {
        mallBizViewModel.prodPage.observe(this) {
            // Page 1 replaces the list and later pages append; for example, page 1 with
            // hasNextPage true sets pageNum to 2 for the next load-more.
            if (it.page == 1) {
                prodList.clear()
            }
            prodList.addAll(it.list)
            if (prodList.isEmpty()) mViewBinding.includeFragment.pageStateSwitcher.showEmptyView() else mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            mViewBinding.includeFragment.refreshLayout.setRefreshing(false)
            // 如果后面还有数据
            if (it.hasNextPage) {
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                // No more pages means the load-more module stops asking.
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun refresh() {
        loadData(isRefresh = true)
    }

    override fun onLoadMore() {
        // Passes false so no full-page loading view appears and pageNum is not reset.
        loadData(false)
    }
}
