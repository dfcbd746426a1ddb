/*
 * Wraps the Rong IM SDK for the app: it starts the SDK once, connects and disconnects the user,
 * and keeps the SDK's user and group caches filled with names and icons. initChat must run first;
 * it calls setConfig, which registers the app's chat screens, message types, item providers,
 * mention handling and push and click listeners. loginIM then connects with an id. Its callbacks
 * set the companion flags, cache the current user and post DataBaseOpenEvent. Received messages
 * pass through a listener, built by getReceiveMessageListener and registered by addGroupMessage,
 * which hops to the main thread and posts TeamChangeEvent or caches customer-service names based
 * on the target id prefix.
 */
package com.dratetia.mall.util

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.annotation.AnyRes
import org.greenrobot.eventbus.EventBus
import com.quaromex.klib.app.AppManager
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.chat.CusMessage
import com.dratetia.mall.bean.chat.LocationMessage
import com.dratetia.mall.bean.chat.ProdMessageContent
import com.dratetia.mall.bean.chat.ProdNotificationMessageContent
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.go.FriendInfoBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.ChatViewModel
import com.dratetia.mall.ui.chat.ChatActivity
import com.dratetia.mall.ui.chat.ForwardSelectActivity
import com.dratetia.mall.ui.chat.MentionSelectActivity
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import app.dialog3.LoginTipDialog
import com.dratetia.mall.event.go.DataBaseOpenEvent
import io.rong.imkit.GlideKitImageEngine
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.feature.mention.RongMentionManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Group
import io.rong.imlib.model.InitOption
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import log.Logger
import provider.ChatExtensionConfig
import provider.CusMessageItemProvider
import provider.CustomConversationItemProvider
import provider.CustomTextMessageItemProvider
import provider.LocationMessageItemProvider
import provider.ProdMessageItemProvider
import provider.ProdNotificationMessageItemProvider
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.event.chat.TeamChangeEvent

class ImManager private constructor() {

    companion object {
        /**
         * Created lazily on the first getInstance call and then returned by every later call, so
         * all callers share one set of flags and registered listeners.
         */
        private var instance: ImManager? = null
        /**
         * Closed and cleared by hideLogin, which loginOut calls.
         */
        var loginDialog: LoginTipDialog? = null

        fun getInstance(): ImManager {
            instance ?: run {
                instance = ImManager()
            }
            return instance!!
        }

        /**
         * Set by the first initChat call; any later call only logs and returns, so the SDK init
         * and setConfig run once per process.
         */
        var isInit = false

        /**
         * Set by loginIM's onDatabaseOpened whatever the status reported; nothing in this class
         * clears it.
         */
        var isOpen = false

        /**
         * Set by loginIM before connecting and cleared by loginOut or a failed connect; while
         * true, loginIM returns at once without connecting.
         */
        var isLogin = false
    }

    /**
     * Main-thread handler that getReceiveMessageListener uses to move its callbacks off the SDK's
     * receive thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Makes onSuccess cache the current user's profile only on the first successful connect of
     * this instance; later reconnects skip it.
     */
    private var isLoadFirst = false

    /**
     * Only a dialog that is showing gets hidden and dropped; a dialog that is not showing stays
     * referenced.
     */
    private fun hideLogin() {
        if (loginDialog?.isShowing == true) {
            loginDialog?.let {
                it.hide()
                loginDialog = null
            }
        }
    }

    /**
     * 自定义样式配置
     */
    private fun setConfig() {
        // Runs from initChat right after IMCenter.init, so the routes, providers and message types
        // below are registered before any conversation opens.
        RongExtensionManager.getInstance().extensionConfig = ChatExtensionConfig()
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ConversationActivity,
            ChatActivity::class.java
        )
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.ForwardSelectConversationActivity,
            ForwardSelectActivity::class.java
        )
        //@界面
        RouteUtils.registerActivity(
            RouteUtils.RongActivityType.MentionMemberSelectActivity,
            MentionSelectActivity::class.java
        )
        //是否可以@
        RongMentionManager.getInstance().setMentionedInputListener { view, group -> true }
        //@的成员: the ids the picker loaded, each named from its public page into the IM user cache
        RongMentionManager.getInstance().setGroupMembersProvider { _, callback ->
            val ids = ChatViewModel.savedMemberIds
            // A new view model handles each member request, so this lookup keeps no state between
            // mention pickers.
            val chat = ChatViewModel()
            // Counts finished lookups; the callback fires once the last one answers. With three
            // ids it fires on the third answer. An empty id list starts no request, so the
            // callback is never called.
            var answered = 0
            ids.forEach { id ->
                chat.getFriendInfo(id) { info ->
                    chat.updateFriendInfo(info)
                    // Reads names from the user cache that updateFriendInfo has just been given,
                    // so the result follows the order of savedMemberIds.
                    if (++answered == ids.size) callback.onGetGroupMembersResult(ids.map { RongUserInfoManager.getInstance().getUserInfo(it) })
                }
            }
        }
        //用户信息提供者
        RongUserInfoManager.getInstance().setUserInfoProvider({
            // Both providers return null, so names and avatars shown come only from entries placed
            // by refreshUserInfoCache, as saveRongUserInfo and addGroupMessage do.
            null
        }, true)
        RongUserInfoManager.getInstance().setGroupUserInfoProvider({ groupId, userId ->
            null
        }, true)
        //注册文本消息
        RongConfigCenter.conversationConfig()
            .replaceMessageProvider(
                TextMessageItemProvider::class.java, CustomTextMessageItemProvider()
            )
        //注册-商品
        RongIMClient.registerMessageType(ProdMessageContent::class.java)
        // Each custom content type is registered with the client and paired with its item
        // provider, so messages of that type can be decoded and drawn in the conversation list.
        RongConfigCenter.conversationConfig().addMessageProvider(ProdMessageItemProvider())
        //注册-商品通知
        RongIMClient.registerMessageType(ProdNotificationMessageContent::class.java)
        RongConfigCenter.conversationConfig().addMessageProvider(ProdNotificationMessageItemProvider())
        //注册-自定义通知
        RongIMClient.registerMessageType(CusMessage::class.java)
        RongConfigCenter.conversationConfig().addMessageProvider(CusMessageItemProvider())
        //注册-地理位置
        RongIMClient.registerMessageType(LocationMessage::class.java)
        RongConfigCenter.conversationConfig().addMessageProvider(LocationMessageItemProvider())
        // Swaps in the app's own row layout for the conversation list.
        RongConfigCenter.conversationListConfig().providerManager.addProvider(CustomConversationItemProvider())
        // All push callbacks are empty or return false, so this listener changes no notification
        // handling.
        RongPushClient.setPushEventListener(object : PushEventListener {
            override fun preNotificationMessageArrived(
                context: Context?,
                pushType: PushType?,
                notificationMessage: PushNotificationMessage?
            ): Boolean {
                return false
            }

            override fun afterNotificationMessageArrived(
                context: Context?,
                pushType: PushType?,
                notificationMessage: PushNotificationMessage?
            ) {
            }

            override fun onNotificationMessageClicked(
                context: Context?,
                pushType: PushType?,
                notificationMessage: PushNotificationMessage?
            ): Boolean {
                return false
            }

            override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
            }

            override fun onTokenReceived(pushType: PushType?, token: String?) {
            }

            override fun onTokenReportResult(
                reportType: PushType?,
                code: Int,
                finalType: PushType?,
                finalToken: String?,
                message: String?
            ) {
            }
        })

        // Done last, so conversation click handling is set after every provider is in place.
        setConversationClickListener()
    }

    /**
     * 会话点击事件
     */
    private fun setConversationClickListener() {
        // Every callback returns false, so no click or long press is consumed here.
        RongIM.setConversationClickListener(object : ConversationClickListener {
            override fun onUserPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                user: UserInfo?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onUserPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                user: UserInfo?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
                return false
            }
        })
    }

    /**
     * Registers the receive listener only when none exists. The view model passed on the first
     * call stays captured until removeGroupMessage clears the listener; later calls with another
     * view model change nothing. Sender ids go to viewModel.getFriendInfo with an empty callback,
     * and group messages are sorted by target id prefix.
     */
    fun addGroupMessage(viewModel: ChatViewModel) {
        if (receiveMessageListener == null) {
            receiveMessageListener =
                getReceiveMessageListener({ userId -> viewModel.getFriendInfo(userId) {} }) { msg ->
                    if (msg.targetId.startsWith("TG")) {
                        // The whole message is serialized and searched as text, so any field
                        // carrying "operation":"Add" or "operation":"Kicked" triggers the event;
                        // other operations post nothing.
                        val str = JsonUtil.toJSONString(msg)
                        if (str.contains("\"operation\":\"Add\"")
                            || str.contains("\"operation\":\"Kicked\"")
                        ) {
                            Logger.info("新增 移除 team 发送Event改变事件")
                            EventBus.getDefault().post(TeamChangeEvent())
                        }
                    } else {
                        if (msg.targetId.startsWith("MC")) {
                            // Only messages from others in an MC group are considered; the current
                            // user's own messages never overwrite the cache.
                            if (msg.senderUserId != UserRepository.getUser()?.userId) {
                                val friendInfo =
                                    RongUserInfoManager.getInstance()
                                        .getUserInfo(msg.senderUserId)
                                // A sender missing from the cache, or cached with an empty name,
                                // gets the fixed name 客服 and the customer-service drawable; a
                                // sender with a name is left as is.
                                if (friendInfo == null) {
                                    RongUserInfoManager.getInstance().refreshUserInfoCache(
                                        UserInfo(
                                            msg.senderUserId,
                                            "客服",
                                            getUriFromResId(
                                                DratetiaApplication.getContext()!!.applicationContext,
                                                R.drawable.ic_customer_service
                                            )
                                        )
                                    )
                                } else {
                                    if (TextUtils.isEmpty(friendInfo.name)) {
                                        RongUserInfoManager.getInstance().refreshUserInfoCache(
                                            UserInfo(
                                                msg.senderUserId,
                                                "客服",
                                                getUriFromResId(
                                                    DratetiaApplication.getContext()!!.applicationContext,
                                                    R.drawable.ic_customer_service
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            // Listener is added to IMCenter once; removeGroupMessage is the matching removal.
            IMCenter.getInstance()
                .addOnReceiveMessageListener(receiveMessageListener)
        }
    }

    fun groupOut(id: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        // Empty or null ids are ignored; otherwise the group conversation is removed with no
        // result callback.
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, id, null)
    }

    /**
     * Application初始化
     */
    fun initChat(context: Application) {
        if (isInit) {
            Logger.info("已初始化融云")
            return
        }
        isInit = true
        // Single-process mode is set before IMCenter.init so it applies when the SDK starts.
        RongCoreClient.getInstance().enableSingleProcess(true)
        Logger.info("正在始化融云")
        // Image loading in the kit goes through a Glide-based engine.
        RongConfigCenter.featureConfig().kitImageEngine = object : GlideKitImageEngine() {}
        IMCenter.init(
            context,
            AppConfig.IM_KEY_ID,
            InitOption.Builder().build()
        )
        // Config needs the SDK already initialised, hence after IMCenter.init.
        setConfig()
    }

    /**
     * 融云登录
     */
    fun loginIM(id: String? = null, callBack: (() -> Unit)? = null) {
        // An empty id still calls callBack, so callers continue without a connection.
        if (TextUtils.isEmpty(id)) {
            callBack?.invoke()
            return
        }
        if (isLogin) {
            callBack?.invoke()
            return
        }
        // Set before the status check and connect, so a second call during the same connect
        // attempt returns at once instead of connecting twice.
        isLogin = true
        // If the SDK is already connected, the flag stays set and callBack runs with no new
        // connect.
        if (RongIM.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callBack?.invoke()
            return
        }
        Logger.info("融云 开始链接")
        // The 0 is passed to the SDK as the connect time limit.
        RongIM.connect(
            id,
            0,
            object : RongIMClient.ConnectCallback() {
                override fun onError(code: RongIMClient.ConnectionErrorCode?) {
                    // Not connected, so a later loginIM connects again.
                    isLogin = false
                    // callBack is also called by onDatabaseOpened, so one attempt can invoke it
                    // both from there and from here.
                    callBack?.invoke()
                    if (code == null) {
                        return
                    }
                    // Token-expired and timeout errors get no handling of their own; every code
                    // ends up logged.
                    when (code) {
                        RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE -> {

                        }
                        RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT -> {}
                        else -> {}
                    }
                    Logger.error("融云 onError $code")
                }

                // Does not invoke callBack; callers are notified from onDatabaseOpened or onError.
                override fun onSuccess(userId: String?) {
                    Logger.info("融云 连接成功")
                    if (!isLoadFirst) {
                        isLoadFirst = true
                        // Profile fields come from UserRepository at this moment, not from the
                        // userId the SDK passes in.
                        val bean = FriendInfoBean(
                            userId = UserRepository.getUser()?.userId,
                            nickname = UserRepository.getUser()?.nickname,
                            avatar = UserRepository.getUser()?.avatar
                        )
                        // Writes the current user's name and avatar into the SDK cache so their
                        // own messages show them.
                        ImManager.getInstance().saveRongUserInfo(bean)
                    }
                }

                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus?) {
                    // Runs before the event is posted, so callers resume as soon as the local
                    // store opens, even if opening failed.
                    callBack?.invoke()
                    isOpen = true
                    Logger.info("融云 数据库打开： $status")
                    // DataBaseOpenEvent is posted only on DATABASE_OPEN_SUCCESS, although
                    // isOpen is set for any status.
                    if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS == status) {
                        EventBus.getDefault().post(DataBaseOpenEvent())
                    }
                }
            }
        )
    }

    /**
     * 融云登出
     */
    fun loginOut() {
        // Clears isLogin before logout so the next loginIM call connects again; isOpen is not
        // cleared.
        hideLogin()
        isLogin = false
        RongIM.getInstance().logout()
    }

    /**
     * Holds the one listener set by setConnectionStatusListener so removeConnectionStatusListener
     * can hand the same object back to IMCenter.
     */
    private var connectionStatusListener: RongIMClient.ConnectionStatusListener? = null

    /**
     * The full class name is rebuilt from the package prefix plus localClassName. For a top
     * activity whose localClassName is ui.login.WechatLoginActivity this gives
     * com.dratetia.mall.ui.login.WechatLoginActivity, which the WechatLoginActivity name contains,
     * so the status is ignored. On other screens the status is only logged.
     */
    private fun getConnectionStatusListener(): RongIMClient.ConnectionStatusListener {
        return RongIMClient.ConnectionStatusListener { status ->
            var activityName =
                "com.dratetia.mall.${AppManager.lastActivity()?.localClassName}"
            if (TextUtils.isEmpty(activityName)) {
                activityName = ""
            }
            val activity = AppManager.lastActivity()
            if (activity != null) {
                //在登录页面时不处理
                if (VerifyCodeLoginActivity::class.java.name.contains(activityName)) {
                    return@ConnectionStatusListener
                }
                if (WechatLoginActivity::class.java.name.contains(activityName)) {
                    return@ConnectionStatusListener
                }
                Logger.info("接收到连接通知:$status")
            }
        }
    }

    /**
     * A listener is built and registered only if none is held, so repeated calls register it once.
     */
    fun setConnectionStatusListener() {
        if (connectionStatusListener == null) {
            connectionStatusListener = getConnectionStatusListener()
            RongIM.setConnectionStatusListener(connectionStatusListener)
        }
    }

    /**
     * The field is cleared even when nothing was registered, so the next
     * setConnectionStatusListener builds a new listener.
     */
    fun removeConnectionStatusListener() {
        if (connectionStatusListener != null) {
            IMCenter.getInstance().removeConnectionStatusListener(connectionStatusListener!!)
        }
        connectionStatusListener = null
    }

    /**
     * Both callbacks run on the main thread. The sender callback fires for any message with a
     * non-empty sender, and the group callback fires only for GROUP conversations, so a group
     * message triggers both.
     */
    private fun getReceiveMessageListener(
        callBack: ((String) -> Unit)?,
        groupCallBack: ((Message) -> Unit)?
    ): RongIMClient.OnReceiveMessageWrapperListener {
        return object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(
                message: Message?,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                if (!TextUtils.isEmpty(message?.senderUserId)) {
                    mHandler.post {
                        callBack?.invoke(message?.senderUserId!!)
                    }
                }
                if (message?.conversationType == Conversation.ConversationType.GROUP) {
                    mHandler.post {
                        groupCallBack?.invoke(message)
                    }
                }
                // Returns false for every message; this listener only observes.
                return false
            }
        }
    }

    /**
     * Non-null while addGroupMessage's listener is registered; removeGroupMessage removes it and
     * sets it back to null.
     */
    private var receiveMessageListener: RongIMClient.OnReceiveMessageWrapperListener? = null

    fun removeGroupMessage() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveMessageListener)
        receiveMessageListener = null
    }

    /**
     * Skips the cache write when the cached group already has this non-empty name. Example: id TG7
     * cached as Old and passed New is refreshed with the team icon; passed Old again, nothing is
     * written. The icon comes from the id prefix: PN or CN gives the broadcast icon, TG the team
     * icon, MC the customer-service icon, and any other prefix none. Exceptions are logged, not
     * thrown.
     */
    fun saveRongGroupInfo(id: String?, name: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        try {
            val group = RongUserInfoManager.getInstance().getGroupInfo(id)
            if (group == null || TextUtils.isEmpty(group.name) || group.name != name) {
                val uri = when {
                    (id?.startsWith("PN") ?: false) || (id?.startsWith("CN") ?: false) -> {
                        getUriFromResId(
                            DratetiaApplication.getContext()!!.applicationContext,
                            R.drawable.ic_boardcast_icon
                        )
                    }
                    id?.startsWith("TG") ?: false -> {
                        getUriFromResId(
                            DratetiaApplication.getContext()!!.applicationContext,
                            R.drawable.ic_team_icon
                        )
                    }
                    id?.startsWith("MC") ?: false -> {
                        getUriFromResId(
                            DratetiaApplication.getContext()!!.applicationContext,
                            R.drawable.ic_customer_service
                        )
                    }
                    else -> null
                }
                RongUserInfoManager.getInstance().refreshGroupInfoCache(Group(id, name, uri))
            }
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }


    /**
     * A null bean is ignored. An empty avatar caches the user with no portrait; otherwise the
     * avatar string is parsed as the portrait URI.
     */
    fun saveRongUserInfo(info: FriendInfoBean?) {
        if (info == null) {
            return
        }
        if (TextUtils.isEmpty(info.avatar)) {
            Logger.info("正在同步用户信息给融云${info.userId}")
            RongUserInfoManager.getInstance()
                .refreshUserInfoCache(UserInfo(info.userId, info.nickname, null))
        } else {
            Logger.info("正在同步用户信息给融云${info.userId} 头像")
            RongUserInfoManager.getInstance()
                .refreshUserInfoCache(
                    UserInfo(
                        info.userId,
                        info.nickname,
                        Uri.parse(info.avatar)
                    )
                )
        }
    }


    /**
     * 发送自定义会话消息
     */
    fun sendCusMsg(
        cType: Conversation.ConversationType?,
        targetId: String?,
        mMentionId: String? = null,
        content: String?
    ) {
        // Nothing goes to the server; the text is inserted locally as an incoming message from
        // mMentionId, stamped with the current time.
        IMCenter.getInstance().insertIncomingMessage(
            cType,
            targetId,
            mMentionId,
            Message.ReceivedStatus(0),
            TextMessage.obtain(content),
            System.currentTimeMillis(),
            null
        )
    }

    /**
     * 发送地理位置
     */
    fun sendLocation(
        mConversationType: Conversation.ConversationType,
        targetId: String?,
        eventBean: LocationEventBean
    ) {
        // The image is a static map URL centred on the event's coordinates at zoom 16, 408 by 240,
        // with a large red marker at the same point.
        if (TextUtils.isEmpty(targetId)) {
            return
        }
        val image =
            "https://apis.map.qq.com/ws/staticmap/v2/?center=${eventBean.latitude},${eventBean.longitude}&&zoom=16&size=408*240&maptype=roadmap&markers=size:large|color:red|${eventBean.latitude},${eventBean.longitude}&key=YOUR_MAP_API_KEY"
        // latitude and longitude must be non-null here; the sender's avatar from UserRepository
        // rides along in the message.
        val message = LocationMessage.obtain(
            eventBean.latitude!!,
            eventBean.longitude!!,
            eventBean.name,
            image,
            UserRepository.getUser()?.avatar
        )
        message.setDestruct(false)
        // The second argument is the push text shown for this message; all three send callbacks
        // are empty, so success and failure go unreported.
        IMCenter.getInstance().sendMessage(
            Message.obtain(targetId, mConversationType, message),
            "位置",
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                }

                override fun onSuccess(message: Message?) {
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                }
            }
        )
    }

    /**
     * 陌生人之间至多允许发送3条信息
     */
    fun sendMax(
        mConversationType: Conversation.ConversationType,
        targetId: String?
    ) {
        if (TextUtils.isEmpty(targetId)) {
            return
        }
        // Inserted locally as an incoming notice, with the current user as sender and the current
        // time, so only this device shows it.
        IMCenter.getInstance().insertIncomingMessage(
            mConversationType,
            targetId,
            UserRepository.getUser()?.userId,
            Message.ReceivedStatus(0),
            InformationNotificationMessage.obtain("陌生人之间至多允许发送3条信息"),
            System.currentTimeMillis(),
            null
        )
    }

    fun sendProdNotice(
        id: String?,
        prod: ProdNotificationMessageContent?
    ) {
        // Same local insert as sendMax, but for a GROUP conversation with the given product
        // notification content; a null id is passed through unchecked.
        IMCenter.getInstance().insertIncomingMessage(
            Conversation.ConversationType.GROUP,
            id,
            UserRepository.getUser()?.userId,
            Message.ReceivedStatus(0),
            prod,
            System.currentTimeMillis(),
            null
        )
    }

    /**
     * @param targetId 连接用户的id
     */
    fun startChat(
        context: Context,
        targetId: String?,
        type: Conversation.ConversationType? = Conversation.ConversationType.PRIVATE
    ) {
        if (TextUtils.isEmpty(targetId)) {
            return
        }
        // Opens the conversation screen registered in setConfig, which is ChatActivity, for the
        // given type; the type defaults to PRIVATE.
        RouteUtils.routeToConversationActivity(
            context,
            ConversationIdentifier(
                type,
                targetId
            ),
            false,
            null
        )
    }

    fun startGroupChat(context: Context, groupId: String?) {
        if (TextUtils.isEmpty(groupId)) {
            return
        }
        RouteUtils.routeToConversationActivity(
            context,
            ConversationIdentifier(
                Conversation.ConversationType.GROUP,
                groupId
            ),
            false,
            null
        )
    }

    fun startGroupChatService(
        context: Context,
        groupId: String?,
        name: String? = null,
        goodsNo: String? = null
    ) {
        if (TextUtils.isEmpty(groupId)) {
            return
        }
        // Routes exactly as startGroupChat does; name and goodsNo are not passed on.
        RouteUtils.routeToConversationActivity(
            context,
            ConversationIdentifier(
                Conversation.ConversationType.GROUP,
                groupId
            ),
            false,
            null
        )
    }

    fun getUriFromResId(context: Context, @AnyRes drawableId: Int): Uri {
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + context.resources.getResourcePackageName(drawableId) + '/'
                    + context.resources.getResourceTypeName(drawableId) + '/'
                    + context.resources.getResourceEntryName(drawableId)
        )
    }
}
