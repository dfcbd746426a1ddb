/*
 * Binds each ScoreOptionBean to an item_score_item row: image, title, description, a highlight
 * line with a gradient background, the score and the score count. Every missing value gets its own
 * fallback, so a recycled row never keeps the previous item's text or colours.
 */
package com.dratetia.mall.ui.score.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class ScoreItemAdapter(val list: MutableList<ScoreOptionBean>) : BaseQuickAdapter<ScoreOptionBean, BaseViewHolder>(R.layout.item_score_item, list), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: ScoreOptionBean) {
        val imgImg = holder.getView<RoundedImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvInfo = holder.getView<TextView>(R.id.tv_info)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvSum = holder.getView<TextView>(R.id.tv_sum)
        val tvCon = holder.getView<TextView>(R.id.tv_con)
        val shapeView = holder.getView<ShapeView>(R.id.shape_view)
        // The special typeface for the score number is set again on every bind.
        tvNum.typeface = typefaceAlimamaShuHeiTi(context)
        Glide.with(context).load(item.imgUrl).error(R.drawable.ic_img_default_icon).into(imgImg)
        // Null title or description falls back to empty text, which clears any text left from
        // reuse.
        tvTitle.text = item.title ?: ""

        // Empty or null hotContent shows the placeholder string in grey on a grey fading gradient.
        // Otherwise the content is shown in red on a pink fading gradient.
        if (TextUtils.isEmpty(item.hotContent)) {
            tvInfo.text = context.getString(R.string.score_not_msg)
            tvInfo.setTextColor(context.resources.getColor(R.color.color_999999))
            shapeView.shapeDrawableBuilder.setSolidGradientColors(
                context.resources.getColor(R.color.color_EAEAEA),
                context.resources.getColor(R.color.color_00E5E5E5),
            )

        } else {
            tvInfo.text = item.hotContent
            tvInfo.setTextColor(context.resources.getColor(R.color.color_FFFF0000))
            shapeView.shapeDrawableBuilder.setSolidGradientColors(
                context.resources.getColor(R.color.color_91FFE6E6),
                context.resources.getColor(R.color.color_00FFDBDB),
            )
        }
        // The gradient colours set above take effect only once the builder is applied to the view
        // background here.
        shapeView.shapeDrawableBuilder.intoBackground()
        tvCon.text = item.description ?: ""
        // A null score shows "-"; otherwise its toString form is shown, so 4.5 shows "4.5".
        if (null == item.score) {
            tvNum.text = "-"
        } else {
            tvNum.text = item.score.toString()
        }
        // A null count shows the score_not string. Otherwise the count is passed as text into
        // score_child_count, so 12 is formatted as "12".
        if (null == item.scoreCount) {
            tvSum.text = context.getString(R.string.score_not)
        } else {
            tvSum.text = context.getString(R.string.score_child_count, item.scoreCount.toString())
        }
    }
}
