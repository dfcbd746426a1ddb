/*
 * Binds editable equipment slots to item_equipment_add rows, where a bean with a null prodId is an
 * empty slot showing an add icon. In any mode other than typeOption 2, tapping the image reports
 * the row position through onAdd so the caller can fill the slot. In those modes the delete
 * control clears or removes slots, and the remark control opens EquipmentNameDialog to set an
 * alias and price. All of these edits change the shared list in place and then refresh the
 * adapter. Mode 2 is read-only and its image only opens the product detail page.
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
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import equipment.EquipmentNameDialog

class EquipmentAddAdapter(
    val activity: Activity,
    val list: MutableList<EquipmentBean>,
    val typeOption: Int? = null,
    val onAdd: ((Int) -> Unit)? = null

) : BaseQuickAdapter<EquipmentBean, BaseViewHolder>(R.layout.item_equipment_add, list) {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: EquipmentBean) {
        val iv_add = holder.getView<View>(R.id.iv_add)
        val ll_del = holder.getView<View>(R.id.ll_del)
        val iv_img = holder.getView<ImageView>(R.id.iv_img)

        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_sku = holder.getView<TextView>(R.id.tv_sku)
        val tv_remark = holder.getView<TextView>(R.id.tv_remark)

        val iv_del = holder.getView<ImageView>(R.id.iv_del)

        val tv_option_title = holder.getView<TextView>(R.id.tv_option_title)

        if (typeOption != null && typeOption == 2) {
            tv_option_title.text = context.getString(R.string.equipment_item_select_ta)
            tv_remark.gone()
            ll_del.gone()

            iv_img.setOnClickListener {
                if (item.offline != true) {
                    MallGoodDetailActivity.start(activity, item.prodId, item.skuName)
                } else {
                    activity.toastShort(context.getString(R.string.mall_prod_down_error))
                }
            }
        } else {
            tv_option_title.text = context.getString(R.string.equipment_item_select)

            tv_remark.visible()
            iv_img.setOnClickListener {
                // The position is read when tapped rather than when bound, so it stays correct
                // after rows above are removed.
                onAdd?.invoke(holder.layoutPosition)
            }

            if (item.prodId == null) {
                // An empty slot can be removed only while another row exists, so this button never
                // removes the last row. For example, with a single blank slot the delete control
                // is hidden.
                if (list.size > 1) {
                    ll_del.visible()
                } else {
                    ll_del.gone()
                }
                tv_remark.gone()
            } else {
                ll_del.visible()
                tv_remark.visible()
            }
            ll_del.setOnClickListener {
                val bean = list[holder.layoutPosition]
                // Deleting works in two steps. A filled slot is first cleared back to an empty one
                // in place, and a second tap on that empty slot removes it. A full refresh follows
                // removal because later positions shift and the delete visibility depends on the
                // list size.
                if (bean.prodId == null) {
                    list.removeAt(holder.layoutPosition)
                    notifyDataSetChanged()
                } else {
                    // prodName, prodPic and skuName stay in the bean, but the empty-slot branch
                    // below ignores them once prodId is null.
                    bean.prodId = null
                    bean.skuId = null
                    bean.alias = null
                    bean.price = null
                    notifyItemChanged(holder.layoutPosition)
                }
            }

            tv_remark.setOnClickListener {
                val bean = list[holder.layoutPosition]
                // The price is replaced only when the dialog returns one, while the alias is
                // always overwritten. An empty title therefore brings back the product name.
                EquipmentNameDialog(activity, bean.prodName, bean.price, bean.alias) { title, price ->
                    if (price != null) {
                        bean.price = price
                    }
                    bean.alias = title
                    notifyDataSetChanged()
                }.show()
            }

        }

        if (item.prodId == null) {
            iv_add.visible()
            // Clearing the recycled view stops a previous row's image from showing or loading into
            // an empty slot.
            Glide.with(iv_img).clear(iv_img)
            tv_title.text = ""
            tv_sku.text = ""
            // The delete icon also signals the slot state: a remove icon for an empty slot, a
            // different one for a filled slot.
            iv_del.setImageResource(R.drawable.ic_equipment_remove)
        } else {
            iv_del.setImageResource(R.drawable.ic_equipment_del_child)
            iv_add.gone()
            Glide.with(iv_img)
                .load(item.prodPic?.httpImg())
                .error(R.drawable.ic_img_default_icon)
                .into(iv_img)

            //有别名则显示别名，否则显示默认名称
            if (TextUtils.isEmpty(item.alias)) {
                // Unlike EquipmentAdapter, the alias here is shown without checking the logged-in
                // user, and SKU and price are joined by a single space.
                tv_title.text = item.prodName ?: ""
                tv_sku.text = StringBuilder(context.getString(R.string.equipment_item_sku, item.skuName ?: ""))
                    .append(' ')
                    .append(context.getString(R.string.equipment_item_price, item.price.toDisplayPrice(showSymbol = true)))
                    .toString()
            } else {
                tv_title.text = item.alias
                tv_sku.text = context.getString(R.string.equipment_item_price, item.price.toDisplayPrice(showSymbol = true))
            }

        }

    }

}
