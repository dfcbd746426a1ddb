/*
 * Binds each GoCpBean to a card showing its logo and name, in a list that supports load-more
 * paging.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoCpBean

class MyGoMatchAdapter(val activity: Activity,
                       val list: MutableList<GoCpBean>) :
    BaseQuickAdapter<GoCpBean, BaseViewHolder>(R.layout.item_my_go_match, list), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: GoCpBean) {
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)

        // If the logo fails to load, Glide shows the default icon. The name is shown exactly as
        // stored.
        Glide.with(context).load(item.cpLogo).error(R.drawable.ic_img_default_icon).into(ivImg)
        tvTitle.text = item.cpName
    }

}
