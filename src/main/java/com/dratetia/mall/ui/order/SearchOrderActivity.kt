/*
 * Runs an order search screen. A keyword passed in the intent pre-fills the search box and seeds
 * one OrderListFragment. Later searches, from the search button or the keyboard's search action,
 * re-query that same fragment. lastSearchKeyword holds the current query, so running the same one
 * again only shows a toast.
 */
package com.dratetia.mall.ui.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySearchOrderBinding

class SearchOrderActivity : BaseActivity<ActivitySearchOrderBinding>() {

    /**
     * Falls back to an empty string when the extra is absent, so the fragment and the repeat check
     * never get null.
     */
    private val defaultKeyword: String by lazy { intent?.getStringExtra("KEYWORD") ?: "" }
    /**
     * Built once on first use, so searchOrder re-queries the same fragment that initView puts into
     * flContent.
     */
    private val orderListFragment by lazy { OrderListFragment.newInstance("", defaultKeyword) }
    private var lastSearchKeyword: String = ""

    override fun initView() {
        super.initView()
        // Seeding with the initial keyword means pressing search on the unedited pre-filled text
        // takes the repeat branch instead of reloading.
        lastSearchKeyword = defaultKeyword
        mViewBinding.run {
            titleBar.etSearch.hint = "输入品牌名/商品名称/订单号查询"
            titleBar.ivBack.setOnClickListener{ onBackPressedDispatcher.onBackPressed() }
            titleBar.etSearch.setText(defaultKeyword)
            titleBar.tvSearch.setOnClickListener {
                searchOrder()
            }

            titleBar.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    searchOrder()
                }
                // Returning false leaves the editor action unconsumed.
                false
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent, orderListFragment)
            .commit()
    }

    private fun searchOrder(){
        // Trimmed, so input made only of spaces counts as empty.
        val keyword = mViewBinding.titleBar.etSearch.text.toString().trim()
        if(TextUtils.isEmpty(keyword)){
            toastShort("请输入品牌名/商品名称/订单号进行查询")
        }else{
            // For example, with "shoes" as the last query, typing " shoes " trims to "shoes" and
            // only shows a toast; the keyboard stays open in that case.
            if(lastSearchKeyword!=keyword) {
                lastSearchKeyword = keyword
                orderListFragment.searchByKeyword(keyword)
                mViewBinding.titleBar.tvSearch.hideKeyboard()
            }else{
                toastShort("请输入新的搜索关键字")
            }
        }
    }

    companion object{
        fun gotoThis(context: Context, keyword: String) {
            val intent = Intent(context, SearchOrderActivity::class.java)
            intent.putExtra("KEYWORD", keyword)
            context.startActivity(intent)
        }
    }
}
