package com.dratetia.mall.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessBean
import com.dratetia.mall.bean.business.BusinessOrderSummaryBean
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.BusinessApplyActivity
import com.dratetia.mall.ui.business.BusinessMainActivity
import com.dratetia.mall.ui.common.ScanActivity
import com.dratetia.mall.util.divideToFirst
import com.dratetia.mall.util.toDisplayPrice

import com.dratetia.mall.ui.dialog.group.RejectDialog

import log.Logger

import com.quaromex.login.interceptor.setOnClickIfLogin

class MineBusinessView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    /**
     * Holds the latest record from loadDetail; the click handlers and onStateClick read it when
     * they run, not when they are set up, and clear() sets it back to null.
     */
    var bean: BusinessBean? = null

    /**
     * Stays null until setViewModel is called, so loadDetail, loadOrderDetail and the resubmit in
     * onStateClick do nothing before then.
     */
    private var businessViewModel: BusinessViewModel? = null

    private val tvBusiness by lazy { findViewById<TextView>(R.id.tv_business) }
    private val tvBusinessAlert by lazy { findViewById<TextView>(R.id.tv_business_alert) }
    private val llBusinessScan by lazy { findViewById<View>(R.id.ll_business_scan) }
    private val llBusinessMain by lazy { findViewById<View>(R.id.ll_business_main) }
    private val llBusiness by lazy { findViewById<View>(R.id.ll_business) }
    /**
     * Public, unlike the other views; isShowBusiness(true) empties it, and bindBusiness then fills
     * it only when the status is 0 or 2.
     */
    val tvBusinessMainAlert by lazy { findViewById<TextView>(R.id.tv_business_main_alert) }
    private val tvPayOrder by lazy { findViewById<TextView>(R.id.tv_pay_order) }
    private val tvPayMoney by lazy { findViewById<TextView>(R.id.tv_pay_money) }
    private val tvWriteOff by lazy { findViewById<TextView>(R.id.tv_write_off) }

    init {
        // Must run before anything reads the lazy views below, because each findViewById runs on
        // first access and needs the inflated layout.
        LayoutInflater.from(this.context).inflate(R.layout.widget_mine_business, this, true)
        //商家扫码事件
        llBusinessScan.setOnClickIfLogin(this.context as Activity) {
            ScanActivity.start(this.context, 1)
        }
        //进入商家中心
        llBusinessMain.setOnClickIfLogin(this.context as Activity) {
            // Status 1 opens the business center and status 2 shows the reject dialog; any other
            // status, such as 0 while under review, does nothing.
            if (bean?.businessAuditStatus == 1) {
                this.context?.goto(BusinessMainActivity::class.java)
            } else if (bean?.businessAuditStatus == 2) {
                onStateClick()
            }
        }

        //默认隐藏
        clear()
    }

    /**
     * A null bean shows the apply entry. A passed audit shows the main panel with a status note.
     * Otherwise status 0 and 2 show the entry panel with a note, and 1 shows the main panel; any
     * other status leaves the views as they were.
     */
    private fun bindBusiness(bean: BusinessBean? = null) {
        Logger.log("加载商家信息成功:${bean?.businessNo} == ${bean?.passAudit}")
        if (bean == null) {
            //未登记过商家 - 添加商家入口
            isShowBusiness(false)
            tvBusiness.text = context.getString(R.string.mine_business_add)
        } else if (bean.passAudit == true) {
            //审核通过，可进入商家中心
            isShowBusiness(true)
            when (bean.businessAuditStatus) {
                0 -> {
                    //修改资料已通过审核，正在复审
                    tvBusinessMainAlert.text = "商家信息审核中"
                }
                2 -> {
                    //修改资料未通过审核
                    tvBusinessMainAlert.text = "商家信息未审核通过"
                }
            }
        } else {
            when (bean.businessAuditStatus) {
                0 -> {
                    //未审核
                    isShowBusiness(false, bean)
                    tvBusinessAlert.text = "资料审核中"
                }
                1 -> {
                    //审核通过
                    isShowBusiness(true)
                }
                2 -> {
                    //审核未通过
                    isShowBusiness(false, bean)
                    tvBusinessAlert.text = "审核未通过"
                }
            }
        }
    }

    private fun bindOrder(bean: BusinessOrderSummaryBean) {
        tvPayOrder.text = bean.orderCount.toString()
        bean.payCount?.let {
            if (it > 0) {
                // Only a positive payCount goes through divideToFirst and toDisplayPrice; a null,
                // zero or negative value shows "0".
                tvPayMoney.text = it.divideToFirst().toDisplayPrice()
            } else {
                tvPayMoney.text = "0"
            }
        } ?: run {
            tvPayMoney.text = "0"
        }
        tvWriteOff.text = bean.settleCount.toString()
    }

    /**
     * The entry-panel click captures the bean argument rather than the field. With no bean it
     * opens the apply screen. With status 0 it does nothing. Any other status goes to
     * onStateClick, which acts only on status 2. The listener is set again on each call, replacing
     * the previous one.
     */
    private fun isShowBusiness(isMain: Boolean, bean: BusinessBean? = null) {
        if (isMain) {
            tvBusinessMainAlert.text = ""
            llBusiness.gone()
            llBusinessMain.visible()
        } else {
            llBusiness.visible()
            llBusinessMain.gone()
            llBusiness.setOnClickIfLogin(context as Activity) {
                bean?.let {
                    if (it.businessAuditStatus != 0) {
                        onStateClick()
                    }
                } ?: run {
                    //申请成为商家
                    BusinessApplyActivity.start(context)
                }
            }
        }
    }

    /**
     * Reads the field bean again inside the dialog callback. A passed audit resubmits and, on
     * success, marks the bean as status 1 and opens the center. Otherwise the apply screen opens
     * with the businessNo so it can be edited.
     */
    internal fun onStateClick() {
        //审核状态或者驳回信息点击
        if (bean?.businessAuditStatus == 2) {
            RejectDialog(
                context as Activity,
                context.getString(R.string.regect_title),
                bean?.businessRejectCause
            ) {
                if (bean?.passAudit == true) {
                    //审核通过的，但是修改被驳回
                    businessViewModel?.submitStrings(bean?.businessNo) {
                        bean?.businessAuditStatus = 1
                        tvBusinessMainAlert.text = ""
                        context?.goto(BusinessMainActivity::class.java)
                    }
                } else {
                    //未审核通过，进入修改界面
                    BusinessApplyActivity.start(context, bean?.businessNo)
                }
            }.show()
        }
    }

    /**
     * Hides both panels, so nothing shows until the next loadDetail. The main-panel note and the
     * order figures keep their old text.
     */
    fun clear() {
        bean = null
        llBusiness.gone()
        llBusinessMain.gone()
        tvBusinessAlert.text = ""
    }

    /**
     * Needs a non-empty merchantNo on the current bean and a view model; if either is missing, the
     * order figures keep their old values.
     */
    fun loadOrderDetail() {
        val merchantNo = bean?.merchantNo
        if (TextUtils.isEmpty(merchantNo)) {
            return
        }
        businessViewModel?.orderSummary(merchantNo) { bindOrder(it) }
    }

    fun setViewModel(businessViewModel: BusinessViewModel) {
        this.businessViewModel = businessViewModel
    }

    /**
     * Order figures are fetched only when bean was null beforehand, as on first load or after
     * clear(); later calls just replace the bean. The bean is stored before bindBusiness, so
     * clicks made after binding see the new record.
     */
    fun loadDetail(businessNo: String? = null) {
        businessViewModel?.businessWithMerchantNo(businessNo) {
            if (bean == null) {
                bean = it
                loadOrderDetail()
            } else {
                this.bean = it
            }
            bindBusiness(it)
        }
    }
}
