/*
 * A bottom dialog shows after-sale return shipping: the carrier, the tracking number (tap to copy
 * it), sender remarks, the receiver address, the tracking steps and the return photos. Tracking
 * steps are first read from refundBean.deliveryDto and shown in reverse order. If a viewModel is
 * given, loadDeliveryLog then refills the same traces list and toggles the empty placeholder.
 * Photo URLs come from one comma-separated string, and the grid's column count depends on how many
 * there are.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderDeliveryTrackBean
import com.dratetia.mall.bean.mallbiz.MallBizRefundBean
import com.dratetia.mall.databinding.DialogMallBizSaleLogBinding
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.mallbiz.adapter.MallBizOrderLogAdapter
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.decoration.GridItemDecoration
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class MallBizSaleLogDialog(val activity: Activity,
    var refundBean: MallBizRefundBean?, // 售后信息
    var viewModel: MallBizViewModel? = null)
    : ViewBindingDialog<DialogMallBizSaleLogBinding>(activity, R.style.Dialog_Bottom) {

    init {
        // Applied at construction so the pt2px values computed later in onCreate use the adapted
        // density.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(width = AutoSizeUtils.pt2px(activity, 541f))
        mViewBinding.apply {
            includeTitle.tvTitle.text = context.getString(R.string.mall_biz_sale_log_dialog_title)
            includeTitle.ivClose.setOnClickListener {
                dismiss()
            }

            val deliveryDto = refundBean?.deliveryDto // 最新物流信息
            //快递单号
            llNumber.setOnClickListener {
                copyText(deliveryDto?.dvyFlowId)
            }
            tvName.text = deliveryDto?.companyName ?: "-"
            tvNumber.text = deliveryDto?.dvyFlowId ?: "-"
            tvRemark.text = refundBean?.refundDelivery?.senderRemarks ?: "-"
            // Unlike the other fields, a missing address shows as an empty string rather than "-".
            tvAddress.text = StringBuffer().append(refundBean?.refundDelivery?.receiverAddr ?: "").toString()
            // The only list behind the track adapter; the loadDeliveryLog callback clears and
            // refills it in place.
            val traces = ArrayList<MallBizOrderDeliveryTrackBean>()
            val deliverList = deliveryDto?.traces
            if (deliverList.isNullOrEmpty()) {
                tvListDefault.visible()
            } else {
                tvListDefault.gone()
            }
            // Inserting each step at index 0 reverses the order: [a, b, c] becomes [c, b, a].
            deliverList?.forEach {
                traces.add(0, it)
            }
            rvList.addItemDecoration(LinearItemDecoration.Builder(activity)
                .setDividerHeight(AutoSizeUtils.pt2px(activity, 12f))
                .setDividerColor(R.color.white)
                .build())
            rvList.isNestedScrollingEnabled = false
            rvList.itemAnimator = null
            val adapter = MallBizOrderLogAdapter(traces)
            rvList.adapter = adapter
            //sale image
            val sourceImgUrls = refundBean?.refundDelivery?.imgs
            if (!TextUtils.isEmpty(sourceImgUrls)) {
                // A value such as "a.jpg,b.jpg" splits into two entries, and each one is passed
                // through httpImg.
                val imgUrls = refundBean?.refundDelivery?.imgs?.split(",")
                val httpImageList = mutableListOf<String>()
                imgUrls?.forEach {
                    httpImageList.add(it.httpImg())
                }
                val maxHeight = AutoSizeUtils.pt2px(context, 43f)
                val maxBetweenWidth = AutoSizeUtils.pt2px(context, 5f)
                // This image adapter shadows the track adapter only inside this branch; the
                // callback below still notifies the track adapter.
                val adapter = ImageAdapter(
                    activity,
                    httpImageList,
                    width = maxBetweenWidth,
                )
                // One column per image, limited to 1 to 5: 3 images give 3 columns, and 8 images
                // give 5 columns over two rows.
                rvImgList.layoutManager = GridLayoutManager(context, httpImageList.size.coerceIn(1, 5))
                rvImgList.itemAnimator = null
                rvImgList.adapter = adapter
                rvImgList.isNestedScrollingEnabled = false
                rvImgList.addItemDecoration(
                    GridItemDecoration.Builder(activity)
                        .horSize(AutoSizeUtils.pt2px(activity, 5f))
                        .verSize(AutoSizeUtils.pt2px(activity, 5f))
                        .showLastDivider(false)
                        .build()
                )
                tvImgDefault.gone()
            } else {
                tvImgDefault.visible()
            }
            // Skipped when viewModel is null. A null result leaves traces empty, so the
            // placeholder is shown again.
            viewModel?.loadDeliveryLog(refundBean?.refundDelivery?.refundDeliveryId) {
                traces.clear()
                it?.traces?.forEach {
                    traces.add(0, it)
                }
                adapter.notifyDataSetChanged()
                if (traces.isEmpty()) tvListDefault.visible() else tvListDefault.gone()
            }
        }
    }

    /**
     * Null or empty text does nothing; otherwise the text is copied and shown in a short toast.
     */
    private fun copyText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        activity.copy(text)
        activity.toastShort(text!!)
    }
}
