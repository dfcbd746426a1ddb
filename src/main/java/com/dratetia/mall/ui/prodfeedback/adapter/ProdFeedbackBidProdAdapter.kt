/*
 * Binds bid records into rows of a nested list, each with a masked shop name and a price prefixed
 * by the app's currency string.
 */
package com.dratetia.mall.ui.prodfeedback.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.BidRecordBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

class ProdFeedbackBidProdAdapter(list: MutableList<BidRecordBean>) :
    BaseQuickAdapter<BidRecordBean, BaseViewHolder>(R.layout.item_prod_feedback_bid, list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BidRecordBean) {
        val nameView = holder.getView<TextView>(R.id.tv_name)
        val priceView = holder.getView<TextView>(R.id.tv_price)
        // This placeholder is always replaced by one of the two branches below.
        nameView.text = item.shopName ?: " "
        // A null or empty shop name shows nothing. Otherwise the first character is kept, "***" is
        // added, and the last character is appended only when the name is longer than one
        // character. For example, "Acme" becomes "A***e" and "A" becomes "A***".
        if (TextUtils.isEmpty(item.shopName)) {
            nameView.text = ""
        } else {
            // Mask the shop name, keeping only its first and last characters
            nameView.text =
                "${item.shopName!!.substring(0, 1)}***${((item.shopName!!.substring(item.shopName!!.length - 1,item.shopName!!.length)).takeIf { item.shopName!!.length > 1 }) ?: ""}"
        }
        // The price goes through toDisplayPrice and then loses its trailing zeros before the
        // currency string is put in front.
        priceView.text = context.resources.getString(R.string.app_money) +
                toDisplayPrice(item.price).removeTrailingZeros()
    }
}
