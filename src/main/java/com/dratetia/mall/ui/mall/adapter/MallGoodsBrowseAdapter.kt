/*
 * Binds each browse-history record into a swipeable row with image, name, price and a date header.
 * The header shows only on the first row of each calendar day, found by comparing the row's
 * formatted day with the previous item's. Tapping the row opens either a web page or the native
 * detail screen, depending on product type. Tapping the revealed delete button passes the row's
 * layout position to the optional cancelClick callback, and the owner then removes the record. One
 * ViewBinderHelper, keyed by browse-log id, keeps each row's swipe state across recycled views and
 * lets only one row stay open at a time.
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
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallGoodsHistoryBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import app.config.AppLinks

class MallGoodsBrowseAdapter(
    val goodsFavoriteList: MutableList<MallGoodsHistoryBean>,
    val cancelClick: ((Int) -> Unit)? = null
) :
    BaseQuickAdapter<MallGoodsHistoryBean, BaseViewHolder>(R.layout.item_mall_history_browse, goodsFavoriteList),
        LoadMoreModule {

    /**
     * Shared by all rows, so swipe state is stored per id instead of per view holder; because of
     * this, bind must run on every convert so a recycled layout gets the right open or closed
     * state.
     */
    private val viewBinderHelper = ViewBinderHelper()

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallGoodsHistoryBean) {
        val llGoods = holder.getView<LinearLayout>(R.id.llGoods)
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
        val tvGoodsPrice = holder.getView<TextView>(R.id.tvGoodsPrice)
        val tvDate = holder.getView<TextView>(R.id.tv_date)
        // Cuts the full "yyyy-MM-dd HH:mm:ss" timestamp down to its day part, so two visits on the
        // same day compare equal; a null browseTime stays null.
        val browseTime = item.browseTime?.let { timeFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") }
        val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.swipeRevealLayout)
        val tvCancelCollection = holder.getView<TextView>(R.id.tvCancelCollection)
        //同一天时间只显示一次
        val position = holder.layoutPosition
        // Row 0 always shows its date; a later row hides it only when its day string equals the
        // previous item's, and two null days also count as equal, so the rule depends on the list
        // being ordered by time.
        if (position > 0) {
            val lastBrowseTime = getItem(position - 1).browseTime?.let { timeFormat(it, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") }
            if (browseTime.equals(lastBrowseTime)) {
                tvDate.gone()
            } else {
                tvDate.visible()
            }
        } else {
            tvDate.visible()
        }

        llGoods.setOnClickListener {
            openGoodsDetail(item, this, it)
        }
        tvGoodsPrice.text =
            if (item.prodStatus==1){
                if (item.prodType == 3) {
                    context.getString(R.string.mall_goods_browse_point, item?.scoreFee.toDisplayPrice().removeTrailingZeros())
                } else {
                    context.getString(R.string.app_money) + item?.price.toDisplayPrice().removeTrailingZeros()
                }
            }else{
                null
            }
        Glide.with(ivGoods).load(item.pic?.httpImg()).into(ivGoods)
        tvDate.text = browseTime
        tvGoodsName.text = item.prodName
        // Swipe state is stored under the browse-log id, so a row stays open or closed across
        // rebinding. setOpenOnlyOne closes any other open row when this one opens, and it is set
        // again on every bind.
        viewBinderHelper.bind(swipeRevealLayout, item.prodBrowseLogId.toString());viewBinderHelper.setOpenOnlyOne(true)
        //删除
        tvCancelCollection.setOnClickListener { onCancelClick(this, holder, it) }

    }
    /**
     * 打开商品详情页
     */
    private fun openGoodsDetail(item: MallGoodsHistoryBean, adapter: MallGoodsBrowseAdapter, view: View) {

        // Type 3 products open in a web page whose address is AppLinks.prodUrl with prodId
        // appended; every other type opens the native detail screen by prodId.
        when (item.prodType) {
            3 -> {
                //类型为3的商品用网页打开
                MallWebActivity.start(adapter.context, AppLinks.prodUrl + item.prodId)
            }

            else -> MallGoodDetailActivity.start(adapter.context, item.prodId)
        }
    }
    /**
     * The position is read when the tap happens, not when the row was bound, so it reflects any
     * moves since binding.
     */
    private fun onCancelClick(adapter: MallGoodsBrowseAdapter, holder: BaseViewHolder, view: View) {
        adapter.cancelClick?.invoke(holder.layoutPosition)
    }
}
