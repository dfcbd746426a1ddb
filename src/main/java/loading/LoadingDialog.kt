package loading

import android.app.Activity
import com.quaromex.klib.base.ViewBindingDialog
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogLoadingBinding

/**
 * 加载弹窗: shown by BaseActivity and BaseFragment while a view model reports LOADING.
 */
class LoadingDialog(
    val activity: Activity,
) : ViewBindingDialog<DialogLoadingBinding>(activity, R.style.Dialog_Normal)
