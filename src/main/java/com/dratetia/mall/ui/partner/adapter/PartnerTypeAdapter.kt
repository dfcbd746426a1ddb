/*
 * Shows PartnerTypeBean names as shape buttons with one highlighted choice. The adapter keeps the
 * chosen position itself, and every bind repaints each button's stroke and fill from it.
 */
package com.dratetia.mall.ui.partner.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.partner.PartnerTypeBean

class PartnerTypeAdapter(val activity: Activity, val list: MutableList<PartnerTypeBean>) :
    BaseQuickAdapter<PartnerTypeBean, BaseViewHolder>(R.layout.item_partner_type, list) {

    /**
     * Starts at 0, so the first item is highlighted before any tap; no code here reports the
     * choice outside the adapter.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, bean: PartnerTypeBean) {
        val btn = helper.getView<ShapeTextView>(R.id.btn_name)
        btn.text = bean.name
        btn.setOnClickListener {
            // notifyDataSetChanged rebinds every row, which clears the old highlight and draws the
            // new one.
            selectedPosition = helper.layoutPosition
            notifyDataSetChanged()
        }
        if (selectedPosition == helper.position) {
            btn.shapeDrawableBuilder.setStrokeColor(
                context.resources.getColor(R.color.color_333333))
            btn.shapeDrawableBuilder.setSolidColor(
                context.resources.getColor(R.color.white))
        } else {
            btn.shapeDrawableBuilder.setStrokeColor(
                context.resources.getColor(R.color.windowBackground))
            btn.shapeDrawableBuilder.setSolidColor(
                context.resources.getColor(R.color.windowBackground))
        }
        // Colors set on the builder only take effect once they are applied to the background here.
        btn.shapeDrawableBuilder.intoBackground()
    }
}
