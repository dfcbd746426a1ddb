/*
 * Lets the user pick a subscription plan and pay for it with one of two payment methods, showing
 * whether a membership is already active. initView registers for EventBus, sets up both lists,
 * calls bindData to observe the ViewModel's LiveData and then initData, which asks the ViewModel
 * to load the plans and member info. The submit button opens a dialog that picks the method; the
 * chosen plan's type goes to prepayMember, and the mPrepay observer starts Alipay with a callback
 * or WeChat, whose result comes back through onEvent. Both paths end in handlePayResult. The
 * paymentMethod field is written in the dialog callback and read when the prepay result arrives.
 */
package com.dratetia.mall.ui.professio

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.api.params.PunctuationProMPrepayParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.bean.professio.PunctuationProActivateTypeBean
import com.dratetia.mall.bean.punctuation.PunctuationProActivateItemBean
import com.dratetia.mall.databinding.ActivityPunctuationProOpenBinding
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.professio.adapter.PunctuationProOpenAdapter
import com.dratetia.mall.ui.professio.adapter.PunctuationProOpenTypeAdapter
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.YYYY_MM_DD_CH
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import app.dialog.punctuation.PunctuationProPayTypeDialog
import log.Logger
import com.dratetia.mall.event.ThirdPartyPayEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.ThreadMode

/**
 *    @Description: 标点专业版订阅开通
 */
class PunctuationProActivateActivity : BaseActivity<ActivityPunctuationProOpenBinding>() {
    /**
     * ===============================================================================================================================
     *
     *                                                          辅助开始
     */
    //支付方式 //1-微信支付 2-支付宝支付
    private var paymentMethod: Int? = null

    /**
     * ===============================================================================================================================
     *
     *                                                          辅助结束
     */
    /**
     * ===============================================================================================================================
     *
     *                                                          Adapter开始
     */

    //订阅方案列表
    private val activateItems = mutableListOf<PunctuationProActivateItemBean>()
    /**
     * Built over activateItems, which the activateItems observer clears and refills in place
     * before notifying this adapter; its selectedItem is the plan that showPaymentDialog sends.
     */
    private val activateAdapter: PunctuationProOpenAdapter by lazy {
        PunctuationProOpenAdapter(
            this,
            activateItems
        )
    }

    //订阅类型列表
    private val typeList: MutableList<PunctuationProActivateTypeBean> = mutableListOf()
    /**
     * Built over typeList, which only the activateTypes observer fills.
     */
    private val typeAdapter: PunctuationProOpenTypeAdapter by lazy {
        PunctuationProOpenTypeAdapter(
            this,
            typeList
        )
    }
    /**
     * ===============================================================================================================================
     *
     *                                                          Adapter结束
     */
    /**
     * ===============================================================================================================================
     *
     *                                                          ViewModel开始
     */


    //专业版 ViewModel
    @ViewModel
    val viewModel by lazy {
        // ViewModelProvider scoped to this activity, so the same ViewModel instance survives
        // configuration changes.
        ViewModelProvider(this).get(
            PunctuationProViewModel::class.java
        )
    }
    /**
     *                                                          ViewModel结束
     *
     * ===============================================================================================================================
     */


    /**
     * ===============================================================================================================================
     *
     *                                                          click点击开始
     */

    private fun onCloseClick(view: View) = finish()


    /**
     * The dialog opens only through SingleClick.click, not directly from the listener.
     */
    private fun onSubmitClick(view: View) {
        SingleClick.click {
            showPaymentDialog()
        }

    }

    /**
     * position indexes activateItems directly, so it relies on that list matching the adapter's
     * rows; the full refresh rebinds both the old and the new selection.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //记录选择
        activateAdapter.selectedItem = activateItems[position]
        //刷新
        activateAdapter.notifyDataSetChanged()
    }

    /**
     * ===============================================================================================================================
     *
     *                                                          click点击结束
     */

    /**
     * ===============================================================================================================================
     *
     *                                                          业务相关
     */




    /**
     *  订阅 订阅类型、订阅方案、会员信息与预付单
     */
    private fun bindData() {
        // Emissions are appended without clearing, unlike the plan list below; the `!!` throws if
        // null is posted.
        viewModel.activateTypes.observe(this) {
            typeList.addAll(it!!)
            typeAdapter.notifyDataSetChanged()
        }
        // Each emission replaces the whole plan list, but selectedItem is not reset and can still
        // hold a plan from the earlier list.
        viewModel.activateItems.observe(this) {
            activateItems.clear()
            activateItems.addAll(it!!)
            activateAdapter.notifyDataSetChanged()
        }
        //专业版详情
        viewModel.mRechargeInfo.observe(this) {
            // A null isMember counts as not a member; a null memberExpireDate leaves d null, and
            // that null is passed into the format string.
            if (it.isMember == true) {
                //会员显示到期时间
                val d = it.memberExpireDate?.let { date ->
                    timeFormat(
                        date,
                        "yyyy-MM-dd HH:mm:ss",
                        YYYY_MM_DD_CH
                    )
                }
                mViewBinding.tvState.text = getString(R.string.pun_pro_v_open, d)
            } else {
                mViewBinding.tvState.text = getString(R.string.pun_road_v_not_open)
            }
        }
        //会员预付单
        viewModel.mPrepay.observe(this) {
            // Re-enables the button disabled in showPaymentDialog on every emission, including
            // null, so a failed prepay still lets the user retry.
            mViewBinding.btnSubmit.enable()
            if (it != null) {
                // Relies on paymentMethod having been set in the dialog callback before
                // prepayMember; any value other than 1 or 2 does nothing.
                when (paymentMethod) {
                    2 -> {
                        Logger.d(it.alipayOrderInfo)
                        // The result is moved onto the UI thread because handlePayResult shows a
                        // toast and may finish the activity.
                        ThirdPartyManager.payAlipay(this, it.alipayOrderInfo) { isSuccess ->
                            runOnUiThread {
                                handlePayResult(isSuccess)
                            }
                        }
                    }
                    //1-微信支付 2-支付宝支付
                    1 -> {
                        // Copies the prepay fields into the WeChat bean; note nonceStr maps to
                        // noncestr.
                        val bean = MallWeChatPayBean()
                        bean.partnerId = it.partnerId
                        bean.prepayId = it.prepayId
                        bean.packageValue = it.packageValue
                        bean.noncestr = it.nonceStr
                        bean.timestamp = it.timestamp
                        bean.sign = it.sign
                        // No result callback here. The WeChat outcome reaches this screen through
                        // ThirdPartyPayEvent in onEvent, which calls the same handlePayResult.
                        ThirdPartyManager.payWeiXinMall(this, bean)
                    }
                }
            }
        }
    }

    /**
     * Results come back through the observers registered in bindData, not as return values.
     */
    private fun refreshData() {
        //刷新
        typeAdapter.notifyDataSetChanged()
        viewModel.loadMemberConfig()
        viewModel.loadMRechargeInfo()
    }

    /**
     * With no plan selected, shows a toast and returns without opening the dialog.
     */
    private fun showPaymentDialog() {
        val activateItemBean = activateAdapter.selectedItem ?: return toastShort(
            "请选择订阅方案"
        )
        PunctuationProPayTypeDialog(this@PunctuationProActivateActivity) {
            //发起支付
            val params = PunctuationProMPrepayParams()
            // Stored before the request so the mPrepay observer knows which SDK to launch when the
            // prepay arrives.
            paymentMethod = it
            params.memberType = activateItemBean.type
            params.paymentMethod = it
            // Blocks repeat submits until mPrepay emits and re-enables it.
            mViewBinding.btnSubmit.disable()
            viewModel.prepayMember(params)

        }.show()
    }

    override fun initData() {
        super.initData()
        refreshData()
    }


    /**
     * ===============================================================================================================================
     *
     *                                                          业务结束
     */
    override fun initView() {
        super.initView()
        // Needed for onEvent to receive WeChat results; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        mViewBinding.apply {
            //close 关闭
            ivClose.setOnClickListener { onCloseClick(it) }
            //确定提交
            btnSubmit.setOnClickListener { onSubmitClick(it) }
            // A null itemAnimator drops the change animations that the frequent
            // notifyDataSetChanged calls would otherwise trigger.
            rvList.isNestedScrollingEnabled = false
            rvList.itemAnimator = null
            rvListType.isNestedScrollingEnabled = false
            rvListType.itemAnimator = null
            //设置Adapter
            rvListType.adapter = typeAdapter
            rvList.adapter = activateAdapter
            //设置间距
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(this@PunctuationProActivateActivity)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@PunctuationProActivateActivity, 9f))
                    .isShowLastDivider(false)
                    .build()
            )
            rvListType.addItemDecoration(
                LinearItemDecoration.Builder(this@PunctuationProActivateActivity)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setDividerHeight(AutoSizeUtils.pt2px(this@PunctuationProActivateActivity, 9f))
                    .isShowLastDivider(false)
                    .build()
            )
            // Only the plan list handles taps; the type list has no click listener.
            activateAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(
                    adapter,
                    view,
                    position
                )
            }
            // bindData runs before initData so the observers are in place before loading starts.
            bindData()
            initData()
        }

    }


    /**
     * Success closes the screen; failure keeps it open with the button usable so the user can pay
     * again.
     */
    private fun handlePayResult(isSuccess: Boolean) {
        if (isSuccess) {
            Logger.log("跳转支付成功、失败页面 $isSuccess")
            val result = getString(R.string.app_pay_success)
            ToastUtils.toastShort(this, result)
            finish()
        } else {
            val result = getString(R.string.app_pay_error)
            ToastUtils.toastShort(this, result)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收到分发过来的EvenBus事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        // ThreadMode.MAIN delivers this on the main thread; it handles any ThirdPartyPayEvent no
        // matter what paymentMethod is set.
        Logger.print("会员提交订单 接收Event刷新回调 ${event.isSuccess}")
        handlePayResult(event.isSuccess)
    }
}
