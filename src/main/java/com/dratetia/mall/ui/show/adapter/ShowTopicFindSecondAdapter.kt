/*
 * Shows topic names and marks hot topics with an icon chosen from their weight.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.TopicBean

/**
 * 描述：说说的主题列表适配器--第二种实现
 */
class ShowTopicFindSecondAdapter(
    val activity: Activity,
    val list: List<TopicBean>
) : BaseQuickAdapter<TopicBean, BaseViewHolder>(
    R.layout.item_show_topic_find_second,
    list as MutableList<TopicBean>
),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        val tv_text = holder.getView<TextView>(R.id.tv_text)
        val iv_hot = holder.getView<ImageView>(R.id.iv_hot)
        tv_text.text = item.topicName
        // The icon is shown only for a weight from 90 to 100 inclusive. For example, 95 shows it,
        // while 89, 101 or a null weight hide it. Hiding is set explicitly on every bind, so a
        // recycled row does not keep an earlier icon.
        item.weight?.let {
            if (it >= 90 && it <= 100) {
                iv_hot.visible()
            } else {
                iv_hot.gone()
            }
        } ?: iv_hot.gone()

    }

}
