/*
 * Binds each order to a list row: remarks, the action buttons allowed by its status, a one-line
 * address, the item count and totals, and a nested product list built by MallBizOrderChildAdapter.
 * Every view is reset on each bind because holders are recycled. One divider decoration is shared
 * by all nested lists. Taps go to the two constructor callbacks for update and look, open
 * MallBizOrderSendActivity or OrderDetailDialog, or copy the address to the clipboard.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.OrderDetailDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.ui.mallbiz.MallBizOrderSendActivity
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class MallBizOrderAdapter(
    val activity: Activity,
    val list: MutableList<MallBizOrderBean>,
    val onUpdateCallback: ((orderNum: String) -> Unit),
    val onLookCallback: ((orderNum: String) -> Unit)
) : BaseQuickAdapter<MallBizOrderBean, BaseViewHolder>(R.layout.item_mall_biz_order, list),
    LoadMoreModule {

    /**
     * Built once on first use and reused for every row's nested list: 15pt white dividers between
     * items, none after the last.
     */
    val itemDecoration: LinearItemDecoration by lazy {
        LinearItemDecoration.Builder(activity)
            .setDividerHeight(AutoSizeUtils.pt2px(activity, 15f))
            .setDividerColor(R.color.white)
            .isShowLastDivider(false)
            .build()
    }

    /**
     * Runs on every bind, including for recycled holders, so each view's visibility, text and
     * listeners are set again below.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: MallBizOrderBean) {
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        rvList.itemAnimator = null
        rvList.isNestedScrollingEnabled = false
        // Removing before adding stops a recycled nested list from stacking several copies of the
        // shared decoration, which would widen the gaps on each rebind.
        rvList.removeItemDecoration(itemDecoration)
        rvList.addItemDecoration(itemDecoration)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvAddress = holder.getView<TextView>(R.id.tv_address)
        val rlAddress = holder.getView<View>(R.id.rl_address)
        val tvUpdate = holder.getView<View>(R.id.tv_update)
        val tvLook = holder.getView<View>(R.id.tv_look)
        val tvSend = holder.getView<View>(R.id.tv_send)
        val tvRemark = holder.getView<TextView>(R.id.tv_remarks)
        val tvDetail = holder.getView<View>(R.id.tv_detail)

        tvRemark.text = if (TextUtils.isEmpty(item.remarks)) {
            context.getString(R.string.app_not)
        } else {
            item.remarks
        }

        // All three actions start hidden, so a recycled row never keeps a button from its previous
        // order.
        tvSend.gone()
        tvLook.gone()
        tvUpdate.gone()

        // Status 2 shows only send and 3 shows only update; any other status shows neither.
        when (item.status) {
            2 -> tvSend.visible()
            3 -> tvUpdate.visible()
        }

        // Look needs a non-empty dvyName and a status other than 1 or 2; status 3 with a dvyName
        // shows both update and look.
        if (!TextUtils.isEmpty(item.dvyName) && item.status != 1 && item.status != 2) {
            tvLook.visible()
        }

        // The address reads "receiver,mobile," followed by province, city, area and addr joined
        // with no separators; missing region parts become empty strings.
        val stringBuffer = StringBuffer()
        if (item.userAddrOrder != null) {
            rlAddress.visible()
            stringBuffer.append(item.userAddrOrder?.receiver)
            stringBuffer.append(",")
            stringBuffer.append(item.userAddrOrder?.mobile)
            stringBuffer.append(",")
            stringBuffer.append(item.userAddrOrder?.province ?: "")
            stringBuffer.append(item.userAddrOrder?.city ?: "")
            stringBuffer.append(item.userAddrOrder?.area ?: "")
            stringBuffer.append(item.userAddrOrder?.addr ?: "")
        } else {
            rlAddress.gone()
        }

        // With no address the buffer is empty, so the text is cleared and a later copy attempt
        // does nothing.
        tvAddress.text = stringBuffer.toString()
        // Displays as "共N件 ¥total （含运费:freight）", with both amounts formatted by toDisplayPrice.
        tvNum.text = "共" + item.productNums + "件 ¥" + item.actualTotal.toDisplayPrice("0.0") +
                " （含运费:" + item.freightAmount.toDisplayPrice("0.0") + "）"

        // A new child adapter is created on each bind and given the order's status and number, so
        // product rows show state labels and can link to sale details.
        if (!item.orderItems.isNullOrEmpty()) {
            rvList.adapter = MallBizOrderChildAdapter(
                activity,
                item.orderItems!!.toMutableList(),
                item.status,
                item.orderNumber
            )
            rvList.visible()
        } else {
            rvList.gone()
        }

        // Listeners are replaced on every bind, so each one captures the order currently shown in
        // this row.
        tvUpdate.setOnClickListener { SingleClick.click { onUpdateCallback(item.orderNumber!!) } }
        tvLook.setOnClickListener { SingleClick.click { onLookCallback(item.orderNumber!!) } }
        tvSend.setOnClickListener { SingleClick.click { MallBizOrderSendActivity.start(context, item.orderNumber, true) } }
        tvDetail.setOnClickListener { SingleClick.click { OrderDetailDialog(activity, item).show() } }
        rlAddress.setOnClickListener {
            copyToClipboard(tvAddress.text.toString())
        }
    }

    /**
     * Empty text is ignored; otherwise the text is copied through the activity and shown in a
     * short toast.
     */
    fun copyToClipboard(text: String) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        activity.copy(text)
        activity.toastShort(text)
    }
}
