/*
 * Shows one spot's detail page. initView wires the clicks, attaches observers to
 * PunctuationProViewModel, starts locating and requests the detail. Each detail the view model
 * publishes goes through bindDetail, which fills text and media and switches between an unlocked
 * layout (embedded map, navigation, sale and sign-in entries) and a locked layout (distance and
 * price with a buy button). The map marker needs both a loaded map and a detail with coordinates,
 * so whichever arrives last adds it. Resumes after the first one, and the first location fix that
 * has a city, reload the detail with the current coordinates.
 */
package com.dratetia.mall.ui.professio

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.config.AppLinks
import app.dialog.punctuation.PunctuationProSignInDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.invisible
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.common.LookMapBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.databinding.ActivityPunctuationProDetailBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.map.MapAMapManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.common.VideoListActivity
import com.dratetia.mall.ui.common.VideoPlayActivity
import com.dratetia.mall.ui.dialog.professio.PunctuationProBuyDialog
import com.dratetia.mall.ui.dialog.professio.PunctuationProUnlockDialog
import com.dratetia.mall.ui.main.PunctuationMapFragment
import com.dratetia.mall.ui.mine.PersonalCenterActivity
import com.dratetia.mall.ui.punctuation.PunctuationMapActivity
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import me.jessyan.autosize.utils.AutoSizeUtils
import com.dratetia.mall.ui.dialog.NavigationDialog

/**
 * 钓点详情
 */
class PunctuationProDetailActivity : BaseActivity<ActivityPunctuationProDetailBinding>() {

    /**
     * Set when the marker is added, so refreshMapMarker adds at most one marker even though both
     * the map-loaded callback and every bindDetail call it.
     */
    private var markerShown = false
    /**
     * Created in initLocation; onResume restarts it whenever LocationManager still has no current
     * location.
     */
    private var locationManager: LocationManager? = null
    /**
     * Holds the first fix delivered by locateOnce; once set, later callbacks are ignored and do
     * not reload again.
     */
    private var location: MapLocationBean? = null
    /**
     * Latest bound detail; stays null until the first detail emission, so actions taken earlier
     * run with null fields through the ?. chains.
     */
    private var detail: PunctuationProDetailBean? = null
    /**
     * Set by the map-loaded listener; refreshMapMarker will not add the marker before this is
     * true.
     */
    private var mapLoaded = false
    /**
     * Spot id read from the launch intent on first use, -1 when the extra is absent; it is sent
     * with every detail, reload and share request.
     */
    private val itemId: Int by lazy {
        intent.getIntExtra("", -1)
    }
    private var mapManager: MapAMapManager? = null
    /**
     * Lets the first onResume pass without reloading, so only returns to the page after that
     * refetch the detail.
     */
    private var firstResume = true
    @get:ViewModel
    private val viewModel: PunctuationProViewModel by lazy {
        // Obtained through ViewModelProvider, so the same instance and its data outlive a
        // configuration change of this activity.
        ViewModelProvider(this)[PunctuationProViewModel::class.java]
    }
    /**
     * Share link: the detail-page base path with the item id appended, for example id 42 gives
     * that path followed by 42.
     */
    private val imageBasePathLazy by lazy { AppLinks.getDetailPagePath() + itemId }

    /**
     * Handlers, the empty view and observers are set before fetchDetail runs; tvState and tvGaiLv
     * start hidden and are shown only when bindDetail and the amount observer have values for
     * them.
     */
    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.punctuation_pro_detail_title))

        mViewBinding.llSale.setOnClickListener(::onSaleClicked)
        mViewBinding.llSingIn.setOnClickListener(::onSignInClicked)
        mViewBinding.btnSubmitOrder.setOnClickListener(::onSubmitOrderClicked)
        mViewBinding.llUserName.setOnClickListener(::onUserNameClicked)
        mViewBinding.btnSubmit.setOnClickListener(::onSubmitClicked)

        // Retry on the empty view reruns fetchDetail, the same as the general retry listener.
        mViewBinding.pageStateSwitcher.setEmpty(
            17,
            getString(R.string.square_detail_empty),
            emptyRetryClickListener = { view -> onEmptyRetryClicked(view) },
        )
        mViewBinding.pageStateSwitcher.setOnRetryClickListener(::onRetryClicked)
        mViewBinding.tvState.invisible()
        mViewBinding.tvGaiLv.gone()
        observeViewModel()
        initLocation()
        initData()
        fetchDetail()
    }

    /**
     * The map manager is built here because it needs the saved-state bundle, which only onCreate
     * receives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMap(savedInstanceState)
    }

    private fun observeViewModel() {
        // Every emission rebinds the whole page, including layout mode and the share icon.
        viewModel.detail.observe(this) { data ->
            bindDetail(data!!)
        }
        // Re-enables the sign-in entry that signIn disabled. A null result shows nothing; true
        // also marks the local detail as checked in so a later tap only toasts, and the result
        // dialog shows for both true and false.
        viewModel.signFlag.observe(this) { signed ->
            mViewBinding.llSingIn.enable()
            if (signed != null) {
                if (signed) {
                    detail?.checkIn = true
                }
                PunctuationProSignInDialog(this, signed).show()
            }
        }
        // The percentage is formatted by toDisplayPrice and removeTrailingZeros with a percent
        // sign appended, and tvGaiLv becomes visible only after the first value arrives.
        viewModel.amount.observe(this) { amountValue ->
            mViewBinding.tvGaiLv.text = getString(
                R.string.punctuation_pro_dispute_rate,
                amountValue.toDisplayPrice("0").removeTrailingZeros() + "%",
            )
            mViewBinding.tvGaiLv.visible()
        }
    }

    private fun fetchDetail(){
        // Latitude and longitude are null when no location is known yet; they are still passed.
        viewModel.loadDetailPage(itemId, LocationManager.getCurrentLocation()?.latitude, LocationManager.getCurrentLocation()?.longitude)
    }

    /**
     * A failure shows the empty view, whose retry calls fetchDetail again.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when(state) {
            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showEmptyView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Locating restarts only while no location is known, so a user returning from settings
        // gets a fix.
        if (LocationManager.getCurrentLocation() == null) {
            locationManager?.startLocation()
        }
        if (firstResume) {
            firstResume = false
        } else {
            fetchDetailByLocation()
        }
    }

    private fun fetchDetailByLocation() {
        // Reload path using the view model's location-based request rather than loadDetailPage.
        viewModel.loadDetailByLocation(
            itemId,
            LocationManager.getCurrentLocation()?.latitude,
            LocationManager.getCurrentLocation()?.longitude,
        )
    }

    private fun bindDetail(data: PunctuationProDetailBean) {
        detail = data
        // Safe to call on every bind, because the marker is added only once and the camera is
        // re-centred each time.
        refreshMapMarker()

        // Share icon is 24pt square, converted to pixels; tapping it loads a bitmap before
        // sharing.
        mViewBinding.titleBar.setMoreIcon(R.drawable.ic_wechat_1,
            AutoSizeUtils.pt2px(this, 24.0f), AutoSizeUtils.pt2px(this, 24.0f)) {
            loadShareImage()
        }

        mViewBinding.tvTitle.text = data.title
        mViewBinding.tvDescription.text = data.description
        mViewBinding.tvPrice.text = data.price.toDisplayPrice().removeTrailingZeros()

        // 鱼种
        val fishTypeText = SpannableStringBuilder()
        // Appends the separator only between entries, never after the last one: three fish types
        // get two separators.
        val fishSize = data.fingerlingResults?.size ?: 0
        data.fingerlingResults?.forEachIndexed { index, it ->
            fishTypeText.append(it)
            if (index < fishSize - 1) {
                fishTypeText.append("")
            }
        }
        mViewBinding.tvFishType.text = fishTypeText
        // 钓法
        val fishMethodText = SpannableStringBuilder()
        // Unlike fish types, every method gets a trailing space, including the last.
        data.fishingMethodResults?.forEachIndexed { index, it ->
            fishMethodText.append(it)
            fishMethodText.append(" ")
        }
        mViewBinding.tvFishMethod.text = fishMethodText

        mViewBinding.tvUserName.text = data.userName
        Glide.with(this)
            .load(data.avatar?.httpImg())
            .placeholder(R.drawable.ic_user_def_avatar)
            .error(R.drawable.ic_user_def_avatar)
            .into(mViewBinding.ivAvatar)
        // The first catch image is the thumbnail; the whole list, converted with httpImg, goes to
        // the preview starting at index 0.
        if (data.fishCatchImgList.isNullOrEmpty().not()) {
            Glide.with(this)
                .load(data.fishCatchImgList!![0].httpImg())
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivFishImg)
            mViewBinding.rlFishImg.visible()
            val imageFileList = mutableListOf<String>().apply {
                data.fishCatchImgList?.forEach { add(it.httpImg()) }
            }
            mViewBinding.rlFishImg.setOnClickListener { onFishImgClicked(imageFileList, it) }
        } else {
            mViewBinding.rlFishImg.gone()
        }

        // The first video entry is loaded as the thumbnail image.
        if (data.videoList.isNullOrEmpty().not()) {
            Glide.with(this)
                .load(data.videoList!![0]?.httpImg())
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivVideoImg)
            mViewBinding.rlVideo.setOnClickListener { onVideoClicked(data, it) }
            mViewBinding.tvVideoImg.text = getString(R.string.app_click_look)
            mViewBinding.rlVideo.visible()
        } else {
            mViewBinding.rlVideo.gone()
        }

        // Same pattern as catch images: first image as thumbnail, full list to the preview.
        if (data.envImgList.isNullOrEmpty().not()) {
            Glide.with(this)
                .load(data.envImgList!![0].httpImg())
                .placeholder(R.drawable.ic_img_default_icon)
                .error(R.drawable.ic_img_default_icon)
                .into(mViewBinding.ivEnvImg)
            val imageFileList = mutableListOf<String>().apply {
                data.envImgList?.forEach { add(it.httpImg()) }
            }
            mViewBinding.rlEvn.setOnClickListener { onEnvImgClicked(imageFileList, it) }
            mViewBinding.tvEnvImg.text = getString(R.string.app_click_look)
            mViewBinding.rlEvn.visible()
        } else {
            mViewBinding.rlEvn.gone()
        }

        // Unlocked spots and the user's own spots show the map, navigation and actions instead of
        // the price bar.
        if (canViewDetail()) {
            mViewBinding.llMapInfo.gone()
            mViewBinding.ivMap.gone()
            // Button reads the map label followed by the distance, or just the label and a space
            // when distance is null.
            mViewBinding.btnSubmit.text = "${getString(R.string.punctuation_pro_detail_map)} ${data.distance?:""}"
            mViewBinding.mapContainer.visible()
            mViewBinding.mapCon.visible()
            centerMapOnDetail()
            mViewBinding.llBottomNav.visible()
            mViewBinding.llBottomPrice.gone()
            mViewBinding.mapCon.setOnClickListener { onMapClicked(data, it) }

            // 判断是否为本人的钓点详情
            val isMine = (data.userId.equals(UserRepository.getCurrentUser()?.userId))
            // Own spot hides both sale and sign-in; for others a non-empty refundNo hides only the
            // sale entry.
            if (isMine) {
                mViewBinding.llSale.gone()
                mViewBinding.llSingIn.gone()
            } else if(TextUtils.isEmpty(data.refundNo).not()){
                mViewBinding.llSale.gone()
            } else {
                mViewBinding.llSale.visible()
            }
        } else {
            mViewBinding.mapCon.gone()
            mViewBinding.llSale.gone()

            mViewBinding.llMapInfo.visible()
            mViewBinding.ivMap.visible()
            mViewBinding.mapContainer.gone()
            mViewBinding.llBottomNav.gone()
            mViewBinding.llBottomPrice.visible()
            // The distance is added, after a space, only when it is non-empty.
            val sb = StringBuffer()
            sb.append("")
            if (TextUtils.isEmpty(data.distance).not()) {
                sb.append(" ")
                sb.append("" + data.distance)
            }
            mViewBinding.tvDistance.text = sb
        }

        // 信誉
        mViewBinding.tvNewVerificationNum.text = (data.reliabilityAnalysis?.lastUnlockDate ?: 0).toString()
        // Level label is set only when a level exists, for example level 3 gives L3; otherwise the
        // previous text stays.
        data.reliabilityAnalysis?.level?.let {
            mViewBinding.tvLevelNum.text = "L${data.reliabilityAnalysis?.level?:0}"
        }
        mViewBinding.tvPersonNum.text = (data.reliabilityAnalysis?.unlockCount?:0).toString()
        // A missing credit score is passed to getCreditScoreStr as 0.
        mViewBinding.tvState.text = getString(R.string.punctuation_pro_credit_score, PunctuationProDetailBean.getCreditScoreStr(data.creditScore?:0))
        mViewBinding.tvState.visible()
        // Requests the owner's rate; the result is shown by the amount observer in tvGaiLv.
        viewModel.loadAmount(data.userId)
    }

    private fun loadShareImage() {
        loadingDialog.show()
        // Picks the first catch image, else the first environment image, else falls back to an
        // empty path.
        val imageUrl = when {
            detail?.fishCatchImgList.isNullOrEmpty().not() -> detail?.fishCatchImgList!![0]
            detail?.envImgList.isNullOrEmpty().not() -> detail?.envImgList!![0]
            else -> ""
        }
        // submit() loads without a view target; the listener alone handles the result.
        Glide.with(this)
            .asBitmap()
            .load(imageUrl.httpImg())
            .addListener(object : RequestListener<Bitmap> {
                // Dismisses the loading dialog and shares the bitmap; returning true marks the
                // result as handled.
                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    loadingDialog.dismiss()
                    if (resource != null) {
                        shareToWeChatMini(resource)
                    } else {
                        this@PunctuationProDetailActivity.toastShort("")
                    }
                    return true
                }

                // Dismisses the loading dialog and shows a toast, so the dialog is not left open
                // when loading fails.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    loadingDialog.dismiss()
                    this@PunctuationProDetailActivity.toastShort("")
                    return false
                }

            }).submit()
    }

    /**
     * Only the first callback is stored; it reloads the detail only when that fix has a non-empty
     * city, and a fix without a city still blocks later ones.
     */
    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(this).apply {
                locateOnce { mapLocationBean ->
                    if (location == null) {
                        location = mapLocationBean
                        if (location != null) {
                            if (TextUtils.isEmpty(location?.city).not()) {
                                fetchDetailByLocation()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        if (mapManager == null) {
            mapManager = MapAMapManager(
                this,
                supportFragmentManager,
                mViewBinding.map,
                savedInstanceState,
                18.0f
            ).apply {
                // Sets mapLoaded and refreshes, so a detail that arrived before the map finished
                // loading still gets its marker.
                setMapLoadedListener {
                    mapLoaded = true
                    refreshMapMarker()
                }
            }
            mapManager?.loadMap()
        }
    }

    private fun refreshMapMarker() {
        // Satellite mode follows the setting kept in PunctuationMapFragment on every refresh.
        mapManager?.setSatelliteMode(PunctuationMapFragment.isSatelliteMode())

        detail?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            if (markerShown.not() && mapLoaded && latitude != null && longitude != null) {
                markerShown = true
                mapManager?.addAuthMarker(latitude, longitude)
            }
        }
        centerMapOnDetail()
    }

    /**
     * Moves the camera only when both coordinates are present.
     */
    private fun centerMapOnDetail() {
        detail?.let {
            val latitude = it.latitude
            val longitude = it.longitude
            if (latitude != null && longitude != null) {
                mapManager?.moveCamera(latitude, longitude)
            }
        }
    }

    /**
     * Type passed on: checked in with orderStatus 4 or 5 gives 1, checked in with any other status
     * gives 0, not checked in gives 2.
     */
    private fun openSaleApply() {
        getType(if (detail?.checkIn == true) {
            // 钓点是否已被打卡 true-已打卡 false-未打卡
            if (detail?.orderStatus == 4 || detail?.orderStatus == 5) {
                1
            } else {
                0
            }
        } else {
            2
        }, detail?.orderNo, detail?.refundNo)
    }

    private fun getType(type: Int, orderNo: String?, refundId: String?) {
        PunctuationProSaleApplyActivity.start(this, orderNo, refundId, type)
    }

    /**
     * The entry stays disabled until the signFlag observer re-enables it after the server answers.
     */
    private fun signIn() {
        if (detail?.checkIn == true) {
            toastShort("您已打卡过该路书")
            return
        }
        mViewBinding.llSingIn.disable()
        viewModel.checkSignPost(detail?.id, LocationManager.getCurrentLocation()?.latitude, LocationManager.getCurrentLocation()?.longitude)
    }

    private fun onFishImgClicked(list: List<String>, view: View) {
        SingleClick.click {
            BigImagePreviewActivity.start(this, 0, list.toTypedArray())
        }
    }

    /**
     * Exactly one video plays directly; two or more open the video list.
     */
    private fun onVideoClicked(data: PunctuationProDetailBean, view: View) {
        SingleClick.click {
            if (data.videoList!!.size == 1) {
                VideoPlayActivity.start(this, data.videoList!![0].orEmpty())
            } else {
                VideoListActivity.start(this, data.videoList!!.toTypedArray())
            }
        }
    }

    private fun onEnvImgClicked(list: List<String>, view: View) {
        SingleClick.click {
            BigImagePreviewActivity.start(this, 0, list.toTypedArray())
        }
    }

    /**
     * Coordinates are passed as strings, null when the detail has none, along with the avatar.
     */
    private fun onMapClicked(data: PunctuationProDetailBean, view: View) {
        SingleClick.click {
            // 跳转到地图页面
            PunctuationMapActivity.Launcher.start(this, LookMapBean(data.latitude?.toString(), data.longitude?.toString(), data.avatar))
        }
    }

    /**
     * True when the detail is unlocked or when its userId equals the current user's.
     */
    private fun canViewDetail(): Boolean {
        return detail?.unlock == true || detail?.userId.equals(UserRepository.getCurrentUser()?.userId)
    }

    private fun openNavigation() {
        // Uses the spot name, falling back to the address when the name is null.
        NavigationDialog(activity, detail?.name?:detail?.address, detail?.latitude.toString(), detail?.longitude.toString()).show()
    }

    private fun shareToWeChatMini(bitmap: Bitmap) {
        // Shares the detail-page link, the title (empty when absent) and the loaded bitmap.
        ThirdPartyManager.shareWxLaunchMini(
            this,
            getShareUrl(),
            detail?.title ?: "",
            "",
            bitmap
        )
    }

    private fun getShareUrl() = imageBasePathLazy

    /**
     * 根据信誉值返回对应的信誉标签
     */
    private fun getReliabilityLabel(reliabilityValue: Int): String {
        // Matches 31 to 60, 61 to 80, and 81 and above; any other value falls through to the final
        // return.
        when (reliabilityValue) {
            in 31..60 -> return ""
            in 61..80 -> return ""
            in 81..Int.MAX_VALUE -> return ""
        }
        return ""
    }

    fun onSaleClicked(view: View){
       // Each public click handler routes its action through SingleClick.click.
       SingleClick.click { openSaleApply() }
    }

    fun onSubmitOrderClicked(view: View){
        SingleClick.click { showBuyDialog() }
    }

    private fun showBuyDialog(){
        // The dialog receives the current detail, which may still be null before the first load.
        PunctuationProBuyDialog(this,detail).show()
    }

    /**
     * 显示解锁提示弹窗，确认后打开购买弹窗
     */
    private fun showUnlockDialog(){
        PunctuationProUnlockDialog(this){
            showBuyDialog()
        }.show()
    }

    fun onSignInClicked(v: View) {
        SingleClick.click { signIn() }
    }

    fun onUserNameClicked(v: View) {
        SingleClick.click { openUserProfile() }
    }

    private fun openUserProfile() {
        PersonalCenterActivity.Starter.start(this, detail?.userId)
    }

    fun onSubmitClicked(v:View){
        SingleClick.click { openNavigation() }
    }

    fun onEmptyRetryClicked(view: View) {
        fetchDetail()
    }

    fun onRetryClicked(view: View) {
        fetchDetail()
    }


    /**
     * Pass the spot id to open; it defaults to null.
     */
    companion object Launcher {
        fun start(context: Context, id: Int? = null) {
            val intent = Intent(context, PunctuationProDetailActivity::class.java)
            intent.putExtra("", id)
            context.startActivity(intent)
        }
    }

}
