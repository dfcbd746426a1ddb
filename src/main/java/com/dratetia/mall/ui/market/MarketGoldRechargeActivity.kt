/*
 * Shows the market gold recharge packages, lets the user pick one and accept the agreement, then
 * starts a WeChat payment and reacts to its result. The list comes from MarketViewModel.payList
 * into payBeans, and the adapter's selectedId marks the chosen package. Submitting sends a prepay
 * request whose weChatPay reply launches the payment through ThirdPartyManager. The outcome
 * returns later as a ThirdPartyPayEvent over EventBus, so the subscription must live from onCreate
 * to onDestroy.
 */
package com.dratetia.mall.ui.market

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.market.MarketPayBean
import com.dratetia.mall.bean.market.MarketPrepayParam
import com.dratetia.mall.databinding.ActivityMarketGoldRechargeBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import com.dratetia.mall.ui.market.adapter.MarketGoldRechargeAdapter
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.typefaceYouSheBiaoTiHei
import com.dratetia.mall.widget.common.SpaceView
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.market.MarketGoldEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import screen.ScreenUtils
import log.Logger
import com.dratetia.mall.event.ThirdPartyPayEvent

/**
 * @Description  集市金币充值
 */
class MarketGoldRechargeActivity: BaseActivity<ActivityMarketGoldRechargeBinding>(){
    /**
     * Backing list shared with the adapter; it is refilled in place, so the adapter keeps its
     * reference and only needs notifyDataSetChanged.
     */
    private val payBeans = mutableListOf<MarketPayBean>()
    private val adapter by lazy { MarketGoldRechargeAdapter(payBeans) }
    /**
     * Held only in memory and starts false for each new activity instance, so the user must tick
     * the agreement again after the page is recreated.
     */
    private var agreementChecked = false//是否同意协议
    @ViewModel
    private val marketViewModel: MarketViewModel by lazy { ViewModelProvider(this).get(MarketViewModel::class.java) }
    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.transparentBg()
            titleBar.backStyleWhite()
            titleBar.setBackClick {
                finish()
            }
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity)
                    .setDividerHeight(AutoSizeUtils.pt2px(activity, 12.0F))
                    .setOrientation(LinearLayoutManager.VERTICAL).build()
            )
            adapter.addHeaderView(SpaceView(this@MarketGoldRechargeActivity))
            // Selection is tracked by package id, not by row, and notifyDataSetChanged redraws
            // every row so the previously highlighted item is cleared.
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectedId = payBeans.get(position).id
                adapter.notifyDataSetChanged()
            }
            rvList.adapter = adapter

            // Header height adds the status bar height to 173pt because the title bar is
            // transparent and drawn under it; for example, if 173pt converts to 519px and the
            // status bar is 72px, the height becomes 591px.
            rlTop.layoutParams.height = AutoSizeUtils.pt2px(this@MarketGoldRechargeActivity,173F) + ScreenUtils.getStatusBarHeight(this@MarketGoldRechargeActivity)
            val typeface = typefaceYouSheBiaoTiHei(this@MarketGoldRechargeActivity)
            tvRechargeTitle.typeface = typeface
            tvRechargeCon.typeface = typeface

            // Retry from the error or empty page repeats the same list request.
            pageStateSwitcher.setOnRetryClickListener {
                loadData()
            }

            btnSubmit.setOnClickListener {
                SingleClick.click {
                    submitOrder()
                }
            }
            llAgreement.setOnClickListener {
                // Each tap flips the flag, and the icon always mirrors the new value.
                agreementChecked = !agreementChecked
                if(agreementChecked){
                    ivAgreementChecked.setImageResource(R.drawable.ic_select_pay_sel)
                }else{
                    ivAgreementChecked.setImageResource(R.drawable.ic_select_pay_nor)
                }
            }
            tvUserProtocol.setOnClickListener {
                val title = getString(R.string.market_gold_recharge_xy_2)
                // The fixed key selects which protocol text the detail page shows.
                ProtocolDetailActivity.start(this@MarketGoldRechargeActivity,title,"MARKET_COINS_PROT")
            }
        }

        bindData()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册订阅者
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        //解除订阅者
        EventBus.getDefault().unregister(this)
    }

    //处理支付成功，失败 的通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        // Delivered on the main thread (ThreadMode.MAIN), so handlePayResult can start activities
        // and show toasts directly.
        Logger.debug("金币充值 接收Event刷新回调 ${event.isSuccess}")
        handlePayResult(event.isSuccess)
    }

    private fun bindData() {
        marketViewModel.payList.observe(this){
            payBeans.clear()
            payBeans.addAll(it)
            if(payBeans.isEmpty()){
                mViewBinding.pageStateSwitcher.showEmptyView()
            }else{
                // A non-empty list preselects its first package, so submit works without a tap; an
                // empty list shows the empty view and leaves selectedId unchanged.
                adapter.selectedId = payBeans[0].id
                mViewBinding.pageStateSwitcher.showContentView()
            }
            adapter.notifyDataSetChanged()
        }
        marketViewModel.weChatPay.observe(this){
            // The button is re-enabled on every reply, including a null one; a null value skips
            // launching the payment.
            mViewBinding.btnSubmit.enable()
            it?.run {
                ThirdPartyManager.payWeiXinMall(this@MarketGoldRechargeActivity,it)
            }
        }
    }


    /**
     * Maps the view model's loading state onto the page switcher; any other state leaves the page
     * as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            else -> {}
        }
    }

    private fun loadData() {
        marketViewModel.loadPayList(true)
    }

    private fun submitOrder(){
        // With no package selected, submitting silently does nothing.
        val payId = adapter.selectedId ?: return
        // Unchecked agreement blocks the order with a toast, before any request is sent.
        if(agreementChecked == false){
            toastShort(getString(R.string.same_city_order_submit_alert))
            return
        }
        val param = MarketPrepayParam().apply {
            this.payType = "wechat"
            this.tradeType = "App"
            this.packageId = payId
        }
        marketViewModel.requestWeChatPay(param)
    }

    /**
     * Success broadcasts MarketGoldEvent(true) so other subscribers can refresh, opens the result
     * page with flag 52 and closes this page; failure only shows a toast and keeps the page open
     * so the user can pay again.
     */
    private fun handlePayResult(success: Boolean){
        if(success){
            //支付成功
            EventBus.getDefault().post(MarketGoldEvent(true))
            Logger.info("跳转支付成功、失败页面 ${success}")
            ShowPublishSuccessActivity.start(this, flag = 52, status = success)
            finish()
        }else{
            //"支付失败"
            toastShort(getString(R.string.app_pay_error))
        }
    }
}
