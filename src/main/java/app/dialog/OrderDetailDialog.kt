/*
 * Bottom dialog showing one MallBizOrderBean: creation time, order number, remarks, refund status
 * and delivery state, each turned into text in onCreate. Tapping the order number row passes the
 * number to copyText, which copies it to the clipboard and shows it in a toast.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.databinding.DialogMallBizOrderDetailBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

/**
 * 订单详情弹窗
 */
class OrderDetailDialog(val activity: Activity, var order: MallBizOrderBean) :
    ViewBindingDialog<DialogMallBizOrderDetailBinding>(activity, R.style.Dialog_Bottom) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.apply {
            includeTitle.tvTitle.text = activity.getString(R.string.mall_biz_order_detail_title)
            includeTitle.ivClose.setOnClickListener { onCloseClick(it) }
            // A null createTime shows as blank.
            tvTime.text = order.createTime ?: ""
            tvOrderNum.text = order.orderNumber
            llOrderNum.setOnClickListener { onOrderNumberClick(it) }
            // let runs even when remarks is null. TextUtils.isEmpty treats null and a
            // whitespace-only remark, which is empty after trim, alike and shows the placeholder
            // string. Any other remark is shown untrimmed.
            order.remarks?.trim()?.toString().let {
                if (TextUtils.isEmpty(it))
                    tvReamrks.text =
                        activity.getString(R.string.mall_biz_order_detail_remark_null)
                else
                    tvReamrks.text = order.remarks
            }
            // Codes 1 to 4 each map to their own string; 0, null and any other value share the
            // placeholder string.
            tvSellState.text = when (order.refundStatus) {
                0 -> activity.getString(R.string.mall_biz_order_detail_sale_null)
                1 -> activity.getString(R.string.mall_biz_order_detail_type_pending)
                2 -> activity.getString(R.string.mall_biz_order_detail_type_success)
                3 -> activity.getString(R.string.mall_biz_order_detail_type_limit_success)
                4 -> activity.getString(R.string.mall_biz_order_detail_type_fail)
                else -> activity.getString(R.string.mall_biz_order_detail_sale_null)
            }
            // Codes 1 to 4 and 201 map to strings; any other value, including null, shows a dash.
            tvDvyState.text = when (order.dvyState) {
                1 -> activity.getString(R.string.mall_biz_order_detail_state_yls)
                2 -> activity.getString(R.string.mall_biz_order_detail_ysz)
                3 -> activity.getString(R.string.mall_biz_order_detail_yqs)
                4 -> activity.getString(R.string.mall_biz_order_detail_wtj)
                201 -> activity.getString(R.string.mall_biz_order_detail_city)
                else -> "-"
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onOrderNumberClick(view: View) {
        copyText(order.orderNumber)
    }

    fun copyText(text: String?) {
        // Returns early for null or empty text, so the non-null assertion below holds, and the
        // toast repeats the copied text.
        if (TextUtils.isEmpty(text))
            return
        copy(activity, text!!)
        toastShort(activity, text)
    }
}
