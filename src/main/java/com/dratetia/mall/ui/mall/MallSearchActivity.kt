/*
 * Provides the search entry screen, with hot-goods recommendations, a saved history of past
 * searches and a live suggestion list shown while the user types. Typing passes through
 * changeSearchText to MallNewViewModel.loadSearchKeywords, and the searchKeywords LiveData refills
 * keyList for the suggestion list. Tapping a hot item, a suggestion or a history tag, or
 * submitting the search box, all lead to search, which opens MallSearchResultActivity. The PUBLISH
 * extra received at launch is passed on unchanged to that result page.
 */
package com.dratetia.mall.ui.mall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallSearchGoodsHotBean
import com.dratetia.mall.databinding.ActivityMallSearchBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.mall.adapter.MallSearchHotAdapter
import com.dratetia.mall.ui.mall.adapter.MallSearchKeyAdapter
import com.dratetia.mall.util.typefaceAlimamaShuHeiTi
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.widget.flexbox.FlowAdapter
import com.dratetia.mall.widget.flexbox.FlowListView
import com.dratetia.mall.widget.flexbox.MallSearchFoldLayout
import me.jessyan.autosize.utils.AutoSizeUtils
import ui.adapter.SearchHistoryAdapter

/**
 * 搜索
 */
class MallSearchActivity : BaseActivity<ActivityMallSearchBinding>() {

    companion object SearchLauncher {
        /**
         * @param context Context
         * @param keyword 关键词
         * @param publish 发布状态值，会传递到搜索结果页（可空）
         */
        fun start(context: Context, keyword: String, publish: Int? = null) {
            context.startActivity(Intent(context, MallSearchActivity::class.java).apply {
                putExtra("KEYWORD", keyword)
                // A null publish is read back as -1 by getIntExtra on the receiving side.
                putExtra("PUBLISH", publish)
            })
        }
    }

    /**
     * Read lazily from the launch intent, and -1 when the extra is absent or null; search forwards
     * it to the result page.
     */
    private val publishType: Int by lazy { intent.getIntExtra("PUBLISH", -1) }

    /**
     * 商品相关viewModel
     */
    @ViewModel
    val mallViewModel: MallNewViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }

    private val hotList = mutableListOf<MallSearchGoodsHotBean>()

    private val hotAdapter: MallSearchHotAdapter by lazy { MallSearchHotAdapter(hotList) }

    private val keyList = mutableListOf<String>()
    private val searchAdapter: MallSearchKeyAdapter by lazy {
        MallSearchKeyAdapter(keyList)
    }
    private val historyList = mutableListOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        mViewBinding.ivDel.setOnClickListener { onClearClick(it) }

        mViewBinding.searchView.setSearch { search(it) }
        mViewBinding.searchView.changeCallback = { changeSearchText(it) }

        mViewBinding.ivBack.setOnClickListener { onBackClick(it) }
        hotAdapter.setOnItemClickListener { adapter, _, position ->
            onHotItemClick(adapter, position)
        }
        mViewBinding.rvRecommend.adapter = hotAdapter
        mViewBinding.tvHotTitle.typeface = typefaceAlimamaShuHeiTi()

        // 针对输入关键词后的搜索词列表
        mViewBinding.rvSearchKey.adapter = searchAdapter
        // Animations are off because the suggestion list is fully refreshed on every text change.
        mViewBinding.rvSearchKey.itemAnimator = null
        searchAdapter.setOnItemClickListener { adapter, _, position ->
            onKeyItemClick(adapter, position)
        }

        mViewBinding.rvSearchKey.addItemDecoration(
            LinearItemDecoration.Builder(this@MallSearchActivity)
                .setOrientation(RecyclerView.VERTICAL)
                .setDividerHeight(AutoSizeUtils.pt2px(this, 1f))
                .isShowLastDivider(false)
                .setDividerColor(R.color.windowBackground).build()
        )

        // Hidden until changeSearchText receives non-empty text.
        mViewBinding.rvSearchKey.gone()
        mallViewModel.hotSearchGoods.observe(this) {
            // An empty result only hides the tip, and any items already in hotList stay shown.
            if (it.isEmpty()) {
                mViewBinding.tvHotRecommendTip.gone()
                return@observe
            }
            hotList.clear()
            mViewBinding.tvHotRecommendTip.visible()
            hotList.addAll(it)
            hotAdapter.notifyDataSetChanged()
        }
        // The observer is registered before the load is started.
        mallViewModel.loadHotSearchGoods()

        // 监听关键词列表
        mallViewModel.searchKeywords.observe(this) {
            keyList.clear()
            // A null or empty keyword list leaves keyList empty, so the list is cleared rather
            // than showing stale suggestions.
            if (it != null && it.isNotEmpty()) {
                keyList.addAll(it)
            }
            searchAdapter.notifyDataSetChanged()
        }
    }

    private fun onKeyItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // position indexes keyList directly, which is the list the searchAdapter was built on.
        search(keyList[position])
    }

    private fun onHotItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Hot items with a null title do nothing when tapped.
        hotList[position].title?.let { search(it) }
    }

    /**
     * 显示搜索历史
     */
    private fun showSearchHistory() {
        // The fold layout is rebuilt from scratch on each call, so old views are removed first to
        // keep only one history block.
        mViewBinding.rlSearch.removeAllViews()
        val rlSearch: FlowListView = MallSearchFoldLayout(this)
        val adapter: FlowAdapter<String> = SearchHistoryAdapter {
            search(it)
        }
        adapter.setNewData(historyList)
        rlSearch.setAdapter(adapter)
        mViewBinding.rlSearch.addView(rlSearch)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the result page reloads history; a null return
        // leaves the current history and views untouched.
        mallViewModel.getHotKeywords()?.apply {
            historyList.clear()
            historyList.addAll(this)
            showSearchHistory()
        }
    }



    /**
     * Empties the in-memory history and removes its views, then confirms the action with a toast.
     */
    fun onClearClick(view: View) {
        mallViewModel.clearCartCache()
        historyList.clear()
        mViewBinding.rlSearch.removeAllViews()
        toastShort(getString(R.string.clear_success))
    }

    fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun clearSearchKeys() {
        keyList.clear()
        searchAdapter.notifyDataSetChanged()
        // The keyword list is emptied even when it is already hidden.
        if (mViewBinding.rvSearchKey.isVisible) {
            mViewBinding.rvSearchKey.gone()
        }
    }

    /**
     * 搜索
     *
     * @param keyword 关键词
     */
    private fun search(keyword: String) {
        // An empty keyword shows a toast and does not navigate.
        if (TextUtils.isEmpty(keyword)) {
            toastShort(getString(R.string.app_search_null))
            return
        }
        // Called with the keyword before each navigation to the result page.
        mallViewModel.isSearchable(keyword)
        // publishType is sent as a non-null Int, so a missing original value travels on as -1.
        MallSearchResultActivity.start(this, keyword, publishType)
    }


    /**
     * Empty text clears and hides the suggestions. Otherwise the list is made visible, the adapter
     * keeps the current key, and new suggestions are requested, for example typing "ab" requests
     * keywords for "ab".
     */
    private fun changeSearchText(key: String) {
        if (TextUtils.isEmpty(key))
            clearSearchKeys()
        else {
            if (!mViewBinding.rvSearchKey.isVisible) {
                mViewBinding.rvSearchKey.visible()
            }
            searchAdapter.keyword = key
            mallViewModel.loadSearchKeywords(key)
        }
    }
}
