/*
 * Shows one paged feed of posts in a RecyclerView, choosing its layout, request and extras from
 * the type string and other values that newInstance packs into the arguments. Posts arrive through
 * ShowViewModel LiveData: the observers in bindData append each page to the shared dataList,
 * advance pageNum and tell the load-more module whether more pages exist. loadData and
 * queryCityRecommend fill the single reused listParams and start the next request. For the person
 * and collect types the list is a three-column grid driven by userAdapter; for other types it is a
 * two-column staggered grid driven by showAdapter, which can also carry a banner header and ad
 * rows of item type 16. EventBus events, and login changes noticed in onResume, either patch rows
 * in place or reload from page one.
 */
package com.dratetia.mall.ui.show.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dratetia.mall.constants.Keys
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.PageDataBean
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.show.AdBean
import com.dratetia.mall.bean.show.ShowInfoBean
import com.dratetia.mall.bean.show.ShowListParams
import com.dratetia.mall.databinding.FragmentListBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.samecity.fragment.SameCityFragment
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.ui.show.adapter.SquareMultAdapter
import com.dratetia.mall.ui.show.adapter.SquareUserAdapter
import com.dratetia.mall.util.createAd
import com.dratetia.mall.util.getAdSlot
import com.dratetia.mall.util.initTTAdSdk
import com.dratetia.mall.util.loadNativeExpressAd
import com.dratetia.mall.util.setOnRefreshListenerCustom
import com.dratetia.mall.widget.HomeTopView
import event.RefreshSquareEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  发现 列表
 */
class SquareListFragment() : BaseFragment<FragmentListBinding>(), OnLoadMoreListener {

    /**
     * Values for the SQUARE_SELECT_TYPE argument. They pick the adapter, the request branch in
     * loadData, the empty view, and whether ad rows may be inserted.
     */
    companion object {
        const val PERSON = "person"//用户个人主页
        const val COLLECT = "collect"//收藏列表

        const val FOLLOW = "follow"//关注列表
        const val RECOMMEND = "recommend"//推荐
        const val HOT = "hot"//热门
        const val LATEST = "latest"//最新
        const val GOODS = "goods"//商品详情相关话题
        const val SEARCH = "search"//搜索
        const val CITY = "city"//同城

        /**
         * Packs the parameters into a Bundle so the values survive fragment re-creation. topicId
         * and status are written only when given, so the lazy readers otherwise see their defaults
         * of -1 and false. A null position is stored as 0, and null ids leave TOPICS_ID null.
         */
        fun newInstance(
            selectType: String? = null,
            userId: String? = null,
            ids: List<Int>? = null,
            goodsId: String? = null,
            status: Boolean? = null,
            flag: String? = null,
            isAuth: String? = null,
            position: Int? = null,
            topicId: Int? = null,
            resultCount: (() -> Int)? = null
        ): SquareListFragment {
            val args = Bundle()
            args.putString("SQUARE_SELECT_TYPE", selectType)
            args.putString("SQUARE_SELECT_TYPE", selectType)
            args.putString("USERID", userId)
            args.putString("GOODS_ID", goodsId)
            args.putIntArray("TOPICS_ID", ids?.toIntArray())
            args.putInt("POSITION", position ?: 0)
            args.putString("IS_AUTH", isAuth)
            if (topicId != null) {
                args.putInt("TOPIC_ID", topicId)
            }

            if (status != null) {
                args.putBoolean("STATUS", status)
            }
            args.putString("FLAG", flag)

            return SquareListFragment().apply { arguments = args }
        }
    }


    /**
     * Both view models are scoped to this fragment, so each SquareListFragment instance has its
     * own ShowViewModel and its own LiveData streams.
     */
    @ViewModel
    private val showViewModel: ShowViewModel by lazy { ViewModelProvider(this)[ShowViewModel::class.java] }
    @ViewModel
    private val userViewModel: UserViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    /**
     * Single backing list shared by both adapters: showAdapter receives it through setNewInstance
     * in initView and userAdapter through its constructor. Every change here must be followed by a
     * notify call on whichever adapter is attached. It mixes ShowInfoBean rows with AdBean rows of
     * item type 16.
     */
    private val dataList = mutableListOf<CommonModuleBean>()
    private val type: String? by lazy { arguments?.getString("SQUARE_SELECT_TYPE") }
    private val userId: String? by lazy { arguments?.getString("USERID") }    //用户id
    private val goodsId: String? by lazy { arguments?.getString("GOODS_ID") }  // 商品id
    private val video: String? by lazy { arguments?.getString("FLAG") } //是否只查询视频内容
    private val isAuth: String? by lazy { arguments?.getString("IS_AUTH") }    //是否只查询认证用户的内容
    /**
     * Bundle.getInt returns 0 when the key is absent, so this is null only when arguments itself
     * is null.
     */
    private val position: Int? by lazy { arguments?.getInt("POSITION") }    //位置信息
    private val topicsId: List<Int>? by lazy { arguments?.getIntArray("TOPICS_ID")?.toList() }    //话题ids
    /**
     * Bundle.getBoolean returns false when STATUS was not written, so with arguments present this
     * is never null.
     */
    private val status: Boolean? by lazy { arguments?.getBoolean("STATUS") }
    /**
     * Defaults to -1 when no topic was given; loadData sends any value of -1 or below as null.
     */
    private val topicId: Int? by lazy {
        arguments?.getInt(
            "TOPIC_ID",
            -1
        )
    }    //话题topicId

    /**
     * Next page to request. It is set to 1 on refresh and to page + 1 by the observers after each
     * page that reports hasNextPage.
     */
    private var pageNum = 1

    private var searchCode = ""
    private val topView by lazy { HomeTopView(requireActivity()) }

    /**
     * Page size for the staggered list; initView replaces it with Keys.PAGE_SIZE for the person
     * and collect grid.
     */
    private var pageSize = 10
    /**
     * The callbacks let the adapter remove an ad row and ask for an ad at a position. The load is
     * posted through a Handler, so it runs after the adapter's current call has returned rather
     * than inside it.
     */
    private val showAdapter by lazy {
        SquareMultAdapter(
            requireActivity(),
            showViewModel,
            type,
            { position: Int -> removeAd(position) },
            { position: Int -> Handler().post { loadAd(position) } })
    }

    private val userAdapter by lazy {
        SquareUserAdapter(
            requireActivity(),
            dataList,
            type
        )
    }

    /**
     * One params object is reused for every request. Each branch of loadData and
     * queryCityRecommend overwrites only the fields it sets, and the other fields keep their
     * values from earlier calls. This is why the city branches clear city or excludeCity
     * explicitly.
     */
    private val listParams = ShowListParams()

    /**
     * Id of the last post appended. It is sent as a cursor with the next page request and cleared
     * on refresh.
     */
    private var lastShowId: String? = null

    //穿山甲 广告加载
    private var ttAdNative: TTAdNative? = null

    /**
     * Counts ads that reached onRenderSuccess with a valid row; it is used only in log output.
     */
    private var adLoadCount = 0 //加载的广告数量

    /**
     * Set to 1 when the banner header is added. It shifts dataList indexes to adapter positions
     * when single rows are notified.
     */
    private var headerCount = 0 //头布局数量

    /**
     * Login state seen at the last check; onResume compares it with the current state to detect a
     * login or logout.
     */
    private var loginStatus = false

    /**
     * Set by queryCityRecommend once the city feed has run out; onLoadMore then pages the province
     * feed instead of calling loadData. A refresh in loadData resets it.
     */
    private var cityShow = false //是否已切换到加载其他城市的内容

    private var canShowAd = false //当前列表类型是否允许插入广告

    /**
     * Filled from showViewModel.message for the recommend type and sent as sort on the next
     * request, so later pages use the value the latest response supplied. A refresh clears it.
     */
    private var code: String? = null //推荐列表的排序参数


    /**
     * 是否是用户界面
     */
    private fun isUserList(): Boolean = type.equals(PERSON) || type.equals(COLLECT)

    /**
     * Ads are allowed for every type except person, collect, follow, search and city. initView
     * calls this once, before the first page is requested.
     */
    private fun checkShowAd() {
        canShowAd = !type.equals(PERSON) && !type.equals(COLLECT) && !type.equals(FOLLOW) &&
                !type.equals(SEARCH) && !type.equals(CITY)
    }

    /**
     * 每10条数据加载一条广告
     */
    private fun shouldLoadAd(size: Int): Boolean {
        // Runs after the page has been appended, so dataList.size already includes it. Example,
        // with canShowAd set and loadAdOpen not false: a first page of 10 leaves 10 rows, below
        // 11, so no ad is added; a second full page of 10 gives 20 rows, so an ad is added. A page
        // with fewer than 10 posts never gets an ad.
        if (canShowAd && CommonRepository.loadAdOpen() != false && dataList.size >= 11) {
            if (size < 10) {
                Logger.d("每10条数据加载一条广告，这页请求到的数据少于20条，不加载广告")
                return false
            }
            return true
        }
        return false
    }

    /**
     * Registers the observers with viewLifecycleOwner, so this must run after the view exists and
     * before the first loadData call. initView keeps that order.
     */
    private fun bindData() {
        if (type == RECOMMEND) {
            showViewModel.message.observe(viewLifecycleOwner) {
                code = it
            }
        }
        showViewModel.showInfoPage.observe(viewLifecycleOwner) { pageData ->
            if (pageData.page == 1)
                dataList.clear()

            // User grid rows are added as they arrive, without the image sizing and ad insertion
            // that the staggered list uses.
            if (isUserList()) {
                dataList.addAll(pageData.list)
                if (pageData.list.isNotEmpty())
                    lastShowId = pageData.list[pageData.list.size - 1].showId

                userAdapter.notifyDataSetChanged()

                if (pageData.hasNextPage) {
                    pageNum = pageData.page + 1
                    userAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    userAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // oldLen is the size of the incoming page and currEndIndex is the row count before
                // it is appended; both are read before appendShowData changes dataList.
                val oldLen = pageData.list.size
                val currEndIndex = dataList.size
                appendShowData(pageData)

                if (shouldLoadAd(oldLen)) {
                    // The ad goes two rows past the old end of the list, as the third row of the
                    // new page. With 20 rows before and 10 appended, the placeholder lands at
                    // index 22 and the rest of the page shifts down by one. The placeholder AdBean
                    // holds no ad yet; loadAd fills it after the current pass.
                    val index = currEndIndex + 1 + 1
                    dataList.add(index, AdBean(null, null, null, true))  //加载广告
                    Handler().post {
                        loadAd(index)
                    }
                }

                showAdapter.notifyDataSetChanged()

                if (pageData.hasNextPage) {
                    pageNum = pageData.page + 1
                    showAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    // When the selected city has no more posts, paging continues with the other
                    // cities of the same province. pageNum goes back to 1, and queryCityRecommend
                    // answers through feedPage instead of this observer, so dataList is not
                    // cleared.
                    if (type == CITY && !TextUtils.isEmpty(listParams.city)) {
                        Logger.e(listParams.city + " 同城加载其他城市")

                        pageNum = 1
                        queryCityRecommend()
                    } else {
                        showAdapter.loadMoreModule.loadMoreEnd()
                    }

                }
            }

            // The empty or content view is chosen after every page, whichever branch handled it.
            if (dataList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }

        // Receives the province feed from queryCityRecommend. It always appends and never clears,
        // so province posts follow the city posts, and no ads are inserted here.
        showViewModel.feedPage.observe(viewLifecycleOwner) {
            appendShowData(it)
            showAdapter.notifyDataSetChanged()

            if (it.hasNextPage) {
                pageNum = it.page + 1
                showAdapter.loadMoreModule.loadMoreComplete()
            } else {
                showAdapter.loadMoreModule.loadMoreEnd()
            }

            if (dataList.isEmpty()) {
                mViewBinding.pageStateSwitcher.showEmptyView()
            } else {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    /**
     * Asks the view model to reload the banner data that bindTopData observes; loadData calls it
     * on each refresh when the header is shown.
     */
    private fun resetFeed() {
        showViewModel.loadJumps()
    }

    /**
     * Wires the list in an order that matters: the shared dataList goes to showAdapter first, then
     * the empty view and ad flag are set up, the layout and adapter are chosen by type, observers
     * are bound, and finally the first page is requested. Non-user types pass isRefreshing true on
     * this first load. The search type loads nothing until searchData supplies a code.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()

        showAdapter.setNewInstance(dataList)

        val binding = mViewBinding
        loginStatus = userViewModel.hasLoginUser()

        setViewEmpty(binding)

        checkShowAd()

        // Feed types use a two-column staggered grid with showAdapter. Its click handler is
        // onUserItemClick, which opens only rows of the post item types.
        if (!isUserList()) {
            binding.rvList.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.rvList.setPadding(
                AutoSizeUtils.pt2px(requireActivity(), 2.5f),
                0,
                AutoSizeUtils.pt2px(requireActivity(), 2.5f),
                0
            )
            binding.rvList.setBackgroundColor(resources.getColor(R.color.windowBackground))
            showAdapter.setOnItemClickListener { adapter, view, position ->
                onUserItemClick(adapter, view, position)
            }
            binding.rvList.adapter = showAdapter
            showAdapter.loadMoreModule.setOnLoadMoreListener(this)
        } else {
            // Person and collect lists use a three-column grid with userAdapter and Keys.PAGE_SIZE
            // as the page size.
            pageSize = Keys.PAGE_SIZE
            binding.rvList.setPadding(
                AutoSizeUtils.pt2px(requireActivity(), 2.5f),
                0,
                AutoSizeUtils.pt2px(requireActivity(), 2.5f),
                0
            )
            binding.rvList.layoutManager = GridLayoutManager(requireActivity(), 3)
            userAdapter.setOnItemClickListener { adapter, view, position ->
                onShowItemClick(adapter, view, position)
            }
            binding.rvList.adapter = userAdapter
            userAdapter.loadMoreModule.setOnLoadMoreListener(this)
        }
        // With no item animator, the frequent notifyDataSetChanged and notifyItemChanged calls
        // update rows without change animations.
        binding.rvList.itemAnimator = null


        binding.refreshLayout.setOnRefreshListenerCustom {
            refreshData()
        }

        if (type.equals(SEARCH) || type.equals(HOT) || type.equals(LATEST)) {
            if ((position ?: 0) < 2) {
                binding.pageStateSwitcher.setPadding(
                    0,
                    AutoSizeUtils.pt2px(requireActivity(), 1f),
                    0,
                    0
                )
            }
        }

        // status true turns on the banner header: its observer is bound and headerCount becomes 1.
        // Removing the view before adding it keeps a single copy of the header in the adapter.
        if (status == true) {
            bindTopData()
            headerCount = 1

            showAdapter.removeHeaderView(topView)
            showAdapter.addHeaderView(topView)
        }

        bindData()

        // Loads immediately for every type except search, which waits for searchData.
        if (!type.equals(SEARCH)) {
            pageNum = 1
            if (!type.equals(PERSON) && !type.equals(COLLECT))
                loadData(type, true, true)
            else
                loadData(type, true, false)
        }
    }

    /**
     * Resets pageNum before loadData, which with isRefresh true also resets it along with the
     * cursor, sort and city state.
     */
    private fun refreshData() {
        pageNum = 1
        loadData(type, true, false)
    }

    /**
     * loadData with isRefresh true already resets pageNum, lastShowId, code and cityShow, so this
     * reloads from page one with isRefreshing false.
     */
    fun reload() {
        loadData(type, true, false)
    }

    /**
     * Same request as reload: page one, isRefreshing false.
     */
    fun reloadData() {
        loadData(type, true, false)
    }

    fun stopScroll() {
        mViewBinding.rvList.stopScroll()
    }

    /**
     * With search true, a refresh starts only if the refresh layout is not already spinning, so
     * repeated calls do not stack requests.
     */
    fun scrollToTop(search: Boolean = false) {
        val binding = mViewBinding
        binding.rvList.scrollToPosition(0)

        if (search && binding.refreshLayout.isRefreshing.not()) {
            binding.refreshLayout.isRefreshing = true

            refreshData()
        }
    }

    /**
     * Jumps or smooth-scrolls to the top, then refreshes unless a refresh is already showing.
     */
    fun scrollToTopAndRefresh(smooth: Boolean) {
        val binding = mViewBinding
        if (smooth) binding.rvList.smoothScrollToPosition(0) else binding.rvList.scrollToPosition(0)
        if (binding.refreshLayout.isRefreshing.not()) {
            binding.refreshLayout.isRefreshing = true
            refreshData()
        }
    }

    /**
     * 搜索
     */
    fun searchData(code: String) {
        // Stores the code that the SEARCH branch of loadData reads and requests page one; this is
        // how the search type gets its first load.
        searchCode = code
        loadData(type, true, true)
    }

    // 16 为广告条目类型
    private fun indexOfShow(showId: String?) = dataList.indexOfFirst {
        // Ad rows are skipped before the cast, so every other row is treated as a ShowInfoBean.
        // Returns -1 when no post matches.
        it.itemType != 16 && (it as ShowInfoBean).showId == showId
    }

    /**
     * 显示内容
     */
    private fun appendShowData(pageData: PageDataBean<ShowInfoBean>) {
        // Prepares each post for the staggered grid before adding it: it picks an image URL and
        // precomputes a display height from the cover's aspect ratio.
        pageData.list.forEach { showInfo ->

            var imgUrl: String? = showInfo.cover?.imgUrl
            // Falls back to the first image path when the cover has no URL and that first path is
            // non-empty; otherwise the cover URL, possibly null, is kept.
            if (imgUrl.isNullOrEmpty() && showInfo.imgPathList != null) {
                if (showInfo.imgPathList!!.size > 0) {
                    if (!TextUtils.isEmpty(showInfo.imgPathList!![0])) {
                        imgUrl = showInfo.imgPathList!![0]
                    }
                }
            }

            showInfo.appShowListImageUrl = imgUrl
            // The height is scaled to the adapter's column width and capped. Example: itemWidth
            // 300 with a cover 600 wide and 900 high gives 300 × 1.5 = 450; if maxHeight is 400,
            // the stored height is 400. When the cover height is null or empty, no height is set.
            if (showInfo.cover?.height.isNullOrEmpty().not()) {
                val oldWidth = showInfo.cover?.width?.toFloat()
                val oldHeight = showInfo.cover?.height?.toFloat()
                val width = showAdapter.itemWidth
                val h = (width * (oldHeight!! / oldWidth!!)).toInt()
                if (h > showAdapter.maxHeight) {
                    showInfo.appShowListImageHeight = showAdapter.maxHeight
                } else {
                    showInfo.appShowListImageHeight = h
                }
            }
            dataList.add(showInfo)
        }
        // Keeps lastShowId on the last post of this page, so the next request continues after it.
        if (pageData.list.isNotEmpty())
            lastShowId = pageData.list[pageData.list.size - 1].showId
    }

    /**
     * 空布局设置
     */
    private fun setViewEmpty(binding: FragmentListBinding) {
        // Chooses the empty-state text and icon by type, then switches to the content view before
        // any data has loaded.
        if (type.equals(PERSON)) {
            // 个人主页
            binding.pageStateSwitcher.setEmpty(
                text = getString(R.string.square_person_list_emtpy),
                emptyIcon = R.drawable.ic_user_show_empty,
                widthImg = AutoSizeUtils.pt2px(context, 76f),
                heightImg = AutoSizeUtils.pt2px(context, 76f),
                textColor = resources.getColor(R.color.color_999999),
                emptyTextMarginTop = AutoSizeUtils.pt2px(requireActivity(), 14f)
            )
        } else if (type.equals(FOLLOW)) {
            // 关注
            setupFollowEmptyView()
        } else if (type.equals("collect")) {
            // 收藏
            binding.pageStateSwitcher.setEmpty(
                text = getString(R.string.square_collect_list_empty),
                emptyIcon = R.drawable.ic_user_collect_empty,
                widthImg = AutoSizeUtils.pt2px(context, 76f),
                heightImg = AutoSizeUtils.pt2px(context, 76f),
                textColor = resources.getColor(R.color.color_999999),
                emptyTextMarginTop = AutoSizeUtils.pt2px(requireActivity(), 14f)
            )
        } else if (type.equals(SEARCH)) {
            // 搜索
            binding.pageStateSwitcher.setEmpty(
                gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
                text = getString(R.string.input_search_hint)
            )
        } else {
            // 热门和最新等
            binding.pageStateSwitcher.setEmpty(
            )
        }

        // Retry always restarts from page one with isRefreshing true, whatever page failed.
        binding.pageStateSwitcher.setOnRetryClickListener {
            loadData(type, true, true)
        }
        binding.pageStateSwitcher.showContentView()
    }

    /**
     * 关注列表 空布局
     */
    private fun setupFollowEmptyView() {
        // The follow list's empty text depends on login; onResume swaps it when the login state
        // changes.
        if (userViewModel.hasLoginUser()) {
            mViewBinding.pageStateSwitcher.setEmpty(
                text = getString(R.string.square_list_follow_empty),
                marginTop = AutoSizeUtils.pt2px(context, 111f)
            )
        } else {
            mViewBinding.pageStateSwitcher.setEmpty(
                text = getString(R.string.square_list_not_login),
                marginTop = AutoSizeUtils.pt2px(context, 111f)
            )
        }
    }

    /**
     * 显示内容点击
     */
    private fun onShowItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Used as the userAdapter click handler, so every row of that grid is cast to
        // ShowInfoBean. Person lists open the detail with the person flag set.
        val item = dataList[position] as ShowInfoBean
        val person = !TextUtils.isEmpty(type) && type.equals(PERSON)

        ShowDetailActivity.start(
            requireActivity(),
            item.showId,
            item.nickname,
            item.avatar,
            item.userId,
            person
        )

    }

    /**
     * 用户内容点击
     */
    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Used as the showAdapter click handler. Only item types 20 to 23 open the detail, so ad
        // rows of type 16 and any other type are ignored. position is used directly as a dataList
        // index.
        val item = dataList[position]
        //动态内容的条目类型
        if (item.itemType == 21 || item.itemType == 20 || item.itemType == 22 || item.itemType == 23) {
            val info = item as ShowInfoBean
            ShowDetailActivity.start(
                requireActivity(),
                info.showId,
                info.nickname,
                info.avatar,
                info.userId,
                false
            )
        }

    }


    /**
     * 获取 动态列表
     */
    private fun loadData(type: String?, isRefresh: Boolean = true, isRefreshing: Boolean) {
        // Fills listParams by type and asks ShowViewModel for a page; results come back through
        // the observers in bindData. isRefresh restarts paging by clearing pageNum, lastShowId,
        // code and cityShow, and reloads the banner when the header is on. isRefreshing is passed
        // to the view model unchanged. An exception thrown while building the request is only
        // logged.
        try {
            if (isRefresh) {
                pageNum = 1
                lastShowId = null
                code = null
                cityShow = false
                if (status == true)
                    resetFeed()
            }
            when (type) {
                //话题
                HOT, LATEST -> showViewModel.loadTopicShows(
                    if ((topicId ?: -1) <= -1) null else topicId,
                    topicsId,
                    type,
                    pageNum,
                    pageSize,
                    isRefreshing
                )
                //个人主页
                PERSON -> {
                    // The person list always uses Keys.PAGE_SIZE and the lastShowId cursor.
                    listParams.type = type
                    listParams.targetUserId = userId
                    listParams.pageSize = Keys.PAGE_SIZE
                    listParams.pageNum = pageNum
                    listParams.lastShowId = lastShowId
                    showViewModel.loadShowPage(listParams, isRefreshing)
                }
                SEARCH -> {
                    // Search sends the type "show" with the stored searchCode as the query code.
                    listParams.code = searchCode
                    listParams.type = "show"
                    listParams.pageNum = pageNum
                    listParams.pageSize = pageSize
                    showViewModel.searchShows(listParams, isRefreshing)
                }
                CITY -> {
                    // The city feed is requested as the recommend type. A selected city with an
                    // empty name stands for a whole province, so province is sent and city
                    // cleared; otherwise city is sent and province cleared. With no selection,
                    // both keep their previous values.
                    listParams.type = RECOMMEND
                    val cityBean = SameCityFragment.selectedCity
                    if (cityBean != null) {
                        if (TextUtils.isEmpty(cityBean.cityName)) {
                            listParams.province = cityBean.province
                            listParams.city = null
                        } else {
                            listParams.city = cityBean.cityName
                            listParams.province = null
                        }
                    }
                    // excludeCity is cleared because queryCityRecommend may have set it on the
                    // shared params.
                    listParams.excludeCity = null

                    // With no current location, both coordinates are sent as null.
                    listParams.latitude = LocationManager.currentLocation?.latitude
                    listParams.longitude = LocationManager.currentLocation?.longitude

                    listParams.pageSize = pageSize
                    listParams.pageNum = pageNum
                    listParams.sort = code
                    listParams.lastShowId = lastShowId
                    showViewModel.loadShowPage(listParams, isRefreshing)
                }
                else -> {
                    // The remaining types send their own type plus goodsId and the video and auth
                    // flags. Those flags go through the nullable toBoolean, so only "true" in any
                    // letter case gives true, and null stays null.
                    listParams.type = type
                    listParams.goodsId = goodsId
                    listParams.pageSize = pageSize
                    listParams.pageNum = pageNum
                    listParams.sort = code

                    listParams.isVideo = video?.toBoolean()
                    listParams.authPun = isAuth?.toBoolean()
                    listParams.lastShowId = lastShowId
                    showViewModel.loadShowPage(listParams, isRefreshing)
                }
            }
        } catch (e: Exception) {
            Logger.e("SquareListFragment:" + e.message)
        }

    }

    /**
     * 同城内容加载完后，加载同省其他城市的推荐
     */
    private fun queryCityRecommend() {
        // On its first page it marks cityShow and clears the cursor and sort so the province feed
        // starts fresh; later pages, requested by onLoadMore, keep them.
        if (pageNum == 1) {
            cityShow = true

            lastShowId = null
            code = null
        }

        listParams.type = RECOMMEND
        val cityBean = SameCityFragment.selectedCity
        if (cityBean != null) {
            // Asks for the selected city's province while excluding that city, whose posts were
            // already listed. city is cleared so it does not narrow the query. Results arrive on
            // feedPage, not showInfoPage.
            listParams.province = cityBean.province
            listParams.excludeCity = cityBean.cityName
        }
        listParams.city = null

        listParams.latitude = LocationManager.currentLocation?.latitude
        listParams.longitude = LocationManager.currentLocation?.longitude

        listParams.pageSize = pageSize
        listParams.pageNum = pageNum
        listParams.sort = code
        listParams.lastShowId = lastShowId

        showViewModel.loadShowFeed(listParams)
    }

    /**
     * 删除广告
     */
    private fun removeAd(position: Int) {
        // The adapter position is reduced by one to get the dataList index, so position 5 inspects
        // dataList[4]. Only a type 16 row is destroyed and removed, and the notify uses the
        // original adapter position. An out-of-range index is caught and logged.
        val dataIndex = position - 1

        try {
            Logger.d("删除并销毁广告$dataIndex")
            if (dataList[dataIndex].itemType == 16) {
                val ad = (dataList[dataIndex] as AdBean).ad
                ad?.destroy()
                Logger.d("删除并销毁成功")

                dataList.removeAt(dataIndex)

                showAdapter.notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            Logger.d("删除并销毁失败 " + e.message)
        }

    }

    /**
     * Initializes the ad SDK on each call and creates the TTAdNative only once. It then requests
     * an express ad as wide as the screen and 80pt high. The ad is attached to a row only after it
     * has rendered.
     */
    private fun loadAd(position: Int) {
        initTTAdSdk(requireActivity()) { success ->
            if (success) {
                if (ttAdNative == null) {
                    Logger.d("=====TTAdSdk 初始化TTAdNative=====")
                    ttAdNative = createAd(requireActivity())

                }
                Logger.d("\n\n=====TTAdSdk 加载广告 第" + adLoadCount + "次=====")
                //设置广告参数
                val adSlot = getAdSlot(
                    getScreenWidth(requireActivity()),
                    AutoSizeUtils.pt2px(
                        requireActivity(), 80f
                    ), "103103105", true
                )
                ttAdNative!!.loadNativeExpressAd(adSlot){ ad ->
                    Logger.d("=====TTAdSdk 加载广告成功===== ")

                    ad?.let {
                        ad.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {
                                Logger.d("广告被点击")

                            }

                            override fun onAdShow(view: View?, type: Int) {
                                Logger.d("广告展示")
                            }

                            override fun onRenderFail(view: View?, msg: String, code: Int) {
                                Logger.e("render fail:")

                            }

                            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                                // The row is looked up again at render time, and the ad is
                                // attached only if that index still holds a type 16 row. If the
                                // list has shrunk in the meantime, the lookup throws and the
                                // exception is logged.
                                Logger.d("=====获取广告成功 渲染广告 position:位置$position=====")
                                try {
                                    val ad: CommonModuleBean = dataList[position]

                                    if (ad.itemType == 16) {
                                        val adBean = ad as AdBean
                                        Logger.d("=====获取广告成功 刷新列表数据 position:位置$position isLoad:" + adBean.isLoad + "=====\n\n")

                                        adBean.ad = it

                                        // 有头布局时位置需要加1
                                        if (status == true) {
                                            showAdapter.notifyItemChanged(position + 1)
                                        } else {
                                            showAdapter.notifyItemChanged(position)
                                        }
                                    }

                                    adLoadCount++
                                } catch (e: Exception) {
                                    Logger.e("添加失败" + e.message)

                                }
                            }
                        })

                        ad.render()
                    }
                }
            } else {
                Logger.d("=====TTAdSdk SDK 未初始化成功=====")
            }
        }
    }

    /**
     * 销毁广告
     */
    private fun destroyAds() {
        // When the view is destroyed, calls destroy on the ad held by each type 16 row;
        // placeholders whose ad is still null are passed over by ?. . The rows themselves stay in
        // dataList.
        try {
            val list = dataList.filter { it.itemType == 16 }
            if (list.isEmpty()) {
                return
            }

            Logger.d("销毁广告")
            list.forEach { adBean ->
                val ad = (adBean as AdBean).ad
                ad?.destroy()
            }
            Logger.d("销毁成功")

        } catch (e: Exception) {
            Logger.d("销毁失败 " + e.message)
        }
    }

    private fun bindTopData() {
        // Each banner emission is copied into a mutable list before it is handed to the header
        // view.
        showViewModel.jumps.observe(viewLifecycleOwner) {
            topView.setBannerData(requireActivity(), it.toMutableList())
        }
    }


    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        // Maps the view model's loading state to the state switcher and stops the pull-to-refresh
        // spinner on either outcome. pageNum is 1 only while the first page is pending, so a
        // failure there shows the network error view, while a failure on a later page keeps the
        // rows already shown.
        when (loadingState) {
            LoadingState.LOADING -> mViewBinding.pageStateSwitcher.showLoadingView()
            LoadingState.FAILURE -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (pageNum == 1) {
                    mViewBinding.pageStateSwitcher.showNetworkErrorView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            LoadingState.SUCCESS -> {
                mViewBinding.refreshLayout.isRefreshing = false
                if (dataList.isEmpty()) {
                    mViewBinding.pageStateSwitcher.showEmptyView()
                } else {
                    mViewBinding.pageStateSwitcher.showContentView()
                }
            }
            else -> {}
        }

    }

    /**
     * After the city feed has switched to the province feed, further pages come from
     * queryCityRecommend; otherwise loadData continues the current type without resetting.
     */
    override fun onLoadMore() {
        if (type == CITY && cityShow)
            queryCityRecommend()
        else
            loadData(type, false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events keep arriving for as
        // long as the fragment exists, even while its view is being recreated.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ads are released together with the view whose rows display them.
        destroyAds()
    }

    /**
     * Applies changes made elsewhere to posts in dataList. A follow change updates every post by
     * that user and redraws the whole list. Like, collect and comment changes touch only the
     * matching post and notify its row, shifted by headerCount in the staggered list. A refresh
     * flag reloads from page one, but only if the post is in this list; an early return for a
     * missing post also skips the blocks after it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLike(event: RefreshSquareEvent) {
        if (event.follow != null && !event.userId.isNullOrEmpty()) {
            Logger.d("社区列表 收到刷新关注回调" + event.userId + " " + event.follow + " " + event.showId)

            dataList.filter { it.itemType != 16 }.forEach {
                val info = it as ShowInfoBean

                if (info.userId == event.userId) {
                    info.isFollow = event.follow
                }
            }

            if (isUserList()) {
                userAdapter.notifyDataSetChanged()
            } else {
                showAdapter.notifyDataSetChanged()
            }
        }

        if (event.like != null || event.msgCount != null || event.collect != null) {
            val position = indexOfShow(event.showId)
            if (position < 0)
                return

            val item = dataList[position]
            //广告bean不处理
            if (item.itemType != 16) {
                val itemBean: ShowInfoBean = item as ShowInfoBean

                if (event.like != null) {
                    Logger.d("社区列表 收到刷新收藏回调$position " + event.like + " " + event.showId)

                    if (event.like == true) {
                        // A null upvoteCount stays null, and an unlike never takes the count below
                        // 0.
                        itemBean.upvoteCount = itemBean.upvoteCount?.plus(1)
                        itemBean.alreadyUpvote = true
                    } else {
                        itemBean.upvoteCount = itemBean.upvoteCount?.minus(1)
                        if ((itemBean.upvoteCount ?: 0) < 0)
                            itemBean.upvoteCount = 0

                        itemBean.alreadyUpvote = false
                    }
                }

                if (event.collect != null) {
                    Logger.d("社区列表 收到刷新收藏回调$position " + event.collect + " " + event.showId)

                    if (event.collect == true) {
                        // A null collectorCount counts as 0, and the result is clamped at 0.
                        itemBean.collectorCount = (itemBean.collectorCount ?: 0) + 1
                    } else {
                        itemBean.collectorCount = (itemBean.collectorCount ?: 0) - 1
                        if (itemBean.collectorCount!! < 0)
                            itemBean.collectorCount = 0
                    }
                    itemBean.alreadyCollect = event.collect
                }

                if (event.msgCount != null) {
                    Logger.d("社区列表 收到刷新评论回调$position " + event.msgCount + " " + event.showId)

                    // The comment count is replaced with the event's value rather than adjusted.
                    itemBean.commentCount = event.msgCount
                }

                if (isUserList()) {
                    userAdapter.notifyItemChanged(position)
                } else {
                    showAdapter.notifyItemChanged(position + headerCount)
                }
            }
        }

        if (event.refresh == true) {
            val position = indexOfShow(event.showId)
            Logger.d("社区列表 收到刷新收藏回调 isRefresh:" + event.refresh + "  position:" + position)

            if (position < 0)
                return

            loadData(type, true, false)
        }


    }

    /**
     * Acts only when the login state has changed since the last check. Logging in reloads from
     * page one. Logging out empties the follow list and shows the not-logged-in text; other lists
     * keep their rows but clear alreadyUpvote on each post.
     */
    override fun onResume() {
        super.onResume()

        val loggedIn = userViewModel.hasLoginUser()
        if (loginStatus != loggedIn) {
            loginStatus = loggedIn

            if (userViewModel.hasLoginUser()) {
                if (type == FOLLOW) {
                    mViewBinding.pageStateSwitcher.setEmptyText(
                        getString(
                            R.string.square_list_follow_empty
                        )
                    )
                }
                loadData(type, true, false)
            } else {
                if (type == FOLLOW) {
                    dataList.clear()
                    mViewBinding.pageStateSwitcher.showEmptyView()
                    mViewBinding.pageStateSwitcher.setEmptyText(
                        getString(R.string.square_list_not_login)
                    )
                } else {
                    dataList.filter { it.itemType != 16 }
                        .forEach {
                            val itemBean: ShowInfoBean = it as ShowInfoBean
                            itemBean.alreadyUpvote = false
                        }
                }
                if (isUserList()) {
                    userAdapter.notifyDataSetChanged()
                } else {
                    showAdapter.notifyDataSetChanged()
                }
            }

        }

    }


}
