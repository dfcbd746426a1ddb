/*
 * Renders environment entries as toggle buttons in a multi-select grid and records the chosen
 * entries in selectedMap, keyed by entry id. A tap removes an entry that is already selected, or
 * adds it unless the maxSelect limit is reached. Each tap then redraws the whole list so every
 * row's colors match selectedMap again. Callers can set maxSelect before display and read
 * selectedMap for the result.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.EnvironmentBean

/**
 * 鱼塘
 */
class BusinessFishPondAdapter(val activity: Activity, val list: MutableList<EnvironmentBean>) : BaseQuickAdapter<EnvironmentBean, BaseViewHolder>(R.layout.item_business_fish_pond, list), LoadMoreModule {

    /**
     * Selected entries keyed by id. An entry with a null id is never stored, so it always renders
     * as unselected.
     */
    var selectedMap = hashMapOf<Int, EnvironmentBean>()
    /**
     * A negative value means no limit. For example, with maxSelect 3 and three entries chosen, a
     * fourth tap only shows the select_max toast. A value of 0 blocks every addition.
     */
    var maxSelect = -1

    override fun convert(helper: BaseViewHolder, bean: EnvironmentBean) {
        val btnName = helper.getView<ShapeTextView>(R.id.btn_name)
        btnName.text = bean.content
        btnName.setOnClickListener {

            if (selectedMap[bean.id] != null) {
                selectedMap.remove(bean.id)
            } else {
                if (maxSelect >= 0 && selectedMap.size >= maxSelect) {
                    toastShort(activity, context.getString(R.string.select_max, maxSelect.toString()))
                } else {
                    bean.id?.let {key-> selectedMap.put(key, bean) }
                }
            }
            // Redraws every row, not just the tapped one, so the highlight chosen below in convert
            // follows the new selectedMap contents.
            notifyDataSetChanged()
        }

        // Selected rows get a white fill with a dark stroke. Unselected rows use the window
        // background color for both fill and stroke.
        if (selectedMap[bean.id] != null) {
            btnName.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
            btnName.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_333333))
        } else {
            btnName.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.windowBackground))
            btnName.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.windowBackground))
        }
        // Applies the builder's fill and stroke to the view. Without it, the color changes above
        // would not appear.
        btnName.shapeDrawableBuilder.intoBackground()
    }

}
