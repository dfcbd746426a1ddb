/*
 * Fills ranking rows with a province, an online count and a rank badge. The badge colors depend on
 * the row's position in the list. Implementing LoadMoreModule turns on the adapter base's
 * load-more support, so further pages can be added to the same list.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.GoRakingBean

class PeopleRakingAdapter(val activity: Activity, val list: MutableList<GoRakingBean>) :
    BaseQuickAdapter<GoRakingBean, BaseViewHolder>(R.layout.item_people_raking, list), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: GoRakingBean) {
        val tvNum = helper.getView<TextView>(R.id.tv_num)
        val tvCity = helper.getView<TextView>(R.id.tv_city)
        val rbNum = helper.getView<ShapeTextView>(R.id.rb_num)
        tvCity.text = item.province
        // A null online count is shown as 0.
        tvNum.text = "${item.onlineCount ?: 0}"
        rbNum.text = "${item.ranking}"

        // Colors are chosen by row position, not by item.ranking. Rows 0, 1 and 2 get filled
        // badges with white text, and every later row gets a plain white badge.
        when (helper.layoutPosition) {
            0 -> {
                rbNum.setTextColor(activity.resources.getColor(R.color.white))
                rbNum.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_FFB800))
                rbNum.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_FFCC47))
            }
            1 -> {
                rbNum.setTextColor(activity.resources.getColor(R.color.white))
                rbNum.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_9B9B9A))
                rbNum.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_C2C2BF))
            }
            2 -> {
                rbNum.setTextColor(activity.resources.getColor(R.color.white))
                rbNum.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.color_FFB800))
                rbNum.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.color_D49A04))
            }
            else -> {
                rbNum.setTextColor(activity.resources.getColor(R.color.color_333333))
                rbNum.shapeDrawableBuilder.setStrokeColor(activity.resources.getColor(R.color.white))
                rbNum.shapeDrawableBuilder.setSolidColor(activity.resources.getColor(R.color.white))
            }
        }

        // Rebuilds the background from the stroke and solid colors set above, so the new colors
        // appear on the view.
        rbNum.shapeDrawableBuilder.intoBackground()
    }

}
