/*
 * Shows group orders matching a keyword passed to start, in one GroupOrderListFragment placed in
 * flContent. The launch keyword fills the search box and creates the fragment. currentKeyword
 * tracks the last term sent to the fragment. search trims the box text and rejects an empty or
 * unchanged term with a toast. Any other term updates currentKeyword and is forwarded to the
 * existing fragment, after which the keyboard is closed.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySearchGroupOrderBinding
import com.dratetia.mall.ui.group.fragment.GroupOrderListFragment

class SearchGroupOrderActivity : BaseActivity<ActivitySearchGroupOrderBinding>() {

    companion object{
        fun start(context: Context, keyword:String){
            val intent = Intent(context, SearchGroupOrderActivity::class.java)
            intent.putExtra("KEYWORD",keyword)
            context.startActivity(intent)
        }
    }
    private val defaultKeyword by lazy {
        // Falls back to an empty string when there is no intent or no "KEYWORD" extra.
        intent?.getStringExtra("KEYWORD") ?: ""
    }

    /**
     * The last term sent to the fragment; search compares against it to skip repeat searches.
     */
    private var currentKeyword = ""

    private val orderListFragment by lazy {
        GroupOrderListFragment.newInstance(keyword = defaultKeyword)
    }

    override fun initView() {
        super.initView()
        // Starts as the launch keyword, so searching again without changing the box text is
        // rejected.
        this.currentKeyword = defaultKeyword
        mViewBinding.apply {
            titleBar.etSearch.setHint(getString(R.string.group_order_list_search_hint))
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            titleBar.etSearch.setText(defaultKeyword)
            titleBar.tvSearch.setOnClickListener { search() }
            titleBar.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            supportFragmentManager.beginTransaction().replace(R.id.flContent, orderListFragment)
                .commit()
        }
    }


    private fun search() {
        val keyword = mViewBinding.titleBar.etSearch.text.toString().trim()
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.group_order_list_search_alert))
            return
        }
        // Example: launched with "abc", the box text "abc " trims to "abc", which equals
        // currentKeyword, so the toast shows and the fragment is not asked again.
        if (currentKeyword != keyword) {
            currentKeyword = keyword
            orderListFragment.search(keyword)
        } else {
            toastShort("请输入新的搜索关键字")
            // This return also skips hiding the keyboard, so it stays open after a rejected
            // repeat.
            return
        }
        val tvSearch = mViewBinding.titleBar.tvSearch
        tvSearch.hideKeyboard()
    }
}
