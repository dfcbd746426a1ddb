/*
 * Builds a settings screen that connects its rows to navigation, login-gated actions, notification
 * switches, cache clearing, invite-code submission and a version check. initView does all the
 * setup in order: it attaches the click handlers, shows or hides the account rows by login state,
 * and starts observing versionLiveData. It then loads the switch states from the server and fills
 * in the version label and cache size. The version row first shows a fixed label that only toasts,
 * and bindVersion switches it to open VersionDialog when the observed number is high enough.
 * Logout and invite submission go through the two view models and act on the UI in their
 * callbacks.
 */
package com.dratetia.mall.ui.mine

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.VersionBean
import com.dratetia.mall.databinding.ActivitySystemSettingBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.chat.BlackUserActivity
import com.dratetia.mall.ui.dialog.VersionDialog
import com.dratetia.mall.ui.dialog.mall.InvitedDialog
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.AddressListActivity
import com.dratetia.mall.util.UUIDUtil
import com.dratetia.mall.util.clearCache
import com.dratetia.mall.util.getCacheSizeAll
import app.dialog3.TipDialog
import com.dratetia.mall.event.PunctuationEvent
import log.Logger

class SystemSettingActivity : BaseActivity<ActivitySystemSettingBinding>() {

    /**
     * Created on first access from this activity's ViewModelProvider, so every later read returns
     * the same instance.
     */
    @get:ViewModel
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }
    @get:ViewModel
    private val invitedViewModel by lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }
    /**
     * Kept so showVersionDialog can avoid opening a second dialog while one is showing, and so
     * onActivityResult can pass request codes to it.
     */
    private var versionDialog: VersionDialog? = null

    /**
     * Kept so onInvited can dismiss an earlier dialog before creating a new one, and so the submit
     * callback can re-enable or close the current one.
     */
    private var invitedDialog: InvitedDialog? = null

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onAboutUsClick(view: View) {
        goto(AboutUsActivity::class.java)
    }

    private fun onCancelAccountClick(view: View) {
        goto(CancelAccountActivity::class.java)
    }

    private fun onLogoutClick(view: View) {
        logout()
    }

    /**
     * clearCache runs directly between show and dismiss, and the label is then set to a fixed zero
     * text instead of being measured again.
     */
    private fun onClearCacheClick(view: View) {
        loadingDialog.show()
        clearCache(this)

        toastShort(getString(R.string.system_setting_clear_catch_ok))
        mViewBinding.tvClearCatch.text = "0Byte"
        loadingDialog.dismiss()
    }

    private fun onVersionClick(versionName: String, view: View) {
        toastShort(versionName)
    }

    /**
     * Both rows use the same login check; initView is the only caller here.
     */
    private fun updateAccountViews() {
        mViewBinding.llLogout.visibility = if (userViewModel.hasLoginUser()) View.VISIBLE else View.GONE
        mViewBinding.llCancelAccount.visibility = if (userViewModel.hasLoginUser()) View.VISIBLE else View.GONE

    }

    override fun initView() {
        super.initView()

        mViewBinding.titleBar.tvTitle.text = getString(R.string.setting_title)
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackClick(it) }

        // These rows use setOnClickIfLogin, while about us, cancel account, logout and clear cache
        // use plain setOnClickListener.
        mViewBinding.llUserInfo.setOnClickIfLogin(activity) { goto(UserInfoActivity::class.java)  }
        mViewBinding.llAccountSecurity.setOnClickIfLogin(activity) { goto(AccountSecurityActivity::class.java) }
        mViewBinding.llBlack.setOnClickIfLogin(activity) { goto(BlackUserActivity::class.java) }
        mViewBinding.llFeedback.setOnClickIfLogin(activity) { goto(FeedbackActivity::class.java) }

        mViewBinding.ivNoticeSwitch.setOnClickIfLogin(activity) {
            mViewBinding.ivNoticeSwitch.isSelected = !mViewBinding.ivNoticeSwitch.isSelected
        }
        mViewBinding.ivAdNoticeSwitch.setOnClickIfLogin(activity) {
            mViewBinding.ivAdNoticeSwitch.isSelected = !mViewBinding.ivAdNoticeSwitch.isSelected
        }

        mViewBinding.llAboutUs.setOnClickListener { onAboutUsClick(it) }
        mViewBinding.llCancelAccount.setOnClickListener { onCancelAccountClick(it) }
        mViewBinding.llLogout.setOnClickListener { onLogoutClick(it) }
        // Sends the opposite of the current selection, then sets isSelected from the value the
        // callback returns, so the switch shows what the callback reports.
        mViewBinding.ivNoticeSwitch.setOnClickIfLogin(activity) {
            userViewModel.toggleNotification(!mViewBinding.ivNoticeSwitch.isSelected) {
                mViewBinding.ivNoticeSwitch.isSelected = it
            }
        }
        mViewBinding.ivAdNoticeSwitch.setOnClickIfLogin(activity) {
            userViewModel.toggleMessageSetting(!mViewBinding.ivAdNoticeSwitch.isSelected) {
                mViewBinding.ivAdNoticeSwitch.isSelected = it

            }
        }

        mViewBinding.llAddress.setOnClickIfLogin(activity) {
            goto(AddressListActivity::class.java)
        }

        mViewBinding.llClearCatch.setOnClickListener { onClearCacheClick(it) }
        mViewBinding.llInvited.setOnClickIfLogin(activity) {
            // The handler runs onInvited through SingleClick.click rather than calling it
            // directly.
            SingleClick.click { onInvited() }
        }

        // observeData runs before refreshVersion, so the version observer is registered before
        // refreshUserSettings is called.
        updateAccountViews()
        observeData()
        // When this callback arrives, it overwrites any switch states the user toggled earlier.
        userViewModel.fetchSystemSettings { systemSettingResponse ->
            mViewBinding.ivNoticeSwitch.isSelected = systemSettingResponse.messageNotification
            mViewBinding.ivAdNoticeSwitch.isSelected = systemSettingResponse.personalityRecommended
        }
        refreshVersion()
        refreshCacheSize()
    }

    private fun refreshCacheSize() {
        val cacheSizeAll = getCacheSizeAll(this)
        mViewBinding.tvClearCatch.text = cacheSizeAll
    }

    private fun refreshVersion() {
        // The label comes from a string resource with a fixed argument, and rbVersionState stays
        // hidden unless bindVersion finds a newer number.
        val newVersionName = getString(
            R.string.system_setting_new_version_load,
            "6.0.1"
        )
        mViewBinding.tvVersion.text = newVersionName
        mViewBinding.rbVersionState.gone()
        mViewBinding.llVersion.setOnClickListener { onVersionClick(newVersionName, it) }
        userViewModel.refreshUserSettings()
    }

    private fun logout() {
        // On confirmed logout, the UUID is reset, then a PunctuationEvent with refresh = true is
        // posted, and only then does the screen go to MainActivity.
        TipDialog(this, null, getString(R.string.tip_dialog_outlogin), null, {
            userViewModel.logoutAccount {
                UUIDUtil.setUUid()
                org.greenrobot.eventbus.EventBus.getDefault().post(PunctuationEvent(refresh = true))
                goto(MainActivity::class.java)
            }
        }).show()
    }

    private fun onInvited() {
        invitedDialog?.dismiss()
        invitedDialog = InvitedDialog(activity, true, ::onInvitedDialogSubmit)
        invitedDialog?.show()
    }


    /**
     * The first callback toasts the message. enableSubmit runs for every result, so the button
     * works again after a failure, but only a true result dismisses the dialog.
     */
    private fun onInvitedDialogSubmit(content: String) {
        invitedViewModel.submitFeedback(content, { message ->
            toastShort(message)
        }, { result ->
            invitedDialog?.enableSubmit()
            if (!result) return@submitFeedback
            invitedDialog?.dismiss()
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call does nothing if no version dialog was ever created.
        versionDialog?.onInstallPermissionResult(requestCode)
    }


    private fun observeData() {
        bindVersion()
    }

    private fun bindVersion() {
        userViewModel.versionLiveData.observe(this) { versionBean ->
            try {
                versionBean?.number?.let { number ->
                    // a server version above the installed one enables the update entry
                    if (number.toDouble() > 92.0) {
                        val newVersionName = getString(R.string.system_setting_new_version)
                        mViewBinding.tvVersion.text = newVersionName
                        // Replaces the toast listener set in refreshVersion.
                        mViewBinding.llVersion.setOnClickListener { showVersionDialog(versionBean, it) }
                        mViewBinding.rbVersionState.visible()
                    }
                }
            } catch (e: Exception) {
                Logger.d(e.message)
            }
        }
    }

    private fun showVersionDialog(versionBean: VersionBean, view: View) {
        // Stops dialogs from stacking; once a dialog is closed, the next click builds a new one
        // with the latest bean.
        if (versionDialog?.isShowing == true) {
            return
        }

        versionDialog = VersionDialog(this, versionBean)
        versionDialog?.show()
    }
}
