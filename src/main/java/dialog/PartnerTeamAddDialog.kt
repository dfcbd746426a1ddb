/*
 * Shows a centred dialog whose body is rich-text content rendered by a web-based view inside
 * flContainer. Cancel closes the dialog, and Submit runs the optional onSubmit callback before
 * closing it.
 */
package dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogPartnerTeamAddBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 富文本内容弹窗，带取消和确认按钮
 */
class PartnerTeamAddDialog(
    val activity: Activity,
    val content: String?,
    val onSubmit: (() -> Unit)? = null
) : ViewBindingDialog<DialogPartnerTeamAddBinding>(activity, R.style.Dialog_Normal) {
    private var webView: CommonWebViewRichTextView? = null

    init {
        // Runs at construction, before onCreate, so the sizes used while building the dialog
        // follow the adjusted global density.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is the screen width minus 60pt, which leaves 30pt on each side of the centred
        // window.
        setWindow(activity.getScreenWidth() - AutoSizeUtils.pt2px(activity, 60f), gravity = Gravity.CENTER)
        loadContent(content)

        mViewBinding.run {
            btnCancel.setOnClickListener { dismiss() }
            btnSubmit.setOnClickListener {
                // The qualifier makes this reach the dialog's property from inside the binding's
                // run scope. With a null callback, Submit only dismisses.
                this@PartnerTeamAddDialog.onSubmit?.invoke()

                dismiss()
            }
        }

    }

    private fun loadContent(content: String?) {
        // The transparent background lets the dialog's own layout show behind the rich text.
        val bgColor = activity.resources.getColor(R.color.color_transparent)
        val textColor = activity.resources.getColor(R.color.color_transparent)
        webView = CommonWebViewRichTextView.Builder(
            activity,
            mViewBinding.flContainer,
            bgColor = bgColor,
            content = content
        ).build()
        webView?.loadData()
    }

}
