/*
 * Shows a paged list of merchant group-goods orders filtered by a status and an optional keyword,
 * loading pages through BusinessViewModel and drawing them with BusinessOrderAdapter. Results
 * arrive through groupOrderPageLiveData: page 1 replaces the list, later pages are appended, and
 * the page counter advances only while more pages exist. Pull-to-refresh, retry, keyword changes
 * and refund events all restart at page 1, while load-more reuses the stored counter. A refund
 * removes the row locally and posts a BusinessOrderEvent, which every registered instance, this
 * one included, answers by reloading page 1.
 */
package com.dratetia.mall.ui.business.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.constants.Keys
import com.dratetia.mall.event.business.BusinessOrderEvent
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.adapter.BusinessOrderAdapter
import com.dratetia.mall.ui.group.GroupOrderDetailActivity
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessOrderFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(BusinessViewModel::class.java) }
    val status by lazy { arguments?.getString("STATUS") }
    /**
     * Starts as the KEYWORD argument in initView, is replaced by setKeyword, and is sent with
     * every load.
     */
    private var keyword: String? = null
    val keywordArgument by lazy { arguments?.getString("KEYWORD") }
    val orderList = mutableListOf<GroupGoodsOrderBean>()
    /**
     * The click callback reads orderList[pos] at click time, so the adapter and this fragment must
     * share this same list instance.
     */
    val adapter by lazy { BusinessOrderAdapter(requireActivity(), orderList) {pos -> refund(pos, orderList[pos])} }
    /**
     * Holds the next page to request; only the page observer moves it forward, and resets set it
     * back to 1.
     */
    var page = 1

    companion object {
        /**
         * Both values travel in the arguments Bundle, so they survive the fragment being recreated
         * from its arguments.
         */
        fun create(status: String?, keyword: String? = null): BusinessOrderFragment {
            val orderArguments = Bundle().apply {
                putString("STATUS", status)
                putString("KEYWORD", keyword)
            }
            return BusinessOrderFragment().apply {
                arguments = orderArguments
            }
        }
    }

    override fun initView() {
        super.initView()
        setupEmptyView()
        keyword = keywordArgument
        mViewBinding.pageStateSwitcher.showContentView()
        // The adapter's keyword receives the status, not the search keyword.
        adapter.keyword = status
        mViewBinding.rvList.adapter = adapter
        mViewBinding.rvList.itemAnimator = null
        adapter.setOnItemClickListener { _, _, position ->
            orderList[position].tradeNo?.let {
                GroupOrderDetailActivity.start(requireActivity(), it, isMerchant = true, position = position)
            }
        }
        mViewBinding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        mViewBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.refreshLayout.setOnRefreshListener { reload() }

        adapter.loadMoreModule.apply {
            setOnLoadMoreListener(this@BusinessOrderFragment)
        }
        // Example: page 1 returns 20 items with hasNextPage true, so the list is cleared, 20 rows
        // are added and page becomes 2. If page 2 then reports no next page, loadMoreEnd stops
        // further load-more calls and page stays 2.
        viewModel.groupOrderPageLiveData.observe(this) {
            if (it.page == 1) {
                orderList.clear()
            }
            orderList.addAll(it.list)
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            if(it.hasNextPage) {
                page = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            }else{
                adapter.loadMoreModule.loadMoreEnd()
            }
            if(orderList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
        loadData(page, true)
    }

    private fun setupEmptyView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            marginTop = resources.getDimensionPixelSize(R.dimen.dimen_knowledge_empty_top)
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            page = 1
            loadData(page, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * On failure the view depends on the page counter, not on the list. Any reset sets page to 1
     * before loading, so a failed refresh shows the network error view even while old rows are
     * still shown. A failed load-more keeps the content.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if(orderList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: BusinessOrderEvent) {
        // TextUtils.isEmpty also treats a null tradeNo as empty, so such events are ignored.
        if(!TextUtils.isEmpty(event.tradeNo)){
            Logger.log("退款提交成功 接收Event刷新回调 tradeNo：" + event.tradeNo)
            this.page = 1
            loadData(page, true)
        }
    }

    private fun loadData(page: Int, showLoading: Boolean) {
        viewModel.loadGroupOrders(page, Keys.PAGE_SIZE, status, 1, showLoading, keyword)
    }
    fun refresh() {
        page = 1
        loadData(1, true)
    }
    /**
     * Differs from refresh only by passing false for showLoading. The swipe layout already shows
     * its own spinner.
     */
    fun reload() {
        page = 1
        loadData(1, false)
    }

    fun refund(position: Int, bean: GroupGoodsOrderBean) {
        viewModel.refundOrder(
            "black",
            bean.tradeNo,
            bean.payAmount
        ) {
            ToastUtils.toastShort(requireActivity(), getString(R.string.submit_success))
            // Looks the row up by identity instead of trusting the clicked position, because a
            // reload may have replaced the list before this callback ran. In that case the index
            // is -1 and nothing is removed.
            val index = orderList.indexOfFirst { it === bean }
            if (index >= 0) {
                orderList.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
            Logger.log("退款提交成功 发布Event改变事件")
            // This fragment also receives the event, so the local removal is followed by a full
            // reload of page 1.
            EventBus.getDefault().post(BusinessOrderEvent(tradeNo = bean.tradeNo))
        }
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
        page = 1
        loadData(page, true)
    }

    /**
     * Requests the stored page without changing it. The observer advances page only after a
     * response reports hasNextPage.
     */
    override fun onLoadMore() {
        loadData(page, false)
    }
}
