/*
 * Binds shopping cart rows, each with a swipe-to-reveal delete button, a quantity stepper, a
 * selection toggle and a price line that compares the current price with the original one. User
 * actions are not handled here: they are passed to the caller through selClick, addClick and
 * delClick. The shared ViewBinderHelper keeps each row's swipe state across recycling. A row
 * counts as available only when bidEffective is true and currentStock is above zero, and that test
 * decides both whether selection is allowed and which price views are shown.
 */
package com.dratetia.mall.ui.mall.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.ShopCartItemBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.mall.MallGoodsNumView

class MallShopCartAdapter(val activity: Activity,
                          val list: MutableList<ShopCartItemBean>?,
                          val viewBinderHelper: ViewBinderHelper,
                          val selClick: ((ShopCartItemBean)-> Unit)? = null,
                          val addClick:((ShopCartItemBean, Int)-> Unit)? = null,
                          val delClick:((Int?)-> Unit)? = null): BaseQuickAdapter<ShopCartItemBean, BaseViewHolder>(
    R.layout.item_mall_shop_cart,
    list) {

    override fun convert(holder: BaseViewHolder, bean: ShopCartItemBean) {
        val swipeRevealLayout = holder.getView<SwipeRevealLayout>(R.id.swipeRevealLayout)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSpec = holder.getView<TextView>(R.id.tv_sku)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)

        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvAlert = holder.getView<TextView>(R.id.tv_alert)
        val tvPriceDw = holder.getView<TextView>(R.id.tv_price_dw)
        val ivPriceState = holder.getView<ShapeTextView>(R.id.iv_price_state)
        val tvPriceState = holder.getView<TextView>(R.id.tv_price_state)
        val tvDel = holder.getView<TextView>(R.id.tv_del)
        val relativeLayout = holder.getView<View>(R.id.rl_parent)

        val goodsNumView = holder.getView<MallGoodsNumView>(R.id.goods_num_view)
        // The stepper is capped at 99, and a null prodCount starts it at 0.
        goodsNumView.setMax(99)
        val buyNum = if (bean!!.prodCount != null) bean.prodCount!! else 0
        // The callback writes the new count back into the bean before passing the bean and the
        // change value to addClick, so the caller already sees the updated prodCount.
        goodsNumView.setData(activity, buyNum) { num, change ->
            bean.prodCount = num
            addClick?.invoke(bean, change)
        }

        // Swipe state is keyed by basketId, so an open row stays open when its view is rebound,
        // and only one row can be open at a time.
        viewBinderHelper.bind(swipeRevealLayout, bean.basketId.toString())
        viewBinderHelper.setOpenOnlyOne(true)

        relativeLayout.setOnClickListener {
            // A checked item can always be toggled, so it can be deselected even with zero stock.
            // An unchecked item is selectable only when available; otherwise a toast is shown
            // instead.
            if (bean.isChecked == 1) {
                selClick?.invoke(bean)
            } else {
                val count: Double? = bean.currentStock
                if (bean.bidEffective == true && count != null && count > 0) {
                    selClick?.invoke(bean)
                } else {
                    context.toastShort(context.getString(R.string.mall_show_down))
                }
            }
        }

        ivImg.setOnClickListener {
            MallGoodDetailActivity.start(context, bean.prodId)
        }

        // Delete hands the caller only the basketId and leaves removing the row to the caller.
        tvDel.setOnClickListener {
            delClick?.invoke(bean.basketId)
        }

        tvTitle?.text = bean.prodName
        tvSpec?.text = bean.skuName

        Glide.with(ivImg).load(bean.pic?.httpImg()).error(R.drawable.ic_img_default_icon).into(ivImg)

        val count: Double? = bean.currentStock
        if (bean.bidEffective == true && count != null && count > 0) {
            tvPriceDw.visible()
            tvAlert.gone()

            // The displayed price is actualTotal. The badge instead compares nowPrice with
            // originalPrice, treating each as 0 when null.
            val actualPrice = bean.actualTotal
            val nowPrice = bean.nowPrice?:0.0
            val originalPrice = bean.originalPrice?:0.0
            // For example, nowPrice 12.5 against originalPrice 10.0 gives 2.5, which shows a red
            // badge and the amount 2.5. A nowPrice of 8.0 against 10.0 gives -2.5, which is shown
            // green as a positive 2.5. Equal prices hide both views.
            val priceDifference: Double = nowPrice - originalPrice
            tvPrice.visible()
            tvPrice.text = actualPrice.toDisplayPrice()
            if (priceDifference > 0.0) {
                tvPriceState.visible()
                ivPriceState.visible()
                val colorEnable = context.resources.getColor(R.color.color_FFFF0000)
                ivPriceState.shapeDrawableBuilder.setSolidColor(colorEnable)
                ivPriceState.shapeDrawableBuilder.intoBackground()
                tvPriceState.setTextColor(colorEnable)
                ivPriceState.text = context.getString(R.string.mall_show_cart_z)
                tvPriceState.text = context.resources.getString(R.string.app_money) + " " + priceDifference.toDisplayPrice()
            } else if (priceDifference < 0.0) {
                tvPriceState.visible()
                ivPriceState.visible()
                val colorEnable = context.resources.getColor(R.color.color_0AC500)
                ivPriceState.shapeDrawableBuilder.setSolidColor(colorEnable)
                ivPriceState.shapeDrawableBuilder.intoBackground()
                tvPriceState.setTextColor(colorEnable)
                ivPriceState.text = context.getString(R.string.mall_show_cart_j)
                tvPriceState.text =
                    context.resources.getString(R.string.app_money) + " " + (-priceDifference).toDisplayPrice()
            } else {
                ivPriceState.gone()
                tvPriceState.gone()
            }
        } else {
            // Unavailable rows hide the price views and show the alert. Every view is set in both
            // branches because row views are recycled.
            ivPriceState.gone()
            tvPriceState.gone()
            tvPriceDw.gone()
            tvAlert.visible()
            tvPrice.gone()
        }

        // An isChecked value of 1 means selected. Any other value, including null, shows the
        // unselected icon.
        if (bean.isChecked == 1) {
            ivSelect?.setImageResource(R.drawable.ic_select_pay_sel)
        } else {
            ivSelect?.setImageResource(R.drawable.ic_select_pay_nor)
        }
    }
}
