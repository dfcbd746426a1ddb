/*
 * Shows member search results for mentions, one item_mention_select row per MemberInfo with the
 * user's name and avatar.
 */
package com.dratetia.mall.ui.chat.adapter

import android.app.Activity
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.MemberInfo

/**
 * 用户搜索适配器
 */
class MentionSearchAdapter(
    val activity: Activity,
    val members: MutableList<MemberInfo>
) : BaseQuickAdapter<MemberInfo, BaseViewHolder>(
    R.layout.item_mention_select,
    members
) {

    override fun convert(helper: BaseViewHolder, bean: MemberInfo) {
        val ivAvatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)

        // A missing userInfo or name shows as an empty string, never null.
        val name = bean.userInfo?.name ?: ""
        tvName.text = name

        // The portrait URL is not defaulted the way the name is. A failed load shows
        // ic_user_def_avatar, and no placeholder is set.
        val url = bean.userInfo?.portraitUri
        Glide.with(context)
            .load(url)
            .error(R.drawable.ic_user_def_avatar)
            .into(ivAvatar)
    }

}
