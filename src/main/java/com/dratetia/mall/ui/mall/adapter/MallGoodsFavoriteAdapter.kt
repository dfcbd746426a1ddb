/*
 * Binds favorited products into swipeable rows keyed by product id, showing image, name, minimum
 * price and a status label that appears only when status is 0. Tapping the row opens the native
 * detail screen. Tapping the revealed cancel button reports the row's layout position to the
 * optional cancelClick callback, and the owner performs the removal.
 */
package com.dratetia.mall.ui.mall.adapter

import android.annotation.SuppressLint
import android.view.View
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
import com.dratetia.mall.bean.mall.ProductBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice

class MallGoodsFavoriteAdapter(
    val goodsFavoriteList: MutableList<ProductBean>,
    val cancelClick: ((Int) -> Unit)? = null
) :
    BaseQuickAdapter<ProductBean, BaseViewHolder>(R.layout.item_favorite_goods, goodsFavoriteList), LoadMoreModule {

    /**
     * Shared by all rows and keyed by prodId, so if the same product appears twice, those rows
     * share one swipe state.
     */
    private val viewBinderHelper = ViewBinderHelper()

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: ProductBean) {

        val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.swipeRevealLayout)
        val llGoods = holder.getView<LinearLayout>(R.id.llGoods)
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
        val tvGoodsPrice = holder.getView<TextView>(R.id.tvGoodsPrice)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val tvCancelCollection = holder.getView<TextView>(R.id.tvCancelCollection)

        // Binding on every convert restores the saved open or closed state when a recycled layout
        // shows this product.
        viewBinderHelper.bind(swipeRevealLayout, item.prodId.toString());viewBinderHelper.setOpenOnlyOne(true)
        llGoods.setOnClickListener {
            openGoodsDetail(this, item, it)
        }

        Glide.with(ivGoods).load(item.pic?.httpImg()).into(ivGoods)

        tvCancelCollection.setOnClickListener {
            onCancelClick(this, holder, it)
        }

        tvGoodsName.text = item.prodName

        // The label appears only for status 0; any other value leaves the text empty.
        tvStatus.text =  if (item.status!=0) "" else context.getString(R.string.mall_goods_favorite_sx)

        // Unlike the browse list, the price has no currency prefix and keeps any trailing zeros
        // that toDisplayPrice produces.
        tvGoodsPrice.text = item.minPrice.toDisplayPrice()
    }

    /**
     * 打开商品详情页
     */
    private fun openGoodsDetail(adapter: MallGoodsFavoriteAdapter, item: ProductBean, view: View) {

        MallGoodDetailActivity.start(adapter.context,item.prodId)
    }

    /**
     * The position is read at tap time, so it matches the row's current place in the list.
     */
    private fun onCancelClick(adapter: MallGoodsFavoriteAdapter, holder: BaseViewHolder, view: View) {
        adapter.cancelClick?.invoke(holder.layoutPosition)
    }
}
