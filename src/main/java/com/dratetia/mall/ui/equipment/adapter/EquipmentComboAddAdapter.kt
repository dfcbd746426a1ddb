/*
 * Binds each editable combo row, which pairs a wheel slot with a rod slot, and edits the shared
 * list in place from the row's click handlers. With typeOption 2 the row is view-only: delete and
 * remark controls are hidden and tapping a picture opens the product page. Otherwise tapping a
 * picture asks the host through onSelect to fill that slot. The delete buttons clear a slot or
 * drop an empty row, and the remark text opens a dialog that sets an alias and a price. In both
 * modes each slot is then drawn from its product id, with a null id showing the add icon.
 */
package com.dratetia.mall.ui.equipment.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.equipment.EquipmentComboBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import equipment.EquipmentNameDialog

/**
 * list is the same MutableList given to the base adapter, so removals and field edits here change
 * the adapter's data directly; onSelect receives the row position plus false for the wheel slot or
 * true for the rod slot.
 */
class EquipmentComboAddAdapter(
    val activity: Activity,
    val list: MutableList<EquipmentComboBean>,
    val typeOption: Int? = null,
    val onSelect: ( (Int, Boolean) -> Unit)? = null
) : BaseQuickAdapter<EquipmentComboBean, BaseViewHolder>(
    R.layout.item_equipment_combo_add,
    list
) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: EquipmentComboBean) {
        val iv_wheel = holder.getView<View>(R.id.iv_add_wheel)
        val ll_del_wheel = holder.getView<View>(R.id.ll_del_wheel)
        val iv_img_wheel = holder.getView<ImageView>(R.id.iv_img_wheel)
        val tv_title_wheel = holder.getView<TextView>(R.id.tv_title_wheel)
        val tv_sku_wheel = holder.getView<TextView>(R.id.tv_sku_wheel)
        val tv_remark_wheel = holder.getView<TextView>(R.id.tv_remark_wheel)
        val iv_del_wheel = holder.getView<ImageView>(R.id.iv_del_wheel)


        val iv_rod = holder.getView<View>(R.id.iv_add_rod)
        val ll_del_rod = holder.getView<View>(R.id.ll_del_rod)
        val iv_img_rod = holder.getView<ImageView>(R.id.iv_img_rod)
        val tv_title_rod = holder.getView<TextView>(R.id.tv_title_rod)
        val tv_sku_rod = holder.getView<TextView>(R.id.tv_sku_rod)
        val tv_remark_rod = holder.getView<TextView>(R.id.tv_remark_rod)
        val tv_option_title_wheel = holder.getView<TextView>(R.id.tv_option_title_wheel)
        val tv_option_title_rod = holder.getView<TextView>(R.id.tv_option_title_rod)

        // Only the value 2 selects view-only mode; null, the default, or any other value falls
        // through to the editing branch.
        if(typeOption != null && typeOption == 2){
            //用于ta的配置展示
            tv_option_title_wheel.text = context.getString(R.string.equipment_item_select_wheel_ta)
            tv_option_title_rod.text = context.getString(R.string.equipment_item_select_rod_ta)
            ll_del_wheel.gone()
            tv_remark_wheel.gone()
            ll_del_rod.gone()
            tv_remark_rod.gone()
            iv_img_wheel.setOnClickListener {
                // The offline flag is tested with != true, so a null flag counts as on sale and
                // still opens the detail page; only an explicit true shows the toast.
                if(item.wheelOffline != true)
                    MallGoodDetailActivity.start(activity, item.wheelProdId, item.wheelSkuName)
                else
                    activity.toastShort(context.getString(R.string.mall_prod_down_error))
            }
            iv_img_rod.setOnClickListener {
                if(item.rodOffline != true)
                    MallGoodDetailActivity.start(activity, item.rodProdId, item.rodSkuName)
                else
                    activity.toastShort(context.getString(R.string.mall_prod_down_error))
            }
        }else{
            tv_option_title_wheel.text = context.getString(R.string.equipment_item_select_wheel)
            tv_option_title_rod.text = context.getString(R.string.equipment_item_select_rod)
            // A row with neither product gets the remove-row icon, shown only while more than one
            // row exists; e.g. with 2 empty rows both show it, and once one is removed the last
            // row hides it.
            if(item.wheelProdId == null && item.rodProdId == null){
                if(list.size > 1){
                    ll_del_wheel.visible()
                }else{
                    ll_del_wheel.gone()
                }
                iv_del_wheel.setImageResource(R.drawable.ic_equipment_remove)
            }
            else{
                // When either slot holds a product, the same button clears the wheel instead, and
                // it is shown only when the wheel itself is filled.
                if(item.wheelProdId != null) ll_del_wheel.visible() else ll_del_wheel.gone()
                iv_del_wheel.setImageResource(R.drawable.ic_equipment_del_child)
            }
            if(item.wheelProdId == null) {
                tv_remark_wheel.gone()
            }else{
                tv_remark_wheel.visible()
            }
            if(item.rodProdId == null){
                tv_remark_rod.gone()
                ll_del_rod.gone()
            }else{
                ll_del_rod.visible()
                tv_remark_rod.visible()
            }
            //移除轮子
            ll_del_wheel.setOnClickListener {
                // The row is read again from list at click time by the view's current
                // layoutPosition, so the handler acts on whatever row now sits there.
                val item = list[holder.layoutPosition]
                if(item.wheelProdId == null && item.rodProdId == null){
                    list.removeAt(holder.layoutPosition)
                    // A full refresh is needed because every row's delete visibility depends on
                    // list.size, which has just changed.
                    notifyDataSetChanged()
                }else{
                    // Nulling wheelProdId is what makes the rebind draw an empty slot; name,
                    // picture and SKU name stay in the bean but are not drawn while the id is
                    // null.
                    item.wheelProdId = null
                    item.wheelSkuId = null
                    item.wheelPrice = null
                    item.wheelAlias = null
                    notifyItemChanged(holder.layoutPosition)
                }
            }
            //添加轮子
            iv_img_wheel.setOnClickListener {
                // False marks the wheel slot; filling it is left to the callback, and with no
                // callback the tap does nothing.
                onSelect?.invoke(holder.layoutPosition, false)
            }
            //移除竿子
            ll_del_rod.setOnClickListener {
                val item = list[holder.layoutPosition]
                // Unlike the wheel button, clearing the rod never removes the row, even when both
                // slots end up empty.
                item.rodProdId = null
                item.rodSkuId = null
                item.rodPrice = null
                item.rodAlias = null
                notifyItemChanged(holder.layoutPosition)

            }
            //添加竿子
            iv_img_rod.setOnClickListener {

                onSelect?.invoke(holder.layoutPosition, true)
            }
            tv_remark_wheel.setOnClickListener {
                val item = list[holder.layoutPosition]
                EquipmentNameDialog(
                    activity,
                    item.wheelProdName,
                    item.wheelPrice, item.wheelAlias
                ) { newName, newPrice ->
                    if (newPrice != null)
                        // A null price from the dialog keeps the current price, while the alias is
                        // always replaced by the returned name.
                        item.wheelPrice = newPrice
                    item.wheelAlias = newName
                    notifyDataSetChanged()
                }.show()
            }
            tv_remark_rod.setOnClickListener {
                val item = list[holder.layoutPosition]

                EquipmentNameDialog(
                    activity,
                    item.rodProdName,
                    item.rodPrice,
                    item.rodAlias
                ) { newName, newPrice ->
                    if (newPrice != null)
                        item.rodPrice = newPrice
                    item.rodAlias = newName
                    notifyDataSetChanged()
                }.show()
            }
        }

        // An empty slot clears any Glide request and text left over from a recycled view, so an
        // old product never shows through.
        if(item.wheelProdId == null){
            iv_wheel.visible()
            Glide.with(iv_img_wheel).clear(iv_img_wheel)
            tv_title_wheel.text = ""
            tv_sku_wheel.text= ""
        }
        else {
            iv_wheel.gone()
            Glide.with(iv_img_wheel)
                .load(item.wheelProdPic?.httpImg())
                .error(R.drawable.ic_img_default_icon)
                .into(iv_img_wheel)
            // Without an alias the title is the product name and the second line joins SKU and
            // price; with an alias the alias is the title and only the price is shown.
            if(TextUtils.isEmpty(item.wheelAlias)) {
                tv_title_wheel.text = item.wheelProdName ?: ""
                tv_sku_wheel.text = context.getString(R.string.equipment_item_sku,item.wheelSkuName ?: "") + "  " + context.getString(R.string.equipment_item_price,toDisplayPrice(item.wheelPrice, showSymbol = true))
            }else{
                tv_title_wheel.text = item.wheelAlias
                tv_sku_wheel.text = context.getString(R.string.equipment_item_price,toDisplayPrice(item.wheelPrice, showSymbol = true))
            }
        }

        // The rod slot follows the same drawing rules as the wheel slot.
        if(item.rodProdId == null){
            iv_rod.visible()
            Glide.with(iv_img_rod).clear(iv_img_rod)
            tv_title_rod.text = ""
            tv_sku_rod.text= ""
        }
        else {
            iv_rod.gone()
            Glide.with(iv_img_rod)
                .load(item.rodProdPic?.httpImg())
                .error(R.drawable.ic_img_default_icon)
                .into(iv_img_rod)
            if(TextUtils.isEmpty(item.rodAlias)) {
                tv_title_rod.text = item.rodProdName ?: ""
                tv_sku_rod.text = context.getString(R.string.equipment_item_sku,item.rodSkuName ?: "") + "  " + context.getString(R.string.equipment_item_price,toDisplayPrice(item.rodPrice, showSymbol = true))
            }else{
                tv_title_rod.text = item.rodAlias
                tv_sku_rod.text = context.getString(R.string.equipment_item_price,toDisplayPrice(item.rodPrice, showSymbol = true))
            }
        }

    }
}
