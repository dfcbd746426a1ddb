/*
 * Draws the left category column. The row whose layout position equals selectedPosition gets the
 * white background and bold text, and every other row gets windowBackground with normal text.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallCategoryInfoBean

class MallCategoryLeftAdapter(val activity:Activity, val list: MutableList<MallCategoryInfoBean>) :
    BaseQuickAdapter<MallCategoryInfoBean, BaseViewHolder>(R.layout.item_mall_category_left, list) {
    /**
     * The default of 0 highlights the first row. Because the check runs only during convert, the
     * caller must refresh the affected rows after changing this value.
     */
    var selectedPosition:Int = 0
    /**
     * Both colours are resolved lazily on first use and then reused for every later bind.
     */
    val selColor:Int by lazy { activity.resources.getColor(R.color.white) }
    val norColor:Int by lazy { activity.resources.getColor(R.color.windowBackground) }
    override fun convert(holder: BaseViewHolder, item: MallCategoryInfoBean) {
        val tv_text = holder.getView<TextView>(R.id.tv_text)
        tv_text.text = item.categoryName
        // This compares the layout position, not the item's index in the list.
        if (holder.layoutPosition == selectedPosition){
            tv_text.setBackgroundColor(selColor)
            tv_text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            tv_text.setBackgroundColor(norColor)
            tv_text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

}
