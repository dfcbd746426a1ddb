/*
 * Renders rows of view type 2 in a multi-type adapter whose items are BaseBrandBean. Each item is
 * cast to FishBean, and the row shows its name, with the alias added when there is one, and its
 * image, with a default drawable while loading and on error.
 */
package com.dratetia.mall.ui.go.adapter.provide

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.brand.BaseBrandBean
import com.dratetia.mall.bean.punctuation.FishBean

class FishAddSelectProvider : BaseItemProvider<BaseBrandBean>() {
    override val layoutId: Int
        get() = R.layout.item_fish_add_select

    override fun convert(helper: BaseViewHolder, item: BaseBrandBean) {
        // The owning adapter must route only FishBean items to this type, because the cast throws
        // for any other BaseBrandBean.
        val data = item as FishBean
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)

        // isEmpty is true for both null and "", so the alias is added only when it has text;
        // content "A" with alias "B" gives "A（B）".
        if (TextUtils.isEmpty(data.alias)) {
            tvName.text = data.content.toString()
        } else {
            tvName.text = "${data.content}（${data.alias}）"
        }

        Glide.with(ivPic)
            .load(data.img)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon)
            .into(ivPic)
    }

    /**
     * This value must match the type the owning adapter assigns to FishBean items, or these rows
     * will not use this provider.
     */
    override val itemViewType: Int
        get() = 2
}
