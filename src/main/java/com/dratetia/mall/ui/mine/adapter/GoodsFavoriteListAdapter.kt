/*
 * Binds each favorited goods item to a swipe-to-reveal row. Tapping the row opens the goods detail
 * screen. The revealed cancel button reports the row's position through the optional cancelClick
 * callback, so the caller decides how to remove the item. Swipe state for every row is tracked in
 * one shared ViewBinderHelper, and LoadMoreModule lets the host append further pages.
 */
package com.dratetia.mall.ui.mine.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.ui.mall.GoodsDetailActivity

class GoodsFavoriteListAdapter(
    val goodsFavoriteList: List<GoodsBean>,
    val cancelClick: ((position: Int) -> Unit)? =null
) :
    BaseQuickAdapter<GoodsBean, BaseViewHolder>(
        R.layout.item_favorite_goods,
        goodsFavoriteList as MutableList<GoodsBean>
    ),
    LoadMoreModule {
    private val viewBinderHelper = ViewBinderHelper()

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {

        val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.swipeRevealLayout)
        val llGoods = holder.getView<LinearLayout>(R.id.llGoods)
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
        val tvGoodsPrice = holder.getView<TextView>(R.id.tvGoodsPrice)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val tvCancelCollection = holder.getView<TextView>(R.id.tvCancelCollection)

        // Swipe state is keyed by goodsId, so a recycled holder shows the open or closed state of
        // the item it now holds, not the one it held before.
        viewBinderHelper.bind(swipeRevealLayout, item.goodsId)
        // With this set, opening one row closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true)

        llGoods.setOnClickListener { GoodsDetailActivity.gotoThis(context, item.goodsId ?: "") }
        Glide.with(ivGoods).load(item.goodsImg).into(ivGoods)

        tvCancelCollection.setOnClickListener {
            // layoutPosition is read at click time, so it stays correct after rows above this one
            // have been removed.
            cancelClick?.invoke(holder.layoutPosition)
        }

        tvGoodsName.text = item.goodsName
        // A status of 0 shows the label. Any other value clears the text, which a recycled view
        // needs.
        tvStatus.text = if(item.status == 0) "已失效" else ""
        tvGoodsPrice.text = item.displayPrice

    }

}
