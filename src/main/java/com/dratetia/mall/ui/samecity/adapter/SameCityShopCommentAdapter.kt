/*
 * Fills a shop review row from a SameCityCommentBean: nickname with an anonymous fallback, score,
 * time, optional content, optional merchant reply and the avatar. All binding happens in convert.
 * Optional views are shown or hidden on every bind, because holders are reused.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityCommentBean

/**
 * 商家评论列表
 */
class SameCityShopCommentAdapter(data: MutableList<SameCityCommentBean>) :
    BaseQuickAdapter<SameCityCommentBean, BaseViewHolder>(
        R.layout.item_same_city_shop_comment,
        data,
    ) {
    override fun convert(holder: BaseViewHolder, item: SameCityCommentBean) {
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        val tvNickname = holder.getView<TextView>(R.id.tv_nickname)
        val tvScore = holder.getView<TextView>(R.id.tv_score)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvReply = holder.getView<TextView>(R.id.tv_reply)
        val tvTime = holder.getView<TextView>(R.id.tv_time)

        // A blank nickname is treated like a null one and shows the anonymous string.
        tvNickname.text = item.nickname?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.same_city_shop_comment_anonymous)
        // A null score is shown as 0 through the format string.
        val score = item.score ?: 0
        tvScore.text = context.getString(R.string.same_city_shop_comment_score_value, score)
        tvTime.text = item.createTime.orEmpty()

        if (item.content.isNullOrBlank()) {
            tvContent.gone()
        } else {
            tvContent.visible()
            tvContent.text = item.content
        }

        // The reply text comes from the nested reply object; a missing object and blank content
        // both hide the reply line.
        val reply = item.reply?.content
        if (reply.isNullOrBlank()) {
            tvReply.gone()
        } else {
            tvReply.visible()
            tvReply.text = "商家回复：$reply"
        }

        // If the avatar load fails, the default avatar drawable is shown.
        Glide.with(ivAvatar)
            .load(item.avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)
    }
}
