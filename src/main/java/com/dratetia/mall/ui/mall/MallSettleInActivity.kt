/*
 * Shows the settle-in screen with a transparent, white-styled title bar and the shared custom
 * typeface on the info title and content. Tapping the copy area passes the displayed URL to the
 * copy extension and confirms with a toast.
 */
package com.dratetia.mall.ui.mall

import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallSettleInBinding
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi

class MallSettleInActivity : BaseActivity<ActivityMallSettleInBinding>() {

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.styleWhite()
        mViewBinding.titleBar.setBackClick {
            // Going through the dispatcher lets any registered back callbacks run before the
            // screen closes.
            onBackPressedDispatcher.onBackPressed()
        }

        val typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.tvInfoCon.typeface = typeface
        mViewBinding.tvInfoTitle.typeface = typeface

        mViewBinding.llCopy.setOnClickListener {
            copy()
        }
    }

    /**
     * 复制网址
     */
    private fun copy() {
        // Reads tvUrl at tap time, so whatever text it currently shows is copied.
        copy(mViewBinding.tvUrl.text.toString())
        toastShort("网址已复制")
    }
}
