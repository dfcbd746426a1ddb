/*
 * Shows a form for a location-based entry with a title, description, price, water environment,
 * location, fish species, fishing methods, images and an optional video, then submits it through
 * PunctuationProViewModel. With an ID extra, the page first loads the existing entry, and the
 * detail observer fills the form before initData loads the method, fish and environment lists.
 * Without one, initData runs at once. LiveData observers registered in bindData copy view model
 * results into the mutable lists that back the adapters. EventBus results from the location and
 * fish pickers arrive in onSelect. Submitting validates the fields, confirms in a dialog, fixes
 * the cover size and may upload a video before the final request.
 */
package com.dratetia.mall.ui.professio

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.api.params.professio.PunctuationProAddParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.common.UploadGenerateStatementBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.bean.professio.PunctuationProTypeBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.bean.punctuation.FishBean
import com.dratetia.mall.databinding.ActivityPunctuationProAddBinding
import com.dratetia.mall.mvvm.repository.CommonRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationProViewModel
import com.dratetia.mall.mvvm.viewmodel.PunctuationViewModel
import com.dratetia.mall.ui.dialog.professio.PunctuationProAddCheckDialog
import com.dratetia.mall.ui.dialog.professio.PunctuationProAddEnvironmentDialog
import com.dratetia.mall.ui.professio.adapter.PunctuationProFishMethodAdapter
import com.dratetia.mall.ui.professio.adapter.PunctuationProSelectImageAdapter
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.ui.punctuation.SelectFishActivity
import com.dratetia.mall.ui.punctuation.adapter.PunctuationPublishFishAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.checkNumNull
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import app.dialog.punctuation.PunctuationProLevelDialog
import com.dratetia.mall.event.professio.PunctuationProAddEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class PunctuationProAddActivity : BaseActivity<ActivityPunctuationProAddBinding>() {

    companion object {
        /**
         * Omitting id adds no extra, so the page reads -1 and opens as a new, empty form instead
         * of loading an existing entry.
         */
        fun start(context: Context, id: Int? = null) {
            val intent = Intent(context, PunctuationProAddActivity::class.java)
            id?.let {
                intent.putExtra("ID", it)
            }
            context.startActivity(intent)
        }
    }

    @get:ViewModel
    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    @get:ViewModel
    private val punctuationViewModel: PunctuationViewModel by lazy {
        ViewModelProvider(this).get(PunctuationViewModel::class.java)
    }

    @get:ViewModel
    private val punctuationProViewModel: PunctuationProViewModel by lazy {
        ViewModelProvider(this).get(PunctuationProViewModel::class.java)
    }
    /**
     * -1 marks a new entry. Any value above -1 makes initView load the detail page first.
     */
    private val id by lazy {
        intent.getIntExtra("ID", -1)
    }
    private var needsEnvironmentLoad = false

    /**
     * Set either by a picker result in onSelect or from the loaded detail in fillDetail. onSubmit
     * refuses to continue while it is null.
     */
    private var location: LocationEventBean? = null
    /**
     * Chosen in the environment dialog, or found by keyword from the detail's envType. Its id is
     * sent as envType.
     */
    private var environment: EnvironmentBean? = null
    /**
     * Stays null for a new entry. Once set, loadData and the types observer use it to restore the
     * previous environment and fishing methods.
     */
    private var detail: PunctuationProDetailBean? = null

    /**
     * Holds every fish shown in rvFish: the hot list plus any selected fish it lacks. The actual
     * selection lives in fishAdapter.selectedMap, keyed by fish id.
     */
    private val selectedFish = mutableListOf<FishBean>()
    private val fishAdapter by lazy {
        PunctuationPublishFishAdapter(activity, selectedFish)
    }

    private val environmentList = arrayListOf<EnvironmentBean>()

    /**
     * Filled from the types LiveData. fishMethodAdapter.selectedMap records which of these entries
     * are picked, keyed by their id.
     */
    private val fishMethodList = arrayListOf<PunctuationProTypeBean>()
    private val fishMethodAdapter by lazy {
        PunctuationProFishMethodAdapter(activity, fishMethodList)
    }

    /**
     * Entries carry local and uploaded paths plus an upload flag. checkUpload turns them into the
     * list sent as fishCatchImg.
     */
    private val fishImages = arrayListOf<UploadImageBean>()
    private val fishImageAdapter by lazy {
        PunctuationProSelectImageAdapter(
            this,
            fishImages,
            6,
            "signPost",
            commonViewModel,
            addText = getString(R.string.punctuation_pro_detail_fish_img),
            maxTextView = mViewBinding.tvFishImgMax,
            addImg = R.drawable.ic_img_add_pro,
            corner = 0f,
            addSolidColor = R.color.white,
            addImageWidth = AutoSizeUtils.pt2px(this, 34f)
        )
    }
    private val environmentImages = arrayListOf<UploadImageBean>()
    private val environmentImageAdapter by lazy {
        PunctuationProSelectImageAdapter(
            this,
            environmentImages,
            6,
            "signPost",
            commonViewModel,
            addText = getString(R.string.punctuation_pro_add_environment),
            maxTextView = mViewBinding.tvEnvironmentImgMax,
            addImg = R.drawable.ic_img_add_pro,
            corner = 0f,
            addSolidColor = R.color.white,
            addImageWidth = AutoSizeUtils.pt2px(this, 34f)
        )
    }
    private val videos = arrayListOf<UploadImageBean>()
    private val videoAdapter by lazy {
        PunctuationProSelectImageAdapter(
            this,
            videos,
            1,
            "signPost",
            commonViewModel,
            addText = getString(R.string.app_video_l),
            maxTextView = mViewBinding.tvVideoImgMax,
            addImg = R.drawable.ic_img_add_pro,
            corner = 0f,
            addSolidColor = R.color.white,
            addImageWidth = AutoSizeUtils.pt2px(this, 34f)
        )
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(R.id.titleBar).statusBarAlpha(0f).keyboardEnable(true).init()
    }

    /**
     * Maps the page loading state onto pageStateSwitcher. Any other state leaves the current view
     * unchanged.
     */
    override fun onPageLoadingStateChanged(pageLoadingState: LoadingState) {
        when (pageLoadingState) {
            LoadingState.FAILURE -> {
                mViewBinding.pageStateSwitcher.showNetworkErrorView()
            }

            LoadingState.LOADING -> {
                mViewBinding.pageStateSwitcher.showLoadingView()
            }

            LoadingState.SUCCESS -> {
                mViewBinding.pageStateSwitcher.showContentView()
            }

            else -> {}
        }
    }

    override fun initView() {
        // Registered before super.initView and unregistered in onDestroy, so picker results posted
        // as PunctuationProAddEvent reach onSelect for the whole life of the page.
        EventBus.getDefault().register(this)
        super.initView()
        mViewBinding.apply {
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.punctuation_pro_add_title))
            // The hint is built in two spans. The first text is bold over its full length. The
            // second starts at the first part's length and is drawn at 80% size.
            val sp = SpannableStringBuilder()
            sp.append("标点名字").apply {
                setSpan(
                    StyleSpan(Typeface.BOLD), 0, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val start = sp.length
            sp.append("(仅自己可见)").apply {
                setSpan(
                    RelativeSizeSpan(0.8f), start,
                    length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            etTitle.hint = sp
            etContent.doAfterTextChanged { }
            etTitle.doAfterTextChanged { }
            etPrice.filters = DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6, 2))
            tvLevel.setOnClickListener {
                SingleClick.click { showLevelDialog() }
            }
            llWater.setOnClickListener {
                SingleClick.click { selectEnvironment() }
            }
            // Retry only reloads the detail, so it serves the edit case, where loadDetailPage
            // drives the page state.
            pageStateSwitcher.setOnRetryClickListener {
                punctuationProViewModel.loadDetailPage(id)
            }
            llSelectFish.setOnClickListener {
                // Sends the current selection as JSON so the picker can show it. The chosen map
                // comes back as the fishBean of a PunctuationProAddEvent handled in onSelect.
                SelectFishActivity.start(activity, 54, JsonUtil.toJSONString(fishAdapter.selectedMap.values), 5)
            }
            llAddress.setOnClickListener {
                PunctuationLocationActivity.start(activity, 54)
            }
            rvFish.adapter = fishAdapter
            fishAdapter.setOnItemClickListener { adapter, view, position ->
                onFishItemClick(adapter, view, position)
            }
            rvFishMethod.adapter = fishMethodAdapter
            fishMethodAdapter.setOnItemClickListener { adapter, view, position ->
                onFishMethodItemClick(adapter, view, position)
            }
            rvFish.addItemDecoration(
                GridSpacingItemDecoration(
                    AutoSizeUtils.pt2px(activity, 10f),
                    AutoSizeUtils.pt2px(activity, 5f)
                )
            )
            rvFishMethod.addItemDecoration(
                GridSpacingItemDecoration(
                    AutoSizeUtils.pt2px(activity, 10f),
                    AutoSizeUtils.pt2px(activity, 5f)
                )
            )

            rvFishImg.addItemDecoration(
                GridSpacingItemDecoration(AutoSizeUtils.pt2px(activity, 5f))
            )
            rvFishImg.adapter = fishImageAdapter
            rvEnvironmentImg.addItemDecoration(
                GridSpacingItemDecoration(AutoSizeUtils.pt2px(activity, 5f))
            )
            rvEnvironmentImg.adapter = environmentImageAdapter
            // selectMode is set on the video adapter alone. The two image adapters keep their
            // default.
            videoAdapter.selectMode = true
            rvVideo.addItemDecoration(
                GridSpacingItemDecoration(AutoSizeUtils.pt2px(activity, 5f))
            )
            rvVideo.adapter = videoAdapter
            // Observers must exist before loadDetailPage or initData start requests, so that their
            // results are not missed.
            bindData()
            // Edit mode waits for the detail observer to call initData, so the lists load only
            // after detail is set.
            if (id > -1) {
                punctuationProViewModel.loadDetailPage(id)
            } else {
                initData()
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewBinding.apply {
            // The submit button is added here rather than in initView. In edit mode it therefore
            // appears only after the detail has arrived.
            titleBar.setMoreButton(getString(R.string.market_publish_submit), R.color.color_A000CA) {
                onSubmit()
            }
        }
        loadData()
    }

    private fun loadData() {
        punctuationProViewModel.loadFishMethods()
        punctuationViewModel.loadHotFishPage()
        // Only an entry loaded with a non-empty envType triggers the keyword lookup. Its result
        // goes to the environment observer.
        if (!TextUtils.isEmpty(detail?.envType)) {
            punctuationProViewModel.findEnvironmentByKeyword(detail?.envType)
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: title, description, water
     * text, location, at least one fish, at least one method, and at least one fish or environment
     * image.
     */
    private fun onSubmit() {
        mViewBinding.apply {
            val alias = etTitle.text.toString().trim()
            if (TextUtils.isEmpty(alias)) {
                toastShort("请输入标题")
                return
            }
            val content = etContent.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                toastShort("请输入环境描述/经验分享")
                return
            }
            if (TextUtils.isEmpty(
                    tvWater.text.toString()
                )
            ) {
                toastShort("请选择水域类型")
                return
            }
            if (location == null) {
                toastShort(getString(R.string.punctuation_publish_location_alert))
                return
            }
            if (fishAdapter.selectedMap.size == 0) {
                toastShort("请选择主要鱼种")
                return
            }
            if (fishMethodAdapter.selectedMap.isEmpty()) {
                toastShort("请选择推荐钓法")
                return
            }
            if (fishImages.isEmpty() && environmentImages.isEmpty()) {
                toastShort("请上传一张鱼获图或环境图")
                return
            }
            // checkUpload returns null to abort the submit. Otherwise it returns the list of
            // uploaded image results used below.
            val fishImageResult = checkUpload(fishImages) ?: return
            val environResult = checkUpload(environmentImages) ?: return
            val priceNumber = checkNumNull(
                activity,
                etPrice.text.toString(),
                getString(R.string.s_hand_publish_price_null)
            )
            // A non-positive result from checkNumNull stops the submit without another toast here.
            // Values above 9999 get their own message, for example 10000 is refused while 9999
            // passes.
            if (priceNumber <= 0.0) {
                return
            } else {
                if (priceNumber > 9999.0) {
                    toastShort("价格最大9999")
                    return
                }
            }
            var uploadFilePath: String? = null
            var video: List<String>? = null
            // Three cases for the single video. With a path and upload == 1, the existing path is
            // sent. With upload == 1 and no path, the local file is queued for upload, unless
            // videoUploadStatus is 0, which aborts. Any other state sends no video. A null
            // appConfig also counts as not 0.
            if (!videos.isEmpty()) {
                val uploadImage = videos[0]
                if (!TextUtils.isEmpty(uploadImage.uploadedImagePath) && uploadImage.upload == 1) {
                    //已上传
                    video = listOf(uploadImage.uploadedImagePath.orEmpty())
                } else if (TextUtils.isEmpty(uploadImage.uploadedImagePath) && uploadImage.upload == 1) {
                    val videoUploadStatus = CommonRepository.appConfig?.videoUploadStatus
                    if (videoUploadStatus != 0) {
                        uploadFilePath = File(videos[0].localImageFilePath.orEmpty()).path
                    } else {
                        toastShort(getString(R.string.app_upload_video))
                        return
                    }
                }
            }
            // The code inside the trailing lambda builds and sends the request. Only dialog.show
            // runs directly in onSubmit.
            val dialog = PunctuationProAddCheckDialog(
                activity,
                fishImageResult.size,
                environResult.size,
                videos.size
            ) {
                // The button stays disabled and the loading dialog cannot be cancelled until
                // dismissLoading runs after a failed cover load or a finished request.
                titleBar.moreView.disable()
                loadingDialog.setCancelable(false)
                loadingDialog.show()
                val params = PunctuationProAddParams(
                    city = location?.city,
                    latitude = location?.latitude,
                    longitude = location?.longitude,
                    province = location?.province,
                    area = location?.area,
                    address = location?.address,
                    name = location?.name,
                    alias = alias,
                    price = priceNumber,
                    fishCatchImg = fishImageResult,
                    envImg = environResult,
                    description = content,
                    privacy = 0,
                    envType = environment?.id,
                )

                // The selected fish ids are the keys of the adapter's map, so each picked fish is
                // sent once.
                val ids = arrayListOf<Int>()
                for (fish in fishAdapter.selectedMap.entries) {
                    ids.add(fish.key)
                }
                params.fingerlingIds = ids
                // The cover is the first fish image when any fish image result exists, otherwise
                // the first environment image. weight receives the image width and high its
                // height.
                if (fishImageResult.isNotEmpty()) {
                    params.cover = fishImages[0].uploadedImagePath
                    params.high = fishImages[0].height?.toDouble()
                    params.weight = fishImages[0].width?.toDouble()
                } else if (environResult.isNotEmpty()) {
                    params.cover = environmentImages[0].uploadedImagePath
                    params.high = environmentImages[0].height?.toDouble()
                    params.weight = environmentImages[0].width?.toDouble()
                }
                // Method ids are stored as strings and parsed to Int here. Entries with a null id
                // are skipped.
                val method = arrayListOf<Int>()
                for (fish in fishMethodAdapter.selectedMap.entries) {
                    fish.value.id?.let {
                        method.add(Integer.parseInt(it))
                    }
                }
                if (method.isNotEmpty()) params.fishingMethods = method

                params.video = video

                // A null weight means the cover had no width recorded, so its size has to be read
                // from the image itself before saving.
                if (params.weight != null) {
                    onSave(params, uploadFilePath)
                } else {
                    //把封面图转为bitmap 方便获取宽高
                    Glide.with(activity)
                        .asBitmap()
                        .load(params.cover)
                        .addListener(object : RequestListener<Bitmap> {
                            // A failed load ends the flow: the button is re-enabled and nothing is
                            // submitted. Returning false leaves Glide's normal failure handling in
                            // place.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                dismissLoading()
                                return false
                            }

                            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                // Only the orientation is kept. A 800x600 cover becomes weight 168
                                // and high 126, while 600x800 or a square 500x500 takes the else
                                // branch and becomes 126 by 168.
                                if (resource.width > resource.height) {
                                    params.weight = 168.0
                                    params.high = 126.0
                                } else {
                                    params.weight = 126.0
                                    params.high = 168.0
                                }
                                onSave(params, uploadFilePath)
                                return false
                            }
                        }).submit()
                }
            }
            dialog.show()
        }
    }

    /**
     * With a video path, first requests an upload statement for the file name under "signPost",
     * then submits with that statement and path. Otherwise submits the params alone.
     */
    private fun onSave(params: PunctuationProAddParams, uploadFilePath: String?) {
        if (!TextUtils.isEmpty(uploadFilePath)) {
            commonViewModel.uploadGenerateStatement("signPost", File(uploadFilePath.orEmpty()).name) { statementBean ->
                submit(statementBean, uploadFilePath, params)
            }
        } else {
            submit(params = params)
        }
    }

    private fun submit(
        statementBean: UploadGenerateStatementBean? = null,
        path: String? = null,
        params: PunctuationProAddParams
    ) {
        // uploadStatement receives the callback that ends the loading state, whatever the outcome
        // it reports.
        punctuationProViewModel.uploadStatement(statementBean, path, params) {
            dismissLoading()
        }
    }

    /**
     * Undoes the locking done when the check dialog confirmed: it hides the loading dialog and
     * re-enables the submit button.
     */
    private fun dismissLoading() {
        loadingDialog.dismiss()
        mViewBinding.titleBar.moreView.enable()
    }

    private fun showLevelDialog() {
        PunctuationProLevelDialog(this).show()
    }

    /**
     * The first tap loads the list, and the environments observer opens the dialog when the data
     * arrives. Later taps reuse the cached list and open it at once.
     */
    private fun selectEnvironment() {
        needsEnvironmentLoad = true
        if (environmentList.isEmpty()) {
            punctuationProViewModel.loadEnvironments()
        } else {
            showEnvironment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(selectSquareEvent: PunctuationProAddEvent) {
        if (selectSquareEvent.locationBean != null) {
            location = selectSquareEvent.locationBean
            refreshAddressText()
        }
        if (selectSquareEvent.fishBean != null) {
            fishAdapter.selectedMap = selectSquareEvent.fishBean!!
            refreshSelectedFish()
        }
    }

    /**
     * Toggles the tapped method in the selection map by id. An item with a null id is never found
     * in the map, so tapping it changes nothing.
     */
    private fun onFishMethodItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = fishMethodList[position]
        if (fishMethodAdapter.selectedMap[item.id] != null) {
            fishMethodAdapter.selectedMap.remove(item.id)
        } else {
            item.id?.let {
                fishMethodAdapter.selectedMap[it] = item
            }
        }
        fishMethodAdapter.notifyDataSetChanged()
    }

    /**
     * Toggles the tapped fish. Adding stops at five selected entries: with 5 already picked, a
     * sixth tap only shows a toast, while removing is always allowed.
     */
    private fun onFishItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = selectedFish[position]
        if (fishAdapter.selectedMap[item.id] != null) {
            fishAdapter.selectedMap.remove(item.id)
        } else {
            if (fishAdapter.selectedMap.size == 5) {
                toastShort(getString(R.string.select_fish_max))
                return
            }
            item.id?.let {
                item.select = true
                fishAdapter.selectedMap[it] = item
            }
        }
        fishAdapter.notifyDataSetChanged()
    }

    private fun bindData() {
        // After the detail fills the form, initData runs. Its loadData can then see
        // detail.envType, and the types observer can see fishingMethodResults.
        punctuationProViewModel.detail.observe(this) {
            detail = it
            fillDetail()
            initData()
        }
        // The label shows the detail's envType text rather than the found environment's content.
        // The found bean is kept for its id.
        punctuationProViewModel.environment.observe(this) {
            environment = it
            mViewBinding.tvWater.text = detail?.envType
        }
        // The list is replaced on every result, and a null result leaves it empty. The dialog
        // opens afterwards in both cases.
        punctuationProViewModel.environments.observe(this) {
            environmentList.clear()
            if (it != null) {
                environmentList.addAll(it)
            }
            showEnvironment()
        }
        // Replaces the list with the hot fish, then appends each selected fish whose content
        // matches no listed fish. Matching here is by content, while refreshSelectedFish matches
        // by id.
        punctuationViewModel.fishList.observe(this) {
            selectedFish.clear()
            selectedFish.addAll(it!!)
            for (fish in fishAdapter.selectedMap.entries) {
                var needAdd = true
                selectedFish.forEach { bean ->
                    if (fish.value.content.equals(bean.content)) {
                        needAdd = false
                        // return@forEach ends only the current lambda call. The scan goes on, but
                        // needAdd stays false for this fish.
                        return@forEach
                    }
                }

                if (needAdd) selectedFish.add(fish.value)
            }

            fishAdapter.notifyDataSetChanged()
            if (selectedFish.isNotEmpty()) mViewBinding.includeFish.emptyView.gone() else mViewBinding.includeFish.emptyView.visible()
        }
        punctuationProViewModel.types.observe(this) {
            fishMethodList.clear()
            if (it != null) {
                fishMethodList.addAll(it)
            }
            // Restores the earlier choice by title. For example, results ["B"] against titles [A,
            // B] stop at posi 1 and select that entry by its id. A title with no match selects
            // nothing.
            detail?.apply {
                fishingMethodResults?.forEach {
                    var posi = 0
                    var existId = false
                    for (bean in fishMethodList) {
                        if (bean.title == it) {
                            existId = true
                            break
                        }
                        posi++
                    }
                    if (existId) fishMethodList[posi].id?.let { methodId -> fishMethodAdapter.selectedMap[methodId] = fishMethodList[posi] }
                }
            }
            fishMethodAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Joins the city with the place name, falling back to the address, with no separator. City "X"
     * and name "Y" give "XY". Empty parts are skipped, so a null location gives an empty text.
     */
    private fun refreshAddressText() {
        val locationBean = location
        val sb = StringBuffer()
        if (!TextUtils.isEmpty(locationBean?.city)) {
            sb.append(location?.city)
        }
        if (!TextUtils.isEmpty(location?.name)) {
            sb.append(location?.name)
        } else if (!TextUtils.isEmpty(location?.address)) {
            sb.append(location?.address)
        }
        mViewBinding.tvAddress.text = sb.toString()
    }

    /**
     * Passes the current environment id along with the list. The callback stores the choice and
     * writes its content into tvWater, the text that onSubmit checks.
     */
    private fun showEnvironment() {
        PunctuationProAddEnvironmentDialog(this, environmentList, environment?.id) {
            environment = it
            mViewBinding.tvWater.text = it.content
        }.showPopupWindow(mViewBinding.llWater)
    }

    /**
     * Copies the loaded entry into the form. A null price gives an empty price field.
     */
    private fun fillDetail() {
        if (detail == null) {
            return
        }
        mViewBinding.apply {
            etTitle.setText(detail?.alias ?: "")
            etPrice.setText((detail?.price ?: "").toString())
            etContent.setText(detail?.description ?: "")
            location = LocationEventBean(
                name = detail?.name,
                city = detail?.city,
                address = detail?.address,
                latitude = detail?.latitude,
                longitude = detail?.longitude,
                province = detail?.province,
                area = detail?.area,
            )
            refreshAddressText()
            // Existing remote images are wrapped with both paths set to the remote path and upload
            // = 1. The video branch in onSubmit then reuses the path instead of uploading again.
            detail?.fishCatchImgList?.forEach {
                fishImages.add(UploadImageBean(uploadedImagePath = it, localImageFilePath = it, upload = 1))
            }
            fishImageAdapter.notifyDataSetChanged()
            detail?.envImgList?.forEach {
                environmentImages.add(UploadImageBean(uploadedImagePath = it, localImageFilePath = it, upload = 1))
            }
            environmentImageAdapter.notifyDataSetChanged()
            if (!detail?.videoList.isNullOrEmpty()) {
                videos.add(UploadImageBean(uploadedImagePath = detail?.videoList!![0], localImageFilePath = detail?.videoList!![0], upload = 1))
            }
            videoAdapter.notifyDataSetChanged()
            if (!detail?.fishCatchImgList.isNullOrEmpty()) tvFishImgMax.gone()
            if (!detail?.envImgList.isNullOrEmpty()) tvEnvironmentImgMax.gone()
            // fishType is a JSON array of ids paired by index with the names in fingerlingResults.
            // If parsing throws or there are fewer ids than names, the exception is swallowed and
            // only the pairs added before it stay selected.
            try {
                val fishs = JsonUtil.parseArray<Int>(detail?.fishType, object : TypeToken<ArrayList<Int>>() {}.type)
                detail?.fingerlingResults?.forEachIndexed { index, it ->
                    val bean = FishBean(content = it, id = fishs[index])
                    fishAdapter.selectedMap[bean.id!!] = bean
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Appends selected fish that are not already listed, compared by non-null id. When the list is
     * empty, the whole selection is shown. Either way the empty view is hidden only if something
     * is listed.
     */
    private fun refreshSelectedFish() {
        if (selectedFish.size > 0) {
            for (fish in fishAdapter.selectedMap.entries) {
                var needAdd = true
                selectedFish.forEach {
                    if (it.id != null && it.id == fish.key) {
                        needAdd = false
                    }
                }
                if (needAdd) {
                    selectedFish.add(fish.value)
                }
            }
        } else {
            selectedFish.addAll(fishAdapter.selectedMap.values)
        }

        fishAdapter.notifyDataSetChanged()
        if (selectedFish.isNotEmpty())
            mViewBinding.includeFish.emptyView.gone() else
            mViewBinding.includeFish.emptyView.visible()
    }
}
