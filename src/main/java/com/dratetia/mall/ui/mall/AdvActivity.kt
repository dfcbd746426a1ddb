/*
 * Shows the ad image that SplashActivity left in its static adBitmap, then leaves for the login or
 * main screen. It leaves after the jumpBean's playTime seconds, on a skip tap, or, for some jump
 * types, by opening the linked article or fish identification screen. jumpAction is posted on
 * tvSkip and removed in onDestroy, which also releases the shared bitmap.
 */
package com.dratetia.mall.ui.mall

import android.view.View

import app.config.ServerConfig
import app.config.TypeChecker

import com.quaromex.klib.extension.goto
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.databinding.ActivityAdvBinding
import com.dratetia.mall.ui.SplashActivity
import com.dratetia.mall.ui.common.ArticleDetailActivity
import com.dratetia.mall.ui.identifyfish.IdentifyFishActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.main.MainActivity

class AdvActivity : BaseActivity<ActivityAdvBinding>() {


    private val jumpAction = Runnable {
        navigateNext()
    }


    private fun navigateNext() {
        // more than three days since the last login: show the login page
        if (System.currentTimeMillis() - (ServerConfig.spStore?.long("KEY_LAST_ENTER_LOGIN") ?: 0L) > 3 * 24 * 60 * 60 * 1000)
            goto(WechatLoginActivity::class.java)
        else
            goto(MainActivity::class.java)
        finish()
    }

    private fun skipClick(view: View) {
        jumpAction.run()
    }

    private fun advClick(view: View) {
        val bean = SplashActivity.jumpBean ?: return
        // Any other relType, or a type-six relId not starting with "1", ignores the tap and the
        // timer still runs.
        when {
            TypeChecker.isStateTwo(bean.relType) -> openArticle(bean)
            TypeChecker.isStateSix(bean.relType) && bean.relId?.startsWith("1") == true -> openIdentify()
            else -> {}
        }
    }

    private fun openArticle(bean: JumpBean) {
        ArticleDetailActivity.start(activity, bean.relId!!)
        finish()
    }

    private fun openIdentify() {
        activity.goto(IdentifyFishActivity::class.java)
        finish()
    }

    override fun initView() {
        super.initView()
        mViewBinding.tvSkip.setOnClickListener(this::skipClick)
        mViewBinding.ivAdv.setImageBitmap(SplashActivity.adBitmap)
        mViewBinding.ivAdv.setOnClickListener(this::advClick)

        // Without a jumpBean no timer is posted, and only the skip button leaves the screen.
        SplashActivity.jumpBean?.let {
            mViewBinding.tvSkip.postDelayed(
                jumpAction, it.playTime * 1000L
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending jump stops it from navigating and calling finish after the screen
        // is gone.
        mViewBinding.tvSkip.removeCallbacks(jumpAction)
        SplashActivity.adBitmap = null
    }
}
