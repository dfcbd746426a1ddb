/*
 * Screen for recording a caught fish from one photo: it sends the image for species recognition,
 * lets the user fix the species, place, time and gear, then submits the record and shows any new
 * badges before moving to a success screen. identifyFish fills fingerlingResults, which
 * FishAddAdapter shows, and adapter.selectedPosition marks the chosen species. FishAddEvent from
 * the location, species and equipment pickers updates fishDetail and the list. submit asks for a
 * badge list; badge images are preloaded on a worker, the handler shows the badge dialog on the
 * main thread, and finishWithResult ends the flow. Location and pay results arrive by callbacks
 * and EventBus, which is registered in onCreate and unregistered in onDestroy.
 */
package com.dratetia.mall.ui.go

import ui.dialog.AchievementLevelDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.goto
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.showKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.constants.Keys
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.equipment.EquipmentSelectBean
import com.dratetia.mall.bean.go.BadgeShowBean
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.bean.go.GoGingerlingResultBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.databinding.ActivityFishAddBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.common.BigImagePreviewActivity
import com.dratetia.mall.ui.dialog.RecordNoVipDialog
import com.dratetia.mall.ui.equipment.EquipmentSelectActivity
import com.dratetia.mall.ui.go.adapter.FishAddAdapter
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.ThirdPartyManager
import com.dratetia.mall.util.ThreadUtils
import com.dratetia.mall.util.getSpannableStringBuilder
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import com.dratetia.mall.widget.pickerview.builder.TimePickerBuilder
import com.dratetia.mall.event.go.GoMainEvent
import com.dratetia.mall.event.go.FishAddEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dratetia.mall.event.ThirdPartyPayEvent
import com.dratetia.mall.ui.dialog.RecordVipDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 标记鱼获
 */
class FishAddActivity : BaseActivity<ActivityFishAddBinding>() {

    /**
     * Image path or address passed through the PARAMS extra by start; fillData copies it into
     * fishDetail.userUpLoadImg.
     */
    private val pathParam: String? by lazy { intent?.getStringExtra("PARAMS") }
    /**
     * Mode flag from the FLAG extra, 1 when absent; value 2 lets the user pick the catch time and
     * starts with the public toggle off.
     */
    private val type: Int? by lazy { intent?.getIntExtra("FLAG", 1) }
    /**
     * Catch time in epoch millis shown in tvTime; it is sent as createTimeStamp only when type is
     * 2.
     */
    private var selectedTime: Long? = null
    private var equipmentSelect: EquipmentSelectBean? = null //钓鱼装备
    /**
     * Request body built up across the screen: location from the locator or picker, species and
     * inputs in submit, display fields in finishWithResult.
     */
    private var fishDetail = FishDetailBean() //提交图鉴参数
    private val vipDialog: RecordVipDialog by lazy { RecordVipDialog(this) }
    @get:ViewModel
    private val viewModel: GoViewModel by lazy { ViewModelProvider(this)[GoViewModel::class.java] }
    /**
     * Species rows for the adapter; after a successful recognition the last row is an empty bean
     * whose id is null.
     */
    private val fingerlingResults = ArrayList<GoGingerlingResultBean>()//鱼种类数据
    private var locationManager: LocationManager? = null
    private val adapter: FishAddAdapter by lazy { FishAddAdapter(this, fingerlingResults) } //鱼种类
    private var currentLocation: MapLocationBean? = null
    /**
     * Badges returned by loadBadgeShowList, read by the image preload and by the achievement
     * dialog.
     */
    private val badges = ArrayList<BadgeShowBean>()//最新成就数据
    /**
     * Set only when a WeChat payment is started from the non-VIP dialog, so pay events started
     * elsewhere are ignored here.
     */
    private var waitingForVip = false
    /**
     * Image value returned by the recognition call; submit sends it in place of the local path.
     */
    private var uploadedImage: String? = null

    /**
     * 开通VIP、支付购买结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ThirdPartyPayEvent) {
        // The flag is cleared before handling, so a repeated pay event for the same payment does
        // nothing.
        if (waitingForVip) {
            waitingForVip = false
            Logger.d("开通VIP 接收Event刷新回调 ${event.isSuccess}")
            handlePayResult(event.isSuccess)
        }
    }
    override fun initView() {
        super.initView()
        // When the TIME extra is absent the current time is used.
        selectedTime = intent?.getLongExtra("TIME", System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 February 1900 at the current time of day;
        // earlier times fall back to now.
        calendar.set(1900, 1, 1)
        if (selectedTime == null || selectedTime!! < calendar.timeInMillis) {
            selectedTime = System.currentTimeMillis()
        }
        mViewBinding.apply {
            rlError.gone()
            tvRefresh.gone()
            refreshTimeText()
            titleBar.ivBack.setOnClickListener { onBackClick(it) }
            titleBar.tvTitle.text = getString(R.string.fish_add_title)
            titleBar.llContainer.setBackgroundColor(resources.getColor(R.color.windowBackground))
            btnSubmit.setOnClickListener { onSubmitClick(it) }
            ivState.isSelected = true
            ivState.setOnClickListener { onStateClick(this, it) }
            ivReleaseState.setOnClickListener { onReleaseStateClick(this, it) }
            adapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            rvList.adapter = adapter
            rvList.gone()
            llAddress.setOnClickListener { onAddressClick(it) }
            val selectTitle = getString(R.string.fish_add_select)
            tvErrorSelect.text = getSpannableStringBuilder(
                this@FishAddActivity, selectTitle, 4, selectTitle.length,
                null, R.color.color_CA00FF
            )
            // Only mode 2 gets a time click listener; in other modes the time row cannot be
            // changed.
            if (type != null && type == 2) {
                llTime.setOnClickListener { onTimeClick(it) }
                ivState.isSelected = false
            }
            llEquipment.setOnClickListener { onEquipmentClick(it) }
            // Users with hasRight see the VIP dialog; others get one RecordNoVipDialog, created on
            // first use and then reused, whose pay success starts a WeChat payment whose result
            // comes back as a ThirdPartyPayEvent.
            viewModel.rechargeInfoLive.observe(this@FishAddActivity) { data ->
                if (data.hasRight == true) vipDialog.show()
                else {
                    if (noVipDialog == null) noVipDialog = RecordNoVipDialog(
                        this@FishAddActivity, data, viewModel,
                        onPaySuccess = { payBean ->
                            waitingForVip = true
                            ThirdPartyManager.payWeiXinMall(activity,payBean)
                        })
                    noVipDialog?.show()
                }
            }
            // Runs last, after listeners and the adapter are attached, because it starts
            // recognition, whose callback fills the list.
            fillData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Location starts here; the first fix fills the address unless a picked location has
        // already set fishDetail.latitude.
        initLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationManager?.destroy()
        EventBus.getDefault().unregister(this)
    }

    private var noVipDialog: RecordNoVipDialog? = null
    private fun handlePayResult(isSuccess: Boolean) {
        if (isSuccess) {
            // Guards against showing the VIP dialog twice when a success event comes while it is
            // already open.
            if (vipDialog.isShowing) return
            vipDialog.show()
        } else {
            toastShort(getString(R.string.app_pay_error))
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: FishAddEvent) {
        // The event may carry a location, a species and equipment; each part present is applied on
        // its own.
        messageEvent.locationBean?.let {
            Logger.d("鱼获添加 选择地址 接收Event刷新回调")
            fishDetail.province = messageEvent.locationBean?.province
            fishDetail.city = messageEvent.locationBean?.city
            fishDetail.area = messageEvent.locationBean?.area
            fishDetail.longitude = messageEvent.locationBean?.longitude.toString()
            fishDetail.latitude = messageEvent.locationBean?.latitude.toString()
            fishDetail.address = messageEvent.locationBean?.address
            // A name containing the 经度： label is treated as coordinate text and dropped, so the
            // address text is shown instead.
            if (!TextUtils.isEmpty(messageEvent.locationBean?.name)) {
                if (!messageEvent.locationBean?.name!!.contains("经度：")) {
                    fishDetail.name = messageEvent.locationBean?.name
                } else {
                    fishDetail.name = null
                }
            } else fishDetail.name = null
            if (!TextUtils.isEmpty(fishDetail.name)) {
                mViewBinding.tvAddress.text = fishDetail.name
            } else {
                mViewBinding.tvAddress.text = fishDetail.address
            }
        }
        // Merges a manually picked species. Example: rows [A, B, empty], picked C: the empty row
        // is removed, C is not found, B is not optionSelect, so C is appended giving [A, B, C]
        // with selectedPosition 2. The empty row is not added back.
        if (messageEvent.bean?.id != null) {
            Logger.d("鱼获添加 鱼种选择 接收Event刷新回调 ${messageEvent.bean?.id} ${messageEvent.bean?.content}")
            if (fingerlingResults.isNotEmpty()) {
                if (fingerlingResults[fingerlingResults.size - 1].id == null) {
                    fingerlingResults.removeAt(fingerlingResults.size - 1)
                }
                val index =
                    fingerlingResults.indexOfFirst { it.id == messageEvent.bean?.id }
                // A species already in the list is reselected rather than added twice.
                if (index > -1) {
                    adapter.selectedPosition = index
                } else {
                    // the list may be empty once the placeholder item has been removed
                    if (fingerlingResults.isNotEmpty() && fingerlingResults[fingerlingResults.size - 1].optionSelect) {
                        fingerlingResults[fingerlingResults.size - 1] = messageEvent.bean!!
                    } else {
                        fingerlingResults.add(messageEvent.bean!!)
                    }
                    adapter.selectedPosition = fingerlingResults.size - 1
                }
            } else {
                mViewBinding.rlError.gone()
                mViewBinding.rvList.visible()
                fingerlingResults.add(messageEvent.bean!!)
                adapter.selectedPosition = 0
            }
            // Any picked species enables submit, including after a failure that had disabled it.
            setSubmitEnabled(true)
            adapter.notifyDataSetChanged()
        }

        messageEvent.equipment?.let {
            equipmentSelect = it
            refreshEquipmentText()
        }
    }

    override fun onResume() {
        super.onResume()
        // Location is restarted on each resume; the locateOnce callback still fills the address
        // only while latitude is unset.
        locationManager?.startLocation()
    }

    private fun refreshEquipmentText() {

        // Shows blank when neither equipment ids nor a combo id are chosen, else a generic
        // selected label.
        if (equipmentSelect?.equipmentIds.isNullOrEmpty() && equipmentSelect?.equipmentComboId == null) mViewBinding.tvEquipment.text =
            ""
        else mViewBinding.tvEquipment.text = getString(R.string.fish_add_equipment_select)
    }

    private fun onBackClick(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSubmitClick(view: View?) {
        submit()
    }

    private fun onStateClick(binding: ActivityFishAddBinding, view: View?) {
        binding.ivState.isSelected = !binding.ivState.isSelected
    }

    private fun onReleaseStateClick(binding: ActivityFishAddBinding, view: View?) {
        binding.ivReleaseState.isSelected = !binding.ivReleaseState.isSelected
    }

    //adapter click
    private fun onItemClick(clickedAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The null-id trailing item never becomes the selection, so submit never sends an empty
        // fingerlingId from it.
        if (fingerlingResults[position].id != null) {
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }

    private fun onAddressClick(view: View?) {
        openLocationPicker()
    }

    private fun onTimeClick(view: View?) {
        SingleClick.click { showTimePicker() }
    }

    private fun onEquipmentClick(view: View?) {
        EquipmentSelectActivity.start(this, Keys.ACTIVITY_TYPE_FISH_ADD, equipmentSelect)
    }

    private fun onImageClick(view: View?) {
        // Preview opens only when there is an image path to show.
        if (!TextUtils.isEmpty(fishDetail.userUpLoadImg)) {
            BigImagePreviewActivity.start(activity, 0, arrayOf(fishDetail.userUpLoadImg!!))
        }
    }

    private fun onWeightClick(binding: ActivityFishAddBinding, view: View?) {
        // Tapping the weight box focuses the field, puts the cursor after any text and opens the
        // keyboard.
        binding.etWeight.requestFocus()
        val content = binding.etWeight.text.toString()
        if (!TextUtils.isEmpty(content)) {
            binding.etWeight.setSelection(content.length)
        }
        binding.etWeight.showKeyboard()
    }

    private fun onMiClick(binding: ActivityFishAddBinding, view: View?) {
        // Same as the weight box, for the length field.
        binding.etM.requestFocus()
        val content = binding.etM.text.toString()
        if (!TextUtils.isEmpty(content)) {
            binding.etM.setSelection(content.length)
        }
        binding.etM.showKeyboard()
    }

    private fun onTimeSelected(data: Date, v: View?) {
        // Stores the picked date; submit sends it only in mode 2.
        selectedTime = data.time
        refreshTimeText()
    }
    /**
     * Bound to the main looper so the worker that preloads badge images can hand over to UI code;
     * each message opens the badge dialog, whose callback finishes the screen, and hides the
     * loading dialog shown by preloadBadges.
     */
    private val handler = object :Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            val dialog = AchievementLevelDialog(this@FishAddActivity, badges) {
                finishWithResult()
            }
            // Makes the dialog full screen; the listener below frees that state when it is
            // dismissed.
            ImmersionBar.with(this@FishAddActivity, dialog).fullScreen(true).init()
            dialog.setOnDismissListener { ImmersionBar.destroy(this@FishAddActivity, dialog) }
            dialog.show()
            loadingDialog.dismiss()
        }

    }
    //预加载图片
    private fun preloadBadgeImages(){
        // Each badge is loaded at 240pt converted to pixels, the same square size for every badge.
        val iconSize = AutoSizeUtils.pt2px(this@FishAddActivity, 240.0f)
        for (bean in badges) {
            // get() blocks until the load ends, so this loop runs on the ThreadUtils worker
            // started by preloadBadges; a failed image is logged and the loop goes on to the next
            // badge.
            try {
                Glide.with(this@FishAddActivity)
                    .asBitmap()
                    .load(bean.badgeImg)
                    .error(R.drawable.ic_img_default_icon)
                    .submit(iconSize, iconSize)
                    .get()
            } catch (e: Exception) {
                Logger.d("成就图片预加载失败 ${bean.badgeImg}")
            }
        }
        // Sent only after every badge image load has finished, so the achievement dialog opens with
        // the icons that loaded already in Glide's cache.
        handler.sendEmptyMessage(0)
    }
    /**
     * 标识鱼
     */
    private fun identifyFish() {
        // Hides the retry text and shows the loading view until the request answers.
        mViewBinding.tvRefresh.gone()
        mViewBinding.llLoading.visible()
        //发起识别鱼获请求
        viewModel.loadGingerlingInfo(fishDetail.userUpLoadImg) { it ->
            uploadedImage = it?.userUpLoadImg
            mViewBinding.llLoading.gone()
            it?.let {
                // The list is cleared on failure too, so a later manual pick goes through the
                // empty-list branch of the event handler.
                fingerlingResults.clear()
                if (it.succeed == true) { //成功
                    mViewBinding.rlError.gone()
                    if (!it.fingerlingResults.isNullOrEmpty()) {
                        fingerlingResults.addAll(it.fingerlingResults!!)
                        // With results the first one is preselected; with none, -1 makes submit
                        // ask the user to choose.
                        adapter.selectedPosition = 0
                    } else adapter.selectedPosition = -1
                    // Appends an empty bean with a null id as the last row; item clicks and submit
                    // never accept it as the species.
                    fingerlingResults.add(
                        GoGingerlingResultBean()
                    )
                    mViewBinding.rvList.visible()
                    adapter.notifyDataSetChanged()
                } else { //失败
                    if (!TextUtils.isEmpty(it.failContent)) {
                        // A failure text matching either scan-fail string locks the whole form and
                        // leaves the error area without an action.
                        if (it.failContent!!.contains(getString(R.string.fish_add_scan_fail)) || it.failContent!!.contains(
                                getString(R.string.fish_add_scan_fail_tow)
                            )
                        ) {
                            mViewBinding.tvErrorSelect.gone()
                            mViewBinding.rlError.setOnClickListener {}
                            disableInput()
                        } else {
                            // Other failures let the user tap the error area to open manual
                            // selection, and submit stays off until a species event arrives.
                            mViewBinding.rlError.setOnClickListener { openFishSelect() }
                            mViewBinding.tvErrorSelect.visible()
                            setSubmitEnabled(false)
                        }
                    } else {
                        mViewBinding.rlError.setOnClickListener { openFishSelect() }
                        mViewBinding.tvErrorSelect.visible()
                        setSubmitEnabled(false)
                    }
                    mViewBinding.rlError.visible()
                    // Failure image and text come from the response.
                    Glide.with(this).load(it.failImg).into(mViewBinding.ivError)
                    mViewBinding.tvError.text = it.failContent
                }
            } ?: let {
                // A null response means the request failed; tapping retry runs recognition again.
                mViewBinding.tvRefresh.setOnClickListener { identifyFish() }
                mViewBinding.tvRefresh.visible()
                mViewBinding.rlError.gone()
            }
        }
    }

    //初始化定位
    private fun initLocation() {
        if (locationManager == null) {
            locationManager = LocationManager(this)
            // Only a fix with a city counts; it becomes currentLocation, and fishDetail is filled
            // only while no latitude is set there yet.
            locationManager!!.locateOnce { pPosition ->
                if (pPosition != null && !TextUtils.isEmpty(pPosition.city)) {
                    currentLocation = pPosition
                    if (fishDetail.latitude == null) {
                        fishDetail.latitude = pPosition.latitude.toString()
                        fishDetail.longitude = pPosition.longitude.toString()
                        fishDetail.address = pPosition.address
                        fishDetail.province = pPosition.province
                        fishDetail.city = pPosition.city
                        // imgType is also set at submit, so this write is later overwritten.
                        fishDetail.imgType = type
                        fishDetail.area = pPosition.area
                        fishDetail.name = pPosition.name
                        if (!TextUtils.isEmpty(fishDetail.name)) {
                            mViewBinding.tvAddress.text = fishDetail.name
                        } else {
                            mViewBinding.tvAddress.text = fishDetail.address
                        }
                    }
                }
            }
        }
        // If the permission flow ends without a fix having arrived, a location error toast is
        // shown.
        locationManager?.startLocationCheckPermission(this) {
            if (currentLocation == null) {
                toastShort(getString(R.string.app_location_error))
            }
        }
    }

    /**
     * 鱼种错误时 禁止输入
     */
    private fun disableInput() {
        // Greys out and disables every input and both toggles, turning the toggles off, for an
        // image that cannot be recorded.
        val grayColor = resources.getColor(R.color.color_999999)
        mViewBinding.btnSubmit.disable() //提交按钮
        mViewBinding.etWeight.disable() //体重输入框
        mViewBinding.etM.disable() //米输入框
        mViewBinding.etWeight.setTextColor(grayColor)
        mViewBinding.tvReleaseStateTitle.setTextColor(grayColor)
        mViewBinding.etM.setTextColor(grayColor)
        mViewBinding.tvAddress.setTextColor(grayColor)
        mViewBinding.tvAddressTitle.setTextColor(grayColor)
        mViewBinding.tvTime.setTextColor(grayColor)
        mViewBinding.tvTimeTitle.setTextColor(grayColor)
        mViewBinding.tvStateTitle.setTextColor(grayColor)
        mViewBinding.ivState.disable()
        mViewBinding.ivReleaseState.disable()
        mViewBinding.btnSubmit.setTextColor(grayColor)
        mViewBinding.tvMi.setTextColor(grayColor)
        mViewBinding.tvWeightInput.setTextColor(grayColor)
        mViewBinding.rbWeightInput.shapeDrawableBuilder.setStrokeColor(grayColor).intoBackground()
        mViewBinding.tvEquipmentTitle.setTextColor(grayColor)
        mViewBinding.llEquipment.disable()
        mViewBinding.rbMi.shapeDrawableBuilder.setStrokeColor(grayColor).intoBackground()
        mViewBinding.llAddress.disable()
        mViewBinding.ivAddressRight.gone()
        mViewBinding.ivState.isSelected = false
        mViewBinding.ivReleaseState.isSelected = false
        mViewBinding.llTime.disable()
        setSubmitEnabled(false)
    }

    private fun fillData() {

        // The image path is copied into fishDetail here; submit later replaces it with the
        // uploaded value.
        fishDetail.userUpLoadImg = pathParam
        mViewBinding.apply {
            Glide.with(this@FishAddActivity).load(fishDetail.userUpLoadImg)
                .error(R.drawable.ic_img_default_icon)
                .into(ivImg)
            tvTime.text =
                DateUtils.format(selectedTime ?: System.currentTimeMillis(), "yyyy/MM/dd HH:mm")
            // The preview listener is attached only when there is an image path.
            if (!TextUtils.isEmpty(fishDetail.userUpLoadImg)) ivImg.setOnClickListener { onImageClick(it) }
            rbWeightInput.setOnClickListener { onWeightClick(mViewBinding, it) }
            rbMi.setOnClickListener { onMiClick(mViewBinding, it) }
            // Both number fields use the same DecimalDigitsInputFilter settings.
            etWeight.filters = DecimalDigitsInputFilter.getFilters(
                DecimalDigitsInputFilter(
                    6,
                    2
                )
            )
            etM.filters = DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6, 2))
            // Recognition starts once the image, time and inputs are set up.
            identifyFish()
        }

    }


    private fun showTimePicker() {
        // 创建自定义时间选择器
        val selectTime = Calendar.getInstance().apply {
            // The picker opens on the current selection, or now if none.
            timeInMillis = selectedTime ?: System.currentTimeMillis()
        }
        val startDate = Calendar.getInstance().apply {
            set(1900, 1, 1)
        }
        val endDate = Calendar.getInstance()
        // The range runs from 1 February 1900 (zero-based month) to the moment the picker opens,
        // matching the fallback in initView.
        TimePickerBuilder(this) { date: Date?, v: View? -> onTimeSelected(date!!, v) }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setDate(selectTime)
            .setRangDate(startDate, endDate)
            .setDecorView(mViewBinding.flContent)
            .setTitleText(getString(R.string.fish_add_select_time))
            .build()
            .show()
    }

    private fun refreshTimeText() {
        mViewBinding.tvTime.text =
            DateUtils.format(selectedTime ?: System.currentTimeMillis(), "yyyy/MM/dd HH:mm")
    }




    private fun preloadBadges() {
        // With no badges this does nothing; submit only calls it for a non-empty list.
        if (badges.size > 0) {
            loadingDialog.show()
            // The loading dialog cannot be dismissed while images load, because the handler
            // dismisses it and then shows the badge dialog.
            loadingDialog.setCancelable(false)
            // Blocking loads must stay off the main thread; the handler brings the result back.
            ThreadUtils.execute { preloadBadgeImages() }
        }
    }


    /**
     * Sets the enabled state and fill colour together; intoBackground applies the new colour.
     */
    private fun setSubmitEnabled(enable: Boolean) {

        if (enable) {
            mViewBinding.btnSubmit.enable()
            mViewBinding.btnSubmit.shapeDrawableBuilder
                .setSolidColor(resources.getColor(R.color.color_333333))
        } else {
            mViewBinding.btnSubmit.shapeDrawableBuilder
                .setSolidColor(resources.getColor(R.color.color_D8D8D8))
            mViewBinding.btnSubmit.disable()
        }
        mViewBinding.btnSubmit.shapeDrawableBuilder.intoBackground()
    }

    private fun finishWithResult() {
        // Relies on submit having checked that selectedPosition is valid and has an id.
        val result = fingerlingResults[adapter.selectedPosition]
        fishDetail.apply {
            alias = result.alias
            img = result.img
            content = result.content
        }
        Logger.d("添加鱼获 发送Event改变事件")
        // Tells the go main screen that a catch was added, carrying the release flag.
        EventBus.getDefault().post(GoMainEvent(fishDetail.release))
        // createTimeStamp is set only in mode 2, so other modes stamp the current time. Example:
        // 1700000000000 formats as yyyy-MM-dd HH:mm:ss in the device time zone.
        val captureMillis = fishDetail.createTimeStamp ?: System.currentTimeMillis()
        fishDetail.createTime = DateUtils.format(captureMillis, "yyyy-MM-dd HH:mm:ss")
        // The whole record goes to the success screen as a JSON string, and this screen closes.
        GoCommonSuccessActivity.start(this, params = JsonUtil.toJSONString(fishDetail))
        finish()
    }

    private fun openLocationPicker() {
        // The picked place returns as a FishAddEvent with a locationBean.
        PunctuationLocationActivity.start(this, Keys.ACTIVITY_TYPE_FISH_ADD, false)
    }

    private fun openFishSelect() {
        // The picked species returns as a FishAddEvent with a bean.
        goto(FishAddSelectActivity::class.java)
    }

    /**
     * Validates the form, writes the record into fishDetail and submits it to fetch new badges;
     * the screen closes through finishWithResult either right away or after the badge dialog.
     */
    private fun submit() {

        fishDetail.apply {
            release = mViewBinding.ivReleaseState.isSelected
            // This return leaves submit, not just apply. release has already been written to
            // fishDetail by then.
            if (adapter.selectedPosition < 0) {
                toastShort(getString(R.string.fish_add_scan_in))
                return
            }
            // Toggle states become the public and release flags.
            makePublic = mViewBinding.ivState.isSelected
            device = "Android"
            //体重
            val weightTxt = mViewBinding.etWeight.text.toString()
            // A lone "." or empty text leaves weight as it was; "12." parses to 12.0 and ".5" to
            // 0.5.
            if (!TextUtils.isEmpty(weightTxt) && weightTxt != ".")
                weight = weightTxt.toDouble()
            imgType = type
            // 米
            val mTxt = mViewBinding.etM.text.toString()
            if (!TextUtils.isEmpty(mTxt) && mTxt != ".")
                length = mTxt.toDouble()
            if (adapter.selectedPosition >= 0) {
                fingerlingId = fingerlingResults[adapter.selectedPosition].id
            }
            // fingerlingId is checked after it is set, so a row with a null id stops submission
            // here.
            if (fingerlingId == null) {
                toastShort(getString(R.string.fish_add_fingerlind_null))
                return
            }
            // Equipment ids and the combo id are copied only when set, so each can be sent without
            // the other.
            if (!equipmentSelect?.equipmentIds.isNullOrEmpty())
                equipmentId = equipmentSelect?.equipmentIds
            if (equipmentSelect?.equipmentComboId != null)
                comboEquipmentId = equipmentSelect?.equipmentComboId
        }
        // The button stays disabled during the request and is enabled again only when the response
        // is null.
        mViewBinding.btnSubmit.disable()
        //提交成就查询新的
        fishDetail.userUpLoadImg = uploadedImage
        // Only mode 2 sends the chosen time; finishWithResult falls back to now when this is
        // unset.
        if (type == 2) fishDetail.createTimeStamp = selectedTime
        loadingDialog.setCancelable(false)
        // Non-empty badges go through preload and the dialog before finishing; an empty list
        // finishes at once; null re-enables the button so the user can submit again.
        viewModel.loadBadgeShowList(fishDetail) { data ->
            data?.let {
                if (it.isNotEmpty()) {
                    badges.clear()
                    badges.addAll(it)
                    preloadBadges()
                } else {
                    finishWithResult()
                }
            } ?: let {
                mViewBinding.btnSubmit.enable()
            }
        }
    }
    /**
     * Starts the screen with the PARAMS, FLAG and TIME extras that the lazy fields and initView
     * read.
     */
    companion object  Launcher{
        /**
         * @param type 标记
         */
        fun start(context: Context, path: String? = null, type: Int?, time: Long? = null) {
            val intent = Intent(context, FishAddActivity::class.java).apply {
                putExtra("PARAMS", path)
                putExtra("FLAG", type)
                putExtra("TIME", time)
            }
            context.startActivity(intent)
        }
    }
}
