/*
 * Shows a customer-service web page inside an AgentWeb view, with a status switcher for the
 * loading, empty and content states. `start` passes the link as the "URL" extra. `initView` reads
 * it, sets up the title bar and a keyboard-margin listener, then calls `loadWebPage`.
 * `loadWebPage` builds AgentWeb with a status-tracking web client and an alert-to-toast chrome
 * client, writes the signed-in user's token into localStorage, loads the page and registers the
 * JavaScript bridge. `onNewIntent` tears the view down and rebuilds it for a new link, and the
 * lifecycle callbacks forward to AgentWeb's `webLifeCycle`.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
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
import com.just.agentweb.WebCreator
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.dratetia.mall.R
import com.dratetia.mall.app.CommonJavaScriptInterface
import com.dratetia.mall.app.UIController
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityCustomerServiceBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.widget.MultipleStatusView
import screen.ScreenUtils
import log.Logger

class CustomerServiceActivity : BaseActivity<ActivityCustomerServiceBinding>() {

    /**
     * Created lazily on first access in `loadWebPage`; its callback closes this activity.
     */
    private val commonJavaScriptInterface by lazy {
        CommonJavaScriptInterface(
            this
        ) {
            finish()
        }
    }

    /**
     * Set from the "URL" extra in `initView` and `onNewIntent`; null or empty leads to the empty
     * view instead of a WebView.
     */
    private var url: String? = null
    /**
     * Stays null until `loadWebPage` builds it from a non-empty url; `onNewIntent` resets it
     * before rebuilding.
     */
    private var agentWeb: AgentWeb? = null
    private var token: String? = null

    companion object {
        /**
         * @param url 客服链接
         */
        fun start(
            context: Context,
            url: String? = null
        ) {
            val intent = Intent(context, CustomerServiceActivity::class.java)
            // The "URL" key must match the reads in `initView` and `onNewIntent`.
            intent.putExtra("URL", url)
            context.startActivity(intent)
        }

        /**
         * Adds bottom margin to the switcher equal to the keyboard height minus the status bar, so
         * content stays above the soft keyboard.
         */
        private fun adjustMarginForKeyboard(
            binding: ActivityCustomerServiceBinding,
            statusBarHeight: Int,
        ) {

            val rootHeight: Int = binding.pageStateSwitcher.rootView.height

            val rect = android.graphics.Rect()
            binding.pageStateSwitcher.getWindowVisibleDisplayFrame(rect)
            // For example, root height 2000 and visible bottom 1200 give 800, which is above 300
            // (15%), so the margin becomes 800 minus a status bar of 60, which is 740. A visible
            // bottom of 1950 gives 50, which resets the margin to 0.
            val keypadHeight = rootHeight - rect.bottom

            if (keypadHeight > (rootHeight * 0.15)) { //弹起
                binding.pageStateSwitcher.setMargins(0, 0, 0, keypadHeight - statusBarHeight)
            } else { //隐藏
                binding.pageStateSwitcher.setMargins(0, 0, 0, 0)
            }

        }

    }

    override fun initView() {
        super.initView()

        url = intent.getStringExtra("URL")

        // Read once and captured by the layout listener below.
        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(activity)

        mViewBinding.run {

            titleBar.run {
                setTitle(getString(R.string.customer_service_title))
                transparentBg()
                setBackClick {
                    onBackPressed()
                }
            }

            pageStateSwitcher.setEmpty(Gravity.CENTER)

            // Runs on every layout pass, so the margin follows the keyboard as it opens and
            // closes.
            pageStateSwitcher.viewTreeObserver.addOnGlobalLayoutListener {
                adjustMarginForKeyboard(this, statusBarHeight)
            }
        }

        loadWebPage()
    }

    private fun loadWebPage() {

        // `isEmpty` treats null and "" alike.
        if (!TextUtils.isEmpty(url)) {
            // Stays on the loading view until `onPageFinished` or `onPageLoadingStateChanged`
            // switches it.
            mViewBinding.pageStateSwitcher.showLoadingView()
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    mViewBinding.flContainer,
                    FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                )
                .useDefaultIndicator(resources.getColor(R.color.color_transparent))
                .useMiddlewareWebClient(StatusWebClient(mViewBinding.pageStateSwitcher, url))
                .useMiddlewareWebChrome(JsAlertChromeClient())
                .setAgentWebUIController(UIController(this))
                .setMainFrameErrorView(
                    R.layout.public_view_error_view,
                    R.id.error_retry_view
                )
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get()

            //注入token
            val view: WebCreator? = agentWeb?.webCreator
            // Injected before `loadUrl`. `StatusWebClient` injects the token again after each
            // matching page finishes.
            injectToken(view?.webView)
            agentWeb?.urlLoader?.loadUrl(url)
            Logger.log("H5网址URL:$url")
            agentWeb?.jsInterfaceHolder?.addJavaObject(
                CommonJavaScriptInterface.getJsApp(),
                commonJavaScriptInterface
            )

            // localStorage, which `injectToken` writes to, needs DOM storage enabled.
            agentWeb?.agentWebSettings?.webSettings?.setDomStorageEnabled(true)

        } else {
            mViewBinding.pageStateSwitcher.showEmptyView()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        url = intent.getStringExtra("URL")
        // The old instance is destroyed and its views removed first, so `flContainer` holds only
        // the new WebView.
        agentWeb?.webLifeCycle?.onDestroy()
        mViewBinding.flContainer.removeAllViews()
        agentWeb = null
        loadWebPage()
    }

    /**
     * States other than these three leave the switcher unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    override fun onBackPressed() {
        if (agentWeb != null) {
            // When `back()` returns false, the activity closes instead.
            if (!agentWeb!!.back()) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cache is cleared while the WebView is still reachable, before
        // `webLifeCycle.onDestroy`.
        agentWeb?.webCreator?.webView?.clearCache(true)
        agentWeb?.webLifeCycle?.onDestroy()
    }

    /**
     * Its `url` is the starting link and shadows the activity field; `onPageFinished` compares
     * against it through `this.url`.
     */
    inner class StatusWebClient(
        val multipleStatusView: MultipleStatusView,
        val url: String?
    ) : MiddlewareWebClientBase() {


        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.log("onPageStarted")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Shows content on every finish, whatever page loaded.
            multipleStatusView.showContentView()
            Logger.log("onPageFinished")
            val page = Uri.parse(url ?: "")
            val start = Uri.parse(this.url ?: "")
            // The token is injected again only when scheme, host and port all match the starting
            // link. A page on the same host over a different scheme gets nothing, and a URL
            // without a host is skipped.
            if (page.host != null && page.scheme == start.scheme && page.host == start.host && page.port == start.port) {
                injectToken(view)
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

    }

    inner class JsAlertChromeClient : MiddlewareWebChromeBase() {
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // A non-empty alert becomes a short toast and is confirmed, with true returned so no
            // dialog appears. An empty message falls through to the default handling.
            if (!TextUtils.isEmpty(message)) {
                toastShort(message)
                result.confirm()
                return true
            }
            return super.onJsAlert(view, url, message, result)
        }
    }

    private fun injectToken(
        view: WebView?,
    ) {
        // Re-read on each call, so the current login is used. A null user or empty token leaves
        // localStorage untouched.
        token = UserRepository.getUser()?.token
        if (!TextUtils.isEmpty(token)) {
            Logger.log("设置localStorage")
            // Stores the token under the key 'bbcToken' in the page's localStorage.
            val javaScript = "window.localStorage.setItem('bbcToken','${token}');"
            "javascript:(function({var localStorage = window.localStorage;localStorage.setItem('bbcToken','${token}')})()"
            // The result callback is null, so the outcome is ignored; a null view makes this a
            // no-op.
            view?.evaluateJavascript(javaScript, null)
        }
    }

}
