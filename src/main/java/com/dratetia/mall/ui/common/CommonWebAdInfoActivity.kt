/*
 * Shows a rich-text web view under a title bar and an optional ad banner; its text comes either
 * from the caller or from GoViewModel. start() packs the flag, status, title and params into the
 * Intent, and the lazy properties read them back when initView runs. loadContent either renders
 * params directly or fetches by flag and renders the callback result. Loading states reported by
 * the base activity switch the page between its loading, content and network-error views.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.gone
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityCommonWebAdBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.widget.CommonWebViewRichTextView

class CommonWebAdInfoActivity : BaseActivity<ActivityCommonWebAdBinding>() {
    /**
     * A missing STATUS extra defaults to true, so the ad is shown unless the caller turns it off.
     */
    private val isLoadAd: Boolean by lazy {
        intent.getBooleanExtra("STATUS", true)
    }

    private val activityFlag: Int by lazy {
        intent.getIntExtra("FLAG", -1)
    }

    private val pageTitle: String? by lazy {
        intent.getStringExtra("TITLE")
    }

    private val params: String? by lazy {
        intent.getStringExtra("PARAMS")
    }

    @get:ViewModel
    private val viewModel: GoViewModel by lazy {
        ViewModelProvider(this).get(GoViewModel::class.java)
    }

    // Without explicit params the flag decides which content is fetched
    private fun loadContent() {
        // TextUtils.isEmpty treats both null and "" as absent, so either case falls through to the
        // flag lookup.
        if (TextUtils.isEmpty(params)) {
            // Any other flag, including the missing-extra default -1, starts no request and leaves
            // the container empty.
            when (activityFlag) {
                21 -> {
                    viewModel.loadGoCode { showWebView(it) }
                }
                22 -> {
                    viewModel.loadGoStatusText { showWebView(it) }
                }
                23 -> {
                    viewModel.loadGoSessionKey { showWebView(it) }
                }
            }
        } else {
            showWebView(params)
        }
    }

    var webView: CommonWebViewRichTextView? = null

    private fun showWebView(data: String?) {
        // Each call replaces this reference with a newly built view attached to flContainer.
        webView =
            CommonWebViewRichTextView.Builder(
                this,
                mViewBinding.flContainer,
                content = data
            ).build().apply {
                // apply returns the built view itself, so loadData runs before the view is stored
                // in webView.
                loadData()
            }
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            titleBar.tvTitle.text = pageTitle
            loadContent()

            if(isLoadAd){
                adView.load(this@CommonWebAdInfoActivity, 1)
            }else{
                adView.gone()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is destroyed here whether initView loaded it or hid it.
        mViewBinding.adView.destroy()
    }


    override fun onPageLoadingStateChanged(state: LoadingState) {
        // States other than these three leave the switcher unchanged.
        when (state) {
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            else -> {}
        }

    }

    companion object {
        /**
         * The default flag 0 matches no branch in loadContent, so a caller that passes no params
         * must pass 21, 22 or 23.
         */
        fun start(
            context: Context,
            flag: Int? = 0,
            status: Boolean? = true,
            title: String? = null,
            params: String? = null
        ) {
            context.startActivity(
                Intent(
                    context,
                    CommonWebAdInfoActivity::class.java
                ).also {
                    it.putExtra("FLAG", flag)
                    it.putExtra("STATUS", status)
                    it.putExtra("TITLE", title)
                    it.putExtra("PARAMS", params)
                }
            )
        }
    }
}
