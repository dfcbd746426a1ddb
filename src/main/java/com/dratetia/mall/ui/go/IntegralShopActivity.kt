/*
 * Shows shop goods in a two-column grid, with the user's point total in a header, and loads them
 * twenty at a time with refresh and load-more. The point total first comes from the "MODEL_NUMBER"
 * extra and is then refetched from goShopUserPoints on every onResume; it is passed on to
 * IntegralShopDetailActivity when an item is tapped. Between onCreate and onDestroy the activity
 * is registered with EventBus, so an IntegralShopListEvent can adjust one item's residualInventory
 * in place. Paging and view-state switching follow the same pattern: load's callback merges pages
 * into the shared list, and onPageLoadingStateChanged picks the loading, empty, error or content
 * view.
 */
package com.dratetia.mall.ui.go

import android.os.Bundle
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.GoShopGoodsBean
import com.dratetia.mall.databinding.ActivityIntegralShopBinding
import com.dratetia.mall.event.go.IntegralShopListEvent
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.go.adapter.IntegralShopAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntegralShopActivity : BaseActivity<ActivityIntegralShopBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Points shown in integralTopView and handed to the detail screen; it starts as the intent
     * extra and is overwritten whenever loadPoints returns.
     */
    private var total = 0

    @ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(GoViewModel::class.java) }

    val list = mutableListOf<GoShopGoodsBean>()

    var pageNum = 1

    private val adapter by lazy {
        IntegralShopAdapter(
            this,
            list
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy; without this call onEvent never receives events.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        // Falls back to 0 when the extra is missing; it is shown at once so the header has a value
        // before loadPoints answers.
        total = intent.getIntExtra("MODEL_NUMBER", 0)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.integral_shop_title)
        mViewBinding.titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
        mViewBinding.includeFragment.pageStateSwitcher.showContentView()
        initEmptyView()
        initAdapter()
        mViewBinding.includeFragment.refreshLayout.setOnRefreshListener { load(false, true) }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.integralTopView.setCount(total)
        load(true, true)
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.SUCCESS -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                if (list.isNullOrEmpty()) {
                    mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.includeFragment.refreshLayout.isRefreshing = false
                // pageNum is 1 after any refresh or first load, so those failures show the error
                // view; failures on later pages keep the rows and let load-more retry.
                if (pageNum == 1) {
                    mViewBinding.includeFragment.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.includeFragment.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            LoadingState.LOADING -> {
                mViewBinding.includeFragment.pageStateSwitcher.showLoadingView()
            }
            else -> {}
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        load(false, true)
    }

    override fun onLoadMore() {
        load(false)
    }


    /**
     * Null or false isRefresh keeps pageNum, which the previous callback has already moved to the
     * next page.
     */
    private fun load(isShowPageLoading: Boolean, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            pageNum = 1
        }
        viewModel.goShopGoodsPage(
            pageNum,
            20,
            isShowPageLoading = isShowPageLoading
        ) {
            mViewBinding.includeFragment.refreshLayout.isRefreshing = false
            // A response for page 1 replaces the list, so a refresh does not duplicate rows.
            if (it.page == 1) {
                list.clear()
            }
            list.addAll(it.list)
            adapter.notifyDataSetChanged()
            if (it.hasNextPage) {
                // For example, response page 3 with hasNextPage requests page 4 next; otherwise
                // loadMoreEnd stops further load-more calls.
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (list.isNullOrEmpty()) {
                mViewBinding.includeFragment.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.includeFragment.pageStateSwitcher.showContentView()
            }
        }
    }

    private fun initAdapter() {
        // Two columns with 5pt gaps on both axes, converted to pixels by AutoSizeUtils.
        mViewBinding.includeFragment.rvList.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.includeFragment.rvList.addItemDecoration(
            GridItemDecoration.Builder(this)
                .horSize(AutoSizeUtils.pt2px(this, 5f))
                .verSize(AutoSizeUtils.pt2px(this, 5f))
                .build()
        )
        mViewBinding.includeFragment.rvList.adapter = adapter
        // position indexes list directly because the adapter is backed by that same list; the
        // latest known total is passed with the item.
        adapter.setOnItemClickListener { _, _, position ->
            IntegralShopDetailActivity.gotoThis(
                this,
                total,
                list[position]
            )
        }
    }

    private fun initEmptyView() {
        mViewBinding.includeFragment.pageStateSwitcher.setEmpty(Gravity.TOP)
        mViewBinding.includeFragment.pageStateSwitcher.setOnRetryClickListener {
            load(true, true)
        }
    }

    /**
     * Points are refetched on every resume, including when the user comes back from the detail
     * screen, so the header does not stay at the launch value.
     */
    override fun onResume() {
        super.onResume()
        loadPoints()
    }

    private fun loadPoints() {
        viewModel.goShopUserPoints {
            total = it
            mViewBinding.integralTopView.setCount(it)
        }
    }

    companion object {
        /**
         * The extra key must match the one read in initView, which uses 0 when no value is found.
         */
        fun gotoThis(context: Context, total: Int? = 0) {
            val intent = Intent(context, IntegralShopActivity::class.java)
            intent.putExtra("MODEL_NUMBER", total)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IntegralShopListEvent) {
        // indexOfFirst gives -1 when no loaded item has the event's id; such events are ignored.
        val currentPosition = list.indexOfFirst { event.id == it.id }
        if (currentPosition > -1) {
            // A null inventory or null count counts as 0, e.g. stock 5 and count 2 give 7, and a
            // null stock with count 2 gives 2.
            list[currentPosition].residualInventory =
                (list[currentPosition].residualInventory ?: 0) + (event.count ?: 0)
            // Only the changed row is rebound, not the whole grid.
            adapter.notifyItemChanged(currentPosition)
        }
    }

}
