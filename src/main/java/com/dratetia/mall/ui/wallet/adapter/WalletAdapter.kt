/*
 * Binds each balance log entry to one item_wallet row, choosing a label string from the entry's
 * type and a signed, colored amount from its ioType. LoadMoreModule adds the library's paging
 * support.
 */
package com.dratetia.mall.ui.wallet.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.UserBalanceLogBean
import com.dratetia.mall.util.toDisplayPrice

/**
 * The items list may be null and is passed directly to BaseQuickAdapter.
 */
class WalletAdapter(val items: MutableList<UserBalanceLogBean>?) : BaseQuickAdapter<UserBalanceLogBean, BaseViewHolder>(R.layout.item_wallet,items), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: UserBalanceLogBean) {
        val nameTv:TextView = holder.getView(R.id.tv_name)
        val timeTv:TextView = holder.getView(R.id.tv_time)
        val priceTv:TextView = holder.getView(R.id.tv_price)

        // Type codes 1 to 4 each map to a fixed string, and any other code falls through to
        // wallet_type_sys_change.
        when(item.type){
            1->{
                nameTv.text = context.getString(R.string.wallet_type_cz)
            }
            2->{
                nameTv.text = context.getString(R.string.wallet_type_zs)
            }

            3->{
                nameTv.text = context.getString(R.string.wallet_type_shop)
            }
            4->{
                nameTv.text = context.getString(R.string.wallet_type_tk)
            } else -> {
                nameTv.text = context.getString(R.string.wallet_type_sys_change)
            }
        }
        // createTime is shown as it is, wrapped in parentheses.
        timeTv.text = "(${item.createTime})"

        // Only ioType 1 counts as incoming and gets "+" in red. Any other value, such as 0 or 2,
        // gets "-" in dark gray. The sign is added in front of the formatted amount.
        when(item.ioType){
            1->{
                priceTv.text = "+"+item.changeBalance.toDisplayPrice()
                priceTv.setTextColor(context.resources.getColor(R.color.color_FFFF0000))
            }
            else->{
                priceTv.text = "-"+item.changeBalance.toDisplayPrice()
                priceTv.setTextColor(context.resources.getColor(R.color.color_333333))
            }
        }
    }

}
