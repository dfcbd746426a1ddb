/*
 * Loads the current user's merchant record, shows it, and when the audit status allows, lets the
 * user edit it and submit it again. fetchBusinessInfo asks businessViewModel for the record; the
 * businessLiveData observer in initView fills the text views, location, fishMap, pondMap and the
 * image list. Picker screens send their results back as a BusinessInfoEvent, which onSelect
 * applies to the same fields. submitBusiness then reads the text views together with location,
 * both maps and selectedImages into a BusinessParams, checks it and sends it. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so events arrive only while it
 * exists.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.event.business.BusinessInfoEvent
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.api.params.BusinessParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.ActivityBusinessInfoBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter
import com.dratetia.mall.ui.dialog.group.BusinessApplyInputDialog
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.util.checkUpload
import log.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import me.jessyan.autosize.utils.AutoSizeUtils
import com.quaromex.login.interceptor.setOnClickIfLogin
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的商家信息
 */
class BusinessInfoActivity:BaseActivity<ActivityBusinessInfoBinding>() {

    /**
     * 商家位置信息
     */
    private var location: LocationEventBean? = null
    /**
     * Copied from the loaded record and sent back in submitBusiness; it stays null until a load
     * succeeds.
     */
    private var merchantNo:String? = null
    //商家信息
    @get:ViewModel
    private val businessViewModel by lazy { ViewModelProvider(this).get(BusinessViewModel::class.java) }

    //存已选的鱼塘数据
    private var fishMap = hashMapOf<Int,EnvironmentBean>()
    /**
     * Both maps are keyed by the bean id as an Int, so a repeated id keeps only the last bean.
     * pondMap holds merchant types: it is filled from merchantType, shown in tvFishPond and
     * submitted as merchantType. fishMap plays the same part for fishingType and tvFishType.
     */
    private var pondMap = hashMapOf<Int,EnvironmentBean>()
    //获取用户信息
    @get:ViewModel
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }


    /**
     * Registration is paired with the unregister in onDestroy; without it EventBus would keep a
     * reference to a destroyed activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 注册EventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 反注册EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * 选择已选鱼塘信息等，更新刷新界面显示的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: BusinessInfoEvent) {
        Logger.log("商家信息 接收Event刷新回调")
        // Each part of the event is checked on its own, so an event may carry only a location or
        // only one selection and leave the rest unchanged. A map that is present replaces the old
        // map as a whole instead of merging into it.
        if (event?.locationBean != null){
            location = event?.locationBean
            mViewBinding.tvAddress.setText(event?.locationBean?.address)
        }
        if (event?.fishBean != null){
            fishMap = event.fishBean!!
            mViewBinding.tvFishType.setText(joinContents(fishMap))
        }
        if (event?.fishPoneBean != null){
            pondMap = event.fishPoneBean!!
            mViewBinding.tvFishPond.setText(joinContents(pondMap))
        }

    }

    /**
     * Joins each bean's content with a trailing space, in the HashMap's iteration order, which
     * need not match the order of selection. Example: entries with content "Carp" and "Bass" give
     * "Carp Bass " (or the reverse order). An empty map gives "".
     */
    private fun joinContents(mSelect: HashMap<Int, EnvironmentBean>): String {
        val sb = StringBuffer()
        var strs: String = ""
        val temp: MutableList<Int> = ArrayList()
        if (mSelect.size > 0) {
            val mapEntries: Set<Map.Entry<Int, EnvironmentBean>> = mSelect.entries
            for (entry in mapEntries) {
                entry.value.id?.let { temp.add(it.toInt()) }
                sb.append("${entry.value.content} ")
            }
            strs = sb.toString()
        }
        return strs
    }

    /**
     * 选择图片的适配器
     */
    private val selectedImages = ArrayList<UploadImageBean>()
    @get:ViewModel
    private val commonViewModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }
    /**
     * Shares the selectedImages list, so items the observer adds show up after
     * notifyDataSetChanged. The adapter is capped at MAX_IMAGE_COUNT.
     */
    private val selectImageAdapter by lazy {  SelectImageAdapter(activity,
        selectedImages, MAX_IMAGE_COUNT,"businessMedia",commonViewModel, 5) }
    private val imageUrls = ArrayList<String>()
    /**
     * Read-only display over imageUrls, used only when the audit status is 0.
     */
    private val imageAdapter by lazy {ImageAdapter(activity,imageUrls) }

    //这个界面的入参ID
    private val businessNo: String? by lazy {
        // Read lazily from the launching intent; it is null when start was called without an ID,
        // and it is sent as businessNo on submit.
        intent.getStringExtra("ID")
    }
    companion object {
        // 最多可选图片数
        private const val MAX_IMAGE_COUNT = 20

        /**
         * 默认无参数开启
         */
        fun start(context: Context, ID: String? = null) {
            val intent = Intent(context, BusinessInfoActivity::class.java)
            intent.putExtra("ID",ID)
            context.startActivity(intent)
        }

    }

    private fun fetchBusinessInfo(){
        // Runs once at the end of initView and again on each retry from the error view.
        businessViewModel.businessInfo(userViewModel.userId,true)
    }

    private fun showMobileDialog() {
        // The dialog result goes only into tvMobile. submitBusiness later reads the text views, so
        // this is how edits reach the submission.
        BusinessApplyInputDialog(this, getString(R.string.business_info_mobile),
            mViewBinding.tvMobile.text.toString(), true, callback = {
                mViewBinding.tvMobile.setText(it)
            }, 11,businessViewModel, true).show()
    }

    private fun showNameDialog() {
        BusinessApplyInputDialog(this, getString(R.string.business_info_name),
            mViewBinding.tvName.text.toString(), false, callback = {
                mViewBinding.tvName.setText(it)
            },15).show()
    }
    private fun showUserNameDialog() {
        BusinessApplyInputDialog(this, getString(R.string.business_info_user_name),
            mViewBinding.tvUser.text.toString(), false, callback = {
                mViewBinding.tvUser.setText(it)
            },7).show()
    }


    override fun initView(){
        super.initView()
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.business_info_title)

        mViewBinding.rvImage.isNestedScrollingEnabled = false

        mViewBinding.multiPage.setOnRetryClickListener {
            fetchBusinessInfo()
        }

        // Every emission overwrites the text fields and location. Types are added into the
        // existing maps by id rather than clearing them first.
        businessViewModel.businessLiveData.observe(this) {
            merchantNo = it.merchantNo
            mViewBinding.tvName.setText(it.merchantName)
            mViewBinding.tvMobile.setText(it.phone)
            mViewBinding.tvAddress.setText(it.address)
            mViewBinding.tvUser.setText(it.merchantManager)
            // Rebuilt from the record so that a submission carries coordinates even when the
            // location picker is never opened.
            location = LocationEventBean(city = it.city, province = it.province,
                longitude = it.longitude, latitude = it.latitude, address = it.address, area = it.area)
            //获取商家类型
            it.merchantType?.forEach { resInfo ->
                resInfo.id?.let { id -> pondMap[id.toInt()] = resInfo }
            }
            it.fishingType?.forEach { resInfo ->
                resInfo.id?.let { id -> fishMap[id.toInt()] = resInfo }
            }
            mViewBinding.tvFishType.setText(joinContents(fishMap))
            mViewBinding.tvFishPond.setText(joinContents(pondMap))
            //审核状态为 0 时只展示图片，1、2 时可编辑后提交
           when(it.merchantAuditStatus){
                0->{
                    mViewBinding.btnSubmit.setText(getString(R.string.business_audit_state_in))
                    mViewBinding.btnSubmit.setOnClickListener {
                        finish()
                    }
                    mViewBinding.rvImage.setAdapter(imageAdapter)
                    //已上传图片
                    it.merchantImg?.let { res -> imageUrls.addAll(res) }
                    imageAdapter.notifyDataSetChanged()
                }
                1->{
                    bindClickListeners()
                    //已上传图片
                    it.merchantImg?.forEach { res ->
                        if (selectedImages.size < MAX_IMAGE_COUNT) {
                            // Only the first MAX_IMAGE_COUNT URLs are kept; for example, 25 URLs
                            // from the server leave 20 items. Both paths hold the same server URL.
                            selectedImages.add(
                                UploadImageBean(
                                    localImageFilePath = res, uploadedImagePath = res,
                                    isCovered = false, 1
                                )
                            )
                        }
                    }
                    selectImageAdapter.notifyDataSetChanged()
                }
                2->{
                    bindClickListeners()
                    //已上传图片
                    it.merchantImg?.forEach { res ->
                        if (selectedImages.size < MAX_IMAGE_COUNT) {
                            selectedImages.add(
                                UploadImageBean(
                                    localImageFilePath = res, uploadedImagePath = res,
                                    isCovered = false, 1
                                )
                            )
                        }
                    }
                    selectImageAdapter.notifyDataSetChanged()
                }
            }
            Logger.log("图片个数：${it.merchantImg?.size}  ${selectedImages.size}")
        }
        fetchBusinessInfo()
    }

    /**
     * Only called for audit status 1 or 2. Each picker gets the current map values as JSON, and
     * what it selects comes back through onSelect.
     */
    private fun bindClickListeners() {
        mViewBinding.rlName.setOnClickListener {
            showNameDialog()
        }
        mViewBinding.rlMobile.setOnClickListener {
            showMobileDialog()
        }
        mViewBinding.rlUser.setOnClickListener {
            showUserNameDialog()
        }
        mViewBinding.btnSubmit.setText(getString(R.string.business_audit_state_submit))

        mViewBinding.rvImage.addItemDecoration(GridSpacingItemDecoration(spacing = 7.5f.dp2px()))
        mViewBinding.rvImage.setAdapter(selectImageAdapter)
        // Submission goes through setOnClickIfLogin with this activity instead of a plain click
        // listener.
        mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
            //造参数
            submitBusiness()
        }

        mViewBinding.rlFishPond.setOnClickListener {
            // isFish = false opens the merchant-type picker, fed from pondMap. The rlFishType row
            // below passes true together with fishMap.
            BusinessFishPondActivity.start(this,isFish = false,
                params = JsonUtil.toJSONString(pondMap.values))
        }
        mViewBinding.rlAddress.setOnClickListener {
            openLocationPicker()
        }
        // 鱼种信息
        mViewBinding.rlFishType.setOnClickListener {
            BusinessFishPondActivity.start(this,isFish = true,
                params = JsonUtil.toJSONString(fishMap.values))
        }
    }

    /**
     * Only LOADING, FAILURE and SUCCESS change the multiPage view; any other state leaves it as it
     * is.
     */
    override fun onPageLoadingStateChanged(loadingState: LoadingState) {
        Logger.log("onPageLoadingStateChanged$loadingState")
        when (loadingState) {
            LoadingState.LOADING -> mViewBinding.multiPage.showLoadingView()
            LoadingState.FAILURE -> mViewBinding.multiPage.showNetworkErrorView()
            LoadingState.SUCCESS -> mViewBinding.multiPage.showContentView()
            else -> {}
        }
    }


    /**
     * 提交商家信息 要校验
     */
    private fun submitBusiness() {
        // Builds the full params first, then checks them in a fixed order: name, manager, phone
        // present, phone format, address, merchant type, fishing type, images. The first check
        // that fails shows a toast and returns.
        val businessApply = BusinessParams()
        businessApply.merchantName = mViewBinding.tvName.text.toString()
        businessApply.phone = mViewBinding.tvMobile.text.toString()
        businessApply.address = mViewBinding.tvAddress.text.toString()
        location?.let {
            businessApply.city = it.city
            businessApply.latitude = it.latitude
            businessApply.longitude = it.longitude
            businessApply.province = it.province
            businessApply.area = it.area
        }

        businessApply.merchantManager = mViewBinding.tvUser.text.toString()
        //商家类型
        val fishType = mutableListOf<String>()
        pondMap.forEach { (_, bean) ->
            fishType.add("${bean.id}")
        }
        // The list is only assigned when it is non-empty, so with nothing chosen the merchantType
        // field keeps whatever BusinessParams set by default. The null check further down depends
        // on that default.
        if (fishType.size > 0) {
            businessApply.merchantType = fishType
        }
        //鱼种类型
        val fishTypes = mutableListOf<String>()
        fishMap.forEach { (_, bean) ->
            fishTypes.add("${bean.id}")
        }
        if (fishTypes.size > 0) {
            businessApply.fishingType = fishTypes
        }

        //校验
        if (TextUtils.isEmpty(businessApply.merchantName)) {
            toastShort(getString(R.string.business_apply_null_name))
            return
        }
        // 输入商家经理
        if (TextUtils.isEmpty(businessApply.merchantManager)) {
            toastShort(getString(R.string.business_apply_null_user_name))
            return
        }
        // 输入手机号
        if (TextUtils.isEmpty(businessApply.phone)) {
            toastShort(getString(R.string.business_apply_null_phone))
            return
        }
        // 商家联系方式是否合法
        if (!businessApply.phone.isChinaPhoneLegal()) {
            toastShort(getString(R.string.app_mobile_error))
            return
        }

        // 输入商家地址
        if (TextUtils.isEmpty(businessApply.address)){
            toastShort(getString(R.string.business_apply_null_address))
            return
        }

        // 选择商家类型
        if (businessApply.merchantType == null){
            toastShort(getString(R.string.business_apply_null_merchant_type))
            return
        }

        // 选择鱼种类型
        if (businessApply.fishingType == null){
            toastShort(getString(R.string.business_apply_null_fishing_type))
            return
        }

        // 选择了图片
        if (selectedImages.isEmpty()){
            toastShort(getString(R.string.business_apply_null_pic))
            return
        }
        // When checkUpload returns null the method stops here without any toast of its own.
        // Otherwise the returned URLs become merchantImg.
        val urls = activity.checkUpload(selectedImages) ?: return
        businessApply.merchantImg = urls
        Logger.log("上传图片的条数：${businessApply.merchantImg!!.size}" )
        businessApply.businessNo = businessNo
        businessApply.merchantNo = merchantNo
        // On success it shows a toast and closes the screen; no failure callback is passed here.
        businessViewModel.submitBusinessInfo(businessApply,success = {
            toastShort(getString(R.string.submit_success))
            finish()
        })

    }

    private fun openLocationPicker(){
        // The chosen location comes back as the locationBean of a BusinessInfoEvent, which
        // onSelect handles.
        PunctuationLocationActivity.start(this,6)
    }



}
