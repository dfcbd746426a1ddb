/*
 * Warns before self-media content is published, in a dialog that back press and outside touches
 * cannot cancel, so one of its three buttons must be used. Close only dismisses, publish runs the
 * callback and then dismisses, and not-again also stores 1 under KEY_PUN_AUTH_PUBLISH_ALERT.
 */
package com.dratetia.mall.ui.dialog.pun

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.databinding.DialogPunPublishAuthAlertBinding
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import me.jessyan.autosize.AutoSize

/**
 * 自媒体发布内容之前需要显示提示框
 */
class PunPublishAuthAlertDialog(val activity: Activity, val callback: (() -> Unit)? = null) :
    ViewBindingDialog<DialogPunPublishAuthAlertBinding>(activity, R.style.Dialog_Full_B3000000) {


    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCancelable(false)

        // The window fills the full height.
        setWindow(
            height = ViewGroup.LayoutParams.MATCH_PARENT,
            gravity = Gravity.CENTER
        )

        mViewBinding.tvTitle.typeface = typefaceAlimamaShuHeiTi(context)
        mViewBinding.tvClose.setOnClickListener {
            dismiss()
        }
        mViewBinding.tvPublish.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
        mViewBinding.tvNotAlert.setOnClickListener {
            callback?.invoke()
            // commonSP is nullable. When it is null, the choice is not saved, although the
            // callback has already run.
            AppConfig.commonSP?.put("KEY_PUN_AUTH_PUBLISH_ALERT", 1)
            dismiss()
        }
    }


}
