/*
 * Shows each FishBean as a shaped text chip in item_environment. Whether a chip is selected
 * depends only on whether selectedMap holds the item's id. Selected and unselected chips share the
 * same fill and differ only in stroke colour.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.FishBean

class PunctuationPublishFishAdapter(
    val activity: Activity,
    val list:MutableList<FishBean>
):BaseQuickAdapter<FishBean, BaseViewHolder>(R.layout.item_environment,list){
    /**
     * Keyed by FishBean id; convert only reads it, so a change shows only once the row is bound
     * again.
     */
    var selectedMap:HashMap<Int,FishBean> = HashMap()

    override fun convert(holder: BaseViewHolder, item: FishBean) {
        val nameView=holder.getView<ShapeTextView>(R.id.tv_name)
        nameView.text=item.content
        // The unselected stroke uses the fill colour, so the border blends in and only selected
        // chips show a dark outline.
        if(selectedMap[item.id]!=null){
            nameView.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_f3f3f3))
            nameView.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_333333))
        }else{
            nameView.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.color_f3f3f3))
            nameView.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_f3f3f3))
        }
        // The colour changes made on the builder reach the view only when intoBackground applies
        // them.
        nameView.shapeDrawableBuilder.intoBackground()
    }

}
