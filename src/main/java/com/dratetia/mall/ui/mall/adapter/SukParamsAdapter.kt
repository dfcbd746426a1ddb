/*
 * Lists a goods SKU's parameters one row per GoodsSkuParamsBean, with each row showing a parameter
 * name and its value from item_goods_params.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.GoodsSkuParamsBean

class SukParamsAdapter(val activity: Context?, val list: MutableList<GoodsSkuParamsBean>) :
    BaseQuickAdapter<GoodsSkuParamsBean, BaseViewHolder>(R.layout.item_goods_params, list) {
    /**
     * Both text views are overwritten on every bind, so no text from a recycled row can linger.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsSkuParamsBean) {
        val tvParams = holder.getView<TextView>(R.id.tvParams)
        val tvParamsName = holder.getView<TextView>(R.id.tvParamsName)
        tvParams.text = item.parameterVal
        tvParamsName.text = item.parameterName
    }
}
