/*
 * Renders each TopicBean as a "#"-prefixed tag whose outline shows whether its id is in
 * selectedTopicIds. The adapter only reads that map while binding, so whatever code changes the
 * map must also trigger a rebind before the outline changes.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.TopicBean

/**
 * Both colours are read lazily from the activity's resources the first time a row binds, then
 * reused for every later row.
 */
class ShowTopicPublishAdapter(val activity: Activity, val list: MutableList<TopicBean>) : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_show_topic_publish, list) {
    val selColor by lazy {
        activity.resources.getColor(R.color.color_999999)
    }
    val norColor by lazy {
        activity.resources.getColor(R.color.color_F7F7F7)
    }
    // selected topics, keyed by topic id
    var selectedTopicIds = HashMap<Int, String>()


    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        val tvText = holder.getView<ShapeTextView>(R.id.rb_text)
        tvText.text = "#${item.topicName}"

        // A topic counts as selected when its id has any non-null entry in the map; only the
        // stroke colour differs between the two states, and the fill stays the same.
        if (selectedTopicIds[item.id]!=null) {
            tvText.shapeDrawableBuilder.setStrokeColor(selColor)
            tvText.shapeDrawableBuilder.setSolidColor(norColor)
        } else {
            tvText.shapeDrawableBuilder.setStrokeColor(norColor)
            tvText.shapeDrawableBuilder.setSolidColor(norColor)
        }
        // The builder's stroke and fill changes only reach the view once they are written into its
        // background here.
        tvText.shapeDrawableBuilder.intoBackground()

    }
}
