/*
 * Binds the rows of the market personal page from OptionBean entries, each showing a title, an
 * icon resource and a count passed to setNum. The row's type picks the click target: types 23, 26
 * and 27 open MarketMyActivity, MarketGoldActivity and MarketTelActivity, while 24 and 25 both
 * open MarketMsgActivity and differ only in the boolean passed to start.
 */
package com.dratetia.mall.ui.market.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.bean.OptionBean
import com.dratetia.mall.ui.market.MarketGoldActivity
import com.dratetia.mall.ui.market.MarketMsgActivity
import com.dratetia.mall.ui.market.MarketMyActivity
import com.dratetia.mall.ui.market.MarketTelActivity
import com.dratetia.mall.util.setNum

/**
 * 集市个人页面adapter
 */
class MarketUserAdapter(val activity: Activity, val options : MutableList<OptionBean>)
    : BaseQuickAdapter<OptionBean, BaseViewHolder>(R.layout.item_option_list, options) {

    override fun convert(holder: BaseViewHolder, item: OptionBean) {
        val tv_tip = holder.getView<TextView>(R.id.tv_tip)
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        val tv_text = holder.getView<TextView>(R.id.tv_text)
        // Each listener goes through setOnClickIfLogin with the hosting activity, which is why the
        // adapter keeps that activity; a type outside 23 to 27 gets no listener from this method.
        when (item.type) {
            23 -> {
                holder.itemView.setOnClickIfLogin(activity) {
                    activity.goto(MarketMyActivity::class.java)
                }
            }

            24 -> {
                holder.itemView.setOnClickIfLogin(activity) {
                    MarketMsgActivity.start(activity, false)
                }
            }
            25 -> {
                holder.itemView.setOnClickIfLogin(activity) {
                    MarketMsgActivity.start(activity, true)
                }
            }
            26 -> {
                holder.itemView.setOnClickIfLogin(activity) {
                    activity.goto(MarketGoldActivity::class.java)
                }
            }
            27 -> {
                holder.itemView.setOnClickIfLogin(activity) {
                    activity.goto(MarketTelActivity::class.java)
                }
            }
        }

        // The count, title and icon are set for every row, whatever its type.
        setNum(tv_tip, item.count)
        tv_text.text = item.title
        iv_icon.setImageResource(item.icon)
    }
}
