/*
 * Renders a single-choice list of types, where the row whose id equals selectedId gets a light
 * purple background and every other row is transparent. Changing selectedId does not repaint rows
 * by itself; only rows bound afterwards by convert pick up the new highlight.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProTypeBean

class PunctuationProSelectAdapter(val activity: Activity, val list: MutableList<PunctuationProTypeBean>) :
    BaseQuickAdapter<PunctuationProTypeBean, BaseViewHolder>(R.layout.item_punctuation_pro_select, list) {
    /**
     * selectedId starts null; while it is null, only an item whose id is also null is highlighted.
     */
    var selectedId:String? = null;
    override fun convert(holder: BaseViewHolder, item: PunctuationProTypeBean) {
        val tvContent= holder.getView<TextView>(R.id.tv_type)
        tvContent.setText(item.title)

        // Uses Kotlin's nullable String equals: case-sensitive, and two nulls count as a match.
        if (selectedId.equals(item.id)) {
            tvContent.setBackgroundColor(context.resources.getColor(R.color.color_F7E3FC))
        }else{
            tvContent.setBackgroundColor(context.resources.getColor(R.color.color_transparent))
        }
    }
}
