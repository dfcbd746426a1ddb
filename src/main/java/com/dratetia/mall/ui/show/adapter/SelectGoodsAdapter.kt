/*
 * Lists SKU options as buttons and highlights the one at selectedPosition, which starts at 0, so
 * the first option is highlighted until changed. A click only reports its position to the
 * listener. The caller must call setSelect to move the highlight.
 */
package com.dratetia.mall.ui.show.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsSkuBean
import com.dratetia.mall.widget.round.RoundButton

class SelectGoodsAdapter(
    val activity: Context, val showInfoList: MutableList<GoodsSkuBean>
) : BaseQuickAdapter<GoodsSkuBean, BaseViewHolder>(
    R.layout.item_select_goods_type, showInfoList
) {

    private var onListener: SelectGoodsListener? = null
    var selectedPosition = 0

    fun setOnSelectListener(listener: SelectGoodsListener?) {
        onListener = listener
    }

    /**
     * Every row is redrawn, because both the old and the new selected rows change colors.
     */
    fun setSelect(select: Int) {
        selectedPosition = select
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GoodsSkuBean) {
        //规格选择
        val tv_name = holder.getView<RoundButton>(R.id.tv_name)
        // The index lookup gives the position used both for the highlight check and for the click
        // callback.
        val position = getItemPosition(item)
        if (selectedPosition == position) {//选中
            tv_name.setTextColor(context.resources.getColor(R.color.color_8100A3));
            tv_name.setSolidStrokeColors(
                context.resources.getColor(R.color.mainColor),
                context.resources.getColor(R.color.color_108100A3)
            )
        } else {
            tv_name.setTextColor(context.resources.getColor(R.color.color_333333));
            tv_name.setSolidStrokeColors(
                context.resources.getColor(R.color.color_F5F5F5),
                context.resources.getColor(R.color.color_F5F5F5)
            )
        }
        // The selection does not change here, and with no listener set the click does nothing.
        tv_name.setOnClickListener { onListener?.onSelect(position) }
        tv_name.setText(item.modelNumer)
    }

    interface SelectGoodsListener {
        fun onSelect(position: Int)
    }


}
