/*
 * Hosts an H5 page in an AgentWeb-managed WebView, configured by flags that newInstance puts in
 * the arguments Bundle and that are read lazily. initView creates the optional ad and video
 * helpers, sets up the retry button and, for chat pages, a listener that moves the page above the
 * keyboard. It then calls loadWeb, which rebuilds the AgentWeb instance, attaches the
 * CommonJavaScriptInterface bridge and loads the URL. After the first finished load,
 * CustomWebClient writes the user's token into the page's localStorage, and onResume does this
 * again when the logged-in user changes. Bridge callbacks either set needReload or start a reward
 * ad, and the points from that ad produce a toast and a reload.
 */
package com.dratetia.mall.ui.common.fragment

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.app.CommonJavaScriptInterface
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.databinding.FragmentWebBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.TTADManager
import com.dratetia.mall.util.toastShortCenter
import com.dratetia.mall.widget.MultipleStatusView
import com.dratetia.mall.widget.common.VideoImpl
import screen.ScreenUtils
import log.Logger
import app.config.ServerConfig
import org.greenrobot.eventbus.EventBus

/**
 * 加载H5页面的fragment
 */
class WebFragment(val titleCallBack: ((title: String) -> Unit)? = null) : BaseFragment<FragmentWebBinding>() {
    /**
     * Rebuilt on each loadWeb call once the previous instance's lifecycle is destroyed. It stays
     * null until a load with a non-empty url, so every use goes through safe calls.
     */
    private var agentWeb: AgentWeb? = null
    private val url by lazy { arguments?.getString("URL") }//H5链接
    /**
     * The default applies only when the key is absent, and newInstance leaves out keys whose
     * argument is null. The whole value is null when arguments itself is null.
     */
    private val showMaxImg by lazy { arguments?.getBoolean("SHOW_MAX_IMG", true) }
    /**
     * Compared with 38 in loadWeb and handed to the JavaScript bridge; -1 when the key is absent.
     */
    private val activityFlag by lazy { arguments?.getInt("INDEX", -1) }
    private val openAd by lazy { arguments?.getBoolean("OPEN_AD", true) }
    /**
     * newInstance passes true unless told otherwise, so this false default applies only to a
     * fragment whose Bundle lacks the key.
     */
    private val isChat by lazy { arguments?.getBoolean("IS_CHAT", false) }
    private val enableVideoImpl by lazy { arguments?.getBoolean("ENABLE_VIDEO_IMPL", true) }
    private val mTitle by lazy { arguments?.getString("TITLE") }
    /**
     * The last callback given to loadRewardVideoAd adds to this total, and the callback before it
     * shows the total and resets it to zero.
     */
    private var rewardPoints = 0

    /**
     * Set by the bridge's first callback or after a reward; onResume clears it and reloads the
     * page once.
     */
    private var needReload = false
    private var token: String? = null;
    private var videoImpl: VideoImpl? = null
    private var adManager: TTADManager? = null
    /**
     * The user last accounted for. onResume compares it with the current user to decide whether
     * the token must be written again.
     */
    private var userId: String? = null
    /**
     * The first onResume comes right after initView's own load, so the user check is skipped that
     * one time.
     */
    private var skipNextResume = true // 标志变量，用于控制是否跳过下一次 onResume
    /**
     * injectLocalStorage reloads the page, which fires onPageFinished again. Clearing this flag
     * after the first injection stops that from looping.
     */
    private var needsInjection = true //首次加载需要设置localStorage

    /**
     * Created lazily because it needs requireActivity(), so the first access (in loadWeb) must
     * happen while the fragment is attached. Its callbacks request a reload, show a reward ad, or
     * finish the activity.
     */
    private val commonJavaScriptInterface by lazy {
        CommonJavaScriptInterface(requireActivity(), mallViewModel, activityFlag, {
            needReload = true
        }, {
            // A null amount is passed on as a reward of 0.
            requireActivity().runOnUiThread { showRewardAdOnUi(it ?: 0) }
        }, showMaxImg = showMaxImg, callBack = {
            requireActivity().finish()
        })
    }

    @ViewModel
    val mallViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    companion object {
        var sSharedFlag = false;

        /**
         * A null parameter leaves its key out of the Bundle, so the lazy readers fall back to
         * their own defaults; URL and TITLE are always put, possibly as null. The title callback
         * goes to the constructor, not the Bundle.
         */
        fun newInstance(url: String? = null, title: String? = null, index: Int? = null, showMaxImg: Boolean? = true, openAd: Boolean? = true, enableVideoImpl: Boolean? = true, isChat: Boolean? = true, titleCallback: ((title: String) -> Unit)? = null): WebFragment {
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putString("TITLE", title)
            isChat?.let {
                bundle.putBoolean("IS_CHAT", isChat)
            }
            openAd?.let {
                bundle.putBoolean("OPEN_AD", openAd)
            }
            index?.let {
                bundle.putInt("INDEX", index)
            }
            enableVideoImpl?.let {
                bundle.putBoolean("ENABLE_VIDEO_IMPL", enableVideoImpl)
            }
            showMaxImg?.let {
                bundle.putBoolean("SHOW_MAX_IMG", showMaxImg)
            }
            val fragment = WebFragment(titleCallback)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()
        //初始化广告类
        openAd?.let {
            // Without a manager, the safe call in showRewardAdOnUi skips loading the ad entirely.
            if (it) {
                adManager = TTADManager()
            }
        }
        //初始化视频处理类
        enableVideoImpl?.let {
            // When videoImpl stays null, CustomChromeClient hands full-screen video to the default
            // behaviour.
            if (it) {
                videoImpl = VideoImpl(requireActivity(), mViewBinding.flContainer)
            }
        }
        val currentUser = UserRepository.currentUser()
        userId = currentUser?.userId
        mViewBinding.pageStateSwitcher.run {
            setOnRetryClickListener { loadWeb() }
            setEmpty(17)
        }
        if (isChat == true) {
            val mNavigationBarHeight = ScreenUtils.getNavigationBarHeight(requireActivity())
            // Runs on every layout pass. Example: root height 2400 and visible bottom 1500 give a
            // keyboard of 900, which is above 360 (15%); with a 120 navigation bar the bottom
            // margin becomes 780. A visible bottom of 2280 gives 120, so the margin returns to 0.
            mViewBinding.pageStateSwitcher.viewTreeObserver.addOnGlobalLayoutListener {
                val currentViewHeight = mViewBinding.pageStateSwitcher.rootView.height
                // 获取键盘高度
                val rect = Rect()
                mViewBinding.pageStateSwitcher.getWindowVisibleDisplayFrame(rect)
                val keyboardHeight = currentViewHeight - rect.bottom
                // 键盘显示时调整margins
                if (keyboardHeight > currentViewHeight * 0.15) {
                    mViewBinding.pageStateSwitcher.setMargins(0, 0, 0, keyboardHeight - mNavigationBarHeight)  // 使用调整后的margin值
                } else {
                    // 键盘隐藏时恢复原始margins
                    mViewBinding.pageStateSwitcher.setMargins(0, 0, 0, 0)  // 使用原始的margin值
                }
            }
        }
        loadWeb()
    }

    //在UI线程加载激励视频广告
    private fun showRewardAdOnUi(total: Int) {
        requireActivity().runOnUiThread {
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setOrientation(TTAdConstant.VERTICAL)
                .setAdLoadType(TTAdLoadType.LOAD)  //推荐使用，用于标注此次的广告请求用途为：预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .setRewardAmount(total)  //奖励数量
                .setUserID(UserRepository.currentUser()?.userId)//用户id
                .setRewardName(getString(R.string.mall_web_point)) //奖励的名称
                .build()
            adManager?.loadRewardVideoAd(requireActivity(), loadingDialog, adSlot, total, null, {
                if (rewardPoints > 0) {
                    requireContext().toastShortCenter("+" + rewardPoints + "积分")
                    rewardPoints = 0
                    needReload = true
                    agentWeb?.urlLoader?.reload()
                }
            }, {
                rewardPoints += it
            })
        }
    }


    /**
     * A null or empty url shows the empty view and leaves any existing agentWeb untouched.
     */
    private fun loadWeb() {
        if (!TextUtils.isEmpty(url)) {
            mViewBinding.pageStateSwitcher.showLoadingView()
            // The old WebView is destroyed and removed from flContainer before the new one is
            // built, so only one instance occupies the container.
            agentWeb?.webLifeCycle?.onDestroy()
            mViewBinding.flContainer.removeAllViews()
            agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mViewBinding.flContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(resources.getColor(R.color.color_transparent))
                .useMiddlewareWebClient(CustomWebClient(mViewBinding.pageStateSwitcher, url))
                .useMiddlewareWebChrome(CustomChromeClient())
                .setMainFrameErrorView(R.layout.public_view_error_view, R.id.error_retry_view)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get()
            //游戏页面按屏幕宽度缩放显示
            if (activityFlag == 38 && url?.startsWith("https://game") == true) {
                agentWeb?.agentWebSettings?.webSettings?.setLoadWithOverviewMode(true)
                agentWeb?.agentWebSettings?.webSettings?.setUseWideViewPort(true)
            }

            agentWeb?.webCreator?.webView?.settings?.setLoadWithOverviewMode(true)
            agentWeb?.webCreator?.webView?.settings?.setUseWideViewPort(true);

            // Points the bridge at the newly built instance, since each loadWeb call replaces
            // agentWeb.
            commonJavaScriptInterface.web = agentWeb
            agentWeb?.urlLoader?.loadUrl(url)
            Logger.log("H5网址URL:$url")
            // Registers the bridge under the name returned by
            // CommonJavaScriptInterface.getJsApp().
            agentWeb?.jsInterfaceHolder?.addJavaObject(CommonJavaScriptInterface.getJsApp(), commonJavaScriptInterface)
            //页面读取localStorage 需要设置 enableDomStorage
            agentWeb?.agentWebSettings?.webSettings?.domStorageEnabled = true
        } else {
            mViewBinding.pageStateSwitcher.showEmptyView()
        }
    }


    /**
     * Matches scheme and host without regard to case, and the port exactly. A base with no
     * explicit port has port -1, so a page on the same host that names a port, even 443, does not
     * match.
     */
    private fun isH5Page(pageUrl: String?): Boolean {
        if (pageUrl.isNullOrEmpty()) return false
        val pageUri = Uri.parse(pageUrl)
        val baseUri = Uri.parse(ServerConfig.h5BaseUrl)
        val pageHost = pageUri.host ?: return false
        return pageUri.scheme.equals(baseUri.scheme, true) &&
                pageHost.equals(baseUri.host, true) &&
                pageUri.port == baseUri.port
    }

    /**
     * Reads the token fresh on each call; with no token, no setItem statement is built.
     */
    private fun injectLocalStorage(view: WebView?) {
        //只向H5域名下的页面写入用户token
        if (!isH5Page(view?.url)) {
            return
        }
        token = UserRepository.currentUser()?.token
        var js = ""
        var jsUrl=""
        if (!TextUtils.isEmpty(token)) {
            js = "window.localStorage.setItem('bbcToken','" + token + "');"
            jsUrl = "localStorage.setItem('bbcToken','" + token + "');"
        }
        //把用户token写入页面的localStorage
        val jsUrlScript = "javascript:(function({var localStorage = window.localStorage;$jsUrl')})()"
        Logger.log("设置localStorage js:$js" + "\n" + "jsUrl:$jsUrlScript")
        // UI线程执行
        view?.evaluateJavascript(js, null)
        // Reloading lets the page read the stored token when it starts again.
        view?.reload()
    }


    /**
     * 自定义WebViewClient
     *
     *
     */
    internal inner class CustomWebClient(val multipleStatusView: MultipleStatusView, val url: String?) : MiddlewareWebClientBase() {
        /**
         * The content view is shown on every finished page, but the token is written only after
         * the first one.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            multipleStatusView.showContentView()
            Logger.log("onPageFinished")
            if (needsInjection) {
                injectLocalStorage(view)
                needsInjection = false
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.log("onPageStarted")
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * 自定义WebChromeClient
     *
     */
    internal inner class CustomChromeClient : MiddlewareWebChromeBase() {

        /**
         * Full-screen video goes to videoImpl only when ENABLE_VIDEO_IMPL created it.
         */
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            if (videoImpl != null) {
                videoImpl?.onShowCustomView(view, callback)
            } else {
                super.onShowCustomView(view, callback)
            }
        }

        /**
         * A non-empty alert becomes a toast and is confirmed at once, so the page's alert()
         * returns without a dialog. An empty message gets the default handling.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            if (!TextUtils.isEmpty(message)) {
                requireContext().toastShort(message)
                result.confirm()
                return true
            }

            return super.onJsAlert(view, url, message, result)
        }

        override fun onHideCustomView() {
            if (videoImpl != null) {
                videoImpl?.onHideCustomView()
            } else {
                super.onHideCustomView()
            }
        }

        //未指定标题时，把网页的title回调出去；title包含H5域名时回调空标题
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (titleCallBack != null && TextUtils.isEmpty(mTitle)) {
                // The host part is everything after the first "//" in h5BaseUrl, including any
                // path that follows it.
                if (title != null && title.contains(ServerConfig.h5BaseUrl.split("//")[1])) {
                    titleCallBack?.invoke("")
                } else {
                    titleCallBack.invoke(title ?: "")
                }
            }

        }
    }


    private fun goBackOrExit() {
        if (agentWeb != null) {
            if (!agentWeb!!.back()) {
                if (AppManager.size() == 1) {
                    requireActivity().goto(MainActivity::class.java)
                }
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The WebView cache is cleared before its lifecycle is destroyed, while the view still
        // exists.
        agentWeb?.webCreator?.webView?.clearCache(true)
        agentWeb?.webLifeCycle?.onDestroy()
    }

    /**
     * Maps view-model loading states onto the page switcher; any other state leaves the view
     * unchanged.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    /**
     * Order: resume the WebView, check for a user change (writing the token, which reloads),
     * handle a pending reload, then let the bridge resume.
     */
    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
        if (skipNextResume) {
            skipNextResume = false // 重置标志变量
        } else {
            // This re-injects only when the logged-in user differs from the one last recorded.
            // userId is updated here, so a user change injects and reloads only once.
            if (!userId.equals(UserRepository.currentUser()?.userId)) {
                userId = UserRepository.currentUser()?.userId
                injectLocalStorage(agentWeb?.webCreator?.webView)
            }
        }

        // This can follow a reload already started by the user-change injection above, which gives
        // two reloads.
        if (needReload) {
            needReload = false
            agentWeb?.urlLoader?.reload()
        }
        commonJavaScriptInterface.onResume()
    }
}
