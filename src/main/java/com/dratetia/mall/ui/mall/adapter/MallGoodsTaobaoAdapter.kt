/*
 * Binds each GoodsBuyBean to an item_goods_taobao row: shop name, formatted price, a source icon
 * chosen from the shop type, and a buy label. Each row reads UserRepository.isLogin when it is
 * bound, so the name mask, buy icon and label match the login state at that moment and change only
 * when the row is bound again. Taps on the buy area go through setOnClickIfLogin with the host
 * activity, which passes the item id to the optional callback.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.GoodsBuyBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.quaromex.login.interceptor.setOnClickIfLogin

class MallGoodsTaobaoAdapter(
    val activity: Activity,
    val goodsList: MutableList<GoodsBuyBean>,
    val callback: ((String) -> Unit)? = null
) :
    BaseQuickAdapter<GoodsBuyBean, BaseViewHolder>(
        R.layout.item_goods_taobao,
        goodsList
    ) {


    override fun convert(holder: BaseViewHolder, item: GoodsBuyBean) {
        val tvStoreName = holder.getView<TextView>(R.id.tvStoreName)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val ivSource = holder.getView<ImageView>(R.id.ivSource)
        val ivBuy = holder.getView<ImageView>(R.id.ivBuy)
        val tvBuy = holder.getView<TextView>(R.id.tvBuy)
        val llBuyGoods = holder.getView<View>(R.id.llBuyGoods)


        if (UserRepository.isLogin) {
            tvStoreName.text = item.tbkShopName
        } else {
            // Logged-out names longer than four characters have their first four characters
            // replaced, so "ABCDEFG" becomes "****EFG"; names of four characters or fewer show
            // only "****".
            if (item.tbkShopName.length > 4) {
                val name = item.tbkShopName.replaceRange(0..3, "****")
                tvStoreName.text = name
            } else {
                tvStoreName.text = "****"
            }
        }
        // displayPrice fills the placeholder in the app_money_text format string.
        tvPrice.text = String.format(context.getString(R.string.app_money_text), item.displayPrice)

        // Shop type "B" selects the ic_tianmao icon; any other value, null included, selects
        // ic_taobao.
        if ("B".equals(item.tbkShopType)) {
            ivSource.setImageResource(R.drawable.ic_tianmao)
        } else {
            ivSource.setImageResource(R.drawable.ic_taobao)
        }
        if (UserRepository.isLogin) {
            ivBuy.visible()
            tvBuy.setText("去购买")
        } else {
            ivBuy.gone()
            tvBuy.setText("登录去购买")
        }

        llBuyGoods.setOnClickIfLogin(activity) {
            // A null callback makes this tap do nothing.
            callback?.invoke(item.id)
        }
    }


}
