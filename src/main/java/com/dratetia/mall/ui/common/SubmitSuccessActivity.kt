/*
 * Confirmation screen showing a title, two description lines and a back button, all taken from
 * intent extras, with string-resource fallbacks for the title and the button. An optional callback
 * passed to start is kept in a companion field. That field is shared by every instance, and each
 * start call replaces it, with a null callback clearing it. Both the back arrow and the button run
 * the callback and then a back press.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySubmitSuccessBinding

/**提交成功页面
 * - [TITLE] 标题
 * - [CONTENT1] 描述1
 * - [CONTENT2] 描述2
 * - [BTN_TEXT] 返回按钮文字
 * */
class SubmitSuccessActivity : BaseActivity<ActivitySubmitSuccessBinding>() {

    companion object {
        fun start(
            context: Context,
            title: String? = null,
            content1: String? = null,
            content2: String? = null,
            btnText: String? = null,
            callback: (() -> Unit)? = null
        ) {
            context.startActivity(Intent(context, SubmitSuccessActivity::class.java).apply {
                putExtra("CONTENT1", content1)
                putExtra("CONTENT2", content2)
                putExtra("BTN_TEXT", btnText)
                putExtra("TITLE", title)
            })
            // Stored after startActivity; the new screen reads it only when a back control is
            // tapped.
            setFinishCallback(callback)
        }

        private fun setFinishCallback(callback: (() -> Unit)?) {
            finishCallback = callback
        }

        private var finishCallback: (() -> Unit)? = null
    }

    private val title by lazy {
        intent.getStringExtra("TITLE")
    }

    private val content1 by lazy {
        intent.getStringExtra("CONTENT1")
    }
    private val content2 by lazy {
        intent.getStringExtra("CONTENT2")
    }
    private val backBtnText by lazy {
        intent.getStringExtra("BTN_TEXT")
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = title ?: getString(R.string.app_commit_ok)
        mViewBinding.titleBar.ivBack.setOnClickListener {
            finishCallback?.invoke()
            onBackPressedDispatcher.onBackPressed()
        }

        // Null content leaves the TextView empty.
        mViewBinding.tvContent1.text = content1
        mViewBinding.tvContent2.text = content2
        mViewBinding.llBack.text = backBtnText ?: getString(R.string.app_back)

        mViewBinding.llBack.setOnClickListener {
            // Delegates to the arrow so both controls share one callback path.
            mViewBinding.titleBar.ivBack.performClick()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when finishing, so an instance recreated after a configuration change keeps
        // the callback.
        if (isFinishing) finishCallback = null
    }
}
