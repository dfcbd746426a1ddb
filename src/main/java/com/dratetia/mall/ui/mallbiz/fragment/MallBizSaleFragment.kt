/*
 * Shows a paged list of after-sale refund records, optionally filtered by a status taken from the
 * fragment arguments. initView wires the adapter, pull-to-refresh and load-more, then observes the
 * view model: refundPage merges each returned page into refunds, and orderDetail opens a log
 * dialog. The page counter and the refunds list are shared by the page observer, loadData and the
 * loading-state handler. A matching MallBizSaleEvent, a retry or a pull-to-refresh reloads page 1,
 * and refreshes also ask the hosting activity to fetch its data.
 */
package com.dratetia.mall.ui.mallbiz.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.dialog.mall.MallBizOrderLogDialog
import com.dratetia.mall.ui.mallbiz.MallBizSaleActivity
import com.dratetia.mall.ui.mallbiz.adapter.MallBizSaleAdapter
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.mall.MallBizSaleEvent
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.ThreadMode

/**
 * 售后订单列表碎片
 *
 */
class MallBizSaleFragment : BaseFragment<FragmentListBinding>() , OnLoadMoreListener{
    companion object {
        /**
         * A null status leaves STATUS unset, so statusArg later reads -1 and the list is not
         * filtered.
         */
        fun create(status:Int?): MallBizSaleFragment {
            val orderListFragment = MallBizSaleFragment()
            val argument = Bundle()
            status?.let {
                argument.putInt("STATUS", it)
            }
            orderListFragment.arguments = argument
            return orderListFragment
        }
    }

    /**
     * 订单状态，为空时不按状态筛选
     */
    private var status: String? = null
    @get:ViewModel
    private val viewModel: MallBizViewModel by lazy { ViewModelProvider(this).get(MallBizViewModel::class.java) }
    private val refunds: MutableList<MallBizRefundBean> = ArrayList()
    private var page = 1
    private val adapter: MallBizSaleAdapter by lazy {
        MallBizSaleAdapter(
            requireActivity(),
            refunds,
            this::search
        )
    }
    /**
     * getInt falls back to -1 when STATUS is absent, so this is null only if arguments themselves
     * are null.
     */
    private val statusArg: Int? by lazy { arguments?.getInt("STATUS", -1) }

    override fun initView() {
        super.initView()
        // Only non-negative values become a filter, so 3 becomes "3" and -1 leaves status null.
        statusArg?.let {
            if (it > -1) {
                status = it.toString()
            }
        }
        mViewBinding.rvList.adapter = adapter
        mViewBinding.refreshLayout.setOnRefreshListenerCustom {
            refresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        //添加头部留白
        adapter.addHeaderView(SpaceView(requireContext()))
        //添加分割线
        val itemDecoration = LinearItemDecoration
            .Builder(activity).setOrientation(RecyclerView.VERTICAL)
            .setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 12f))
            .build()
        mViewBinding.rvList.addItemDecoration(itemDecoration)
        initEmptyView()
        viewModel.refundPage.observe(this) {
            // Page 1 replaces the list and later pages append to it, so a refresh never keeps
            // stale rows.
            if (it.page == 1) {
                //清空数据集合
                refunds.clear()
            }
            refunds.addAll(it.list)
            if (refunds.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            mViewBinding.refreshLayout.isRefreshing = false
            //分页
            if (it.hasNextPage) {
                //尚有下页
                page = it.page + 1
                //显示加载更多完成
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd() //没有更多数据
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.orderDetail.observe(this) {
            // The !! throws if the view model posts a null detail.
            val dialog = MallBizOrderLogDialog(requireActivity(), it!!, viewModel)
            dialog.show()
        }
        loadData(true, true)
    }

    private fun initEmptyView() {
        //设置空页面的内容
        mViewBinding.pageStateSwitcher.setEmpty(
            17,
            "",
            height = AutoSizeUtils.pt2px(
                requireContext(),
                71f
            ),
            emptyIcon = R.drawable.ic_score_empty
        )
        // Retry reloads the first page with the full-page loading view.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData(true, true)
        }
    }

    /**
     * 加载数据
     */
    private fun loadData(isShowPageLoading: Boolean? = false, isRefresh: Boolean? = false) {
        // Without a refresh, the request uses the page number the observer last advanced to.
        if (isRefresh == true) {
            page = 1
        }
        viewModel.loadRefunds(
            page,
            20,
            status,
            isShowPageLoading!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistering in onDestroy, so events are received for
        // the whole fragment lifetime, not just while visible.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallBizSaleEvent) {
        // Events without a refresh value are ignored.
        if (event.refresh == null) {
            return
        }
        Logger.d("\u552e\u540e\u8ba2\u5355\u5217\u8868 \u63a5\u6536Event\u5237\u65b0\u56de\u8c03")
        if (!TextUtils.isEmpty(event.refundSn)) {
            var index = -1
            for (i in refunds.indices) {
                val refundBean: MallBizRefundBean = refunds[i]
                // This is a substring match, and it throws if a loaded item has a null refundSn. A
                // reload happens only when the event concerns a refund already in the list.
                if (refundBean.refundSn!!.contains(event.refundSn!!)) {
                    index = i
                    break
                }
            }
            if (index > -1) {
                notifyActivityRefresh()
                // Reloads page 1 without the full-page loading view, so the current rows stay
                // visible.
                loadData(isRefresh = true)
            }
        }
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // When page 1 fails, the network error view is shown. On later pages, the loaded
                // rows stay visible.
                if (page == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                // An empty result shows the empty view set up in initEmptyView.
                if (refunds.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }
    }

    fun refresh() {
        notifyActivityRefresh()
        loadData(isRefresh = true)
    }

    private fun notifyActivityRefresh(){
        // This runs whenever arguments exist, including when STATUS was -1. requireActivity throws
        // if the fragment is detached.
        statusArg?.let {
            if(requireActivity() is MallBizSaleActivity) {
                (requireActivity() as MallBizSaleActivity).fetchData()
            }
        }
    }

    override fun onLoadMore() {
        // Passing false keeps page at the value set by the last response, which fetches the next
        // page.
        loadData(false)
    }

    private fun search(code: String?) {
        // The adapter calls this, and the result arrives through the orderDetail observer, which
        // shows the dialog.
        viewModel.loadOrderDetail(code)
    }

}
