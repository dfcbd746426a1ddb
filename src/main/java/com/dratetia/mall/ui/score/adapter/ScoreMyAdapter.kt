/*
 * Binds each ScoreOptionBean in the list to a row with load-more support: a Glide image, the
 * title, a score number, a star widget for the viewer's own score, a rating count and the
 * description. Each nullable field gets an explicit fallback, so a recycled row never keeps the
 * previous item's values.
 */
package com.dratetia.mall.ui.score.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.score.ScoreOptionBean
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.ScoreView

class ScoreMyAdapter(val list: MutableList<ScoreOptionBean>) :
    BaseQuickAdapter<ScoreOptionBean, BaseViewHolder>(
        R.layout.item_score_my,
        list
    ), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: ScoreOptionBean) {
        val ivImg = holder.getView<RoundedImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvSum = holder.getView<TextView>(R.id.tv_sum)
        val tvCon = holder.getView<TextView>(R.id.tv_con)
        val scoreView = holder.getView<ScoreView>(R.id.score_view)
        tvNum.typeface = typefaceAlimamaShuHeiTi(context)

        Glide.with(context)
                .load(item.imgUrl)
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)

        tvTitle.text = item.title
        // A null score shows "-"; calling toString on the null would otherwise show the text
        // "null".
        if (item.score==null){
            tvNum.text = "-"
        }else{
            tvNum.text = item.score.toString()
        }
        // A null myScore resets the widget to 0. Otherwise the raw value is converted by
        // getMyScoreViewCount before it is shown.
        if (item.myScore==null){
            scoreView.setScore(0)
        }else{
            scoreView.setScore(item.getMyScoreViewCount(item.myScore!!))

        }

        // A null scoreCount shows the score_not string; otherwise the count is formatted into
        // score_child_count.
        if (item.scoreCount == null) {
            tvSum.text = context.getString(R.string.score_not)
        } else {
            tvSum.text = context.getString(R.string.score_child_count, item.scoreCount.toString())
        }
        tvCon.text = item.description
        scoreView.setSrc(R.drawable.selector_score)
    }

}
