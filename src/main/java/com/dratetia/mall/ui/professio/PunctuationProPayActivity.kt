/*
 * Lets the user pay for a punctuation pro item by WeChat or Alipay. start() packs id, title and
 * price into the intent. initView wires the clicks, subscribes to EventBus and fills the labels,
 * and the submit button sends a prepay request through PunctuationProViewModel. The prepay result
 * goes to the chosen payment SDK. WeChat reports back as a ThirdPartyPayEvent and Alipay through a
 * callback, and both end in handlePayResult.
 */
package com.dratetia.mall.ui.professio

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProPrepayParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.databinding.ActivityPunctuationProPayBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.event.ThirdPartyPayEvent
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 标点专业版跳转支付页面
 */
class PunctuationProPayActivity :
    BaseActivity<ActivityPunctuationProPayBinding>() {
    /**
     * Read once on first use; falls back to -1 when no int id is found in the intent, and that
     * value is still sent as signPostId.
     */
    private val id by lazy { intent.getIntExtra("ID", -1) }
    private val title by lazy { intent.getStringExtra("TITLE") }
    private val price by lazy { intent.getDoubleExtra(EXTRA_PRICE, 0.0) }

    /**
     * Also sent to the server in submitOrder and read again when the prepay result arrives; values
     * other than 1 and 2 change no icon and launch no payment.
     */
    private var paymentMethod = 1 // 支付方式  1.微信 2.支付宝

    @ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[PunctuationProViewModel::class.java] }

    companion object {
        const val EXTRA_PRICE = "PRICE"
        /**
         * Every argument is optional; missing ones fall back to the defaults of the lazy readers
         * above, and a null title is shown as empty.
         */
        fun start(context: Context, id: Int? = null, title: String? = null, price: Double? = null) {
            Intent(context, PunctuationProPayActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("TITLE", title)
                putExtra(EXTRA_PRICE, price)
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun initData() {
        super.initData()
        val priceDisplay = (toDisplayPrice(price)).removeTrailingZeros()
        mViewBinding.btnSubmit.text = "立即支付￥${priceDisplay}"
        mViewBinding.tvPrice.text = "￥${priceDisplay}"
        mViewBinding.tvTitle.text = title ?: ""
    }

    override fun initView() {
        super.initView()
        // Paired with the unregister in onDestroy; without it the WeChat result event would never
        // reach onEvent.
        EventBus.getDefault().register(this)
        mViewBinding.titleBar.setBackClick {
            finish()
        }
        mViewBinding.titleBar.setTitle(getString(R.string.punctuation_pro_pay_title))

        mViewBinding.btnSubmit.setOnClickListener(::onSubmitClick)

        mViewBinding.llAlipay.setOnClickListener(::onAlipayClick)
        mViewBinding.llWechat.setOnClickListener(::onWechatClick)

        bindData()
        updatePayIcons()

        // initData is called from here, after the views are wired, to fill in the price and title.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 通知支付 页面跳转逻辑
     * @param success Boolean 支付成功：true	支付失败：false
     */
    private fun handlePayResult(success: Boolean) {
        // On success this page is replaced by the success page, so back does not return here; on
        // failure it stays open, and the button, already re-enabled by the observer, allows
        // another try.
        if (success) {
            Logger.instance.info("跳转支付成功、失败页面 $success")
            goto(PunctuationProPaySuccessActivity::class.java)
            finish()
        } else {
            toastShort(getString(R.string.app_pay_error))
        }
    }

    /**
     * EventBus通知刷新数据
     * @param event ThirdPartyPayEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        Logger.instance.debug("标点提交订单 接收Event刷新回调 ${event.isSuccess}")
        // WeChat results arrive here; ThreadMode.MAIN lets the UI be changed directly.
        handlePayResult(event.isSuccess)
    }

    private fun bindData() {
        // Each result, including a null one, re-enables the button disabled in submitOrder; a null
        // result does nothing else. The branch follows paymentMethod as it is when the result
        // arrives.
        viewModel.prepay.observe(this) { result ->
            mViewBinding.btnSubmit.enable()
            result?.let { bean ->
                when (paymentMethod) {
                    1 -> {
                        // Field-by-field copy into the bean the WeChat helper takes; nonceStr maps
                        // to noncestr.
                        val mallWeChatPayBean = MallWeChatPayBean()
                        mallWeChatPayBean.partnerId = bean.partnerId
                        mallWeChatPayBean.prepayId = bean.prepayId
                        mallWeChatPayBean.packageValue = bean.packageValue
                        mallWeChatPayBean.noncestr = bean.nonceStr
                        mallWeChatPayBean.timestamp = bean.timestamp
                        mallWeChatPayBean.sign = bean.sign
                        ThirdPartyManager.payWeiXinMall(this, mallWeChatPayBean)
                    }

                    2 -> {
                        ThirdPartyManager.payAlipay(this, bean.alipayOrderInfo) {
                            // The Alipay callback is posted to the UI thread before it starts an
                            // activity or shows a toast.
                            runOnUiThread {
                                handlePayResult(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updatePayIcons() {
        when (paymentMethod) {
            2 -> {
                mViewBinding.ivWechat.setImageResource(R.drawable.ic_select_pay_nor)
                mViewBinding.ivAlipay.setImageResource(R.drawable.ic_select_pay_sel)
            }

            1 -> {
                mViewBinding.ivAlipay.setImageResource(R.drawable.ic_select_pay_nor)
                mViewBinding.ivWechat.setImageResource(R.drawable.ic_select_pay_sel)
            }
        }
    }

    private fun submitOrder() {
        val params = PunctuationProPrepayParams().apply {
            // orderType is always 1 here.
            orderType = 1
            signPostId = this@PunctuationProPayActivity.id
            paymentMethod = this@PunctuationProPayActivity.paymentMethod
        }
        // Stays disabled until the prepay observer fires, so a second request cannot start
        // meanwhile.
        mViewBinding.btnSubmit.disable()
        viewModel.prepay(params)
    }

    private fun selectWechat() {
        paymentMethod = 1
        updatePayIcons()
    }

    private fun selectAlipay() {
        paymentMethod = 2
        updatePayIcons()
    }

    private fun onSubmitClick(v: View) {
        SingleClick.click {
            submitOrder()
        }
    }

    private fun onAlipayClick(v: View) {
        selectAlipay()
    }

    private fun onWechatClick(v: View) {
        selectWechat()
    }
}
