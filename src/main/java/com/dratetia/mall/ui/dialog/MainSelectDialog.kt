/*
 * A full-width, centered dialog of entry points: fish identification behind a camera-permission
 * check, publishing, and an add page. Tapping the content background or the close button dismisses
 * it. Most entries close the dialog once they start their page.
 */
package com.dratetia.mall.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.goto
import com.quaromex.klib.util.ToastUtils
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMainSelectBinding
import com.dratetia.mall.ui.identifyfish.IdentifyFishScanActivity
import com.dratetia.mall.ui.professio.PunctuationProAddActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.util.permissionsCameraAlert
import com.dratetia.mall.util.setWindow
import log.Logger
import me.jessyan.autosize.AutoSize

class MainSelectDialog(val activity: Activity) :
    ViewBindingDialog<DialogMainSelectBinding>(activity, R.style.Dialog_Normal) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        // The window width and gravity are applied before super.initView runs.
        setWindow(width = ViewGroup.LayoutParams.MATCH_PARENT, gravity = Gravity.CENTER)
        super.initView()

        mViewBinding.apply {
            llContent.setOnClickListener { onBackgroundClick(it) }
            //识鱼
            llIdentify.setOnClickIfLogin(activity) { onFishAdd() }
            llPunctuation.setOnClickIfLogin(activity) {
                // Dismissal is passed in as the callback, so the dialog closes only when
                // startChecked invokes it.
                PunctuationPublishActivity.startChecked(activity, isEdit = false) { this@MainSelectDialog.dismiss() }
            }
            rlClose.setOnClickListener { onCloseClick(it) }

            llPunctuationAuth.setOnClickIfLogin(activity) {
                openPunctuationAdd()
            }
        }
    }

    private fun openPunctuationAdd() {
        activity.goto(PunctuationProAddActivity::class.java)
        dismiss()
    }

    /**
     * 校验摄像头权限后跳转识鱼扫描页；拒绝权限时提示。
     */
    private fun onFishAdd() {
        // The first lambda handles denial and shows a toast while the dialog stays open. The
        // second handles a grant, opens the scan page with 13 and status true, and then dismisses.
        permissionsCameraAlert(activity, {
            ToastUtils.toastShort(activity, activity.getString(R.string.dratetia_permission_error))
        }, {
            Logger.d("\u6444\u50cf\u5934\u6743\u9650\u5f00\u542f\u6210\u529f")
            IdentifyFishScanActivity.start(activity, 13, status = true)
            dismiss()
        })
    }

    /**
     * Both this handler and onCloseClick ignore their view and only dismiss.
     */
    private fun onBackgroundClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}
