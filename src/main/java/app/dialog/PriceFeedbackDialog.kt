/*
 * Bottom dialog with a title that renders the rich-text content inside flContainer through a
 * CommonWebViewRichTextView. onCreate sizes the window, wires the close icon and then calls
 * loadContent.
 */
package app.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenHeight
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMallGoodsPriceFeedbackBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 商品价格反馈弹窗
 */
class PriceFeedbackDialog(val activity: Activity, val title: String? = null,val content: String?) :
    ViewBindingDialog<DialogMallGoodsPriceFeedbackBinding>(activity, R.style.Dialog_Bottom) {

    /**
     * Holds the view built by the latest loadContent call.
     */
    private var webView : CommonWebViewRichTextView? = null

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Height is the screen height minus 159pt. For instance, if 159pt converts to 300px on a
        // 2000px screen, the dialog is 1700px tall.
        setWindow(
            height = getScreenHeight(activity) - AutoSizeUtils.pt2px(context,159f)
        )
        mViewBinding.apply {
            includeTitle.apply {
                tvTitle.text = title
                ivClose.setOnClickListener { onCloseClick(it) }
            }
            loadContent(content)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun loadContent(richText: String?) {
        // Each call builds a new view from the given text, with transparent page and web view
        // backgrounds, and replaces the held reference before loading.
        webView = CommonWebViewRichTextView.Builder(
            context = activity,
            flContainer = mViewBinding.flContainer,
            bgColor = activity.resources.getColor(R.color.color_transparent),
            webViewBgColor = activity.resources.getColor(R.color.color_transparent),
            content = richText
        ).build()
        webView?.loadData()
    }
}
