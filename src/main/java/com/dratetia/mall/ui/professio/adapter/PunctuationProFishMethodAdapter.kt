/*
 * Shows method options as outlined chips. The selection is kept in a map keyed by item id rather
 * than in a single value, so several rows can be marked at once. Callers add or remove entries and
 * refresh the rows, because convert only reads the map.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProTypeBean

class PunctuationProFishMethodAdapter (val activity: Activity, val list:MutableList<PunctuationProTypeBean>) :
BaseQuickAdapter<PunctuationProTypeBean, BaseViewHolder>(R.layout.item_environment,list){
    var selectedMap = HashMap<String,PunctuationProTypeBean>() //钓点选择器

    override fun convert(holder: BaseViewHolder, item: PunctuationProTypeBean) {
        val tvTitle = holder.getView<ShapeTextView>(R.id.tv_name)

        tvTitle.text=item.title
        // Both branches use the same fill and differ only in stroke: an unselected row's stroke
        // matches its fill, which hides the outline.
        if (selectedMap.get(item.id)!=null){
            tvTitle.shapeDrawableBuilder
                .setSolidColor(context.resources.getColor(R.color.color_f3f3f3))
                .setStrokeColor(context.resources.getColor(R.color.color_333333))
        }else{
            tvTitle.shapeDrawableBuilder
                .setSolidColor(context.resources.getColor(R.color.color_f3f3f3))
                .setStrokeColor(context.resources.getColor(R.color.color_f3f3f3))
        }
        // The builder changes above only reach the view once they are applied to the background
        // here.
        tvTitle.shapeDrawableBuilder.intoBackground()

    }

}
