/*
 * Shows purchasable activation plans with price, unit, title and description. The plan held in
 * selectedItem is marked with a white-filled indicator. Callers set selectedItem and refresh the
 * rows, because convert only reads it.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunctuationProActivateItemBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

class PunctuationProOpenAdapter(val activity: Activity, val list:MutableList<PunctuationProActivateItemBean>) : BaseQuickAdapter<PunctuationProActivateItemBean, BaseViewHolder>(R.layout.item_punctuation_pro_open,list) {

    var selectedItem:PunctuationProActivateItemBean?=null

    override fun convert(
        holder: BaseViewHolder,
        item: PunctuationProActivateItemBean,
    ) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvInfo = holder.getView<TextView>(R.id.tv_content)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvUnit = holder.getView<TextView>(R.id.tv_dw)
        val ivSelect = holder.getView<ShapeView>(R.id.iv_select)

        // The amount goes through toDisplayPrice and has its trailing zeros removed. The unit gets
        // a slash in front, so a unit "month" reads "/month".
        tvPrice.text=item.amount.toDisplayPrice().removeTrailingZeros()
        tvUnit.text="/"+item.dw
        tvTitle.text=item.title
        tvInfo.text=item.content
        // Selection is compared by type rather than by instance, so every plan that shares the
        // selected type is marked. With selectedItem null, the comparison is against null, so a
        // plan whose type is also null shows as selected.
        if (selectedItem?.type==item.type){
            ivSelect.shapeDrawableBuilder.setSolidColor(context.getColor(R.color.white))
        }else{
            ivSelect.shapeDrawableBuilder.setSolidColor(context.getColor(R.color.color_transparent))
        }
        // The solid color set above only appears once it is applied to the background here.
        ivSelect.shapeDrawableBuilder.intoBackground()

    }

}
