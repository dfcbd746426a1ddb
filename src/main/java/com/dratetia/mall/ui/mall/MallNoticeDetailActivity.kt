/*
 * Shows the rich-text body of one notice, picked by an integer id read from the launching Intent.
 * initView styles the title bar and calls loadData. loadData asks MallNewViewModel for the notice
 * detail and renders its content into flContainer with a transparent background. The page switcher
 * follows the loading state. The companion start method builds the Intent that carries the id.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.graphics.Typeface

import androidx.lifecycle.ViewModelProvider

import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallNoticeDetailBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.CommonWebViewRichTextView

/**
 * @description :MallNoticeDetailActivity
 * 商城-公告详情
 */
class MallNoticeDetailActivity : BaseActivity<ActivityMallNoticeDetailBinding>() {

    @get:ViewModel
    private val mallNewViewModel: MallNewViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }
    /**
     * Read lazily from the Intent on first use. If the "ID" extra is missing, the value is -1, and
     * that -1 is still sent to loadNoticeDetail.
     */
    private val appPushId:Int by lazy{intent.getIntExtra("ID",-1)}


    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setTitle(getString(R.string.mall_notice_title))
        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.setBackClick { onBackPressedDispatcher.onBackPressed() }
        val typeface: Typeface = typefaceAlimamaShuHeiTi(this)
        mViewBinding.titleBar.getTitleView().setTypeface(typeface)

        loadData()
    }

    /**
     * Unlike the list page, there is no empty check, so SUCCESS always shows the content view.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state){
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }

    private fun loadData(){
        // The rendering happens in the callback, and each call builds a new rich-text view inside
        // flContainer.
        mallNewViewModel.loadNoticeDetail(appPushId){
            CommonWebViewRichTextView.Builder(this@MallNoticeDetailActivity, mViewBinding.flContainer, content = it.content, bgColor = resources.getColor(
                R.color.color_transparent
            )).build().loadData()
        }

    }

    companion object NoticeDetailLauncher{
        fun start(context: Context,id:Int?){
            val intent = Intent(context,MallNoticeDetailActivity::class.java)
            // id is a nullable Int, so it is stored as a boxed Integer. If null is passed, nothing
            // is stored under "ID" and getIntExtra returns -1. For example, start(context, null)
            // opens the detail page with appPushId equal to -1.
            intent.putExtra("ID",id)
            context.startActivity(intent)
        }
    }
}
