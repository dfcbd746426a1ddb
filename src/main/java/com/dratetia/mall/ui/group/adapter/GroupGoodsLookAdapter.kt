/*
 * Binds a user's name and avatar into each row of item_group_goods_look.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.GroupGoodsUserBean

class GroupGoodsLookAdapter(
    val activity: Activity,
    val list: MutableList<GroupGoodsUserBean>
) : BaseQuickAdapter<GroupGoodsUserBean, BaseViewHolder>(
    R.layout.item_group_goods_look,
    list
) {

    override fun convert(helper: BaseViewHolder, item: GroupGoodsUserBean) {
        val tvName: TextView = helper.getView(R.id.tv_name)
        val ivImg: RoundedImageView = helper.getView(R.id.iv_img)

        tvName.text = item.userName

        // The avatar is loaded even when it is null, and the error drawable is the fallback when
        // the load fails.
        Glide.with(ivImg).load(item.avatar).error(R.drawable.ic_img_default_icon)
            .into(ivImg)
    }

}
