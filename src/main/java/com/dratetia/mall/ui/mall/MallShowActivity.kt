/*
 * Shows mall goods as a tabbed pager with one tab per category. initView wires the search bar, the
 * category button and back, subscribes to the view model's category data, then asks it to load.
 * Each emission is appended to categoryInfos, and the whole list then rebuilds both the tab
 * indicator and the pager adapter. The page-state switcher follows the loading state, and its
 * retry button loads the categories again. The publish flag from the launching intent is passed on
 * to the search, category and list screens.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.databinding.ActivityMallShowBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.mall.fragment.MallListFragment
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MallShowActivity : BaseActivity<ActivityMallShowBinding>() {

    companion object {

        /**
         * Stores publishFlag under "PUBLISH"; isPublish reads it back and gets 0 when the flag was
         * left null.
         */
        fun start(context: Context, publishFlag: Int? = null) {
            val intent = Intent(context, MallShowActivity::class.java)
            intent.putExtra("PUBLISH", publishFlag)
            context.startActivity(intent)
        }

    }


    @get:ViewModel
    private val mallViewModel by lazy {
        ViewModelProvider(this)[MallNewViewModel::class.java]
    }


    private val isPublish: Int by lazy {
        intent.getIntExtra("PUBLISH", 0)
    }

    /**
     * Tab titles, cleared and refilled on every setupTabIndicator call.
     */
    private val categoryNames = ArrayList<String>()


    /**
     * Only ever appended to, never cleared here, so each emission adds to what earlier loads put
     * in.
     */
    private var categoryInfos = mutableListOf<MallCategoryInfoBean>()


    override fun initView() {
        super.initView()
        mViewBinding.apply {

            bindRetryListener()

            // The search bar only acts as a tap target: a tap opens MallSearchActivity with an
            // empty keyword.
            searchView.disEnableSearch()
            searchView.setSearch {
                MallSearchActivity.start(this@MallShowActivity, "", isPublish)
            }
            llMore.setOnClickListener { MallCategoryActivity.start(this@MallShowActivity, isPublish) }
            ivBack.setOnClickListener { onBackPressed() }
        }
        bindData()
        loadCategories()
    }

    private fun bindRetryListener() {
        mViewBinding.apply {
            pageStateSwitcher.setOnRetryClickListener {
                loadCategories()
            }
        }
    }

    /**
     * Maps the loading state onto the switcher; any other state leaves the current view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        mViewBinding.also { pageSuper ->
            when (state) {
                LoadingState.LOADING -> pageSuper.pageStateSwitcher.showLoadingView()
                LoadingState.FAILURE -> pageSuper.pageStateSwitcher.showNetworkErrorView()
                LoadingState.SUCCESS -> pageSuper.pageStateSwitcher.showContentView()
                else -> Unit
            }
        }
    }

    private fun bindData() {
        val activity = this
        // Even a null or empty result reaches showContentView, so the pager is rebuilt from
        // whatever categoryInfos already holds.
        mallViewModel.categoryData.observe(activity) {
            if (!it?.categoryInfo.isNullOrEmpty()) {
                activity.categoryInfos.addAll(it?.categoryInfo!!)
            }
            showContentView(activity.categoryInfos)
        }
    }

    private fun loadCategories() {
        mallViewModel.loadCategory()
    }

    private fun setupTabIndicator(sources: MutableList<MallCategoryInfoBean>) {
        categoryNames.clear()
        sources.forEach {
            // A null category name becomes an empty title, which keeps the title indexes aligned
            // with the pager pages.
            categoryNames.add(it.categoryName ?: "")
        }
        // Up to four tabs share the width in adjust mode with no side margin; with six categories,
        // for example, the strip runs outside adjust mode with 12.5pt margins on both sides.
        val ltPadding = if (categoryNames.size <= 4) 0 else AutoSizeUtils.pt2px(this, 12.5f)
        val commonMagicBean = CommonMagicBean(
            activity,
            categoryNames,
            mViewBinding.vpContent,
            1,
            isAdjustMode = categoryNames.size <= 4,
            indicatorWidth = AutoSizeUtils.pt2px(activity, 29f).toFloat(),
            indicatorHeight = AutoSizeUtils.pt2px(activity, 2f).toFloat(),
            textSize = AutoSizeUtils.pt2px(this, 16f).toFloat(),
            indicatorColor = R.color.mainColor,
            leftMargin = ltPadding, rightMargin = ltPadding
        )
        mViewBinding.magicIndicator.setNavigator(CommonMagicNavigatorAdapter.navigator(commonMagicBean))
        commonMagicBean.indicatorColor = R.color.color_333333

    }


    private fun showContentView(sources: MutableList<MallCategoryInfoBean>) {
        setupTabIndicator(sources)
        val activity = this
        // Builds one MallListFragment per category, in the same order as the tab titles; a null
        // categoryId makes the !! throw.
        val fragments: Array<Fragment?> = arrayOfNulls<Fragment?>(sources.size)
        sources.forEachIndexed { index, mallCategoryInfoBean ->
            fragments[index] = MallListFragment.create(mallCategoryInfoBean.categoryId!!, publish = isPublish)
        }
        val adapter = CommonViewPageAdapter(activity.supportFragmentManager, fragments)
        activity.mViewBinding.vpContent.adapter = adapter
        // Binds the indicator to the pager so that tab taps and swipes stay in sync.
        ViewPagerHelper.bind(activity.mViewBinding.magicIndicator, activity.mViewBinding.vpContent)
        activity.mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each newly selected page is told to reload; the cast expects every page to be a
            // MallListFragment.
            override fun onPageSelected(position: Int) {
                val fragment = adapter.fragmentList[position] as MallListFragment
                fragment.retryLoad()
            }

        })
    }

}
