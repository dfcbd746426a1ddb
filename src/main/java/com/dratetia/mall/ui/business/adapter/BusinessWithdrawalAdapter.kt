/*
 * Binds withdrawal records into rows showing amount, date, account type and status. The amount is
 * converted by divideToFirst and placed into the app's money format. The account type and status
 * labels are chosen from fixed codes. A reason row is hidden on every bind and shown again only
 * for status 4, where it displays rejectCause.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.WithdrawalRecordBean
import com.dratetia.mall.util.divideToFirst

class BusinessWithdrawalAdapter(val activity: Activity, val list: MutableList<WithdrawalRecordBean>) :
    BaseQuickAdapter<WithdrawalRecordBean, BaseViewHolder>(R.layout.item_business_withdrawal, list), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: WithdrawalRecordBean) {
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvState = helper.getView<TextView>(R.id.tv_state)
        val tvReason = helper.getView<TextView>(R.id.tv_reason)
        val llReason = helper.getView<LinearLayout>(R.id.ll_reason)

        // The value from divideToFirst is the argument for the app_money_text format string.
        tvMoney.text = String.format(activity.getString(R.string.app_money_text), item.withdrawableAmount?.divideToFirst())
        tvTime.text = item.createDate;
        // Hiding the reason row first matters because a recycled holder may have shown it for an
        // earlier status-4 record.
        llReason.gone()
        // The codes alipay, wechat and offline map to their account strings, and any other value
        // clears the label so no old text remains.
        when (item.withdrawableType) {
            "alipay" -> {
                tvType.text = activity.getString(R.string.withdrawal_account_alipay)
            }

            "wechat" -> {
                tvType.text = activity.getString(R.string.withdrawal_account_weixin)
            }

            "offline" -> {
                tvType.text = context.getString(R.string.business_withdrawal_offline)
            }
            else -> {
                tvType.text = ""
            }
        }
        // Statuses 1, 2 and 3 select the in, fail and success strings. Status 4 uses a literal
        // label and shows the reason, and anything else clears the label.
        when (item.status) {
            1 -> {
                tvState.text = context.getString(R.string.business_withdrawal_in)
            }

            2 -> {
                tvState.text = context.getString(R.string.business_withdrawal_fail)
            }

            3 -> {
                tvState.text = context.getString(R.string.business_withdrawal_success)
            }
            4 -> {
                tvState.text = "提现驳回"
                // Only this status fills in the reason text and makes its row visible.
                tvReason.text = item.rejectCause
                llReason.visible();
            }
            else -> {
                tvState.text = ""
            }

        }

    }

}
