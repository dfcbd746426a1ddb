/*
 * Shows a web page inside an AgentWeb-wrapped WebView, gives the page a JavaScript bridge, writes
 * the signed-in user's token into the page's localStorage on mall pages, and plays reward video
 * ads when the page asks for them. start() packs the launch options into Intent extras, the lazy
 * properties read them back, and initView() calls loadContent(), which either asks for
 * confirmation first or goes straight to loadWebPage(). reloadOnResume is shared state: the
 * bridge's refresh callback and the ad close callback set it, and onResume() clears it and reloads
 * once. rewardPoints adds up ad rewards until the ad closes, then it is shown in a toast and
 * reset.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.config.ServerConfig
import com.dratetia.mall.app.CommonJavaScriptInterface
import app.dialog3.CommonDialog
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallWebBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.TTADManager
import com.dratetia.mall.util.toastShortCenter
import com.dratetia.mall.widget.MultipleStatusView
import com.dratetia.mall.widget.common.VideoImpl
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger
import com.dratetia.mall.event.ThirdPartyPayEvent

class MallWebActivity : BaseActivity<ActivityMallWebBinding>() {
    companion object {
        var needRefresh = false

        /**
         * Each argument is stored under a fixed key even when it is null. The reader then falls
         * back to its own default, so a null index reads back as -1 and a null flag reads back as
         * true.
         */
        fun start(
            context: Context,
            url: String? = null,
            title: String? = null,
            index: Int? = null,
            flag: Boolean? = true,
            showMaxImg: Boolean? = true,
            fullScreen: Boolean? = false,
            point: Int? = null,
            id: Int? = null
        ) {
            val intent = Intent(context, MallWebActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("TITLE", title)
            intent.putExtra("INDEX", index)
            intent.putExtra("FLAG", flag)
            intent.putExtra("SHOW_MAX_IMG", showMaxImg)
            intent.putExtra("FULL_SCREEN", fullScreen)
            intent.putExtra("POINT", point)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }

    private val url by lazy<String?> { intent.getStringExtra("URL") }
    /**
     * -1 when no index was passed. The value 38 switches on the confirmation dialog and the
     * game-page settings.
     */
    private val activityFlag by lazy<Int> { intent.getIntExtra("INDEX", -1) }
    private val isHead by lazy<Boolean> { intent.getBooleanExtra("FLAG", true) }
    private val mTitle by lazy<String?> { intent.getStringExtra("TITLE") }
    /**
     * Built only on first use because it needs the inflated binding's container, which is also
     * where fullscreen video is placed.
     */
    private val video by lazy { VideoImpl(this, mViewBinding.flContainer) }
    private val showMaxImg by lazy<Boolean> { intent.getBooleanExtra("SHOW_MAX_IMG", true) }
    private val isFullScreen by lazy<Boolean> { intent.getBooleanExtra("FULL_SCREEN", false) }
    private val point by lazy<Int> { intent.getIntExtra("POINT", -1) }
    private val id by lazy<Int> { intent.getIntExtra("ID", -1) }
    private val ttAdManger by lazy { TTADManager() }

    @get:ViewModel
    private val mallViewModel by lazy {
        ViewModelProvider(this).get(MallNewViewModel::class.java)
    }
    /**
     * Each reward callback adds its amount here. The ad's close callback shows the total and
     * resets it to 0.
     */
    var rewardPoints = 0
    /**
     * A refresh request from the page only sets a flag, so the reload happens at the next
     * onResume(). Ad requests with a null code are ignored.
     */
    private val commonJavaScriptInterface by lazy {
        CommonJavaScriptInterface(
            activity = this,
            mallViewModel,
            activityFlag = activityFlag,
            refreshCallBack = { reloadOnResume = true },
            loadAd = { it?.let { code -> loadAd(code) } },
            showMaxImg = showMaxImg,
            callBack = { finish() }
        )
    }
    /**
     * Stays null until loadWebPage() runs, so every later use goes through a null-safe call.
     */
    private var agentWeb: AgentWeb? = null
    private var reloadOnResume = false
    private var token: String? = null
    /**
     * The retry button calls loadContent() again, which builds a new AgentWeb over the previous
     * one.
     */
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(mTitle ?: "")
        mViewBinding.titleBar.setBackClick { onBackPressed() }
        if (!isHead) {
            mViewBinding.titleBar.gone()
        }
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadContent() }
        mViewBinding.pageStateSwitcher.setEmpty(17)
        loadContent()
    }

    /**
     * Web history is consumed first. Only when the page cannot go back does the activity finish,
     * and if it is the only activity AppManager tracks, MainActivity is opened so the app has a
     * screen to return to.
     */
    override fun onBackPressed() {
        agentWeb?.let {
            if (!it.back()) {
                if (AppManager.size() == 1) {
                    goto(MainActivity::class.java)
                }
                finish()
            }
        } ?: finish()
    }

    /**
     * clearCache(true) also removes the WebView's disk cache before the web lifecycle is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.webCreator?.webView?.clearCache(true)
        agentWeb?.webLifeCycle?.onDestroy()
    }

    /**
     * Delivered on the main thread and passes the third-party payment result on to the bridge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        Logger.instance.log("拼团提交订单 接收Event刷新回调 ${event.isSuccess}")
        commonJavaScriptInterface.successPay(event.isSuccess)
    }

    /**
     * Maps view-model loading states onto the page switcher. Any other state leaves the view
     * unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }


    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    /**
     * The token is read again from UserRepository on every resume, so a token that changed while
     * the activity was paused reaches the current page.
     */
    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
        injectToken(agentWeb?.webCreator?.webView)

        // Clearing the flag before reloading makes one request produce exactly one reload.
        if (reloadOnResume) {
            reloadOnResume = false
            agentWeb?.urlLoader?.reload()
        }
        commonJavaScriptInterface.onResume()
    }

    /**
     * When the user confirms, the order with the passed id is cancelled. A successful cancel opens
     * the page, while a failed cancel or a dismissed dialog closes the activity.
     */
    fun loadActivity() {
        CommonDialog(this, null, getString(R.string.mall_web_point_dialog_con, point.toString()), null, null, false, {
                mallViewModel.cancelOrder(id) {
                    if (it) {
                        loadWebPage()
                    } else finish()
                }
            }, { finish() }).show()
    }

    /**
     * The reward amount in the ad slot is the code the page sent.
     */
    private fun loadAd(rewardVideoCode: Int) {
        ttAdManger.loadRewardVideoAd(
            this, loadingDialog, AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID")
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(rewardVideoCode)
                .setUserID(UserRepository.getUser()?.userId)
                .setRewardName(getString(R.string.mall_web_point))
                .build(),
            rewardVideoCode,
            closeCallBack = {
                if (rewardPoints > 0) {
                    // For example, two reward callbacks of 10 and 5 give "+15" here, after which
                    // the page reloads immediately and is also flagged to reload again at the next
                    // resume.
                    toastShortCenter("+${rewardPoints}积分")
                    rewardPoints = 0
                    reloadOnResume = true
                    agentWeb?.urlLoader?.reload()
                }
            }
        ) {
            // Runs for each reward the ad grants and adds to the running total.
            rewardPoints += it
        }
    }

    /**
     * Shows the empty view when there is no URL. Otherwise it builds a fresh AgentWeb inside the
     * container, with PageClient and ChromeClient attached.
     */
    fun loadWebPage() {
        // Full-screen pages are forced to landscape, with the sensor choosing between the two
        // landscape sides.
        if (isFullScreen) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        if (!url.isNullOrEmpty()) {
            val multipleStatusView = mViewBinding.pageStateSwitcher
            multipleStatusView.showLoadingView()
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    mViewBinding.flContainer,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
                .useDefaultIndicator(resources.getColor(R.color.color_transparent))
                .useMiddlewareWebClient(PageClient(multipleStatusView, url))
                .useMiddlewareWebChrome(ChromeClient())
                .setMainFrameErrorView(
                    R.layout.public_view_error_view,
                    R.id.error_retry_view
                )
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl().createAgentWeb()
                .ready().get()
            if (activityFlag == 38) {
                if (url?.startsWith("https://game") == true) {
                    agentWeb?.agentWebSettings?.webSettings?.setLoadWithOverviewMode(true)
                    agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
                }
            }

            agentWeb?.webCreator?.webView?.settings?.loadWithOverviewMode = true
            agentWeb?.webCreator?.webView?.settings?.useWideViewPort = true

            // The bridge gets the AgentWeb instance before the first load, so its calls can reach
            // the page from the start.
            commonJavaScriptInterface.web = agentWeb
            agentWeb?.urlLoader?.loadUrl(url)
            Logger.instance.log("H5网址URL:$url")
            //可以扩展更多自定义的交互方法
            agentWeb?.jsInterfaceHolder?.addJavaObject(
                CommonJavaScriptInterface.getJsApp(),
                commonJavaScriptInterface
            )
            // DOM storage must be on for the localStorage write in injectToken() to take effect.
            agentWeb?.agentWebSettings?.webSettings?.domStorageEnabled = true
        } else {
            mViewBinding.pageStateSwitcher.showEmptyView()
        }
    }

    /**
     * Index 38 with point 50 opens the confirmation dialog. Index 38 with no point passed reads -1
     * and loads the page directly.
     */
    private fun loadContent() {
        if (activityFlag == 38 && point > 0) {
            loadActivity()
        } else {
            loadWebPage()
        }
    }

    inner class ChromeClient : MiddlewareWebChromeBase() {

        /**
         * A non-empty alert becomes a toast and is confirmed at once, so the page's script
         * continues without a dialog. Empty alerts fall back to the default handling.
         */
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult,
        ): Boolean {
            if (message.isNotEmpty()) {
                toastShort(message)
                result.confirm()
                return true
            }
            return super.onJsAlert(view, url, message, result)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (mTitle.isNullOrEmpty()) {
                if (title?.contains(ServerConfig.h5BaseUrl.split("//")[1]) == true) {
                    mViewBinding.titleBar.setTitle("")
                } else
                    mViewBinding.titleBar.setTitle(title ?: "")
            }
        }

        /**
         * Fullscreen video is handled by VideoImpl in both directions.
         */
        override fun onHideCustomView() {
            video.onHideCustomView()
        }

        override fun onShowCustomView(
            view: View?,
            callback: WebChromeClient.CustomViewCallback?,
        ) {
            video.onShowCustomView(view, callback)
        }
    }

    inner class PageClient(
        val multipleStatusView: MultipleStatusView,
        val pageUrl: String?
    ) : MiddlewareWebClientBase() {
        /**
         * The loading view is replaced when the page finishes, and the token is written then
         * because the page's localStorage exists by that point.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            multipleStatusView.showContentView()
            Logger.instance.log("onPageFinished")
            injectToken(view)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.instance.log("onPageStarted")
        }

        /**
         * Passes every request through unchanged.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * The token is written under the localStorage key "bbcToken" and only when isMallPage()
     * accepts the WebView's current URL. Nothing happens when the user has no token.
     */
    private fun injectToken(view: WebView?) {
        token = UserRepository.getUser()?.token
        if (!token.isNullOrEmpty() && isMallPage(view?.url)) {
            Logger.instance.log("设置localStorage")
            val script = "window.localStorage.setItem('bbcToken','$token');"
            val scriptStr = "javascript:(function({" +
                    "var localStorage = window.localStorage;" +
                    "localStorage.setItem('bbcToken','${token}'" +
                    ")})()"
            view?.evaluateJavascript(script, null)
        }
    }

    private fun isMallPage(pageUrl: String?): Boolean {
        if (pageUrl.isNullOrEmpty()) return false
        val page = Uri.parse(pageUrl)
        val base = Uri.parse(ServerConfig.h5BaseUrl)
        val baseHost = base.host ?: return false
        return baseHost.equals(page.host, ignoreCase = true) &&
                base.scheme.equals(page.scheme, ignoreCase = true)
    }

}
