/*
 * Drives an order preview, submission and payment screen whose layout comes from subclasses
 * through the open hooks. initView parses the commit params from the "PARAMS" extra, then loadData
 * previews the order and pushes discount and address into hooks; coupon and address changes edit
 * those params and preview again. commitOrder confirms the order, submitOrder places it and stores
 * the order numbers, and payOrder starts Alipay (type 7) or WeChat (type 8). Pay results arrive by
 * callback, by EventBus event or by the status query in onResume, and each goes through
 * navigateToPayResult, which opens the result screen once and finishes.
 */
package com.dratetia.mall.ui.mall

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.dialog.CouponDialog
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.api.params.mall.MallOrderCommitParams
import com.dratetia.mall.api.params.mall.MallOrderItemParams
import com.dratetia.mall.api.params.mall.MallOrderPayParams
import com.dratetia.mall.api.params.mall.MallOrderSubmitParams
import com.dratetia.mall.api.params.mall.OrderShopParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.bean.mall.MallOrderCommitBean
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.event.mall.MallOrderSubmitEvent
import com.dratetia.mall.event.ThirdPartyPayEvent
import log.Logger
import app.dialog3.InputRemarkDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 预览订单基类
 */
open class MallOrderBaseActivity<VB : ViewBinding> : BaseActivity<VB>() {

    companion object {
        /**
         * Coupons and score start unused. An item is built only when prodId is given, always with
         * count 1. A groupSkuId marks a group-buy order with groupTeamId 0 and the shop id on the
         * item. For example, createCommitParams(prodId = 5) gives addrId 0, one item with count 1
         * and no group fields.
         */
        fun createCommitParams(prodId: Int? = null, skuId: Int? = null, stockPointId: Long? = null, addrId: Int? = 0, groupSkuId: Int? = null, shopId: Int? = null): MallOrderCommitParams {
            val orderCommitParams = MallOrderCommitParams()
            orderCommitParams.addrId = addrId
            orderCommitParams.userChangeCoupon = 0
            orderCommitParams.userUseScore = 0

            if (prodId != null) {
                val orderItem = MallOrderItemParams()
                orderItem.skuId = skuId
                orderItem.prodId = prodId
                orderItem.prodCount = 1

                if (groupSkuId != null) { //拼团类型订单
                    orderCommitParams.groupTeamId = 0
                    orderCommitParams.groupSkuId = groupSkuId
                    orderItem.shopId = shopId
                }

                orderItem.stockPointId = stockPointId

                orderCommitParams.orderItem = orderItem
                orderCommitParams.prodCount = 1
            }
            return orderCommitParams
        }
    }


    /**
     * Read once, when initView parses it into commitParams.
     */
    private val intentParams: String? by lazy {
        intent.getStringExtra("PARAMS")
    }


    @get:ViewModel
    private val viewModel: MallNewViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }

    private var couponDialog: CouponDialog? = null
    var commitBean: MallOrderCommitBean? = null
    private var address: MallAddressBean? = null
    private var commitParams: MallOrderCommitParams? = null
    /**
     * Only ever set to true, in initView; otherwise it stays null when passed to the view model
     * calls.
     */
    private var groupBuy: Boolean? = null

    //订单编号
    private var orderNumbers: String? = null

    //防止频繁跳转
    private var canNavigate = true


    //选择支付方式
    private var payType = -1

    //加载预览订单信息
    fun loadData() {
        // Requires initView to have parsed commitParams, or the !! throws.
        viewModel.previewOrder(commitParams!!, groupBuy) {
            // Clearing the order numbers after each preview makes the next commitOrder confirm and
            // place a fresh order instead of paying an old one.
            orderNumbers = null
            commitBean = it
            onOrderLoaded(it)
            var hasUsableCoupon = false
            if (!it.coupons.isNullOrEmpty()) {
                // hasUsableCoupon is true when at least one coupon has canUse == true.
                val index = it.coupons?.indexOfFirst { coupon -> coupon.canUse == true }
                hasUsableCoupon = index!! > -1
            }
            // Discount text is passed only with a usable coupon and a reduction above zero; it is
            // "-" plus the reduction with removeTrailingZeros applied.
            if (hasUsableCoupon && commitBean?.orderReduce != null && commitBean?.orderReduce!! > 0.0) {
                setDiscountPrice(hasUsableCoupon, "-${commitBean?.orderReduce?.toString()?.removeTrailingZeros()}")
            } else {
                setDiscountPrice(hasUsableCoupon)
            }
            address = it.userAddr
            showAddress()
        }
    }

    //查询支付方式
    fun loadPayType() {
        // If both switches are on, Alipay is selected first and WeChat then overwrites it, so with
        // the base selectPayType payType ends as 8.
        viewModel.getPaySwitch {
            if (it.aliPaySwitch == true) {
                selectPayType(true)
            }
            if (it.wxPaySwitch == true) {
                selectPayType(false)
            }
        }
    }


    //设置优惠卷信息
    open fun setDiscountPrice(discountTag: Boolean, price: String? = null) {
    }

    //提交、支付过程中的状态切换
    open fun toggleLoading(loading: Boolean) {}

    //展示地址信息
    open fun showAddressInfo(addressStr: String?, receiver: String?) {}
    open fun onOrderLoaded(bean: MallOrderCommitBean){}

    protected open fun setRemark(text:String){}

    /**
     * Runs before any load or commit call, since those dereference commitParams.
     */
    override fun initView() {
        super.initView()
        commitParams = JsonUtil.parseObject(intentParams, MallOrderCommitParams::class.java)
        if (commitParams?.groupSkuId != null) {
            groupBuy = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration covers both onEvent handlers and is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    /**
     * 查询支付完成状态
     */
    protected fun queryPayStatus() {
        // Does nothing until submitOrder has stored order numbers.
        orderNumbers?.takeIf { it.isNotEmpty() }?.also {
            // 加载框不可取消
            loadingDialog.setCancelable(false)
            viewModel.queryOrderPayState(0, it) { bean ->
                bean?.let {
                    Logger.logger.debug("根据订单号查询该订单是否已经支付:$bean")

                    // A paid order navigates as success. An unpaid WeChat order navigates as
                    // failure. An unpaid Alipay order causes no navigation here.
                    if (bean) {
                        navigateToPayResult(bean)
                        return@let
                    }

                    if (payType == 8) {//微信支付
                        navigateToPayResult(bean)
                        return@let
                    }

                }
            }
        }
    }


    /**
     * 展示收货地址
     */
    fun openAddressList() {
        AddressListActivity.start(this, address?.addrId, 27)
    }

    fun showCouponDialog() {

        // Prevents stacking a second dialog over an open one.
        if (couponDialog?.isShowing == true) {
            return
        }
        couponDialog = CouponDialog(this, commitBean?.coupons) {
            // Marks the coupon as chosen by the user. A null pick clears both id lists. A pick
            // yields one-element lists, or empty ones where an id is null. Either way the preview
            // reloads.
            commitParams?.userChangeCoupon = 1
            if (it == null) {
                commitParams?.couponUserIds = mutableListOf()
                commitParams?.couponId = mutableListOf()
                loadData()
            } else {
                commitParams?.couponUserIds = mutableListOf<Int>().apply {
                    it.couponUserId?.also { add(it.toInt()) }
                }
                commitParams?.couponId = mutableListOf<Int>().apply {
                    it.couponId?.also { add(it.toInt()) }
                }
                loadData()
            }
        }
        couponDialog?.show()

    }

    /**
     * 选择支付方式
     */
    protected open fun selectPayType(paySwitch: Boolean) {
        // true selects 7 and false selects 8, the same codes payOrder and queryPayStatus test.
        payType = if (paySwitch) {
            7
        } else {
            8
        }
    }


    /**
     * 进行支付
     */
    private fun payOrder(orderNumbers: String?) {
        val payParams = MallOrderPayParams()
        payParams.payType = payType
        payParams.orderNumbers = orderNumbers //订单流水号

        // payType is 7 or 8 here, so at most one branch runs.
        if (payType == 7) { //支付宝支付
            viewModel.aliPay(payParams) { payStr ->
                toggleLoading(true)
                // An empty or null pay string launches nothing and does not navigate.
                payStr?.takeIf {
                    !TextUtils.isEmpty(it)
                }?.also { aliPayStr ->
                    ThirdPartyManager.payAlipay(this, aliPayStr
                    ) { success ->
                        navigateToPayResult(success) //跳转页面
                    }
                }
            }
        }
        if (payType == 8) {   //微信支付
            viewModel.weChatPay(payParams) {
                toggleLoading(true)
                it?.also {
                    // No callback is given, so this class learns the result only through
                    // onEvent(ThirdPartyPayEvent) or the queryPayStatus call in onResume.
                    ThirdPartyManager.payWeiXinMall(this, it)
                }
            }
        }
    }

    protected fun showRemarkDialog(remark:String?){
        // Limits the remark to 200 characters and hands the result to the setRemark hook.
        InputRemarkDialog(this,"备注",remark, submitCallback = {
            setRemark(it)
        }, maxLength = 200).show()
    }

    fun commitOrder(showIds: Array<OrderShopParams>) {
        // Checks run in order: an address is required, then a pay type; with payType -1 the call
        // silently returns.
        if (address == null) {
            toastShort("请选择地址")
            return
        }

        if (payType == -1) {
            return
        }

        // toggleLoading receives false when a commit starts, and true again on every failure path
        // below.
        toggleLoading(false)

        // An order that was already placed is paid directly, so a retry does not place a second
        // order.
        if (!orderNumbers.isNullOrEmpty()) {//直接发起支付
            payOrder(orderNumbers)
            return
        }

        //提交订单
        viewModel.confirmOrder(commitParams!!, groupBuy) { orderCommitBean ->
            orderCommitBean?.also {
                commitBean = it
                submitOrder(showIds)
            } ?: toggleLoading(true)
        }

    }

    /**
     * 得到预览订单的数据后调用提交订单接口，成功后发起支付
     * @param showIds 多店铺
     */
    private fun submitOrder(showIds: Array<OrderShopParams>) {
        val commitParams = MallOrderSubmitParams()
        commitParams.orderShopParams = mutableListOf()
        // plus returns a new list holding every element of showIds.
        commitParams.orderShopParams = commitParams.orderShopParams?.plus(showIds)

        // Group ids are copied only for group-buy orders.
        if (groupBuy == true) {
            commitParams.groupSkuId = this.commitParams?.groupSkuId
            commitParams.groupTeamId = this.commitParams?.groupTeamId
        }

        viewModel.placeOrder(commitParams, groupBuy) {
            if (it == null) {
                toggleLoading(true)
                return@placeOrder
            }
            // Stored before paying so a later commitOrder or onResume query reuses this order.
            orderNumbers = it.orderNumbers
            payOrder(it.orderNumbers)
        }
    }

    /**
     * 跳转到支付结果页面
     */
    private fun navigateToPayResult(isSuccess: Boolean) {
        // Lets only the first result navigate, whether it comes from callback, event or status
        // query.
        if (canNavigate) {
            canNavigate = false
            Logger.logger.info("跳转支付成功、失败页面 $isSuccess")
            //跳转到对应的支付成功页面或失败页面
            ShowPublishSuccessActivity.start(this, 27, isSuccess)
            finish()
        }
    }

    /**
     * 地址选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallOrderSubmitEvent) {
        event.addressBean?.also {
            // An addrId of 0 clears the address, and the params then carry addrId 0.
            address = if (it.addrId == 0) null else it
            commitParams?.addrId = address?.addrId ?: 0
            loadData()
        }
    }


    /**
     * Joins the non-empty parts with commas after the "地址：" prefix. Province A, city B, empty area
     * and addr C give "地址：A,B,C". Province A alone gives "地址：A,".
     */
    private fun showAddress() {
        val addressInfo = address
        if (addressInfo != null) {
            val sb = StringBuffer()
            if (!TextUtils.isEmpty(addressInfo.province))
                sb.append("${addressInfo.province}").append(",")
            if (!TextUtils.isEmpty(addressInfo.city))
                sb.append("${addressInfo.city}").append(",")
            if (!TextUtils.isEmpty(addressInfo.area))
                sb.append("${addressInfo.area}").append(",")
            if (!TextUtils.isEmpty(addressInfo.addr))
                sb.append("${addressInfo.addr}")
            val strArr = "地址：$sb"
            val receiver = "${addressInfo.receiver} ${addressInfo.mobile}"
            showAddressInfo(strArr, receiver)
        } else {
            // With no address the hook gets a null address and an empty receiver.
            showAddressInfo(null, "")
        }
    }

    /**
     * Runs on every resume, including a return from an external pay app; it has no effect before
     * an order is placed.
     */
    override fun onResume() {
        super.onResume()
        queryPayStatus()
    }

    /**
     * 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        Logger.logger.debug("拼团提交订单 接收Event刷新回调 ${event.isSuccess}")
        navigateToPayResult(event.isSuccess)
    }

}
