/*
 * Shows the mall home screen: a category tab strip over a ViewPager with a leading "all" page and
 * one item page per category. initView wires the clicks, bindData attaches the observers and
 * loadData requests the categories, and each category result rebuilds the tabs and pages through
 * setupPager. When isMain is true, the back button is hidden, the cart badge is shown, and the
 * cart count is refreshed on every resume. The fragment is registered on EventBus from onCreate to
 * onDestroy, so an IntegerHolder event can switch the visible page. Loading states switch the page
 * state view, and retry simply reloads the categories.
 */
package com.dratetia.mall.ui.mall.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.holder.IntegerHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.mall.MallCategoryInfoBean
import com.dratetia.mall.databinding.FragmentMallHomeBinding
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.mall.MallCategoryActivity
import com.dratetia.mall.ui.mall.MallSearchActivity
import com.dratetia.mall.ui.mall.MallShopListActivity
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import log.Logger

/**
 * 商城>>首页
 */
class MallHomeFragment : BaseFragment<FragmentMallHomeBinding>() {

    /**
     * Index of the last selected page; onPageSelected uses it to stop scrolling on the page being
     * left, and it starts at 0 like the ViewPager.
     */
    private var currentPage: Int = 0//当前viewpage页面

    @get:ViewModel
    private val mallViewModel by lazy { ViewModelProvider(this).get(MallNewViewModel::class.java) }

    private val categoryNames: MutableList<String> = ArrayList() // 分类名称
    /**
     * Read once from arguments; with no arguments it is null, and the "== true" checks treat null
     * the same as false.
     */
    private val isMain: Boolean? by lazy { arguments?.getBoolean(STATUS, false) } // 是主商城首页
    /**
     * Reused list: it is cleared and refilled on each category result, so index 0 is always the
     * locally built "all" entry.
     */
    private var categoryInfos: MutableList<MallCategoryInfoBean> = ArrayList() // 分类信息

    companion object {

        //返回键是否显示
        private const val STATUS = "STATUS"
        /*
        * 制作主页
        * */
        fun newInstance(isMain: Boolean): MallHomeFragment {
            // The flag goes into the arguments bundle, which the framework restores when it
            // recreates the fragment, so isMain survives recreation.
            val args = Bundle()
            args.putBoolean(STATUS, isMain)
            val fragment = MallHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()

        getMViewBinding().run {
            // 刷新数据
            bindRetryListener()

            ivBack.setOnClickListener { view ->
                onBackClick(view)
            }
            // Tapping the search view opens MallSearchActivity with an empty keyword instead of
            // searching in place.
            searchView.disEnableSearch()
            searchView.setSearch {
                MallSearchActivity.start(requireContext(), "")
            }
            llMore.setOnClickListener {//更多 分类
                onMoreClick(it)
            }

            // 如果是主商城首页，需要显示购物车
            if(isMain == true) {
                // Only the main mall variant hides back and shows the cart; tvShopCount is made
                // visible here, but updateShopCount hides it again when the count is null or not
                // positive.
                ivBack.gone()
                viewBackSpace.visible()
                llShop.visible()
                tvShopCount.visible()
            }
            // The cart click is bound even when isMain is false, passes through the login check,
            // and is wrapped in SingleClick.
            llShop.setOnClickIfLogin(activity) {
                SingleClick.click {
                    requireContext().goto(MallShopListActivity::class.java)
                }
            }
        }
        //数据绑定
        bindData()
        // The observers are attached before the category request starts.
        loadData()
    }

    private fun bindData() {
        // The observers use the fragment itself as lifecycle owner, not the view lifecycle owner.
        mallViewModel.count.observe(this) { count ->
            updateShopCount(count)
        }

        mallViewModel.category.observe(this) { categoryBean ->
            // 设置分类信息列表
            val allCategoryInfo = MallCategoryInfoBean(categoryName = getString(R.string.app_all))
            categoryInfos.clear()
            categoryInfos.add(allCategoryInfo)
            categoryBean?.categoryInfo?.let {
                if (it.isNotEmpty()) {
                    categoryInfos.addAll(it)
                }
            }

            // 设置页面并更新分类标签
            setupPager(categoryInfos)
        }
    }

    /**
     * 更新分类标签栏
     */
    private fun updateCategoryTabs(categoryList: List<MallCategoryInfoBean>) {
        // A null name becomes an empty string, so tab indices stay aligned with page indices.
        categoryNames.clear()
        for (bean in categoryList) {
            categoryNames.add(bean.categoryName ?: "")
        }

        val count = categoryNames.size
        // 当小于或等于4的时候，自适应分布宽度
        val leftPadding = if (count <= 4) 0 else AutoSizeUtils.pt2px(requireContext(), 12.5f)
        val textSize = AutoSizeUtils.pt2px(requireContext(), 16f).toFloat()

        val indicatorDataBean = CommonMagicBean(
            activity,
            categoryNames,
            getMViewBinding().vpContent,
            indicatorType = 1,
            indicatorHeight = AutoSizeUtils.pt2px(activity, 2f).toFloat(),
            indicatorWidth = AutoSizeUtils.pt2px(activity, 29f).toFloat(),
            indicatorColor = R.color.mainColor,
            indicatorRoundRadius = 0f,
            leftMargin = leftPadding,
            rightMargin = leftPadding,
            textSize = textSize,
            isAdjustMode = categoryNames.size <= 4
        )
        getMViewBinding().magicIndicator.navigator = CommonMagicNavigatorAdapter.navigator(indicatorDataBean)
        indicatorDataBean.indicatorColor = R.color.color_333333
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event value is a page index and a null value is ignored; the MAIN thread mode is needed
     * because the ViewPager is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IntegerHolder) {
        Logger.info("商城首页 接收Event刷新回调")
        event.value?.let {
            getMViewBinding().vpContent.currentItem = it
        }
    }

    override fun onPageLoadingStateChanged(pageState: LoadingState) {
        // Only LOADING, FAILURE and SUCCESS change the view; any other state leaves it as it is.
        when (pageState) {
            LoadingState.LOADING -> {
                getMViewBinding().pageStateSwitcher.showLoadingView()
            }
            LoadingState.FAILURE -> {
                getMViewBinding().pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                getMViewBinding().pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // 如果是主商城首页，需要刷新购物车数量
        if(isMain == true) {
            refreshShopCount()
        }
    }

    // 刷新购物车数量的方法
    private fun refreshShopCount() {
        // Only exceptions thrown synchronously by loadCartCount are caught; they are logged and
        // otherwise ignored.
        try {
            // 获取购物车数量
            mallViewModel.loadCartCount()
        } catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    private fun updateShopCount(count: Int?) {
        // Example: null or 0 hides the badge, 5 shows "5", and 100 shows "...".
        if (count != null && count > 0) {
            getMViewBinding().tvShopCount.visible()
            if (count > 99) {
                getMViewBinding().tvShopCount.text = "..."
            } else {
                getMViewBinding().tvShopCount.text = "$count"
            }
        } else {
            getMViewBinding().tvShopCount.gone()
        }
    }

    /**
     * 根据分页信息加载对应页面
     */
    private fun setupPager(categoryList: List<MallCategoryInfoBean>) {

        updateCategoryTabs(categoryList)

        // There is one page per category entry; index 0, the "all" page, gets 0 as its last
        // argument and every other page gets 1.
        val fragments = arrayOfNulls<Fragment>(categoryList.size)
        categoryList.forEachIndexed { index, bean ->
            fragments[index] = MallHomeItemFragment.newInstance(categoryId = bean.categoryId, index, if(index == 0) 0 else 1)
        }

        // viewpage 页面
        val pageAdapter = CommonViewPageAdapter(childFragmentManager, fragments)
        getMViewBinding().vpContent.adapter = pageAdapter
        ViewPagerHelper.bind(getMViewBinding().magicIndicator, getMViewBinding().vpContent)
        getMViewBinding().vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Example: moving from page 0 to page 2 stops page 0's list, sets currentPage to 2,
            // then scrolls page 2 to the top; the casts rely on setupPager filling every slot with
            // MallHomeItemFragment.
            override fun onPageSelected(position: Int) {
                //停止滚动
                if (position != currentPage) {
                    (pageAdapter.fragmentList[currentPage] as MallHomeItemFragment).stopRvScroll()
                    currentPage = position
                }
                //滚动到顶部
                try {
                    (pageAdapter.fragmentList[position] as MallHomeItemFragment).scrollToTop()
                } catch (e: Exception) {
                    Logger.error(e.message)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * 绑定重试监听器
     */
    private fun bindRetryListener() {
        // Retry only repeats the category request; the result arrives through the category
        // observer.
        getMViewBinding().pageStateSwitcher.setOnRetryClickListener { view ->
            onRetryClick(view)
        }
    }


    /**
     * 点击重试按钮
     */
    private fun onRetryClick(view: View) {
        loadData()
    }

    /**
     * 点击返回按钮
     */
    private fun onBackClick(view: View) {
        // Back finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    /**
     * 点击更多按钮
     */
    private fun onMoreClick(view: View) {
        // The "more" button opens the full category screen.
        requireContext().goto(MallCategoryActivity::class.java)
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // The result comes back through the category observer, which rebuilds the tabs and every
        // page.
        mallViewModel.loadCategory()
    }

}
