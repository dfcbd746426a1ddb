/*
 * Shows the about screen. It sets the title and version text and wires the two links that open
 * ProtocolDetailActivity with a protocol key. Tapping the version text 30 times reveals a hidden
 * row whose toggle flips the global EnvSwitch.isPreviewEnv flag. Logged-in users also get about
 * text fetched through CommonService.getAboutInfo; the click handlers are attached before that
 * login check, so they work either way.
 */
package com.dratetia.mall.ui.mine

import android.view.View
import app.api.ApiConfig
import app.api.CommonService
import app.config.EnvSwitch
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.http.ApiCallback
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.databinding.ActivityAboutUsBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.common.ProtocolDetailActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    /**
     * Counts taps on the version text. It goes back to 0 on the 30th tap, but turning the preview
     * flag off does not reset it.
     */
    private var clickCount = 0

    /**
     * Built on first access, which only happens after the login check in initView passes.
     */
    val commonService: CommonService by lazy {
        ApiConfig.apiManager.create(CommonService::class.java)
    }

    private fun onBackClick(v: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun openUserProtocol(v: View) {
        ProtocolDetailActivity.start(
            this,
            getString(R.string.policy_dialog_user_protocol),
            "USER_PROTOCOL"
        )
    }

    private fun openPrivacyPolicy(v: View) {
        ProtocolDetailActivity.start(
            this,
            getString(R.string.policy_dialog_privacy),
            "PRIVACY"
        )
    }

    // 连续点击版本号30次显示日志开关
    private fun onVersionClick(binding: ActivityAboutUsBinding, v: View) {
        // For example, taps 1 to 29 only count; tap 30 shows llLog and starts the count again from
        // 0.
        clickCount++
        if (clickCount == 30) {
            clickCount = 0
            binding.llLog.visible()
        }
    }

    private fun onLogToggleClick(binding: ActivityAboutUsBinding, v: View) {
        // The toggle's selected state always mirrors the flag. Turning the flag off hides the row
        // again, so another 30 taps are needed to reach it.
        EnvSwitch.isPreviewEnv = !EnvSwitch.isPreviewEnv
        binding.ivLog.isSelected = EnvSwitch.isPreviewEnv
        if (!EnvSwitch.isPreviewEnv) {
            binding.llLog.gone()
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.about_us_title)
            titleBar.ivBack.setOnClickListener { onBackClick(it) }
            // The version is a fixed literal passed into the format resource; it is not read from
            // package info.
            tvVersionName.text = getString(R.string.about_us_version, "6.0.1")
            tvUserProtocol.setOnClickListener { openUserProtocol(it) }
            tvPrivacyAgreement.setOnClickListener { openPrivacyPolicy(it) }
            // Reflects the flag's current value so the toggle looks right when the screen is
            // reopened.
            ivLog.isSelected = EnvSwitch.isPreviewEnv

            tvVersionName.setOnClickListener { onVersionClick(this, it) }
            ivLog.setOnClickListener { onLogToggleClick(this,it) }

            // Returning here leaves initView, so logged-out users never send the request and
            // tvAboutAppInfo keeps its layout text.
            if (!UserRepository.isLoggedIn()) {
                return
            }
            ApiConfig.apiManager.request(
                this@AboutUsActivity,
                commonService.getAboutInfo(),
                object : ApiCallback<ApiResult<String>> {
                    override fun onSuccess(result: ApiResult<String>?) {
                        mViewBinding.apply {
                            // A null result or null data sets empty text.
                            tvAboutAppInfo.text = result?.data
                        }
                    }
                })
        }
    }
}
