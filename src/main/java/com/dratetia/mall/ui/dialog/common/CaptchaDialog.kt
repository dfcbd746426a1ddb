/*
 * Hosts a captcha web page in a full-screen translucent dialog over the given activity. show skips
 * activities that are finishing. onCreate sizes the window, sets up a WebView with JavaScript and
 * a CommonJavaScriptInterface bridge, and then loads the captcha URL. The page can close the
 * dialog through the bridge's onCloseBackHome callback. Every dismissal tears the WebView down in
 * destroyWeb.
 */
package com.dratetia.mall.ui.dialog.common

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dratetia.mall.R
import com.dratetia.mall.app.CommonJavaScriptInterface
import com.dratetia.mall.constants.ApiHttpResConfig

class CaptchaDialog(
    private val host: Activity,
    private val activityFlag: Int
) : Dialog(host, android.R.style.Theme_Translucent_NoTitleBar) {

    private var webView: WebView? = null

    companion object {
        fun show(activity: Activity, activityFlag: Int) {
            // Showing a dialog on a finishing activity can fail with a bad window token, so that
            // case is silently skipped.
            if (activity.isFinishing) return
            CaptchaDialog(activity, activityFlag).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            // The dialog fills the screen with a transparent background and a light dim, so the
            // page lays out its own captcha over the visible activity.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setDimAmount(0.35f)
            addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        }

        setContentView(R.layout.dialog_captcha)
        setCancelable(true)
        // The back key closes it, but stray taps outside do not.
        setCanceledOnTouchOutside(false)

        webView = findViewById(R.id.web_captcha)
        val web = webView!!

        web.setBackgroundColor(0x01000000)
        web.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        web.webViewClient = WebViewClient()
        web.webChromeClient = WebChromeClient()

        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.settings.javaScriptCanOpenWindowsAutomatically = true
        web.settings.useWideViewPort = true
        web.settings.loadWithOverviewMode = true
        web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(web, true)

        web.addJavascriptInterface(
            CommonJavaScriptInterface(
                activity = host,
                activityFlag = activityFlag,
                callBack = {
                    host.runOnUiThread {
                        // JavaScript bridge calls arrive off the UI thread, hence the hop to it.
                        // The checks avoid dismissing a dialog that is already closed or one whose
                        // activity is finishing.
                        if (isShowing && !host.isFinishing) {
                            dismiss()
                        }
                    }
                }
            ),
            CommonJavaScriptInterface.JS_APP
        )

        web.loadUrl(ApiHttpResConfig.h5_CAPTCHA)

        setOnDismissListener {
            destroyWeb()
        }
    }

    /**
     * The page is stopped and the bridge detached before destroy, so no further JavaScript calls
     * reach the interface. Nulling the field makes a second call do nothing.
     */
    private fun destroyWeb() {
        webView?.apply {
            stopLoading()
            removeJavascriptInterface(CommonJavaScriptInterface.JS_APP)
            destroy()
        }
        webView = null
    }
}
