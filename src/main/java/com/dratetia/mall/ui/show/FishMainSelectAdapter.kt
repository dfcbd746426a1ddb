/*
 * Binds topic names to pill-shaped text rows and draws the row at selectedPosition dark with white
 * text, and all others light. selectedPosition is a plain field, so the caller must notify the
 * adapter after changing it before rows repaint.
 */
package com.dratetia.mall.ui.show

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.TopicBean

class FishMainSelectAdapter(private val topicList: MutableList<TopicBean>) :
    BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_show_topic_select, topicList) {

    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        val textView = holder.getView<ShapeTextView>( R.id.tv_text)
        // layoutPosition is compared because rows are recycled; with the default 0, the first
        // topic starts highlighted.
        if (selectedPosition == holder.layoutPosition) {
            textView.shapeDrawableBuilder.setSolidColor(context.resources.getColor( R.color.color_333333))
            textView.setTextColor(context.resources.getColor( R.color.white))
        } else {
            textView.shapeDrawableBuilder.setSolidColor(context.resources.getColor( R.color.windowBackground ))
            textView.setTextColor(context.resources.getColor( R.color.color_333333 ))
        }
        // Colors set on the builder take effect only once they are pushed into the background
        // here.
        textView.shapeDrawableBuilder.intoBackground()

        textView.text = item.topicName
    }

}
