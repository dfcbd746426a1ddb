/*
 * Shows statistics for the logged-in user's same-city shop. initView wires the title bar and asks
 * the view model for the overview of that shop id. It then copies each count into its text view,
 * with 0 standing in for any missing field.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityBizStatBean
import com.dratetia.mall.databinding.ActivitySameCityBizStatBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.util.openMerchantAppHome

/** 同城商户数据统计 */
class SameCityBizStatActivity : BaseActivity<ActivitySameCityBizStatBinding>() {

    @ViewModel
    private val vm: SameCityViewModel by lazy { ViewModelProvider(this)[SameCityViewModel::class.java] }

    /**
     * Null when no user is logged in or the user has no sameCityInfo. It is passed on unchanged to
     * the view model.
     */
    private fun shopId() = UserRepository.getLoginUser()?.sameCityInfo?.id

    companion object {
        /**
         * This launch adds no extras, so the home button is not wired when the screen is opened
         * from here.
         */
        fun gotoThis(context: Context) {
            context.startActivity(Intent(context, SameCityBizStatActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        // Only the presence of the extra matters; its value is never read.
        if (intent.hasExtra("MERCHANT_CENTER_FOOTER")) {
            mViewBinding.titleBar.setHomeClick { openMerchantAppHome() }
        }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_stat_title))

        // A null result leaves every text view as the layout set it.
        vm.sameCityBizStatOverview(shopId(), { d: SameCityBizStatBean? ->
            if (d != null) {
                mViewBinding.tvFavorite.text = (d.favoriteCount ?: 0).toString()
                mViewBinding.tvComment.text = (d.commentCount ?: 0).toString()
                mViewBinding.tvCommentSub.text =
                    "${getString(R.string.same_city_biz_stat_comment)} · 均分 ${d.avgScore ?: 0}"
                mViewBinding.tvBooking.text = (d.bookingTotal ?: 0).toString()
                // The main number is the booking total; the pending count appears only in this
                // subtitle.
                mViewBinding.tvBookingSub.text =
                    "${getString(R.string.same_city_biz_stat_booking)}（待确认 ${d.bookingPending ?: 0}）"
                mViewBinding.tvDeal.text = (d.dealSold ?: 0).toString()
                // The main deal number counts sold items, while this subtitle shows how many were
                // verified.
                mViewBinding.tvDealSub.text = "已核销 ${d.dealVerified ?: 0}"
                mViewBinding.tvEvent.text = (d.event7d ?: 0).toString()
            }
        })
    }
}
