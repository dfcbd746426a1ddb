/*
 * Binds each settled group-goods order to a row of the merchant bill list. Each row shows the
 * product title, trade number, settlement time and the merchant settlement amount. LoadMoreModule
 * lets the list be extended page by page.
 */
package com.dratetia.mall.ui.business.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.business.GroupGoodsOrderBean
import com.dratetia.mall.util.divideToFirst

class BusinessBillAdapter(val activity: Activity, val list: MutableList<GroupGoodsOrderBean>) : BaseQuickAdapter<GroupGoodsOrderBean, BaseViewHolder>(R.layout.item_business_bill, list), LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: GroupGoodsOrderBean) {
        helper.getView<TextView>(R.id.tv_title).text = item?.product?.title
        helper.getView<TextView>(R.id.tv_order).text = item?.tradeNo
        helper.getView<TextView>(R.id.tv_time).text = item?.settlementTime
        // The amount passes through divideToFirst before it is placed into the app_money_text
        // format string, which is read from the activity's resources.
        helper.getView<TextView>(R.id.tv_money).text = String.format(activity.getString(R.string.app_money_text),item?.busiSettlementAmount?.divideToFirst())
    }

}
