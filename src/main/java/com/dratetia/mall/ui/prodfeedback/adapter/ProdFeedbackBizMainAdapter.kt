/*
 * Binds price-feedback records into rows of a paged list showing product name, SKU, third-party
 * price and an optional subsidy line.
 */
package com.dratetia.mall.ui.prodfeedback.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.GoodPriceFeedbackBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

class ProdFeedbackBizMainAdapter(val list: MutableList<GoodPriceFeedbackBean>) :
    BaseQuickAdapter<GoodPriceFeedbackBean, BaseViewHolder>(R.layout.item_prod_feedback_biz_main, list),
    LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: GoodPriceFeedbackBean) {
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val priceView = holder.getView<TextView>(R.id.tv_price)
        val skuView = holder.getView<TextView>(R.id.tv_sku)
        val subsidyView = holder.getView<TextView>(R.id.tv_subsidy)
        // The subsidy line is visible only when subsidy is non-null and greater than zero. A null,
        // zero or negative value hides it.
        if (item.subsidy != null) {
            if (item.subsidy!! > 0) {
                subsidyView.visible()
            } else {
                subsidyView.gone()
            }
        } else {
            subsidyView.gone()
        }
        // The text is set whether the line is visible or hidden. The "0" passed to toDisplayPrice
        // is the same second argument used for thirdPrice below.
        subsidyView.text = context.getString(
            R.string.prod_feedback_biz_main_subsidy,
            toDisplayPrice(item.subsidy, "0").removeTrailingZeros()
        )
        // A null skuName is formatted into the SKU string as an empty value.
        skuView.text =
            context.getString(R.string.goods_feedback_sale_detail_sku, item.skuName ?: "")
        nameView.text = item.prodName ?: ""
        priceView.text = context.resources.getString(R.string.app_money) +
                toDisplayPrice(item.thirdPrice, "0").removeTrailingZeros()
    }
}
