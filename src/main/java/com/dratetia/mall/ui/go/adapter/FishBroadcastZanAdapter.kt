/*
 * Renders each AttitudeBean as a coloured chip. Its label, background and text colour are looked
 * up by the bean's no in three resource arrays that are loaded once per adapter.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.AttitudeBean

class FishBroadcastZanAdapter(
    val activity: Activity,
    val list: MutableList<AttitudeBean>
) : BaseQuickAdapter<AttitudeBean, BaseViewHolder>(
    R.layout.item_fish_broadcast_zan, list
) {

    private val achievementNames: Array<String> =
        activity.resources.getStringArray(R.array.achievement_name)  // 获取名称
    private val achievementBgColors: IntArray =
        activity.resources.getIntArray(R.array.achievement_bg_color)  // 获取背景颜色
    private val achievementTextColors: IntArray =
        activity.resources.getIntArray(R.array.achievement_text_color)  // 获取文本颜色

    override fun convert(helper: BaseViewHolder, item: AttitudeBean) {
        val rbState = helper.getView<ShapeTextView>(R.id.rb_state)
        // Only beans whose no is non-null and below the names count are bound, and the two colour
        // arrays are read with the same index.
        if (item.no != null && item.no!! < achievementNames.size) {
            if (item.count != null && item.count!! > 0) {
                // Counts above 99 are shown as 99, so a count of 150 renders as the name followed
                // by +99; any [ characters are stripped from the name.
                val count = item.count!!.let { if (it > 99) 99 else it }
                rbState.text = "${
                    achievementNames[item.no!!].replace("[", "")
                }+$count"  // 获取名称和数量
            } else {
                rbState.text =
                    "${achievementNames[item.no!!].replace("[", "")}"  // 获取名称
            }
            rbState.shapeDrawableBuilder.setSolidColor(achievementBgColors[item.no!!])
                .intoBackground()  // 设置背景颜色
            rbState.setTextColor(achievementTextColors[item.no!!]) // 设置文本颜色
        }
    }

}
