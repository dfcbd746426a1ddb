/*
 * Shows a row of top-level knowledge categories in which one entry is marked as selected by dark
 * text and a visible underline. The selection is held in mSelectPosition. A tap stores the tapped
 * position, redraws the list so the old and new entries swap styles, then hands the tapped
 * category to clickCallback.
 */
package com.dratetia.mall.ui.knowledge.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.knowledge.KnowledgeClassBean

class KnowledgeClassAAdapter(
    val activity: Activity,
    val showInfoList: MutableList<KnowledgeClassBean>,
    val clickCallback: ((KnowledgeClassBean) -> Unit)? = null
) :
    BaseQuickAdapter<KnowledgeClassBean, BaseViewHolder>(R.layout.item_knowledge_classa, showInfoList) {

    /**
     * Adapter position of the highlighted entry; it starts at 0, so the first entry is selected
     * before any tap.
     */
    var mSelectPosition = 0 //更换选中的ITEM

    override fun convert(holder: BaseViewHolder, item: KnowledgeClassBean) {
        val tvText = holder.getView<TextView>(R.id.tv_text)
        val tvLine = holder.getView<View>(R.id.view_line)

        //根据position选择不同背景展示
        if (mSelectPosition == holder.position) {
            tvText.setTextColor(context.resources.getColor(R.color.color_020203))

            tvLine.visible()
        } else {
            tvText.setTextColor(context.resources.getColor(R.color.color_999999))
            // INVISIBLE rather than gone keeps the underline's space, so entries keep the same
            // height when the selection moves.
            tvLine.visibility = View.INVISIBLE
        }

        tvText.setOnClickListener {
            mSelectPosition = holder.position
            // A full refresh is needed because the previously selected entry must also be rebound
            // to lose its highlight.
            this@KnowledgeClassAAdapter.notifyDataSetChanged()

            clickCallback?.invoke(item)
        }

        tvText.text = item.title
    }

}
