/*
 * Shows one knowledge item, fetched by the id in the launch intent. initView wires the title bar,
 * retry button and ShowViewModel observer, then starts the first load. Each KnowledgeBean it
 * receives sets the title and builds a CommonWebViewRichTextView inside flContainer, and that
 * view's pause, resume and destroy calls follow the activity lifecycle. Loading states switch
 * pageStateSwitcher between the loading, network-error and content views. The title-bar back
 * button and the system back key both go through handleBack.
 */
package com.dratetia.mall.ui.show

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.bean.knowledge.KnowledgeBean
import com.dratetia.mall.databinding.ActivitySKnowledgeDetailBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.widget.CommonWebViewRichTextView

/**
 * desc   : 秀场知识详情
 */
class SKnowledgeDetailActivity : BaseActivity<ActivitySKnowledgeDetailBinding>() {

    private var richTextView: CommonWebViewRichTextView? = null
    /**
     * Holds the latest bean from the view model and stays null until the first emission, so
     * sharing before content arrives sends a null title.
     */
    private var knowledgeBean: KnowledgeBean? = null

    @ViewModel
    private val viewModel: ShowViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }
    /**
     * Read once on first use; a missing extra gives -1, which is used for both the load request
     * and the share id.
     */
    private val extraId: Int by lazy { intent.getIntExtra("ID", -1) }

    companion object {
        /**
         * A null id stores a null extra, which getIntExtra treats as absent, so the screen then
         * loads with -1.
         */
        fun start(context: Context, id: Int?) {
            Intent(context, SKnowledgeDetailActivity::class.java).apply {
                putExtra("ID", id)
                context.startActivity(this)
            }
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { handleBack() }
        mViewBinding.titleBar.setMoreIcon { share() }
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadKnowledge() }

        //知识内容展示监听
        viewModel.knowledge.observe(this) {
            this.knowledgeBean = it
            mViewBinding.titleBar.setTitle(it.title ?: "")
            // knowledgeType 2 is a video knowledge item
            val isVideo = it.knowledgeType == 2
            // Rebuilt on every emission, and the lifecycle overrides below reach whichever
            // instance was built last.
            richTextView =
                CommonWebViewRichTextView.Builder(
                    this,
                    mViewBinding.flContainer,
                    null,
                    null,
                    it.content,
                    it.video,
                    isVideo,
                    resources.getColor(R.color.color_transparent),
                    resources.getColor(R.color.color_transparent),
                    false,
                    null,
                    true
                ).build()
            richTextView?.loadData()
        }

        // The first request is made here, and after that only the retry button loads again.
        loadKnowledge()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null check covers the case where no content was observed, because the view is only
        // created then.
        richTextView?.onDestroy()
    }

    override fun onPageLoadingStateChanged(state: LoadingState) {
        // Any state other than the three listed leaves the switcher as it is.
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        richTextView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        richTextView?.onResume()
    }

    /**
     * 加载知识课堂内容
     */
    private fun loadKnowledge() {
        viewModel.loadKnowledge(extraId, true)
    }

    /**
     * 返回
     */
    private fun handleBack() {
        // When AppManager.size() is 1, MainActivity is opened before finishing; otherwise this
        // screen just finishes.
        if (AppManager.size() == 1) {
            goto(MainActivity::class.java)
            finish()
            return
        }
        finish()
    }

    /**
     * 分享
     */
    private fun share() {
        // extraId is sent as text, so a missing id is shared as "-1".
        val shareBean = ShareBean(title = knowledgeBean?.title, type = 1, id = extraId.toString())
        ShareDialog(this, shareBean).show()
    }

    override fun onBackPressed() {
        handleBack()
    }
}
