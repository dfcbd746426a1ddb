/*
 * Binds PublishGoodsBean items into fixed-width cards laid out two to a row, each showing the
 * goods image, name and model number. Tapping a card opens MallGoodDetailActivity for that goods
 * id, also passing the model number when one is present.
 */
package com.dratetia.mall.ui.show.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.PublishGoodsBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity

/**
 * 商品列表
 */
class SquareDetailGoodsAdapter(val activity: Context, val showInfoList: MutableList<PublishGoodsBean>) : BaseQuickAdapter<PublishGoodsBean, BaseViewHolder>(R.layout.item_square_detail_type, showInfoList) {
    /**
     * The width is computed once per adapter as half of the screen width minus 44dp of spacing;
     * for example, on a 1080px screen at density 3, 44dp is 132px, so each card is (1080 - 132) /
     * 2 = 474px wide.
     */
    val itemWidth = (getScreenWidth(activity) - 44.dp2px()) / 2

    override fun convert(holder: BaseViewHolder, item: PublishGoodsBean) {
        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val rlContent = holder.getView<RelativeLayout>(R.id.rl_content)
        // The width is written into the existing layout params during binding, before the row is
        // laid out.
        rlContent.layoutParams.width = itemWidth

        Glide.with(ivPic)
                .load(item.mediaPath)
                .into(ivPic)

        // A missing model number is shown as "--".
        if (TextUtils.isEmpty(item.modelNumer)) {
            tvType.text = "--"
        } else {
            tvType.text = item.modelNumer
        }
        tvTitle.text = item.goodsName
        rlContent.setOnClickListener {
            // If the goods id is null, or toInt() gives null, the tap does nothing.
            val id = item.goodsId?.toInt()
            if (id!=null) {
                // The model-number overload is used only when a non-empty value exists, which is
                // why the !! in the else branch does not fail.
                if (TextUtils.isEmpty(item.modelNumer)) {
                    MallGoodDetailActivity.start(context, id)
                } else {
                    MallGoodDetailActivity.start(context, id, item.modelNumer!!)
                }
            }
        }
    }
}
