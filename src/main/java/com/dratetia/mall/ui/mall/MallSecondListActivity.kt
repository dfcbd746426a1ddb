/*
 * Shows a second-level mall category as swipeable tag pages with a brand grid above them, and lets
 * the user filter goods or open a brand zone. On start it loads the tag list and the category's
 * brands; the tag callback builds one MallSecondFragment per tag, binds them to the ViewPager and
 * the magic indicator, and preloads or loads a page as it comes into view. Sort, order and price
 * choices are kept in the shared mallGoodsRequestParams, which both the filter reload and the
 * brand-zone launch read. EventBus registration spans onCreate to onDestroy so brand events from
 * elsewhere can open a brand zone.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.one.android.sdk.OneMain
import com.google.android.material.appbar.AppBarLayout
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.GoodsTagBean
import com.dratetia.mall.bean.brand.GoodsBrandBean
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.databinding.ActivityMallSecondListBinding
import com.dratetia.mall.event.GoodsBrandEvent
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.dialog.GoodsFilterConditionDialog
import com.dratetia.mall.ui.mall.adapter.MallBrandAdapter
import com.dratetia.mall.ui.mall.fragment.MallSecondFragment
import com.dratetia.mall.widget.GoodsFilterView
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

//二级列表
class MallSecondListActivity : BaseActivity<ActivityMallSecondListBinding>(), GoodsFilterView.OnFilterConditionChangeListener {

    companion object {
        /**
         * Puts the extras that the categoryId and subCategoryId lazies read back; the ID extra
         * must be present, since loadData unwraps it with !!.
         */
        fun gotoThis(context: Context, title: String, categoryId: String, subCategoryId: String) {
            Timber.i("MallSecondList categoryId:$categoryId subCategoryId:$subCategoryId")
            val intent = Intent(context, MallSecondListActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("CATEGORY_ID", categoryId)
            intent.putExtra("ID", subCategoryId)
            context.startActivity(intent)

        }
    }
    var adapter: CommonViewPageAdapter? = null
    private var fragmentList: Array<Fragment?>? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Index of the last selected page; the scroll listener compares against it to tell drag
     * direction, and scrollToTop uses it to stop the page being left.
     */
    var oldIndex = 0

    @get:ViewModel
    private val mallViewModel: MallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }

    var goodsTagBeans = mutableListOf<GoodsTagBean>() //商品标签列表

    private val categoryId by lazy {
        intent.getStringExtra("CATEGORY_ID")
    }

    private val subCategoryId by lazy {
        intent.getStringExtra("ID")
    }

    /**
     * Built on first filter click, taking the current page's tag at that moment; later clicks
     * update the selected tag through setTagSelectId instead.
     */
    private val goodsFilterConditionDialog by lazy {
        GoodsFilterConditionDialog(
            getActivity(),
            mallViewModel,
            categoryId,
            subCategoryId,
            goodsTagBeans[getMViewBinding().vpContent.currentItem].tagId,
            false,1
        )
    }
    private val brandList = mutableListOf<GoodsBrandBean>()
    /**
     * The brand grid and its click handler share brandList, whose final entry is always the
     * appended "更多" item.
     */
    private val brandAdapter by lazy {
        MallBrandAdapter(this, brandList,categoryId,subCategoryId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        getMViewBinding().btnSearch.setOnClickListener {
            SearchActivity.gotoThis(getActivity(), "")
        }
        getMViewBinding().ivBack.setOnClickListener { finish() }

        brandAdapter.setOnItemClickListener { _, _, position ->
            if (position==brandList.lastIndex){
                GoodsBrandListActivity.gotoThis(this,0,categoryId.toString())
            }else{
                brandList[position].apply {
                    gotoBrandZone(id?.toInt(),brandName)
                }
            }
        }

        // 筛选
        getMViewBinding().goodsFilterView.apply {
            setFilterOnClickListener {
                // Until the tag callback fills the list, indexing by the pager's current item
                // would be out of range, so the click is ignored.
                if (goodsTagBeans.isEmpty()) return@setFilterOnClickListener
                goodsFilterConditionDialog.setGoodsFilterConditionDialogListener(object :
                    GoodsFilterConditionDialog.GoodsFilterConditionDialogListener {
                    override fun onConfirmCondition(
                        minPrice: Int?,
                        maxPrice: Int?,
                        tag: String?,
                        selectedTagList: List<GoodsTagBean>
                    ) {
                        // Passes the current sort and order back unchanged, so confirming the
                        // dialog only changes price bounds in the shared params.
                        this@MallSecondListActivity.onFilterConditionChanged(mallGoodsRequestParams.sort, mallGoodsRequestParams.order,minPrice,maxPrice,tag,selectedTagList)
                    }
                })
                goodsFilterConditionDialog.setTagSelectId(goodsTagBeans[getMViewBinding().vpContent.currentItem].tagId)
                goodsFilterConditionDialog.show()
            }
            setOnFilterConditionChangeListener(this@MallSecondListActivity)
            setFilterVisible(0)
        }

        initEmptyView()

        //品牌
        getMViewBinding().rvBrand.adapter = brandAdapter
        // Grid of five columns with vertical scrolling disabled so it does not scroll on its own
        // inside the page layout.
        getMViewBinding().rvBrand.layoutManager = object : GridLayoutManager(OneMain.mContext, 5) {
            override fun canScrollVertically(): Boolean = false
        }

        mallViewModel.brandListLiveData.observe(this) {
            // A null result is treated as a network failure for the whole page.
            if (it==null){
                getMViewBinding().pageStateSwitcher.showNetworkErrorView()
                return@observe
            }
            brandList.clear()
            // Keeps at most nine brands so that with "更多" there are ten cells, two full rows of
            // five; for example 12 brands give 9 plus "更多".
            if (it.size>9){
                brandList.addAll(it.subList(0,9).toMutableList())
            }else{
                brandList.addAll(it)
            }

            brandList.add(GoodsBrandBean(brandName = "更多"))
            brandAdapter.notifyDataSetChanged()
        }

        // 加载数据
        loadData()
    }

    private fun loadData() {
        mallViewModel.getTagListBySecond(subCategoryId!!){
            goodsTagBeans.clear()
            goodsTagBeans.addAll(it)
            // Inserts a leading "全部" tag at index 0, so page 0 is the unfiltered page;
            // gotoBrandZone relies on this by sending a tag only when the current page is above 0.
            goodsTagBeans.add(0, GoodsTagBean("","全部",false,subCategoryId.toString()))
            showContentView(goodsTagBeans)
        }
        // Runs alongside the tag request; its result reaches the brandListLiveData observer set up
        // in initView.
        mallViewModel.getMallBrand(categoryId)
    }

    private fun showContentView(goodsTagBeans: List<GoodsTagBean>) {
        initMagicIndicator(goodsTagBeans)//初始化标签指示器
        //初始化ViewPager
        fragmentList = Array<Fragment?>(goodsTagBeans.size) {
            MallSecondFragment.newInstance(categoryId!!, subCategoryId, goodsTagBeans[it].tagId)
        }

        var isScrollStartOfLeft = true
        adapter = CommonViewPageAdapter(supportFragmentManager, fragmentList!!)
        getMViewBinding().vpContent.adapter = adapter
        ViewPagerHelper.bind(getMViewBinding().magicIndicator, getMViewBinding().vpContent)
        // loadData can run again through the retry button, so the old listener is removed first to
        // keep listeners from stacking on the same pager.
        pageChangeListener?.let { getMViewBinding().vpContent.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // While dragging from page oldIndex to the next page, position equals
                        // oldIndex, so the flag is false; for example, from page 2 toward 3,
                        // position is 2 and page 3 is the one checked.
                        isScrollStartOfLeft = position > oldIndex
                        //向右滚动时：坐标移动的距离超过滚动值的一半时加载数据
                        if (!isScrollStartOfLeft///手指向右滑动
                            && fragmentList?.size!! > position + 1) {
                            (fragmentList!![position + 1] as MallSecondFragment).apply {
                                // Inside apply, isHasShow and loadData resolve against the
                                // fragment before the activity; the incoming page is loaded once
                                // it is more than halfway on screen, and the flag stops repeat
                                // loads during the same drag.
                                if (!isHasShow && positionOffset > 0.5) {
                                    isHasShow = true
                                    loadData()
                                }
                            }
                        }
                    }

            override fun onPageSelected(position: Int) {
                // Called before oldIndex is updated, so it stops scrolling on the page being left
                // and expands the app bar.
                scrollToTop()//切换了tab回到顶部
                oldIndex = position
                if (fragmentList?.size!! > position) {
                    (fragmentList!![position] as MallSecondFragment).apply {
                        // Loads the selected page when the drag preload did not already mark it
                        // shown, such as after a tap on an indicator tab.
                        if (!isHasShow)  loadData()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        getMViewBinding().vpContent.addOnPageChangeListener(pageChangeListener!!)
        getMViewBinding().pageStateSwitcher.showContentView()
    }

    private fun initMagicIndicator(goodsTagBeans: List<GoodsTagBean>) {
       val titles = mutableListOf<String>()
        goodsTagBeans.forEach {
            titles.add(it.tagName)
        }
        getMViewBinding().magicIndicator.apply {
            // Adjust mode, which spreads tabs over the width, is used only for four titles or
            // fewer; longer lists scroll.
            navigator = CommonMagicNavigatorAdapter.navigator(
                CommonMagicBean(
                    getActivity(),
                    titles,
                    getMViewBinding().vpContent,
                    textSize = AutoSizeUtils.pt2px(getActivity(), 15f).toFloat(),
                    isAdjustMode = titles.size <= 4,
                    indicatorWidth = AutoSizeUtils.pt2px(this@MallSecondListActivity, 2.5f).toFloat(),//滑动下标宽度
                    indicatorImg = R.drawable.ic_line
                )
            )
        }
    }

    /**
     * Maps the view model's loading state onto the page switcher; other states leave the current
     * view as it is.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> {
                getMViewBinding().pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                //网络异常
                getMViewBinding().pageStateSwitcher.showNetworkErrorView()
            }
            LoadingState.SUCCESS -> {
                getMViewBinding().pageStateSwitcher.showContentView()
            }
            else -> {}
        }
    }

    private fun initEmptyView() {
        // Retry reruns the full load, rebuilding the tags, pages and brands.
        getMViewBinding().pageStateSwitcher.setOnRetryClickListener { loadData() }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBrand(event:GoodsBrandEvent){
        // Only events for this screen's category are handled, so other open category screens
        // ignore them.
        if (event.categoryId==this.categoryId){
            gotoBrandZone(event.id.toInt())
        }
    }

    private fun gotoBrandZone(id: Int?,addressName:String? = null) {
        // Page 0 is the "全部" tag, so no tag filter is sent from it; other pages send their single
        // tag id.
        val selectedTagList : MutableList<String>? = if (getMViewBinding().vpContent.currentItem>0){
            val list = mutableListOf<String>()
            list.add(goodsTagBeans[getMViewBinding().vpContent.currentItem].tagId.toString())
            list
        }else null

        BrandZoneActivity.gotoThis(
            this@MallSecondListActivity,
            addressName,
            id,
            categoryId?.toInt(),
            subCategoryId,
            JSON.toJSONString(
                com.dratetia.mall.api.params.RequestParams(
                    sort = mallGoodsRequestParams.sort,
                    order = mallGoodsRequestParams.order,
                    lowestPrice = mallGoodsRequestParams.lowestPrice,
                    highestPrice = mallGoodsRequestParams.highestPrice,
                    selectedTagIdList = selectedTagList?.toTypedArray()
                )
            )
        )
    }

    /**
     * Shared filter state written by onFilterConditionChanged and read by the filter dialog
     * callback and gotoBrandZone.
     */
    val mallGoodsRequestParams by lazy {
        RequestParams()
    }

    override fun onFilterConditionChanged(
        sort: String?,
        order: String?,
        minPrice: Int?,
        maxPrice: Int?,
        tagId: String?,
        selectedTagList: List<GoodsTagBean>?
    ) {
        mallGoodsRequestParams.sort = sort
        mallGoodsRequestParams.order = order
        mallGoodsRequestParams.lowestPrice = minPrice
        mallGoodsRequestParams.highestPrice = maxPrice
        // Guards against filter changes arriving before the pager adapter exists or when the
        // current index is out of range.
        if (adapter!= null &&adapter!!.fragmentList.size > getMViewBinding().vpContent.currentItem){
            scrollToTop()
            ((adapter!!.fragmentList[getMViewBinding().vpContent.currentItem]) as MallSecondFragment).apply {
                // Reloads the visible page under the new conditions; inside apply, a fragment
                // loadData takes precedence over the activity's.
                loadData()
            }
        }
    }

    fun scrollToTop() {
        // Stops any fling on the page at oldIndex before the header is reset.
        if (adapter!= null &&adapter!!.fragmentList.size > oldIndex){
            ((adapter!!.fragmentList[oldIndex]) as MallSecondFragment).stopScroll()
        }

        val layoutParams: ViewGroup.LayoutParams =getMViewBinding().appbarLayout.layoutParams
        val behavior: CoordinatorLayout.Behavior<*>? = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val appBarLayoutBehavior: AppBarLayout.Behavior = behavior
            // Offset 0 puts the app bar back at its fully expanded position.
            appBarLayoutBehavior.setTopAndBottomOffset(0)
        }
    }

}
