/*
 * Shows one tab of the home screen as a grid list assembled from module slots, followed by paged
 * goods items. initView wires the refresh, load-more and scroll listeners, registers LiveData
 * observers chosen by the FLAG argument, then requests every module. Each observer finds its slot
 * in indexDataList by type code, swaps in the result and notifies the adapter. The accumulated
 * scroll offset drives the parent HomeFragment's bar style and background alpha, but only while
 * this tab is the parent's current index. Refresh and error retry rebuild the placeholder slots
 * and restart paging from page 1.
 */
package com.dratetia.mall.ui.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.gyf.immersionbar.ktx.statusBarHeight
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.inflate
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.api.params.RequestParams
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.GoodsBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.common.PlaceHolderBean
import com.dratetia.mall.bean.home.HomeModuleBean
import com.dratetia.mall.databinding.FragmentHomeItemBinding
import com.dratetia.mall.mvvm.viewmodel.IndexViewModel
import com.dratetia.mall.mvvm.viewmodel.MallViewModel
import com.dratetia.mall.ui.common.adapter.CommonAdapter
import com.dratetia.mall.ui.common.adapter.HomeAllInterface
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.jessyan.autosize.utils.AutoSizeUtils
import timber.log.Timber

/**
 * Both listener callbacks share pageNum with the goods observers: onRefresh resets it to 1, while
 * onLoadMore requests whatever value the last successful page left there.
 */
class HomeItemFragment : BaseFragment<FragmentHomeItemBinding>()
    , OnRefreshListener, OnLoadMoreListener {


    /**
     * Running total of dy from onScrolled, so 0 means the list is taken to be at its top; only
     * resetIndexDataList and loadData zero it.
     */
    private var mScrollY = 0

    @ViewModel
    private val indexViewModel: IndexViewModel by lazy {
        // Scoped to this fragment through ViewModelProvider(this), so each tab gets its own
        // instance and its own LiveData.
        ViewModelProvider(this).get(IndexViewModel::class.java)
    }

    private val mallViewModel: MallViewModel by lazy {
        ViewModelProvider(this).get(MallViewModel::class.java)
    }

    private val mCategoryId: String? by lazy {
        // Whether this is empty decides both the placeholder set and the load-more source,
        // independently of the FLAG type.
        arguments?.getString("ID")
    }

    private val position: Int? by lazy {
        // Bundle.getInt yields 0 when the key is absent, so this is null only when there are no
        // arguments at all.
        arguments?.getInt("POSITION")
    }

    private val type: Int? by lazy {
        // TYPE_MAIN selects the index observers and requests; any other value takes the category
        // path.
        arguments?.getInt("FLAG")
    }

    /**
     * initView hands this list to the adapter, and every later change is made to it in place and
     * followed by notifyDataSetChanged.
     */
    private val indexDataList = mutableListOf<CommonModuleBean>()

    /**
     * Built at construction, but the interface methods read childFragmentManager and mCategoryId
     * only when the adapter calls them; getCategoryId throws if the ID argument was never set.
     */
    private val indexAdapter =
        CommonAdapter(false, null, object : HomeAllInterface {
            override fun getFragment(): FragmentManager = childFragmentManager

            override fun getCategoryId(): String = this@HomeItemFragment.mCategoryId!!

        })

    /**
     * Page to request next: set to 1 on refresh or retry, and advanced to page + 1 only when a
     * result reports hasNextPage.
     */
    private var pageNum = 1

    /**
     * True while a non-empty banner is shown, which switches changeBg to the scroll-driven fade;
     * resetIndexDataList sets it false before any data arrives.
     */
    private var isBanner = true

    override fun initView() {
        super.initView()
        // The slots must exist before setNewInstance, so that the adapter starts from placeholders
        // and the observers can find their positions.
        resetIndexDataList()
        indexAdapter.setNewInstance(indexDataList)
        mViewBinding.srRefresh.setOnRefreshListener(this)
        mViewBinding.srRefresh.setEnableRefresh(true)
        mViewBinding.rvIndex.adapter = indexAdapter
        indexAdapter.footerWithEmptyEnable = false
        indexAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mViewBinding.rvIndex.layoutManager = indexAdapter.getGridLayoutManager()
        mViewBinding.rvIndex.isNestedScrollingEnabled = false
        // Applies the bar state once for scroll offset 0, before the user has scrolled.
        changeBg()
        mViewBinding.rvIndex.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
                changeBg()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        // Observers are registered before getIndexData issues the requests that feed them.
        when (type) {
            TYPE_MAIN -> {
                initBannerCallback()
                initInfoCallback()
                initRankingCallback()
                initHomePromotionCallback()
                initIndexGoodsListChangeCallback()
            }
            else -> {
                initBannerCallback()
                initGoodsCategorySubCallback()
                initCategoryCallback()
                initActivityCallback()
                initGoodsListCallback()
            }
        }
        pageNum = 1
        getIndexData()
    }

    /**
     * Maps mScrollY onto the parent's bar and background. For example, with titleHeight 300, the
     * bar flips once the offset exceeds 300 / 4 * 3 = 225. An offset of 150 gives alpha 0.5 with
     * the light bar, 250 gives about 0.83 with the dark bar, and anything past 300 gives 1.
     */
    private fun changeBg() {
        // The cast assumes this fragment is always hosted by a HomeFragment and throws otherwise.
        val homeFragment = parentFragment as HomeFragment
        if (position != null && position == homeFragment.getIndex()) {
            if (isBanner) {
                //当前是banner
                if (mScrollY == 0)
                    homeFragment.changeBar(false)
                else {
                    if (1 <= mScrollY && mScrollY <= (titleHeight / 4 * 3)) {
                        homeFragment.changeBar(false)
                    } else {
                        homeFragment.changeBar(true)
                    }
                }

                if (mScrollY == 0)
                    homeFragment.changeBg(0f)
                else {
                    if (1 <= mScrollY && mScrollY <= titleHeight) {
                        homeFragment.changeBg(1f / titleHeight * mScrollY)
                    } else {
                        homeFragment.changeBg(1f)
                    }
                }
            } else {
                // Without a banner there is nothing to fade over, so the bar is fixed at its
                // scrolled style with an opaque background.
                homeFragment.changeBar(true)
                homeFragment.changeBg(1f)
            }
        }
    }

    /**
     * Starts every request for the active type and then fills slot 14 locally. The category branch
     * passes mallGoodsRequestParams, whose pageNum the callers set beforehand.
     */
    private fun getIndexData() {
        when (type) {
            TYPE_MAIN -> {
                indexViewModel.getHomeAllBanner()
                indexViewModel.getHomeAllInfo()
                indexViewModel.getIndexRanking()
                indexViewModel.getHomeAllPromotion()
                indexViewModel.getIndexGoodsList(pageNum, Keys.PAGE_SIZE)
            }
            else -> {
                indexViewModel.getHomeBanner(mCategoryId)
                indexViewModel.getGoodsCategoryByParentId(mCategoryId)
                indexViewModel.getHomeCategory(mCategoryId)
                indexViewModel.getHomeActivity(mCategoryId)
                mallViewModel.getIndexMallGoodsList(mallGoodsRequestParams, false)
            }
        }
        // Runs synchronously after the requests are issued, so slot 14 is filled without waiting
        // for any response.
        initHomeLine()
    }

    private fun initRankingCallback() {
        // Matching on either the placeholder type or itemType 10 lets a repeated result replace an
        // already filled slot.
        indexViewModel.indexRankingLiveData.observe(this) {
            val position = indexDataList.indexOfFirst { commonModuleBean ->
                (commonModuleBean is PlaceHolderBean && commonModuleBean.type == 10) || commonModuleBean.itemType == 10
            }
            indexDataList[position] = it
            indexAdapter.notifyDataSetChanged()
        }
    }

    private fun initHomePromotionCallback() {
        // A non-empty result fills slot 5. An empty one removes the slot, but only when its
        // position is above 0, which skips both a missing slot (-1) and one at the head of the
        // list.
        indexViewModel.homePromotionLiveData.observe(this) {
            val position = indexDataList.indexOfFirst { commonModuleBean ->
                (commonModuleBean is PlaceHolderBean && commonModuleBean.type == 5) || commonModuleBean.itemType == 5
            }
            if (it.list.isNotEmpty()) {
                indexDataList[position] = it
            } else {
                if (position > 0 && indexDataList.isNotEmpty() && indexDataList.size > position)
                    indexDataList.removeAt(position)
            }
            indexAdapter.notifyDataSetChanged()
        }
    }

    private fun initBannerCallback() {
        // Slot 1 is never among the placeholders, so the first banner is inserted at index 0 and
        // later ones replace it. An empty result only clears isBanner and leaves any existing
        // banner slot in place.
        indexViewModel.homeBannerLiveData.observe(this, Observer {
            val position = indexDataList.indexOfFirst { commonModuleBean ->
                (commonModuleBean is PlaceHolderBean && commonModuleBean.type == 1) || commonModuleBean.itemType == 1
            }
            if (it.list.isNotEmpty() && it.list.size > 0) {
                if (position > -1) {
                    indexDataList[position] = it
                } else {
                    indexAdapter.addData(0, it)
                }
                changeBanner(true)
            } else {
                changeBanner(false)
            }
            indexAdapter.notifyDataSetChanged()
            Timber.d("onPageSelected:${this.position} size:${it.list.size} $isBanner $mScrollY")
            // Recomputes the bar for the new isBanner value without waiting for a scroll.
            changeBg()
        })
    }

    /**
     * The fragment's own title bar is hidden while a banner is shown and visible otherwise.
     */
    private fun changeBanner(isBanner: Boolean) {
        this.isBanner = isBanner
        if (isBanner) {
            mViewBinding.titleBar.gone()
        } else
            mViewBinding.titleBar.visible()
    }

    /**
     * Slot 14 exists in both placeholder sets and gets an empty HomeModuleBean, which changes its
     * itemType to a real module.
     */
    private fun initHomeLine() {
        val position = indexDataList.indexOfFirst { commonModuleBean ->
            (commonModuleBean is PlaceHolderBean && commonModuleBean.type == 14) || commonModuleBean.itemType == 14
        }
        indexDataList[position] =
            HomeModuleBean(14, mutableListOf())
        indexAdapter.notifyDataSetChanged()
    }

    private fun initInfoCallback() {
        // Fills slot 13, which only the empty-category placeholder set contains.
        indexViewModel.homeInfoLiveData.observe(this) { it ->
            val position = indexDataList.indexOfFirst { commonModuleBean ->
                (commonModuleBean is PlaceHolderBean && commonModuleBean.type == 13) || commonModuleBean.itemType == 13
            }
            indexDataList[position] = it
            indexAdapter.notifyDataSetChanged()
        }
    }

    private fun initGoodsCategorySubCallback() {
        indexViewModel.homeCategorySubLiveData.observe(this) {
            val position = indexDataList.indexOfFirst { commonModuleBean ->
                (commonModuleBean is PlaceHolderBean && commonModuleBean.type == 11) || commonModuleBean.itemType == 11
            }
            // Unlike the ranking and info observers, this one and the next two return quietly when
            // their slot is absent.
            if (position == -1)
                return@observe
            indexDataList[position] = it
            indexAdapter.notifyDataSetChanged()
        }
    }

    private fun initCategoryCallback() {
        indexViewModel.homeCategoryLiveData.observe(this) { it ->
            val position = indexDataList.indexOfFirst { commonModuleBean ->
                (commonModuleBean is PlaceHolderBean && commonModuleBean.type == 2) || commonModuleBean.itemType == 2
            }
            if (position == -1)
                return@observe
            indexDataList[position] = it
            indexAdapter.notifyDataSetChanged()
        }
    }

    private fun initActivityCallback() {
        indexViewModel.homeActivityLiveData.observe(this) { it ->
            val position = indexDataList.indexOfFirst { commonModuleBean ->
                (commonModuleBean is PlaceHolderBean && commonModuleBean.type == 12) || commonModuleBean.itemType == 12
            }
            if (position == -1)
                return@observe
            indexDataList[position] = it
            indexAdapter.notifyDataSetChanged()
        }
    }

    private val bannerHeight by lazy {
        requireActivity().resources.getDimensionPixelSize(R.dimen.home_banner_height)
    }

    /**
     * Scroll distance over which changeBg fades the background in: 85dp in pixels plus the status
     * bar height.
     */
    private val titleHeight by lazy {
        AutoSizeUtils.dp2px(requireActivity(), 85f) + requireActivity().statusBarHeight
    }

    private fun initIndexGoodsListChangeCallback() {
        // Page 1 strips every GoodsBean before appending, so a refresh replaces the goods while
        // later pages are appended behind the modules.
        indexViewModel.indexGoodsListLiveData.observe(this) {
            mViewBinding.srRefresh.finishRefresh()
            if (it != null) {
                mViewBinding.multiPage.showContentView()
                if (it.page == 1) {
                    indexDataList.removeAll {
                        it is GoodsBean
                    }
                }
                indexDataList.addAll(it.list)
                if (it.hasNextPage) {
                    pageNum = it.page + 1
                    indexAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    indexAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // A null result on page 1 replaces the content with the error view. On later pages
                // the content is kept and the adapter shows a failed load-more footer.
                if (pageNum == 1) {
                    showError()
                } else {
                    mViewBinding.multiPage.showContentView()
                    indexAdapter.loadMoreModule.loadMoreFail()
                }
            }
            indexAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Retry repeats the onRefresh reset before refetching. The top margin uses 85pt plus the
     * status bar height, so the title area is not covered by the error view.
     */
    private fun showError() {
        val errorView = requireActivity().inflate(R.layout.public_view_error_view)
        errorView.findViewById<View>(R.id.error_retry_view).setOnClickListener {
            pageNum = 1
            mallGoodsRequestParams.pageNum = pageNum
            resetIndexDataList()
            getIndexData()
        }
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.topMargin = AutoSizeUtils.pt2px(context, 85f) + requireActivity().statusBarHeight
        mViewBinding.multiPage.showErrorView(errorView, params)
    }

    private fun initGoodsListCallback() {
        // Handles category goods with the same page-1 replace, append and null handling as the
        // index goods observer.
        mallViewModel.goodsLiveData.observe(this) {
            mViewBinding.srRefresh.finishRefresh()
            if (it != null) {
                mViewBinding.multiPage.showContentView()
                if (it.page == 1) {
                    indexDataList.removeAll {
                        it is GoodsBean
                    }
                }
                indexDataList.addAll(it.list)
                if (it.hasNextPage) {
                    pageNum = it.page + 1
                    indexAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    indexAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                if (pageNum == 1) {
                    showError()
                } else {
                    mViewBinding.multiPage.showContentView()
                    indexAdapter.loadMoreModule.loadMoreFail()
                }
            }
            indexAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns to the pre-data state: zero scroll, no banner, and the slots for the current
     * category mode. The main set is 13, 10, 14, 5 and the category set is 11, 2, 12, 14.
     */
    private fun resetIndexDataList() {
        mScrollY = 0
        changeBanner(false)
        indexDataList.clear()
        // Placeholders keep each module's slot until its data arrives
        if (TextUtils.isEmpty(mCategoryId)) {
            indexDataList.add(PlaceHolderBean(13))
            indexDataList.add(PlaceHolderBean(10))
            indexDataList.add(PlaceHolderBean(14))
            indexDataList.add(PlaceHolderBean(5))
        } else {
            indexDataList.add(PlaceHolderBean(11))
            indexDataList.add(PlaceHolderBean(2))
            indexDataList.add(PlaceHolderBean(12))
            indexDataList.add(PlaceHolderBean(14))
        }
    }

    /**
     * Halts any fling in progress on the list.
     */
    fun stopScroll() {
        mViewBinding.rvIndex.stopScroll()
    }

    /**
     * Requests no data: it zeroes the scroll tracking, reapplies the bar for offset 0 and jumps to
     * the first item. The cast requires the GridLayoutManager set in initView.
     */
    fun loadData() {
        mScrollY = 0
        changeBg()
        (mViewBinding.rvIndex.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page is reset in both pageNum and the request params, since the category requests
        // read the params object rather than the field.
        pageNum = 1
        mallGoodsRequestParams.pageNum = pageNum
        resetIndexDataList()
        getIndexData()
    }

    /**
     * Created once with the pageNum current at first access; afterwards only its pageNum field is
     * updated before each category request.
     */
    private val mallGoodsRequestParams: RequestParams by lazy {
        RequestParams(
            categoryId = mCategoryId, pageNum = pageNum, pageSize = Keys.PAGE_SIZE
        )
    }

    /**
     * The source is chosen by whether mCategoryId is empty, not by the FLAG type, and pageNum
     * holds the page the last successful result pointed to.
     */
    override fun onLoadMore() {
        if (TextUtils.isEmpty(mCategoryId))
            indexViewModel.getIndexGoodsList(pageNum, Keys.PAGE_SIZE)
        else {
            mallGoodsRequestParams.pageNum = pageNum
            mallViewModel.getMallGoodsList(mallGoodsRequestParams, false)
        }
    }

    companion object {
        const val TYPE_MAIN = 0
        const val TYPE_CATEGORY = 1
        /**
         * The bundle keys ID, POSITION and FLAG must match the lazy reads above; flag is expected
         * to be TYPE_MAIN or TYPE_CATEGORY.
         */
        fun newInstance(
            categoryId: String,
            position: Int,
            flag: Int
        ): HomeItemFragment {
            val bundle = Bundle()
            bundle.putString("ID", categoryId)
            bundle.putInt("POSITION", position)
            bundle.putInt("FLAG", flag)
            val fragment = HomeItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
