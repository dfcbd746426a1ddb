/*
 * Shows the goods chosen for a post. Each row is a swipe-reveal layout whose hidden delete button
 * reports the row position to onDeleteListener. ViewBinderHelper keeps each row's open or closed
 * state keyed by goodsId and allows only one row open at a time.
 */
package com.dratetia.mall.ui.show.adapter

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.show.PublishGoodsBean

class PublishSelectGoodsAdapter(val activity: Context, val showInfoList: MutableList<PublishGoodsBean>) : BaseQuickAdapter<PublishGoodsBean, BaseViewHolder>(R.layout.item_publish_goods, showInfoList) {

    // 删除事件
    interface OnDeleteListener {
        fun onDelete(position: Int)
    }

    /**
     * The adapter never removes items itself, so the listener must update the list and notify.
     */
    var onDeleteListener: OnDeleteListener? = null

    private val viewBinderHelper = ViewBinderHelper()

    override fun convert(holder: BaseViewHolder, item: PublishGoodsBean) {
        val llSelectGoods = holder.getView<LinearLayout>(R.id.llSelectGoods)
        val tv_delete = holder.getView<TextView>(R.id.tv_delete)
        val ivGoods = holder.getView<RoundedImageView>(R.id.ivGoods)
        val tvGoodsName = holder.getView<TextView>(R.id.tvGoodsName)
        val tv_type = holder.getView<TextView>(R.id.tv_type)
        val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.swipeRevealLayout)
        // The key is the goods id, so swipe state survives view recycling. Items sharing an id
        // would share one state.
        viewBinderHelper.bind(swipeRevealLayout, item.goodsId.toString())
        viewBinderHelper.setOpenOnlyOne(true)

        tvGoodsName.text = item.goodsName
        Glide.with(ivGoods).load(item.mediaPath).into(ivGoods)

        tv_delete.setOnClickListener {
            // Does nothing when no listener is set. The position is read at click time.
            onDeleteListener?.onDelete(holder.position)
        }

        // 型号
        tv_type.text = item.modelNumer
    }
}
