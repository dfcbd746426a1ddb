/*
 * Binds one score option into a list row. The image loads with a fallback drawable. The info line,
 * its text color and the row's gradient background use one grey style when hotContent is empty and
 * one red style when it is not. A missing score or rating count is shown with placeholder text.
 */
package com.dratetia.mall.ui.score.adapter.holder

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaromex.klib.click.SingleClick
import com.dratetia.mall.R
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.databinding.ItemScoreChildBinding
import com.dratetia.mall.ui.score.ScoreDetailActivity
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class ScoreChildViewHolder(private val context: Context, val binding: ItemScoreChildBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ScoreOptionBean) {
        binding.run {

            // The listener is replaced on every bind, so a recycled row opens the id and title of
            // the item it currently shows.
            root.setOnClickListener { SingleClick.click { ScoreDetailActivity.start(context, item.id, item.title) }}
            tvNum.typeface = context.typefaceAlimamaShuHeiTi()

            Glide.with(context).load(item.imgUrl)
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)

            tvTitle.text =  item.title ?: ""

            // TextUtils.isEmpty is true for both null and an empty string, so either one gets the
            // grey "no message" style.
            if (TextUtils.isEmpty(item.hotContent)) {
                tvInfo.text = context.getString(R.string.score_not_msg)
                tvInfo.setTextColor(context.resources.getColor(R.color.color_999999))

                shapeView.shapeDrawableBuilder.setSolidGradientColors(
                    context.resources.getColor(R.color.color_EAEAEA),
                    context.resources.getColor(R.color.color_00E5E5E5)
                )
            } else {
                tvInfo.text = item.hotContent
                tvInfo.setTextColor(context.resources.getColor(R.color.color_FFFF0000))

                shapeView.shapeDrawableBuilder.setSolidGradientColors(
                    context.resources.getColor(R.color.color_91FFE6E6),
                    context.resources.getColor(R.color.color_00FFDBDB)
                )
            }
            // Runs once after both branches, so whichever gradient was set above is applied to the
            // view.
            shapeView.shapeDrawableBuilder.intoBackground()

            // Any non-null score is shown through toString, for example 4.5 becomes "4.5".
            if (item.score == null) {
                tvNum.text = "-"
            } else {
                tvNum.text = item.score.toString()
            }

            if (item.scoreCount == null) {
                tvSum.text = context.getString(R.string.score_not)
            } else {
                tvSum.text = context.getString(R.string.score_child_count, item.scoreCount.toString())
            }
        }

    }
}
