/*
 * Shows one knowledge article in a web container and lets the user collect, uncollect or share it.
 * initView wires the title bar and requests the detail; the observer stores the returned bean,
 * sets the title and collect icon, and builds the rich-text web view. onResume requests the detail
 * again and syncs the icon from the returned collect status. isOptionCollect holds the user's
 * latest choice, and onBack reports it to the list through EventBus. The loading state drives the
 * page switcher.
 */
package com.dratetia.mall.ui.knowledge

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.setMargins
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.databinding.ActivityWebBinding
import com.dratetia.mall.event.RefreshKnowledgeFavoriteEvent
import com.dratetia.mall.mvvm.viewmodel.KnowledgeModel
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.widget.CommonWebViewRichTextView
import org.greenrobot.eventbus.EventBus

class KnowledgeDetailActivity : BaseActivity<ActivityWebBinding>() {

    // 记录用户对此cell的收藏选项
    private var isOptionCollect: Boolean? = null

    /**
     * Stays -1 when the caller passed no position; onBack then skips the refresh event.
     */
    private val position: Int by lazy {
        intent.getIntExtra("POSITION", -1)
    }

    /**
     * Later code calls toInt() on this, so callers must pass a numeric id.
     */
    private val id by lazy {
        intent.getStringExtra("ID") ?: ""
    }

    @get:ViewModel
    private val knowledgeVideModel: KnowledgeModel by lazy {
        ViewModelProvider(this)[KnowledgeModel::class.java]
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            titleBar.ivBack.setOnClickListener { onBack() }
            titleBar.ivCollect.setOnClickIfLogin(activity) { onCollect() }
            titleBar.ivShare.setOnClickListener { onShare() }
            titleBar.tvTitle.setMargins(resources.getDimensionPixelSize(R.dimen.dimen_knowledge_title_margin_left), 0, 0, 0)
            titleBar.ivShare.visible()
            titleBar.ivCollect.visible()

            pageStateSwitcher.setOnRetryClickListener {
                // The retry button repeats the same request that initView makes at startup.
                knowledgeVideModel.knowledgeDetail(id.toInt(), true)
            }
        }

        knowledgeVideModel.run {
            knowledgeDetailLiveData.observe(this@KnowledgeDetailActivity) { bean ->
                this@KnowledgeDetailActivity.bean = bean
                mViewBinding.run {
                    titleBar.tvTitle.text = bean.title
                    val needSuspend = bean.knowledgeType == 2
                    // Only isCollect == 1 counts as collected; any other value shows the icon
                    // unselected.
                    this@KnowledgeDetailActivity.isOptionCollect = bean.isCollect == 1
                    when (bean.isCollect) {
                        1 -> mViewBinding.titleBar.ivCollect.isSelected = true
                        else -> mViewBinding.titleBar.ivCollect.isSelected = false
                    }

                    // A new web view is built each time this observer fires, and it replaces the
                    // reference held in commonWebView.
                    commonWebView =
                        CommonWebViewRichTextView.Builder(this@KnowledgeDetailActivity, mViewBinding.flContainer, content = bean.content,videoUrl = bean.video)
                            .build()
                    commonWebView?.loadData()
                }
            }
        }

        // 网络请求
        knowledgeVideModel.knowledgeDetail(id.toInt(), true)
    }

    private fun onBack() {

        // When this is the only activity the AppManager tracks, back opens MainActivity so the app
        // does not close to nothing.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
            finish()
            return
        }
        if (position > -1) {
            // The event is posted only after an uncollect, so the list it goes to can update the
            // cell at position.
            if (isOptionCollect == false) {
                //  处于收藏uncollect状态
                EventBus.getDefault().post(RefreshKnowledgeFavoriteEvent(position, id.toInt(), isOptionCollect))
            }
        }
        finish()
    }

    private fun onCollect() {
        // Taps before the detail has loaded do nothing, because the collectId is not known yet.
        if (bean == null) return
        if (mViewBinding.titleBar.ivCollect.isSelected) {
            // The icon is disabled until the callback returns, so repeated taps cannot send
            // duplicate requests.
            mViewBinding.titleBar.ivCollect.disable()
            knowledgeVideModel.knowledgeUnCollect(bean?.collectId!!) {_->
                mViewBinding.titleBar.ivCollect.enable()
                isOptionCollect=false
                mViewBinding.titleBar.ivCollect.isSelected=false
            }
        } else {
            mViewBinding.titleBar.ivCollect.disable()
            knowledgeVideModel.knowledgeCollect(id.toInt()) { collectBean ->
                mViewBinding.titleBar.ivCollect.enable()
                collectBean?.let { bean ->
                    this.bean?.collectId = bean.collectId
                    isOptionCollect = true
                    mViewBinding.titleBar.ivCollect.isSelected=true
                }
            }
        }
    }

    private fun onShare() {
        val shareBean = ShareBean(type = 1, title = bean?.title, id = id.toString())
        ShareDialog(this, shareBean).also {
            it.show()
        }
    }

    // 网络请求
    override fun onResume() {
        super.onResume()
        commonWebView?.onResume()

        // The detail is fetched again on each resume, so a collect change made on another screen
        // shows on the icon.
        knowledgeVideModel.knowledgeDetail(id.toInt()) { collectStatus ->
            if (collectStatus == 1) {
                isOptionCollect = true
                mViewBinding.titleBar.ivCollect.isSelected=true
            } else {
                isOptionCollect = false
                mViewBinding.titleBar.ivCollect.isSelected=false
            }
        }
    }

    /**
     * Both fields stay null until the first detail response, which is why every use of them is
     * null-safe.
     */
    private var commonWebView: CommonWebViewRichTextView? = null
    private var bean: KnowledgeBean? = null
    override fun onPause() {
        super.onPause()
        commonWebView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        commonWebView?.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        commonWebView?.let {
            val webView = it.onBackPressed()
            // onBack runs only when the web view's onBackPressed returns true, or when no web view
            // has been built yet.
            if (webView == true) onBack()
        } ?: onBack()
    }

    companion object {
        /**
         * position is optional, and the activity's position field falls back to -1 when no usable
         * value is passed.
         */
        fun gotoThis(context: Context, id: String, position: Int? = null) {
            val intent = Intent(context, KnowledgeDetailActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("POSITION", position)
            context.startActivity(intent)
        }
    }

    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            else -> {}
        }
    }
}
