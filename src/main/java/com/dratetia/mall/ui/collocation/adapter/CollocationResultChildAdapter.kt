/*
 * Shows the goods of one collocation result as cards with image, name, price and a state badge. It
 * pads the list with blank GoodsBean entries so that at least two cards appear. Only goods with
 * status 1 hide the badge and open GoodsDetailActivity when tapped.
 */
package com.dratetia.mall.ui.collocation.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.ui.mall.GoodsDetailActivity
import com.dratetia.mall.widget.round.RoundButton

/**
 * dec:搭配结果item
 */

class CollocationResultChildAdapter(
    val activity: Context?, var list: MutableList<GoodsBean>
) : BaseQuickAdapter<GoodsBean, BaseViewHolder>(R.layout.item_collocation_result_child, list),
    LoadMoreModule {

    init {
        //保证至少两个item
        if (this.list.size == 0) {
            // The blanks go into a list of the adapter's own, so the caller's list stays empty.
            this.list = mutableListOf()
            this.list.add(GoodsBean())
            this.list.add(GoodsBean())
            setNewInstance(this.list)
        }
        // A single item is padded by adding one blank to the list passed in, so the caller's list
        // also grows to two.
        if (this.list.size == 1) {
            this.list.add(GoodsBean())
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        val tvGoodsName = holder.getView<TextView>(R.id.tv_goods_name)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        val tvState = holder.getView<RoundButton>(R.id.tv_state)

        // Placeholder and error both use the default icon, so a card whose image is missing or
        // fails to load still shows a picture.
        Glide.with(ivPic)
            .load(item.goodsImg)
            .placeholder(R.drawable.ic_img_default_icon)
            .error(R.drawable.ic_img_default_icon)
            .into(ivPic)

        // A null or empty name shows "--" instead of an empty line.
        if (TextUtils.isEmpty(item.goodsName)) {
            tvGoodsName.text = "--"
        } else {
            tvGoodsName.text = item.goodsName
        }
        tvPrice.text = item.displayPrice

        if (item.status == 1) {//正常
            tvState.gone()
        } else {
            tvState.visible()
        }

        llContent.setOnClickListener {

            // Status is checked again at tap time, so a tap on any other status does nothing. A
            // null goodsId is passed on as an empty string.
            if (item.status == 1) {//正常
                GoodsDetailActivity.gotoThis(context,item.goodsId ?: "")
            }
        }
    }
}
