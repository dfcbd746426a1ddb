/*
 * Groups the entry checks for membership-gated features. checkIdentify calls pass straight away.
 * checkFishCatch asks the activity's GoViewModel for a catch right and calls pass, or, when
 * refused, rechargeInfo and then the optional block. openFishCatchCamera opens the scan screen
 * only after the camera permission check succeeds and toasts an error otherwise.
 */
package com.dratetia.mall.util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.identifyfish.IdentifyFishScanActivity

/**
 * 会员相关跳转辅助：统一处理「识别」「拍图钓点」等入口的权益校验。
 */
object MembershipNav {

    /** 后端拒绝访问返回的 code */
    private const val LIMIT_CODE = "300"

    /** 是否被后端拒绝为无权限 */
    fun isLimitCode(code: String?): Boolean = code == LIMIT_CODE

    /** 识别入口校验：直接放行。 */
    fun checkIdentify(
        activity: Activity,
        pass: () -> Unit,
        block: (() -> Unit)? = null,
    ) {
        pass()
    }

    /** 权限校验成功后进入钓鱼识别页面。 */
    fun openFishCatchCamera(activity: Activity) {
        permissionsCameraAlert(
            activity,
            onFailure = {
                activity.toastShort(activity.getString(R.string.dratetia_permission_error))
            },
            callBack = {
                IdentifyFishScanActivity.start(activity, 13)
            }
        )
    }

    /** 校验钓鱼识别权益：允许进入识别页；拦截时聚焦积分沉淀/充值。 */
    fun checkFishCatch(
        activity: Activity,
        pass: () -> Unit,
        block: (() -> Unit)? = null,
    ) {
        // Without a ViewModelStoreOwner the right can't be checked, so the action is let through.
        val owner = activity as? ViewModelStoreOwner ?: run {
            pass()
            return
        }
        // The provider scopes the ViewModel to the activity, so repeated checks reuse one
        // instance.
        val viewModel = ViewModelProvider(owner).get(GoViewModel::class.java)
        viewModel.checkCatchRight { result ->
            if (result) {
                pass()
            } else {
                viewModel.rechargeInfo()
                block?.invoke()
            }
        }
    }

    fun openOnLimit(context: Context?, msg: String?) {
    }
}
