/*
 * Shows a bottom-styled dialog with an optional title and a rich-text body, which is rendered by a
 * CommonWebViewRichTextView placed in the binding's flContainer. The constructor applies the
 * AutoSize global density for the activity. onCreate then sets the window height from 643pt, fills
 * the title and calls loadContent with the constructor's content.
 */
package app.samecity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogSameCityPartnerBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.widget.CommonWebViewRichTextView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 描述：同城合伙人
 */
class PartnerDialog(val activity: Activity, val title: String? = null, val content: String? = null) : ViewBindingDialog<DialogSameCityPartnerBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    private var richTextView: CommonWebViewRichTextView? = null
    /**
     * Each call builds a new rich-text view and overwrites richTextView. It reads
     * mViewBinding.flContainer, so here it runs only after super.onCreate.
     */
    fun loadContent(content: String?) {
        richTextView = CommonWebViewRichTextView.Builder(
            context = activity,
            flContainer = mViewBinding.flContainer,

            content = content,
            webViewBgColor = activity.resources.getColor(R.color.color_transparent)
        ).build()
        richTextView?.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow(
            height = AutoSizeUtils.pt2px(activity, 643f)
        )

        // A null or empty title leaves tvTitle with the text its layout gives it.
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.tvTitle.text = title
        }
        loadContent(content)
    }

}
