/*
 * Binds each EquipmentBean to an item_equipment row. It loads the product image with Glide and
 * chooses between the alias and the stock product name. It shows the description or a grey
 * placeholder, and opens the product detail page when the image is tapped. The caller sets userId,
 * which is compared with the logged-in user on every bind, so changing it only affects rows bound
 * afterwards. LoadMoreModule lets the list page in further items.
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
import com.dratetia.mall.bean.equipment.EquipmentBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice

class EquipmentAdapter(val activity: Activity, val list: MutableList<EquipmentBean>) :
    BaseQuickAdapter<EquipmentBean, BaseViewHolder>(R.layout.item_equipment, list), LoadMoreModule {

    /**
     * Owner of the listed equipment. Aliases appear only when this equals the logged-in user's id,
     * and when both are null they count as equal.
     */
    var userId: String? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: EquipmentBean) {
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_sku = holder.getView<TextView>(R.id.tv_sku)
        val tv_info = holder.getView<TextView>(R.id.tv_info)


        Glide.with(iv_img)
            .load(item.prodPic?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(iv_img)

        //有别名且属于当前登录用户时显示别名，否则显示默认名称
        if (TextUtils.isEmpty(item.alias)
            || UserRepository.getUser()?.userId.equals(userId).not()
        ) {
            // The default naming puts SKU and price on one line, separated by two spaces. A
            // missing product name or SKU becomes an empty string.
            tv_title.text = item.prodName ?: ""
            tv_sku.text = StringBuilder(context.getString(R.string.equipment_item_sku, item.skuName ?: ""))
                .append("  ")
                .append(context.getString(R.string.equipment_item_price, item.price.toDisplayPrice(showSymbol = true)))
                .toString()
        } else {
            tv_title.text = item.alias
            tv_sku.text = context.getString(R.string.equipment_item_price, item.price.toDisplayPrice(showSymbol = true))
        }

        if (TextUtils.isEmpty(item.describe)) {
            tv_info.text = context.getString(R.string.equipment_item_info)
            tv_info.setTextColor(context.resources.getColor(R.color.color_999999))
        } else {
            tv_info.text = item.describe
            tv_info.setTextColor(context.resources.getColor(R.color.color_FFFF0000))
        }

        iv_img.setOnClickListener {
            // A null offline flag counts as on sale. Only an explicit true shows the unavailable
            // toast instead of opening the detail page.
            if (item.offline != true) {
                MallGoodDetailActivity.start(
                    activity,
                    item.prodId,
                    item.skuName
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
