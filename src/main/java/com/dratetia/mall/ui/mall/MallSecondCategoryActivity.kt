/*
 * Lists the goods of one category as tabbed pages, with one MallSecondCategoryFragment per tag.
 * loadData fetches the tags of listCategoryId and puts an "all" entry in front. showContent then
 * builds the fragments, the pager adapter and the indicator titles from that same list, so tab i,
 * page i and goodsTagBeans[i] always match. The fragments read the sort through sort(), and a
 * change in the filter bar reloads only the visible page. The page state switcher follows the
 * ViewModel's loading state, and its retry button reruns loadData.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityMallSecondCategoryBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.mall.fragment.MallSecondCategoryFragment
import com.dratetia.mall.widget.mall.MallGoodsFilterView
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 二级分类商品: one goods list per tag of the category ("全部" first), sorted by the filter bar.
 */
class MallSecondCategoryActivity : BaseActivity<ActivityMallSecondCategoryBinding>(),
    MallGoodsFilterView.OnFilterConditionChangeListener {

    @get:ViewModel
    private val mallViewModel: MallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }

    /**
     * start writes -1 for a null argument, and takeIf turns any negative value back into null. 0
     * is kept as a real id.
     */
    private val categoryId by lazy { intent.getIntExtra(EXTRA_CATEGORY_ID, -1).takeIf { it >= 0 } }
    private val subCategoryId by lazy { intent.getIntExtra(EXTRA_SUB_CATEGORY_ID, -1).takeIf { it >= 0 } }
    private val publish by lazy { intent.getIntExtra(EXTRA_PUBLISH, -1).takeIf { it >= 0 } }

    /** The category whose goods and tags are listed: the sub-category when given. */
    private val listCategoryId: String by lazy { (subCategoryId ?: categoryId)?.toString() ?: "" }

    /**
     * The order of this list is the order of the tabs.
     */
    private val goodsTagBeans = mutableListOf<GoodsTagBean>()
    /**
     * This array is replaced on every showContent. onFilterConditionChanged indexes it by the
     * pager's current item.
     */
    private var fragmentList: Array<Fragment?> = arrayOf()

    /** The sort chosen in the filter bar; the fragments read it. */
    fun sort(): MallGoodsFilterView = mViewBinding.goodsFilterView

    override fun initView() {
        super.initView()
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.searchView.setOnClickListener { SearchActivity.gotoThis(this, "") }
        mViewBinding.goodsFilterView.setOnFilterConditionChangeListener(this)
        mViewBinding.pageStateSwitcher.setOnRetryClickListener { loadData() }
        loadData()
    }

    private fun loadData() {
        // The list is cleared before it is refilled, so a retry never duplicates tags.
        mallViewModel.getTagListBySecond(listCategoryId) {
            goodsTagBeans.clear()
            goodsTagBeans.addAll(it)
            // Example: the server returns [A, B] and the tabs become [全部, A, B]. The first entry
            // has an empty tag id and carries listCategoryId.
            goodsTagBeans.add(0, GoodsTagBean("", "全部", false, listCategoryId))
            showContent()
        }
    }

    private fun showContent() {
        val titles = goodsTagBeans.map { it.tagName }
        // The first argument falls back to listCategoryId. With categoryId 3 and subCategoryId 7
        // the fragment gets "3" and "7". With only 7 it gets "7" twice, and with neither it gets
        // "" twice.
        fragmentList = Array(goodsTagBeans.size) {
            MallSecondCategoryFragment.newInstance(
                categoryId?.toString() ?: listCategoryId,
                listCategoryId,
                goodsTagBeans[it].tagId,
                null,
                publish
            )
        }
        // A new adapter is set on each load and replaces the fragments from a previous one.
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragmentList)
        // In adjust mode the titles share the width equally. Up to four tabs fit like this, and
        // five or more keep their own widths.
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                this,
                titles,
                mViewBinding.vpContent,
                textSize = AutoSizeUtils.pt2px(this, 15f).toFloat(),
                isAdjustMode = titles.size <= 4,
                indicatorWidth = AutoSizeUtils.pt2px(this, 2.5f).toFloat(),
                indicatorImg = R.drawable.ic_line
            )
        )
        // Binding keeps the indicator in step with the pager as the user swipes.
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        mViewBinding.pageStateSwitcher.showContentView()
    }

    /**
     * The arguments are not used here, because the fragment reads the sort from sort(). Only the
     * page on screen reloads.
     */
    override fun onFilterConditionChanged(sort: String?, order: String?, new_: Boolean?) {
        (fragmentList.getOrNull(mViewBinding.vpContent.currentItem) as? MallSecondCategoryFragment)?.reloadWithSort()
    }

    /**
     * Other states leave the switcher as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }

    companion object {
        private const val EXTRA_TITLE = "TITLE"
        private const val EXTRA_PARENT_ID = "PARENT_ID"
        private const val EXTRA_CATEGORY_ID = "CATEGORY_ID"
        private const val EXTRA_SUB_CATEGORY_ID = "SUB_CATEGORY_ID"
        private const val EXTRA_PUBLISH = "PUBLISH"

        /**
         * Opens the goods of a category (parentId: its parent; subCategoryId: a child chosen
         * below it; publish: passed on to the lists).
         */
        fun start(
            context: Context,
            title: String,
            parentId: Int?,
            categoryId: Int?,
            subCategoryId: Int? = null,
            publish: Int? = null
        ) {
            val intent = Intent(context, MallSecondCategoryActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            // Nulls are written as -1 so the lazy readers above can map them back to null.
            intent.putExtra(EXTRA_PARENT_ID, parentId ?: -1)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId ?: -1)
            intent.putExtra(EXTRA_SUB_CATEGORY_ID, subCategoryId ?: -1)
            intent.putExtra(EXTRA_PUBLISH, publish ?: -1)
            context.startActivity(intent)
        }
    }
}
