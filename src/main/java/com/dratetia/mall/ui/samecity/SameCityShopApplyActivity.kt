/*
 * Collects a same-city shop application or an edit of one: shop images, an optional video, shop
 * name, mobile, WeChat and a location, then submits them through SameCityViewModel. start() turns
 * an existing SameCityBean into a JSON "PARAMS" extra and passes the mode in "FLAG". initView sets
 * up the image grid, title bar, video widget and QR observer, then loadData parses the extra and
 * fillForm puts it into the views. locationEvent is the shared location state: fillForm, the
 * one-shot fix in initLocation and onEvent can each replace or fill it, and submit reads it.
 * Submitting checks the fields in a fixed order and stops at the first failure with a toast.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.map.MapLocationBean
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.bean.samecity.SameCityInfoBean
import com.dratetia.mall.databinding.ActivitySameCityShopApplyBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.ui.show.adapter.ItemTouchHelperCallback
import com.dratetia.mall.ui.show.adapter.ShowSelectImageAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.event.samecity.SameCityShopApplyEvent
import log.Logger
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.ViewModelProvider

/**
 * 同城信息
 * 申请入驻-填写信息页
 */
class SameCityShopApplyActivity : BaseActivity<ActivitySameCityShopApplyBinding>() {
    companion object {

        /**
         * 发布和编辑同城店铺信息
         * @param bean 若为编辑则传递编辑的数据
         */
        fun start(context: Context, bean: SameCityBean? = null, integer: Int?=null) {
            // Copies the listed fields one by one into a SameCityInfoBean. Any field not assigned
            // here does not reach the form.
            val starter = Intent(context, SameCityShopApplyActivity::class.java)
            // When no bean is given, no "PARAMS" extra is written, so loadData skips fillForm and
            // the form starts empty.
            if (bean != null) {
                val info = SameCityInfoBean().apply {
                    id = bean.id
                    imgList = bean.imgList
                    imgUrl = bean.imgUrl
                    address = bean.address
                    area = bean.area
                    city = bean.city
                    name = bean.name
                    province = bean.province
                    realName = bean.realName
                    identityCardNumber = bean.identityCardNumber
                    latitude = bean.latitude
                    longitude = bean.longitude
                    phone = bean.phone
                    targetName = bean.targetName
                    wechat = bean.wechat
                    identityCardNumber = bean.identityCardNumber
                    realName = bean.realName
                    videoUrl = bean.videoUrl
                    videoList = bean.videoList
                }
                // Sent as a JSON string; loadData parses it back with JsonUtil.parseObject.
                starter.putExtra("PARAMS", JsonUtil.toJSONString(info))
            }
            // When integer is null, type later reads its -1 default, which matches no branch in
            // initView, so the default title text and commit label stay.
            starter.putExtra("FLAG", integer)
            context.startActivity(starter)
        }
    }


    /**
     * 标识
     * 0：新开同城发布
     * 1：跳转
     * 2：编辑同城
     */
    private val type by lazy {
        // 1 and 2 change the title bar in initView, 2 also triggers the user refetch in loadData,
        // and only 0 runs the location permission check in initLocation.
        intent.getIntExtra("FLAG", -1)
    }

    @get:ViewModel
    private val commonViewModel by lazy {
        // One instance is handed to both the image adapter and the video widget, each with the
        // same "sameCityCircle" tag.
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }

    /**
     * Must be assigned in initView before any drag starts, because the adapter's drag callback
     * dereferences it with !!.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    private val jsonParams by lazy {
        // Null when the screen was started without a bean.
        intent.getStringExtra("PARAMS")
    }
    @get:ViewModel
    private val sameCityViewModel by lazy {
        ViewModelProvider(this).get(SameCityViewModel::class.java)
    }
    @get:ViewModel
    private val userViewModel by lazy {
        ViewModelProvider(this).get(UserViewModel::class.java)
    }

    // 编辑 数据展示
    private var sameCityInfo: SameCityInfoBean? = null

    /**
     * Set only by the one-shot fix in initLocation; the permission callback there checks it to
     * decide whether to show the location error.
     */
    private var mapLocation: MapLocationBean? = null

    /**
     * Backing list shared by the adapter and the drag callback, so drag order is the order submit
     * sends. fillForm clears and refills it, and its first entry becomes imgUrl on submit.
     */
    private val uploadImages = mutableListOf<UploadImageBean>()

    /** 经纬度 */
    private var locationManager: LocationManager? = null

    /** 位置 */
    private var locationEvent: LocationEventBean? = null

    private val selectImageAdapter by lazy {
        // Built lazily on first access in initView. The callback starts a drag on the view holder
        // it receives, through itemTouchHelper.
        ShowSelectImageAdapter(activity,
                uploadImages,
                20,
                "sameCityCircle", commonViewModel,
                5,
                false,
                null,
                75f,
                3.5f,
                5f,
                callback = {
                    itemTouchHelper!!.startDrag(it)
                })
    }


    override fun initView() {
        super.initView()

        mViewBinding.titleBar.setBackClick {
            finish()
        }
        mViewBinding.titleBar.transparentBg()

        //初始化拖拽监听
        val callback = ItemTouchHelperCallback(false, uploadImages, selectImageAdapter)
        // Attaches drag handling to the same list and adapter that submit reads.
        itemTouchHelper = ItemTouchHelper(callback).apply {
            attachToRecyclerView(mViewBinding.rvImage)
        }
        mViewBinding.rvImage.itemAnimator = null
        mViewBinding.rvImage.adapter = selectImageAdapter
        // 0：新开同城发布
        // 1：跳转
        // 2：编辑同城
        var submitText = getString(R.string.same_city_shop_apply_commit)
        // Type 1 sets the apply title and centered intro text. Type 2 clears the intro, sets the
        // edit title and relabels the button to save. Any other value keeps the layout defaults.
        when (type) {
            1 -> {
                mViewBinding.titleBar.setTitle(getString(R.string.same_city_shop_apply_title))
                mViewBinding.tvCon.gravity = Gravity.CENTER_VERTICAL
                mViewBinding.tvCon.text = getString(R.string.same_city_shop_apply_con)
            }
            2 -> {
                mViewBinding.tvCon.text = ""
                mViewBinding.titleBar.setTitle(getString(R.string.same_city_shop_apply_edit))
                submitText = getString(R.string.same_city_shop_apply_save)
            }
        }
        mViewBinding.titleBar.setMoreButton(submitText, R.color.white) {
            SingleClick.click {
                submit()
            }
        }

        mViewBinding.titleBar.moreView.apply {
            // Sizes are given in pt and converted to pixels with AutoSizeUtils, so the button
            // scales like the rest of the screen.
            layoutParams.width = AutoSizeUtils.pt2px(this@SameCityShopApplyActivity, 62f)
            layoutParams.height = AutoSizeUtils.pt2px(this@SameCityShopApplyActivity, 27f)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.pt2px(activity, 13f).toFloat())
            gravity = Gravity.CENTER
            shapeDrawableBuilder.setSolidColor(resources.getColor(R.color.color_333333))
            shapeDrawableBuilder.setRadius(AutoSizeUtils.pt2px(this@SameCityShopApplyActivity, 7f).toFloat())
            shapeDrawableBuilder.intoBackground()
        }
        mViewBinding.llAddress.setOnClickListener {
            onAddressClick(it)
        }

        mViewBinding.flVideo.hideAddText()
        // The widget uploads through commonViewModel. submit reads its uploadVideoBean and
        // uploadImageBean later.
        mViewBinding.flVideo.init(this, commonViewModel,"sameCityCircle")

        //显示二维码图片
        sameCityViewModel.qrBitmap.observe(this) { bitmap ->
            if (bitmap != null) {
                mViewBinding.ivScan.setImageBitmap(bitmap)
                mViewBinding.ivScan.visible()
                mViewBinding.ivScanText.visible()
            }
        }

        // Runs after the adapter is attached, because fillForm notifies selectImageAdapter.
        loadData()
    }

    private fun loadData() {
        // Both a missing string and an empty JSON object count as no data to fill.
        if (!TextUtils.isEmpty(jsonParams) && !jsonParams.equals("{}")) {
            Logger.e("params:$jsonParams")
            sameCityInfo = JsonUtil.parseObject(jsonParams, SameCityInfoBean::class.java)
            fillForm()
            // In edit mode, the real name, ID number, WeChat and phone are copied from the fetched
            // user, even when those values are null. Then fillForm runs again. That second pass
            // also rebuilds locationEvent and the image list from sameCityInfo.
            if (type == 2) {
                // 查询完整的用户信息，即实名信息
                userViewModel.fetchLoginUser {
                    sameCityInfo?.apply {
                        this.identityCardNumber = it.sameCityInfo?.identityCardNumber
                        this.realName = it.sameCityInfo?.realName
                        this.wechat = it.sameCityInfo?.wechat
                        this.phone = it.sameCityInfo?.phone
                    }
                    fillForm()
                }
            }
        }

        // 125pt converted to pixels for the QR code's width and height. The bitmap arrives later
        // through the qrBitmap observer.
        val QR_CODE_IMAGE_WIDTH = AutoSizeUtils.pt2px(this, 125f) //要显示的二维码的图片宽度及高度

        sameCityViewModel.loadQrCode(QR_CODE_IMAGE_WIDTH)
    }

    private fun fillForm() {
        // A new LocationEventBean is always created, even when sameCityInfo is null. Its latitude
        // then stays null, so the one-shot fix in initLocation can still fill it.
        locationEvent = LocationEventBean()
        locationEvent?.apply {
            this.name = sameCityInfo?.name
            this.city = sameCityInfo?.city
            this.address = sameCityInfo?.address
            this.area = sameCityInfo?.area
            this.province = sameCityInfo?.province
            this.latitude = sameCityInfo?.latitude
            this.longitude = sameCityInfo?.longitude
        }
        mViewBinding.etShopWechat.setText(sameCityInfo?.wechat ?: "")
        mViewBinding.etShopName.setText(sameCityInfo?.targetName ?: "")
        this.mViewBinding.etMobile.setText(sameCityInfo?.phone ?: "")
        // Clearing first keeps a second fillForm call, as in edit mode, from duplicating images.
        uploadImages.clear()
        sameCityInfo?.videoList?.apply {
            if (this.isNotEmpty()) {
                // Only the first stored video path is shown.
                mViewBinding.flVideo.setDataPath(this[0])
            }
        }
        sameCityInfo?.imgList?.forEach {
            // Existing server images use their path as both fields and upload = 1. submit's video
            // checks treat that value as neither uploading (0) nor failed (2).
            val fileBean = UploadImageBean(it, it, upload = 1)
            uploadImages.add(fileBean)
        }
        selectImageAdapter.notifyDataSetChanged()
        refreshAddress()
    }

    /** 选择地址 **/
    private fun onAddressClick(view: View) {
        // Opens the location picker. onEvent is the method here that replaces locationEvent from a
        // SameCityShopApplyEvent and refreshes the address.
        PunctuationLocationActivity.start(this, 47, false)
    }

    /** 初始化经纬度 **/
    private fun initLocation() {
        // The null check keeps a second call from creating another manager and registering another
        // callback.
        if (locationManager == null) {
            locationManager = LocationManager(this)
            // Fixes that are null or have an empty city are ignored, which leaves mapLocation
            // null.
            locationManager?.locateOnce { location ->
                if (location != null && !TextUtils.isEmpty(location.city)) {
                    this.mapLocation = location
                    // Fill from the one-shot fix only while no latitude is set, so a location
                    // loaded by fillForm or picked through onEvent is never overwritten. If
                    // locationEvent is still null here, an empty one is created first.
                    if (this.locationEvent == null) this.locationEvent = LocationEventBean()
                    if (this.locationEvent?.latitude == null) {
                        this.locationEvent?.latitude = location.latitude
                        this.locationEvent?.longitude = location.longitude
                        this.locationEvent?.address = location.address
                        this.locationEvent?.province = location.province
                        this.locationEvent?.city = location.city
                        this.locationEvent?.area = location.area
                        this.locationEvent?.name = location.name
                        if (!TextUtils.isEmpty(this.locationEvent?.name)) {
                            mViewBinding.tvAddress.text = this.locationEvent?.name
                        } else {
                            mViewBinding.tvAddress.text = this.locationEvent?.address
                        }
                        refreshAddress()
                    }
                }
            }
        }
        // Only new applications (type 0) go through the permission check. Its callback shows the
        // location error if no usable fix has been stored in mapLocation by then.
        if (type == 0) {
            locationManager?.startLocationCheckPermission(this) {
                if (mapLocation == null) toastShort(getString(R.string.app_location_error))
            }
        }
    }

    /**
     * Checks run in order: images, pending uploads, video state, name, mobile, WeChat, address.
     * The first failure shows a toast and returns without sending.
     */
    private fun submit() {
        if (uploadImages.isEmpty()) {
            toastShort(getString(R.string.same_city_shop_apply_img_null))
            return
        }
        // A null result from checkUpload stops the submission.
        checkUpload(uploadImages) ?: return
        val videoBean = mViewBinding.flVideo.uploadVideoBean
        val imageBean = mViewBinding.flVideo.uploadImageBean
        // Runs only when a video has been chosen. Upload state 2 on the video or its cover image
        // shows the failure message, and state 0 shows the uploading message. The failure check
        // comes first.
        videoBean?.apply {
            if (this.upload == 2 || (imageBean != null && imageBean.upload == 2)) {
                toastShort(getString(R.string.publish_auth_video_fail))
                return
            }
            if (this.upload == 0 || (imageBean != null && imageBean.upload == 0)) {
                toastShort(getString(R.string.publish_auth_video_uploading))
                return
            }
        }


        val shopName = mViewBinding.etShopName.text.toString()
        if (TextUtils.isEmpty(shopName.trim())) {
            toastShort(getString(R.string.same_city_name_hint))
            return
        }
        // The length counts the untrimmed text, so 2 to 10 characters pass. For example, " a " is
        // 3 characters and passes even though it trims to one letter.
        if (shopName.length < 2 || shopName.length > 10) {
            toastShort(getString(R.string.same_city_shop_apply_name_alert))
            return
        }
        val mobile = mViewBinding.etMobile.text.toString()
        if (TextUtils.isEmpty(mobile.trim())) {
            toastShort(getString(R.string.mall_biz_mobile_hint))
            return
        }
        if (!mobile.isChinaPhoneLegal()) {
            toastShort(getString(R.string.app_mobile_error))
            return
        }

        val shopWechat = mViewBinding.etShopWechat.text.toString()
        if (TextUtils.isEmpty(shopWechat.trim())) {
            toastShort(getString(R.string.same_city_shop_apply_wechat_null))
            return
        }
        // Checks the address text on screen, which refreshAddress and the location callback set,
        // rather than locationEvent itself.
        if (TextUtils.isEmpty(mViewBinding.tvAddress.text.toString().trim())) {
            toastShort(getString(R.string.same_city_address_hint))
            return
        }
        // Location fields come from locationEvent, whichever of fillForm, the one-shot fix or
        // onEvent set it last. Name and real-name fields are not copied onto params.
        val params = SameCityInfoBean()
        params.city = locationEvent?.city
        params.area = locationEvent?.area
        params.address = locationEvent?.address
        params.province = locationEvent?.province
        params.latitude = locationEvent?.latitude
        params.longitude = locationEvent?.longitude
        params.name = locationEvent?.name
        params.phone = mobile
        params.targetName = shopName
        // 视频
        if (!TextUtils.isEmpty(videoBean?.uploadedImagePath)) {
            params.videoUrl = videoBean!!.uploadedImagePath
            params.videoList = mutableListOf(videoBean.uploadedImagePath!!)
        }
        params.wechat = shopWechat
        // Set only when editing a record that has an id. A new application leaves sameCityId
        // unset.
        if (sameCityInfo?.id != null) {
            params.sameCityId = sameCityInfo?.id
        }
        val stringList = mutableListOf<String>()
        uploadImages.forEach {
            // An image without an uploaded path is sent as an empty string, keeping list positions
            // aligned with uploadImages.
            stringList.add(
                    it.uploadedImagePath ?: ""
            )
        }
        params.imgList = stringList
        // Index 0 always exists here, since an empty uploadImages already returned at the first
        // check.
        params.imgUrl = stringList[0]
        // Disabled to block repeat taps while saving. A failed save re-enables the button. A
        // successful one refreshes the user and closes the screen.
        this.mViewBinding.titleBar.moreView.disable()
        sameCityViewModel.saveCityInfo(params) {
            if (it) {
                userViewModel.refreshUser()
                finish()
            } else {
                this.mViewBinding.titleBar.moreView.enable()
            }
        }
    }

    private fun refreshAddress() {

        // The place name wins over the street address. If both are null, the text is set to null
        // and the view shows nothing.
        if (!TextUtils.isEmpty(locationEvent?.name)) {
            mViewBinding.tvAddress.text = locationEvent?.name
        } else {
            mViewBinding.tvAddress.text = locationEvent?.address
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before initLocation and unregistered in onDestroy, so events can reach
        // onEvent while the screen exists.
        EventBus.getDefault().register(this)
        initLocation()
    }

    @Override
    override fun onDestroy() {
        super.onDestroy()
        // Releases the manager created in initLocation, if there is one.
        locationManager?.destroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: SameCityShopApplyEvent) {
        if (it.locationBean != null) {
            locationEvent = it.locationBean

            Logger.e("\u540c\u57ce\u7533\u8bf7\u5165\u9a7b \u9009\u62e9\u5730\u5740 \u63a5\u6536Event\u5237\u65b0\u56de\u8c03")
            refreshAddress()
        }
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Restarts location on every resume, but only once initLocation has created the manager.
        locationManager?.startLocation()
    }

}
