/*
 * Shows a second-hand area screen: a title bar, a page state switcher, and a ViewPager with a
 * leading "all" tab plus one tab per grade-1 category. initView wires up the retry and empty
 * views, observes the category LiveData from ShowViewModel, and then starts the first load.
 * Loading state changes switch the page state switcher between its loading, content and
 * network-error views. Each category emission rebuilds the indicator and the pager adapter through
 * showCategories.
 */
package com.dratetia.mall.ui.show

import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.show.CalraRenCategoryBean
import com.dratetia.mall.databinding.ActivityCalraRenBinding
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.show.fragment.CalraRenFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 *des 二手专区
 */
class CalraRenActivity : BaseActivity<ActivityCalraRenBinding>() {

    /**
     * This is replaced on every category emission, so it holds the adapter currently attached to
     * vpContent.
     */
    var pagerAdapter: CommonViewPageAdapter? = null

    override fun initView() {
        super.initView()

        with(mViewBinding) {
            with(titleBar) {
                setTitle("二手专区")
                setBackClick { onBackPressed() }
                transparentBg()
                setTitleLeft()
                titleView.typeface = Typeface.DEFAULT_BOLD
            }

            //重试
            mViewBinding.pageStateSwitcher.setOnRetryClickListener {
                // Retry repeats the same category request that initView makes.
                loadData()
            }

            //空数据占位图
            mViewBinding.pageStateSwitcher.setEmpty(
                    null,
                    null,
                    null,
                    null,
                    null,
                    true
            )
        }

        // Each emitted list rebuilds every tab and page from scratch.
        viewModel.getCalraRenCategoryLiveData().observe(this, Observer { data ->
            run {
                showCategories(data)
            }
        })

        loadData()
    }

    /**
     * Created lazily on first access, which happens inside initView.
     */
    @get:ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }

    private fun loadData() {
        viewModel.loadCalraRenCategories(true)
    }


    /**
     * Any other state leaves the switcher on whatever view it is already showing.
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        when (loadingState) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            else -> {
            }
        }
    }


    private fun showCategories(data: List<CalraRenCategoryBean>?) {
        //一级标题
        val listCategory = data?.filter { it.grade == 1 }

        // There is one slot per grade-1 category, plus slot 0 for "all". If data is null, the
        // array has one element and only the "all" page is shown. For example, three grade-1
        // categories give four fragments and the tabs "全部", A, B, C.
        val fragments = arrayOfNulls<Fragment>((listCategory?.size ?: 0) + 1)

        val tabs = ArrayList<String>()

        //全部
        fragments[0] = CalraRenFragment.newInstance()
        tabs.add("全部")

        listCategory?.forEachIndexed { index, categoryBean ->
            if (categoryBean.grade == 1) {
                // After the filter above, the grade check always passes, so every slot index+1 is
                // filled and the tabs stay in step with the fragments. A null categoryName becomes
                // an empty tab title.
                fragments[index + 1] = CalraRenFragment.newInstance(id = categoryBean.categoryId)
                tabs.add(categoryBean.categoryName ?: "")
            }
        }

        with(mViewBinding) {
            magicIndicator.setNavigator(
                    CommonMagicNavigatorAdapter.navigator(
                            CommonMagicBean(
                                    activity = activity,
                                    nameList = tabs,
                                    vpContent = vpContent,
                                    indicatorType = 1,
                                    selectedColor = R.color.color_A000CA,
                                    normalColor = R.color.color_333333,
                                    textSize = AutoSizeUtils.pt2px(activity, 14f).toFloat(),
                                    isAdjustMode = false,
                                    indicatorHeight = AutoSizeUtils.pt2px(this@CalraRenActivity, 7.5f).toFloat(),
                                    indicatorWidth = AutoSizeUtils.pt2px(this@CalraRenActivity, 7.5f).toFloat()
                            )
                    )
            )

            // The fragments array and the tabs list are built in the same order, so tab i opens
            // fragment i.
            pagerAdapter = CommonViewPageAdapter(supportFragmentManager, fragments)
            vpContent.adapter = pagerAdapter
            // Makes the indicator follow the pager's scrolling and page changes.
            ViewPagerHelper.bind(magicIndicator, vpContent)
        }

    }
}
