/*
 * Binds each KnowledgeBean into an item_knowledge row with its title, a video marker, a formatted
 * learn count and a Glide-loaded cover. A tap on the row opens KnowledgeDetailActivity for that
 * item's id. The list passed in is the adapter's own data, and LoadMoreModule lets the screen
 * append further pages to it.
 */
package com.dratetia.mall.ui.knowledge.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.ui.knowledge.KnowledgeDetailActivity

class KnowledgeAdapter(
    val activity: Context?,
    val showInfoList: MutableList<KnowledgeBean>
) :
    BaseQuickAdapter<KnowledgeBean, BaseViewHolder>(R.layout.item_knowledge, showInfoList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: KnowledgeBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val ivPic = holder.getView<RoundedImageView>(R.id.iv_pic)
        val ivVideo = holder.getView<ImageView>(R.id.iv_video)
        val rlConten = holder.getView<RelativeLayout>(R.id.rl_content)

        tvTitle.text = item.title

        // Only knowledgeType 2 shows the video icon; any other value, including null, hides it
        // with gone so it takes no space.
        if (item.knowledgeType == 2) {
            ivVideo.visible()
        } else {
            ivVideo.gone()
        }
        // The knowledge_learn resource receives item.click as its argument, so it must hold one
        // matching format placeholder.
        tvNum.text = String.format(context.getString(R.string.knowledge_learn), item.click)
        // The default icon shows while the cover loads and also when the load fails.
        Glide.with(ivPic).load(item.cover)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon)
            .into(ivPic)

        rlConten.setOnClickListener {
            // If the adapter was built with a null activity, the tap does nothing.
            activity?.apply {
                KnowledgeDetailActivity.gotoThis(activity, item.id!!.toString())
            }
        }
    }
}
