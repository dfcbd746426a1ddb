/*
 * Shows the success page after a punctuation pro payment; its button only finishes this activity.
 */
package com.dratetia.mall.ui.professio

import android.view.View
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityPunctuationProPaySuccessBinding

/**
 * 标点专业版支付成功页面
 */
class PunctuationProPaySuccessActivity :
    BaseActivity<ActivityPunctuationProPaySuccessBinding>() {

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()

        mViewBinding.btnSubmit.setOnClickListener(::onSuccessSubmitClick)

        // initData runs here, after the button listener is set.
        initData()
    }

    /**
     * 提交按钮点击事件处理逻辑
     * @param v 提交按钮
     */
    private fun onSuccessSubmitClick(v: View) {
        closePage()
    }

    /**
     * 销毁当前 Activity
     */
    private fun closePage() {
        finish()
    }
}
