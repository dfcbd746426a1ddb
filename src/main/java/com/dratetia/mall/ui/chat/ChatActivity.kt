/*
 * Hosts a web chat page inside an AgentWeb view. The companion start builds the page URL from a
 * mode and id and passes it in the "URL" extra. initView reads that extra, keeps the state view
 * clear of the keyboard, and calls loadWebPage. loadWebPage builds the web view, writes the user's
 * token into the page's localStorage, loads the URL and exposes a JavaScript bridge object.
 * PageWebClient shows the content view and re-injects the token on same-origin pages, while
 * JsAlertChromeClient turns alerts into toasts. Lifecycle callbacks are forwarded to AgentWeb,
 * onNewIntent rebuilds the view, and back first walks the web history.
 */
package com.dratetia.mall.ui.chat

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.JsResult
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.dratetia.mall.R
import com.dratetia.mall.app.CommonJavaScriptInterface
import com.dratetia.mall.app.UIController
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityChatBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.widget.MultipleStatusView
import app.config.AppLinks
import log.Logger
import org.json.JSONObject
import screen.ScreenUtils

/**
 * 聊天页面
 */
class ChatActivity : BaseActivity<ActivityChatBinding>() {

    /**
     * Created lazily on first use in loadWebPage. The same instance is kept across rebuilds from
     * onNewIntent, so its web field is reassigned each time. Its callback finishes this activity.
     */
    private val commonJavaScriptInterface by lazy { CommonJavaScriptInterface(activity = this) { finish() }  }
    /**
     * Null until loadWebPage builds a view, and set back to null in onNewIntent. onBackPressed and
     * the lifecycle methods check it before use.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * An empty or missing value makes loadWebPage show the empty view instead of creating a web
     * view.
     */
    private var url: String? = null
    private var token:String? = null
    companion object ChatLauncher{
        /**
         * 进入首页
         */
        const val MODE_HOME = 0

        /**
         * 跳转到聊天页面 1
         */
        const val MODE_PAGE_ONE = 1

        /**
         * 跳转到聊天页面 2
         */
        const val MODE_PAGE_TWO = 2

        /**
         * 启动聊天页面
         */
        fun start(context: Context , mode:Int, id: String? = null) {
            // Stays empty for any mode other than the three constants, which leads to the empty
            // view in the started activity.
            var url = ""
            // The status and navigation bar heights reach the page as query parameters.
            val extraParams = "statusBarHeight=${ScreenUtils.getStatusBarHeight(context)}&navigationBarHeight=${ScreenUtils.getNavigationBarHeight(context)}"

            when(mode){
                MODE_PAGE_ONE ->{
                    // The detail link formats are joined with "&", so they must already contain a
                    // query string. The home link starts one with "?".
                    url = String.format(AppLinks.colImDetailType1Url, id) + "&" + extraParams
                }
                MODE_PAGE_TWO ->{
                    url = String.format(AppLinks.colImDetailType2Url, id) + "&" + extraParams
                }
                MODE_HOME -> {
                    url = AppLinks.colImUrl +"?" + extraParams
                }
            }

            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("URL", url)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        url = intent.getStringExtra("URL")
        // Measured once and captured by the listener. It is used as an offset that is subtracted
        // from the keyboard height.
        val keyboardHeight = ScreenUtils.getBottomBarHeight(activity)
        mViewBinding.run {
            pageStateSwitcher.setEmpty(Gravity.CENTER)
            // Runs on every global layout pass, so the margin follows the keyboard as it shows and
            // hides.
            pageStateSwitcher.viewTreeObserver.addOnGlobalLayoutListener {
                adjustPageStateMargin(this, keyboardHeight)
            }
        }

        loadWebPage()
    }

    /**
     * 当键盘弹出时，调整MultipleStatusView的bottom margin
     */
    private fun adjustPageStateMargin(binding: ActivityChatBinding, keyboardHeight: Int){
        val rootView = binding.pageStateSwitcher.rootView
        val height = rootView.height
        val rect = Rect()
        binding.pageStateSwitcher.getWindowVisibleDisplayFrame(rect)
        // Example: with a root height of 2000 and a visible bottom of 1200, this is 800. That is
        // above 300 (15%), so the bottom margin becomes 800 minus the bottom bar height.
        val keypadHeight = height - rect.bottom //键盘高度
        // The 15% threshold separates a keyboard from small insets such as the navigation bar,
        // which reset the margin to zero.
        if (keypadHeight > height * 0.15) { // 键盘弹出
            binding.pageStateSwitcher.setMargins(0, 0, 0, keypadHeight - keyboardHeight)
        } else {
            binding.pageStateSwitcher.setMargins(0, 0, 0, 0)
        }
    }

    /**
     * 加载网页
     */
    private fun loadWebPage() {
        if (!TextUtils.isEmpty(url)){
            mViewBinding.run {
                pageStateSwitcher.showLoadingView()
                // The error view uses error_retry_view as its retry target. Opening other pages
                // asks first, and unknown URLs are intercepted. ready().get() returns the built
                // instance.
                agentWeb = AgentWeb.with(this@ChatActivity)
                        .setAgentWebParent(flContainer, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                        .useDefaultIndicator(resources.getColor(R.color.color_transparent))
                        .useMiddlewareWebClient(PageWebClient(pageStateSwitcher, url))
                        .useMiddlewareWebChrome(JsAlertChromeClient())
                        .setAgentWebUIController(UIController(this@ChatActivity))
                        .setMainFrameErrorView(R.layout.public_view_error_view, R.id.error_retry_view)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready().get()
                //注入token
                val webView: WebView? = agentWeb?.webCreator?.webView
                // Injected into the new WebView before loadUrl. onPageFinished injects again once
                // a same-origin page has loaded.
                injectToken(webView)
                agentWeb?.urlLoader?.loadUrl(url)
                Logger.log("H5网址URL:$url")

                // The bridge needs the current AgentWeb before pages call it, under the name from
                // getJsApp.
                commonJavaScriptInterface.web = agentWeb
                @Suppress("DEPRECATION")
                agentWeb?.jsInterfaceHolder?.addJavaObject(CommonJavaScriptInterface.getJsApp(), commonJavaScriptInterface)
                val webSetting = agentWeb?.agentWebSettings?.webSettings
                // DOM storage is needed for the localStorage that injectToken writes to.
                webSetting?.domStorageEnabled = true
            }
        }else{
            mViewBinding.run {
                pageStateSwitcher.showEmptyView()
            }
        }

    }
    /**
     * 注入认证信息，将token写入h5的localStorage
     */
    private fun injectToken(view: WebView?) {
        // With no stored user or an empty token, nothing is written.
        val userBean = UserRepository.getUserBean()
        token = userBean?.token
        if (!TextUtils.isEmpty(token)) {
            Logger.log("设置localStorage")
            // token以转义后的JS字符串字面量写入
            var js = "window.localStorage.setItem('bbcToken',${JSONObject.quote(token)});"
            var url = "javascript:(function({"
            url += "var localStorage = window.localStorage;"
            url += "localStorage.setItem('bbcToken','${token}')"
            url += "})()"
            // Runs the script in whatever document the view currently holds, with no result
            // callback.
            view?.evaluateJavascript(js,null)
        }
    }
    /**
     * The url property is the start URL captured at construction. It differs from the url
     * parameter each callback receives.
     */
    private inner class PageWebClient(val multipleStatusView: MultipleStatusView, val url: String?) : MiddlewareWebClientBase() {
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.log("onPageStarted")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Every finished load, including error pages, switches the state view to content.
            multipleStatusView.showContentView()
            Logger.log("onPageFinished")
            // Pages that finish loading on the chat page's origin, including later navigations, get the token again.
            val page = Uri.parse(url ?: "")
            val start = Uri.parse(this.url ?: "")
            // Scheme, host and port must all match the start URL. For example, a page on https
            // with the same host and the default port gets the token. An http page or one on
            // another host does not. URLs without a host never match.
            if (page.host != null && page.scheme == start.scheme && page.host == start.host && page.port == start.port) {
                injectToken(view)
            }
        }

    }

    private inner class JsAlertChromeClient : MiddlewareWebChromeBase() {
        /**
         * A non-empty message is shown as a toast and confirmed, so the page's alert call returns.
         * An empty message falls back to the default handling.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return if (!TextUtils.isEmpty(message)) {
                toastShort(message)
                result.confirm()
                true
            } else {
                super.onJsAlert(view, url, message, result)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared before AgentWeb's own destroy runs.
        agentWeb?.webCreator?.webView?.clearCache(true)
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        url = intent.getStringExtra("URL")
        // The old instance is destroyed and its views are removed before rebuilding, so
        // flContainer holds only the new web view.
        agentWeb?.webLifeCycle?.onDestroy()
        mViewBinding.flContainer.removeAllViews()
        agentWeb = null
        loadWebPage()
    }
    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    /**
     * Maps loading states to the switcher's views. Any other state leaves the view unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING ->{
                mViewBinding.apply {
                    pageStateSwitcher.showLoadingView()
                }
            }
            LoadingState.FAILURE ->{
                mViewBinding.apply {
                    pageStateSwitcher.showNetworkErrorView()
                }
            }
            LoadingState.SUCCESS ->{
                mViewBinding.apply {
                    pageStateSwitcher.showContentView()
                }
            }
            else ->{

            }
        }
    }

    override fun onBackPressed() {
        if (agentWeb != null) {
            // back() returns false when there is no web history to go back to. If AppManager then
            // reports only one activity, MainActivity is opened before finishing.
            if (!agentWeb!!.back()) {
                if (AppManager.size() == 1) goto(MainActivity::class.java)
                finish()
            }
        } else {
            if (AppManager.size() == 1) goto(MainActivity::class.java)
            finish()
        }
    }
}
