/*
 * Routes a redirect string such as "route/id/extra", or a route followed by "/" and a web address,
 * to a screen, web page, dialog, toast or caller callback. nav splits the string into a route name
 * and either up to two ids or an address, then one when over the companion's route constants picks
 * the action. Many branches first call checkLogin. For a logged-out Activity, checkLogin calls
 * gotoLogin, which keeps at most one login tip in DratetiaApplication.currentDialog, and nav stops
 * there. Some branches wait on the passed MallNewViewModel's loaders before opening anything, and
 * the invite branch shows a dialog cached in this instance.
 */
package com.dratetia.mall.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.bean.common.WebParamsBean
import com.dratetia.mall.bean.mall.InvitedBean
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.chat.ChatActivity
import com.dratetia.mall.ui.chat.MyFriendActivity
import com.dratetia.mall.ui.dialog.mall.InvitedDialog
import com.dratetia.mall.ui.equipment.EquipmentActivity
import com.dratetia.mall.ui.go.DataCenterActivity
import com.dratetia.mall.ui.go.FishBroadcastActivity
import com.dratetia.mall.ui.go.FishDetailActivity
import com.dratetia.mall.ui.go.FishRecordActivity
import com.dratetia.mall.ui.go.GoActivity
import com.dratetia.mall.ui.go.MyAchievementActivity
import com.dratetia.mall.ui.go.MyFishActivity
import com.dratetia.mall.ui.go.MyIntegralActivity
import com.dratetia.mall.ui.group.MallGroupDetailActivity
import com.dratetia.mall.ui.group.MallGroupListActivity
import com.dratetia.mall.ui.identifyfish.IdentifyFishActivity
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.MallGoodDetailActivity
import com.dratetia.mall.ui.mall.MallMainActivity
import com.dratetia.mall.ui.mall.MallNoticeActivity
import com.dratetia.mall.ui.mall.MallProdClassifyActivity
import com.dratetia.mall.ui.mall.MallSearchActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.mallbiz.MallBizMainActivity
import com.dratetia.mall.ui.mallbiz.MallSettleInActivity
import com.dratetia.mall.ui.market.MarketMainActivity
import com.dratetia.mall.ui.market.MarketMsgActivity
import com.dratetia.mall.ui.mine.CustomerServiceActivity
import com.dratetia.mall.ui.mine.MyNoticeSystemActivity
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.partner.PartnerCenterActivity
import com.dratetia.mall.ui.prize.MallTreasureHuntActivity
import com.dratetia.mall.ui.prize.MallTreasureHuntDetailActivity
import com.dratetia.mall.ui.prodfeedback.ProdFeedbackActivity
import com.dratetia.mall.ui.professio.PunctuationProActivateActivity
import com.dratetia.mall.ui.professio.PunctuationProAddActivity
import com.dratetia.mall.ui.punctuation.PunMainActivity
import com.dratetia.mall.ui.punctuation.PunctuationListActivity
import com.dratetia.mall.ui.punctuation.PunctuationPublishActivity
import com.dratetia.mall.ui.punctuation.PunctuationRankingActivity
import com.dratetia.mall.ui.punctuation.PunctuationRecordListActivity
import com.dratetia.mall.ui.release.ReleaseActivity
import com.dratetia.mall.ui.samecity.SameCityShopApplyActivity
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity
import com.dratetia.mall.ui.score.ScoreActivity
import com.dratetia.mall.ui.show.PublishShowActivity
import com.dratetia.mall.ui.show.SActivityDetailActivity
import com.dratetia.mall.ui.show.SActivityListActivity
import com.dratetia.mall.ui.show.CalraRenMainActivity
import com.dratetia.mall.ui.show.SKnowledgeActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.ui.wallet.WalletActivity
import com.dratetia.mall.ui.weather.WeatherActivity
import app.config.AppLinks
import app.dialog3.LoginTipDialog
import log.Logger

/**
 * 跳转路由管理
 */
class AppNavManager {

    /**
     * Created on the first invite request and kept for the life of this AppNavManager, so later
     * requests reuse the same dialog and its submit handler.
     */
    private var invitedDialog: InvitedDialog? = null

    /**
     * Route names are compared with the part of the redirect string before the first "/". The
     * comparison in nav is exact and case-sensitive, so a route name must not contain "/", and a
     * name with no branch in nav makes nav do nothing.
     */
    companion object {
        // ************         共用跳转路由区域          **************
        const val NAV_TEAM = "team"//跳转到合伙人
        const val NAV_WEATHER = "weather"//跳转到天气
        const val NAV_KNOWLEDGE = "knowledge"//跳转到知识库
        const val NAV_WEB = "web"//跳转到商城网页
        const val NAV_WEB_WITHOU_HEAD = "webWithoutHead"//跳转到商城网页（不带头部）
        const val NAV_COUPON_GOODS = "system-coupon-goods"//根据优惠券查询商品
        const val NAV_PRIZE_ACTIVITY = "prizeActivity"//跳转到抢宝(活动)
        const val NAV_BROADCAST = "broadcast"//跳转到鱼获广播
        const val NAV_EXPLORATION_RECORD = "explorationRecord"//跳转探钓记录
        const val NAV_AVD = "avd"//查看广告（重试激励）
        const val NAV_NEARBY = "sameCity"//跳转附近
        const val NAV_FEED_BACK_LIST = "feed_back_list"//跳转反馈列表

        // ************         protocol区域          **************
        //protocol 协议跳转路由
        const val NAV_MALL = "system-mall"//跳转到首页商城
        /**
         * Both this and NAV_MALL lead to the same branch in nav, which opens MallMainActivity.
         */
        const val NAV_MALL_MAIN = "mall"//跳转到首页商城
        const val NAV_ACTIVITY = "activity"//跳转到首页社区 活动
        const val NAV_CHANNEL = "channel"//跳转频道
        const val NAV_CHAT_BOX = "chatBox"//跳转到聊天盒子
        const val NAV_POINTS = "points"//跳转到积分(我的积分)
        const val NAV_MESSAGE_CENTER = "message-center"//跳转消息中心页面
        const val NAV_CHAT_IM = "system-chat-im"//跳转客服聊天
        /**
         * NAV_IM and NAV_CHAT_IM both end in CustomerServiceActivity, but NAV_IM opens the bare
         * chatImUrl while NAV_CHAT_IM needs a WebParamsBean and appends product and order
         * parameters.
         */
        const val NAV_IM = "im"//跳转客服聊天
        const val NAV_FRIEND = "friend"//悟空社区->好友
        const val NAV_MESSAGE = "message"//跳转消息
        const val NAV_WALLET = "wallet"//跳转钱包
        const val NAV_SHARE_APP = "shareApp"//分享
        const val NAV_GO = "go"//跳转go
        const val NAV_FISH_DETAIL = "fishDetail"//跳转鱼获详情
        const val NAV_DIS_CENTER = "dis_center"//跳转分销中心
        /**
         * Unlike NAV_SHOP_DETAIL, which takes its id from the path, this route reads id and type
         * from the WebParamsBean passed to nav.
         */
        const val NAV_GOODS_DETAIL = "system-good-detail"//跳转商品详情
        const val NAV_MULTISHP = "multishop"//跳转入驻
        const val NAV_MAIN_FISH_CATCH = "mainFishCatch"//跳转主页 鱼获
        const val NAV_SAME_CITY_APPLY = "sameCityApply"//跳转入驻同城
        const val NAV_SELLER_CENTER = "sellerCenter"//跳转卖家中心
        /**
         * Everything in the raw string after this route name, including the separator that follows
         * it, is handed to the mini program launcher.
         */
        const val NAV_MINIPROGRAM = "miniProgram"//跳转小程序
        const val NAV_INTEGRAL_DETAIL = "system-integral_detail"//跳转积分明细详情
        const val NAV_SEARCH = "system-goods-search"//跳转商品搜索

        /**
         * Go区域
         */
        const val NAV_MY_BADGE = "badge"//跳转我的徽章
        const val NAV_MY_FISH_RECORD = "record"//跳转钓鱼记录
        const val NAV_MY_EQUIPMENT = "myEquipment"//跳转我的装备
        const val NAV_ORDER = "order"//跳转订单列表
        const val NAV_MY_FISH = "fishCatch"//跳转我的鱼获
        const val NAV_MAIN = "main"//跳转个人中心（我）
        const val NAV_SCORE = "score"//跳转积分列表
        const val NAV_ORDER_DETAIL = "order-detail"//跳转订单
        const val NAV_DATA_CENTER = "data-center"//跳转数据中心
        const val NAV_FISH_IDENTIFY = "fishIdentify"//跳转鉴鱼页面

        /**
         * Show区域
         */
        const val NAV_NOTICE = "system-notice"//跳转动态页面
        const val NAV_SHOW = "show"//跳转到首页社区 show
        const val NAV_EQUIPMENT = "equipment"//跳转到首页社区 二手
        const val NAV_SHOW_SAVE = "save-show"//跳转到SHOW发布

        /**
         * 钓鱼区域
         */
        const val NAV_PUN = "pun"//跳转到首页钓鱼
        const val NAV_PUN_SAVE = "save-pun"//跳转表点发布
        const val NAV_SHOP_DETAIL = "shop_detail"//跳转商品详情
        const val NAV_PUN_RANK = "pun-rank"//跳转钓鱼排行
        const val NAV_MARKET = "market"//跳转集市
        const val NAV_MARKET_APPLY = "marketApply"//跳转集市申请
        const val NAV_SUPER_GROUP = "superGroup"//跳转到拼团
        const val NAV_PAID_POINT = "paidPoint"//跳转到收费钓点
        const val NAV_PAID_POINT_PUBLISH = "paidPointPulish"//跳转到发布收费钓点
        const val NAV_PAID_POINT_MEMBER = "paidPointMember"//跳转到成为收费钓点成员
        const val NAV_PUN_LIST = "pun-list"//表点列表
        const val NAV_INVITED = "invited"//拉新
        const val NAV_PUN_EARNING = "punEarning"//跳转我的收益
        const val NAV_AUTH_PUN_LIST = "authPunList"//跳转认证列表
        const val NAV_AUTH_PUN_ADD = "authPunAdd"//跳转认证标点发布
        const val NAV_RELEASE = "release"//跳转放流
    }

    /**
     * 拉新弹框
     */
    private fun shoInvitedDialog(activity: Activity, model: MallNewViewModel? = null, bean: InvitedBean?) {
        // The dialog and its onSubmit handler are built only once, so the handler keeps the
        // activity and model of this first call, and later calls with another activity or model
        // still reuse them.
        if (invitedDialog == null) {
            invitedDialog =
                InvitedDialog(
                    activity,
                    onSubmit = { content ->
                        model?.submitFeedback(
                            content,
                            {
                                // Whatever submitFeedback passes to its first callback is shown as
                                // a short toast on the activity captured when the dialog was
                                // built.
                                activity.toastShort(it)
                            },
                            { code ->
                                invitedDialog?.enableSubmit()
                                // The submit button is enabled again after every result so the
                                // user can retry, and the dialog closes only when the result flag
                                // is true.
                                if (code) {
                                    invitedDialog?.dismiss()
                                }
                            })
                    })
        }

        invitedDialog?.let {
            // If the dialog is already on screen the call returns early, leaving the shown invite
            // code and count unchanged.
            if (it.isShowing) {
                return
            }
            // Invite code and count are refreshed before each new show, and a null bean passes
            // null for both.
            invitedDialog?.setInviteInfo(bean?.invitedCode, bean?.invitedCount)
            invitedDialog?.show()
        }

    }

    //检测登录
    fun checkLogin(activity: Context): Boolean {
        // Only an Activity can be sent to login. For any other Context the login state is not read
        // and true is returned, so the caller goes on to open its screen.
        if (activity is Activity) {
            if (!UserRepository.isLogin()) {
                // A logged-out Activity gets the login tip, and false tells the nav branch to
                // return before opening its screen.
                gotoLogin(activity)
                return false
            }
        }
        return true
    }

    /**
     * Shows a login tip dialog unless the top activity is one of the two login screens. All dialog
     * work runs inside ThreadUtils.runOnUiThread.
     */
    fun gotoLogin(activity: Activity) {
        Logger.info("去登录")
        ThreadUtils.runOnUiThread {
            // DratetiaApplication.currentDialog holds at most one login tip. A visible tip is dismissed
            // and dropped before a new one is made, so tips never stack.
            if (DratetiaApplication.currentDialog != null && DratetiaApplication.currentDialog?.isShowing == true) {
                DratetiaApplication.currentDialog?.dismiss()
                DratetiaApplication.currentDialog = null
            }
            // The name check uses the top activity tracked by AppManager, not the activity passed
            // in, while the tip dialog itself is built on the passed activity.
            val currentActivity = AppManager.lastActivity()
            // Prefixing the package turns localClassName into a full class name. When
            // localClassName is "ui.login.WechatLoginActivity", the built name equals
            // WechatLoginActivity's class name, and the contains check below matches.
            var currentClass = "com.dratetia.mall." + currentActivity?.localClassName
            if (TextUtils.isEmpty(currentClass)) {
                currentClass = ""
            }
            // The current screen is compared with the two login activities by name. When the user
            // is already on a login screen, no tip dialog is created and any existing one is
            // dismissed.
            if (VerifyCodeLoginActivity::class.java.name.contains(currentClass)
                || WechatLoginActivity::class.java.name.contains(currentClass)
            ) {
                if (DratetiaApplication.currentDialog != null) {
                    DratetiaApplication.currentDialog?.dismiss()
                    DratetiaApplication.currentDialog = null
                }
            } else {
                // The new tip is stored in the shared field so that the next gotoLogin call can
                // find it and dismiss it before showing another.
                DratetiaApplication.currentDialog =
                    LoginTipDialog(activity, true).setOnClickLoginListener(object :
                        LoginTipDialog.OnClickLoginListener {
                        override fun onClickLogin() {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    WechatLoginActivity::class.java
                                )
                            )
                            // The shared field is cleared once the login button has started
                            // WechatLoginActivity, so gotoLogin no longer treats this tip as the
                            // current one.
                            DratetiaApplication.currentDialog = null
                        }
                    })
                DratetiaApplication.currentDialog?.show()
            }
        }
    }


    /**
     * nav 共用跳转路由
     * loadAd  加载广告
     */
    fun nav(
        activity: Context?,
        redirectUrls: String? = null,
        refreshCallBack: (() -> Unit?)? = null,
        loadAd: ((Int) -> Unit?)? = null,
        callBack: (() -> Unit?)? = null,
        viewModel: MallNewViewModel? = null,
        activityFlag: Int? = null,
        bean: WebParamsBean? = null
    ) {
        // Parses redirectUrls and runs the matching branch. A null context ends the call before
        // any parsing, so no callback runs.
        if (activity == null) {
            return
        }
        // After parsing, redirectUrl holds the route name, id and idTow hold the second and third
        // path segments, and url holds a web address. For a given input only one of the two forms,
        // address or ids, is filled.
        var redirectUrl: String?
        var id: String? = null
        var idTow: String? = null
        var url: String? = null
        // A string that contains a web scheme is split only at its first "/", so the slashes
        // inside the address stay in url, and id and idTow stay null. For "web/" followed by an
        // address, the first "/" is at index 3, so the route is "web" and url is the whole address
        // after it.
        if (redirectUrls?.contains("http://") == true || redirectUrls?.contains("https://") == true) {
            // 形如 route/http...，第一个 "/" 之前是路由，之后是网址
            redirectUrl = null
            try {
                // indexOf always finds a "/" here because the scheme itself contains one. If the
                // string starts with the address, the route becomes the scheme text before "//"
                // and no branch matches.
                val index: Int? = redirectUrls?.indexOf("/")
                if (index != null && index > -1) {
                    redirectUrl = redirectUrls.substring(0, index)
                    url = redirectUrls.substring(index + 1, redirectUrls.length)
                }
            } catch (e: java.lang.Exception) {
                Logger.error("转换失败 $redirectUrls \n${e.message}")
            }
        } else if (redirectUrls?.contains("/") == true) {
            // Plain paths are split on every "/". For example, "superGroup/12/x" gives route
            // "superGroup", id "12" and idTow "x". Segments after the third are ignored. A
            // trailing "/" yields an empty id, which the branches that test TextUtils.isEmpty
            // treat as no id.
            val split = redirectUrls?.split("/")
            if (split.isNullOrEmpty()) {
                return
            }
            redirectUrl = split[0]
            if (split.size > 1) {
                id = split[1]
            }
            if (split.size > 2) {
                idTow = split[2]
            }
        } else {
            // Without any "/" the whole string is the route. A null string leaves the route null,
            // so the when below matches nothing.
            redirectUrl = redirectUrls
        }
        Logger.info("=================redirectUrl:$redirectUrl id:$id idTow:$idTow url:$url=================")

        // A branch that calls checkLogin returns early when the check fails. Nothing after that
        // point runs for a logged-out Activity, including callBack.
        when (redirectUrl) {
            NAV_PUN_SAVE -> {//跳转表点发布 save-pun
                Logger.info("跳转到标点发布")
                // refreshCallBack runs before the login check, so the caller is notified even when
                // the user is then sent to login instead of to the publish screen.
                refreshCallBack?.invoke()
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(PunctuationPublishActivity::class.java)//跳转到发布标点
            }
            NAV_SHOW_SAVE -> {//跳转到show发布 save-show
                Logger.info("跳转到Show发布")
                refreshCallBack?.invoke()
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(PublishShowActivity::class.java)//跳转到Show发布
            }

            NAV_MARKET -> {//跳转集市
                Logger.info("跳转到集市")
                MarketMainActivity.start(activity)
            }

            NAV_GO -> {//跳转go go
                Logger.info("跳转到go")
                refreshCallBack?.invoke()
                // An Activity context opens Go through startWithAlert, and any other context uses
                // the plain start.
                if (activity is Activity) {
                    GoActivity.startWithAlert(activity)
                } else {
                    GoActivity.start(activity)
                }
            }

            NAV_PUN -> {//跳转到首页标点 pun
                Logger.info("跳转到首页标点")
                activity.startActivity(
                    Intent(activity, PunMainActivity::class.java).apply {
                        // Here the INDEX extra is put on a raw Intent, whereas NAV_PUN_EARNING and
                        // NAV_AUTH_PUN_LIST reach PunMainActivity through its start helper with a
                        // number.
                        putExtra("INDEX", 0)
                    }
                )
                // callBack runs as soon as startActivity returns, not when the opened screen
                // finishes.
                callBack?.invoke()
            }

            NAV_POINTS -> {//跳转到积分明细 points
                if (!checkLogin(activity)) {
                    return
                }
                MallWebActivity.start(
                    activity,
                    AppLinks.memberIndexUrl,
                )
            }

            NAV_ACTIVITY -> {//跳转到首页社区活动 activity
                Logger.info("跳转到首页社区 活动")
                // With no id the activity list opens. With an id, it is parsed as an Int, and a
                // non-numeric id is logged instead of thrown. callBack runs in both cases, even
                // after a failed parse.
                if (TextUtils.isEmpty(id)) {
                    activity.startActivity(Intent(activity, SActivityListActivity::class.java))
                } else {
                    Logger.info("跳转到活动详情页面")
                    try {
                        SActivityDetailActivity.start(activity, id?.toInt())
                    } catch (e: Exception) {
                        Logger.info("跳转到活动详情失败 ${e.message}")
                    }
                }
                callBack?.invoke()
            }

            NAV_SHOW -> {//跳转到首页社区show
                if (TextUtils.isEmpty(id)) {
                    Logger.info("跳转到首页社区")
                    MainActivity.start(activity, 1)
                } else {
                    Logger.info("跳转到show详情页面")
                    // The id is passed as a string without parsing, so any text after "show/"
                    // reaches the detail screen.
                    ShowDetailActivity.start(activity, id)
                }
                callBack?.invoke()
            }

            NAV_MALL, NAV_MALL_MAIN -> {//跳转到首页商城 mall
                Logger.info("跳转首页商城")
                MallMainActivity.start(activity, 0)
                callBack?.invoke()
            }

            NAV_EQUIPMENT -> {//跳转到首页社区二手 equipment
                Logger.info("跳转到二手专区")
                activity.goto(CalraRenMainActivity::class.java)
                callBack?.invoke()
            }

            NAV_KNOWLEDGE -> {//跳转到首页社区 知识库 knowledge
                Logger.info("跳转到知识库")
                activity.goto(SKnowledgeActivity::class.java)
                callBack?.invoke()
            }

            NAV_FRIEND -> {//悟空社区->好友
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(MyFriendActivity::class.java)
            }

            NAV_FISH_DETAIL -> {//跳转到鱼获详情 fishDetail
                Logger.info("跳转到鱼获详情页面")
                if (!checkLogin(activity)) {
                    return
                }
                // The id is null when the route has no second segment, and it is passed on
                // unchanged.
                FishDetailActivity.start(activity, id)
            }

            NAV_MAIN_FISH_CATCH -> {//跳转首页鱼获
                MainActivity.start(activity, 2)
            }

            NAV_BROADCAST -> {//跳转鱼获广播 broadcast
                Logger.info("跳转鱼获广播")
                activity.goto(FishBroadcastActivity::class.java)
            }

            NAV_CHANNEL -> {//跳转频道 channel
                Logger.info("跳转频道")
                if (!checkLogin(activity)) {
                    return
                }
            }

            NAV_CHAT_BOX -> {//跳转聊天盒子 chatBox
                Logger.info("跳转到聊天盒子")
                if (!checkLogin(activity)) {
                    return
                }
                ChatActivity.start(activity, 0)
            }
            //商品详情
            NAV_SHOP_DETAIL -> {
                Logger.info("跳转到商品详情 id:$id")
                if (TextUtils.isEmpty(id)) {
                    return
                }
                // An empty id stops here. toInt() on a non-empty but non-numeric id throws, and
                // the try only logs it.
                try {
                    MallGoodDetailActivity.start(activity, id?.toInt())
                } catch (e: Exception) {
                    Logger.info("跳转到商品详情失败 ${e.message}")
                }
            }

            NAV_GOODS_DETAIL -> {
                // This route reads everything from bean, so a missing bean ends nav before the
                // login check.
                if (bean == null) {
                    return
                }
                if (!checkLogin(activity)) {
                    return
                }
                Logger.info("跳转到商品详情 id:${bean.id}")
                // Products of type "3" open as a web page whose address is prodDetailWebUrl with
                // the id appended, so id "42" gives prodDetailWebUrl followed by "42". Any other
                // type, including an empty one, opens the native detail screen.
                if (!TextUtils.isEmpty(bean.type) && bean.type.equals("3")) {
                    MallWebActivity.start(
                        activity,
                        AppLinks.prodDetailWebUrl + bean.id
                    )
                    return
                }
                try {
                    // A null bean.id passes null to the screen. Non-numeric text throws from
                    // toInt, and the exception is only logged.
                    MallGoodDetailActivity.start(activity, bean.id?.toInt())
                } catch (e: Exception) {
                    Logger.info("跳转到商品详情失败 ${e.message}")
                }
            }

            NAV_SHARE_APP -> {//分享app
                // The share text from resources goes to the copy extension, and a success toast
                // follows. No screen is opened.
                activity.copy(activity.getString(R.string.share_app_con))
                activity.toastShort(activity.getString(R.string.app_copy_success))
            }

            NAV_MULTISHP -> {//跳转入驻
                activity.goto(MallSettleInActivity::class.java)
            }

            NAV_FISH_IDENTIFY -> {
                activity.goto(IdentifyFishActivity::class.java)
            }
            //跳转无头页面
            NAV_WEB_WITHOU_HEAD -> {
                Logger.info("跳转到网页(不带头部返回)")
                // url is filled only when the raw string carried a web scheme. For a bare
                // "webWithoutHead" route it is null when handed to MallWebActivity.
                MallWebActivity.start(
                    activity,
                    url,
                    fullScreen = true,
                )
            }
            NAV_IM -> {//跳转客服聊天 im

                if (!checkLogin(activity)) {
                    return
                }
                // The customer service screen opens only from the success callback of
                // loadPlainResult. With a null viewModel, nothing opens after the login check.
                viewModel?.loadPlainResult(
                    onSuccess = {
                        CustomerServiceActivity.start(activity, AppLinks.chatImUrl)
                    }
                )

            }

            NAV_AVD -> {//查看广告（重试激励）
                if(bean == null){
                    return
                }
                if (!checkLogin(activity)) {
                    return
                }
                Logger.info("查看广告激励 ${bean?.integral}")
                // bean supplies the reward amount. Its integral goes through toInt, and a null
                // integral becomes 0, so loadAd receives 0.
                loadAd?.invoke(bean?.integral?.toInt()?:0)
            }

            NAV_WEB -> {//跳转到商城网页（带头部返回）
                Logger.info("跳转到网页(带头部返回)")
                // Address handling is the same as in NAV_WEB_WITHOU_HEAD. The only difference is
                // fullScreen = false.
                MallWebActivity.start(
                    activity,
                    url,
                    fullScreen = false,
                )
            }

            NAV_MESSAGE_CENTER -> {//跳转消息中心页面
                Logger.info("跳转到消息中心页面")
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(MyNoticeSystemActivity::class.java)
            }

            NAV_NOTICE -> {//跳转动态页面
                Logger.info("跳转动态")
                activity.goto(MallNoticeActivity::class.java)
            }

            NAV_ORDER_DETAIL -> {//跳转订单详情
                if (bean == null) {
                    return
                }
                if (!checkLogin(activity)) {
                    return
                }
                // The order page address is orderDetailUrl with bean.id appended directly, with no
                // separator added.
                MallWebActivity.start(
                    activity,
                    AppLinks.orderDetailUrl + bean.id
                )
            }

            NAV_DIS_CENTER -> {//跳转分销中心
                Logger.info("跳转到分销中心")
                if (!checkLogin(activity)) {
                    return
                }
                // The distribution user arrives in a callback. States 0, -1, 2 and 3 each show
                // only a toast, and state 1 opens the distribution center. Any other state, and a
                // null result, go on to the recruit check below.
                viewModel?.loadDistributionUser {
                    if (it?.state == 0) {
                        activity.toastShort(activity.getString(R.string.dis_center_wait))//等待分销加入
                    } else if (it?.state == -1) {
                        activity.toastShort(activity.getString(R.string.dis_center_fj))//拒绝分销
                    } else if (it?.state == 2) {
                        activity.toastShort(activity.getString(R.string.dis_center_zsfj))//解除分销
                    } else if (it?.state == 3) {
                        activity.toastShort(
                            activity.getString(R.string.dis_center_cxsq)
                        )//撤销申请分销
                    } else if (it?.state == 1) {
                        //成为分销商
                        MallWebActivity.start(
                            activity,
                            AppLinks.disCenterUrl
                        )
                    } else {
                        // A recruitState of 1 opens applyDistUrl. Any other value, null included,
                        // opens applyDistConUrl, so a null distribution user also ends up on
                        // applyDistConUrl.
                        if (it?.recruitState == 1) {
                            MallWebActivity.start(
                                activity,
                                AppLinks.applyDistUrl,
                            )
                        } else {
                            MallWebActivity.start(
                                activity,
                                AppLinks.applyDistConUrl,
                            )
                        }
                    }
                }

            }

            NAV_SCORE -> {//跳转积分列表
                activity.goto(ScoreActivity::class.java)
            }

            NAV_TEAM -> {//跳转合伙人
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(PartnerCenterActivity::class.java)
            }

            NAV_ORDER -> {//跳转订单列表
                if (!checkLogin(activity)) {
                    return
                }
                MallWebActivity.start(
                    activity,
                    AppLinks.orderListSts0Url
                )
            }

            NAV_MAIN -> {//个人中心（我）
                if (!checkLogin(activity)) {
                    return
                }
                // The user id is read from UserRepository at navigation time. The ?. passes null
                // when getUser() returns null.
                PersonalCenterActivity.start(activity, UserRepository.getUser()?.userId)
            }

            NAV_WALLET -> {//钱包
                Logger.info("跳转到钱包")
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(WalletActivity::class.java)
            }
            //收入明细
            NAV_PUN_EARNING -> {
                Logger.info("跳转到我的收益页面")
                if (!checkLogin(activity)) {
                    return
                }
                // PunMainActivity is opened through its start helper with the number 3, while
                // NAV_AUTH_PUN_LIST passes 1.
                PunMainActivity.start(activity, 3)
            }

            NAV_MY_FISH_RECORD -> {//跳转钓鱼记录
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(FishRecordActivity::class.java)
            }

            NAV_MY_FISH -> {//我的鱼获
                if (!checkLogin(activity)) {
                    return
                }
                MyFishActivity.start(activity, UserRepository.getUser()?.userId)
            }

            NAV_MY_BADGE -> {//跳转我的徽章
                if (!checkLogin(activity)) {
                    return
                }
                MyAchievementActivity.start(activity, -1)
            }

            NAV_PUN_RANK -> {//跳转钓鱼排行
                activity.goto(PunctuationRankingActivity::class.java)
            }

            NAV_DATA_CENTER -> {
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(DataCenterActivity::class.java)
            }

            NAV_PUN_LIST -> {//表点列表
                activity.goto(PunctuationListActivity::class.java)
            }

            NAV_MY_EQUIPMENT -> {//我的装备
                Logger.info("跳转到装备库")
                if (!checkLogin(activity)) {
                    return
                }
                EquipmentActivity.start(activity, UserRepository.getUser()?.userId)
            }

            NAV_AUTH_PUN_LIST -> {
                Logger.info("跳转到认证列表页面")
                PunMainActivity.start(
                    activity,
                    1
                )
            }

            NAV_AUTH_PUN_ADD -> {
                Logger.info("跳转认证标点发布页面")
                if (!checkLogin(activity)) {
                    return
                }
                // Opens the same publish screen as NAV_PUN_SAVE, but with isAuth set to true.
                PunctuationPublishActivity.start(activity, isAuth = true)
            }

            NAV_WEATHER -> {//天气
                activity.goto(WeatherActivity::class.java)
            }

            NAV_RELEASE -> {
                Logger.info("跳转到放流")
                activity.goto(ReleaseActivity::class.java)
            }

            NAV_FEED_BACK_LIST -> {
                Logger.info("跳转到反馈列表")
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(ProdFeedbackActivity::class.java)
            }

            NAV_EXPLORATION_RECORD -> {//探钓记录
                Logger.info("跳转到探钓记录")
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(PunctuationRecordListActivity::class.java)
            }

            NAV_SEARCH -> {
                Logger.info("跳转商品搜索")
                activity.goto(MallSearchActivity::class.java)
            }

            NAV_SUPER_GROUP -> {
                Logger.info("跳转到拼团")
                if (!checkLogin(activity)) {
                    return
                }
                // With no id the group list opens. Otherwise id is parsed as an Int and idTow, the
                // third path segment, is passed unchanged as flag, so "superGroup/7/a" gives id 7
                // and flag "a". A non-numeric id is only logged.
                if (TextUtils.isEmpty(id)) {
                    activity.goto(MallGroupListActivity::class.java)
                } else {
                    try {
                        MallGroupDetailActivity.start(
                            context = activity,
                            id = id?.toInt(),
                            flag = idTow
                        )
                    } catch (e: Exception) {
                        Logger.info("跳转到拼团详情失败 ${e.message}")
                    }
                }
            }

            NAV_PAID_POINT -> {
                //跳转收费钓点
                activity.startActivity(
                    Intent(
                        activity,
                        MainActivity::class.java
                    ).apply {
                        // Starts MainActivity with an INDEX extra of 1 on a raw Intent rather than
                        // through MainActivity.start.
                        putExtra("INDEX", 1)
                    }
                )

            }

            NAV_PAID_POINT_PUBLISH -> {

                if (!checkLogin(activity)) {
                    return
                }
                //收费钓点发布
                PunctuationProAddActivity.start(activity)

            }

            NAV_PAID_POINT_MEMBER -> {
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(PunctuationProActivateActivity::class.java)
            }

            NAV_PRIZE_ACTIVITY -> {
                Logger.info("跳转到夺宝")
                if (!checkLogin(activity)) {
                    return
                }
                // With no id the treasure hunt list opens. With an id, the id is parsed as an Int
                // for the detail screen, and a parse failure is logged.
                if (TextUtils.isEmpty(id)) {
                    activity.goto(MallTreasureHuntActivity::class.java)
                } else {
                    try {
                        MallTreasureHuntDetailActivity.start(
                            activity,
                            id?.toInt()
                        )
                    } catch (e: Exception) {
                        Logger.info("跳转到夺宝详情失败 ${e.message}")
                    }
                }

            }

            NAV_MINIPROGRAM -> {//小程序
                try {
                    // data is the raw string from the end of the route name onward, so
                    // "miniProgram/abc" yields "/abc" with the separator kept. A bare
                    // "miniProgram" yields an empty string, and nothing is launched.
                    val data = redirectUrls?.substring(NAV_MINIPROGRAM.length, redirectUrls.length)
                    Logger.info("跳转到小程序$redirectUrl $data")
                    if (!data.isNullOrEmpty()) {
                        ThirdPartyManager.getLaunchMini(activity, data)
                    }
                } catch (e: java.lang.Exception) {
                    Logger.info("跳转到小程序失败 ${e.message}")
                }
            }

            NAV_COUPON_GOODS -> {//优惠券
                if (bean == null) {
                    return
                }
                Logger.info("根据优惠券查询商品${bean.id}")
                if (!checkLogin(activity)) {
                    return
                }
                // Both the bean and a non-empty id are required. The id is parsed as an Int for
                // the classify screen, and a non-numeric id is only logged.
                if (TextUtils.isEmpty(bean.id)) {
                    return
                }
                try {
                    MallProdClassifyActivity.start(
                        activity, bean.id?.toInt()
                    )
                } catch (e: Exception) {
                    Logger.info("跳转到商品分类失败 ${e.message}")
                }
            }

            NAV_SELLER_CENTER -> {//卖家中心
                Logger.info("跳转到卖家中心")
                if (!checkLogin(activity)) {
                    return
                }
                activity.goto(MallBizMainActivity::class.java)
            }

            NAV_SAME_CITY_APPLY -> {
                if (!checkLogin(activity)) {
                    return
                }
                // A user whose stored sameCityInfo has no id goes to the apply screen. A user with
                // an id sees the shop detail for that id.
                if (UserRepository.getUser()?.sameCityInfo?.id == null) {
                    Logger.info("跳转到同城入驻")
                    SameCityShopApplyActivity.start(activity, integer = 1)
                } else {
                    SameCityShopDetailActivity.start(activity, id = UserRepository.getUser()?.sameCityInfo?.id)
                }
            }

            NAV_NEARBY -> {//附近
                MainActivity.start(activity, 0)
            }

            NAV_INVITED -> {//拉新
                Logger.info("拉新")
                if (!checkLogin(activity)) {
                    return
                }
                // The invite dialog needs an Activity and a view model, because the invite data
                // comes from loadInvited. Without either, nav ends after the login check with no
                // visible result. The dialog is shown from the loader's callback with the loaded
                // InvitedBean.
                if (activity is Activity && viewModel != null) {
                    viewModel.loadInvited {
                        shoInvitedDialog(activity, viewModel, it)
                    }
                }
            }

            NAV_MARKET_APPLY -> {
                MarketMsgActivity.start(activity, true)
            }

            NAV_CHAT_IM -> {//跳转客服聊天 im
                Logger.info("跳转到客服聊天")
                if (bean == null) {
                    return
                }
                if (!checkLogin(activity)) {
                    return
                }
                Logger.info("跳转到悟空客服聊天")
                // This local url hides the parsed url of the same name. It starts from chatImUrl
                // and adds each parameter only when present, so id "5" with an empty orderNumber
                // gives chatImUrl followed by "&prodId=5".
                val url = StringBuffer()
                url.append(AppLinks.chatImUrl)
                if (!TextUtils.isEmpty(bean.id)) {
                    url.append("&prodId=${bean.id}")
                }
                if (!TextUtils.isEmpty(bean.orderNumber)) {
                    url.append("&orderNumber=${bean.orderNumber}")
                }
                // As with NAV_IM, the chat screen opens only when loadPlainResult reports success.
                viewModel?.loadPlainResult(
                    onSuccess = {
                        CustomerServiceActivity.start(activity, url.toString())
                    }
                )
            }

            NAV_INTEGRAL_DETAIL -> {//跳转积分明细详情
                Logger.info("跳转积分明细详情")
                if (!checkLogin(activity)) {
                    return
                }
                // An activityFlag of 22 hands control back through callBack instead of opening
                // MyIntegralActivity. A null flag or any other value opens the screen.
                if (activityFlag == null || activityFlag != 22) {
                    activity.goto(MyIntegralActivity::class.java)
                } else {
                    callBack?.invoke()
                }
            }
        }
    }
}
