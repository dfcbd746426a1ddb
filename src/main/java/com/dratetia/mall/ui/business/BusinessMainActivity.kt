/*
 * Shows the merchant center and routes each entry to its screen. Every resume reloads the merchant
 * through the view model. Each delivered value is stored in business, so the click handlers pass
 * the latest numbers, and it triggers a fetch of that merchant's order summary. Clicks made before
 * the first value arrives pass null numbers.
 */
package com.dratetia.mall.ui.business

import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.BusinessBean
import com.dratetia.mall.databinding.ActivityBusinessMainBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.util.divideToFirst
import com.dratetia.mall.util.toDisplayPrice

/**
 * 商家中心: the merchant's name, address and state, today's order figures, and the entries to
 * goods, orders, bill, videos, courses and the merchant card.
 */
class BusinessMainActivity : BaseActivity<ActivityBusinessMainBinding>() {

    @get:ViewModel
    private val businessViewModel: BusinessViewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }

    /**
     * Null until the first load arrives; the click handlers read it when clicked instead of
     * capturing it, so they always use the latest value.
     */
    private var business: BusinessBean? = null

    override fun initView() {
        super.initView()
        mViewBinding.ivBack.setOnClickListener { finish() }

        mViewBinding.llGoods.setOnClickListener {
            BusinessGoodsActivity.start(this, business?.businessNo, business?.merchantNo, BusinessGoodsActivity.TYPE_GOODS)
        }
        mViewBinding.llOrder.setOnClickListener { goto(BusinessOrderActivity::class.java) }
        mViewBinding.llOrderManager.setOnClickListener { goto(BusinessOrderActivity::class.java) }
        mViewBinding.llBill.setOnClickListener { BusinessBillActivity.start(this) }
        mViewBinding.llMoney.setOnClickListener { BusinessBillActivity.start(this) }
        mViewBinding.llVideo.setOnClickListener { BusinessVideoActivity.start(this, business?.merchantNo) }
        mViewBinding.llCourse.setOnClickListener { BusinessCoursePublishActivity.start(this, business?.merchantNo, business?.businessNo) }
        mViewBinding.llInfo.setOnClickListener { BusinessInfoCardActivity.start(this, business?.businessNo) }
        mViewBinding.rbEdit.setOnClickListener { BusinessInfoActivity.start(this, business?.businessNo) }

        businessViewModel.businessLiveData.observe(this) {
            business = it
            bindBusiness(it)
            // Each emission asks for a fresh summary, so coming back to the screen updates the
            // counts; a missing count shows as 0.
            businessViewModel.orderSummary(it?.businessNo) { summary ->
                mViewBinding.tvPayOrder.text = (summary.orderCount ?: 0).toString()
                mViewBinding.tvWriteOff.text = (summary.settleCount ?: 0).toString()
                val pay = summary.payCount ?: 0
                // A zero or missing pay amount shows "0" directly instead of going through the
                // price formatting.
                mViewBinding.tvPayMoney.text = if (pay > 0) toDisplayPrice(pay.divideToFirst()) else "0"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        businessViewModel.loadBusiness()
    }

    private fun bindBusiness(bean: BusinessBean?) {
        mViewBinding.tvName.text = bean?.merchantName
        // Null parts are skipped and the rest joined with no separator; for example, a province,
        // city and address with no area come out as those three run together.
        mViewBinding.tvAddress.text = listOfNotNull(bean?.province, bean?.city, bean?.area, bean?.address).joinToString("")
        // A rejected edit shows its cause under the state.
        val cause = bean?.merchantRejectCause ?: bean?.businessRejectCause
        // The cause shows only while merchantChangeFlag is true, and the merchant cause wins over
        // the business cause when both are set.
        if (bean?.merchantChangeFlag == true && !cause.isNullOrEmpty()) {
            mViewBinding.tvError.text = cause
            mViewBinding.tvError.visible()
        } else {
            mViewBinding.tvError.gone()
        }
    }
}
