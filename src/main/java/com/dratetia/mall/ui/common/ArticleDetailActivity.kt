/*
 * Shows one article. start() passes an article id as the "ID" extra. initView sets up the title
 * bar and the retry action, then requests the article from CommonVideModel; the callback fills in
 * the title and renders the body into flContainer. The page state switcher follows the states
 * reported to onPageLoadingStateChanged, and the retry button repeats the same request.
 */
package com.dratetia.mall.ui.common

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityArticleDetailBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.widget.CommonWebViewRichTextView

/**
 * 文章内容详情
 */
class ArticleDetailActivity : BaseActivity<ActivityArticleDetailBinding>() {

    companion object {
        fun start(context: Context, articleId:String){
            Intent(context,ArticleDetailActivity::class.java).apply {
                putExtra("ID",articleId)
                context.startActivity(this)
            }
        }
    }

    @get:ViewModel
    private val commonVideModel by lazy { ViewModelProvider(this)[CommonVideModel::class.java] }

    /**
     * A missing extra becomes an empty id, and that empty id is still sent with the request.
     */
    private val articleId by lazy { intent.getStringExtra("ID") ?: "" }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.apply {
            tvTitle.text = getString(R.string.article_detail_title)
            ivBack.setOnClickListener { onBackPressed() }
        }

        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            getArticleDetail()
        }

        //加载内容
        getArticleDetail()
    }

    /**
     * When AppManager.size() returns 1, MainActivity is opened before the normal back handling
     * closes this screen.
     */
    override fun onBackPressed() {
        val size = AppManager.size()
        if(size == 1){
            goto(MainActivity::class.java)
        }
        super.onBackPressed()
    }

    /**
     * Only LOADING, FAILURE and SUCCESS change the switcher; any other state leaves the current
     * view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    private fun getArticleDetail(){
        commonVideModel.getArticleDetail(articleId) {
            // The title from the response replaces the placeholder string that initView set.
            mViewBinding.titleBar.tvTitle.text = it.title
            CommonWebViewRichTextView.Builder(this@ArticleDetailActivity,
                mViewBinding.flContainer,
                title = it.title,
                content = it.content,
                createTime = it.createDate
            ).build().loadData()
        }

    }
}
