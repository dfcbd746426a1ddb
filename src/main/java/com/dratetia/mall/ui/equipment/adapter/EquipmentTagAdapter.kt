/*
 * Styles each equipment tag chip by comparing it with the adapter's keyword and the tag's isOther
 * and isShow flags. There are four styles: unshown "other" tags, a matching shown tag, a matching
 * unshown tag, and all remaining tags. Each branch sets stroke, fill and text color on the chip's
 * shape builder, which is then applied as the background.
 */
package com.dratetia.mall.ui.equipment.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.equipment.EquipmentTagBean

class EquipmentTagAdapter(val tags: MutableList<EquipmentTagBean>) :
    BaseQuickAdapter<EquipmentTagBean, BaseViewHolder>(R.layout.item_equipment_tag, tags) {

    /**
     * Compared with each tag's name using case-sensitive equals. Changing it only restyles rows as
     * they are rebound.
     */
    var keyword: String? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: EquipmentTagBean) {
        val btnTag: ShapeTextView = holder.getView(R.id.btn_tag)
        btnTag.text = item.name
        //其他直接展示
        if (item.isOther == true && item.isShow != true) {
            // An "other" tag that is not shown takes this style even when its name equals the
            // keyword, because this branch is tested first.
            btnTag.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_FAE8FF))
            btnTag.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_FAE8FF))
            btnTag.setTextColor(context.resources.getColor(R.color.color_A000CA))
        } else if (item.name.equals(keyword)) {
            if (item.isShow == true) {
                // A matching tag that is shown gets an outline in the same color as its text, over
                // the light fill.
                btnTag.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_A000CA))
                btnTag.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_FAE8FF))
                btnTag.setTextColor(context.resources.getColor(R.color.color_A000CA))
            } else {
                // A matching tag that is not shown gets a dark outline on the window background.
                btnTag.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_333333))
                btnTag.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.windowBackground))
                btnTag.setTextColor(context.resources.getColor(R.color.color_333333))
            }
        } else {
            // Stroke and fill use the same color here, so non-matching tags look borderless.
            btnTag.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.windowBackground))
            btnTag.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.windowBackground))
            btnTag.setTextColor(context.resources.getColor(R.color.color_333333))
        }
        // Pushes the builder's settings onto the view. Without this call, the color changes above
        // would not reach the background.
        btnTag.shapeDrawableBuilder.intoBackground()
    }
}
