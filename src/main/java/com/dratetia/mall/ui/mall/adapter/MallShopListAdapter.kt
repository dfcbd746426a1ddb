/*
 * Binds each shop-cart order group to a row that shows the shop name and a nested list of that
 * shop's cart items. For each row, convert flattens the items from all the group's discount
 * buckets into one list. It then gives that list to a new MallShopCartAdapter on the row's inner
 * RecyclerView, together with the one shared ViewBinderHelper and the select, add and delete
 * callbacks.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ShopCartItemBean
import com.dratetia.mall.bean.mall.ShopCartOrderBean

class MallShopListAdapter(
    val activity: Activity, val list: MutableList<ShopCartOrderBean>?,
    val selClick: ((item: ShopCartItemBean) -> Unit)? = null,
    val addClick: ((item: ShopCartItemBean, count: Int) -> Unit)? = null,
    val delClick: ((position: Int?) -> Unit)? = null,
) : BaseQuickAdapter<ShopCartOrderBean, BaseViewHolder>(
    R.layout.item_mall_shop_list,
    list
) {

    // 传给子列表的侧滑布局辅助类
    private val viewBinderHelper = ViewBinderHelper()

    override fun convert(holder: BaseViewHolder, item: ShopCartOrderBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)

        holder.getView<TextView>(R.id.tv_shop_name).text = item.shopName

        // Items are merged in bucket order, and buckets with null or empty item lists are skipped,
        // so a shop with no items gets an empty child list.
        val list = ArrayList<ShopCartItemBean>()
        item.shopCartItemDiscounts?.forEach {
            if (!it.shopCartItems.isNullOrEmpty()) {
                list.addAll(it.shopCartItems!!)
            }
        }

        //创建适配器
        val mAdapter = MallShopCartAdapter(activity, list, viewBinderHelper, selClick, addClick, delClick)

        // A new child adapter is made on every bind, so item animations are turned off and nested
        // scrolling is disabled, leaving scrolling to the outer list.
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mAdapter
    }
}
