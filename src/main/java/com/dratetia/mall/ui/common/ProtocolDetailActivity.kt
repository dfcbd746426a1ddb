/*
 * Shows an agreement's HTML in a WebView. start() passes a title and an agreement id. initView
 * sets up the title bar and registers an observer on agreementContent, then calls loadProtocol.
 * Each fetched result is rendered when it arrives, and the retry button repeats the same request.
 * Loading states from the base activity drive the page-state switcher.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityProtocolDetialBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel

class ProtocolDetailActivity : BaseActivity<ActivityProtocolDetialBinding>() {

    @get:ViewModel
    private val commonVideModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    private val pageTitle: String by lazy {
        // Falls back to the string resource when no TITLE extra was supplied.
        intent.getStringExtra("TITLE") ?: getString(R.string.protocol_detail_title)
    }

    private val agreementId: String by lazy {
        // A missing ID becomes an empty string, which is still passed to getAgreement unchanged.
        intent.getStringExtra("ID") ?: ""
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = pageTitle
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Retry sends the same request, so its result reaches the observer registered below.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadProtocol()
        }

        commonVideModel.agreementContent.observe(this) {
            // A null value is rendered as an empty page rather than skipped.
            mViewBinding.wvContent.loadDataWithBaseURL(null, it ?: "", "text/html", "UTF-8", null)
        }
        loadProtocol()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        // Any other state leaves the current view in place.
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            else -> {}
        }
    }

    private fun loadProtocol() {
        commonVideModel.getAgreement(agreementId)
    }

    companion object {
        /**
         * Both values are non-null here, while the activity still tolerates missing extras through
         * its fallbacks.
         */
        fun start(context: Context, title: String, agreementId: String) {
            context.startActivity(
                Intent(
                    context,
                    ProtocolDetailActivity::class.java
                ).also {
                    it.putExtra("TITLE", title)
                    it.putExtra("ID", agreementId)
                }
            )
        }
    }
}
