/*
 * Binds each price-feedback record into a row whose look depends on whether it has been replied
 * to. A replied record shows a status label, the remark, a line, a buy button that opens the
 * product detail screen, and a nested list of bids built with the bid-record adapter when bids
 * exist. An unreplied record hides all of these and shows an in-process label.
 */
package com.dratetia.mall.ui.prodfeedback.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

class ProdFeedbackPriceAdapter(noticeList: MutableList<GoodPriceFeedbackBean>) :
    BaseQuickAdapter<GoodPriceFeedbackBean, BaseViewHolder>(
        R.layout.item_prod_feedback_price,
        noticeList
    ),
    LoadMoreModule {
    /**
     * Opens the product detail screen for the record's prodId, which may be null here.
     */
    private fun openGoodDetail(item: GoodPriceFeedbackBean) {
        MallGoodDetailActivity.start(context, item.prodId)
    }

    override fun convert(holder: BaseViewHolder, item: GoodPriceFeedbackBean) {
        val imgView = holder.getView<ImageView>(R.id.iv_img)
        val typeView = holder.getView<TextView>(R.id.tv_type)
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val skuView = holder.getView<TextView>(R.id.tv_sku)
        val priceView = holder.getView<TextView>(R.id.tv_price)
        val alertView = holder.getView<TextView>(R.id.tv_alert)
        val buyBtnView = holder.getView<View>(R.id.btn_buy)
        val lineView = holder.getView<View>(R.id.view_line)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        // Inner-list scrolling is turned off and the item animator removed. With no animator, each
        // rebind that swaps the inner adapter runs no change animations.
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setItemAnimator(null)
        nameView.text = item.prodName
        Glide.with(imgView)
            .load(item.img?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(imgView)
        skuView.text = context.getString(R.string.goods_feedback_detail_sku, item.skuName ?: "")
        priceView.text = context.getString(
            R.string.goods_feedback_detail_price,
            toDisplayPrice(item.thirdPrice, "0").removeTrailingZeros()
        )
        // Only reply == true takes this branch; false and null both fall to the in-process branch.
        if (item.reply == true) {
            // A reply with a null or empty bid list shows the success label in grey and hides the
            // inner list.
            if (item.bidRecord == null || item.bidRecord!!.isEmpty()) {
                typeView.text = context.getString(R.string.app_process_success)
                typeView.setTextColor(context.resources.getColor(R.color.color_333333))
                recyclerView.gone()
            } else {
                typeView.text = context.getString(R.string.goods_feedback_price)
                typeView.setTextColor(context.resources.getColor(R.color.color_FFFF0000))
                recyclerView.visible()
                // A new inner adapter is built from a fresh copy of the bids on every bind,
                // replacing whatever the recycled row held.
                val adapter = ProdFeedbackBidProdAdapter(item.bidRecord!!.toMutableList())
                recyclerView.setAdapter(adapter)
            }
            alertView.visible()
            alertView.text = item.remark
            buyBtnView.visible()
            // The listener is reattached on every bind, so it always opens the detail of the
            // record bound last.
            buyBtnView.setOnClickListener {
                openGoodDetail(item)
            }
            lineView.visible()
        } else {
            // Every reply-only view is hidden here, so a recycled row that showed a reply keeps
            // none of it.
            recyclerView.gone()
            lineView.gone()
            buyBtnView.gone()
            alertView.gone()
            typeView.text = context.getString(R.string.app_process_in)
            typeView.setTextColor(context.resources.getColor(R.color.color_333333))
        }
    }
}
