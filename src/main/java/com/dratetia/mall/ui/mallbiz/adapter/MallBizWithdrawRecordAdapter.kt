/*
 * Paged list of withdrawal records: LoadMoreModule lets the list load more pages, and convert
 * fills each row with the amount, the time and a status label. A failed record also shows its
 * remark after the label.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizWithdrawRecordBean
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class MallBizWithdrawRecordAdapter(list: MutableList<MallBizWithdrawRecordBean>)
    :BaseQuickAdapter<MallBizWithdrawRecordBean, BaseViewHolder>(R.layout.item_mall_biz_withdraw_record,list),
    LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: MallBizWithdrawRecordBean) {
        val priceTextView = holder.getView<TextView>(R.id.tv_price)
        val timeTextView = holder.getView<TextView>(R.id.tv_time)
        val statusTextView = holder.getView<TextView>(R.id.tv_status)

        priceTextView.typeface = typefaceAlimamaShuHeiTi(context)
        // A null amount shows as "¥0".
        priceTextView.text = "¥${item.amount ?: 0}"
        timeTextView.text = item.createTime ?: ""

        // Status 1 is success, 0 is in progress and -1 is failed; any other value leaves the label
        // blank.
        statusTextView.text = when (item.status) {
            1 -> context.getString(R.string.mall_biz_bill_withdraw_success)
            0 -> context.getString(R.string.app_process_in)
            -1 -> context.getString(R.string.app_process_fail)
            else -> ""
        }

        // shopRemarks wins over remarks; the reason is added only for status -1 and only if it is
        // not blank, e.g. a failed label plus "：" plus the reason.
        val reason = item.shopRemarks ?: item.remarks
        if (item.status == -1 && !reason.isNullOrBlank()) {
            statusTextView.text = "${statusTextView.text}：$reason"
        }
    }
}
