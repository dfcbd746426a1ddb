/*
 * Binds each SuperGroupBean to a row of a history list. Each row shows a status label, the product
 * name and image, the sale price, and the gap between the original price and the sale price. The
 * status label comes from the finished flag and superGroupStatus. BaseQuickAdapter calls convert
 * once for each row it displays.
 */
package com.dratetia.mall.ui.group.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import java.math.BigDecimal

/**
 * Describe:团长商品列表
 */
class MallGroupHistoryListAdapter(val activity: Activity,val list:MutableList<SuperGroupBean>) :
    BaseQuickAdapter<SuperGroupBean, BaseViewHolder>(
        R.layout.item_mall_group_history_list,
        list
    ), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: SuperGroupBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val tvStateCon = holder.getView<TextView>(R.id.tv_state_con)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvPriceJ = holder.getView<TextView>(R.id.tv_price_j)

        // Comparing with true makes a null flag count as unfinished. A finished item shows the
        // success label whatever its superGroupStatus is.
        if (item.isFinished==true) {
            tvState.text = context.getString(R.string.mall_group_history_success)
        } else {
            // Only -1 gives the ended label; every other status, null included, gives the
            // in-progress label.
            when (item.superGroupStatus) {
                -1->{
                    tvState.text = context.getString(R.string.mall_group_history_end)
                }
                else -> {
                    tvState.text = context.getString(R.string.mall_group_history_in)
                }
            }
        }
        // The secondary status view is hidden on every row in this list.
        tvStateCon.gone()

        tvName.text = item.prodName ?: ""
        Glide.with(ivImg).load(item.pic?.httpImg()).error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        // Each Double goes through toString before BigDecimal, so the subtraction uses decimal
        // text. For example, 99.9 minus 79.9 gives 20.0, and a null price counts as 0.0.
        val subtract =
            (BigDecimal((item.originPrice ?: 0.0).toString())).subtract(BigDecimal((item.price ?: 0.0).toString()))

        tvPriceJ.text = context.getString(R.string.mall_group_history_jy, subtract)
        tvPrice.text = item.price.toDisplayPrice().removeTrailingZeros().toString()

    }



}
