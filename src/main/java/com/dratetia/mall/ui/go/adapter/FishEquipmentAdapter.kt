/*
 * Shows a user's equipment items as rows with an image, a title and a SKU line. An item with an
 * alias shows that alias and hides the SKU line only when the userId passed in matches the
 * signed-in user. Everyone else sees the product name and SKU. Tapping the image opens the product
 * detail page, or shows a toast if the product is offline.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.text.TextUtils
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
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg

class FishEquipmentAdapter(
    val activity: Activity, val list: MutableList<EquipmentBean>,
    val userId: String? = null
) :
    BaseQuickAdapter<EquipmentBean, BaseViewHolder>(R.layout.item_fish_equipment, list) {
    override fun convert(holder: BaseViewHolder, item: EquipmentBean) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_sku = holder.getView<TextView>(R.id.tv_sku)
        Glide.with(iv_img).load(item.prodPic?.httpImg())
            .error(R.drawable.ic_img_default_icon).into(iv_img)

        if (TextUtils.isEmpty(item.alias)) {
            tv_title.text = item.prodName ?: ""
            tv_sku.visible()
        } else {
            // Kotlin's nullable String.equals treats two nulls as equal. So a null userId with no
            // signed-in user id also counts as the owner.
            val owner = userId.equals(UserRepository.getUserInfoLimit()?.userId)
            if (owner) {
                tv_title.text = item.alias
                tv_sku.gone()
            } else {
                tv_title.text = item.prodName ?: ""
                tv_sku.visible()
            }
        }

        // Set on every bind, even when the view is hidden. A null skuName becomes an empty string
        // inside the formatted resource.
        tv_sku.text =
            context.getString(R.string.equipment_item_sku, item.skuName ?: "")

        iv_img.setOnClickListener {
            // offline is nullable, so only an explicit true blocks navigation. A null value is
            // treated the same as online.
            if (item.offline == true) {
                activity.toastShort(context.getString(R.string.mall_prod_down_error))
            } else {
                MallGoodDetailActivity.start(
                    activity,
                    item.prodId,
                    item.skuName
                )
            }
        }
    }
}
