/*
 * Binds each EquipmentComboBean to an item_equipment_combo row showing a numbered pair of
 * products, a wheel and a rod. Each half has its own image, name, SKU, price and tap-to-detail
 * link. Both halves follow the same rules as single equipment rows. An alias replaces the product
 * name only when the caller's userId matches the logged-in user. An empty description shows a grey
 * placeholder, and an offline product shows a toast instead of opening its page. userId is read on
 * every bind, so changing it only affects rows bound afterwards.
 */
package com.dratetia.mall.ui.equipment.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.convert
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice

class EquipmentComboAdapter(val activity: Activity, val list: MutableList<EquipmentComboBean>) :
    BaseQuickAdapter<EquipmentComboBean, BaseViewHolder>(R.layout.item_equipment_combo, list), LoadMoreModule {

    /**
     * Owner of the combos. It is compared with the logged-in user's id for both wheel and rod
     * aliases, and two nulls count as equal.
     */
    var userId: String? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: EquipmentComboBean) {
        val tv_info = holder.getView<TextView>(R.id.tv_info)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        // The number comes from the row's place in the adapter plus one, not from any field of the
        // bean, so the first row is passed 1 before convert() formats it.
        tv_num.text = context.getString(R.string.equipment_combo_item_num, (holder.layoutPosition + 1).convert())

        val iv_img_wheel = holder.getView<ImageView>(R.id.iv_img_wheel)
        val tv_title_wheel = holder.getView<TextView>(R.id.tv_title_wheel)
        val tv_sku_wheel = holder.getView<TextView>(R.id.tv_sku_wheel)

        val iv_img_rod = holder.getView<ImageView>(R.id.iv_img_rod)
        val tv_title_rod = holder.getView<TextView>(R.id.tv_title_rod)
        val tv_sku_rod = holder.getView<TextView>(R.id.tv_sku_rod)

        Glide.with(iv_img_wheel)
            .load(item.wheelProdPic?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(iv_img_wheel)

        Glide.with(iv_img_rod)
            .load(item.rodProdPic?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(iv_img_rod)

        // A non-empty description is shown in red; otherwise grey default text is shown.
        if (TextUtils.isEmpty(item.describe)) {
            tv_info.text = context.getString(R.string.equipment_item_info)
            tv_info.setTextColor(context.resources.getColor(R.color.color_999999))
        } else {
            tv_info.text = item.describe
            tv_info.setTextColor(context.resources.getColor(R.color.color_FFFF0000))
        }


        //属于当前登录用户才显示别名，否则显示默认名称
        if (TextUtils.isEmpty(item.wheelAlias)
            || UserRepository.getUser()?.userId.equals(userId).not()
        ) {
            // The defaults are used when the wheel alias is empty or the viewer isn't the owner.
            // The SKU line then carries both SKU and price, two spaces apart, while the alias
            // branch shows the price alone.
            tv_title_wheel.text = item.wheelProdName ?: ""
            tv_sku_wheel.text = StringBuilder(context.getString(R.string.equipment_item_sku, item.wheelSkuName ?: ""))
                .append("  ")
                .append(context.getString(R.string.equipment_item_price, item.wheelPrice.toDisplayPrice(showSymbol = true)))
                .toString()
        } else {
            tv_title_wheel.text = item.wheelAlias
            tv_sku_wheel.text = context.getString(R.string.equipment_item_price, item.wheelPrice.toDisplayPrice(showSymbol = true))
        }

        //属于当前登录用户才显示别名，否则显示默认名称
        if (TextUtils.isEmpty(item.rodAlias)
            || UserRepository.getUser()?.userId.equals(userId).not()
        ) {
            // The rod half repeats the wheel logic on its own alias, so one half can show an alias
            // while the other shows its product name.
            tv_title_rod.text = item.rodProdName?: ""
            tv_sku_rod.text = StringBuilder(context.getString(R.string.equipment_item_sku, item.rodSkuName ?: ""))
                .append("  ")
                .append(context.getString(R.string.equipment_item_price, item.rodPrice.toDisplayPrice(showSymbol = true)))
                .toString()
        } else {
            tv_title_rod.text = item.rodAlias
            tv_sku_rod.text = context.getString(R.string.equipment_item_price, item.rodPrice.toDisplayPrice(showSymbol = true))
        }


        iv_img_wheel.setOnClickListener {
            // A null wheelOffline counts as on sale, and the same holds for rodOffline below. Each
            // image checks only its own product.
            if (item.wheelOffline != true) {
                MallGoodDetailActivity.start(
                    activity,
                    item.wheelProdId,
                    item.wheelSkuName
                )
            } else {
                activity.toastShort(
                    context.getString(
                        R.string.mall_prod_down_error
                    )
                )
            }
        }

        iv_img_rod.setOnClickListener {
            if (item.rodOffline != true) {
                MallGoodDetailActivity.start(
                    activity,
                    item.rodProdId,
                    item.rodSkuName
                )
            } else {
                activity.toastShort(
                    context.getString(
                        R.string.mall_prod_down_error
                    )
                )
            }
        }

    }

}
