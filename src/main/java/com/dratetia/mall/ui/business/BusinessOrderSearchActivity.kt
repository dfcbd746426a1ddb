/*
 * A search screen for business orders that hosts one BusinessOrderFragment in flContent and passes
 * keywords to it. The "KEYWORD" extra seeds both the input box and the fragment. Later searches
 * come from the search text click or the keyboard's search action, and both go through search().
 * search() rejects blank input with a toast, and otherwise hands the trimmed keyword to the same
 * fragment and hides the keyboard.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySearchGroupOrderBinding
import com.dratetia.mall.ui.business.fragment.BusinessOrderFragment

/**
 * desc：搜索订单页面
 */
class BusinessOrderSearchActivity : BaseActivity<ActivitySearchGroupOrderBinding>() {
    /**
     * A missing extra becomes an empty string, so the input box and the fragment both start blank.
     */
    private val defaultKeyword by lazy {
        intent?.getStringExtra("KEYWORD") ?: ""
    }

    /**
     * Created once per activity; search() updates this same instance through setKeyword instead of
     * replacing the fragment.
     */
    private val fragment by lazy {
        BusinessOrderFragment.create(null, defaultKeyword)
    }

    /**
     * 返回点击
     */
    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * 搜索
     */
    private fun onSearchClick(view: View) {
        search()
    }

    private fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed; returning false for any other action leaves it to
        // the edit text's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search()
            return true
        }
        return false
    }

    /**
     * 校验关键字并搜索
     */
    private fun search() {
        // Trimming means "  abc " searches "abc" and an input of only spaces counts as empty.
        val keyword = mViewBinding.titleBar.etSearch.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.business_order_search_alert))
            return
        }
        fragment.setKeyword(keyword)
        mViewBinding.titleBar.tvSearch.hideKeyboard()
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            //设置输入框的提示语
            titleBar.etSearch.setHint(getString(R.string.business_order_search_hint))
            titleBar.ivBack.setOnClickListener(::onBackClick)
            // The hint set above shows only when the starting keyword is empty.
            titleBar.etSearch.setText(defaultKeyword)

            //点击搜索文字
            titleBar.tvSearch.setOnClickListener(::onSearchClick)
            titleBar.etSearch.setOnEditorActionListener(::onEditorAction)

            //注册fragment
            supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit()

        }
    }

    /**
     * 伴生对象
     */
    companion object Launcher {
        /**
         * 启动页面
         */
        fun start(context: Context, keyword: String) {
            // The keyword is stored under the same "KEYWORD" key that defaultKeyword reads.
            val intent = Intent(context, BusinessOrderSearchActivity::class.java)
            intent.putExtra("KEYWORD", keyword)
            context.startActivity(intent)
        }
    }

}
