/*
 * Shows a WeChat ID in a centered dialog 287pt wide. Its actions are copying the ID, copying it
 * and then opening WeChat through ThirdPartyManager, or tapping one of two colored phrases in the
 * remark text. The remark is built from four string resources, and the second and fourth pieces
 * are clickable.
 */
package app.samecity

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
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
 * 描述：同城 联系微信
 */
class SameCityWechatDialog(val activity: Activity, val wechat: String?) : ViewBindingDialog<DialogSameCityWechatBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    /**
     * Copies the fixed text of the same_city_wechat_dialog_copy resource and shows a toast. Unlike
     * tvCopy, this leaves the dialog open.
     */
    fun copyWechatAndToast(){
        activity.copy(activity.getString(R.string.same_city_wechat_dialog_copy))
        activity.toastShort(activity.getString(R.string.app_is_copy_no_str))
    }

    override fun initView() {
        setWindow(
            width = AutoSizeUtils.pt2px(activity, 287f),
            gravity = Gravity.CENTER
        )
        mViewBinding.apply {
            tvWechat.text = wechat ?: ""
            tvCopy.setOnClickListener {
                activity.copy(wechat)
                activity.toastShort(activity.getString(R.string.same_city_copy_wechat_alert))
                dismiss()
            }
            // A transparent highlight hides the background that the TextView draws behind a
            // pressed clickable span.
            tvRemark.highlightColor = Color.TRANSPARENT
            val ssb = SpannableStringBuilder().apply {
                append(activity.getString(R.string.same_city_wechat_dialog_con_1))

                // start marks where the next piece begins, so both spans cover exactly that piece.
                // For example, if con_1 is 10 chars and con_2 is 4, both spans cover 10 to 14.
                var start = length
                // append returns the builder, so setSpan chains on it. EXCLUSIVE_EXCLUSIVE keeps
                // text appended later from taking on this color or the click.
                append(activity.getString(R.string.same_city_wechat_dialog_con_2)).setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.color_A000CA)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View)  = copyWechatAndToast()
                    // ClickableSpan otherwise draws in the link color with an underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = activity.resources.getColor(R.color.color_A000CA)
                        ds.isUnderlineText = false
                    }
                }, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                append(activity.getString(R.string.same_city_wechat_dialog_con_3))

                // start moves to the end of con_3, so the second pair of spans covers only the
                // app_copy text.
                start = length
                append(activity.getString(R.string.app_copy)).setSpan(ForegroundColorSpan(activity.resources.getColor(R.color.color_A000CA)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) { copyWechatAndToast() }
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = activity.resources.getColor(R.color.color_A000CA)
                        ds.isUnderlineText = false
                    }
                }, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
            tvRemark.text = ssb
            // Without LinkMovementMethod, taps would not reach the ClickableSpans.
            tvRemark.movementMethod = LinkMovementMethod.getInstance()
            // 跳转微信对话
            btnSubmit.setOnClickListener {
                // The ID goes onto the clipboard before WeChat is launched.
                activity.copy(wechat)
                // 第三方工具 跳转微信
                ThirdPartyManager.startWeChat(activity)
                dismiss()
            }
        }
    }


}
