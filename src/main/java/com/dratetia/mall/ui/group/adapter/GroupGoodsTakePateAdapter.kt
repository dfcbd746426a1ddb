/*
 * Lists the BusinessGoodsConfig options for a single BusinessGoodsBean, each showing its number
 * and price. Pressing a row's submit button opens GroupGoodsNoticeActivity with the bean as JSON
 * and that option's number, then runs the callback given at construction.
 */
package com.dratetia.mall.ui.group.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.bean.business.BusinessGoodsConfig
import com.dratetia.mall.ui.group.GroupGoodsNoticeActivity
import com.dratetia.mall.util.JsonUtil

class GroupGoodsTakePateAdapter(
    val activity: Activity,
    val bean: BusinessGoodsBean,
    val list: MutableList<BusinessGoodsConfig>,
    val callback: () -> Unit
) : BaseQuickAdapter<BusinessGoodsConfig, BaseViewHolder>(
    R.layout.item_group_goods_take_pate,
    list
) {

    var takePateKey: String? = null
    override fun convert(
        helper: BaseViewHolder,
        item: BusinessGoodsConfig
    ) {
        val tvTitle: TextView = helper.getView(R.id.tv_title)
        val tvPrice: TextView = helper.getView(R.id.tv_price)
        val btnSubmit: View = helper.getView(R.id.btn_submit)

        tvTitle.text = String.format(
            activity.getString(R.string.business_take_pate_number),
            item.number
        )
        tvPrice.text = String.format(
            activity.getString(R.string.app_money_text),
            item.price
        )

        // The activity is started before callback runs. The shared bean is serialized again on
        // each click, while the number comes from this row's config.
        btnSubmit.setOnClickListener {
            GroupGoodsNoticeActivity.start(activity, (JsonUtil.toJSONString(bean)), item.number)
            callback()
        }
    }
}
