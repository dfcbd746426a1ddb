/*
 * Binds a selectable goods card for the publish flow, also as view type 6. It reads a GoodsBean
 * and positions the card through PublishGoodsAdapter. It shows image, name, price and the bean's
 * isSelected state. Taps on the card or on the select control go to the GoodsSelectCallback.
 */
package com.dratetia.mall.ui.common.adapter.provider

import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.ui.show.adapter.PublishGoodsAdapter

class PublishGoodsProvider(private var mCallback: GoodsSelectCallback) :
    BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_select_goods

    override fun convert(holder: BaseViewHolder, item: CommonModuleBean) {
        val goodsBean = item as GoodsBean

        val llGoods: LinearLayout = holder.getView(R.id.llGoods)
        val ivGoods: RoundedImageView = holder.getView(R.id.ivGoods)
        val tvGoodsName: TextView = holder.getView(R.id.tvGoodsName)
        val tvGoodsPrice: TextView = holder.getView(R.id.tvGoodsPrice)
        val tvGoodsSelect: TextView = holder.getView(R.id.tvSelect)

        PublishGoodsAdapter.setItemPositionAndMargin(item, getAdapter()?.data, llGoods)

        Glide.with(ivGoods).load(goodsBean.mediaPath).into(ivGoods)
        tvGoodsName.text = goodsBean.goodsName
        tvGoodsPrice.text = goodsBean.displayPrice
        llGoods.setOnClickListener {
            onSelect(item)
        }
        // The selected look is read from the bean on each bind and this provider changes no state,
        // so the mark only changes once the bean is updated and the row is bound again.
        tvGoodsSelect.isSelected = goodsBean.isSelected
        tvGoodsSelect.setOnClickListener {
            onSelect(item)
        }
    }

    /**
     * Both click targets pass through here to the callback.
     */
    private fun onSelect(item: GoodsBean) {
        mCallback?.let {
            mCallback?.onSelect(item)
        }

    }

    /**
     * Shares type 6 with CommonGoodsProvider; CommonAdapter registers only one of the two,
     * depending on isPublish.
     */
    override val itemViewType: Int
        get() = 6
}
