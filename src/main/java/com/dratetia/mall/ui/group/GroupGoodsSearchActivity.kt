/*
 * Lets the user type or pick a keyword, records it through BusinessViewModel, and opens
 * GroupGoodsSearchResultActivity with that keyword and the PARAMS string this page was started
 * with. historyList is the single list that loaded history is copied into and that the adapter
 * displays, so every change to it is followed by notifyDataSetChanged. onResume reloads it each
 * time the page becomes visible, which picks up keywords recorded just before the result page
 * opened.
 */
package com.dratetia.mall.ui.group

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivityGroupGoodsSearchBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.group.adapter.HistorySearchAdapter
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.utils.AutoSizeUtils

class GroupGoodsSearchActivity : BaseActivity<ActivityGroupGoodsSearchBinding>() {

    companion object {
        fun start(context: Context, params: String? = null) {
            context.startActivity(
                Intent(context, GroupGoodsSearchActivity::class.java).apply {
                    putExtra("PARAMS", params)
                }
            )
        }
    }

    @ViewModel
    private val viewModel: BusinessViewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }

    /**
     * This list is handed to the adapter by reference, so refreshHistory and the clear button
     * change it in place rather than replacing it.
     */
    private val historyList: ArrayList<String> = arrayListOf()

    private val adapter: HistorySearchAdapter by lazy { HistorySearchAdapter(this, historyList) }

    /**
     * This value is not read here; it is only passed unchanged to the result page.
     */
    private val params: String? by lazy { intent.getStringExtra("PARAMS") }

    override fun initView() {
        super.initView()

        mViewBinding.apply {
            titleBar.apply {
                tvSearch.visible()
                viewLineSearch.visible()
                ivBack.setOnClickListener { finish() }
                tvSearch.setOnClickListener { performSearch() }
            }
            // The local list is emptied and redrawn at once, and the stored history is cleared
            // through the view model.
            ivDel.setOnClickListener {
                historyList.clear()
                viewModel.clearSearchHistory()
                adapter.notifyDataSetChanged()
            }

            // Only the IME search action is consumed; returning false for other actions leaves
            // them to default handling.
            titleBar.etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                    return@setOnEditorActionListener true
                }
                false
            }

            rvList.addItemDecoration(
                GridItemDecoration.Builder(this@GroupGoodsSearchActivity)
                    .verSize(AutoSizeUtils.pt2px(this@GroupGoodsSearchActivity, 6f))
                    .horSize(AutoSizeUtils.pt2px(this@GroupGoodsSearchActivity, 6f))
                    .build()
            )

            // The tapped keyword is recorded again before the results open, so picked keywords go
            // through the same record step as typed searches.
            adapter.setOnItemClickListener { vh, item, position ->
                viewModel.addSearchKeyword(historyList[position])
                GroupGoodsSearchResultActivity.start(this@GroupGoodsSearchActivity, historyList[position],params)
            }

            rvList.apply {
                // The grid has five columns, with the 6pt spacing from the decoration added above.
                layoutManager = GridLayoutManager(this@GroupGoodsSearchActivity, 5)
                adapter = this@GroupGoodsSearchActivity.adapter
            }
        }
    }

    private fun performSearch() {

        // Empty input falls back to the hint text, so a blank field with a hint searches for the
        // hint; only when both are empty does the toast appear, and then nothing is recorded.
        var searchKey = mViewBinding.titleBar.etSearch.text.toString()

        if(TextUtils.isEmpty(searchKey)){
            searchKey = mViewBinding.titleBar.etSearch.hint.toString()
            if(TextUtils.isEmpty(searchKey)){
                toastShort(getString(R.string.search_null))
                return
            }
        }

        viewModel.addSearchKeyword(searchKey)
        GroupGoodsSearchResultActivity.start(this, searchKey,params)
    }

    override fun onResume() {
        super.onResume()
        refreshHistory()
    }

    private fun refreshHistory() {
        // A null history leaves the list empty.
        val history = viewModel.loadSearchHistory()
        historyList.clear()
        history?.let {
            historyList.addAll(it)
        }
        adapter.notifyDataSetChanged()
    }

}
