/*
 * Binds each shop's block on an order confirmation list: the shop name, its nested item list, the
 * coupon discount, the delivery fee and a remark for that shop. Tapping the coupon row hands the
 * shop id and its coupons to callback, but only when that list is not empty. Remarks are kept in
 * remarkMap, keyed by shop id or by an empty string when the id is null. Text entered through
 * InputRemarkDialog therefore stays when a row is bound again, and it can be read from the adapter
 * afterwards.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import app.dialog3.InputRemarkDialog
import com.dratetia.mall.bean.mall.MallCouponBean
import com.dratetia.mall.bean.mall.ShopCartItemBean
import com.dratetia.mall.bean.mall.ShopCartOrderBean
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MallShopOrderGroupAdapter(
    val activity: Activity,
    val list: MutableList<ShopCartOrderBean>?,
    val callback: ((shopId: String?, coupons: List<MallCouponBean>?) -> Unit)? = null,
) : BaseQuickAdapter<ShopCartOrderBean, BaseViewHolder>(
    R.layout.item_shop_order_group,
    list
) {
    /**
     * One decoration is shared by every inner list: a divider 1pt high with no divider after the
     * last item.
     */
    private val itemDecoration: LinearItemDecoration by lazy {
        LinearItemDecoration.Builder(activity)
            .setDividerHeight(AutoSizeUtils.pt2px(activity, 1F))
            .setDividerColor(R.color.windowBackground)
            .isShowLastDivider(false).build()
    }

    val remarkMap = HashMap<String, String>()
    override fun convert(holder: BaseViewHolder, item: ShopCartOrderBean) {
        val recyclerView: RecyclerView = holder.getView(R.id.rv_list)
        recyclerView.itemAnimator = null
        recyclerView.isNestedScrollingEnabled = false
        // Removing the decoration before adding it keeps a recycled RecyclerView from holding the
        // same decoration more than once, which would draw extra dividers on every rebind.
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)

        val llRemark: View = holder.getView(R.id.ll_remark)
        val tvRemark: TextView = holder.getView(R.id.tv_remark)
        val tvShopName: TextView = holder.getView(R.id.tv_shop_name)
        val tvDeliveryPrice: TextView = holder.getView(R.id.tv_delivery_price)
        val tvDiscountPrice: TextView = holder.getView(R.id.tv_discount_price)
        val tvDiscountPriceEmpty: TextView = holder.getView(R.id.tv_discount_price_null)


        holder.getView<View>(R.id.ll_coupon).setOnClickListener {
            if (!item.coupons.isNullOrEmpty()) {
                callback?.invoke(item.shopId, item.coupons)
            }
        }

        // This is true only when coupons is non-null and at least one coupon has canUse set to
        // true; otherwise the empty-state discount view is shown instead.
        val isAnyCanUseCoupon = item.coupons?.any { it.canUse == true } == true

        if (isAnyCanUseCoupon) {
            tvDiscountPrice.visible()
            tvDiscountPriceEmpty.gone()

            val couponReduce = item.couponReduce
            if (couponReduce != null) {
                // Only a positive couponReduce is shown, as a minus sign followed by its text
                // after removeTrailingZeros. A zero or null value clears the text while the view
                // stays visible.
                if (couponReduce > 0) {
                    tvDiscountPrice.text = "-" + couponReduce.toString().removeTrailingZeros()
                } else {
                    tvDiscountPrice.text = null
                }
            } else {
                tvDiscountPrice.text = null
            }

        } else {
            tvDiscountPrice.gone()
            tvDiscountPriceEmpty.visible()
        }


        //店铺名称
        tvShopName.text = item.shopName

        // This flattens the items the same way as the shop list adapter: buckets with null or
        // empty item lists add nothing.
        val list = ArrayList<ShopCartItemBean>()
        item.shopCartItemDiscounts?.forEach {
            if (!it.shopCartItems.isNullOrEmpty()) {
                list.addAll(it.shopCartItems!!)
            }
        }

        recyclerView.adapter = MallShopOrderChildAdapter(activity, list)
        //配送费
        if (item.transFee != null) {
            if (item.transFee!! > 0) {
                tvDeliveryPrice.text = "¥" + toDisplayPrice(item.transFee)
            } else {
                tvDeliveryPrice.text = context.getString(R.string.mall_shop_order_group_trans_fee)
            }
        } else {
            tvDeliveryPrice.text = context.getString(R.string.mall_shop_order_group_trans_fee)
        }

        // The stored remark is read on every bind so that a recycled row shows its own shop's
        // text. All shops with a null id share the empty-string key.
        tvRemark.text = remarkMap[item.shopId ?: ""]
        llRemark.setOnClickListener {
            // On submit, the text is saved under this shop's key and written to the tvRemark
            // captured at bind time, and the dialog caps input at 200 characters.
            SingleClick.click {
                InputRemarkDialog(
                    activity,
                    context.getString(R.string.mall_shop_order_group_remark),
                    remarkMap[item.shopId ?: ""],
                    submitCallback =
                    {
                        remarkMap[item.shopId ?: ""] = it
                        tvRemark.text = it
                    },
                    maxLength = 200,
                    )
                    .show()
            }
        }


    }

}
