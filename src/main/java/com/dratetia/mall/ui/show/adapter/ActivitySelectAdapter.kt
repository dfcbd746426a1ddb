/*
 * Renders each topic as a pill-shaped label with a minimum width of 68pt. The label at
 * selectedPosition is drawn dark with white text, and every other label is drawn on the window
 * background colour with dark text.
 */
package com.dratetia.mall.ui.show.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.TopicBean
import me.jessyan.autosize.utils.AutoSizeUtils

class ActivitySelectAdapter(val list: MutableList<TopicBean>) : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_show_topic_select, list) {

    /**
     * A plain property, so assigning it redraws nothing. The caller must notify the adapter so the
     * old and new rows are bound again.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.getView<ShapeTextView>(R.id.tv_text).run {
            minWidth = AutoSizeUtils.pt2px(this@ActivitySelectAdapter.context, 68f)

            // Compares against the holder's layout position, so the highlight follows the row's
            // current place on screen rather than the item itself.
            if (selectedPosition == holder.layoutPosition) {
                shapeDrawableBuilder.setSolidColor(this@ActivitySelectAdapter.context.resources.getColor(R.color.color_333333))
                setTextColor(this@ActivitySelectAdapter.context.resources.getColor(R.color.white))
            } else {
                shapeDrawableBuilder.setSolidColor(this@ActivitySelectAdapter.context.resources.getColor(R.color.windowBackground))
                setTextColor(this@ActivitySelectAdapter.context.resources.getColor(R.color.color_333333))
            }
            // The colour changes only reach the view once the builder's drawable is written back
            // here.
            shapeDrawableBuilder.intoBackground()
            text = item.topicName
        }
    }
}
