/*
 * Shows the settings page for one chat peer: name, avatar, blacklist, do-not-disturb, pin-to-top,
 * remark and report. The caller passes an id and a group flag through start. initView wires the
 * click handlers and hides rows based on the group flag and on whether the id belongs to the
 * logged-in user, then calls loadData. loadData asks ChatViewModel for friend info and the Rong
 * SDK for pin and notification state, and each result updates the UI in its own callback. The
 * toggles work out the new value from their switch view's selected state and change that view only
 * in a success callback.
 */
package com.dratetia.mall.ui.chat

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.FriendInfoBean
import com.dratetia.mall.databinding.ActivityChatInfoBinding
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.group.BusinessApplyInputDialog
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.show.ShowReportActivity
import com.dratetia.mall.ui.dialog.common.CommonGoDialog
import com.bumptech.glide.Glide
import log.Logger
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * 聊天详情页面
 */
class ChatInfoActivity : BaseActivity<ActivityChatInfoBinding>() {

    companion object {
        /**
         * The id may be null. status defaults to false and is read back by isGroup with false as
         * the default.
         */
        fun start(context: Context, id: String? = null, status:Boolean? = false) {
            val intent = Intent(context, ChatInfoActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("STATUS", status)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the latest friend info from loadData. submitRemark edits it and passes it back to the
     * view model.
     */
    private var friendInfo:FriendInfoBean? = null

    private val userId: String? by lazy {
        intent.getStringExtra("ID")
    }

    private val isGroup by lazy {
        intent.getBooleanExtra("STATUS", false)
    }

    @ViewModel
    val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    /**
     * Always PRIVATE, even when isGroup is true, so the pin and notification calls use the private
     * conversation type.
     */
    private val conversationType: Conversation.ConversationType by lazy {
        Conversation.ConversationType.PRIVATE
    }

    @ViewModel
    val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.chat_info_title)

        mViewBinding.llBlack.setOnClickListener {
            onBlack()
        }

        mViewBinding.llMsg.setOnClickListener {
            toggleMsgNotify()
        }

        mViewBinding.llTop.setOnClickListener {
            toggleTop()
        }

        mViewBinding.llRemarkName.setOnClickListener {
            onRemarkName()
        }

        mViewBinding.llReport.setOnClickListener {
            // The report type sent is "CHANNEL" for groups and "PRIVATE_CHAT" otherwise, with the
            // same userId as the target.
            ShowReportActivity.start(this, status = if (isGroup) "CHANNEL" else "PRIVATE_CHAT", id = userId)
        }

        // Groups lose the black, top and message rows. The remark row is hidden for everyone until
        // loadData learns the friend status.
        if (isGroup){
            mViewBinding.llBlack.gone()
            mViewBinding.llTop.gone()
            mViewBinding.llMsg.gone()
        }
        mViewBinding.llRemarkName.gone()
        mViewBinding.tvId.text = "ID:${userId ?: ""}"
        mViewBinding.ivAvatar.setImageResource(R.drawable.ic_user_def_avatar)
        // Kotlin's nullable equals is true when both sides are null. So a null userId with no
        // logged-in user info also counts as the own profile and hides these rows.
        if (userId.equals(userViewModel.getUserInfo()?.userId)){
            mViewBinding.llBlack.gone()
            mViewBinding.llReport.gone()
            mViewBinding.llMsg.gone()
            mViewBinding.llTop.gone()
        }
        mViewBinding.ivAvatar.setOnClickListener {
            // The personal center opens only for a non-empty id. A missing id leaves the avatar
            // click with no effect.
            if (!TextUtils.isEmpty(userId)){
                PersonalCenterActivity.start(activity, userId)
            }
        }
        loadData()
    }

    /**
     * 更新信息
     */
    fun loadData(){
        // The callback may deliver null. The shown name is the remark only for friends with a
        // non-empty remark; for example, isFriend true with remark "" falls back to nickname.
        viewModel.getFriendInfo(userId) {
            friendInfo = it
            if (it?.isFriend == true && !TextUtils.isEmpty(it.remark)){
                mViewBinding.tvName.text = it.remark
            }else{
                mViewBinding.tvName.text = it?.nickname
            }
            Glide.with(activity).load(it?.avatar).error(R.drawable.ic_user_def_avatar).into(mViewBinding.ivAvatar)
            // The remark text and blacklist switch are set only when viewing someone else. The
            // remark row's visibility below is set in every case.
            if (!userId.equals(userViewModel.getUserInfo()?.userId)) {
                updateRemarkVisibility(it?.isFriend)
                mViewBinding.ivBlackSwitch.isSelected = it?.isBlack == true
            }
            if (it?.isFriend == true){
                mViewBinding.llRemarkName.visible()
            }else{
                mViewBinding.llRemarkName.gone()
            }
            mViewBinding.tvRemarkName.text = it?.remark
        }
        // Both SDK queries are started right after the friend info request without waiting for it,
        // so their callbacks may arrive in any order.
        loadTopStatus()
        loadMsgSwitch()
    }

    /**
     * 获取消息免打扰状态
     */
    private fun loadMsgSwitch() {
        ChannelClient.getInstance().getConversationNotificationLevel(
            conversationType,
            userId,
            object : IRongCoreCallback.ResultCallback<IRongCoreEnum.PushNotificationLevel>() {
                override fun onSuccess(notificationLevel: IRongCoreEnum.PushNotificationLevel?) {
                    // Any level other than DEFAULT, such as BLOCKED, shows the switch as selected
                    // (muted).
                    if (notificationLevel != IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT) {
                        mViewBinding.ivMsgSwitch.isSelected = true
                    } else {
                        mViewBinding.ivMsgSwitch.isSelected = false
                    }
                }

                override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                    Logger.d(code?.message)
                }

            })
    }

    /**
     * 获取置顶状态
     */
    private fun loadTopStatus() {
        RongCoreClient.getInstance().getConversationTopStatus(
            userId,
            conversationType,
            object : IRongCoreCallback.ResultCallback<Boolean>() {

                override fun onSuccess(isTop: Boolean?) {
                    // A null result counts as not pinned. This sets the selected state of llTop,
                    // the row.
                    mViewBinding.llTop.isSelected = isTop == true
                }

                override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                    Logger.d(code?.message)
                }
            },
        )
    }

    /**
     * 开关黑名单
     */
    private fun onBlack(){
        // Unblocking runs at once. Blocking first needs confirmation in CommonGoDialog, whose
        // callback calls onUpdate(true).
        if (mViewBinding.ivBlackSwitch.isSelected){
            //拉出黑名单
            onUpdate(false)
        }else{
            CommonGoDialog(this@ChatInfoActivity, "是否确认将对方拉黑？", "拉黑对方之后，将无法查看您的内容，对方不会收到被拉黑的通知。"){
                onUpdate(true)
            }.show()
        }
    }

    /**
     * 开关消息免打扰
     */
    private fun toggleMsgNotify(){
        // A selected (muted) switch asks for DEFAULT; otherwise it asks for BLOCKED.
        val type: IRongCoreEnum.PushNotificationLevel = if (mViewBinding.ivMsgSwitch.isSelected){
            IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_DEFAULT
        }else{
            IRongCoreEnum.PushNotificationLevel.PUSH_NOTIFICATION_LEVEL_BLOCKED
        }

        ChannelClient.getInstance().setConversationNotificationLevel(
            conversationType,
            userId,
            type,
            object : IRongCoreCallback.OperationCallback(){
                override fun onSuccess() {
                    // The switch is flipped rather than set from type. The result matches type
                    // because type was chosen as the opposite of the state at click time.
                    mViewBinding.ivMsgSwitch.isSelected = !mViewBinding.ivMsgSwitch.isSelected
                }

                override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                    Logger.d(code?.message)
                }
            }
        )
    }

    /**
     * 编辑备注名
     */
    private fun onRemarkName(){
        // The dialog is prefilled with the current remark and limited to 15 characters. The
        // entered text goes to submitRemark.
        BusinessApplyInputDialog(
            this@ChatInfoActivity,
            titleName = "备注",
            initialText = mViewBinding.tvRemarkName.text.toString(),
            maxLength = 15,
            callback = {
                submitRemark(it)
            }).show()
    }

    /**
     * 开关置顶
     */
    private fun toggleTop(){
        // Captured before the call so the success callback sets exactly the requested state. It is
        // derived from ivTopSwitch, the switch view.
        val isTop = !mViewBinding.ivTopSwitch.isSelected
        RongIMClient.getInstance().setConversationToTop(
            conversationType,
            userId,
            isTop,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    mViewBinding.ivTopSwitch.isSelected = isTop
                }

                override fun onError(code: RongIMClient.ErrorCode?) {
                    Logger.d(code?.message)
                }
            })
    }

    /**
     * 更新备注显示
     */
    private fun updateRemarkVisibility(isFriend: Boolean?) {
        if (isFriend == true) {
            mViewBinding.tvRemarkName.visible()
        } else {
            mViewBinding.tvRemarkName.gone()
        }
    }

    private fun onUpdate(flag:Boolean){
        // The blacklist switch changes only inside the callback passed to updateBlack, so it
        // reflects flag once that call reports back.
        viewModel.updateBlack(flag, userId) {
            mViewBinding.ivBlackSwitch.isSelected = flag
        }
    }

    private fun submitRemark(name:String){
        // After the remark update reports back, the local bean, the title name and the remark
        // label are all changed, then the bean is handed to updateFriendInfo. If friendInfo is
        // null, the remark assignment is skipped and null is passed.
        viewModel.updateRemark(userId, name){
            friendInfo?.remark = name
            mViewBinding.tvName.text = name
            mViewBinding.tvRemarkName.text = name
            viewModel.updateFriendInfo(friendInfo)
        }
    }
}
