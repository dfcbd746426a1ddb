/*
 * Shows one same-city shop's detail page, identified by the "ID" intent extra. initView wires the
 * title bar, a scroll-driven title background fade and the action entries, then bindData
 * subscribes to the view model, and loadWithLocation requests the shop with the current
 * coordinates. Each cityDetail emission does four things: it stores the bean, decides whether the
 * shop is the logged-in user's own (by comparing ids), toggles the owner or visitor controls, and
 * rebuilds the banner. Click handlers read sameCityBean, so they act on the last delivered detail,
 * or on null before the first one arrives. Later resumes reload through loadCityDetail, while the
 * first load and retries use refreshCityDetail.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.config.AppLinks
import app.samecity.PartnerDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.VideoBannerBean
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.databinding.ActivitySameCityShopDetailBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.samecity.adapter.SameCityBannerAdapter
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.getAlpha
import com.zhpan.bannerview.BannerViewPager
import com.quaromex.login.interceptor.setOnClickIfLogin
import me.jessyan.autosize.utils.AutoSizeUtils
import screen.ScreenUtils

class SameCityShopDetailActivity : BaseActivity<ActivitySameCityShopDetailBinding>() {

    /**
     * Latest detail delivered by cityDetail; it is replaced on every emission and is null until
     * the first one.
     */
    private var sameCityBean: SameCityBean? = null
    /**
     * Banner data reused across emissions: it is cleared and refilled with videos first, then
     * images, which is the order the adapter's video count assumes.
     */
    private val bannerList: ArrayList<VideoBannerBean> = ArrayList()

    /**
     * Falls back to -1 when the extra is missing or was put as null by start().
     */
    private val shopId: Int by lazy {
        intent.getIntExtra("ID", -1)
    }

    private var bannerVisible: Boolean? = true

    /**
     * When true, tapping the owner entry closes this page instead of opening the personal center.
     */
    private val needFinish: Boolean by lazy {
        intent.getBooleanExtra("NEED_FINISH", false)
    }

    @get:ViewModel
    private val sameCityViewModel: SameCityViewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }

    /**
     * Lets onResume skip its first call, because initView already starts the initial load.
     */
    private var firstResume = true

    companion object {
        /**
         * Both extras are optional; a null id makes shopId read -1 and a null flag makes
         * needFinish false.
         */
        fun start(context: Context, id: Int? = null, needFinish: Boolean? = null) {
            val recommendIntent = Intent(context, SameCityShopDetailActivity::class.java)
            recommendIntent.putExtra("ID", id)
            recommendIntent.putExtra("NEED_FINISH", needFinish)
            context.startActivity(recommendIntent)
        }
    }

    override fun initView() {
        mViewBinding.titleBar.setOnClickListener {
            onBackPressed()
        }

        mViewBinding.titleBar.transparentBg()
        mViewBinding.titleBar.setBackClick { onBackPressed() }
        mViewBinding.titleBar.styleWhite()

        // Sizes the top spacer to the status bar so content starts below it.
        mViewBinding.viewLineTop.layoutParams.height = ScreenUtils.getStatusBarHeight(this)

        mViewBinding.shopAddress.setActivity(this)
        gone(mViewBinding.smallCityDetailBottom)
        mViewBinding.smallCityDetailBottom.setActivity(this)

        mViewBinding.pageStateSwitcher.setOnRetryClickListener {
            loadWithLocation()
        }
        mViewBinding.pageStateSwitcher.setEmpty(
            Gravity.CENTER,
        )
        //设置scroll背景高度，随着页面滑动，淡入显示
        val maxHeight: Int = (ScreenUtils.getStatusBarHeight(getActivity()) + AutoSizeUtils.pt2px(this, 260f))
        mViewBinding.ivTitleBg.layoutParams.height = maxHeight
        mViewBinding.ivTitleBg.alpha = 0f

        // Alpha is recomputed from scrollY against maxHeight on every scroll event; once scrolled
        // past maxHeight the title bar switches to its dark style, otherwise back to white.
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewBinding.ivTitleBg.alpha = getAlpha(scrollY, maxHeight)
            if (scrollY > maxHeight) {
                mViewBinding.titleBar.styleBlack(icon = R.drawable.ic_go_tackphoe)
            } else {
                mViewBinding.titleBar.styleWhite(icon = R.drawable.ic_same_city_tack)
            }
        })

        //编辑
        mViewBinding.llEdit.setOnClickIfLogin(this) {
            SingleClick.click {
                // Opens the apply screen with the current bean and mode 2, so it may receive null
                // before the detail loads.
                SameCityShopApplyActivity.start(this, sameCityBean, 2)
            }
        }

        //套餐
        mViewBinding.llTc.setOnClickListener {
            SingleClick.click {
                goto(SameCityOrderSubmitActivity::class.java)
            }
        }
        //权益
        mViewBinding.llPower.setOnClickListener {
            SingleClick.click {
                SameCityShopPowerActivity.start(
                    this,
                    sameCityBean?.id,
                    sameCityBean?.expire,
                    sameCityBean?.expirationTime
                )
            }
        }

        //合伙人
        mViewBinding.llPartner.setOnClickListener {
            SingleClick.click {
                // The rule text is fetched first; the dialog only appears in the callback, with
                // that text as content.
                sameCityViewModel.loadPartnerRule {
                    PartnerDialog(this@SameCityShopDetailActivity, content = it).show()
                }
            }
        }

        //返回首页
        mViewBinding.llSy.setOnClickIfLogin(this) {
            ThirdPartyManager.getLaunchMini(this, AppLinks.userPagePath)
        }

        //默认gone
        gone(mViewBinding.llEdit)
        gone(mViewBinding.llPower)
        gone(mViewBinding.llBottom)
        gone(mViewBinding.llPartner)
        gone(mViewBinding.llMy)

        // Observers are registered before the first request is issued.
        bindData()
        loadWithLocation()
    }


    //<editor-fold defaultstate="collapsed" desc="函数：startMarquee..">
    private fun startMarquee() {
        visible(mViewBinding.llMarquee)
        val marqueeContent: String? =
            getString(R.string.same_city_shop_detail_info)
        mViewBinding.marqueeView.setText(marqueeContent)
        mViewBinding.marqueeView.setSingleLine()
        mViewBinding.marqueeView.setHorizontallyScrolling(true)
        mViewBinding.marqueeView.setEllipsize(TextUtils.TruncateAt.MARQUEE)
        mViewBinding.marqueeView.setMarqueeRepeatLimit(-1)
        mViewBinding.marqueeView.setFocusable(true)
        mViewBinding.marqueeView.setFocusableInTouchMode(true)
        mViewBinding.marqueeView.requestFocus()
    }
    //</editor-fold>


    private fun loadWithLocation() {
        // The open state is checked on every load, so the power entry can change after a retry.
        this@SameCityShopDetailActivity.checkPowerState()
        val location = LocationManager.getLocation()
        // Location may be null; both coordinates are then passed as null.
        sameCityViewModel.refreshCityDetail(shopId, location?.latitude, location?.longitude)
    }

    private fun refreshWithLocation() {
        this@SameCityShopDetailActivity.checkPowerState()
        val location = LocationManager.getLocation()
        // Same as loadWithLocation but calls loadCityDetail; only onResume uses it.
        sameCityViewModel.loadCityDetail(shopId, location?.latitude, location?.longitude)
    }

    private fun checkPowerState() {
        // A same-city id in the cached user info means the user already has a shop, so no state
        // request is made.
        val sameCityId: Int? = UserRepository.getUserInfo()?.sameCityInfo?.id
        if (sameCityId != null) {
            //本地缓存中找得到同城馆信息，则不需要调用接口获取开通状态
            gone(mViewBinding.llPower)
        } else {
            sameCityViewModel.loadAuthState()
        }
    }

    private fun bindData() {
        sameCityViewModel.apply {

            // True shows the partner entry; any other value, including null, hides the power
            // entry. True does not change the power entry.
            switchState.observe(this@SameCityShopDetailActivity) {
                if (it == true) {
                    visible(mViewBinding.llPartner)
                } else {
                    gone(mViewBinding.llPower)
                }
            }

            cityDetail.observe(this@SameCityShopDetailActivity) {
                sameCityBean = it
                mViewBinding.apply {
                    //返回商铺显示，查无该用户就不显示
                    if (TextUtils.isEmpty(sameCityBean?.bindUserId)) {
                        gone(llMy)
                    } else {
                        visible(llMy)
                        // The listener is set again on each emission, replacing the previous one.
                        llMy.setOnClickIfLogin(getActivity()) {

                            if (needFinish) {
                                finish()
                            } else {
                                PersonalCenterActivity.start(this@SameCityShopDetailActivity, sameCityBean?.bindUserId)
                            }
                        }
                    }
                    // Equality check between the shop id and the cached user's same-city id; when
                    // both are null, the owner branch is also taken.
                    when (sameCityBean?.id) {
                        UserRepository.getUserInfo()?.sameCityInfo?.id -> {
                            //是我的同城馆就显示编辑，并且根据是否过期来显示权益栏
                            visible(llEdit)
                            titleBar.setMoreIcon(
                                R.drawable.ic_same_city_tack,
                                AutoSizeUtils.pt2px(
                                    this@SameCityShopDetailActivity,
                                    22f
                                ), AutoSizeUtils.pt2px(
                                    this@SameCityShopDetailActivity,
                                    20f
                                )
                            ) {
                                goto(SameCityShopPublishActivity::class.java)
                            }

                            visible(llPower)
                            visible(llBottom)

                            // The marquee runs when expire is true or unknown (null); only an
                            // explicit false hides it.
                            if (sameCityBean?.expire == null || sameCityBean?.expire == true) {
                                startMarquee()
                            } else {
                                gone(mViewBinding.llMarquee)
                            }
                        }
                        else           -> {
                            //不是我的同城馆就根据是否过期显示地址导航和打电话，微信
                            if (sameCityBean?.expire == false) {
                                shopAddress.isEnableClick(true)
                                smallCityDetailBottom.setData(it.phone, it.wechat)
                            } else {
                                smallCityDetailBottom.setData(null, null)
                                shopAddress.isEnableClick(false)
                            }
                        }
                    }
                }
                // The address view gets the full bean in both branches.
                mViewBinding.shopAddress.setData(this@SameCityShopDetailActivity, it)

                bannerList.clear()
                it.videoList?.forEach { videoPath ->
                    bannerList.add(VideoBannerBean(videoPath, true))

                }
                it.imgList?.forEach { imgPath ->
                    bannerList.add(VideoBannerBean(imgPath, false))
                }
                // Counter starts at the first page, e.g. 2 videos plus 3 images shows "1/5".
                if (bannerList.isNotEmpty()) {
                    //有轮播内容时显示页码
                    bannerVisible = true
                    visible(mViewBinding.rbBanner)
                    mViewBinding.rbBanner.text = "1/${bannerList.size}"
                } else {
                    bannerVisible = false
                    gone(mViewBinding.rbBanner)
                }
                (mViewBinding.bannerView as BannerViewPager<VideoBannerBean>).apply {
                    //不可轮播
                    setAutoPlay(false)
                    // The adapter is given the video count, matching the videos-first order of
                    // bannerList.
                    setAdapter(
                        SameCityBannerAdapter(
                            getActivity(),
                            true,
                            it.videoList?.size ?: 0
                        )
                    )
                    // Both indicator colors are transparent, so only the rbBanner text shows the
                    // position.
                    setIndicatorSliderColor(
                        resources.getColor(R.color.color_transparent),
                        resources.getColor(R.color.color_transparent)
                    )
                    // Builds the pager from the freshly filled bannerList.
                    create(bannerList)
                }
                // Every emission registers another callback; all of them write the same label.
                mViewBinding.bannerView.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // position is zero-based, so page 0 of 5 shows "1/5".
                        mViewBinding.rbBanner.text = "${position + 1}/${bannerList.size}"
                    }

                })
            }
        }

    }


    /**
     * Maps view-model loading states to the switcher; any other state leaves the current view
     * unchanged.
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

    override fun onResume() {
        super.onResume()
        // The first resume only flips the flag; every later one reloads the detail, e.g. after
        // returning from the edit screen.
        if (firstResume) {
            firstResume = !firstResume
        } else {
            refreshWithLocation()
        }
    }
}
