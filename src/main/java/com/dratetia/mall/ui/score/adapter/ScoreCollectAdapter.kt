/*
 * Binds each ScoreBean to an item_score_collect row, showing an image plus title and description
 * text. LoadMoreModule lets the host add paged load-more to the list.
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
import com.dratetia.mall.bean.score.ScoreBean

class ScoreCollectAdapter(val list: MutableList<ScoreBean>) : BaseQuickAdapter<ScoreBean, BaseViewHolder>(R.layout.item_score_collect, list), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: ScoreBean) {
        val imgImg = holder.getView<RoundedImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvCon = holder.getView<TextView>(R.id.tv_con)
        // The request follows the adapter context's lifecycle, and the default icon appears when
        // the image URL fails to load or is null.
        Glide.with(context).load(item.imgUrl).error(R.drawable.ic_img_default_icon).into(imgImg)
        tvTitle.text = item.title
        // A null description leaves the text view empty.
        tvCon.text = item.description
    }
}
