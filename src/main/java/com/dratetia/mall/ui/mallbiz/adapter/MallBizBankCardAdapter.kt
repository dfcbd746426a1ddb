/*
 * Bank card list with single selection: each row shows the card number, the bank name and a
 * default badge, and the selected card gets a highlighted border. Tapping a row sets selectedId,
 * whose setter redraws the whole list, so the old selection loses its highlight and the new one
 * gains it. Callers read selectedId to get the chosen shopBankCardId.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizBankCardBean
import android.widget.TextView

class MallBizBankCardAdapter(list: MutableList<MallBizBankCardBean>):BaseQuickAdapter<MallBizBankCardBean, BaseViewHolder>(R.layout.item_mall_biz_bank_card,list){
    /**
     * The setter calls notifyDataSetChanged, so any assignment, even of the same value, rebinds
     * every visible row.
     */
    var selectedId: Long? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: MallBizBankCardBean) {
        val contentLayout = holder.getView<ShapeLinearLayout>(R.id.ll_con)
        val cardTextView = holder.getView<TextView>(R.id.tv_card_no)
        val nameTextView = holder.getView<TextView>(R.id.tv_bank_name)
        val defaltTextView = holder.getView<TextView>(R.id.tv_default)

        // Shows cardNo, then bankCardNo, then "-" when both are null.
        cardTextView.text = item.cardNo ?: item.bankCardNo ?: "-"
        nameTextView.text = item.bankName ?: item.recipientName ?: ""
        // Only isDefault == 1 shows the badge; any other value or null hides it, which also clears
        // the badge on recycled rows.
        if (item.isDefault == 1) {
            defaltTextView.visible()
        } else {
            defaltTextView.gone()
        }

        // A null selectedId never matches, even for a card whose shopBankCardId is null.
        val selected = selectedId != null && selectedId == item.shopBankCardId
        contentLayout.shapeDrawableBuilder.setStrokeColor(
            context.resources.getColor(if (selected) R.color.color_8100A3 else R.color.color_D8D8D8)
        ).intoBackground()

        // The listener is set again on every bind, so it always refers to the card currently shown
        // in that row.
        contentLayout.setOnClickListener {
            selectedId = item.shopBankCardId
        }
    }
}
