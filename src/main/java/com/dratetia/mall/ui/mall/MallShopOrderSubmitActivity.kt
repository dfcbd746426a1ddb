/*
 * Shows a mall order for review, lets the user pick an address, coupons and a payment method, then
 * submits the order and pays for it. The companion builds a MallOrderCommitParams and passes it as
 * JSON in the "PARAMS" extra. initView parses it, and loadData asks the view model for an order
 * preview that renderOrder draws. Submitting runs validateAndSubmit, then commitOrderCallback,
 * then commitOrder and payOrder. The payment result can come from the Alipay callback, a
 * ThirdPartyPayEvent or the status check in onResume, and all three go through onPayFinished.
 * commitParams is changed by address events and the coupon dialog, and each change re-runs
 * loadData.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mall.MallOrderCommitParams
import com.dratetia.mall.api.params.mall.MallOrderItemParams
import com.dratetia.mall.api.params.mall.MallOrderPayParams
import com.dratetia.mall.api.params.mall.MallOrderSubmitParams
import com.dratetia.mall.api.params.mall.OrderShopParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.bean.mall.MallOrderCommitBean
import com.dratetia.mall.bean.mall.ShopCartOrderBean
import com.dratetia.mall.databinding.ActivityMallShopOrderSubmitBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallShopOrderGroupAdapter
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import app.dialog.CouponDialog
import com.dratetia.mall.event.ThirdPartyPayEvent
import com.dratetia.mall.event.WalletEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.event.mall.MallOrderSubmitEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallShopOrderSubmitActivity : BaseActivity<ActivityMallShopOrderSubmitBinding>() {
    companion object {
        /**
         * The address defaults to 0 and both the coupon and score flags start at 0. An order item
         * is attached only when prodId is set. For example, buildParams(prodId = 5, skuId = 9)
         * gives an item with prodCount 1, no shopId and no group fields.
         */
        fun buildParams(
            prodId: Int? = null,
            skuId: Int? = null,
            stockPointId: Long? = null,
            addrId: Int? = 0,
            groupSkuId: Int? = null,
            shopId: Int? = null,
            prodCount: Int? = null,
            cardNo: String? = null,
            superGroupTeamId: Int? = null
        ): MallOrderCommitParams {
            val commitParams = MallOrderCommitParams()
            commitParams.addrId = addrId
            commitParams.userChangeCoupon = 0
            commitParams.userUseScore = 0
            commitParams.superGroupTeamId = superGroupTeamId
            if (prodId != null) {
                val mallOrderItem = MallOrderItemParams()
                mallOrderItem.skuId = skuId
                mallOrderItem.prodId = prodId
                mallOrderItem.prodCount = prodCount ?: 1
                // The card number is attached only when it is non-empty.
                if (!TextUtils.isEmpty(cardNo)) mallOrderItem.distributionCardNo = cardNo
                // A groupSkuId marks a group purchase. Only then are groupTeamId (0) and the
                // item's shopId set.
                if (groupSkuId != null) {
                    commitParams.groupTeamId = 0
                    commitParams.groupSkuId = groupSkuId
                    mallOrderItem.shopId = shopId
                }
                mallOrderItem.stockPointId = stockPointId
                commitParams.orderItem = mallOrderItem
                commitParams.prodCount = 1
            }
            return commitParams
        }

        /**
         * The params here carry only the address and the two zeroed flags, with no orderItem.
         */
        fun launch(context: Context, addrId: Int?) {
            val commitParams = MallOrderCommitParams()
            commitParams.addrId = addrId
            commitParams.userChangeCoupon = 0
            commitParams.userUseScore = 0
            val intent = Intent(context, MallShopOrderSubmitActivity::class.java)
            intent.putExtra("PARAMS", JsonUtil.toJSONString(commitParams))
            context.startActivity(intent)
        }

        /**
         * addrId is not forwarded, so buildParams's default of 0 is used.
         */
        fun launchWithFlag(
            context: Context,
            prodId: Int?,
            skuId: Int?,
            stockPointId: Long?,
            flag: Int?,
            groupSkuId: Int? = null,
            shopId: Int? = null,
            prodCount: Int? = null,
            cardNo: String? = null,
            superGroupTeamId: Int? = null
        ) {
            val commitParams = buildParams(
                prodId,
                skuId,
                stockPointId,
                groupSkuId = groupSkuId,
                shopId = shopId,
                prodCount = prodCount,
                cardNo = cardNo,
                superGroupTeamId = superGroupTeamId
            )
            val intent = Intent(context, MallShopOrderSubmitActivity::class.java)
            intent.putExtra("PARAMS", JsonUtil.toJSONString(commitParams))
            // The cast selects the Serializable overload of putExtra, so a null flag can still be
            // stored.
            intent.putExtra("FLAG", flag as java.io.Serializable?)
            context.startActivity(intent)
        }
    }


    private val paramsJson by lazy<String?> { intent.getStringExtra("PARAMS") }
    /**
     * Holds the latest order preview, from loadData or from commitOrderCallback. The coupon dialog
     * reads its coupon lists.
     */
    var orderCommitBean: MallOrderCommitBean? = null
    private var address: MallAddressBean? = null

    // 7: 支付宝, 8: 微信, 9: 余额
    private var payType = -1
    /**
     * The request body for each preview. The address event and the coupon dialog change it before
     * calling loadData again.
     */
    var commitParams: MallOrderCommitParams? = null
    /**
     * true only when the launch params had a groupSkuId, otherwise null. It is passed to every
     * order call on the view model.
     */
    private var groupOrder: Boolean? = null
    /**
     * Set once an order has been submitted. While it is non-empty, submitting pays this order
     * again instead of creating a new one. loadData clears it.
     */
    private var orderNumbers: String? = null

    //防止重复跳转支付结果页面
    private var jumpPending = true
    /**
     * The same list instance is handed to the adapter. renderOrder refills it in place and then
     * notifies the adapter.
     */
    private val shopCartOrders = ArrayList<ShopCartOrderBean>()
    private val adapter: MallShopOrderGroupAdapter by lazy {
        // The adapter's callback opens the coupon dialog for one shop. remarkMap, which is read on
        // submit, is keyed by shopId.
        MallShopOrderGroupAdapter(
            this,
            shopCartOrders
        ) { orderId, coupons -> showCouponDialog(coupons, orderId) }
    }

    @ViewModel
    private val viewModel: MallNewViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        // This must run before loadData, which dereferences commitParams.
        commitParams = JsonUtil.parseObject(paramsJson, MallOrderCommitParams::class.java)
        if (commitParams?.groupSkuId != null) groupOrder = true
        loadingDialog.setCancelable(false)
        mViewBinding.apply {
            // Payment rows stay hidden until loadPayType reveals the ones the server has enabled.
            llPay.gone()
            llAlipay.gone()
            llWeixin.gone()
            bindRetryListener()
            titleBar.setTitle(getString(R.string.order_submit_title))
            titleBar.setBackClick {onBackPressedDispatcher.onBackPressed() }
            llAddress.setOnClickIfLogin(this@MallShopOrderSubmitActivity) {
                SingleClick.click { openAddressList() }
            }
            llCoupon.setOnClickIfLogin(this@MallShopOrderSubmitActivity) {
                showCouponDialog(orderCommitBean?.coupons)
            }
            tvBalance.text = getString(R.string.mine_my_money_num, "0")
            btnSubmit.setOnClickIfLogin(this@MallShopOrderSubmitActivity) {
                SingleClick.click {
                    // Builds one entry per cart item, walking each shop's discount groups. The
                    // remark is looked up by the outer shop's shopId, so a shop with three items
                    // gives three entries that share one remark.
                    val shopIds = arrayListOf<OrderShopParams>()
                    for (index in shopCartOrders) {
                        index.shopCartItemDiscounts?.forEach { discount ->
                            discount.shopCartItems?.forEach { shopItem ->
                                val orderShopParams = OrderShopParams()
                                orderShopParams.remarks = adapter.remarkMap[index.shopId]
                                orderShopParams.shopId = shopItem.shopId
                                shopIds.add(orderShopParams)
                            }
                        }
                    }
                    validateAndSubmit(shopIds.toTypedArray())
                }
            }
            llAlipay.setOnClickListener {
                selectPayType(7)
            }
            llWeixin.setOnClickListener {
                selectPayType(8)
            }
            llBalance.setOnClickListener{
                selectPayType(9)
            }
            // The button stays disabled until renderOrder enables it after the first preview
            // arrives.
            btnSubmit.disable()
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(this@MallShopOrderSubmitActivity)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@MallShopOrderSubmitActivity, 12f))
                    .isShowLastDivider(false)
                    .build()
            )
            rvList.adapter = adapter
            // With no item animator, notifyDataSetChanged redraws the list without change
            // animations.
            rvList.itemAnimator = null
            rvList.isNestedScrollingEnabled = false
        }
        // Both calls are asynchronous, so payment options and the preview can arrive in either
        // order.
        loadPayType()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The two subscribers below are registered for the activity's lifetime and are removed in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallOrderSubmitEvent) {
        // An addrId of 0 counts as no address, and the request then sends 0. The preview is
        // reloaded, and the address it returns replaces this one.
        if (event.addressBean != null) {
            address = event.addressBean
            if (address?.addrId == 0) {
                address = null
            }
            commitParams?.addrId = address?.addrId ?: 0
            loadData()
        }
    }

    private var couponDialog: CouponDialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        Logger.logDebug("拼团提交订单 接收Event刷新回调 ${event.isSuccess}")
        // Handles the result of a WeChat payment, which does not return through a callback in
        // payOrder.
        onPayFinished(event.isSuccess)
    }

    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    /**
     * Also runs when the user comes back from a payment app. refreshOrderStatus does nothing until
     * an order number exists.
     */
    override fun onResume() {
        super.onResume()
        refreshOrderStatus()
    }

    fun openAddressList() {
        AddressListActivity.start(this, address?.addrId, 27)
    }

    /**
     * Only one dialog can be open at a time. If orderId is given, the dialog was opened for a
     * single shop. Otherwise it was opened from the order-level coupon row.
     */
    fun showCouponDialog(coupons: List<MallCouponBean>?, orderId: String? = null) {
        if (couponDialog == null || !couponDialog!!.isShowing) {
            couponDialog = CouponDialog(this, coupons) {
                // Marks the change as the user's own. The coupon lists below are rebuilt from
                // scratch.
                commitParams?.userChangeCoupon = 1 //主动触发
                val couponUserIds = ArrayList<Int>()
                val couponIds = ArrayList<Int>()
                // Chosen, usable order-level coupons are carried over only when a shop dialog is
                // open. The order-level dialog is itself replacing them.
                if (!TextUtils.isEmpty(orderId)) {
                    orderCommitBean?.coupons?.forEach {
                        if (it.canUse == true && it.choose == true) {
                            it.couponUserId?.let { couponId -> couponUserIds.add(couponId) }
                            it.couponId?.let { couponId -> couponIds.add(couponId) }
                        }
                    }
                }
                orderCommitBean?.shopCartOrders?.forEach {
                    // A shop's chosen coupons are kept unless its shopId equals orderId.
                    if (!orderId.equals(it.shopId)) {
                        it.coupons?.forEach { coupon ->
                            if (coupon.canUse == true && coupon.choose == true) {
                                coupon.couponUserId?.let { couponUserId -> couponUserIds.add(couponUserId) }
                                coupon.couponId?.let { couponId -> couponIds.add(couponId) }
                            }
                        }
                    }
                }
                // Adds the coupon just picked in the dialog, if there is one. For example, with
                // order-level coupon 5 chosen and coupon 12 picked in a shop dialog, couponIds
                // contains 5 and 12, plus the chosen coupons of the other shops.
                it?.couponUserId?.let { couponUserId -> couponUserIds.add(couponUserId) }
                it?.couponId?.let { couponId -> couponIds.add(couponId) }
                commitParams?.couponUserIds = couponUserIds
                commitParams?.couponId = couponIds
                loadData()
            }
            couponDialog?.show()
        }
    }

    /**
     * Redraws the list and the totals from a preview, then enables the submit button.
     */
    fun renderOrder(order: MallOrderCommitBean) {
        mViewBinding.apply {
            shopCartOrders.clear()
            if (!order.shopCartOrders.isNullOrEmpty()) {
                shopCartOrders.addAll(order.shopCartOrders!!)
            }
            adapter.notifyDataSetChanged()
            btnSubmit.enable()

            // A missing or non-positive freight is shown as ¥0.00.
            if (order.totalTransFee != null && order.totalTransFee!! > 0) {
                tvFreightPrice.text = "¥${toDisplayPrice(order.totalTransFee)}"
            } else {
                tvFreightPrice.text = "¥0.00"
            }
            // The shop-reduction row is shown only for a positive value. The value is formatted
            // from the Double's string form.
            if (order.orderShopReduce != null && order.orderShopReduce!! > 0) {
                llMallBizCoupon.visible()
                tvMallBizDiscountPrice.text = "-${removeTrailingZeros(order.orderShopReduce.toString())}"
            } else {
                llMallBizCoupon.gone()
            }
            tvTotalPrice.text = toDisplayPrice(order.actualTotal).toString()
            tvPrice.text = "¥${toDisplayPrice(order.total)}"
            tvTotalCount.text = getString(R.string.mall_shop_list_total_count, (order.totalCount ?: 0).toString())
        }
    }

    /**
     * When show is false, the placeholder view takes the place of the amount. An empty amount
     * clears the text but keeps the view visible.
     */
    fun showDiscount(show: Boolean, discountPrice: String? = null) {
        mViewBinding.apply {
            if (!show) {
                tvDiscountPrice.gone()
                tvDiscountPriceNull.visible()
            } else {
                if (TextUtils.isEmpty(discountPrice)) {
                    tvDiscountPrice.text = null
                } else {
                    tvDiscountPrice.text = discountPrice
                }
                tvDiscountPrice.visible()
                tvDiscountPriceNull.gone()
            }
        }
    }

    /**
     * Only reveals rows and never hides any, so repeated calls add up.
     */
    fun showPayOptions(payType: Int) {
        if (mViewBinding.llPay.visibility != View.VISIBLE) {
            mViewBinding.llPay.visible()
        }
        when (payType) {
            7 -> mViewBinding.llAlipay.visible()
            8 -> mViewBinding.llWeixin.visible()
            9-> mViewBinding.llBalance.visible()
        }
    }

    /**
     * Sends the per-item shop params together with any super-group and group fields. A null result
     * re-enables the button. Otherwise the order numbers are stored before paying, so a retry or
     * the onResume status check can use them.
     */
    private fun commitOrder(showIds: Array<OrderShopParams>) {
        val commitParams = MallOrderSubmitParams()
        commitParams.orderShopParams = ArrayList()
        // plus returns a new list with the array's elements added.
        commitParams.orderShopParams = commitParams.orderShopParams?.plus(showIds)
        if (this.commitParams?.superGroupTeamId != null) {
            commitParams.superGroupTeamId = this.commitParams?.superGroupTeamId
        }
        if (groupOrder == true) {
            commitParams.groupSkuId = this.commitParams?.groupSkuId
            commitParams.groupTeamId = this.commitParams?.groupTeamId
        }
        viewModel.submitOrder(commitParams, groupOrder) { order ->
            if (order == null) {
                setSubmitEnabled(true)
            } else {
                orderNumbers = order.orderNumbers
                payOrder(order.orderNumbers)
            }
        }
    }

    /**
     * The button is re-enabled as soon as the server answers, whatever the result. Alipay reports
     * its result through the SDK callback. WeChat reports through ThirdPartyPayEvent or the
     * onResume check. Balance reports directly: type 1 means success, and anything else shows the
     * server's message.
     */
    private fun payOrder(orderNumbers: String?) {
        val orderPayParams = MallOrderPayParams()
        orderPayParams.payType = payType
        orderPayParams.orderNumbers = orderNumbers
        if (payType == 7) {
            viewModel.payOrder(orderPayParams) { pay ->
                setSubmitEnabled(true)
                // An empty payment string is not passed to the SDK.
                if (pay != null && !TextUtils.isEmpty(pay)) {
                    ThirdPartyManager.payAlipay(this@MallShopOrderSubmitActivity, pay) { success ->
                        onPayFinished(success)
                    }
                }
            }
        }
        if (payType == 8) {
            viewModel.payWeChat(orderPayParams) { pay ->
                setSubmitEnabled(true)
                if (pay != null) {
                    ThirdPartyManager.payWeiXinMall(this@MallShopOrderSubmitActivity, pay)
                }
            }
        }
        if (payType == 9) {
            viewModel.payBalance(orderPayParams) {
                setSubmitEnabled(true)
                if (it != null) {
                    if (it.type == 1) {
                        onPayFinished(true)
                    } else {
                        toastShort(it.message ?: getString(R.string.app_pay_error))
                    }
                }
            }
        }
    }

    /**
     * Posts a wallet refresh and opens the result page, using code 46 for super-group orders and
     * 27 otherwise. It then closes this screen. A failure result also counts as the first result.
     */
    private fun onPayFinished(paySuccess: Boolean) {
        // Only the first result is acted on. The Alipay callback, ThirdPartyPayEvent and the status
        // check in onResume can all report the same payment. This flag keeps a second result page
        // from opening.
        if (jumpPending) {
            jumpPending = false
            Logger.logInfo("跳转支付成功、失败页面 $paySuccess")
            EventBus.getDefault().post(WalletEvent(refresh = true))
            if (commitParams?.superGroupTeamId != null) {
                ShowPublishSuccessActivity.start(this, 46, paySuccess)
            } else {
                ShowPublishSuccessActivity.start(this, 27, paySuccess)
            }
            finish()
        }
    }

    /**
     * The value is stored whatever it is, but only 7, 8 and 9 change the radio icons.
     */
    fun selectPayType(payType: Int) {
        this.payType = payType
        when (payType) {
            7 -> {
                mViewBinding.ivAlipay.setImageResource(R.drawable.ic_pay_pre)
                mViewBinding.ivWeixin.setImageResource(R.drawable.ic_select_pay_nor)
                mViewBinding.ivBalance.setImageResource(R.drawable.ic_select_pay_nor)
            }

            8 -> {
                mViewBinding.ivAlipay.setImageResource(R.drawable.ic_select_pay_nor)
                mViewBinding.ivWeixin.setImageResource(R.drawable.ic_pay_pre)
                mViewBinding.ivBalance.setImageResource(R.drawable.ic_select_pay_nor)
            }

            9 -> {
                mViewBinding.ivAlipay.setImageResource(R.drawable.ic_select_pay_nor)
                mViewBinding.ivWeixin.setImageResource(R.drawable.ic_select_pay_nor)
                mViewBinding.ivBalance.setImageResource(R.drawable.ic_pay_pre)
            }
        }
    }

    /**
     * A missing address shows a toast. With no payment method chosen, nothing happens.
     */
    fun validateAndSubmit(showIds: Array<OrderShopParams>) {
        if (address == null) {
            toastShort(getActivity().getString(R.string.app_select_address))
            return
        }
        if (payType == -1) return
        setSubmitEnabled(false)
        // An order already created by an earlier submit is paid again instead of being created
        // twice.
        if (!TextUtils.isEmpty(orderNumbers)) {
            payOrder(orderNumbers)
        } else {
            // The preview is fetched again before the order is submitted, and the result becomes
            // orderCommitBean.
            viewModel.commitOrderCallback(commitParams!!, groupOrder) { order ->
                if (order != null) {
                    orderCommitBean = order
                    commitOrder(showIds)
                } else {
                    setSubmitEnabled(true)
                }
            }
        }
    }

    /**
     * Joins the non-empty parts with commas. For example, province P, city C and addr X give
     * "P,C,X". If addr is empty, the trailing comma stays, giving "P,C,".
     */
    private fun refreshAddressView() {
        val addr = address
        if (addr != null) {
            val sb = StringBuffer()
            if (!TextUtils.isEmpty(addr.province)) {
                sb.append(addr.province)
                sb.append(",")
            }
            if (!TextUtils.isEmpty(addr.city)) {
                sb.append(addr.city)
                sb.append(",")
            }
            if (!TextUtils.isEmpty(addr.area)) {
                sb.append(addr.area)
                sb.append(",")
            }
            if (!TextUtils.isEmpty(addr.addr)) {
                sb.append(addr.addr)
            }
            setAddressText(
                getString(R.string.mall_shop_order_submit_address, sb.toString()),
                "${addr.receiver} ${addr.mobile}"
            )
        } else {
            setAddressText(null, "")
        }
    }

    /**
     * A null text hides the address and clears the name line.
     */
    fun setAddressText(text: String?, username: String?) {
        mViewBinding.apply {
            if (text == null) {
                tvAddress.gone()
                tvUserName.text = ""
            } else {
                tvAddress.text = text
                tvUserName.text = username
                tvAddress.visible()
            }
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        mViewBinding.apply {
            if (enabled) {
                btnSubmit.enable()
            } else {
                btnSubmit.disable()
            }
        }
    }

    fun showBalance(balance: Double) {
        // The "0" passed to toDisplayPrice is the fallback display text.
        mViewBinding.tvBalance.text = getString(R.string.mine_my_money_num, toDisplayPrice(balance, "0"))
    }

    private fun loadUserBalance() {
        viewModel.loadTotalPrice {
            // A null balance is shown as 0.
            showBalance(it ?: 0.0)
        }
    }

    /**
     * A paid order always leads to the success page. An unpaid status only ends the flow, as a
     * failure, when WeChat was the method. For Alipay and balance, an unpaid status here is
     * ignored.
     */
    fun refreshOrderStatus() {
        if (!TextUtils.isEmpty(orderNumbers)) {
            loadingDialog.setCancelable(false)
            viewModel.checkPayStatus(0, orderNumbers) {
                if (it != null) {
                    Logger.logDebug("根据订单号查询该订单是否已经支付:$it")
                    if (it) {
                        onPayFinished(it)
                    } else {
                        if (payType == 8) {
                            onPayFinished(it)
                        }
                    }
                }
            }
        }
    }

    private fun bindRetryListener() {
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }
    }

    /**
     * Clearing orderNumbers means any address or coupon change after a failed payment makes the
     * next submit create a new order.
     */
    fun loadData() {
        viewModel.commitOrder(commitParams!!, groupOrder) { order ->
            orderNumbers = null
            orderCommitBean = order
            loadUserBalance()
            renderOrder(order)
            val coupons = order.coupons
            // The discount is shown only when at least one order-level coupon is usable.
            val canUse = if (!coupons.isNullOrEmpty()) coupons.indexOfFirst { it.canUse == true } > -1 else false
            if (canUse) {
                // The platform discount is orderReduce minus orderShopReduce minus
                // shopFreeTransFee. For example, 30 − 10 − 5 gives 15, shown as a negative amount.
                // A result of zero or less shows the row with no amount.
                val orderReduce = (orderCommitBean?.orderReduce ?: 0.00) - (orderCommitBean?.orderShopReduce ?: 0.00)
                val orderShopReduce = orderReduce - (orderCommitBean?.shopFreeTransFee ?: 0.00)
                if (orderShopReduce > 0) {
                    val discountPrice = "-${removeTrailingZeros(orderShopReduce.toString())}"
                    showDiscount(canUse, discountPrice)
                } else {
                    showDiscount(canUse)
                }
            } else {
                showDiscount(canUse)
            }
            // The address always comes from the server's reply, even straight after an address
            // event.
            address = order.userAddr
            refreshAddressView()
        }
    }

    /**
     * The switches are checked as balance, then Alipay, then WeChat. Each enabled one shows its
     * row and overwrites payType, so the last enabled one becomes the default. For example, with
     * balance and Alipay on and WeChat off, 7 is selected. If none is on, payType keeps its value.
     */
    private fun loadPayType() {
        viewModel.loadPaySwitch {
            if (it.balancePaySwitch == true){
                payType = 9
                showPayOptions(payType)
            }
            if (it.aliPaySwitch == true) {
                payType = 7
                showPayOptions(payType)
            }
            if (it.wxPaySwitch == true) {
                payType = 8
                showPayOptions(payType)
            }
            selectPayType(payType)
        }
    }
}
