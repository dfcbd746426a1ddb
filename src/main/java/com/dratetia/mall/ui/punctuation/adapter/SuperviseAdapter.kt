/*
 * Binds each SuperviseBean to an item_environment row, with text looked up from the item's id.
 * Only the row whose id equals selectedId gets a dark stroke; the others get a stroke the same
 * colour as their fill, which hides it.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.SuperviseBean

class SuperviseAdapter(val activity: Activity, val superviseList: MutableList<SuperviseBean>) :
    BaseQuickAdapter<SuperviseBean, BaseViewHolder>(R.layout.item_environment, superviseList) {

    // Id of the item drawn with the highlighted stroke
    var selectedId: Int? = null

    override fun convert(holder: BaseViewHolder, item: SuperviseBean) {
        val tvName = holder.getView<ShapeTextView>(R.id.tv_name)
        tvName.text = SuperviseBean.getContent(activity, item.id)

        if (selectedId == item.id) {
            tvName.shapeDrawableBuilder
                .setSolidColor(context.resources.getColor(R.color.color_f3f3f3))
                .setStrokeColor(context.resources.getColor(R.color.color_333333))
        } else {
            tvName.shapeDrawableBuilder
                .setSolidColor(context.resources.getColor(R.color.color_f3f3f3))
                .setStrokeColor(context.resources.getColor(R.color.color_f3f3f3))
        }
        // The setters above only configure the builder; this call applies the colours, so it must
        // run after either branch.
        tvName.shapeDrawableBuilder.intoBackground()
    }
}
