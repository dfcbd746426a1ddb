/*
 * Binds each EnvironmentBean as a rounded ShapeTextView chip that shows its content, and marks the
 * chip whose id matches selectedId.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.EnvironmentBean

class EnvironmentAdapter(
    val activity: Activity,
    val list: MutableList<EnvironmentBean>
) :
    BaseQuickAdapter<EnvironmentBean, BaseViewHolder>(R.layout.item_environment, list) {
    /**
     * Compared against item.id in convert. A chip only changes when it is bound again, so the
     * caller has to refresh the adapter after setting this.
     */
    var selectedId: Int? = null
    override fun convert(holder: BaseViewHolder, item: EnvironmentBean) {
        val view = holder.getView<ShapeTextView>(R.id.tv_name)
        view.text = item.content
        if (selectedId == item.id) {
            view.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_f3f3f3))
            view.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_333333))
        } else {
            view.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_f3f3f3))
            // The stroke matches the fill here, so unselected chips show no visible border.
            view.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_f3f3f3))
        }
        view.shapeDrawableBuilder.intoBackground()

    }

}
