/*
 * Adapter for a row of numbered delivery-package tabs. The tab at selectedPosition is drawn dark
 * with white text, and every other tab is light grey with dark text. Labels come from the row's
 * layout position, not from the bean. setSelectedPosition only stores the index, so a caller must
 * refresh the affected rows before the highlight moves.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryExpressesBean

class MallBizBillOrderLogGoodAdapter(list: MutableList<MallBizDeliveryExpressesBean>) : BaseQuickAdapter<MallBizDeliveryExpressesBean, BaseViewHolder>(R.layout.item_mall_biz_order_log_good, list) {

    private val list:MutableList<MallBizDeliveryExpressesBean>

    init {
        this.list = list
    }

    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    private var selectedPosition = 0
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizDeliveryExpressesBean) {
        val tvName = holder.getView<ShapeTextView>(R.id.tv_name)

        // Layout position plus one gives the number, e.g. position 0 is labelled with argument
        // "1".
        tvName.text = context.getString(R.string.mall_biz_order_log_good_adapter_name,(holder.layoutPosition + 1).toString())

        if (selectedPosition == holder.layoutPosition) {
            tvName.shapeDrawableBuilder.setSolidColor(
                context.resources.getColor(R.color.color_333333))
            tvName.setTextColor(context.resources.getColor(R.color.white))
        } else {
            tvName.shapeDrawableBuilder.setSolidColor(
                context.resources.getColor(R.color.color_D8D8D8))
            tvName.setTextColor(context.resources.getColor(R.color.color_333333))
        }

        // The colours set on the builder above only show once intoBackground applies it to the
        // view.
        tvName.shapeDrawableBuilder.intoBackground()
    }


    fun getDataList(): MutableList<MallBizDeliveryExpressesBean> {
        return list
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
