/*
 * Renders each equipment item in a selectable, paged list. convert looks up the item's equipmentId
 * in the shared selectedIds list to pick the checked or unchecked icon, and loads the product
 * picture with a default image on error. It shows either the alias alone or the product name with
 * a spec line. Tapping the image opens the product detail page, unless the item is flagged
 * offline, in which case a toast is shown. This adapter only reads selectedIds, so whoever changes
 * it must rebind rows to refresh the icons.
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
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg

class EquipmentSelectAdapter(
    val activity: Activity,
    val items: MutableList<EquipmentBean>
) :
    BaseQuickAdapter<EquipmentBean, BaseViewHolder>(R.layout.item_equipment_select, items),
    LoadMoreModule {

    /**
     * Holds equipmentId values of the chosen rows. A row counts as selected if its id appears
     * anywhere here, so an id listed twice still gives one checked icon.
     */
    val selectedIds: MutableList<Int> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: EquipmentBean) {
        val ivImg: ImageView = holder.getView(R.id.iv_img)
        val tvName: TextView = holder.getView(R.id.tv_title)
        val tvSku: TextView = holder.getView(R.id.tv_sku)
        val ivSelect: ImageView = holder.getView(R.id.iv_select)
        item.run {
            // indexOfFirst returns -1 when no id matches, which is why the check below uses > -1.
            val index =
                selectedIds.indexOfFirst { equipmentId == it }
            //设置选择样式
            if (index > -1) {
                ivSelect.setImageResource(R.drawable.ic_select_pay_sel)
            } else {
                ivSelect.setImageResource(R.drawable.ic_select_pay_nor)
            }

            //设置图片
            Glide.with(ivImg).load(prodPic?.httpImg()).error(R.drawable.ic_img_default_icon)
                .into(ivImg)
            //设置名字
            if (TextUtils.isEmpty(alias)) {
                // An alias that is null or empty falls back to prodName, or an empty string, and
                // keeps the spec line visible. A non-empty alias replaces the name and hides the
                // spec line.
                tvName.text = prodName ?: ""
                tvSku.visible()
            } else {
                tvName.text = alias
                tvSku.gone()
            }
            //设置规格
            tvSku.text = context.getString(R.string.equipment_item_sku, skuName ?: "")
            //设置点击
            ivImg.setOnClickListener {
                // A null offline value counts as available, since only an explicit true blocks the
                // detail page.
                if (item.offline != true) {
                    MallGoodDetailActivity.start(
                        activity,
                        prodId, skuName
                    )
                } else activity.toastShort(context.getString(R.string.mall_prod_down_error))
            }
        }

    }
}
