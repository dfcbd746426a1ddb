/*
 * Shows a web page in a WebView, with a back button, a progress bar and a title bar that follows
 * the page's own title. gotoThis stores the URL under the "URL" extra, loadUrl reads it back from
 * that same key, and initView configures the WebView, installs the chrome client and only then
 * starts loading.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityCommonWebviewBinding

class CommonWebViewActivity: BaseActivity<ActivityCommonWebviewBinding>(){
    companion object{
        /**
         * Use this rather than building the intent by hand, so the extra key always matches the
         * one loadUrl reads.
         */
        fun gotoThis(context: Context,url: String){
            val intent = Intent(context,CommonWebViewActivity::class.java)
            intent.putExtra("URL",url)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first use inside initView, when the activity intent is available; a missing
     * extra falls back to an empty string.
     */
    private val loadUrl by lazy {
        intent.getStringExtra("URL")?:""
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.wvContent.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
        }

        mViewBinding.wvContent.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                mViewBinding.pbProgress.progress = newProgress
                // The bar hides only at exactly 100 and reappears when a later load reports less;
                // for example, 40 shows it and 100 hides it.
                mViewBinding.pbProgress.visibility = if(newProgress == 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mViewBinding.titleBar.tvTitle.text = title
            }
        }
        // Loading starts after the chrome client is set, so the first progress and title callbacks
        // reach it.
        mViewBinding.wvContent.loadUrl(loadUrl)
    }


}
