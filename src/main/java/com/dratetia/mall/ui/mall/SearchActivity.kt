/*
 * Search entry screen: a list of hot recommendations, with a header that holds search-history
 * chips and a clear button. initView wires the input box, back and search buttons, observes hot
 * recommendations from MallViewModel and then requests them. onResume reloads the saved history
 * into the chips each time the screen returns. Searching by typing or by tapping a chip saves the
 * keyword through the view model and opens SearchResultActivity. Tapping a recommendation opens
 * goods or article detail, chosen by its relType. An optional keyword extra becomes the input hint
 * and is searched when the input is empty.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.constants.JumpType
import com.dratetia.mall.databinding.ActivitySearchBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.ArticleDetailActivity
import java.util.ArrayList

/**
 * 搜索首页
 *
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    @ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallViewModel::class.java) }
    /**
     * Shared by reference with RecommendAdapter; the observer appends here and then notifies the
     * adapter.
     */
    private val recommendList = ArrayList<JumpBean>()
    /**
     * Copy of the history from the last onResume, rebuilt from scratch each time.
     */
    private val searchHistoryList = ArrayList<String>()
    /**
     * Also checked in search(), so the placeholder itself is never searched.
     */
    private val defaultSearchHint = "请输入搜索关键字"

    /**
     * One header instance; the three lazy views below look inside it, so the first use of any of
     * them inflates it.
     */
    private val searchHeaderView by lazy {
        layoutInflater.inflate(
            R.layout.layout_search_index_header,
            null
        )
    }
    private val fblSearchHistory by lazy { searchHeaderView.findViewById<FlexboxLayout>(R.id.fblSearchHistory) }
    private val tvHotRecommendTip by lazy { searchHeaderView.findViewById<TextView>(R.id.tvHotRecommendTip) }
    private val ivDel by lazy { searchHeaderView.findViewById<ImageView>(R.id.iv_del) }
    /**
     * The passed keyword is shown as a hint, not as text; without it the placeholder is used.
     */
    private val searchHint by lazy { intent?.getStringExtra(KEY_SEARCH_KEYWORD) ?: defaultSearchHint }

    override fun initView() {
        super.initView()
        val recommendAdapter = RecommendAdapter()
        recommendAdapter.addHeaderView(searchHeaderView) //添加头部
        // Clears the stored history and the chips on screen; searchHistoryList keeps its entries
        // until the next onResume.
        ivDel.setOnClickListener {
            mallViewModel.removeSearchKeyword()
            fblSearchHistory.removeAllViews()
            toastShort(getString(R.string.clear_success))
        }

        getMViewBinding().apply {
            titleBar.etSearch.hint = searchHint
            // Returning false leaves the action unconsumed, so default editor handling still runs
            // after search().
            titleBar.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search() //搜索数据
                }
                false
            }
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            rvRecommend.adapter = recommendAdapter
            titleBar.tvSearch.setOnClickListener {
                search()
            }
        }

        // Each non-empty emission is appended to what is already shown; an empty one only hides
        // the tip and keeps earlier items.
        mallViewModel.searchHotRecommendLiveData.observe(this) {
            if (it.isEmpty()) {
                tvHotRecommendTip.gone()
            } else {
                tvHotRecommendTip.visible()
                recommendList.addAll(it)
                recommendAdapter.notifyDataSetChanged()
            }
        }

        mallViewModel.getSearchHotRecommend() //获取热门推荐
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a keyword saved just before opening results shows up on return;
        // a null result leaves the current chips.
        mallViewModel.getSearchKeywordHistory()?.let { list ->
            this.searchHistoryList.clear()
            this.searchHistoryList.addAll(list)
            fblSearchHistory.removeAllViews()
            this.searchHistoryList.forEach {
                addSearchKeywordToView(it)
            }
        }
    }

    /**
     * 添加搜索关键字到搜索历史中
     */
    private fun addSearchKeywordToView(keyword: String) {
        // Each chip is a new view added to the end of the flexbox, so chip order follows the list
        // order.
        val searchHistoryView = layoutInflater.inflate(R.layout.item_search_history, null)
        val tvSearchHistory = searchHistoryView.findViewById<TextView>(R.id.tvSearchHistory)
        tvSearchHistory.text = keyword
        tvSearchHistory.setOnClickListener {
            searchByHistory(tvSearchHistory.text.toString())
        }

        fblSearchHistory.addView(searchHistoryView)
    }

    /**
     * 搜索
     */
    private fun search() {
        var keyword = getMViewBinding().titleBar.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) { //使用默认的
            // Example: with input empty and hint "shoes" from the extra, "shoes" is searched; with
            // the default hint, the check below shows a toast and returns.
            keyword = getMViewBinding().titleBar.etSearch.hint.toString()

            // Reached when the text is empty and the hint is empty or still the default prompt.
            if (TextUtils.isEmpty(keyword) || keyword == defaultSearchHint) {
                toastShort("搜索内容不能为空")
                return
            }
        }
        // Saved before navigating, so the keyword is already stored when onResume reloads the
        // history.
        mallViewModel.saveSearchKeyword(keyword) //保存搜索记录
        SearchResultActivity.gotoThis(this, keyword) //跳转到搜索结果页
    }

    /**
     * 通过搜索历史中搜索
     */
    private fun searchByHistory(searchKeyword: String) {
        // Same empty check as search(), but with no hint fallback.
        if (TextUtils.isEmpty(searchKeyword)) {
            toastShort("搜索内容不能为空")
            return
        }

        mallViewModel.saveSearchKeyword(searchKeyword) //保存搜索记录
        SearchResultActivity.gotoThis(this, searchKeyword)
    }

    private inner class RecommendAdapter :
        BaseQuickAdapter<JumpBean, BaseViewHolder>(R.layout.item_search_recommend, recommendList) {
        override fun convert(holder: BaseViewHolder, item: JumpBean) {
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            val normalMarkView = holder.getView<View>(R.id.normalMarkView)
            val ivHot = holder.getView<ImageView>(R.id.ivHot)
            val llContent = holder.getView<LinearLayout>(R.id.llContent)

            // Exactly one of the two marks is set visible on every bind, because recycled holders
            // keep their previous visibility.
            if (item.isFlame) { //是否使用火焰图标
                ivHot.visible()
                normalMarkView.gone()
            } else {
                ivHot.gone()
                normalMarkView.visible()
            }

            tvContent.text = item.content

            // Only goods and article types navigate; for them relId must be non-null, since !!
            // throws otherwise.
            llContent.setOnClickListener {
                if (JumpType.isGoods(item.relType)) {
                    GoodsDetailActivity.gotoThis(context, item.relId!!)
                } else if (JumpType.isArticle(item.relType)) {
                    ArticleDetailActivity.start(context, item.relId!!)
                }
                //无其它跳转类型
            }
        }
    }

    companion object {
        private const val KEY_SEARCH_KEYWORD = "KEYWORD" //搜索关键字
        /**
         * The keyword is used as the input hint, see searchHint.
         */
        fun gotoThis(context: Context, keyword: String) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra(KEY_SEARCH_KEYWORD, keyword)
            context.startActivity(intent)
        }
    }
}
