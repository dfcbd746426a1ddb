/*
 * Shows second-level knowledge categories as outlined chips built with ShapeTextView, with one
 * chip marked as selected. mSelectPosition holds the selection. A tap stores the tapped position,
 * rebinds every chip so the styles move, then passes the category to clickCallback.
 */
package com.dratetia.mall.ui.knowledge.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean

class KnowledgeClassBAdapter(
    val activity: Activity,
    val showInfoList: MutableList<KnowledgeClassBean>,
    val clickCallback: ((KnowledgeClassBean) -> Unit)? = null
) :
    BaseQuickAdapter<KnowledgeClassBean, BaseViewHolder>(R.layout.item_knowledge_classb, showInfoList) {

    /**
     * Position of the selected chip; 0 highlights the first chip on the first bind.
     */
    var mSelectPosition = 0 //更换选中的ITEM

    override fun convert(holder: BaseViewHolder, item: KnowledgeClassBean) {
        val tvText = holder.getView<ShapeTextView>(R.id.tv_text)

        //根据position选择不同背景展示
        if(mSelectPosition == holder.position) {
            // The selected chip gets a color_8100A3 stroke and mainColor text, while the others
            // get a color_999999 stroke and color_666666 text. Both states keep a white fill.
            tvText.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_8100A3))
            tvText.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
            tvText.setTextColor(context.resources.getColor(R.color.mainColor))
        } else {
            tvText.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(R.color.color_999999))
            tvText.shapeDrawableBuilder.setSolidColor(context.resources.getColor(R.color.white))
            tvText.setTextColor(context.resources.getColor(R.color.color_666666))
        }
        // The builder only collects the settings; intoBackground applies them to the view, so it
        // must run after the colours are set.
        tvText.shapeDrawableBuilder.intoBackground()

        tvText.setOnClickListener {
            mSelectPosition=holder.position
            // Every chip is rebound so the old selection loses its stroke at the same time as the
            // new one gains it.
            this@KnowledgeClassBAdapter.notifyDataSetChanged()
            clickCallback?.invoke(item)
        }

        tvText.text = item.title
    }

}
