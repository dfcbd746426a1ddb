/*
 * Shows goods categories as swipeable tabs with a search entry at the top. initView wires the
 * retry, search and back controls, observes the view model's category list and then requests it
 * through loadData. When a non-null list arrives, showContentView builds the tab titles and pager
 * adapter, binds tabs to pager, jumps to the preselected category and shows the content. A null
 * list shows the network error view instead.
 */
package com.dratetia.mall.ui.show

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.extension.gone
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.databinding.ActivitySelectGoodsTowBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import com.dratetia.mall.ui.mall.fragment.GoodsCategoryFragment
import java.util.ArrayList
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class SelectGoodsTowActivity : BaseActivity<ActivitySelectGoodsTowBinding>() {

    /**
     * Kept from the latest emission so later lookups by category id can find a page; stays null
     * until the first non-null list arrives.
     */
    private var goodsCategoryList: List<GoodsCategoryBean>? = null
    /**
     * Compared with each category's id to pick the page shown when the pager is first filled.
     */
    private var selectedGoodsCategoryId: String? = null
    private var selectedGoodsTagIdList: Array<String>? = null

    @get:ViewModel
    private val mallViewModel: MallViewModel by lazy {
        ViewModelProvider(this)[MallViewModel::class.java]
    }


    override fun initView() {
        super.initView()

        // Retry simply repeats the same category request.
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }

        mViewBinding.llSearch.setOnClickListener {
            SelectGoodsSearchResultTowActivity.gotoThis(
                activity,
                "")

        }

        mViewBinding.ivBack.setOnClickListener {
            finish()
        }

        // Every emission is handled here. Each non-null list reruns showContentView, rebuilding
        // tabs and adapter from that list.
        mallViewModel.goodsCategoryListLiveData.observe(this) {
            when {
                it == null -> {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                }
                else -> {
                    goodsCategoryList = it
                    showContentView(goodsCategoryList!!)
                    }

            }
        }

        // An empty text list keeps the plain search box. Otherwise the box is hidden and the texts
        // scroll in the marquee, and tapping one opens search results for that text.
        mallViewModel.getSearchBarText {
            if (it.isEmpty()) {
                return@getSearchBarText
            }
            mViewBinding.llSearch.gone()
            mViewBinding.marqueeView.startWithList(it)
            mViewBinding.marqueeView.setOnItemClickListener { position, textView ->
                SelectGoodsSearchResultTowActivity.gotoThis(
                    this@SelectGoodsTowActivity,
                    textView.text.toString())
            }
        }


        loadData()
    }

    private fun loadData() {
        mallViewModel.getMallIndexData()
    }

    private fun showViewPagerCurrentItemByCategoryId(categoryId: String?) {
        // Returns early before any list has arrived, because there are no pages to select.
        goodsCategoryList ?: return
        Timber.i("categoryId:$categoryId")
        // Example: with ids a, b, c and categoryId b the index is 1; an unknown id gives -1, and
        // the pager keeps its current page.
        val currentItem = goodsCategoryList!!.indexOfFirst {
            it.id == categoryId
        }
        if (currentItem == -1) {
            return
        }
        mViewBinding.vpContent.currentItem = currentItem
    }

    private fun showContentView(goodsCategoryList: List<GoodsCategoryBean>) {
        //初始化顶部tabs
        initMagicIndicator(goodsCategoryList)

        //初始化vp
        val goodsCategoryFragmentAdapter = GoodsCategoryFragmentAdapter(
            supportFragmentManager,
            goodsCategoryList
        )
        mViewBinding.vpContent.adapter = goodsCategoryFragmentAdapter
        //关联vp 和 tab
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        //切换至选中分类的tab
        showViewPagerCurrentItemByCategoryId(selectedGoodsCategoryId)
        //监听页面切换
        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A slot is still null until getItem has built that page, and the safe call then
                // skips it.
                goodsCategoryFragmentAdapter.fragmentList[position]?.loadData() //选中页面时，已创建的fragment请求数据
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mViewBinding.pageStateSwitcher.showContentView()
    }

    private fun initMagicIndicator(goodsCategoryList: List<GoodsCategoryBean>) {
        val titleList = ArrayList<String>()
        // Titles keep list order, so tab i and pager page i refer to the same category.
        goodsCategoryList.forEach { titleList.add(it.categoryName) }
        mViewBinding.magicIndicator.navigator =
            CommonMagicNavigatorAdapter.navigator(activity, titleList, mViewBinding.vpContent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Other states leave the page view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.pageStateSwitcher.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.pageStateSwitcher.showContentView()
            else -> {}
        }
    }


    class GoodsCategoryFragmentAdapter(
        fm: FragmentManager,
        val goodsCategoryList: List<GoodsCategoryBean>
    ) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * One slot per category, filled by getItem and reused on later calls for the same
         * position.
         */
        val fragmentList: Array<GoodsCategoryFragment?> = arrayOfNulls(goodsCategoryList.size)

        override fun getCount(): Int = goodsCategoryList.size
        override fun getItem(position: Int): Fragment {
            // A fragment is only built the first time its position is requested, so the instance
            // already stored in the slot is the one onPageSelected reaches.
            if (fragmentList[position] == null) {
                fragmentList[position] = GoodsCategoryFragment.newInstance(
                    goodsCategoryList[position],
                    2
                )
            }

            return fragmentList[position]!!
        }
    }
}
