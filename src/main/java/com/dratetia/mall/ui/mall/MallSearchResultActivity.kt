/*
 * Shows goods matching a keyword by hosting a MallListFragment built from the KEYWORD and PUBLISH
 * extras. New searches typed on this page reuse that fragment through applyKeyword instead of
 * opening another activity.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityMallSearchResultBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.fragment.MallListFragment

/**
 * 搜索结果页
 */
class MallSearchResultActivity : BaseActivity<ActivityMallSearchResultBinding>() {
    companion object ResultLauncher {
        fun start(context: Context, searchKeyWord: String, publish: Int? = null) {
            context.startActivity(Intent(context, MallSearchResultActivity::class.java).apply {
                putExtra("KEYWORD", searchKeyWord)
                putExtra("PUBLISH", publish)
            })
        }
    }

    private var listFragment: MallListFragment? = null

    /**
     * 商品相关viewModel
     */
    @ViewModel
    val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }

    private var keyword = ""

    /**
     * 调用该页面传入的发布状态值，此值会传递给商品列表
     */
    private val publishType: Int by lazy { intent.getIntExtra("PUBLISH", -1) }
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so that initView sees the intent keyword rather
        // than the empty default if the base class calls it from there. A missing extra becomes an
        // empty string.
        keyword = intent.getStringExtra("KEYWORD") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        // The fragment reference is kept so that later searches can change its keyword.
        listFragment =
            MallListFragment.create(
                keyword = keyword,
                publish = publishType
            )
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, listFragment!!).commit()

        mViewBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        mViewBinding.searchView.setSearch {
            search(it)
        }
        // Fills the box with the keyword that opened this page.
        mViewBinding.searchView.setText(keyword)
    }


    fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun search(keyword: String) {
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.app_search_null))
            return
        }
        // Empty input is rejected with a toast before isSearchable runs. A valid keyword is passed
        // to the existing fragment, and nothing happens if listFragment is null.
        mallViewModel.isSearchable(keyword)
        listFragment?.applyKeyword(keyword)
    }
}
