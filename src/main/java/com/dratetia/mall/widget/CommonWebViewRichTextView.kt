/*
 * Inflates a rich-text layout into a caller-supplied FrameLayout and fills it with either a video
 * player or a title and time, plus a WebView that shows HTML content wrapped in a fixed page
 * template. A Builder holds all inputs, and build() creates the instance, whose init inflates,
 * wires and attaches the layout at once. loadData must come afterwards: it sets the texts, colors
 * and long-press handling and loads the wrapped HTML. When image support is on, a WebViewClient
 * injects script after each page load so that tapping an image calls the JavaScript interface. The
 * lifecycle methods act on the video player only.
 */
package com.dratetia.mall.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import com.quaromex.klib.extension.gone
import com.dratetia.mall.R
import com.dratetia.mall.app.CommonJavaScriptInterface
import log.Logger
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * 通用的 webview加载页面
 */
class CommonWebViewRichTextView private constructor(
    private val builder: Builder
) {
    /**
     * The title and time views are only looked up for non-video layouts and stay null in video
     * mode, so the safe calls in loadData skip them.
     */
    private var webViewTvTitle: TextView? = null
    private var viewViewTime: TextView? = null
    private var webViewContent: EWebView? = null
    private var nestedScrollView: View? = null
    /**
     * Set only in video mode; when it is null, the back, pause, resume and destroy methods do
     * nothing.
     */
    private var playerView: VideoView? = null

    init {
        loadWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "MissingInflatedId")
    private fun loadWebView() {
        // 加载布局
        var view = LayoutInflater.from(builder.context)
            .inflate(R.layout.layout_webview, null)
        // In video mode the first inflated view is replaced by the video layout, and only the
        // video layout is added to the container.
        if (builder.isVideo == true) {
            view = LayoutInflater.from(builder.context)
                .inflate(R.layout.layout_webview_video, null)
            playerView = view.findViewById(R.id.playerView)
            // 设置播放器高度
            val videoHeight = builder.context.resources.getDimensionPixelSize(
                R.dimen.dimen_web_view_video_height
            )
            // The height comes from a dimension resource; if layoutParams is null, the safe call
            // leaves the height unchanged.
            playerView?.layoutParams?.height = videoHeight
            //创建视频控制器
            val mController = StandardVideoController(builder.context)
            mController.addDefaultControlComponent("", false) //视频标题为空
            playerView?.setVideoController(mController)
            playerView?.setPlayerFactory(ExoMediaPlayerFactory.create())
        } else {
            webViewTvTitle = view.findViewById(R.id.tv_title)
            viewViewTime = view.findViewById(R.id.tv_time)
        }
        nestedScrollView = view.findViewById(R.id.nsv_content)
        webViewContent = view.findViewById(R.id.wvContent)
        // A wide viewport lets the viewport meta tag in the wrapped HTML set the page width.
        webViewContent?.settings?.useWideViewPort = true
        // JavaScript, the interface and the client work together: the client's injected script
        // calls gotoBigImagePreview on the object registered under the getJsApp name. With showImg
        // false or null, none of this is set up.
        if (builder.showImg == true) {
            webViewContent?.settings?.javaScriptEnabled = true
            webViewContent?.addJavascriptInterface(
                CommonJavaScriptInterface(builder.context),
                CommonJavaScriptInterface.getJsApp()
            )
            webViewContent?.webViewClient = MyWebViewClint()
        }
        // The view is added during init, so building a second instance with the same container
        // adds a second view.
        builder.flContainer.addView(view)
    }


    fun loadData() {
        // 内容
        if (builder.isVideo == true) {
            // Only the URL is set here; nothing in this method starts playback.
            playerView?.setUrl(builder.videoUrl)
        } else {
            // 标题
            if (TextUtils.isEmpty(builder.title)) {
                // A null or empty title hides the view instead of showing blank text.
                webViewTvTitle?.gone()
            } else {
                webViewTvTitle?.text = builder.title
            }
            //  时间
            if (TextUtils.isEmpty(builder.createTime)) {
                viewViewTime?.gone()
            } else {
                viewViewTime?.text = builder.createTime
            }
        }


        // 背景颜色设置
        builder.bgColor?.let {
            nestedScrollView?.setBackgroundColor(it)
        }
        builder.webViewBgColor?.let {
            webViewContent?.setBackgroundColor(it)
        }
        if (builder.notCopy == true) {
            // Returning true consumes the long press, so the WebView's own long-press handling
            // does not run.
            webViewContent?.setOnLongClickListener { true }
        }
        val html = createDetailHtml(builder.content)
        Logger.log("html:[$html]")
        webViewContent?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Returns null when there is no player, so callers must treat null as not handled.
     */
    fun onBackPressed(): Boolean? {
        return playerView?.onBackPressed()
    }

    fun onDestroy() {
        playerView?.release()
    }

    fun onPause() {
        playerView?.pause()
    }

    fun onResume() {
        playerView?.resume()
    }

    /**
     * Images and videos are capped at the page width, words may break at any character, and CSS
     * hides the video fullscreen button. With notPadding true, the body gets zero margin and
     * padding. Each occurrence of ' usemap="#_sdmap_' in the content becomes ' appCheck="', and
     * null content puts the text "null" into the body.
     */
    private fun createDetailHtml(detailHtml: String?): String {
        return """
            <html>
                    <head>
                        <meta charset="UTF-8">
                        <meta name="viewport" content="width=device-width, initial-scale=1.0">
                        <meta name="apple-mobile-web-app-capable" content="yes">
                        <style>
                            img{
                                max-width: 100%;
                                width:auto;
                                height:auto;
                               }
                               video{
                                max-width: 100%;
                                width:auto;
                                height:auto;
                               }
                              
                            body{
                                word-break:break-all;
                               }
                            video::-webkit-media-controls-fullscreen-button {
                               display: none !important;
                               }
                         </style>
                    </head>
                    <body ${if (builder.notPadding == true) "style=\"margin: 0; padding: 0\"" else ""}>
                    ${detailHtml?.replace(" usemap=\"#_sdmap_", " appCheck=\"")}
                    </body>
            </html>
        """.trimIndent()
    }


    /**
     * Attached only when showImg is true, and each finished page load runs the image click
     * injection again.
     */
    inner class MyWebViewClint : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            addImageClickListner()
        }
    }

    /**
     * Sets onclick only on the img elements present when the script runs, passing each image's src
     * to gotoBigImagePreview; images added later get no handler.
     */
    private fun addImageClickListner() {
        webViewContent?.loadUrl(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{    " +
                    "objs[i].onclick=function()      " +
                    "{          " +
                    "window." + CommonJavaScriptInterface.getJsApp() + ".gotoBigImagePreview(this.src);      " +
                    "}  " +
                    "}" +
                    "})()"
        )
    }

    /**
     * The nullable Booleans are compared with == true, so null acts like false everywhere,
     * including for showImg.
     */
    class Builder(
        val context: Activity,
        val flContainer: FrameLayout,
        val title: String? = null,
        val createTime: String? = null,
        val content: String? = null,
        val videoUrl: String? = null,
        val isVideo: Boolean? = false,
        val bgColor: Int? = null,
        val webViewBgColor: Int? = null,
        var showImg: Boolean? = true,
        var notPadding: Boolean? = false, // 是否去掉padding
        var notCopy: Boolean? = false // 是否禁止复制
    ) {
        /**
         * Constructing the view inflates and attaches it immediately; call loadData afterwards to
         * fill it.
         */
        fun build(): CommonWebViewRichTextView {
            return CommonWebViewRichTextView(this)
        }
    }
}
