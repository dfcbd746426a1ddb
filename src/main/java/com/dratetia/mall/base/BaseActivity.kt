package com.dratetia.mall.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.base.ViewBindingActivity
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.permission.PermissionHelpers
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.bean.group.SuperGroupJoinBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.mvvm.viewmodel.MallSuperGroupViewModel
import com.dratetia.mall.ui.SplashActivity
import com.dratetia.mall.ui.dialog.mall.InvitedDialog
import com.dratetia.mall.ui.dialog.mall.MallSuperGroupDialog
import com.dratetia.mall.ui.group.MallGroupDetailActivity
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.util.ClipBoardUtil
import loading.LoadingDialog
import log.Logger
import me.jessyan.autosize.AutoSizeCompat
import pub.devrel.easypermissions.EasyPermissions

/**
 * desc  Activity基类
 */
open class BaseActivity<VB : ViewBinding> : ViewBindingActivity<VB>(), EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {
    /**
     * Built on first use, so an activity that never reports a loading state never creates the
     * dialog.
     */
    val loadingDialog by lazy { LoadingDialog(this) }

    @get:ViewModel
    private val invitedViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }
    @get:ViewModel
    private val mallGroupViewModelBase by lazy {
        ViewModelProvider(this).get(MallSuperGroupViewModel::class.java)
    }

    companion object {
        /**
         * These are companion fields, so every activity shares them. The owner field records which
         * activity built the invite dialog, so only that activity's onDestroy tears it down, and
         * any other activity rebuilds the dialog for itself.
         */
        private var invitedDialog: InvitedDialog? = null
        private var invitedDialogOwner: BaseActivity<*>? = null
        /**
         * Shared as well. showGroup dismisses and replaces any existing instance, and each join
         * result sets it back to null.
         */
        private var superGroupDialog: MallSuperGroupDialog? = null
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    override fun getResources(): Resources {
        // Reapplies the AutoSize density conversion on every lookup. Any exception is swallowed,
        // so callers still get the resources.
        val resources = super.getResources()
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        } catch (e: Exception) {
        }
        return resources
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        PermissionHelpers.handleActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initImmersionBar()
    }

    override fun onDestroy() {
        // Only the activity that built the invite dialog clears it, so destroying any other
        // activity leaves that dialog untouched.
        if (invitedDialogOwner === this) {
            invitedDialog?.dismiss()
            invitedDialog = null
            invitedDialogOwner = null
        }
        super.onDestroy()
    }

    /**
     * 给状态栏改颜色
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .titleBar(R.id.titleBar)
            .statusBarAlpha(0.0f)
            .init()
    }

    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)
        // LOADING shows the dialog, SUCCESS and FAILURE hide it, and any other state leaves it as
        // it is.
        when (state) {
            LoadingState.LOADING -> loadingDialog.show()
            LoadingState.SUCCESS -> loadingDialog.dismiss()
            LoadingState.FAILURE -> loadingDialog.dismiss()
            else -> {}
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        PermissionHelpers.handlePermissionDenial(this, requestCode, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        PermissionHelpers.grantPermissions(requestCode, perms)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun onRationaleDenied(requestCode: Int) {
        // Declining the rationale cancels the pending request in PermissionHelpers for that
        // request code.
        PermissionHelpers.cancelRequest(requestCode)
    }

    override fun onResume() {
        super.onResume()
        if (!SplashActivity.isFirstLaunch()) {
            var content = getLocalClassName()
            if (TextUtils.isEmpty(content)) {
                content = ""
            }
            // getLocalClassName is matched as a substring of each excluded class's full name, so
            // the login and splash screens never run the clipboard check.
            if (VerifyCodeLoginActivity::class.java.name.contains(content) || WechatLoginActivity::class.java.name.contains(content) || SplashActivity::class.java.name.contains(content)) {
                return
            }

            // Posting to the decor view defers the read to a later pass of the main-thread queue
            // instead of running it inside onResume.
            window.decorView.post {
                checkClipboard()
            }

        }

    }


    fun checkClipboard() {
        try {
            val clipboardText = ClipBoardUtil.paste(this)
            if (TextUtils.isEmpty(clipboardText)) {
                return
            }
            Logger.info("剪切板内容：$clipboardText")

            // The invite text is cleared from the clipboard before the dialog opens, so the next
            // resume does not show it again. Control then falls through to the link check below.
            if (clipboardText.startsWith("8\uD83C\uDFA3 https://angling.example复制打开渔趣，一起路亚畅享快乐。专属邀请码：")) {
                ClipBoardUtil.clear(this)
                shoInvitedDialog(clipboardText)
            }

            if (!clipboardText.contains("angling://")) {
                return
            }

            ClipBoardUtil.clear(this)
            val clipboardContentArr = clipboardText.split("/")

            var type = 0
            if (clipboardContentArr.size >= 2) {
                try {
                    // A non-numeric type is logged, and type stays 0, which falls to the empty
                    // else branch.
                    type = clipboardContentArr[2].toInt()
                } catch (e: Exception) {
                    try {
                        Logger.error("转换异常" + clipboardContentArr[2])
                    } catch (e: Exception) {
                        Logger.error(e.message)
                        return
                    }
                }
            }
            when (type) {
                1 -> {
                    var productId: Int? = null
                    if (clipboardContentArr.size >= 3) {
                        try {
                            productId = clipboardContentArr[3].toInt()
                        } catch (e: Exception) {
                            Logger.error("转换异常" + clipboardContentArr[1])
                        }
                    }
                    var invitationCode: String? = null
                    if (clipboardContentArr.size >= 4) {
                        invitationCode = clipboardContentArr[4]
                    }
                    // Type 1 opens the product page only with a positive id and a non-empty code;
                    // otherwise nothing happens.
                    if (productId != null && productId > 0 && !TextUtils.isEmpty(invitationCode)) {
                        MallGoodDetailActivity.start(this, productId, cardNo = invitationCode)
                    }
                    return
                }

                2 -> {
                    checkGroup(clipboardText)
                    return
                }
                else -> {
                }
            }

        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    /**
     * Parses the same path layout as checkClipboard, with index 3 as the id and index 4 as the
     * group team id. When both are valid it fetches the group detail and shows the join dialog.
     * callback is passed on to showGroup, where null means going to the group detail page.
     */
    public fun checkGroup(clipboardText: String, callback: (() -> Unit)? = null) {
        val clipboardContentArr = clipboardText.split("/")

        var productId: Int? = null
        if (clipboardContentArr.size >= 3) {
            try {
                productId = clipboardContentArr[3].toInt()
            } catch (e: Exception) {
                Logger.error("转换异常" + clipboardContentArr[1])
            }
        }
        var invitationCode: String? = null
        if (clipboardContentArr.size >= 4) {
            invitationCode = clipboardContentArr[4]
        }

        if (productId != null && productId > 0 && !TextUtils.isEmpty(invitationCode)) {
            try {
                // The fetch result arrives later through the lambda. An exception thrown while
                // starting the fetch is logged, and no dialog appears.
                mallGroupViewModelBase.fetchSuperGroupDetail(productId, groupTeamId = invitationCode) { data ->
                    showGroup(data, callback)
                }
            }catch (e : Exception){
                Logger.error(e.message)
            }


        }
    }


    /**
     * Builds or reuses the shared invite dialog, fills in the code and shows it. If the dialog is
     * already showing, the call returns early and the new code is not applied.
     */
    fun shoInvitedDialog(content: String) {
        // 跳过固定的分享文案前缀，剩下的是邀请码
        val invitaionId = content.substring(49, content.length)
        // Built once per activity and reused for later codes.
        if (invitedDialog == null || invitedDialogOwner !== this) {
            invitedDialog?.dismiss()
            invitedDialogOwner = this
            // On submit, the view model's message is shown as a toast. The result callback then
            // re-enables the submit button and dismisses the dialog only on success.
            invitedDialog = InvitedDialog(getActivity(), true, onSubmit = { pCode ->
                invitedViewModel.submitFeedback(pCode, { msg ->
                    toastShort(msg)
                }, { bol ->
                    invitedDialog?.enableSubmit()
                    if (bol) {
                        invitedDialog?.dismiss()
                    }
                })
            })
        }
        if (invitedDialog?.isShowing == true) {
            return
        }
        invitedDialog?.setInviteInfo(invitaionId)
        invitedDialog?.show()
    }

    /**
     * Always builds a fresh dialog for the given group, dismissing any earlier one first.
     */
    fun showGroup(data: SuperGroupBean, backToCart: (() -> Unit)?) {
        if (superGroupDialog != null) {
            superGroupDialog?.dismiss()
            superGroupDialog = null
        }
        superGroupDialog = MallSuperGroupDialog(getActivity(), data, onSubmit = {
            data.groupTeamMembers?.indexOfFirst { groupTeamMember ->
                groupTeamMember.userId == UserRepository.getUser()?.userId
            }

            val body = SuperGroupJoinBean().apply {
                // The join request carries the activity and team ids from the fetched group plus
                // the current user's id, which is null when UserRepository.getUser() returns null.
                this.groupActivityId = data.groupActivityId
                this.groupTeamId = data.groupTeamId
                this.userId = UserRepository.getUser()?.userId
            }


            mallGroupViewModelBase.joinSuperGroup(body, { msg ->
                toastShort(msg)
            }, { bol ->
                if (bol) {
                    toastShort(getString(R.string.mall_group_join_success))

                    // Without a callback the user is taken to the group detail page; with one, the
                    // callback runs instead.
                    if (backToCart == null) {
                        MallGroupDetailActivity.start(
                            this,
                            id = data.groupActivityId,
                            flag = data.groupTeamId
                        )
                    } else {
                        backToCart()
                    }
                }
                // Cleared after every join result, whether it succeeded or not.
                superGroupDialog = null

            })
        })
        superGroupDialog?.show()

    }

    /**
     * Sets fontScale to 1.0 on the context's configuration and builds a context from it, so text
     * ignores the system font-size setting. A null context stays null.
     */
    fun getConfigurationContext(context: Context?): Context? {
        if (context == null) return null

        // 获取系统字体缩放比例
        val configuration: Configuration = context.getResources().getConfiguration()
        // 设置为1.0f，实现恒定字体大小
        configuration.fontScale = 1.0f

        // 返回新的Context实例
        return context.createConfigurationContext(configuration)
    }

    /**
     * 封装权限请求，使用 callback 的方式回调用户操作
     *
     * @param permissions      需要请求的权限列表
     * @param onDenied         权限被拒绝时的回调
     * @param onGranted        权限被允许时的回调
     */
    fun requestPermissions(permissions: Array<String>, showPermanentlyDeniedDialog: Boolean = false, onDenied: (() -> Unit)? = null, onGranted: () -> Unit, type: Int) {
        // Forwards everything, including type, to PermissionHelpers. The permission callbacks
        // above route the eventual result back to it by request code.
        PermissionHelpers.requestPermissions(this, permissions, showPermanentlyDeniedDialog, onDenied, onGranted, type)
    }

}
