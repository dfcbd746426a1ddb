/*
 * Shows a paged list of group-buy orders for one status filter and an optional keyword. Pages are
 * loaded through BusinessViewModel, and the list is rebuilt from groupOrderPageLiveData. A page 1
 * result replaces the list and cancels all countdown timers, while later pages are appended. For
 * countdown statuses, each loaded page gets its own CheapRvCountDownTimer, stored by page number,
 * which getCountDownTimer looks up again for each row. Pay and comment events from EventBus patch
 * a single row when its position is known, and otherwise reload page 1; pageNum is shared by every
 * loader and the observer.
 */
package com.dratetia.mall.ui.group.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.interfaces.IActionListener
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.group.GroupOrderDetailActivity
import com.dratetia.mall.ui.group.adapter.GroupOrderListAdapter
import com.dratetia.mall.util.CheapRvCountDownTimer
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.event.ThirdPartyPayEvent
import com.dratetia.mall.ui.dialog.DeleteConfirmDialog
import com.dratetia.mall.event.group.GroupGoodsCommentEvent
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupOrderListFragment : BaseFragment<FragmentListBinding>(), OnLoadMoreListener, IActionListener {

    companion object {
        /**
         * Status is stored only when it is non-null, so the unfiltered list reads a null status.
         * The keyword key is always written, possibly as null.
         */
        fun newInstance(status: String? = null, keyword: String? = null): GroupOrderListFragment {
            val args = Bundle()
            status?.let { args.putString("STATUS", status) }
            args.putString("KEYWORD", keyword)
            val fragment = GroupOrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Row of the order being paid. payOrder sets it, and each page result and each pay event
     * clears it. While it is null, the pay handler cannot patch a row and reloads instead.
     */
    private var selectedPosition: Int? = null

    private var keyword: String? = null
    private var needCountDown = false

    @ViewModel
    val businessViewModel: BusinessViewModel by lazy {
        ViewModelProvider(this)[BusinessViewModel::class.java]
    }

    /**
     * Null or empty means the unfiltered list, which the event handlers patch in place instead of
     * removing rows.
     */
    private val status by lazy {
        arguments?.getString("STATUS")
    }

    private val orders = mutableListOf<GroupGoodsOrderBean>()
    private val searchKeyword by lazy {
        arguments?.getString("KEYWORD")
    }

    /**
     * Timers keyed by page number (1, 2, ...), one for each page loaded while needCountDown holds.
     */
    private val countDownTimers = SparseArray<CheapRvCountDownTimer?>()

    private val adapter by lazy {
        GroupOrderListAdapter(
            requireActivity(),
            status,
            orders,
            { showDeleteDialog(it, orders[it]) },
            { payOrder(it, orders[it]) },
            this
        )
    }


    /**
     * Page to request next. It is set back to 1 on any reset and advanced to the server's page + 1
     * while hasNextPage is true, so the observer reads it as the number of the page it just
     * received.
     */
    private var pageNum = 1

    override fun getCountDownTimer(position: Int): CheapRvCountDownTimer? {
        return if (position == -1) {
            null
        } else {
            // Maps a row to its page's timer on the basis of 20 rows per page: positions 0–19 give
            // key 1, and position 25 gives 25 / 20 + 1 = 2.
            countDownTimers[position / 20 + 1]
        }
    }

    override fun initView() {
        super.initView()
        setupStatusView()

        //全部、待支付等状态需要处理倒计时
        if (TextUtils.isEmpty(status)
            || status.equals(getString(R.string.group_goods_no_pay))
            || status.equals(getString(R.string.group_goods_pay_mult))
        ) {
            needCountDown = true
        }
        val paidStatus = getString(R.string.group_goods_pay_mult)

        keyword = searchKeyword


        mViewBinding.pageStateSwitcher.showContentView()

        adapter.setOnItemClickListener(this::onItemClick)
        mViewBinding.rvList.adapter = adapter
        // With no item animator, notifyItemChanged rebinds rows in place instead of cross-fading
        // them.
        mViewBinding.rvList.itemAnimator = null

        mViewBinding.refreshLayout.setColorSchemeResources(R.color.refresh_progress)
        mViewBinding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.refresh_progress_bg)
        mViewBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        adapter.loadMoreModule.setOnLoadMoreListener(this)

        val orderLiveData = businessViewModel.groupOrderPageLiveData
        // Each page result clears selectedPosition, because row positions can shift once the list
        // is replaced or extended.
        orderLiveData.observe(this) { it: PageDataBean<GroupGoodsOrderBean> ->
            selectedPosition = null
            if (pageNum == 1) {
                // Old timers are cancelled and their listeners removed before the rows they served
                // are dropped.
                cancelAllCountDowns()
                orders.clear()
            }
            orders.addAll(it.list)

            if (needCountDown) {
                Logger.log("存在倒计时" + pageNum)
                if (pageNum == 1) {
                    adapter.countDownListeners.clear()
                }
                val count = CheapRvCountDownTimer()
                count.startCountDown()
                // Stored under the page just received. On page 1 this replaces the cancelled timer
                // at key 1.
                countDownTimers.put(pageNum, count)
            }
            adapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.isRefreshing = false
            // pageNum advances only when more pages exist. On the last page it stays put, and
            // loadMoreEnd stops further onLoadMore calls.
            if (it.hasNextPage) {
                pageNum = it.page + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            if (orders.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

        // The first load shows the full-page loading view.
        requestOrders(pageNum, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //详情 评价成功 列表需要刷新状态为已评价
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.countDownListeners.clear()
        // Paired with the register call in onCreate, so the subscriber is removed before the
        // timers are cancelled.
        EventBus.getDefault().unregister(this)
        cancelAllCountDowns()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        // Only the unfiltered and unpaid lists react. The unfiltered list marks the paid row as
        // status 1, and the unpaid list drops it. With no remembered row, the list reloads from
        // page 1.
        if (event.isSuccess) {
            if (TextUtils.isEmpty(status) || status.equals(getString(R.string.group_goods_no_pay))) {
                Logger.log("订单列表 接收到已支付回调 接收Event刷新回调")
                if (selectedPosition != null) {
                    if (TextUtils.isEmpty(status)) {
                        orders[selectedPosition!!].status = 1
                        adapter.notifyItemChanged(selectedPosition!!)
                    } else {
                        orders.removeAt(selectedPosition!!)
                        adapter.notifyItemRemoved(selectedPosition!!)
                    }
                } else {
                    pageNum = 1
                    requestOrders(pageNum, true)
                }
            }
        }
        // Cleared on failure too, so a later event cannot patch a stale row.
        selectedPosition = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventList(event: GroupGoodsCommentEvent) {
        if (TextUtils.isEmpty(status) || status.equals(getString(R.string.group_goods_comment))) {
            Logger.log("订单列表 全部 待评价 接收到已评价回调 接收Event刷新回调")
            // The event position is used only if it is in range and the row there still has the
            // same tradeNo; otherwise the list reloads from page 1. Status 7 marks the row as
            // commented in the unfiltered list.
            if (event.position != null && orders.size > event.position!!
                && orders[event.position!!].tradeNo.equals(event.tradeNo)
            ) {
                if (TextUtils.isEmpty(status)) {
                    orders[event.position!!].status = 7
                    adapter.notifyItemChanged(event.position!!)
                } else {
                    orders.removeAt(event.position!!)
                    adapter.notifyItemRemoved(event.position!!)
                }
            } else {
                pageNum = 1
                requestOrders(pageNum, true)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // A failed first page swaps the list for the error view, whose retry calls
                // onRetry. A failed later page keeps the loaded rows and lets the adapter offer a
                // load-more retry.
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            // Success with no rows shows the empty view set up in setupStatusView.
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (orders.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }

            else -> {}
        }
    }

    private fun cancelAllCountDowns() {
        countDownTimers.forEach { _, count ->
            count?.cancelCountDownAndRemoveListener()
        }
    }

    private fun setupStatusView() {
        mViewBinding.pageStateSwitcher.setEmpty(
            marginTop = resources.getDimensionPixelSize(R.dimen.dimen_knowledge_empty_top)
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            onRetry(it)
        }
    }

    override fun onLoadMore() {
        requestOrders(pageNum, false)
    }

    private fun requestOrders(page: Int, firstPage: Boolean) {
        // firstPage controls only isShowPageLoading; the constant 0 and the current keyword are
        // sent with every request.
        businessViewModel.loadGroupOrders(page, Keys.PAGE_SIZE, status, 0, isShowPageLoading = firstPage, keyword)
    }

    fun reloadFirstPage() {
        pageNum = 1
        requestOrders(pageNum, true)
    }

    private fun showDeleteDialog(position: Int, orderBean: GroupGoodsOrderBean) {
        DeleteConfirmDialog(requireActivity())
            .apply {
                setOnDeleteConfirmDialogListener(object : DeleteConfirmDialog.OnDeleteConfirmDialogListener {
                    override fun onDeleteClick() {
                        businessViewModel.cancelBusiness(orderBean.tradeNo) {
                            ToastUtils.toastShort(requireActivity(), "删除成功")
                            Logger.log("拼团订单删除成功")
                            // position was captured when the dialog opened, so the removal relies
                            // on the row not having moved before the delete succeeds.
                            orders.removeAt(position)
                            adapter.notifyItemRemoved(position)
                        }
                    }
                })
            }.show()
    }

    private fun payOrder(position: Int, orderBean: GroupGoodsOrderBean) {
        // Kept so the ThirdPartyPayEvent handler can update or remove this row without a reload.
        selectedPosition = position
        // The callback runs once the payment request returns. Rows paid by alipay start Alipay,
        // rows paid by wechat pass the callback value to WeChat pay, and any other pay type does
        // nothing.
        businessViewModel.groupGoodsOrderPayment(orderBean.tradeNo) {
            if (orderBean.payType.equals("alipay")) {
                ThirdPartyManager.payAlipay(requireActivity(), "")
            } else if (orderBean.payType.equals("wechat")) {
                ThirdPartyManager.payWeiXin(requireActivity(), it)
            }
        }
    }

    /**
     * Pull-to-refresh path: it loads page 1 without the full-page loading view, since the refresh
     * spinner already shows progress.
     */
    fun refreshOrders() {
        pageNum = 1
        requestOrders(pageNum, false)
    }

    fun search(keyword: String) {
        // The new keyword stays in effect for load-more and for every later reload.
        this.keyword = keyword
        pageNum = 1
        requestOrders(pageNum, true)
    }

    private fun onRefresh() {
        refreshOrders()
    }

    private fun onRetry(view: View) {
        pageNum = 1
        requestOrders(pageNum, true)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rows without a tradeNo do not open the detail screen.
        val bean = orders[position]
        bean.tradeNo?.let {
            GroupOrderDetailActivity.start(requireActivity(), it, position = position, isMerchant = false)
        }
    }
}
