/*
 * Shows goods search results for a keyword passed in by start, with an optional params string.
 * onCreate reads the keyword before the base class runs, so the lazily built
 * GroupGoodsListFragment gets that keyword when initView first touches it. initView puts the
 * keyword in the search box and places the fragment in flContent. Each later search from the
 * keyboard is recorded through businessViewModel and sent to the same fragment instance rather
 * than a new one.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityGroupGoodsSearchResultBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.group.fragment.GroupGoodsListFragment

class GroupGoodsSearchResultActivity :
    BaseActivity<ActivityGroupGoodsSearchResultBinding>() {

    companion object {
        /**
         * params may be null; both extras are read back under the same "KEYWORD" and "PARAMS"
         * keys.
         */
        fun start(context: Context, searchKeyWord: String, params: String?) {
            val intent = Intent(context, GroupGoodsSearchResultActivity::class.java)
            intent.putExtra("KEYWORD", searchKeyWord)
            intent.putExtra("PARAMS", params)
            context.startActivity(intent)
        }
    }

    @ViewModel
    val businessViewModel by lazy { ViewModelProvider(this).get(BusinessViewModel::class.java) }

    private var keyword = ""
    private val params by lazy {
        intent.getStringExtra("PARAMS")
    }

    /**
     * Built once, on first access, from whatever keyword holds then; later searches reach it
     * through search() and never rebuild it.
     */
    val fragment by lazy {
        GroupGoodsListFragment.newInstance(
            keyword,
            10,
            hideSelect = true,
            param = params
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so keyword already holds the extra when the base class's
        // onCreate runs.
        keyword = intent.getStringExtra("KEYWORD") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        keyword = intent.getStringExtra("KEYWORD") ?: ""
        mViewBinding.apply {
            titleBar.ivBack.setOnClickListener {
                finish()
            }

            titleBar.etSearch.setText(keyword)
            supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit()

            // Returns true only for the search action, which consumes the event; any other action
            // falls back to default handling.
            titleBar.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            businessViewModel.loadSearchHistory()
        }
    }

    private fun search() {
        // This local shadows the keyword field, so the field keeps the launch keyword.
        val keyword = mViewBinding.titleBar.etSearch.text.toString().trim()
        // The text is trimmed first, so a box holding only spaces shows the toast and searches
        // nothing.
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.app_search))
            return
        }
        businessViewModel.addSearchKeyword(keyword)
        fragment.search(keyword)
        val tvSearch = mViewBinding.titleBar.tvSearch
        // The keyboard is closed through the tvSearch view after the search has been handed to the
        // fragment.
        tvSearch.hideKeyboard()
    }
}
