/*
 * Binds string items to rounded text cells and keeps one selected position. The selected cell gets
 * a white fill with a transparent stroke and the others a dark fill and stroke. Tapping a cell
 * moves the selection and redraws all cells.
 */
package com.dratetia.mall.ui.ranking.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.widget.round.RoundLinear

class RankingTypeAdapter(
    val activity: Activity,
    val showInfoList: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ranking_type, showInfoList) {

    /**
     * Starts at 0, so the first cell shows as selected before any tap.
     */
    var mSelectPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {

        val flContent = holder.getView<RoundLinear>(R.id.fl_content)
        val tvText = holder.getView<TextView>(R.id.tv_text)

        if (mSelectPosition == holder.position) {
            flContent.setSolidStrokeColors(
                context.resources.getColor(R.color.white),
                context.resources.getColor(R.color.color_transparent)
            )
        } else {
            flContent.setSolidStrokeColors(
                context.resources.getColor(R.color.color_222021),
                context.resources.getColor(R.color.color_222021)
            )
        }


        flContent.setOnClickListener {
            mSelectPosition = holder.position
            // The old cell must also rebind to lose its highlight, so the whole data set is
            // refreshed.
            notifyDataSetChanged()
        }

        tvText.text = "200"

    }

}
