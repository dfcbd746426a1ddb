/*
 * Lists the recharge amount options and highlights one row, chosen by its layout position. The
 * host sets selectedPosition and must refresh the affected rows, because convert only reads that
 * value when a row is bound.
 */
package com.dratetia.mall.ui.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.UserBalanceBean
import com.dratetia.mall.util.toDisplayPrice

class WalletAddAdapter(val items: MutableList<UserBalanceBean>?) : BaseQuickAdapter<UserBalanceBean,BaseViewHolder>(R.layout.item_wallet_add,items) {
    /**
     * -1 means nothing is selected, since no row has layout position -1.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: UserBalanceBean) {
        val priceTv:ShapeTextView = holder.getView(R.id.tv_price)
        // 使用 format 方法生成文本
        val priceText = context.getString(R.string.wallet_add_price, item.rechargeAmount.toDisplayPrice())

        priceTv.text = priceText

        // The match is made on layoutPosition, so the highlight follows a place in the list, not a
        // particular item.
        if(selectedPosition == holder.layoutPosition){
            priceTv.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_FFFF0000))
            priceTv.setTextColor(context.resources.getColor(R.color.color_FFFF0000))
            priceTv.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_33FF0000))
        }else{
            priceTv.setTextColor(context.resources.getColor(R.color.color_333333))
            priceTv.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.windowBackground))
                .setSolidColor(context.resources.getColor(R.color.white))

        }
        // Changes made through shapeDrawableBuilder only show once intoBackground applies them, so
        // this covers both branches.
        priceTv.shapeDrawableBuilder.intoBackground()
    }
}
