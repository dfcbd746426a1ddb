/*
 * Records an invite relationship for the logged-in user, using an invite code and an optional shop
 * id taken from intent extras. A button tap or each onResume starts the chain bindShop, then
 * bindInvite, then grant. Each step calls the next one only when it succeeds or is told the link
 * already exists. Two flags are shared across the async callbacks: binding blocks a second chain
 * while one is running, and done marks the relationship as recorded. When done is set, render
 * switches the button to opening the home screen.
 */
package com.dratetia.mall.ui.invite

import android.content.Context
import android.content.Intent
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.http.ApiCallback3
import com.quaromex.klib.mvvm.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.ApiResult
import com.dratetia.mall.databinding.ActivityShareOpenBinding
import com.dratetia.mall.mvvm.repository.SameCityRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.main.MainActivity

class InviteOpenActivity : BaseActivity<ActivityShareOpenBinding>() {

    @ViewModel
    private val mallViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    @ViewModel
    private val userViewModel: UserViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }

    /**
     * A missing extra becomes an empty string. bindInvite then skips the invite step.
     */
    private val inviteCode by lazy { intent.getStringExtra("ID") ?: "" }
    /**
     * A value of 0 or less means there is no shop to bind. bindShop then goes straight to the next
     * step.
     */
    private val shopId by lazy { intent.getIntExtra("SHOW_ID", 0) }
    /**
     * True while a request chain runs. Every failure path resets it so the user can retry.
     */
    private var binding = false
    /**
     * Once true, it is never reset. Further bindUser calls do nothing, and the button opens the
     * home screen.
     */
    private var done = false

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle("用户注册")
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.tvTitle.setText("用户注册")
        mViewBinding.tvHint.setText("登录并完成登记后，会计入邀请你的商家。")
        mViewBinding.btnAction.setOnClickListener {
            if (done) {
                openHome()
            } else {
                bindUser(true)
            }
        }
        render()
    }

    override fun onResume() {
        super.onResume()
        // This retries automatically when the activity returns, for example after the login
        // screen. manual is false here, so it never opens login by itself.
        if (!done) {
            bindUser(false)
        }
    }

    private fun render() {
        val login = UserRepository.isLogin()
        if (done) {
            mViewBinding.btnAction.gone()
            mViewBinding.tvStatus.visible()
            mViewBinding.tvStatus.setText("已记下邀请关系")
            mViewBinding.btnAction.visible()
            mViewBinding.btnAction.setText("进入首页")
        } else {
            mViewBinding.tvStatus.gone()
            mViewBinding.btnAction.visible()
            // The label depends on whether the user is already logged in.
            mViewBinding.btnAction.setText(if (login) "确认登记" else "登录并登记")
        }
    }

    private fun bindUser(manual: Boolean) {
        if (done) {
            return
        }
        // Only a manual tap opens login. The automatic call from onResume just refreshes the
        // button label.
        if (!UserRepository.isLogin()) {
            if (manual) {
                goto(WechatLoginActivity::class.java)
            }
            render()
            return
        }
        if (inviteCode.isEmpty() && shopId <= 0) {
            showError("未识别到邀请码，请重新打开邀请")
            return
        }
        // This guard comes after the validation checks, so error paths that return early never
        // leave binding set.
        if (binding) {
            return
        }
        binding = true
        mViewBinding.tvError.gone()
        bindShop {
            bindInvite()
        }
    }

    private fun bindShop(next: () -> Unit) {
        if (shopId <= 0) {
            next()
            return
        }
        SameCityRepository().sameCityUserSourceBind(shopId, object : ApiCallback3<ApiResult<Boolean>> {
            override fun onSuccess(result: ApiResult<Boolean>?) {
                next()
            }

            override fun onFailure(result: ApiResult<Boolean>?) {
                val msg = result?.msg ?: ""
                // Failures whose message contains these two phrases still continue to the invite
                // step. Any other failure stops the chain.
                if (msg.contains("不能绑定自己") || msg.contains("门店不存在")) {
                    next()
                } else {
                    binding = false
                    showError(msg.ifEmpty { "绑定失败，请稍后重试" })
                }
            }

            override fun onRequestFailure(throwable: Throwable) {
                binding = false
                showError("网络异常，请稍后重试")
            }
        })
    }

    private fun bindInvite() {
        val id = UserRepository.getLoginUser()?.userId
        // No code, or a code equal to the user's own id, skips the submit. The result then depends
        // only on the shop: shopId 5 gives done = true, while shopId 0 shows an error.
        if (inviteCode.isEmpty() || inviteCode == id) {
            binding = false
            done = shopId > 0
            if (done) {
                render()
            } else {
                showError("未识别到邀请码，请重新打开邀请")
            }
            return
        }
        // The first callback fills tip and the second callback reads it. The message therefore has
        // to arrive before the result for it to be shown or checked.
        var tip = ""
        mallViewModel.inviteCodeSubmit(inviteCode, {
            tip = it
        }, {
            // A success flag or an "already" message both count as bound, and the chain moves on
            // to claiming the reward.
            if (it || already(tip)) {
                grant()
            } else {
                binding = false
                showError(tip.ifEmpty { "绑定失败，请稍后重试" })
            }
        })
    }

    private fun grant() {
        userViewModel.inviteReward(inviteCode) {
            binding = false
            // The callback pair holds a success flag and a message. Success, or a message saying
            // the invite was already taken, completes the flow.
            if (it.first || already(it.second.orEmpty())) {
                done = true
                mViewBinding.tvError.gone()
                render()
            } else if (terminal(it.second.orEmpty())) {
                showError(it.second.orEmpty().ifEmpty { "绑定失败，请稍后重试" })
            } else {
                showError(it.second.orEmpty().ifEmpty { "绑定失败，请稍后重试" })
            }
        }
    }

    /**
     * These phrases mark an invite as already filled, accepted or used. Callers treat them the
     * same as success.
     */
    private fun already(msg: String) = msg.contains("已填写") || msg.contains("已经接受") || msg.contains("已使用")

    /**
     * This matches messages about an expired invite, the user's own code, or a code that does not
     * exist.
     */
    private fun terminal(msg: String) = msg.contains("超过24小时") || msg.contains("自己的邀请码") || msg.contains("邀请码不存在") || msg.contains("不能填写自己")

    fun showError(text:String){
        mViewBinding.tvError.visible()
        mViewBinding.tvError.setText(text)
    }

    private fun openHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("INDEX", 1)
        // The flags clear the activities above an existing MainActivity and reuse it. This
        // activity is then finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * A null invite is read back as an empty code. A null integer is stored as 0, which means
         * no shop.
         */
        fun gotoThis(context: Context, invite: String?, integer: Int?) {
            val intent = Intent(context, InviteOpenActivity::class.java)
            intent.putExtra("ID", invite)
            intent.putExtra("SHOW_ID", integer ?: 0)
            context.startActivity(intent)
        }
    }
}
