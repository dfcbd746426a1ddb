/*
 * Binds each after-sale refund record into one list row. The row shows the remarks, apply time and
 * receiver address, the goods count and refund amount, a nested list of order items built with
 * MallBizOrderChildAdapter, and a status label chosen from returnMoneySts. LoadMoreModule adds
 * paged loading to the list. The row's buttons lead out of the adapter: the detail button opens
 * MallBizSaleDetailActivity, the look button passes the order number to the caller's
 * onLookCallback, and the copy icon sends the shown address to copyAddress. Every nested list
 * shares one lazily built divider decoration.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.app.Activity
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.ui.mallbiz.MallBizSaleDetailActivity
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MallBizSaleAdapter(
    val activity: Activity,
    val list: MutableList<MallBizRefundBean>,
    val onLookCallback: ((orderNumber: String) -> Unit),
) : BaseQuickAdapter<MallBizRefundBean, BaseViewHolder>(R.layout.item_mall_biz_sale, list),
    LoadMoreModule {
    /**
     * Opens MallBizSaleDetailActivity with this refund's refundId and orderNumber, from inside
     * SingleClick.click.
     */
    private fun onDetailClick(item: MallBizRefundBean) {
        SingleClick.click {
            val idList = ArrayList<Int>()
            item.orderItems?.forEach {
                idList.add(it.skuId ?: -1)
            }
            MallBizSaleDetailActivity.start(context, item.refundId, item.orderNumber)
        }
    }

    /**
     * Passes the order number to the callback supplied by the adapter's owner. The look button it
     * serves is shown only when dvyName is non-empty.
     */
    private fun onLookClick(item: MallBizRefundBean) = SingleClick.click {
        onLookCallback(item.orderNumber!!)
    }

    /**
     * Copies whatever the address view currently shows, so the copied text matches the rendered
     * row. A row without an address holds empty text, which copyAddress ignores.
     */
    private fun onAddressCopyClick(tvAddress: TextView) = copyAddress(tvAddress.text.toString())

    /**
     * Rows are recycled, so every visibility choice and listener below is set on each bind, and a
     * row never keeps a previous item's state.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizRefundBean) {
        val tvTotal: TextView = holder.getView(R.id.tv_num)
        val tvAddress: TextView = holder.getView(R.id.tv_address)
        val tvState: TextView = holder.getView(R.id.tv_state)
        val rlAddress: View = holder.getView(R.id.rl_address)
        val tvDetail: View = holder.getView(R.id.tv_look_detail)
        val tvLook: View = holder.getView(R.id.tv_look)
        val ivCopy: View = holder.getView(R.id.iv_order_address_copy)
        val tvApplyTime: TextView = holder.getView(R.id.tv_apply_time)
        val tvRemarks: TextView = holder.getView(R.id.tv_remarks)
        // A null or empty remarks value falls back to the app_not string.
        tvRemarks.text = if (TextUtils.isEmpty(item.remarks)) context.getString(R.string.app_not) else item.remarks
        //申请时间
        tvApplyTime.text = context.getString(R.string.mall_biz_sale_apply_time, item.applyTime?:"")
        val rvList: RecyclerView = holder.getView(R.id.rv_list)
        rvList.itemAnimator = null
        rvList.isNestedScrollingEnabled = false
        // Removing before adding keeps exactly one copy of the shared decoration on a recycled
        // nested list. Adding alone would stack another divider on each rebind.
        rvList.removeItemDecoration(itemDecoration)
        rvList.addItemDecoration(itemDecoration)

        // The address is built as receiver,mobile, followed by province, city, area and addr with
        // no separator among these four. A null region part adds nothing.
        val buffer = StringBuffer()
        if (item.userAddrOrder != null) {
            rlAddress.visible()
            buffer.append(item.userAddrOrder?.receiver).append(",")
                .append(item.userAddrOrder?.mobile).append(",")
            buffer.append(item.userAddrOrder?.province ?: "").append(item.userAddrOrder?.city ?: "")
                .append(item.userAddrOrder?.area ?: "").append(item.userAddrOrder?.addr ?: "")
        } else {
            rlAddress.gone()
        }
        // Set even when the address row is hidden, so a recycled row is reset to empty text.
        tvAddress.text = buffer.toString()
        // goodsNum goes through toInt() and defaults to 0. refundAmount is formatted by
        // toDisplayPrice, with "0.0" as the fallback.
        tvTotal.text = context.getString(
            R.string.mall_biz_sale_adapter_total,
            (item.goodsNum?.toInt() ?: 0).toString(),
            toDisplayPrice(item.refundAmount, "0.0")
        )

        if (!item.orderItems.isNullOrEmpty()) {
            // A new child adapter is created on each bind over a fresh list copied from
            // orderItems, so the nested list does not hold the bean's own list.
            val childMainAdapter =
                MallBizOrderChildAdapter(activity, item.orderItems!!.toMutableList())
            rvList.adapter = childMainAdapter
            rvList.visible()
        } else {
            rvList.gone()
        }
        // 售后状态
        tvState.text = when (item.returnMoneySts) {
            1 -> context.getString(R.string.mall_biz_sale_return_money_sts_apply)
            2 -> context.getString(R.string.mall_biz_sale_return_money_sts_js)
            3 -> context.getString(R.string.mall_biz_sale_return_money_sts_send)
            4 -> context.getString(R.string.mall_biz_sale_return_money_sts_sh)
            5 -> context.getString(R.string.mall_biz_sale_return_money_sts_success)
            6, 7 -> context.getString(R.string.mall_biz_sale_return_money_sts_back_apply)
            -1 -> context.getString(R.string.mall_biz_sale_return_money_sts_close)
            else -> ""
        }
        // Listeners are reattached on every bind so they capture the current item, not the item
        // from a recycled row.
        tvDetail.setOnClickListener { onDetailClick(item) }
        tvLook.setOnClickListener { onLookClick(item) }
        ivCopy.setOnClickListener { onAddressCopyClick(tvAddress) }

        // The look action is offered only when dvyName has text.
        if(!TextUtils.isEmpty(item.dvyName)){
            tvLook.visible()
        } else {
            tvLook.gone()
        }

    }

    /**
     * Returns without effect on null or empty text. Otherwise it copies the text through the
     * activity and shows it in a short toast.
     */
    fun copyAddress(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        activity.copy(text)
        activity.toastShort(text!!)
    }

    /**
     * Built on first use, in activity pixels: a 15pt white divider with none after the last item.
     * It is shared by every row's nested list.
     */
    val itemDecoration: LinearItemDecoration by lazy {
        LinearItemDecoration.Builder(activity)
            .setDividerHeight(AutoSizeUtils.pt2px(activity, 15f))
            .setDividerColor(R.color.white)
            .isShowLastDivider(false)
            .build()
    }
}
