/*
 * Bottom dialog showing the details of one order from a MallBizOrderBean. onCreate fills every
 * field once from bean. It maps the numeric refund and delivery states to string resources, with a
 * fallback for any other value. Tapping the order number row copies the number to the clipboard
 * through onCopy.
 */
package com.dratetia.mall.ui.dialog.mall

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizOrderBean
import com.dratetia.mall.databinding.DialogMallBizOrderDetailBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class MallBizOrderDetailDialog (val activity: Activity,var bean: MallBizOrderBean) : ViewBindingDialog<DialogMallBizOrderDetailBinding>(activity,R.style.Dialog_Bottom){
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.includeTitle.tvTitle.text = activity.getString(R.string.mall_biz_order_detail_title)
        mViewBinding.includeTitle.ivClose.setOnClickListener {
            dismiss()
        }
        // A null createTime shows as empty text.
        mViewBinding.tvTime.text = bean.createTime?:""
        mViewBinding.tvOrderNum.text = bean.orderNumber
        mViewBinding.llOrderNum.setOnClickListener {
            onCopy(bean.orderNumber)
        }
        // Null, empty or whitespace-only remarks show the placeholder string instead.
        if (TextUtils.isEmpty(bean.remarks?.trim())){
            mViewBinding.tvReamrks.text = activity.getString(R.string.mall_biz_order_detail_remark_null)
        }else{
            mViewBinding.tvReamrks.text = bean.remarks
        }
        // refundStatus values 1 to 4 each have their own label. Any other value, null included,
        // shows the sale_null string.
        mViewBinding.tvSellState.text = when(bean.refundStatus){
            1 -> activity.getString(R.string.mall_biz_order_detail_type_pending)
            2 -> activity.getString(R.string.mall_biz_order_detail_type_success)
            3 -> activity.getString(R.string.mall_biz_order_detail_type_limit_success)
            4 -> activity.getString(R.string.mall_biz_order_detail_type_fail)
            else -> activity.getString(R.string.mall_biz_order_detail_sale_null)
        }
        // dvyState values 1 to 4 and 201 have labels. Anything else, null included, shows a dash.
        when(bean.dvyState){
            1 -> mViewBinding.tvDvyState.text = activity.getString(R.string.mall_biz_order_detail_state_yls)
            2 -> mViewBinding.tvDvyState.text = activity.getString(R.string.mall_biz_order_detail_ysz)
            3 -> mViewBinding.tvDvyState.text = activity.getString(R.string.mall_biz_order_detail_yqs)
            4 -> mViewBinding.tvDvyState.text = activity.getString(R.string.mall_biz_order_detail_wtj)
            201 -> mViewBinding.tvDvyState.text = activity.getString(R.string.mall_biz_order_detail_city)
            else -> mViewBinding.tvDvyState.text = "-"
        }
    }
    /**
     * 复制到剪贴板并提示
     */
    private fun onCopy(text: String?) {
        // Null or empty text returns early, so nothing is copied and no toast appears.
        if(TextUtils.isEmpty(text)){
            return
        }
        activity.copy(text)
        // text is non-null here because TextUtils.isEmpty returned false. The toast shows the
        // copied text itself.
        activity.toastShort(text!!)
    }
}
