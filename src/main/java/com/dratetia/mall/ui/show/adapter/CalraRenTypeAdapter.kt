/*
 * Binds category chips. The chip whose categoryId equals selectedId gets a dark stroke on white,
 * and every other chip is filled and stroked with the window background colour. selectedId is only
 * read during binding, so whoever changes it must notify the adapter for the chips to redraw.
 */
package com.dratetia.mall.ui.show.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.CalraRenCategoryBean

/**
 * 秀场-二手分类的 adapter
 */
class CalraRenTypeAdapter(val activity: Activity, val categories: MutableList<CalraRenCategoryBean>) :
        BaseQuickAdapter<CalraRenCategoryBean, BaseViewHolder>(R.layout.item_hand_type, categories) {

    /**
     * Null means no chip is highlighted, unless some category also has a null categoryId, since
     * the comparison is on nullable values.
     */
    var selectedId: Int? = null

    override fun convert(holder: BaseViewHolder, item: CalraRenCategoryBean) {
        val btnName = holder.getView<ShapeTextView>(R.id.btn_name)
        btnName.text = item.categoryName
        if (selectedId == item.categoryId) {
            btnName.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_333333))
            btnName.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
        } else {
            btnName.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.windowBackground))
            btnName.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.windowBackground))
        }
        // The stroke and solid colours set above take effect only once the builder is applied to
        // the background here.
        btnName.shapeDrawableBuilder.intoBackground()
    }
}
