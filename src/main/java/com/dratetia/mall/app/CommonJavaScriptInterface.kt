/*
 * Exposes native actions to pages loaded in an AgentWeb view: page script calls the
 * @JavascriptInterface methods, and most of them just pass a route path and an optional
 * WebParamsBean to nav, which forwards it to AppNavManager along with the constructor's callbacks,
 * view model and activityFlag. Other methods preview a large image through Glide, open the share
 * dialog, show one app-wide login tip, or relay captcha results over EventBus according to
 * activityFlag. Payment state lives in payParams: onPay sets it to block repeat taps, and
 * successPay or a failed request clears it. The host must call onResume so that getOrderNumbers
 * can re-check an order that is still pending.
 */
package com.dratetia.mall.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.just.agentweb.AgentWeb
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.getScreenHeight
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.api.params.mall.MallOrderPayParams
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.common.WebParamsBean
import com.dratetia.mall.bean.mall.MallWeChatPayBean
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.show.ShowPublishSuccessActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.ThreadUtils
import com.dratetia.mall.util.http5
import log.Logger
import org.greenrobot.eventbus.EventBus
import com.dratetia.mall.event.mall.MallBizApplySmsEvent
import com.dratetia.mall.event.samecity.SameCityApplySmsEvent
import com.dratetia.mall.event.ForgetPwdEvent
import com.dratetia.mall.event.UpdatePwdEvent
import app.dialog3.LoginTipDialog
import loading.LoadingDialog

/**
 * JavaScript和原生代码交互的接口
 */
class CommonJavaScriptInterface(val activity: Activity,
                                val viewModel: MallNewViewModel? = null,
                                val activityFlag: Int? = null,
                                val refreshCallBack: (() -> Unit)? = null,
                                val loadAd: ((Int?) -> Unit)? = null,
                                var loadingDialog: LoadingDialog? = null,
                                var showMaxImg: Boolean? = true,
                                val callBack: (() -> Unit)? = null) {


    /**
     * getJsApp returns the same constant, and it matches the window object named in gotoRouter's
     * debug log.
     */
    companion object {
        const val JS_APP = "qianyuefish_app"
        fun getJsApp(): String {
            return JS_APP
        }
    }

    /**
     * Created on the first navigation and reused by every later nav call.
     */
    private val navManager: AppNavManager by lazy {
        AppNavManager()
    }

    /**
     * Set by the host after construction; while it is null, the two bar-height methods do nothing.
     */
    var web: AgentWeb? = null


    @JavascriptInterface
    fun gotoCouponGoods(url: String?) {
        nav("system-coupon-goods", WebParamsBean(null, url))
    }

    @JavascriptInterface
    fun gotoChatIm(url: String?, params: String? = null) {
        nav("system-chat-im", WebParamsBean(null, url, params))
    }

    @JavascriptInterface
    fun gotoAd(url: String?) {
        // Here the url fills the first WebParamsBean slot, while the coupon and chat routes put it
        // in the second.
        nav("avd", WebParamsBean(url))
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    fun getStatusBarHeight() {
        // Nothing is returned to the caller; the native side only invokes the page's own
        // getStatusBarHeight function with no arguments.
        web?.jsAccessEntrace?.quickCallJs("getStatusBarHeight")
    }

    /**
     * 获取底部导航栏高度
     */
    @JavascriptInterface
    fun getNavigationBarHeight() {
        // Same pattern as the status bar method, but the page function invoked is
        // getBottomBarHeight.
        web?.jsAccessEntrace?.quickCallJs("getBottomBarHeight")
    }

    /**
     * 触发返回回调
     */
    @JavascriptInterface
    fun onBack() {
        callBack?.invoke()
    }

    /**
     * 图形验证码
     */
    @JavascriptInterface
    fun onCodeVerify(ticket: String?, randStr: String?, errorCode: String?) {
        // Null and empty text both count as success; any other errorCode is treated as a failure
        // and shown as a toast.
        if (errorCode.isNullOrEmpty()) {
            Logger.instance.error("图形验证码回调 发送图形验证码：ticket:$ticket ticket:$randStr")

            // Only flags 41 to 44 post an event, each a different event type carrying randStr,
            // ticket and true; any other flag, or a null one, posts nothing.
            when (activityFlag) {
                41 -> EventBus.getDefault().post(MallBizApplySmsEvent(randStr, ticket, true))
                42 -> EventBus.getDefault().post(SameCityApplySmsEvent(randStr, ticket, true))
                43 -> EventBus.getDefault().post(ForgetPwdEvent(randStr, ticket, true))
                44 -> EventBus.getDefault().post(UpdatePwdEvent(randStr, ticket, true))
            }
        } else {
            Logger.instance.error("图形验证码回调 errorCode:$errorCode")
            activity.toastShort(errorCode)
        }

        // Runs after both the success and the error branch.
        callBack?.invoke()
    }

    /**
     * 邀请好友页面
     */
    @JavascriptInterface
    fun gotoInvited() {
        nav("invited")
    }

    /**
     * 路由跳转 参数:需要传WebParamsBean对象
     */
    @JavascriptInterface
    fun gotoRouter(path: String?, params: String?) {
        Logger.instance.debug("跳转路由：$path 请求参数:$params \nwindow.qianyuefish_app.gotoRouter($path,$params)")
        // Null or empty params navigates with no bean; otherwise params must be JSON that JsonUtil
        // can map onto WebParamsBean.
        nav(path, if (params.isNullOrEmpty()) null else JsonUtil.parseObject(params, WebParamsBean::class.java))
    }

    /**
     * 跳转到签约GO页面
     */
    @JavascriptInterface
    fun gotoGo() {
        nav("go")
    }

    @JavascriptInterface
    fun gotoShow() {
        nav("show")

    }

    /**
     * 跳转到发表吐槽选误页面
     */
    @JavascriptInterface
    fun gotoPunctuationPublish() {
        nav("save-pun")
    }

    /**
     * 跳转到积分官方商城页面
     */
    @JavascriptInterface
    fun gotoMall() {
        nav("system-mall")
    }

    /**
     * 跳转吐槽列表
     */
    @JavascriptInterface
    fun gotoPunctuation() {
        nav("pun")
    }

    /**
     * 跳转搜索页面
     */
    @JavascriptInterface
    fun gotoSearch() {
        nav("system-goods-search")
    }

    /**
     * Every route helper ends here, so each navigation receives the same callbacks, view model and
     * activityFlag.
     */
    private fun nav(path: String?, webParamsBean: WebParamsBean? = null) {
        navManager.nav(activity, path, refreshCallBack, loadAd, callBack, viewModel, activityFlag, webParamsBean)
    }

    /**
     * 跳转签约GO发表页面
     */
    @JavascriptInterface
    fun gotoShowPublish() {
        nav("save-show")
    }

    /**
     * 跳转网页
     */
    @JavascriptInterface
    fun gotoWeb(url: String?) {
        // The url goes through http5 before the web activity starts; a null url stays null.
        MallWebActivity.start(activity, url?.http5())
    }

    /**
     * 跳转公告
     */
    @JavascriptInterface
    fun gotoNotice() {
        nav("system-notice")
    }

    /**
     * 跳转商品详情
     */
    @JavascriptInterface
    fun gotoGoodsDetail(id: String?) {
        nav("system-good-detail", WebParamsBean(null, id))
    }

    /**
     * 跳转商品详情
     */
    @JavascriptInterface
    fun gotoGoodsDetail(url: String?, specialType: String?) {
        // Same route as the one-argument version, but url goes in the second bean slot and
        // specialType in the fourth.
        nav("system-good-detail", WebParamsBean(null, url, null, specialType))
    }

    /**
     * 跳转订单详情
     */
    @JavascriptInterface
    fun gotoOrderDetail(id: String?) {
        nav("order-detail", WebParamsBean(null, id))
    }

    /**
     * 跳转积分明细
     */
    @JavascriptInterface
    fun gotoIntegralDetail() {
        nav("system-integral_detail")
    }

    @JavascriptInterface
    fun gotoBigImagePreview(url: String?) {
        Logger.instance.debug("跳转查看大图")
        // Does nothing for a null or empty url, or when showMaxImg is false; a null showMaxImg
        // still allows the preview.
        if (!url.isNullOrEmpty() && showMaxImg != false) {
            loadingDialog?.show()
            // Made non-cancelable so it stays up until one of the listener callbacks dismisses it.
            loadingDialog?.setCancelable(false)
            // submit() loads without a view target, so only the listener acts on the result.
            Glide.with(activity).asBitmap().load(url).addListener(object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?,
                                             dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    loadingDialog?.dismiss()
                    if (resource != null) {
                        // Both ratios are height over width. On a 2400x1080 screen the ratio is
                        // about 2.22; a 1000x3000 image gives 3.0, so isShowMax is true, and a
                        // square image gives 1.0, so it is false.
                        val screenRatio = 1.0 * activity.getScreenHeight() / activity.getScreenWidth()
                        val imgRatio = 1.0 * resource.height / resource.width
                        BigImagePreviewActivity.start(context = activity,
                                index = 0, imageUrlList = arrayOf(url), isShowMax = imgRatio > screenRatio)
                    } else {
                        activity.toastShort(activity.getString(R.string.pic_load_error))
                    }
                    // Returning false leaves Glide's normal result handling in place, because the
                    // listener has already done its work.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    loadingDialog?.dismiss()
                    activity.toastShort(activity.getString(R.string.pic_load_error))
                    return false
                }

            }).submit()
        }
    }

    /**
     * 打开分享dialog
     */
    @JavascriptInterface
    fun onShare(shareDescription: String?, shareTitle: String?, imgUrl: String?, detailUrl: String?) {
        Logger.instance.debug("点击分享" + shareDescription + " " + shareTitle + " " + imgUrl + " " + detailUrl)
        // Bridge methods are called off the main thread, so the dialog is built and shown on the
        // UI thread.
        ThreadUtils.runOnUiThread {
            ShareDialog(activity, ShareBean(shareTitle, imgUrl, detailUrl, shareDescription, null, null, 1)).show()
        }
    }

    /**
     * Non-null while a payment is pending, and acts as the lock that makes onPay ignore a second
     * tap.
     */
    private var payParams: MallOrderPayParams? = null
    /**
     * Once this is false, later successPay calls never navigate, so the result screen opens at
     * most once per instance.
     */
    private var navSuccess = true
    /**
     * Called from the payAlipay callback and from getOrderNumbers. It returns early if no payment
     * is pending, and clears payParams first so that a repeated report is ignored. It then opens
     * ShowPublishSuccessActivity with 27 and the result, and finishes the host activity.
     */
    fun successPay(isSuccess: Boolean) {
        if (payParams == null) {
            return
        }
        payParams = null

        if (navSuccess) {
            navSuccess = false
            Logger.instance.error("跳转支付成功、失败页面 $isSuccess")
            ShowPublishSuccessActivity.start(activity, 27, isSuccess)
            activity.finish()
        }
    }

    /**
     * 点击了支付，告知给原生
     */
    @JavascriptInterface
    fun onPay(payType: String?, orderNumbers: String?) {
        Logger.instance.debug("点击支付payType:$payType orderNumber:$orderNumbers")
        if (payParams != null) {
            return
        }
        payParams = MallOrderPayParams()
        payParams?.payType = payType?.toInt()
        payParams?.orderNumbers = orderNumbers

        // For type 7, the view model returns a string. A non-empty string goes to payAlipay, whose
        // result feeds successPay; a null or empty string releases the lock.
        if (payParams?.payType == 7) {
            viewModel?.payOrder(payParams!!) {
                if (!it.isNullOrEmpty()) {
                    ThirdPartyManager.payAlipay(activity, it) {
                        successPay(it)
                    }
                } else {
                    payParams = null
                }
            }
        }

        // For type 8, a bean goes to payWeiXinMall, which reports no result here, so the outcome
        // is only learned later through getOrderNumbers on resume.
        if (payParams?.payType == 8) {
            viewModel?.payWeChat(payParams!!) { bean: MallWeChatPayBean? ->
                if (bean != null) {
                    ThirdPartyManager.payWeiXinMall(activity, bean)
                } else {
                    payParams = null
                }
            }
        }

    }

    /**
     * The host calls this from its own onResume, so a payment completed in another app is checked
     * when the user returns.
     */
    fun onResume() {
        getOrderNumbers()
    }

    /**
     * 调用该方法，显示登录提示弹窗
     */
    @JavascriptInterface
    fun gotoLogin() {
        Logger.instance.debug("去登录")
        ThreadUtils.runOnUiThread {
            // An already-showing dialog is dismissed and forgotten so only one login tip is tracked
            // at a time.
            DratetiaApplication.currentDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                    DratetiaApplication.currentDialog = null
                }
            }

            // Builds a full class name from the top activity's localClassName so it can be
            // compared with the login screens.
            var topActivity = AppManager.lastActivity()?.localClassName
            topActivity = "com.dratetia.mall.$topActivity"
            if (topActivity.isNullOrEmpty()) {
                topActivity = ""
            }

            // If the top name is contained in either login activity's class name, no tip is shown
            // and any tracked dialog is dismissed and cleared.
            if (VerifyCodeLoginActivity::class.java.name.contains(topActivity) ||
                    WechatLoginActivity::class.java.name.contains(topActivity)) {
                DratetiaApplication.currentDialog?.dismiss()
                DratetiaApplication.currentDialog = null
                return@runOnUiThread
            }


            val loginTipDialog = LoginTipDialog(activity, true).setOnClickLoginListener(object : LoginTipDialog.OnClickLoginListener {
                // Tapping login opens WechatLoginActivity and forgets the tracked dialog.
                override fun onClickLogin() {
                    activity.startActivity(Intent(activity, WechatLoginActivity::class.java))
                    DratetiaApplication.currentDialog = null
                }
            })

            // Kept app-wide so a later call can find and dismiss it.
            DratetiaApplication.currentDialog = loginTipDialog

            DratetiaApplication.currentDialog?.show()

        }

    }


    /**
     * Skips when no payment is pending or it has no order numbers; otherwise checkPayStatus is
     * called with 0 and the order numbers, and a null answer is ignored.
     */
    private fun getOrderNumbers() {
        if (payParams == null) return
        if (!TextUtils.isEmpty(payParams?.orderNumbers)) {
            viewModel?.checkPayStatus(0, payParams?.orderNumbers) { b ->
                b?.let {
                    Logger.instance.debug("根据订单号查询该订单是否已经支付:$b")
                    // A paid order reports success for any type. An unpaid order reports failure
                    // only for type 8, so an unpaid type 7 order stays pending until the payAlipay
                    // callback reports.
                    if (b) {
                        successPay(b)
                    } else {
                        if (payParams?.payType == 8) {
                            successPay(b)
                        }
                    }
                }
            }
        }
    }

}
