/*
 * Binds ranking entries to list rows, each with a default picture, fixed price, count and title
 * text, and a rank marker taken from the row's position rather than from the bean. Mixing in
 * LoadMoreModule gives the owner of the adapter the library's paging support.
 */
package com.dratetia.mall.ui.ranking.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.ShowInfoBean

class RankingListAdapter(
    val activity: Activity,
    val showInfoList: MutableList<ShowInfoBean>
) : BaseQuickAdapter<ShowInfoBean, BaseViewHolder>(R.layout.item_ranking_list, showInfoList),
    LoadMoreModule {


    /**
     * Overwritten on every bind with that row's position, so a read from outside sees the most
     * recently bound row, not a selection.
     */
    var position = 0
    override fun convert(holder: BaseViewHolder, item: ShowInfoBean) {
        val rcContent = holder.getView<RelativeLayout>(R.id.rl_content)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvLeftNum = holder.getView<TextView>(R.id.tv_left_num)

        val ivHot = holder.getView<ImageView>(R.id.iv_hot)
        ivHot.setOnClickListener { }

        val ivNum = holder.getView<ImageView>(R.id.iv_num)
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
            Glide.with(ivPic).load(R.drawable.ic_img_default_icon).into(ivPic)

        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        rcContent.setOnClickListener {
        }

        tvPrice.text = "￥453起"
        tvNumber.text = "12.8W"
        tvTitle.text = "科迈龙 纺车轮"
        // Set before the rank branch. Rows 0 to 2 hide this view, and later rows overwrite it with
        // their own number.
        tvLeftNum.text = "4"

        // The top three ranks show a badge image, the rest show the rank number
        position = holder.position
        // Positions are zero-based. Rows 0 to 2 swap the number text for a badge image, and from
        // row 3 onward the text shows position plus one, so the fourth row reads 4.
        when (position) {
            0 -> {
                ivNum.visible()
                tvLeftNum.gone()
                ivNum.setImageResource(R.drawable.ic_ranking_one)
            }
            1 -> {
                ivNum.visible()
                tvLeftNum.gone()
                ivNum.setImageResource(R.drawable.ic_ranking_tow)
            }
            2 -> {
                ivNum.visible()
                tvLeftNum.gone()
                ivNum.setImageResource(R.drawable.ic_ranking_three)
            }
            else -> {
                ivNum.gone()
                tvLeftNum.visible()
                tvLeftNum.text = (position + 1).toString()
            }
        }

    }

}
