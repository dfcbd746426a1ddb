/*
 * Shows topic names as a single-choice list. The row whose layout position equals position gets a
 * white background and main-colour text. Every other row gets the window background and dark grey
 * text. A change to position only affects rows bound afterwards.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.TopicBean

/**
 * 描述：说说的主题列表适配器
 */
class ShowTopicFindAdapter(
    val activity: Activity,
    val list: List<TopicBean>
) : BaseQuickAdapter<TopicBean, BaseViewHolder>(
    R.layout.item_show_topic_find,
    list as MutableList<TopicBean>
),
    LoadMoreModule {
    //当前选中项的索引
    var position: Int = 0

    /**
     * Both background colours are read from resources once, on first use, and then reused.
     */
    val selColor: Int by lazy {
        activity.resources.getColor(R.color.white)
    }
    val norColor: Int by lazy {
        activity.resources.getColor(R.color.windowBackground)
    }

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        val tv_text = holder.getView<TextView>(R.id.tv_text)
        tv_text.text = item.topicName
        // With the default position of 0, the first row is highlighted.
        if (holder.layoutPosition == position) {
            tv_text.setBackgroundColor(selColor)
            tv_text.setTextColor(activity.resources.getColor(R.color.mainColor))
        } else {
            tv_text.setBackgroundColor(norColor)
            tv_text.setTextColor(activity.resources.getColor(R.color.color_333333))

        }
    }

}
