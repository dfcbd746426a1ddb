/*
 * Shows one list of orders filtered by the status and keyword passed in the arguments, fetching
 * pages through UserViewModel and drawing them with an inner adapter that shares orderList. The
 * initial load, retry, pull-to-refresh and searchByKeyword all restart from page 1, while
 * load-more asks for the pageNum stored by the last successful response. The response callback
 * either replaces or appends rows, depending on the returned page, then updates the refresh,
 * load-more and empty or content states. The base fragment's loading-state events switch between
 * the loading, network-error, empty and content views. Instances should come from newInstance so
 * that STATUS and KEYWORD are set.
 */
package com.dratetia.mall.ui.order

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.ofColor
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.OrderListBean
import com.dratetia.mall.constants.OrderStatus
import com.dratetia.mall.databinding.FragmentOrderListBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.dratetia.mall.widget.round.RoundButton
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @description: 订单数据列表
 */
class OrderListFragment : BaseFragment<FragmentOrderListBinding>(), OnRefreshListener, OnLoadMoreListener {

    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    /**
     * This is the next page to request. The callback only moves it forward when more data exists:
     * a response for page 2 with hasNextPage sets it to 3.
     */
    private var pageNum = 1
    /**
     * This list is the adapter's data. It is changed in place and then followed by
     * notifyDataSetChanged, so it must be declared before orderAdapter, which receives it when
     * constructed.
     */
    private val orderList = mutableListOf<OrderListBean>()
    /**
     * The status is empty when the fragment has no STATUS argument.
     */
    private val status: String by lazy { arguments?.getString("STATUS") ?: "" }
    private var keyword = ""
    private val orderAdapter = OrderListAdapter()


    override fun initView() {
        super.initView()
        // The keyword starts from the arguments, and searchByKeyword can replace it later.
        keyword = arguments?.getString("KEYWORD") ?: ""
        mViewBinding.rvOrderList.adapter = orderAdapter
        mViewBinding.refreshLayout.setOnRefreshListener(this)
        orderAdapter.loadMoreModule.setOnLoadMoreListener(this)
        initEmpty()
        pageNum = 1
        getOrderList(pageNum, true)
    }


    private fun initEmpty() {
        // The empty-state button opens MainActivity with an INDEX extra and finishes the hosting
        // activity.
        mViewBinding.pageStateSwitcher.setEmpty(
            text = "暂无商品订单",
            isEnableEmptyRetry = true,
            textRefresh = "去商城逛逛",
            emptyRetryClickListener = {
                context?.startActivity(
                    Intent(context, MainActivity::class.java).apply {
                        putExtra("INDEX", 2)
                    }
                )
                activity?.finish()
            }
        )
        // Retrying after an error view restarts from page 1 with the loading flag set.
        mViewBinding.pageStateSwitcher.onRetryClickListener = {
            pageNum = 1
            getOrderList(pageNum, true)
        }
    }


    /**
     * The pageNum parameter shadows the field, so the callback uses this.pageNum to store the next
     * page.
     */
    private fun getOrderList(pageNum: Int, isShowLoading: Boolean) {
        userViewModel.getOrderList(pageNum, Keys.PAGE_SIZE, status, keyword, isShowLoading) { data ->
            if (data.page == 1) {
                // A first-page response replaces the list instead of appending to it, so a refresh
                // or a new search never duplicates rows.
                orderList.clear()
            }
            orderList.addAll(data.list)
            orderAdapter.notifyDataSetChanged()
            mViewBinding.refreshLayout.finishRefresh()
            // When there is no next page, loadMoreEnd stops further load-more requests, and
            // pageNum stays unchanged.
            if (data.hasNextPage) {
                this.pageNum = data.page + 1
                orderAdapter.loadMoreModule.loadMoreComplete()
            } else {
                orderAdapter.loadMoreModule.loadMoreEnd()
            }
            if (orderList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }


    /**
     * Reruns the query from page 1 with a new keyword while keeping this fragment's status.
     */
    fun searchByKeyword(keyword: String) {
        this.keyword = keyword
        pageNum = 1
        getOrderList(pageNum, true)
    }

    /**
     * On failure, if pageNum is still 1 the whole page shows the network error. Otherwise the
     * loaded rows stay visible and load-more is marked failed so the next page can be requested
     * again.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                    orderAdapter.loadMoreModule.loadMoreFail()
                }

            }

            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.finishRefresh()
                if (orderList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }

            }

            else -> {}
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        // Refresh passes false for isShowLoading, unlike the initial load and the retry.
        getOrderList(pageNum, false)
    }

    override fun onLoadMore() {
        // Requests the page that the last successful response stored in pageNum.
        getOrderList(pageNum, false)
    }

    /**
     * The adapter shares orderList as its backing data, so rows added by getOrderList appear after
     * notifyDataSetChanged. LoadMoreModule provides loadMoreModule.
     */
    private inner class OrderListAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(
        R.layout.item_order_list, orderList
    ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: OrderListBean) {
            val ivGoods: ImageView = holder.getView(R.id.ivGoods)
            val ivStoreLogo: ImageView = holder.getView(R.id.ivStoreLogo)
            val tvStoreName: TextView = holder.getView(R.id.tvStoreName)
            val tvGoodsName: TextView = holder.getView(R.id.tvGoodsName)
            val tvGoodsPrice: TextView = holder.getView(R.id.tvGoodsPrice)
            val tvOrderStatus: RoundButton = holder.getView(R.id.tvOrderStatus)
            val llGoods: LinearLayout = holder.getView(R.id.llGoods)
            val tvCopyOrderNo: TextView = holder.getView(R.id.tvCopyOrderNo)
            val tvOrderNo: TextView = holder.getView(R.id.tvOrderNo)

            //商品图片
            Glide.with(ivGoods).load(item.goodsImg).into(ivGoods)
            //店铺logo
            if (item.tbkShopType == "B") {
                // Shop type "B" gets one logo, and any other value, including null, gets the
                // other.
                ivStoreLogo.setImageResource(R.drawable.ic_tianmao)
            } else {
                ivStoreLogo.setImageResource(R.drawable.ic_taobao)
            }


            //店铺名称
            tvStoreName.text = item.tbkShopName
            //商品名称
            tvGoodsName.text = item.goodsName
            //状态
            tvOrderStatus.text = OrderStatus.getStatusTip(item.status ?: 0)
            // A null status is passed to getStatusTip as 0. Only statuses 1 and 2 set the button's
            // fill and text colours here.
            if (item.status == 1) {
                tvOrderStatus.setSolidColor(context.resources.getColor(R.color.color_208100A3))
                tvOrderStatus.setTextColor(requireContext().ofColor(R.color.mainColor))
            } else if (item.status == 2) {
                tvOrderStatus.setSolidColor(context.resources.getColor(R.color.color_20737373))
                tvOrderStatus.setTextColor(requireContext().ofColor(R.color.color_666666))
            }

            //商品价格
            tvGoodsPrice.text = "¥${item.displayPrice}"

            //去商品详情
            llGoods.setOnClickListener { GoodsDetailActivity.gotoThis(context, item.goodsId ?: "") }

            //订单号
            tvOrderNo.text = item.tbkOrderId
            //复制订单号
            tvCopyOrderNo.setOnClickListener {
                // The order number is copied and the toast shown only while the fragment is
                // attached to an activity.
                activity?.let {
                    it.copy(item.tbkOrderId)
                    it.toastShort("订单号已经复制到剪切板")
                }
            }

        }
    }

    companion object {
        /**
         * An empty status is what the "all" tab passes. The two values are stored under the STATUS
         * and KEYWORD keys that the lazy status and initView read back.
         */
        fun newInstance(status: String, searchKeyword: String): OrderListFragment {
            val bundle = Bundle()
            bundle.putString("STATUS", status)
            bundle.putString("KEYWORD", searchKeyword)
            val orderListFragment = OrderListFragment()
            orderListFragment.arguments = bundle
            return orderListFragment
        }
    }
}
