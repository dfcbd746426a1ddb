/*
 * Renders product parameters as key/value rows: each ProdParameterBean gives one row with
 * parameterKey in tv_title and parameterValue in tv_content.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ProdParameterBean

class MallGoodsParamsAdapter(
    val activity: Context?,
    val parameterList: MutableList<ProdParameterBean>,
) : BaseQuickAdapter<ProdParameterBean, BaseViewHolder>(R.layout.item_mall_goods_params, parameterList) {

    /**
     * Both text views are assigned on every bind, so a recycled row always replaces the previous
     * item's key and value.
     */
    override fun convert(holder: BaseViewHolder, item: ProdParameterBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvTitle.text = item.parameterKey
        tvContent.text = item.parameterValue
    }
}
