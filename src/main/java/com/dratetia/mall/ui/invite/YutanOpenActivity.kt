/*
 * Routes an incoming invite by its kind: any kind other than "b" stores a non-empty code as an
 * invite code and jumps straight to the main screen, while kind "b" stores the code as a merchant
 * settle-in invite and shows a landing page. gotoThis packs the two extras that this activity
 * reads back lazily.
 */
package com.dratetia.mall.ui.invite

import android.content.Context
import android.content.Intent
import com.quaromex.klib.extension.goto
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.databinding.ActivityShareOpenBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mallbiz.MallSettleInActivity

class YutanOpenActivity : BaseActivity<ActivityShareOpenBinding>() {

    /**
     * Both extras default to an empty string when absent, so a missing CONTENT1 takes the home
     * path.
     */
    private val code: String by lazy { intent.getStringExtra("ID") ?: "" }
    private val kind: String by lazy { intent.getStringExtra("CONTENT1") ?: "" }

    override fun initView() {
        super.initView()
        if (kind != "b") {
            if (code.isNotEmpty()) {
                AppConfig.commonSP?.put("yutanInviteCode", code)
            }
            openHome()
            return
        }

        // Unlike the home branch, this is stored even when code is empty, overwriting any earlier
        // value.
        AppConfig.commonSP?.put("yutanSettleInvite", code)
        mViewBinding.titleBar.setTitle("商家入驻")
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.tvTitle.text = "商家入驻"
        mViewBinding.tvHint.text = "填写店铺资料完成入驻后，会计入邀请你的渔探。"
        mViewBinding.btnAction.text = "去填写店铺入驻"
        mViewBinding.btnAction.setOnClickListener {
            // When not logged in, this only opens login; the user must press again afterwards to
            // reach the settle-in form.
            if (!UserRepository.isLogin()) {
                goto(WechatLoginActivity::class.java)
                return@setOnClickListener
            }
            goto(MallSettleInActivity::class.java)
        }
    }

    private fun openHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("INDEX", 1)
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and removes the
        // activities above it instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    companion object {
        fun gotoThis(context: Context, id: String?, content1: String?) {
            val intent = Intent(context, YutanOpenActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("CONTENT1", content1)
            context.startActivity(intent)
        }
    }
}
