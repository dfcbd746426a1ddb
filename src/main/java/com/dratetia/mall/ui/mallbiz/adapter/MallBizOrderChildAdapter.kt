/*
 * Binds each product line of an order: image, title, sku, price with quantity, and a tap on the
 * image that opens MallGoodDetailActivity. When an order status is supplied, it also shows a state
 * label. The refund status (returnMoneySts) decides the label first, then the order status, then
 * the item's own status. Only in-progress refund states make the label clickable, opening
 * MallBizSaleDetailActivity. Without an order status the state area stays hidden.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderItemBean
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mallbiz.MallBizSaleDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.toDisplayPrice

class MallBizOrderChildAdapter(
    val activity: Activity,
    val list: MutableList<MallBizOrderItemBean>?,
    val orderStatus: Int? = null,
    val orderNum: String? = null,
) : BaseQuickAdapter<MallBizOrderItemBean, BaseViewHolder>(R.layout.item_mall_biz_order_chid, list) {

    override fun convert(holder: BaseViewHolder, bean: MallBizOrderItemBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSku = holder.getView<TextView>(R.id.tv_sku)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val ivStateRight = holder.getView<View>(R.id.iv_state_right)
        val llState = holder.getView<View>(R.id.ll_state)

        // A null prodCount is shown as 0.
        tvPrice.text = context.getString(R.string.mall_biz_order_child_adapter_price, (bean.actualTotal.toDisplayPrice("0.0")), (bean.prodCount ?: 0).toString())
        tvTitle.text = bean.prodName
        tvSku.text = bean.skuName.toString()
        Glide.with(context).load(bean.pic?.httpImg()).error(R.drawable.ic_img_default_icon).into(ivImg)
        ivImg.setOnClickListener { SingleClick.click { MallGoodDetailActivity.start(context, bean.prodId) } }

        // A null orderStatus is the constructor default, so the state area stays hidden when the
        // adapter is built without one.
        if (orderStatus == null) {
            llState.gone()
        } else {
            llState.visible()
            tvState.visible()
            // Default per bind: arrow hidden and row disabled. Only the refund-in-progress branch
            // turns them back on, so recycled holders never keep a stale click target.
            ivStateRight.gone()
            llState.disable()
            // Refund status wins over order status. For example, returnMoneySts 5 with orderStatus
            // 2 shows the sale-success text, not a shipping text.
            when (bean.returnMoneySts) {
                1, 2, 6, 7 -> {
                    ivStateRight.visible()
                    tvState.text = context.getString(R.string.mall_biz_sale_in)
                    llState.enable()
                    llState.setOnClickListener {
                        SingleClick.click {
                            // The refundSn comes from the item at the holder's position at tap
                            // time, not from the bean captured at bind.
                            MallBizSaleDetailActivity.start(
                                context,
                                orderNum = orderNum,
                                params = getItem(holder.layoutPosition).refundSn
                            )
                        }
                    }
                }
                5 -> tvState.text = context.getString(R.string.mall_biz_sale_success)
                else -> {
                    // Reached only when the refund status is not 1, 2, 5, 6 or 7. Order statuses
                    // other than 1, 2, 3, 5, 6 or 7 hide the label.
                    when (orderStatus) {
                        1 -> tvState.text = context.getString(R.string.mall_biz_order_wait_pay)
                        2 -> {
                            // For order status 2, item status -1 shows wait-send, 0 shows sending,
                            // and any other value shows the small-send text.
                            when (bean.status) {
                                -1 -> {
                                    tvState.text =  context.getString(R.string.mall_biz_order_wait_send)
                                }
                                0 -> {
                                    tvState.text = context.getString(R.string.mall_biz_order_sending)
                                }
                                else -> {
                                    tvState.text =context.getString(R.string.mall_biz_order_chid_order_send_small)
                                }
                            }
                        }
                        // Order status 3 uses the same sending text as item status 0 under order
                        // status 2.
                        3 -> tvState.text = context.getString(R.string.mall_biz_order_sending)
                        7 -> tvState.text = context.getString(R.string.mall_biz_order_group)
                        5 -> tvState.text = context.getString(R.string.mall_biz_order_success)
                        6 -> tvState.text = context.getString(R.string.mall_biz_order_fail)
                        else -> tvState.gone()
                    }
                }
            }
        }
    }
}
