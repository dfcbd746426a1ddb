/*
 * Bottom dialog offering a video choice, a second choice and cancel, where each choice reports
 * through callback and closes the dialog. The video choice first goes through
 * permissionsVideoAlert and reaches callback(true) only from its second lambda. The other choice
 * reports false at once.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.view.View
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogVideoTackBinding
import com.dratetia.mall.util.permissionsVideoAlert
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import log.Logger

/**
 * 选择视频或拍摄视频弹窗
 * @param context Activity 父容器
 * @param callback ((Boolean) -> Unit)? 选择后的回调，true，选择视频；false，拍摄视频
 */
class VideoTackDialog(
    private val context: Activity,
    val callback: ((Boolean) -> Unit)? = null
) : ViewBindingDialog<DialogVideoTackBinding>(context, R.style.Dialog_Bottom) {

    init {
        // Applies AutoSize's global density conversion for the activity from the constructor, so
        // layout sizes scale against its design size.
        AutoSize.autoConvertDensityOfGlobal(context)
    }

    fun onVideoClick(view: View) {
        // If the first lambda runs, only a permission-error toast is shown, and the dialog stays
        // open with callback not called.
        permissionsVideoAlert(context, {
            context.toastShort(context.getString(R.string.dratetia_permission_error))
        }, {
            Logger.i("录制权限开启成功")
            callback?.invoke(true)
            this.dismiss()
        })
    }

    fun onTackClick(view: View) {
        callback?.invoke(false)
        dismiss()
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onContentChanged() {
        super.onContentChanged()
        this.setWindow()

        this.mViewBinding.apply {
            tvVideo.setOnClickListener(::onVideoClick)
            tvTack.setOnClickListener(::onTackClick)
            tvCancel.setOnClickListener(::onCancelClick)
        }
    }
}
