/*
 * Shows a message meant for the customer as formatted text. initView makes the title bar
 * transparent, wires back navigation and retry, and then requests the message through
 * MallViewModel. The returned HTML string is rendered into the content view. Loading-state
 * callbacks switch the page between loading, network-error and content views, and retry simply
 * repeats the request.
 */
package com.dratetia.mall.ui.mall

import android.graphics.Color
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityToCustomerMessageBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel

/**
 * 提示给客户留言
 */
class ToCustomerMessageActivity : BaseActivity<ActivityToCustomerMessageBinding>() {
    @ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this)[MallViewModel::class.java] }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.llContainer.setBackgroundColor(Color.TRANSPARENT)
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            pageStateSwitcher.setOnRetryClickListener {
                getToCustomerMessage()
            }
        }

        getToCustomerMessage()

    }

    private fun getToCustomerMessage() {
        mallViewModel.getToCustomerMessage {
            // Legacy mode separates block-level HTML elements with blank lines.
            mViewBinding.tvContent.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Unlike a paged list, any failure here replaces the content with the network-error view.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.apply {
                    pageStateSwitcher.showLoadingView()
                }
            }

            LoadingState.FAILURE -> {
                mViewBinding.apply {
                    pageStateSwitcher.showNetworkErrorView()
                }
            }

            LoadingState.SUCCESS -> {
                mViewBinding.apply {
                    pageStateSwitcher.showContentView()
                }
            }

            else -> {}

        }
    }


}
