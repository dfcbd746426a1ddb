/*
 * Hosts three pages in a ViewPager (SameCityFragment, ShowFragment and FishMainListFragment, in
 * that order) and switches the header blocks and tab strip to match the selected page. initView
 * wires the header clicks, then calls observeViewModel, initFishView and initViewPager, in that
 * order. The fragments array that initViewPager fills is shared state: the click handlers,
 * setupTopicIndicator, refreshCurrentPage and onPageSelected all cast its entries by index. Header
 * state is rebuilt from UserRepository and CommonRepository on every resume, and again on
 * SameCityEvent and UploadEvent, which arrive through EventBus between onCreate and onDestroy.
 */
package com.dratetia.mall.ui.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseFragment
import com.dratetia.mall.bean.common.CommonMagicBean
import com.dratetia.mall.bean.show.TopicBean
import com.dratetia.mall.bean.user.NoticeCountBean
import com.dratetia.mall.databinding.FragmentSquareTowBinding
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.mvvm.viewmodel.SquareViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.CityActivity
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.dialog.MainLeftDialog
import com.dratetia.mall.ui.go.FishRakingActivity
import com.dratetia.mall.ui.go.fragment.FishMainListFragment
import com.dratetia.mall.ui.samecity.SameCityShopApplyActivity
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity
import com.dratetia.mall.ui.samecity.SameCityShopPublishActivity
import com.dratetia.mall.ui.samecity.fragment.SameCityFragment
import com.dratetia.mall.ui.show.FishMainSelectAdapter
import com.dratetia.mall.ui.show.PublishShowActivity
import com.dratetia.mall.ui.show.adapter.ActivitySelectAdapter
import com.dratetia.mall.ui.show.fragment.ShowFragment
import com.dratetia.mall.util.CenterLayoutManager
import com.dratetia.mall.widget.decoration.LinearItemDecoration
import com.dratetia.mall.event.SameCityEvent
import com.dratetia.mall.ui.common.adapter.CommonMagicNavigatorAdapter
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quaromex.klib.extension.getScreenHeight
import com.dratetia.mall.event.UploadEvent

class SquareFragment : BaseFragment<FragmentSquareTowBinding>() {


    /**
     * Slot 0 holds SameCityFragment, slot 1 ShowFragment and slot 2 FishMainListFragment, all set
     * in initViewPager. Every cast in this class assumes that order. A read before initViewPager
     * finds null, and the cast then throws inside the surrounding try blocks.
     */
    private val fragments: Array<Fragment?> = arrayOfNulls(3)

    private var pageAdapter: CommonViewPageAdapter? = null
    private var leftDialog: MainLeftDialog? = null

    /**
     * Each view model is created lazily against this fragment, so repeated access returns the same
     * instance, scoped to the fragment.
     */
    @get:ViewModel
    val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    @get:ViewModel
    val sameCityViewModel by lazy { ViewModelProvider(this)[SameCityViewModel::class.java] }

    @get:ViewModel
    val squareViewModel by lazy { ViewModelProvider(this)[SquareViewModel::class.java] }
    /**
     * Always three entries, built in initFishView. The last index opens the ranking screen instead
     * of being selected.
     */
    val topics = mutableListOf<TopicBean>()

    /**
     * Wraps the same topics list instance, so initFishView's in-place clear and add reach the
     * adapter.
     */
    val fishSelectAdapter by lazy {
        FishMainSelectAdapter(topics)
    }

    private var firstShow = true
    /**
     * Mirrors squareViewModel.topics. The observer replaces the contents in place because the
     * adapter was given this exact list.
     */
    val sameCityTopics = mutableListOf<TopicBean>()
    val sameCityTopAdapter by lazy {
        ActivitySelectAdapter(sameCityTopics)
    }


    /**
     * This is the ViewPager's start page, and it falls back to 1 only when arguments is null.
     * newInstance always attaches a bundle, so newInstance() without a position gives getInt its
     * default 0 and opens page 0.
     */
    private val position by lazy {
        arguments?.getInt(POSITION_KEY) ?: 1
    }

    companion object {

        const val POSITION_KEY = "POSITION"

        /**
         * A bundle is attached even when position is null. Only a non-null position is stored
         * under POSITION_KEY.
         */
        fun newInstance(position: Int? = null): SquareFragment {
            val bundle = Bundle()
            position?.let {
                bundle.putInt(POSITION_KEY, it)
            }
            return SquareFragment().apply {
                arguments = bundle
            }
        }
    }


    override fun initView() {
        super.initView()
        firstShow = true
        mViewBinding.rlTitle.setOnClickListener(::onTitleClick)

        mViewBinding.ivBack.setOnClickListener(::onBackClick)
        /**
         * 定位同城圈
         */
        mViewBinding.llSameCityLocation.setOnClickListener(::onSameCityLocationClick)
        // This click is gated on login. A user whose sameCityInfo has an id goes to
        // SameCityShopPublishActivity, and any other user goes to PublishShowActivity.
        mViewBinding.ivShowAdd.setOnClickIfLogin(requireActivity()) {
            SingleClick.click {
                val user = UserRepository.getUser()
                if (user?.sameCityInfo?.id != null) {
                    requireActivity().goto(SameCityShopPublishActivity::class.java)
                } else {
                    requireActivity().goto(PublishShowActivity::class.java)
                }
            }
        }

        mViewBinding.rlShop.setOnClickIfLogin(requireActivity()) {
            // The id is null when the user has no sameCityInfo. rlShop is shown only by
            // showShopEntries, which requires a non-null sameCityInfo.
            SameCityShopDetailActivity.start(
                requireContext(),
                UserRepository.getUser()?.sameCityInfo?.id
            )
        }

        mViewBinding.rlTack.setOnClickIfLogin(requireActivity()) {
            requireContext().goto(SameCityShopPublishActivity::class.java)
        }

        mViewBinding.rlApply.setOnClickIfLogin(requireActivity()) {
            SameCityShopApplyActivity.start(requireContext(), integer = 1)
        }

        mViewBinding.viewLineTop.layoutParams.height = requireContext().getScreenHeight()


        /**
         * 上传状态
         */
        gone(mViewBinding.llUploadVideo)

        mViewBinding.rvSameCity.layoutManager =
            CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // With no item animator, the notifyDataSetChanged calls on a selection change redraw the
        // items without the default change animation.
        mViewBinding.rvSameCity.itemAnimator = null
        sameCityTopAdapter.setOnItemClickListener { adapter, view, position ->
            onSameCityItemClick(adapter, view, position)
        }
        mViewBinding.rvSameCity.adapter = sameCityTopAdapter
        observeViewModel()
        initFishView()
        // initViewPager runs last. It creates the child fragments that the item click handlers and
        // the topic indicator later cast by index.
        initViewPager()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription spans the fragment's whole lifetime rather than its view's lifetime.
        // Both @Subscribe handlers below run on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCode(event: UploadEvent) {
        refreshUploadState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSameCity(event: SameCityEvent) {
        refreshSameCityState()
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user always gets the apply layout, and a logged-in user gets whichever
        // layout sameCityInfo selects. The upload banner is refreshed in both cases.
        if (!UserRepository.isLogin()) {
            showApplyLayout()
        } else {
            refreshSameCityState()
        }
        refreshUploadState()
    }

    /**
     * 初始化所需接口的数据
     */
    private fun observeViewModel() {
        squareViewModel.topics.observe(this) {
            sameCityTopics.clear()
            sameCityTopics.addAll(it)
            sameCityTopAdapter.notifyDataSetChanged()
        }
        squareViewModel.cityName.observe(this) {
            setSameCityLocationText(it)
        }
        // index is the position of the same-city topic to highlight. The adapter redraws every
        // item with the new selectedPosition, then scrolls that item into view.
        squareViewModel.index.observe(this) {
            sameCityTopAdapter.selectedPosition = it
            sameCityTopAdapter.notifyDataSetChanged()
            mViewBinding.rvSameCity.smoothScrollToPosition(it)
        }
        squareViewModel.followedTopics.observe(this) {
            setupTopicIndicator(it)
        }

        // commitFlag only toggles rlApply. flApply, rlTack and rlShop stay under
        // refreshSameCityState's control.
        sameCityViewModel.commitFlag.observe(this) {
            if (it) {
                visible(mViewBinding.rlApply)
            } else {
                gone(mViewBinding.rlApply)
            }
        }
    }


    private fun onTitleClick(view: View) {
    }

    /**
     * A missing user or a null sameCityInfo shows the apply layout. Any non-null sameCityInfo
     * shows the shop entries, even one without an id.
     */
    fun refreshSameCityState() {
        val user = UserRepository.getUser()
        if (user?.sameCityInfo == null) {
            showApplyLayout()
        } else {
            showShopEntries()
        }
    }

    /**
     * 申请入场
     */
    fun showApplyLayout() {
        visible(mViewBinding.flApply)
        gone(mViewBinding.rlTack)
        gone(mViewBinding.rlShop)
    }


    /**
     * This is the inverse of showApplyLayout. Each of the two methods sets all three views, so the
     * two states never overlap.
     */
    fun showShopEntries() {
        gone(mViewBinding.flApply)
        visible(mViewBinding.rlTack)
        visible(mViewBinding.rlShop)
    }

    private fun onBackClick(view: View) {
        requireActivity().finish()
    }


    private fun onSameCityLocationClick(view: View) {
        // Preselects the city and province from SameCityFragment.selectedCity. Both are null when
        // nothing is selected, and the city list opens with province-level "all" enabled.
        CityActivity.start(
            requireActivity(),
            36,
            needAllCity = false,
            needAllProvince = true,
            city = SameCityFragment.selectedCity?.cityName,
            province = SameCityFragment.selectedCity?.province
        )
    }


    private fun onSameCityItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Forwards the tapped index to page 0. A failed or null cast is logged instead of thrown.
        try {
            (fragments[0] as SameCityFragment).selectPage(i)
        } catch (e: Exception) {
            Logger.instance.error("点击同城头部选项${e.message}")
        }
    }



    /**
     * 刷新上传状态：该方法只有在 resume时和接收到通知才，被调用
     *
     */
    private fun refreshUploadState() {
        // A null upload state, or any value other than 0, 1 or 2, leaves the banner as it is. It
        // stays hidden by initView, or shows whatever the last refresh or click set.
        when (CommonRepository.getUploadState()?.uploadState) {
            // 上传中
            0 -> {
                visible(mViewBinding.llUploadVideo)
                visible(mViewBinding.progress)
                mViewBinding.tvUploadVideo.text = getString(R.string.show_publish_in)
                // Each state installs its own click listener, which replaces the one set by the
                // previous state.
                mViewBinding.llUploadVideo.setOnClickListener(::onUploadInProgressClick)
            }

            // 上传成功
            1 -> {
                visible(mViewBinding.llUploadVideo)
                mViewBinding.tvUploadVideo.text = getString(R.string.show_publish_success)
                gone(mViewBinding.progress)

                // Only when retryStatus is 1 and the task has not been notified yet. isNotified is
                // set before the call, so later resumes or UploadEvent events do not repeat
                // collectVideoStatus for the same task.
                if (CommonRepository.getUploadState()?.uploadFlag == 1) {
                    if (CommonRepository.getUploadState()?.isUploadState == false) {
                        // 只通知一次
                        CommonRepository.getUploadState()?.isUploadState = true
                        sameCityViewModel.collectVideoStatus(
                            CommonRepository.getUploadState()?.taskId,
                        )
                    }
                }
                mViewBinding.llUploadVideo.setOnClickListener(::onUploadSuccessClick)
            }

            // 上传失败
            2 -> {
                visible(mViewBinding.llUploadVideo)
                gone(mViewBinding.progress)
                mViewBinding.tvUploadVideo.text = getString(R.string.show_publish_fail)
                mViewBinding.llUploadVideo.setOnClickListener(::onUploadFailClick)
            }

            else -> {}
        }
    }

    private fun onUploadInProgressClick(view: View) {

    }

    /**
     * Hides the banner and clears the stored filePath. A success is dismissed the same way as a
     * failure.
     */
    private fun onUploadSuccessClick(view: View) {
        gone(mViewBinding.llUploadVideo)
        CommonRepository.getUploadState()?.filePath = null
    }

    private fun onUploadFailClick(view: View) {
        gone(mViewBinding.llUploadVideo)
        CommonRepository.getUploadState()?.filePath = null
    }


    /**
     * Throws if the fragment is detached or its host is not a MainActivity.
     */
    fun getNoticeCount(): NoticeCountBean? = (activity as MainActivity).noticeCount


    /**
     * 精选
     */
    fun initFishView() {
        // Clearing first keeps exactly three entries when initView runs again for a new view.
        // Index 0 and index 1 drive FishMainListFragment, and the last index opens
        // FishRakingActivity.
        this.topics.clear()
        this.topics.add(TopicBean(topicName = getString(R.string.app_all_city)))
        this.topics.add(TopicBean(topicName = getString(R.string.fish_my_city)))
        this.topics.add(TopicBean(topicName = getString(R.string.fish_raking)))
        mViewBinding.rvFish.adapter = fishSelectAdapter
        mViewBinding.rvFish.itemAnimator = null
        mViewBinding.rvFish.addItemDecoration(
            LinearItemDecoration.Builder(requireContext())
                .setOrientation(LinearLayoutManager.HORIZONTAL)
                .setDividerHeight(AutoSizeUtils.pt2px(requireContext(), 10f))
                .build()
        )
        fishSelectAdapter.setOnItemClickListener { adapter, view, position ->
            onFishItemClick(
                adapter,
                view,
                position
            )
        }
    }


    /**
     * 精选条目点击
     */
    private fun onFishItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // Index 2 equals topics.size - 1, so it opens FishRakingActivity and returns without
        // moving the highlight. Index 0 resets the list's city and reloads it, index 1 asks the
        // list for location, and both then highlight the tapped item. If slot 2 is not a
        // FishMainListFragment, the highlight still moves.
        val fragment = fragments[2]
        if (i == topics.size - 1) {
            val activity = requireActivity()
            activity.goto(FishRakingActivity::class.java)
            return
        } else if (fragment is FishMainListFragment) {
            when (i) {
                0 -> {
                    fragment.resetCityAndLoad()
                }
                1 -> {
                    fragment.requestLocation()
                }
                else -> {

                }
            }
        }
        fishSelectAdapter.selectedPosition = i
        fishSelectAdapter.notifyDataSetChanged()

    }

    /**
     * 重置展示布局
     */
    private fun setupTopicIndicator(topics: List<TopicBean>?) {
        // A null or empty list keeps the previous indicator. Otherwise a new non-adjusting
        // CommonNavigator is built over ShowFragment's contentPager and bound to it, so
        // magicIndicator drives and follows that inner pager, not vpContent. A failure such as
        // slot 1 still being null is logged.
        try {
            if (topics.isNullOrEmpty()) {
                return
            }

            val contentPager = (fragments[1] as ShowFragment).contentPager
            val magicIndicator = mViewBinding.magicIndicator
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.isAdjustMode = false
            val adapter = TopicNavigatorAdapter(topics, contentPager)
            commonNavigator.adapter = adapter
            magicIndicator.navigator = commonNavigator
            ViewPagerHelper.bind(magicIndicator, contentPager)
        } catch (e: Exception) {
            Logger.instance.error("话题设置：${e.message}")
        }
    }

    fun refreshCurrentPage(squareChildIndex: Int?, refresh: Boolean?) {

        // This method has two independent steps, each in its own try, so a failure in the first
        // still lets the second run. First the visible page resets itself: page 0 refreshes, page
        // 1 scrolls back to the top, and page 2 stops its list scrolling.
        try {
            Logger.instance.info("squareChildIndex:$squareChildIndex")
            val currentItem = mViewBinding.vpContent.currentItem
            //回到顶部
            when (currentItem) {
                0 -> {
                    (fragments[currentItem] as SameCityFragment).refreshCurrentPage()
                }
                1 -> {
                    (fragments[currentItem] as ShowFragment).backToTopList()
                }
                2 -> {
                    (fragments[currentItem] as FishMainListFragment).stopListScroll()
                }
            }
        } catch (e: Exception) {
            Logger.instance.error(e.message)
        }

        // Next the app bar expands. A null or negative squareChildIndex then lands on page 1: if
        // page 1 is already showing, it gets refreshCurrentTab(true); otherwise the pager switches
        // to page 1 and calls refreshCurrentTab(false). For example, null on page 2 stops
        // scrolling, switches the pager to page 1 and calls refreshCurrentTab(false).
        try {
            // 下面是切换Tab
            mViewBinding.appbarLayout.setExpanded(true)
            if (squareChildIndex == null || squareChildIndex < 0) {
                val currentItem = mViewBinding.vpContent.currentItem
                Logger.instance.info("发现:$currentItem ${currentItem == 1}")
                if (currentItem == 1) {
                    val adapter = pageAdapter?.getItem(1)
                    if (adapter is ShowFragment) {
                        adapter.refreshCurrentTab(true)
                    }
                } else {
                    mViewBinding.vpContent.currentItem = 1
                    val adapter = pageAdapter?.getItem(1)
                    if (adapter is ShowFragment) {
                        adapter.refreshCurrentTab(false)
                    }
                }
            }

        } catch (e: Exception) {
            Logger.instance.error(e.message)
        }

    }


    fun setCurrentPage(index: Int? = null) {
        // The pager moves only for a non-null index of 0 or more that differs from the current
        // page.
        if (index != null && index > -1) {
            val currentItem = mViewBinding.vpContent.currentItem
            if (index != currentItem) {
                mViewBinding.vpContent.currentItem = index
            }
        }
    }

    private fun initViewPager() {
        // The slot indexes set the page order, and each slot must hold the type that the casts
        // elsewhere expect. The order of these assignments does not matter.
        fragments[0] = SameCityFragment()
        fragments[2] = FishMainListFragment.newInstance(flag = true)
        fragments[1] = ShowFragment()



        // A limit of 5 is larger than the three pages, so swiping never tears down an adjacent
        // page once it has been built.
        mViewBinding.vpContent.offscreenPageLimit = 5
        pageAdapter = CommonViewPageAdapter(childFragmentManager, fragments)
        mViewBinding.vpContent.adapter = pageAdapter
        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            // Each page shows its own header block and hides the blocks of the other two. On page
            // 0, a logged-in user without sameCityInfo triggers fetchOrderNoticeCount, whose
            // callback reruns refreshSameCityState, and location then starts on SameCityFragment.
            // Page 2 asks FishMainListFragment for location once.
            override fun onPageSelected(position: Int) {

                Logger.instance.info("onPageSelected position：$position")
                when (position) {
                    0 -> {

                        if (UserRepository.isLogin()) {
                            UserRepository.getUser().let {
                                if (it?.sameCityInfo == null) {
                                    userViewModel.fetchOrderNoticeCount {
                                        refreshSameCityState()
                                    }
                                }
                            }
                        }


                        (fragments[0] as SameCityFragment).startLocation()

                        gone(mViewBinding.llShow)
                        gone(mViewBinding.ivShowAdd)
                        gone(mViewBinding.llFishSelect)
                        visible(mViewBinding.llSameCity)
                        visible(mViewBinding.llOption)
                    }


                    1 -> {

                        visible(mViewBinding.llShow)
                        visible(mViewBinding.ivShowAdd)
                        gone(mViewBinding.llFishSelect)
                        gone(mViewBinding.llSameCity)
                        gone(mViewBinding.llOption)
                    }



                    2 -> {

                        (fragments[2] as FishMainListFragment).requestLocationOnce()

                        gone(mViewBinding.llShow)
                        gone(mViewBinding.ivShowAdd)
                        visible(mViewBinding.llFishSelect)
                        gone(mViewBinding.llSameCity)
                        gone(mViewBinding.llOption)

                    }
                }
            }

        })


        // The titles must stay in the same order as the fragments array.
        val list = listOf(
            requireContext().getString(R.string.square_same_city),
            requireActivity().getString(R.string.square_show),
            requireActivity().getString(R.string.square_fish)
        )


        mViewBinding.magicIndicator1.navigator = CommonMagicNavigatorAdapter.navigator(
            CommonMagicBean(
                activity = activity,
                nameList = list.toList(),
                vpContent = mViewBinding.vpContent,
                indicatorType = 1,
                textSize = AutoSizeUtils.pt2px(requireContext(), 14f).toFloat(),
                selectedColor = R.color.color_333333,
                normalColor = R.color.color_999999,
                indicatorHeight = 0f,
                normalTextSize = AutoSizeUtils.pt2px(requireContext(), 14f).toFloat()
            )
        )

        // The binding keeps the tab strip in step with swipes of vpContent.
        ViewPagerHelper.bind(mViewBinding.magicIndicator1, mViewBinding.vpContent)
        // The page change listener is attached before this line, so moving to the start page goes
        // through onPageSelected and sets the matching header.
        mViewBinding.vpContent.currentItem = getCurrentPosition()
    }


    fun getCurrentPosition() = position

    /**
     * This class only stores the dialog and returns it from getLeftDialog.
     */
    fun setLeftDialog(leftDialog: MainLeftDialog?) {
        this.leftDialog = leftDialog
    }

    fun setSameCityLocationText(city: String) {
        mViewBinding.tvSameCityLocation.text = city
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getCurrentTabIndex(): Int {
        return mViewBinding.vpContent.currentItem
    }

    fun getLeftDialog(): MainLeftDialog? {
        return leftDialog
    }
}
