/*
 * Shows a centered dialog with a WeChat ID. The copy link copies the ID and toasts; the submit
 * button copies it and launches WeChat through ThirdPartyManager; both dismiss. A remark line is
 * assembled from four string resources, with the second and fourth pieces coloured and clickable.
 * Those links call onCopy, which copies a fixed resource string rather than the ID and leaves the
 * dialog open.
 */
package com.dratetia.mall.ui.dialog.smallcity

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogSameCityWechatBinding
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 同城拼团-微信弹框
 */
class SameCityWechatDialog(val context: Activity,val wechat:String?) : ViewBindingDialog<DialogSameCityWechatBinding>(context, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun initView() {
        setWindow(width = AutoSizeUtils.pt2px(context, 287f),
            gravity = Gravity.CENTER)

        // A null ID shows empty text, while copy still receives the null value.
        mViewBinding.tvWechat.text = wechat ?: ""
        mViewBinding.tvCopy.setOnClickListener {
            context.copy(wechat)
            context.toastShort(context.getString(R.string.same_city_copy_wechat_alert))
            dismiss()
        }
        // A transparent highlight stops tapped link text from flashing a background.
        mViewBinding.tvRemark.highlightColor  = Color.TRANSPARENT
        val builder = SpannableStringBuilder()
        builder.append(context.getString(R.string.same_city_wechat_dialog_con_1))
        // Records where the highlighted piece begins. Both spans run from start to the length just
        // after appending, so they cover only that piece: a first piece of 10 chars and a second
        // of 4 give 10 to 14.
        var start = builder.length
        builder.append(context.getString(R.string.same_city_wechat_dialog_con_2)).apply {
            setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_8100A3)),
                start,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onCopy()
                }

                // Replaces ClickableSpan's default link look with the same purple and no
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.resources.getColor(R.color.color_8100A3)
                    ds.isUnderlineText = false
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        builder.append(context.getString(R.string.same_city_wechat_dialog_con_3))

        // Moves start past the third piece, so the second pair of spans covers only the app_copy
        // text.
        start = builder.length
        builder.append(context.getString(R.string.app_copy)).apply {
            setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_8100A3)),
                start,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onCopy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = context.resources.getColor(R.color.color_8100A3)
                    ds.isUnderlineText = false
                }
            }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mViewBinding.tvRemark.text = builder
        // Without LinkMovementMethod the ClickableSpan onClick handlers never fire.
        mViewBinding.tvRemark.movementMethod = LinkMovementMethod.getInstance()

        mViewBinding.btnSubmit.setOnClickListener {
            // Copies the ID before launching WeChat.
            context.copy(wechat)
            ThirdPartyManager.startWeChat(context)
            dismiss()
        }
    }

    private fun onCopy(){
        // Copies the resource string, not the wechat value, and does not dismiss.
        context.copy(context.getString(R.string.same_city_wechat_dialog_copy))
        context.toastShort( context.getString(R.string.app_is_copy_no_str))
    }
}
