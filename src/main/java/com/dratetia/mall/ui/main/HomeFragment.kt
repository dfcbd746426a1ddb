/*
 * Shows a home screen whose tabs come from a category list. initView sizes the status-bar spacer,
 * wires the search button, observes the category LiveData and starts the load. Each category list
 * rebuilds both tab indicators and the ViewPager pages, always with a leading "全部" entry.
 * Selecting a page stops scrolling on the previous page and asks the selected page to load. The
 * public changeBar and changeBg swap the search-bar style and fade the background, and both skip
 * work when the value is unchanged.
 */
package com.dratetia.mall.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ktx.statusBarHeight
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsCategoryBean
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.FragmentHomeBinding
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.mall.SearchActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    @get:ViewModel
    private val mallViewModel by lazy {
        ViewModelProvider(this)[MallViewModel::class.java]
    }
    /**
     * Index of the page that receives stopScroll when another page is selected; reset to 0 on
     * every rebuild.
     */
    private var oldIndex = 0;
    /**
     * Starts at -1, outside the 0 to 1 alpha range, so the first changeBg call with a normal alpha
     * is never skipped.
     */
    private var alpha = -1f
    /**
     * Null until the first changeBar call, so that first call applies a style whether it is true
     * or false.
     */
    private var isShowBlack: Boolean? = null
    private val goodsCategoryList = ArrayList<GoodsCategoryBean>()//分类列表

    private val nameList = ArrayList<String>()     //MagicIndicator列表

    override fun initView() {
        super.initView()
        val binding: FragmentHomeBinding = mViewBinding

        initEmptyView()

        val layoutParams = binding.viewLine.layoutParams
        val statusBarHeight = requireActivity().statusBarHeight
        // Makes the spacer view exactly as tall as the status bar so the content below it is not
        // covered.
        layoutParams.height = statusBarHeight

        binding.btnSearch.setOnClickListener {
            SearchActivity.gotoThis(requireContext(), "")
        }
        //分类列表
        mallViewModel.goodsCategoryListLiveData.observe(this) {
            // Clearing first makes each emission replace the tabs rather than append to them; for
            // example, 3 categories from the server give 4 tabs.
            goodsCategoryList.clear()
            goodsCategoryList.add(GoodsCategoryBean("", "", "全部", "", null, null, null))
            // A null emission leaves only the "全部" tab.
            it?.let(goodsCategoryList::addAll)
            showContentView(goodsCategoryList)
        }

        loadData()
    }

    private fun loadData() {
        mallViewModel.getMallIndexData()
    }

    /**
     * 获取当前所在页面索引
     */
    fun getIndex(): Int {
        return mViewBinding.vpContent.currentItem
    }

    /**
     * @param isBlack 是否更改为黑色搜索框
     */
    fun changeBar(isBlack: Boolean) {
        if (isShowBlack == isBlack) return
        isShowBlack = isBlack
        if (isBlack) {
            mViewBinding.ivSearch.setImageResource(R.drawable.ic_search_gray);
            mViewBinding.btnSearch.setSolidColor(resources.getColor(R.color.color_F5F5F5));
            mViewBinding.tvSearch.setTextColor(resources.getColor(R.color.color_999999));
            mViewBinding.magicIndicatorBlack.visible()
            mViewBinding.magicIndicator.gone()
        } else {
            mViewBinding.ivSearch.setImageResource(R.drawable.ic_search_wihte);
            mViewBinding.btnSearch.setSolidColor(resources.getColor(R.color.color_4DF5F5F5));
            mViewBinding.tvSearch.setTextColor(resources.getColor(R.color.white));
            mViewBinding.magicIndicatorBlack.gone()
            mViewBinding.magicIndicator.visible()
        }
    }

    private fun showContentView(goodsCategoryList: List<GoodsCategoryBean>) {
        initMagicIndicator(goodsCategoryList)

        //设置适配器 start
        val fragments = arrayOfNulls<Fragment>(goodsCategoryList.size)
        for (position in goodsCategoryList.indices) {
            fragments[position] = null
        }
        // Every page is a HomeItemFragment, and the last argument is 0 for the first page and 1
        // for the others.
        for ((index, categoryBean) in goodsCategoryList.withIndex()) {
            fragments[index] = HomeItemFragment.newInstance(categoryBean.id, index, if (index == 0) 0 else 1)
        }
        val adapter = CommonViewPageAdapter(childFragmentManager, fragments)
        // Removes the listeners from the previous rebuild, including those added by
        // ViewPagerHelper, so they do not act on stale pages; both indicators are bound again
        // below.
        mViewBinding.vpContent.clearOnPageChangeListeners()
        // The new adapter starts on page 0, so the previous index must not carry over.
        oldIndex = 0
        mViewBinding.vpContent.adapter = adapter
        ViewPagerHelper.bind(mViewBinding.magicIndicator, mViewBinding.vpContent)
        ViewPagerHelper.bind(mViewBinding.magicIndicatorBlack, mViewBinding.vpContent)
        //设置适配器 end
        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (position != oldIndex) {
                    (adapter.fragmentList[oldIndex] as HomeItemFragment).stopScroll()
                    oldIndex = position
                }
                (adapter.fragmentList[position] as HomeItemFragment).loadData()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initMagicIndicator(goodsCategoryList: List<GoodsCategoryBean>) {
        nameList.clear()
        for (categoryBean in goodsCategoryList) nameList.add(categoryBean.categoryName)
        val commonMagicBean = CommonMagicBean(
            activity, nameList, mViewBinding.vpContent, 1, null, null, null,
            nameList.size <= 5, AutoSizeUtils.pt2px(activity, 3f).toFloat(), AutoSizeUtils.pt2px(activity, 35f).toFloat(),
            AutoSizeUtils.pt2px(activity, 2.5f).toFloat()
        )
        // The black indicator is built before the colors are overridden, so it keeps the bean's
        // default colors. The same bean is then set to white for the light indicator.
        mViewBinding.magicIndicatorBlack.navigator = CommonMagicNavigatorAdapter.navigator(commonMagicBean)
        commonMagicBean.selectedColor = R.color.white
        commonMagicBean.normalColor = R.color.color_F2ffffff
        commonMagicBean.indicatorColor = R.color.white
        mViewBinding.magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(commonMagicBean)
    }

    fun changeBg(alpha: Float) {
        // Exact float comparison, so only an identical value skips the update.
        if (this.alpha == alpha) return
        this.alpha = alpha
        mViewBinding.ivBg.alpha = this.alpha
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initEmptyView() {
        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadData()
        }
    }

    /**
     * Maps the ViewModel's loading state onto the page state switcher; any other state leaves the
     * view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }
}
