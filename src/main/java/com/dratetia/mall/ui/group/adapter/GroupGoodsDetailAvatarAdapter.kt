/*
 * Shows a row of user avatars for a group-goods item. An entry without a userId gets the fixed
 * ic_group_goods_avatar_not image. Any other entry has its avatar URL loaded by Glide, with a
 * default image if loading fails.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.GroupGoodsUserBean

class GroupGoodsDetailAvatarAdapter(val activity: Activity, val list: MutableList<GroupGoodsUserBean>) : BaseQuickAdapter<GroupGoodsUserBean, BaseViewHolder>(R.layout.item_group_goods_detail_avatar, list) {

    override fun convert(holder: BaseViewHolder, item: GroupGoodsUserBean) {
        val view = holder.getView<RoundedImageView>(R.id.iv_img)

        // An empty userId is treated the same as null, so both take the fixed-image branch.
        if (item.userId.isNullOrEmpty()) {
            view.setImageResource(R.drawable.ic_group_goods_avatar_not)
        } else {
            Glide.with(view).load(item.avatar)
                .error(R.drawable.ic_img_default_icon)
                .into(view)
        }

    }

}
