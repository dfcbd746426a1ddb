/*
 * Binds each knowledge class to a row of a load-more list. Glide loads the cover into the rounded
 * image, the title is set directly, and the item count is formatted into a string resource.
 */
package com.dratetia.mall.ui.show.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean

/**
 * 描述：说说的主题列表适配器
 */
class SKnowledgeClassAdapter(
    val activity: Activity,
    val list: List<KnowledgeClassBean>
) : BaseQuickAdapter<KnowledgeClassBean, BaseViewHolder>(
    R.layout.item_s_knowledgge_classb,
    list as MutableList<KnowledgeClassBean>
),
    LoadMoreModule {
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: KnowledgeClassBean) {
        val iv_picture = holder.getView<RoundedImageView>(R.id.iv_picture)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_total = holder.getView<TextView>(R.id.tv_total)
        // A null count is shown as 0. The number is converted to text first, so the format
        // placeholder receives a string, not an integer.
        tv_total.text = context.getString(R.string.s_know_ledge_count, (item.count?:0).toString())
        Glide.with(context)
            .load(item.cover)
            .into(iv_picture)
        tv_title.text = item.title
    }

}
