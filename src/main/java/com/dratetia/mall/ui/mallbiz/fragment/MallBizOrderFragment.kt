/*
 * Shows a paged, pull-to-refresh list of business orders, optionally limited to a status passed in
 * the arguments. Requests go through MallBizViewModel.loadOrders with the current pageNumber,
 * keyword and status. The getOrderPage observer merges each result into orderList and advances
 * pageNumber or ends load-more. onPageLoadingStateChanged switches between loading, error, empty
 * and content views. Refresh, retry, a MallBizOrderEvent and applyKeyword all restart from page 1,
 * and most of these also ask a hosting MallBizOrderActivity to fetchOrders. The adapter's two
 * callbacks request an order detail, which opens a MallBizOrderLogDialog.
 */
package com.dratetia.mall.ui.mallbiz.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.dialog.mall.MallBizOrderLogDialog
import com.dratetia.mall.ui.mallbiz.MallBizOrderActivity
import com.dratetia.mall.ui.mallbiz.adapter.MallBizOrderAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.mall.MallBizOrderEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallBizOrderFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    companion object {
        /**
         * When status is null, no STATUS key is written, so the fragment later reads -1 for it.
         */
        fun newInstance(status: Int? = null): MallBizOrderFragment {
            val fragment = MallBizOrderFragment()
            val bundle = Bundle()
            status?.let {
                bundle.putInt("STATUS", status)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @get:ViewModel
    private val viewModel by lazy {
        ViewModelProvider(this)[MallBizViewModel::class.java]
    }
    private val orderList = ArrayList<MallBizOrderBean>()
    private var pageNumber = 1
    private val adapter by lazy {
        MallBizOrderAdapter(requireActivity(), orderList, ::filterBySearch, ::filterByKeyword)
    }
    /**
     * getInt falls back to -1 when STATUS is absent. Because newInstance always sets a bundle,
     * this is -1 rather than null for an unfiltered list, and every status of 0 or less loads
     * without a status filter.
     */
    private val status: Int? by lazy {
        arguments?.getInt("STATUS", -1)
    }
    private var keyword: String? = null
    /**
     * Records which adapter callback asked for the detail, so the dialog opened by the orderDetail
     * observer receives that mode.
     */
    private var searching = false

    override fun initView() {
        super.initView()
        loadingDialog.setCancelable(false)
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom(::onRefresh)
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.addHeaderView(SpaceView(requireContext()))
        mViewBinding.rvList.addItemDecoration(
            LinearItemDecoration.Builder(activity).setOrientation(LinearLayout.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 12f)).build()
        )
        setupStatusView()
        viewModel.getOrderPage().observe(this) {
            // Page 1 replaces the list and later pages append. For example, a result with page 2
            // and hasNextPage true sets pageNumber to 3 for the next onLoadMore.
            if (it.page == 1) {
                orderList.clear()
            }
            orderList.addAll(it.list)
            if (orderList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false
            if (it.hasNextPage) {
                pageNumber = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.orderDetail.observe(this) {
            MallBizOrderLogDialog(
                requireActivity(),
                it!!,
                viewModel,
                searching,
            ).show()
        }
        // The elvis operator binds tighter than the comparison, so this reads (status ?: 0) > 0.
        // Only a positive status starts loading here, with the full-page loading view.
        if (status ?: 0 > 0) {
            loadPage(true, true)
        }
    }

    private fun setupStatusView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            17,
            "",
            emptyIcon = R.drawable.ic_score_empty,
            widthImg = AutoSizeUtils.pt2px(requireContext(), 101f),
            heightImg = AutoSizeUtils.pt2px(requireContext(), 71f),
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener(::retryLoad)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallBizOrderEvent) {
        if (event.orderNumber != null) {
            Logger.i("订单列表 接收Event刷新回调")
            // A status of 5 is not reloaded on the event. Only status 2 also refreshes the host
            // activity.
            if (this.status != 5) {
                loadPage(isRefresh = true)
            }
            if (this.status == 2) {
                notifyActivity()
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // pageNumber is still 1 after a refresh or a first load, so the failure replaces
                // the page with the error view. A failed later page keeps the rows already shown.
                if (pageNumber == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (orderList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    /**
     * isRefresh resets paging to page 1. Otherwise the pageNumber advanced by the page observer is
     * used. A positive status is sent as a string, and any other value omits the status argument.
     */
    private fun loadPage(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        if (isRefresh == true) {
            pageNumber = 1
        }
        if (status ?: 0 > 0) {
            viewModel.loadOrders(
                pageNumber,
                Keys.PAGE_SIZE,
                keyword,
                status.toString(),
                isShowPageLoading!!
            )
        } else {
            viewModel.loadOrders(pageNumber, Keys.PAGE_SIZE, keyword, showLoading = isShowPageLoading!!)
        }
    }

    private fun onRefresh() {
        reload()
    }

    private fun retryLoad(view: View) {
        loadPage(true, true)
    }

    /**
     * Loads the next page without the full-page loading view.
     */
    override fun onLoadMore() {
        loadPage(false)
    }

    private fun filterBySearch(key: String?) {
        searching = true
        viewModel.loadOrderDetail(key)
    }

    private fun filterByKeyword(key: String?) {
        searching = false
        viewModel.loadOrderDetail(key)
    }

    /**
     * Reaches the activity only while the fragment is hosted by MallBizOrderActivity. Because
     * status is -1 rather than null whenever arguments exist, the null check rarely blocks the
     * call.
     */
    private fun notifyActivity() {
        if (status != null && requireActivity() is MallBizOrderActivity) {
            val bizActivity = requireActivity() as MallBizOrderActivity
            bizActivity.fetchOrders()
        }
    }

    /**
     * Called for pull-to-refresh and keyword changes. It refreshes the host activity first and
     * then reloads page 1 with the current keyword.
     */
    fun reload() {
        notifyActivity()
        loadPage(isRefresh = true)
    }

    /**
     * The keyword is stored, so later load-more pages also use it.
     */
    fun applyKeyword(key: String) {
        keyword = key
        reload()
    }

}
