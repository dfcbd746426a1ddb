/*
 * Binds member rows in a multi-type BaseBrandBean list under view type 2, showing each member's
 * name and round avatar. It sits beside the brand index provider, which uses type 0, so one
 * adapter can mix both row kinds.
 */
package com.dratetia.mall.ui.chat.provider

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.go.MemberInfo

class MentionListProvider : BaseItemProvider<BaseBrandBean>() {
    override val layoutId: Int get() {
        return R.layout.item_mention_select
    }

    override val itemViewType: Int get() {
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {

        val member = item as MemberInfo
        val ivAvatar = helper.getView<RoundedImageView>(R.id.iv_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_name)

        // A missing userInfo or name gives an empty string, so a recycled row never keeps the
        // previous member's name.
        val name = member.userInfo?.name ?: ""
        tvName.text = name

        // When userInfo is null the load gets a null model, and the error drawable then stands in
        // for the avatar.
        Glide.with(context).load(member.userInfo?.portraitUri).error(R.drawable.ic_user_def_avatar).into(ivAvatar)

    }
}
