/*
 * Lists combo records with their name, creation time and price, and supports load-more paging.
 */
package com.dratetia.mall.ui.samecity.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityPowerBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

class SameCityShopPowerAdapter(
    val activity: Activity,
    val list: List<SameCityPowerBean>
) : BaseQuickAdapter<SameCityPowerBean, BaseViewHolder>(
    R.layout.item_same_city_power, list as MutableList<SameCityPowerBean>
), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: SameCityPowerBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        // A null name shows as empty text.
        tvTitle.text = item.comboName ?: ""
        // createTime is inserted into the same_city_shop_power_time format string.
        tvTime.text = context.getString(R.string.same_city_shop_power_time, item.createTime)
        // The price is shown as ¥ followed by the output of toDisplayPrice("0") with its trailing
        // zeros removed.
        tvPrice.text =
            "¥" + item.price.toDisplayPrice("0").removeTrailingZeros()

    }
}
