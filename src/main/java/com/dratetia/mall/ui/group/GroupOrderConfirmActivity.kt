/*
 * Shows an order confirmation screen for a merchant product or course, bought alone or as a group,
 * and sends its payment request. The start helper puts a product number and group size into the
 * intent; initView wires the controls and calls loadData, whose callback stores the goods, then
 * refreshView fills in the goods or course details and updatePrice picks the price. submitOrder
 * builds GroupGoodsOrderParams from the stored goods, price, phone and pay method, asks
 * BusinessViewModel to create the payment, and hands its result to ThirdPartyManager. A
 * ThirdPartyPayEvent on EventBus opens ShowPublishSuccessActivity and closes this screen, while
 * price and the submitted flag decide whether a tap on submit does anything.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.dratetia.mall.event.ThirdPartyPayEvent

import com.bumptech.glide.Glide
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.GroupGoodsOrderParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.databinding.ActivityGroupOrderConfirmBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.group.UpdateMobileDialog
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.timeFormat

import log.Logger

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupOrderConfirmActivity : BaseActivity<ActivityGroupOrderConfirmBinding>() {
    companion object {
        /**
         * @param groupNum 拼团的人数
         */
        fun start(context: Context, produceNo: String? = null, groupNum: Int? = -1) {
            // A group number of zero or less, including the default -1, later means a single
            // order: updatePrice uses currentPrice and submitOrder sends orderType 1.
            val intent = Intent(context, GroupOrderConfirmActivity::class.java)
            intent.putExtra("PRODUCE_NO", produceNo)
            intent.putExtra("MODEL_NUMBER", groupNum)
            context.startActivity(intent)
        }
    }

    /**
     * Both view models are created on first use and scoped to this activity through
     * ViewModelProvider.
     */
    @ViewModel
    private val businessViewModel by lazy { ViewModelProvider(this).get(BusinessViewModel::class.java) }

    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    /**
     * Both extras are read lazily from the intent on first access, so they reflect whatever start
     * put in.
     */
    private val groupNum by lazy { intent.getIntExtra("MODEL_NUMBER", -1) }
    private val produceNo by lazy { intent.getStringExtra("PRODUCE_NO") }

    /**
     * Stays null until the goodsDetail callback in loadData runs; refreshView, updatePrice and
     * submitOrder all read it through null-safe calls.
     */
    private var businessGoods: BusinessGoodsBean? = null
    private var useAlipay: Boolean = false
    private var price: Double? = null
    /**
     * Guards against sending the payment request twice; set in submitOrder and cleared only when
     * onLoadingStateChanged sees FAILURE.
     */
    private var submitted = false

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            // Retry from the error page repeats the whole goods request, which refreshes the view
            // again on success.
            multiPage.setOnRetryClickListener {
                loadData()
            }
            // With the Alipay row hidden, the selectPayMethod(false) call below leaves WeChat as
            // the chosen method.
            llAlipay.gone()//屏蔽支付宝支付
            titleBar.llContainer.setBackgroundColor(0x00000000)
            titleBar.ivBack.setOnClickListener {
                finish()
            }
            titleBar.tvTitle.text = getString(R.string.group_order_confirm_title)

            // The dialog's callback writes the new number into tvMobile, and submitOrder reads the
            // phone back from that view.
            rlMobile.setOnClickListener {
                UpdateMobileDialog(this@GroupOrderConfirmActivity, {
                    tvMobile.text = it
                }, businessViewModel).show()
            }
            // Blank placeholders until refreshView fills in course dates and hours.
            tvCourseTime.text = " "
            tvCourseHours.text = " "
            btnSubmit.setOnClickListener {
                submitOrder()
            }
            llAlipay.setOnClickListener {
                selectPayMethod(true)
            }
            llWeixin.setOnClickListener {
                selectPayMethod(false)
            }
            selectPayMethod(false)
            // Prefills the phone from the stored user info; a missing user leaves the field empty.
            tvMobile.text = userViewModel.getUserInfo()?.phone
        }
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy means payment events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Runs on the main thread because it starts an activity and finishes this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        Logger.log("拼团提交订单 接收Event刷新回调")
        showPublishSuccess(event.isSuccess)
    }

    /**
     * Page-level loading states switch the multiPage container between loading, error and content;
     * other states change nothing.
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> {
                mViewBinding.multiPage.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.multiPage.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.multiPage.showContentView()
            }
            else -> {}
        }
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)
        // A failed payment request lets the order be submitted again.
        if (state == LoadingState.FAILURE) submitted = false
    }

    private fun loadData() {
        // produceNo may be null when start was called without it.
        businessViewModel.goodsDetail(this.produceNo) {
            businessGoods = it
            refreshView()
        }
    }

    private fun refreshView() {
        Logger.log("id:$produceNo num:$groupNum")
        mViewBinding.apply {
            tvName.text = businessGoods?.merchantName
            tvTitle.text = businessGoods?.title
            // Only the first media address is shown; a null or empty list falls back to the
            // default icon.
            if (!businessGoods?.mediaAddress.isNullOrEmpty())
                Glide.with(this@GroupOrderConfirmActivity)
                    .load(businessGoods?.mediaAddress!![0])
                    .error(R.drawable.ic_img_default_icon)
                    .into(ivImg)
            else
                ivImg.setImageResource(R.drawable.ic_img_default_icon)
            // Only productType 1 takes the goods layout; any other value, including null, takes
            // the course layout.
            if (businessGoods?.productType?.toInt() == 1) {//商品
                if (businessGoods?.fishingLimit == true) {
                    tvStateTime.text =
                        String.format(
                            getString(R.string.group_goods_time),
                            businessGoods?.fishingDuration
                        )
                } else {
                    tvStateTime.text = getString(R.string.group_goods_time_not)
                }
                if (businessGoods?.recovery == true) {
                    tvStatePrice.text =
                        String.format(
                            getString(R.string.group_goods_recovery),
                            businessGoods?.recoveryPrice
                        )
                } else
                    tvStatePrice.text = getString(R.string.group_goods_recovery_not)
                tvTime.text = String.format(
                    getString(R.string.business_order_group_validity),
                    businessGoods?.validity
                ) //商品界面隐藏课程相关UI
                tvStatePrice.visible()
                llCourse.gone()
                llGoods.visible()
                llTime.visible()
                llBusinessService.gravity = Gravity.CENTER
                llReservation.gravity = Gravity.CENTER
            } else {//课程
                tvStateTime.text = getString(
                    R.string.group_goods_sale_coach,
                    businessGoods?.coachName
                )
                tvStatePrice.gone()
                tvTime.text = ""
                llGoods.gone()
                llCourse.visible()
                // Start and end dates are converted from yyyy-MM-dd to yyyy/MM/dd, and the replace
                // call builds that target pattern.
                tvCourseTime.text = String.format(
                    getString(R.string.group_order_hours),
                    businessGoods?.courseStartDate?.timeFormat("yyyy-MM-dd", "yyyy-MM-dd".replace("-", "/"))
                    , businessGoods?.courseEndDate?.timeFormat("yyyy-MM-dd", "yyyy-MM-dd".replace("-", "/"))
                )
                tvCourseHours.text = String.format(
                    getString(R.string.group_order_hours),
                    businessGoods?.courseStartTime?.timeFormat("HH:mm"),
                    businessGoods?.courseEndTime?.timeFormat("HH:mm")
                )
                llTime.gone()
                llBusinessService.gravity = Gravity.CENTER_VERTICAL
                llReservation.gravity = Gravity.CENTER_VERTICAL
                llBusinessService.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                llReservation.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                (llBusinessService.layoutParams as LinearLayout.LayoutParams).weight = 0f
                (llReservation.layoutParams as LinearLayout.LayoutParams).weight = 0f
            }
            tvBusinessService.text =
                getString(R.string.group_order_not_refu)
            tvReservation.text = if (businessGoods?.reservation == true) {
                getString(R.string.app_yes)
            } else getString(R.string.app_no) //预约商品设置
        }
        // Runs after the goods are stored because the price comes from them.
        updatePrice()
    }

    /**
     * Only records the choice and swaps the selected and unselected icons; nothing is sent until
     * submit.
     */
    private fun selectPayMethod(useAlipay: Boolean) {
        this.useAlipay = useAlipay
        if (useAlipay) {
            mViewBinding.ivAlipay.setImageResource(R.drawable.ic_pay_pre)
            mViewBinding.ivWeixin.setImageResource(R.drawable.ic_pay_nor)
        } else {
            mViewBinding.ivAlipay.setImageResource(R.drawable.ic_pay_nor)
            mViewBinding.ivWeixin.setImageResource(R.drawable.ic_pay_pre)
        }
    }

    private fun submitOrder() {
        // Price stays null until updatePrice finds a matching group tier or a current price, so
        // taps before then, or when no tier matches, do nothing. Once submitted, further taps
        // do nothing until a request fails.
        if (price == null || submitted)
            return
        // If businessGoods is still null, the block below is skipped, nothing is sent, and
        // submitted stays false.
        val params = GroupGoodsOrderParams()
        businessGoods?.also { goods ->
            params.businessNo = goods.businessNo
            params.merchantName = goods.merchantName
            params.merchantNo = goods?.merchantNo
            params.payType = if (useAlipay) "alipay" else "wechat"
            params.productTitle = goods.title
            params.phone = mViewBinding.tvMobile.text.toString()
            params.platformType = "black"
            params.productType = goods?.productType
            params.productNo = goods.productNo
            // Amount is sent in the smallest currency unit: a price of 12.5 becomes 1250, and
            // the result is rounded to the nearest unit after the multiply.
            params.totalAmount = (price!! * 100).roundToInt()
            params.tradeType = "App"
            // A positive group number marks a group order (orderType 2) and sends the group size
            // along with it.
            if (this.groupNum > 0) {
                params.groupNum = groupNum
                params.orderType = 2
            } else {
                params.orderType = 1
            }
            // Set before the request goes out, so further taps while it is pending are ignored.
            submitted = true
            businessViewModel.groupGoodsCreatePayment(
                params
            ) {
                submitted = true
                if (useAlipay) {
                    ThirdPartyManager.payAlipay(this, "")
                } else {//微信支付
                    // The result of the payment-creation callback is passed straight to the WeChat
                    // payment call.
                    ThirdPartyManager.payWeiXin(this, it)
                }
            }
        }
    }

    private fun updatePrice() {
        // For a group order, every tier is checked and the last one whose number equals groupNum
        // wins. For example, with groupNum 3 and tiers numbered 2 and 3, the price comes from tier
        // 3. If no tier matches, price keeps its earlier value.
        if (groupNum > 0) {
            businessGoods?.also { goods ->
                goods.groupOrderConf?.forEach {
                    if (groupNum == it.number?.toInt()) {
                        price = it.price
                    }
                }
            }
        } else {
            // For a single order, currentPrice is used only when present; otherwise price is left
            // as it was.
            if (businessGoods?.currentPrice != null)
                price = businessGoods?.currentPrice!!
        }
        // Shows "--" while no price is known, which is also when submitOrder refuses to send.
        mViewBinding.tvTotalPrice.text =
            String.format(getString(R.string.app_money_text), price ?: "--")
    }

    private fun showPublishSuccess(isSuccess: Boolean) {
        // Forwards the event's success flag, then finishes so this confirmation screen is left
        // behind.
        ShowPublishSuccessActivity.start(
            this,
            8,
            isSuccess
        )
        finish()
    }
}
