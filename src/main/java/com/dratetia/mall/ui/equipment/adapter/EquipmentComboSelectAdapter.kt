/*
 * Shows a paged list of saved combos, each with its wheel and rod, and marks the one whose
 * comboEquipmentId equals selectedComboId. Implementing LoadMoreModule turns on the base adapter's
 * load-more support for this list. Selection lives only in selectedComboId, so a caller that
 * changes it must trigger a rebind before the check icons update. Tapping either picture opens
 * that product's detail page unless the product is flagged offline.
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
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg

class EquipmentComboSelectAdapter(val activity: Activity, val list: MutableList<EquipmentComboBean>) :
    BaseQuickAdapter<EquipmentComboBean, BaseViewHolder>(  R.layout.item_equipment_combo_select, list),
    LoadMoreModule {

    //选中的套餐id
    var selectedComboId : Int? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: EquipmentComboBean) {
        val iv_img_wheel = holder.getView<ImageView>(R.id.iv_img_wheel)
        val tv_title_wheel = holder.getView<TextView>(R.id.tv_title_wheel)
        val tv_sku_wheel = holder.getView<TextView>(R.id.tv_sku_wheel)
        val iv_img_rod = holder.getView<ImageView>(R.id.iv_img_rod)
        val tv_title_rod = holder.getView<TextView>(R.id.tv_title_rod)
        val tv_sku_rod = holder.getView<TextView>(R.id.tv_sku_rod)
        val iv_select = holder.getView<ImageView>(R.id.iv_select)

        // Every bind sets one of the two icons, so a recycled view never keeps a stale check mark.
        if(selectedComboId == item.comboEquipmentId){
            iv_select.setImageResource(R.drawable.ic_select_pay_sel)
        }else{
            iv_select.setImageResource(R.drawable.ic_select_pay_nor)
        }

        // Both pictures are always loaded, using the default icon when loading fails.
        Glide.with(iv_img_wheel)
            .load(item.wheelProdPic?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(iv_img_wheel)
        Glide.with(iv_img_rod)
            .load(item.rodProdPic?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(iv_img_rod)

        // The SKU text is set before the alias check so it is ready whenever the line is shown; an
        // alias hides the SKU line and replaces the product name as the title.
        tv_sku_wheel.text = context.getString(R.string.equipment_item_sku,item.wheelSkuName ?: "")
        tv_sku_rod.text = context.getString(R.string.equipment_item_sku,item.rodSkuName ?: "")
        if(TextUtils.isEmpty(item.wheelAlias)) {
            tv_title_wheel.text = item.wheelProdName
            tv_sku_wheel.visible()
        }else{
            tv_title_wheel.text = item.wheelAlias
            tv_sku_wheel.gone()
        }
        if(TextUtils.isEmpty(item.rodAlias)) {
            tv_title_rod.text = item.rodProdName
            tv_sku_rod.visible()
        }else{
            tv_title_rod.text = item.rodAlias
            tv_sku_rod.gone()
        }

        //点击轮子前往详情
        iv_img_wheel.setOnClickListener {
            // A null offline flag counts as on sale; only an explicit true blocks the detail page
            // and shows the toast.
            if(item.wheelOffline != true)
                MallGoodDetailActivity.start(activity, item.wheelProdId, item.wheelSkuName)
            else
               activity.toastShort(context.getString(R.string.mall_prod_down_error))
        }
        //点击竿子前往详情
        iv_img_rod.setOnClickListener {
            if(item.rodOffline != true)
                MallGoodDetailActivity.start(activity, item.rodProdId, item.rodSkuName)
            else
                activity.toastShort(context.getString(R.string.mall_prod_down_error))
        }

    }
}
