/*
 * Shows an order's items as rows whose count can be picked and which can be ticked for sending. On
 * each bind, convert records a per-sku cap from the first changeNum it sees. It picks the labels
 * from isAdd and from the return and status codes. It enables or dims the row and wires the number
 * picker to write back into the bean. Tapping a row does not change selection here; it hands the
 * row position and bean to callBack, and selectedBeans is only read to draw the tick.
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
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.widget.mall.MallGoodsNumView
import java.util.HashMap

/**
 * When isAdd is false the rows are read-only: no state label, count or selector. A null isAdd
 * takes the editable branch.
 */
class MallBizOrderSendSelectGoodsAdapter(
    val activity: Activity,
    val items: MutableList<MallBizOrderItemBean>?,
    val isAdd: Boolean? = false,
    val callBack: ((Int, MallBizOrderItemBean) -> Unit)? = null
) : BaseQuickAdapter<MallBizOrderItemBean, BaseViewHolder>(
    R.layout.item_mall_biz_order_send_select_good, items
) {

    /**
     * Keyed by skuId, with -1 for a null skuId. This adapter only reads it, to choose the ticked
     * or unticked icon.
     */
    var selectedBeans = HashMap<Int, MallBizOrderItemBean>()
    // Per sku, the quantity first seen for it; used as the selectable maximum
    var changeNums = HashMap<Int, Int>()
    override fun convert(holder: BaseViewHolder, bean: MallBizOrderItemBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val flSelect = holder.getView<View>(R.id.fl_select)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSku = holder.getView<TextView>(R.id.tv_sku)
        val llNum = holder.getView<View>(R.id.ll_num)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val numView = holder.getView<MallGoodsNumView>(R.id.num_view)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val llParent = holder.getView<View>(R.id.ll_parent)
        // A null changeNum counts as 0.
        val num = bean.changeNum ?: 0
        // Only the first bind of a sku records its cap. Later edits to changeNum change the count
        // shown but never the maximum. A null skuId counts as -1, as in select-all.
        val skuKey = bean.skuId ?: -1
        if (changeNums[skuKey] == null) changeNums[skuKey] = num
        val maxNum = changeNums[skuKey] ?: 0
        tvNum.text = num.toString()

        // This is the read-only layout, which shows the item's properties in place of skuName.
        if (isAdd == false) {
            tvState.gone()
            llNum.gone()
            flSelect.gone()
            tvSku.text = bean.properties.toString()
        } else {
            tvState.visible()
            flSelect.visible()
            tvSku.text = bean.skuName.toString()
            // Return codes 1, 2, 6, 7 and -1 share one label and 5 has its own. Any other code,
            // null included, falls through to a label chosen by status: 0, -1, or anything else.
            when (bean.returnMoneySts) {
                1, 2, 6, 7,-1 -> {
                    tvState.text = context.getString(R.string.mall_biz_sale_in)
                }
                5->{
                    tvState.text = context.getString(R.string.mall_biz_sale_success)
                }
                else -> {
                    when (bean.status) {
                        0 -> {
                            tvState.text = context.getString(R.string.mall_biz_order_sending)
                        }
                        -1 -> {
                            tvState.text = context.getString(R.string.mall_biz_order_wait_send)
                        }
                        else -> {
                            tvState.text =
                                context.getString(R.string.mall_biz_order_chid_order_send_small)
                        }
                    }

                }

            }
        }
        tvTitle.text = bean.prodName
        Glide.with(context).load(bean.pic?.httpImg()).error(R.drawable.ic_img_default_icon)
            .into(ivImg)
        ivImg.setOnClickListener { openGoodsDetail(bean, it) }
        // The picker is bounded by the recorded cap, not the current count. The listener writes
        // the picked number back into bean.changeNum. For example, a first bind with changeNum 3
        // sets the cap to 3. Picking 1 makes the next bind show 1 while the cap stays 3.
        numView.setMax(maxNum)
        numView.setData(activity, num) { number, position ->
            bean.changeNum = number
        }
        val returnMoneySts = bean.returnMoneySts
        // Only codes 1, 2 and 5 block selection; 6, 7 and -1 share the in-progress label but leave
        // the row usable.
        val isReturn: Boolean =
            returnMoneySts == 1 || returnMoneySts == 2 || returnMoneySts == 5
        // A cap of 0 disables the row for good. An item first bound with changeNum 0 stays dimmed
        // even if its changeNum later rises, because the cap is never rewritten.
        if (maxNum != 0 && !isReturn) {
            llParent.enable()
            ivSelect.alpha = 1f
            if (selectedBeans[skuKey] != null) {
                ivSelect.setImageResource(R.drawable.ic_select_pay_sel)
            } else {
                ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
        } else {
            ivSelect.alpha = 0.2f
            ivSelect.isSelected = false
            llParent.disable()
            numView.setOption(false)
        }
        // The click listener is attached in both branches.
        llParent.setOnClickListener { onSelectClick(holder, bean, it) }
    }


    /**
     * SingleClick.click wraps the start, so rapid repeat taps on the image go through it before
     * opening the product detail for bean.prodId.
     */
    private fun openGoodsDetail(bean: MallBizOrderItemBean, view: View) {
        SingleClick.click {
            MallGoodDetailActivity.start(context, bean.prodId)
        }
    }

    /**
     * With no callBack nothing happens. The position passed is holder.layoutPosition at the moment
     * of the tap.
     */
    private fun onSelectClick(holder: BaseViewHolder, bean: MallBizOrderItemBean, view: View) {
        callBack?.invoke(holder.layoutPosition, bean)
    }
}
