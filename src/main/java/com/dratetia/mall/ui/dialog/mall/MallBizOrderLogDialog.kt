/*
 * Shows the deliveries of one order in a bottom dialog: a horizontal strip of shipments, the items
 * of the selected shipment and that shipment's tracking log. onCreate wires three RecyclerViews
 * and fills the shipment strip from bean. If there is at least one shipment it selects the first
 * through changeData. Tapping a shipment calls changeData with its position, which refills the
 * item list, rebinds the number row and asks the view model for the tracking log. isAdd switches
 * the dialog into update mode: the tapped number row opens the send screen for that shipment
 * instead of copying its tracking number.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizDeliveryExpressesBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryTrackBean
import com.dratetia.mall.bean.mallbiz.MallBizOrderItemBean
import com.dratetia.mall.databinding.DialogMallBizOrderLogBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mallbiz.MallBizOrderSendActivity
import com.dratetia.mall.ui.mallbiz.adapter.MallBizBillOrderLogGoodAdapter
import com.dratetia.mall.ui.mallbiz.adapter.MallBizBillOrderLogGoodDetailAdapter
import com.dratetia.mall.ui.mallbiz.adapter.MallBizOrderLogAdapter
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class MallBizOrderLogDialog(
    val activity: Activity,
    var bean: MallBizOrderBean,
    var viewModel: MallBizViewModel? = null,
    var isAdd: Boolean? = false
) :
    ViewBindingDialog<DialogMallBizOrderLogBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * The adapters below are built over these exact list objects. Content therefore changes in
     * place, with clear/add followed by a notify call on the matching adapter.
     */
    private val expresses = mutableListOf<MallBizDeliveryExpressesBean>()
    private val goodsAdapter by lazy { MallBizBillOrderLogGoodAdapter(expresses) }
    private val orderItems = mutableListOf<MallBizOrderItemBean>()
    private val goodsDetailAdapter by lazy { MallBizBillOrderLogGoodDetailAdapter(orderItems) }
    val tracks = mutableListOf<MallBizOrderDeliveryTrackBean>()
    private val logAdapter by lazy { MallBizOrderLogAdapter(tracks) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(width = AutoSizeUtils.pt2px(activity, 541f))
        with(mViewBinding) {
            rvList.addItemDecoration(
                LinearItemDecoration.Builder(activity).setDividerHeight(
                    AutoSizeUtils.pt2px(
                        activity,
                        12F
                    )
                ).setDividerColor(R.color.white).build()
            )
            // isAdd is nullable. Only true selects update mode, while false and null both give the
            // view mode, in which the copy icon is shown.
            if (isAdd == true) {
                includeTitle.tvTitle.text =
                    activity.getString(R.string.mall_biz_order_update)
                tvUpdate.gone()
                ivCopy.gone()
            } else {
                includeTitle.tvTitle.text =
                    activity.getString(R.string.mall_biz_look_delivery_title)
                tvUpdate.gone()
                ivCopy.visible()
            }
            includeTitle.ivClose.setOnClickListener(this@MallBizOrderLogDialog::onCloseClick)
            rvList.adapter = logAdapter
            //商品
            rvGoods.adapter = goodsAdapter
            rvGoods.itemAnimator = null
            rvGoods.addItemDecoration(
                LinearItemDecoration.Builder(context).setOrientation(RecyclerView.HORIZONTAL).setDividerHeight(
                    AutoSizeUtils.pt2px(context, 15f)
                ).build()
            )
            goodsAdapter.setOnItemClickListener(this@MallBizOrderLogDialog::onGoodsItemClick)
            rvGoodsDetail.adapter = goodsDetailAdapter
            rvGoodsDetail.itemAnimator = null
            rvGoodsDetail.addItemDecoration(
                LinearItemDecoration.Builder(context).setOrientation(RecyclerView.VERTICAL).setDividerHeight(
                    AutoSizeUtils.pt2px(context, 15f)
                ).build()
            )
            // changeData(0) reads bean.deliveryExpresses directly, so it may run before expresses
            // is filled. With a null or empty list nothing is selected, and the item and log lists
            // stay empty.
            expresses.clear()
            if (bean.deliveryExpresses?.isNotEmpty() == true) {
                changeData(0)
                expresses.addAll(bean.deliveryExpresses!!)
            }
            goodsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * position indexes bean.deliveryExpresses as well, because expresses was filled from that list
     * in the same order.
     */
    private fun onGoodsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        changeData(position)
        goodsAdapter.setSelectedPosition(position)
        goodsAdapter.notifyDataSetChanged()
    }

    /**
     * Requires bean.deliveryExpresses to be non-null and position to be a valid index into it. The
     * llNumber listener is replaced on every call, so a tap always acts on the most recently
     * selected shipment.
     */
    private fun changeData(position: Int) {
        with(mViewBinding){
            if (isAdd == true) {
                tvUpdate.visible()
            }
            viewLine.visible()
            val data = bean.deliveryExpresses!![position]
            orderItems.clear()
            if (data.orderItems != null) {
                orderItems.addAll(data.orderItems!!)
            }
            goodsDetailAdapter.notifyDataSetChanged()
            llNumber.setOnClickListener {
                if (isAdd == true) {
                    MallBizOrderSendActivity.start(context, bean.orderNumber, false, data.orderDeliveryId)
                    this@MallBizOrderLogDialog.dismiss()
                } else {
                    copyNumber(data.dvyFlowId)
                }
            }
            tvNumber.text = data.dvyName + " " + data.dvyFlowId
            // When viewModel is null, no log request is made and tracks is not cleared here. If
            // the loaded result or its traces is null, tracks is cleared and the log shows empty.
            viewModel?.loadDeliveryLog(data.orderDeliveryId) {
                tracks.clear()
                val traces = it?.traces
                // Inserting each trace at index 0 reverses the order: traces [a, b, c] become
                // tracks [c, b, a].
                traces?.forEach {
                    tracks.add(0, it)
                }
                logAdapter.notifyDataSetChanged()

            }
        }
    }

    /**
     * A null or empty number returns without copying. Otherwise the number goes to the clipboard,
     * and the toast shows the number itself.
     */
    private fun copyNumber(number: String?) {
        if (TextUtils.isEmpty(number)) {
            return
        }
        activity.copy(number!!)
        activity.toastShort(number)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
