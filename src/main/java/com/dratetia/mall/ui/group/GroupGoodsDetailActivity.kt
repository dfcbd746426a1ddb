/*
 * Shows one merchant's detail page: a banner of images, name, status badge, address, fishing
 * types, like count and score, with two GroupGoodsSaleFragment tabs in a ViewPager below. initView
 * wires the click handlers, builds the pager, starts observing groupGoodsDetailLiveData and then
 * asks BusinessViewModel to load the detail. Each emission is stored in detailBean, and the
 * dialogs and the like toggle read it later, so before the first load they get nulls or return
 * early. The favourite state is kept in step across open pages through EventBus: the page
 * registers in onCreate, unregisters in onDestroy, and posts a GroupGoodsDetailEvent on back press
 * when this page toggled it.
 */
package com.dratetia.mall.ui.group

import com.dratetia.mall.ui.dialog.OnCallDialog
import com.dratetia.mall.ui.dialog.NavigationDialog

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.quaromex.klib.app.AppManager
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.business.BusinessStateBean
import com.dratetia.mall.bean.business.GroupGoodsBusinessDetailBean
import com.dratetia.mall.bean.common.ShareBean
import com.dratetia.mall.databinding.ActivityGroupGoodsDetailBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.ui.business.BusinessVideoLookActivity
import com.dratetia.mall.ui.common.adapter.CommonViewPageAdapter
import com.dratetia.mall.ui.common.adapter.ImageBannerCommonAdapter
import com.dratetia.mall.ui.dialog.common.ShareDialog
import com.dratetia.mall.ui.group.fragment.GroupGoodsSaleFragment
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.util.getAlpha
import com.dratetia.mall.util.getDefaultDrawableIndicator
import com.zhpan.bannerview.BannerViewPager

import com.dratetia.mall.ui.dialog.group.BusinessAuthDialog
import com.dratetia.mall.ui.dialog.group.BusinessStateDialog

import com.dratetia.mall.event.group.GroupGoodsDetailEvent

import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import screen.ScreenUtils

import me.jessyan.autosize.utils.AutoSizeUtils

import org.greenrobot.eventbus.ThreadMode

class GroupGoodsDetailActivity : BaseActivity<ActivityGroupGoodsDetailBinding>(){
    //是否收藏过, 回到主页发送个Event刷新数据
    private var favoriteChanged = false
    /**
     * Cached result of fetchStringResult, so later auth requests open BusinessAuthDialog straight
     * away without fetching again.
     */
    private var authCode: String? = null
    @ViewModel
    private val viewModel: BusinessViewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }
    /**
     * Null until groupGoodsDetailLiveData first emits, which is why every read goes through safe
     * calls.
     */
    private var detailBean: GroupGoodsBusinessDetailBean? = null

    /**
     * Read lazily from the launch intent; it is null when start was called without one, and it is
     * passed on unchanged to the view model, the fragments and the share data.
     */
    private val merchantNo: String? by lazy {
        intent.getStringExtra(MERCHANT_NO)
    }

    companion object Navigator {
        private const val MERCHANT_NO = "MERCHANT_NO"
        /**
         * merchantNo defaults to null, in which case the extra is stored as null.
         */
        fun start(context: Context, merchantNo : String? = null) {
            val intent = Intent(context, GroupGoodsDetailActivity::class.java)
            intent.putExtra(MERCHANT_NO, merchantNo)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        mViewBinding.run {
            includeBack.ivBack.setOnClickListener { onBackPressed() }
            rbState.setOnClickListener { onState() }
            pageStateSwitcher.setOnRetryClickListener { loadGoodsDetail() }
            llLookVideo.setOnClickListener {
                //查看视频
                BusinessVideoLookActivity.start(this@GroupGoodsDetailActivity, merchantNo)
            }
            llCall.setOnClickListener {
                //拨打电话
                showCallDialog()
            }
            llAddress.setOnClickListener {
                //导航
                showMapDialog()
            }
            rlGoodsList.setOnClickListener {
                mViewBinding.vpContent.currentItem = 0
            }
            rlCourseList.setOnClickListener {
                mViewBinding.vpContent.currentItem = 1
            }
            llLike.setOnClickListener {
                onLike()
            }
            //分享
            ivShare.setOnClickListener { onShare() }

            // Height of the status bar plus 44pt converted to pixels; the title background is
            // sized to this, starts fully transparent, and its alpha is recomputed from the scroll
            // offset and this height on every scroll.
            val statusHeight = ScreenUtils.getStatusBarHeight(activity) + AutoSizeUtils.pt2px(this@GroupGoodsDetailActivity, 44f)
            ivTitleBg.layoutParams.height = statusHeight
            ivTitleBg.alpha = 0f
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                ivTitleBg.alpha = getAlpha(scrollY, statusHeight)
            })
        }
        // The observer is registered before the request is issued, so the loaded detail reaches
        // bindData.
        setupViewPager()
        bindData()
        loadGoodsDetail()
    }

    /**
     * Both null and false show the uncollected icon.
     */
    private fun updateLikeIcon(isLike: Boolean?) {
        if (isLike == true) {
            mViewBinding.ivLike.setImageResource(R.drawable.ic_goods_collected)
        } else {
            mViewBinding.ivLike.setImageResource(R.drawable.ic_goods_collect)
        }
    }

    /**
     * 设置收藏
     */
    private fun setFavourite(favourite: Boolean) {
        // Updates the loaded bean in place, so the next onLike toggle and the event posted on back
        // press read the new value.
        detailBean?.registerInfoResult?.favourite = favourite
        updateLikeIcon(favourite)
    }

    override fun onBackPressed() {
        // When AppManager holds one activity, MainActivity is opened instead; because of the
        // else-if, no event is posted in that case even if favoriteChanged is true.
        if (AppManager.size() == 1){
            goto(MainActivity::class.java)
        } else if (favoriteChanged){
            Logger.log("店铺收藏 发送Event改变事件")
            // This page is also subscribed and receives its own event, but onEventList skips it
            // because the value already matches.
            EventBus.getDefault().post(GroupGoodsDetailEvent(detailBean?.registerInfoResult?.favourite, merchantNo))
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    //店铺收藏 事件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventList(event: GroupGoodsDetailEvent) {
        Logger.log("店铺详情页 接收Event刷新回调")
        // Applies only for the same merchant (case-sensitive), a non-null isLike, a loaded detail
        // and a differing value; e.g. another page for this merchant posts true while this shows
        // false, so the icon switches to collected. favoriteChanged and the like count are left
        // unchanged.
        if (event.merchantNo.equals(merchantNo, false) && event.isLike != null && detailBean?.registerInfoResult != null && event.isLike != detailBean?.registerInfoResult?.favourite) {
            setFavourite(event.isLike!!)
        }
    }

    /**
     * Any other state leaves the switcher as it is.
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

    /**
     * 加载商铺详情
     */
    private fun loadGoodsDetail(){
        // Also run by the retry button of the page state switcher.
        viewModel.loadGroupGoodsDetail(merchantNo, 2)
    }

    /**
     * 展示导航弹窗
     */
    private fun showMapDialog(){
        // Address and coordinates are null if the detail has not loaded yet.
        NavigationDialog(activity, detailBean?.registerInfoResult?.address)
            .setLocation(detailBean?.registerInfoResult?.latitude, detailBean?.registerInfoResult?.longitude).show()
        viewModel.reloadWallet()
    }

    /**
     * 展示认证弹窗
     */
    private fun onAuth(){
        // Fetches only when nothing is cached; with no businessNo the request is skipped and no
        // dialog appears.
        if (authCode.isNullOrEmpty()) {
            if (detailBean?.registerInfoResult?.businessNo.isNullOrEmpty()) return
            viewModel.fetchStringResult(detailBean?.registerInfoResult?.businessNo){
                authCode = it
                BusinessAuthDialog(this, authCode).show()
            }
        } else {
            BusinessAuthDialog(this, authCode).show()
        }
    }


    /**
     * 展示拨打电话弹窗
     */
    private fun showCallDialog(){
        // The phone number is null if the detail has not loaded yet.
        OnCallDialog(activity, detailBean?.registerInfoResult?.phone).show()
        viewModel.reloadBusiness()
    }

    private fun showGoodsListTab(){
        mViewBinding.run {
            tvGoodsList.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvCourseList.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            ivGoodsList.gone()
            ivCourseList.visible()
        }
    }

    private fun showCourseListTab(){
        mViewBinding.run {
            tvGoodsList.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvCourseList.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

            ivGoodsList.visible()
            ivCourseList.gone()
        }
    }

    /**
     * Index equals pager position; onPageSelected casts each entry to GroupGoodsSaleFragment.
     */
    private var fragments = arrayOfNulls<Fragment>(2)
    private fun setupViewPager() {
        showCourseListTab()
        // The third argument matches the fragment's index in the array.
        fragments[0] = GroupGoodsSaleFragment.newInstance(1, merchantNo, 0)
        fragments[1] = GroupGoodsSaleFragment.newInstance(2, merchantNo, 1)
        mViewBinding.vpContent.adapter = CommonViewPageAdapter(supportFragmentManager, fragments)
        mViewBinding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Called with the newly selected position, as it is with 0 once the adapter is
                // set.
                mViewBinding.vpContent.resetHeight(position)
                when(position){
                    0-> {
                        showCourseListTab()
                    }
                    1-> {
                        showGoodsListTab()
                    }
                }
                (fragments[position] as GroupGoodsSaleFragment).resetAndLoad()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Sizes the pager for the first page before any selection event has fired.
        mViewBinding.vpContent.resetHeight(0)
    }

    /**
     * 收藏商铺
     */
    private fun onLike(){
        // Does nothing until the detail has loaded.
        if (detailBean?.registerInfoResult != null) {
            // Target state: true only when favourite is false; e.g. false gives true, so a
            // successful call shows the collected icon and the collection_success toast. A null
            // favourite gives false.
            val favoriteFlag = detailBean?.registerInfoResult?.favourite == false
            // Local state changes only inside this callback, once the view model invokes it; the
            // merchant number comes from the loaded detail, not from the intent.
            viewModel.verifyCode(favoriteFlag, detailBean?.registerInfoResult?.merchantNo) {
                // Makes onBackPressed post the change to other pages.
                favoriteChanged = true
                setFavourite(favoriteFlag)
                if (favoriteFlag) {
                    toastShort(getString(R.string.collection_success))
                } else {
                    toastShort(getString(R.string.collection_cancel_success))
                }
            }
        }
    }



    /**
     * 展示分享弹窗
     */
    private fun onShare(){
        val shareBean = ShareBean(
            type = 5,
            id = merchantNo
        )
        // Menu type 4 is the only extra type passed and the only one the click handler acts on, by
        // starting onAuth.
        ShareDialog(this, shareBean, menuTypes = arrayOf(4), onItemClick = { if (it == 4) { onAuth()} }).show()
    }

    /**
     * 展示状态选择弹窗
     */
    private fun onState(){
        // The options are loaded first; the dialog is built from them inside the callback.
        viewModel.loadStateOptions {
            BusinessStateDialog(this, it).show()
        }
    }

    private fun bindData() {
        // Each emission replaces detailBean and rebuilds every header view from it.
        viewModel.groupGoodsDetailLiveData.observe(this) {
            detailBean = it

            showCourseListTab()

            // A null image list leaves the banner with an empty list.
            val imageList = ArrayList<String>().apply {
                detailBean?.registerInfoResult?.merchantImg?.let {
                    addAll(it)
                }
            }

            val radius = AutoSizeUtils.pt2px(this@GroupGoodsDetailActivity, 5f)
            val margin = AutoSizeUtils.pt2px(this@GroupGoodsDetailActivity, 3f)
            (mViewBinding.bannerView as BannerViewPager<String>).apply {
                setAdapter(ImageBannerCommonAdapter(this@GroupGoodsDetailActivity, true, true))
                setIndicatorView(getDefaultDrawableIndicator(this@GroupGoodsDetailActivity, radius, margin))
                setIndicatorMargin(0, 0, 0, AutoSizeUtils.pt2px(this@GroupGoodsDetailActivity, 20f))
                create(imageList)
            }

            mViewBinding.tvTitle.text = detailBean?.registerInfoResult?.merchantName
            // BusinessStateBean turns merchantStatus into the badge text and a colour resource,
            // which is applied to the badge background.
            val business = BusinessStateBean(detailBean?.registerInfoResult?.merchantStatus)
            mViewBinding.rbState.text = business.getName()
            mViewBinding.rbState.shapeDrawableBuilder.setSolidColor(resources.getColor(business.getColor()))
            mViewBinding.rbState.shapeDrawableBuilder.intoBackground()

            // Parts are joined with no separators and null or empty ones are skipped; e.g.
            // province "A", no city, area "C", address "D" gives "ACD".
            val addressBuilder = StringBuffer()
            val province = detailBean?.registerInfoResult?.province
            if (!TextUtils.isEmpty(province)){
                addressBuilder.append(province)
            }
            val city = detailBean?.registerInfoResult?.city
            if (!TextUtils.isEmpty(city)){
                addressBuilder.append(city)
            }
            val area = detailBean?.registerInfoResult?.area
            if (!TextUtils.isEmpty(area)){
                addressBuilder.append(area)
            }
            val address = detailBean?.registerInfoResult?.address
            if (!TextUtils.isEmpty(address)){
                addressBuilder.append(address)
            }
            mViewBinding.tvAddress.text = addressBuilder.toString()

            // Every entry is followed by a space, so ["x","y"] gives "x y ".
            val fishingTypeListBuilder = StringBuffer()
            detailBean?.registerInfoResult?.fishingType?.let {
                for (fishing in it) {
                    fishingTypeListBuilder.append(fishing.content).append(" ")
                }
            }
            mViewBinding.tvFishType.text = fishingTypeListBuilder.toString()

            val isLike = detailBean?.registerInfoResult?.favourite
            updateLikeIcon(isLike)
            // Shows "0" when collectCount is null; setFavourite does not change this count.
            mViewBinding.tvLike.text = detailBean?.registerInfoResult?.collectCount ?: "0"

            // When merchantMark is null, only the text is reset to "0" and the score view keeps
            // its previous score.
            detailBean?.registerInfoResult?.merchantMark?.let {
                mViewBinding.tvRecommendNum.text = it.toString()
                mViewBinding.scoreView.setScore(it)
            } ?: let {
                mViewBinding.tvRecommendNum.text = "0"
            }
        }
    }
}
