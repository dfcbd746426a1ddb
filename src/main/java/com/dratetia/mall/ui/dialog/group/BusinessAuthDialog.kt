/*
 * Shows a bottom dialog with a fixed title, a close button and one image loaded from url. Setup
 * runs in onContentChanged, after the binding's content is in place, so the views exist when
 * listeners and image loading attach.
 */
package com.dratetia.mall.ui.dialog.group

import android.app.Activity
import com.bumptech.glide.Glide
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogBusinessAuthBinding
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize

class BusinessAuthDialog(context: Activity,val url:String?) : ViewBindingDialog<DialogBusinessAuthBinding>(context,R.style.Dialog_Bottom) {


    init {
        // Applies AutoSize's global density conversion for the activity before the dialog's layout
        // is measured.
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    override fun onContentChanged() {
        super.onContentChanged()
        setWindow()
        mViewBinding.run {
            includeTitle.tvTitle.text = "商家资质"
            includeTitle.ivClose.setOnClickListener {
                this@BusinessAuthDialog.dismiss()
            }
            // If url is null or fails to load, Glide shows ic_img_default_icon as the error
            // drawable.
            Glide.with(ivImg)
                .load(url)
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)
        }
    }
}
