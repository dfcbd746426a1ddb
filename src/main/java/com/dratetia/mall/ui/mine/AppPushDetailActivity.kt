/*
 * Shows the detail of one push item, opened through gotoThis with the item's id in the intent.
 * initView and the retry button both call getAppPushDetail, which asks the view model for the
 * item. On success it puts the item's title in the title bar and builds a rich-text web view of
 * the content inside flContainer. onPageLoadingStateChanged switches between the loading, error
 * and content views while the request runs.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityAppPushDetailBinding
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.widget.CommonWebViewRichTextView

/**
 * @Description App推送
 */
class AppPushDetailActivity : BaseActivity<ActivityAppPushDetailBinding>() {

    companion object {
        fun gotoThis(context: Context, appPushId: String) {
            val intent = Intent(context, AppPushDetailActivity::class.java)
            // The "ID" key must match the one read by appPushId.
            intent.putExtra("ID", appPushId)
            context.startActivity(intent)
        }
    }


    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * A missing extra becomes an empty string rather than null, and that empty id is what gets
     * sent to getAppPushDetail.
     */
    private val appPushId by lazy { intent.getStringExtra("ID") ?: "" }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.apply {
            tvTitle.text = "推送详情"
            ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            getAppPushDetail()
        }
        getAppPushDetail()
    }


    private fun getAppPushDetail() {
        userViewModel.getAppPushDetail(appPushId) {
            // This replaces the fixed "推送详情" title set in initView with the item's own title.
            mViewBinding.titleBar.tvTitle.text = it.title
            CommonWebViewRichTextView.Builder(this, mViewBinding.flContainer, it.title, it.createDate, it.content).build().loadData()
        }

    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                // The retry listener set in initView calls getAppPushDetail again from here.
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

}
