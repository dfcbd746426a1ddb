/*
 * Base fragment that shows or hides an activity-scoped loading dialog as the loading state
 * changes, and styles the status bar once its view exists.
 */
package com.dratetia.mall.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.base.ViewBindingFragment
import com.quaromex.klib.mvvm.LoadingState
import com.dratetia.mall.R
import loading.LoadingDialog

open class BaseFragment<VB: ViewBinding>: ViewBindingFragment<VB>(){

    /** Log tag of the fragments: the class's simple name. */
    val TAG: String = javaClass.simpleName

    val loadingDialog by lazy {
        // requireActivity throws if the dialog is first used before the fragment is attached, so
        // it must not be touched earlier.
        LoadingDialog(requireActivity())
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)
        when (state) {
            LoadingState.LOADING -> loadingDialog.show()
            LoadingState.SUCCESS -> loadingDialog.dismiss()
            LoadingState.FAILURE -> loadingDialog.dismiss()
            else -> {}
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists so the view with id titleBar can be resolved. Unlike
        // BaseActivity, it sets no status bar alpha.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(R.id.titleBar)
            .init()


    }
}
