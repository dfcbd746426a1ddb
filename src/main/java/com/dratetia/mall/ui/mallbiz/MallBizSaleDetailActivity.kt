/*
 * Shows one after-sale refund request to a merchant and lets them act on it through dialogs. The
 * refund is loaded by numeric id when one is known, otherwise it is first looked up by its serial
 * string, and each result arriving on the view model's refund LiveData refills the status texts,
 * goods list, voucher images and bottom buttons. The shared lists photoUrls and goodsItems are
 * mutated in place and redrawn through their adapters. An EventBus subscription, registered in
 * onCreate and removed in onDestroy, lets other screens ask an open sale dialog to reload its
 * address list.
 */
package com.dratetia.mall.ui.mallbiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mallbiz.MallBizOrderItemBean
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.databinding.ActivityMallBizSaleDetailBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.dialog.mall.MallBizSaleDialog
import com.dratetia.mall.ui.dialog.mall.MallBizSaleLogDialog
import com.dratetia.mall.ui.dialog.mall.MallBizSaleOptionDialog
import com.dratetia.mall.ui.mallbiz.adapter.MallBizOrderChildAdapter
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.mall.MallBizSaleDetailEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商家销售详情页
 */
class MallBizSaleDetailActivity : BaseActivity<ActivityMallBizSaleDetailBinding>() {
    /**
     * Id the page currently loads by; it starts as refundIdNo and is overwritten by a
     * serial-number lookup or by a newly selected order.
     */
    private var refundId: Int? = null
    /**
     * Reads the "ID" extra with -1 as the fallback, and loadData treats -1 as meaning no id was
     * given.
     */
    private val refundIdNo: Int by lazy { intent.getIntExtra("ID", -1) }
    private val orderNum: String? by lazy { intent.getStringExtra("ORDER_NUM") }
    private val refundSn: String? by lazy { intent.getStringExtra("PARAMS") }
    /**
     * Latest refund detail; the dialogs read it when they are opened.
     */
    private var refundBean: MallBizRefundBean? = null

    /**
     * 页面渲染
     */
    override fun initView() {
        super.initView()
        refundId = refundIdNo
        mViewBinding.titleBar.setBackClick {
            // 返回
            onBackPressed()
        }

        // Keeps the loading dialog from being dismissed by the user while a request runs.
        loadingDialog.setCancelable(false)
        // 标题
        mViewBinding.titleBar.setTitle(getString(R.string.mall_biz_sale_detail_title))
        // 凭证列表
        mViewBinding.rvList.isNestedScrollingEnabled = false
        // Removing the item animator avoids change animations on the full notifyDataSetChanged
        // refreshes that bindData triggers.
        mViewBinding.rvList.itemAnimator = null
        mViewBinding.rvList.adapter = imageAdapter
        mViewBinding.rvList.addItemDecoration(
            GridItemDecoration.Builder(activity)
                .horSize(AutoSizeUtils.pt2px(activity, 9f))
                .verSize(AutoSizeUtils.pt2px(activity, 9f))
                .build()
        )
        // Vouchers show in three columns, with 9pt gaps set by the decoration above.
        mViewBinding.rvList.layoutManager = GridLayoutManager(this, 3)
        // 重试
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            // Retry repeats the same id-or-serial choice that the first load made.
            loadData()
        }
        // 隐藏凭证列表
        mViewBinding.rvList.gone()

        // 购物列表
        mViewBinding.rvGoodsList.adapter = goodsAdapter
        mViewBinding.rvGoodsList.addItemDecoration(
            LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 15f))
                .setDividerColor(R.color.white)
                .isShowLastDivider(false)
                .build()
        )
        mViewBinding.rvGoodsList.itemAnimator = null
        mViewBinding.rvGoodsList.isNestedScrollingEnabled = false

        // The submit button and bottom bar stay hidden until a refund has been bound; bindData
        // then shows the bar and decides on the button.
        mViewBinding.btnSubmit.gone()
        mViewBinding.rlBottom.gone()
        // 修改协商，显示销售单
        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                openSaleDialog()
            }
        }
        // 显示操作对话框
        mViewBinding.btnOption.setOnClickListener {
            SingleClick.click {
                openOptionDialog()
            }
        }
        // 退货 物流
        mViewBinding.btnRefundDelivery.setOnClickListener {
            SingleClick.click {
                openLogDialog()
            }
        }

        // Gives the three bottom buttons equal widths from the screen width minus 40pt; for
        // example, if the screen is 1080px and 40pt maps to 120px, each button is 320px wide.
        val layoutViewW = (activity.screenWidth - AutoSizeUtils.pt2px(this, 40f))/3
        mViewBinding.btnOption.layoutParams.width = layoutViewW
        mViewBinding.btnSubmit.layoutParams.width = layoutViewW
        mViewBinding.btnRefundDelivery.layoutParams.width = layoutViewW

        // Observers are attached before the first load so that its result is caught by the refund
        // observer.
        bindData()
        loadData()
    }

    /**
     *  生命周期、注册 EventBus 接收列表刷新事件
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregistration in onDestroy, so events stop reaching a
        // destroyed page.
        EventBus.getDefault().register(this)
    }

    /**
     *  注销 EventBus 接收列表刷新事件
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallBizSaleDetailEvent) {
        // Refreshes addresses only while the sale dialog is visible; events sent when it is closed
        // or never built are dropped.
        if (event.refreshAddr == true) {
            if (saleDialog?.isShowing == true) {
                saleDialog?.loadAddressList()
            }
        }
    }

    /**
     * 界面数据变化，改变页面的状态
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        // States other than these three leave the switcher as it is.
        when (loadingState) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    /**
     * Backing list shared with imageAdapter, so it must be changed in place rather than replaced.
     */
    private val photoUrls: MutableList<String> = arrayListOf()

    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter(this, photoUrls, AutoSizeUtils.pt2px(this, 5f))
    }

    /**
     * 绑定数据
     */
    private fun bindData() {
        // 接收 选中的订单，按其 refundId 重新加载退款单
        mallBizViewModel.getSelectedOrder().observe(this) {
            // Choosing another order switches the page to that order's refund and reloads it.
            refundId = it.refundId
            mallBizViewModel.loadRefund(refundId)
        }
        // 接收 退款单详情
        mallBizViewModel.refund.observe(this) {
            refundBean = it

            // 订单状态
            when (it.status) {
                // Status 4 and any unlisted value leave the previous text in place.
                1 -> mViewBinding.tvOrderType.text = getString(R.string.mall_biz_order_wait_pay)
                2 -> mViewBinding.tvOrderType.text = getString(R.string.mall_biz_order_wait_send)
                3 -> mViewBinding.tvOrderType.text = getString(R.string.mall_biz_order_sending)
                5 -> mViewBinding.tvOrderType.text = getString(R.string.mall_biz_order_success)
                6 -> mViewBinding.tvOrderType.text = getString(R.string.mall_biz_order_fail)
                7 -> mViewBinding.tvOrderType.text = getString(R.string.mall_biz_order_group)
            }
            // 商品清单
            goodsItems.clear()
            it.orderItems?.forEach { item ->
                goodsItems.add(item)
            }
            // goodsItems is cleared and refilled first, so the adapter redraws only the items of
            // the latest refund.
            goodsAdapter.notifyDataSetChanged()
            mViewBinding.rlBottom.visible()

            when (it.applyType) {
                // 仅退款
                1 -> mViewBinding.tvRefundType.text = getString(R.string.mall_biz_sale_detail_refund_type_only)
                // 退款退货
                2 -> mViewBinding.tvRefundType.text = getString(R.string.mall_biz_sale_detail_refund_type_other)
            }
            // 商品状态
            when (it.isReceiver) {
                // yes 收到商品
                true -> mViewBinding.tvProdState.text = getString(R.string.mall_biz_sale_detail_receiver_ok)
                // false/null 没有收到商品
                else -> mViewBinding.tvProdState.text = getString(R.string.mall_biz_sale_detail_receiver_no)
            }
            // 退款状态为 1 或 3 时显示修改协商按钮
            when (it.returnMoneySts) {
                // The change-negotiation button appears only for refund states 1 and 3; every
                // other state hides it.
                3, 1 -> mViewBinding.btnSubmit.visible()
                // other 隐藏
                else -> mViewBinding.btnSubmit.gone()
            }
            // The return-logistics button shows only when the refund carries a delivery record
            // with an id.
            if(refundBean?.refundDelivery?.refundDeliveryId != null) {
                // 退货物流单有数据，就显示
                mViewBinding.btnRefundDelivery.visible()
            } else {
                mViewBinding.btnRefundDelivery.gone()
            }

            // The order number comes from the launch extras and not from the loaded refund.
            mViewBinding.tvOrderNo.text = orderNum
            // 实付款金额
            mViewBinding.tvPayMoney.text = it.refundActualTotal.toDisplayPrice("0.0")
            // 申请退款
            mViewBinding.tvRefundMoney.text = getString(R.string.mall_biz_sale_detail_score, it.refundAmount.toDisplayPrice("0.0"), (it.refundScore ?: 0).toString())
            // 申请时间
            mViewBinding.tvTime.text = it.applyTime ?: "-"
            // 退款原因
            mViewBinding.tvRefundReason.text = it.buyerReason ?: "-"
            // 退款说明
            mViewBinding.tvRefundInfo.text = it.buyerDesc ?: "-"
            // 联系方式
            mViewBinding.tvMobile.text = it.buyerMobile ?: "-"
            // 图片列表
            if (!it.photoFiles.isNullOrEmpty()) {
                // 去掉暂无上传图片
                mViewBinding.tvRefundVoucher.gone()
                // 添加图片列表
                photoUrls.clear()
                // photoFiles is a comma-separated string of paths; each becomes a full image URL
                // through httpImg. When it is empty, the old list and the "no voucher" placeholder
                // stay as they were.
                it.photoFiles?.split(",")?.forEach { url ->
                    photoUrls.add(url.httpImg())
                }
                imageAdapter.notifyDataSetChanged()
                // 显示凭证列表
                mViewBinding.rvList.visible()
            }
        }
    }

    /**
     *  加载数据
     */
    private fun loadData() {
        // Ids of -1 or below count as absent, so the refund is looked up by serial instead. The
        // callback then stores the real id and loads the refund by it, so later retries use the id
        // directly.
        if (refundId != null && refundId!! > -1) {
            // 按 refundId 加载退款单
            mallBizViewModel.loadRefund(refundId)
        } else {
            // 按 refundSn 查询退款单
            mallBizViewModel.loadRefundDetail(refundSn) {
                // 重新覆盖 refundId
                refundId = it.refundId
                // 按 refundId 加载退款单
                mallBizViewModel.loadRefund(refundId)
            }
        }
    }

    @ViewModel
    private val mallBizViewModel: MallBizViewModel by lazy {
        // Scoped to this activity, so bindData and the dialogs share one instance and its
        // LiveData.
        ViewModelProvider(this).get(MallBizViewModel::class.java)
    }

    @ViewModel
    private val commonVideModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    /**
     * Built once and reused; it keeps the refundBean it was created with, even after later
     * reloads.
     */
    private var saleDialog: MallBizSaleDialog? = null

    private fun openSaleDialog() {
        // Guards against stacking a second show on a dialog that is already open.
        if (saleDialog?.isShowing == true) {
            return
        }
        if (saleDialog == null) {
            // 销售单
            saleDialog = MallBizSaleDialog(this, mallBizViewModel, commonVideModel, refundBean)
        }
        // 销售单显示
        saleDialog?.show()
    }

    private fun openLogDialog() {
        // 退货 物流
        val logDialog = MallBizSaleLogDialog(this, refundBean)
        logDialog.show()
    }

    private fun openOptionDialog() {
        // Like the log dialog, this is rebuilt on every click from the latest refundBean.
        val optionDialog = MallBizSaleOptionDialog(this, refundBean)
        optionDialog.show()
    }

    /**
     * 商品清单
     */
    private val goodsItems: MutableList<MallBizOrderItemBean> = arrayListOf()

    /**
     * 商品清单适配器
     */
    private val goodsAdapter: MallBizOrderChildAdapter by lazy {
        MallBizOrderChildAdapter(this, goodsItems)
    }

    companion object {
        /**
         * Launches the detail page. The id, order number and refund serial are passed under the
         * same extra keys that the lazy properties above read.
         */
        fun start(context: Context, id: Int? = null, orderNum: String? = null, params: String? = null) {
            val intent = Intent(context, MallBizSaleDetailActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("ORDER_NUM", orderNum)
            intent.putExtra("PARAMS", params)

            context.startActivity(intent)
        }
    }
}
