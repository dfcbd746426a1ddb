/*
 * Collects a merchant application (name, phone, address from a location picker, manager name, pond
 * and fish types, shop photos, a licence and both ID-card images), checks it and sends it through
 * BusinessViewModel.createBusiness. At start, loadBusinessInfo either shows a blank, editable form
 * or asks the view model for the user's existing application, whose LiveData feeds
 * bindBusinessInfo. That method shows a read-only view for status 0 or a filled, editable form for
 * status 2. The pond and fish-type lists are fetched the first time their picker opens and then
 * kept in memory. Each document image uploads as soon as it is picked, so submit only reads the
 * server path kept in its UploadImageBean, while address changes come in over EventBus.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.LoadingState
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.api.params.BusinessParams
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.business.BusinessBean
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.punctuation.EnvironmentBean
import com.dratetia.mall.databinding.ActivityBusinessApplyBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.common.ProtocolDetailActivity
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter
import com.dratetia.mall.ui.dialog.group.BusinessApplyInputDialog
import com.dratetia.mall.ui.dialog.group.BusinessFishPondDialog
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.PictureUtils
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.getAlpha
import com.dratetia.mall.util.selectPicture
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.dratetia.mall.event.business.BusinessInfoEvent
import log.Logger
import screen.ScreenUtils
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessApplyActivity : BaseActivity<ActivityBusinessApplyBinding>() {

    /**
     * Set either from a loaded application in bindBusinessInfo or from a BusinessInfoEvent; submit
     * copies its city, province, area and coordinates into the request only when it is non-null.
     */
    private var location: LocationEventBean?=null

    @ViewModel
    private val businessViewModel by lazy { ViewModelProvider(this)[BusinessViewModel::class.java] }

    @ViewModel
    private val commonViewModel by lazy { ViewModelProvider(this)[CommonVideModel::class.java] }

    @ViewModel
    private val userViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    /**
     * Only whether this extra is present matters: when it is absent the form starts blank,
     * otherwise the current user's application is loaded by user id, and the value itself is never
     * sent.
     */
    private val businessNoParams by lazy { intent.getStringExtra(EXTRA_BUSINESS_NO) }

    private var businessNo : String? = null// 如果继续申请的话，需要
    private var merchantNo:String? = null // 如果继续申请的话，需要

    // 渔种类列表
    private val fishTypeList = mutableListOf<EnvironmentBean>()
    private val fishPondList = mutableListOf<EnvironmentBean>()

    /**
     * Keyed by the item id as an Int, so the same id can appear only once; the picker dialogs
     * receive these maps and hand back replacements.
     */
    private var selectedFishTypes = hashMapOf<Int, EnvironmentBean>()
    private var selectedFishPonds = hashMapOf<Int, EnvironmentBean>()// 已选择的塘口
    /**
     * Each of these beans is replaced by a new one when a file is picked, and the upload callback
     * then writes the server path and upload flag into the current instance.
     */
    private var idCardFrontImage = UploadImageBean() // 身份证正面
    private var idCardBackImage = UploadImageBean() // 身份证反面
    private var licenseImage = UploadImageBean() // 营业执照

    /**
     * Shared by reference with selectImageAdapter, so adding to this list and calling
     * notifyDataSetChanged refreshes the grid; submit refuses the form while it is empty.
     */
    private val shopImages = mutableListOf<UploadImageBean>() // 商家图片


    // 新建或已驳回  商家图片显示
    private val selectImageAdapter by lazy {
        // Editable grid used for new and rejected applications, limited to 20 images, the same
        // limit applied when a rejected application's photos are reloaded.
        SelectImageAdapter(
            context = activity,
            localImageList = shopImages,
            maxCount = 20,
            typeName = "businessMedia",
            commonViewModel = commonViewModel,
            lineSize = 5,
            isShowAddText = false
        )
    }


    // 已提交  商家图片显示
    private val merchantImgUrls = mutableListOf<String>()
    /**
     * Read-only grid for an application waiting for review; it reads merchantImgUrls by reference.
     */
    private val showImageAdapter by lazy {
        ImageAdapter(
            activity,
            merchantImgUrls,
            AutoSizeUtils.pt2px(activity, 5f)
        )
    }


    // 渔塘
    private fun pickFishPond() {
        // The first tap only starts a network load; the environmentsLiveData observer in initView
        // fills the list and then opens the dialog, so later taps open it straight away.
        if (fishPondList.size > 0) {
            showFishPondDialog()
        } else {
            businessViewModel.loadEnvironments(true)
        }
    }

    // 渔种类型
    private fun pickFishType() {
        if (fishTypeList.size > 0) {
            showFishTypeDialog()
        } else {
            // Same pattern as the pond picker, with otherEnvironmentsLiveData filling fishTypeList
            // and opening the dialog.
            businessViewModel.loadUserEnvironments(true)
        }
    }

    //商家手机号
    private fun showMobileDialog() {
       val title = getString(R.string.business_info_mobile)
       // Starts from the current text and writes the confirmed value back into tvMobile, with
       // input limited to 11 characters.
       BusinessApplyInputDialog(this, title, mViewBinding.tvMobile.text.toString(), true, {
          mViewBinding.tvMobile.text = it
       }, 11, businessViewModel, true).show()
    }

    // 商家姓名
    private fun showNameDialog() {
       val title = getString(R.string.business_info_name)
       BusinessApplyInputDialog(this, title, mViewBinding.tvName.text.toString(), callback = {
           mViewBinding.tvName.text = it
       }, maxLength = 15).show()
    }

    // 负责人姓名
    private fun showUserNameDialog() {
        val title = getString(R.string.business_info_user_name)
        BusinessApplyInputDialog(this, title, mViewBinding.tvUserName.text.toString(), callback = {
            mViewBinding.tvUserName.text = it
        }, maxLength = 7).show()
    }

    //选择凭证
    private fun selectImage(type:Int) {
        // Each returned file is shown and uploaded at once through onImageUploaded; if several
        // come back, each later file replaces the earlier one in the same slot.
        selectPicture(this,false,callback = {
            it.forEach {localMedia->
                val filePath = PictureUtils.getFilePath(localMedia)!!
                onImageUploaded(type,filePath)
            }
        })

    }




    /**
     * Makes the form editable: the submit button works only for a logged-in user through
     * setOnClickIfLogin, the editable image grid is installed and each row opens its picker. Used
     * both for a new application and for a rejected one.
     */
    private fun initSubmitState() {
        mViewBinding.btnSubmit.text = getString(R.string.business_audit_state_submit)
        mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
            submit()
        }
        mViewBinding.rvImage.adapter = selectImageAdapter
        mViewBinding.rlName.setOnClickListener {
            showNameDialog()
        }
        mViewBinding.rlMobile.setOnClickListener {
            showMobileDialog()
        }
        mViewBinding.rlAddress.setOnClickListener {
            openLocationPicker()
        }
        mViewBinding.rlUserName.setOnClickListener {
            showUserNameDialog()
        }

        mViewBinding.ivLicense.setOnClickListener {
            selectLicense() // 营业执照
        }

        mViewBinding.ivIdCardOne.setOnClickListener {
            selectIdCardOne()// 身份证正面
        }

        mViewBinding.ivIdCardTow.setOnClickListener {
            selectIdCardTwo()// 身份证反面
        }

        // The agreement checkbox is kept as the view's selected state, which submit checks last.
        mViewBinding.llAgreement.setOnClickListener {
            mViewBinding.ivAgreement.isSelected = !mViewBinding.ivAgreement.isSelected
        }

        mViewBinding.rlFishPone.setOnClickListener {
            pickFishPond()
        }

        mViewBinding.rlFishType.setOnClickListener {
            pickFishType()
        }


    }

    private fun showFishPondDialog() {
        val dialog =
            BusinessFishPondDialog(this, { mSelect-> // 确定 回调
                selectedFishPonds = mSelect
                mViewBinding.tvFishPone.text = formatSelectedNames(selectedFishPonds)
            }, fishPondList, getString(R.string.business_info_fish_type), // 标题
                selectedFishPonds, // 已选中的数据
                5 // 最多可以选择的条目
            )
        dialog.show()
    }


    private fun showFishTypeDialog() {
        val dialog =
            BusinessFishPondDialog(this, { mSelect ->  // 确定 回调
                selectedFishTypes = mSelect
                mViewBinding.tvFishType.text = formatSelectedNames(selectedFishTypes)
            }, fishTypeList, getString(R.string.punctuation_fish_type), // 标题
                selectedFishTypes, // 已选中的数据
                20 // 最多可以选择的条目
            )
        dialog.show()
    }

    /**
     * Builds the whole request first, then checks the fields in a fixed order and stops with a
     * toast at the first failure, so that order decides which message the user sees when several
     * fields are missing.
     */
    private fun submit() {
        val businessParams = BusinessParams()
        businessParams.merchantName = mViewBinding.tvName.text.toString()
        businessParams.phone = mViewBinding.tvMobile.text.toString()
        businessParams.address = mViewBinding.tvAddress.text.toString()

        // With no location, the city, province, area and coordinates are not set on the request,
        // even when the address text is filled.
        if (location != null){
            businessParams.city = location?.city
            businessParams.latitude = location?.latitude
            businessParams.longitude = location?.longitude
            businessParams.province = location?.province
            businessParams.area = location?.area
        }

        businessParams.merchantManager = mViewBinding.tvUserName.text.toString()

        // 商家类型
        val typeList = mutableListOf<String>()
        // Ids are sent as strings; with no ponds chosen the list stays empty and merchantType is
        // not assigned, which the null check further down relies on.
        with(selectedFishPonds.entries.iterator()) {
           this.forEach {
               typeList.add("${it.value.id}")
           }
        }

       if(typeList.size > 0) businessParams.merchantType = typeList

        // 渔种类型
        val fishingTypeList = mutableListOf<String>()
        with(selectedFishTypes.entries.iterator()) {
            this.forEach {
                fishingTypeList.add("${it.value.id}")
            }
        }
        if(fishingTypeList.size > 0) businessParams.fishingType = fishingTypeList

        // 营业执照
        businessParams.license = licenseImage.uploadedImagePath

        // 前身份证
        businessParams.frontOfIdCard = idCardFrontImage.uploadedImagePath

        // 后身份证
        businessParams.reverseOfIdCard = idCardBackImage.uploadedImagePath


        if(TextUtils.isEmpty(businessParams.merchantName)){
            toastShort(getString(R.string.business_apply_null_name))
            return
        }

        if(TextUtils.isEmpty(businessParams.merchantManager)){
            toastShort(getString(R.string.business_apply_null_user_name))
            return
        }

        if(TextUtils.isEmpty(businessParams.phone)){
            toastShort(getString(R.string.business_apply_null_phone))
            return
        }

        // Runs after the empty check, so a blank phone field gets its own message instead of the
        // format error.
        if(!isChinaPhoneLegal(businessParams.phone)){
            toastShort(getString(R.string.app_mobile_error))
            return
        }

        if(TextUtils.isEmpty(businessParams.address)){
            toastShort(getString(R.string.business_apply_null_address))
            return
        }

        if(businessParams.merchantType ==null){
            toastShort(getString(R.string.business_apply_null_merchant_type))
            return
        }

        if(businessParams.fishingType ==null){
            toastShort(getString(R.string.business_apply_null_fishing_type))
            return
        }

        if(shopImages.isEmpty()){
            toastShort(getString(R.string.business_apply_null_pic))
            return
        }

        // When checkUpload returns null the elvis return stops the submission; otherwise its list
        // becomes merchantImg.
        activity.checkUpload(shopImages)?.let {
            businessParams.merchantImg = it
            Logger.log("上传图片的条数："+businessParams.merchantImg!!.size)
        }?: return



       // These paths were read above from the beans, which are filled only by a finished upload
       // callback or by a reloaded application.
       if(TextUtils.isEmpty(businessParams.license)){
           toastShort(getString(R.string.business_apply_null_license))
           return
       }

        if(TextUtils.isEmpty(businessParams.frontOfIdCard)){
            toastShort(getString(R.string.business_apply_null_fronofidcard))
            return
        }

        if(TextUtils.isEmpty(businessParams.reverseOfIdCard)){
            toastShort(getString(R.string.business_apply_null_reverseofidcard))
            return
        }

         // The three document images go through the same checkUpload step; its result is not used,
         // and only a null return stops the submission.
         val uploadImageBeans = mutableListOf<UploadImageBean>().apply {
            this.add(licenseImage)
            this.add(idCardFrontImage)
            this.add(idCardBackImage)
        }
        activity.checkUpload(uploadImageBeans)?: return


        // The agreement is checked only after all fields and uploads have passed.
        if(!mViewBinding.ivAgreement.isSelected){
            toastShort(getString(R.string.business_info_protocol_alert))
            return
        }

        // 审核未通过的时候，提供有businessNo 跟 merchantNo
        if(businessNo != null){
            businessParams.businessNo = businessNo!!
            businessParams.merchantNo = merchantNo
        }



        // The lambda passed to createBusiness shows the submit-success message and closes the
        // screen.
        businessViewModel.createBusiness(businessParams){
            toastShort(getString(R.string.submit_success))
            finish()
        }
    }


    /**
     * Works in two steps. First it shows the local file in the matching slot, sets the label to
     * the uploading text and stores a new UploadImageBean for that slot; then it uploads under
     * "businessAuth". In the callback an empty returned path sets upload = 2 and shows the error
     * label, and a non-empty one sets upload = 1 and hides the label. Type values other than the
     * three slot codes are still uploaded but change nothing on screen.
     */
    private fun onImageUploaded(type: Int, filePath: String) {
        when (type) {
            TYPE_LICENSE -> {
                mViewBinding.ivLicenseBg.visible()
                mViewBinding.tvLicense.visible()
                mViewBinding.tvLicense.text = getString(R.string.app_upload)
                licenseImage = UploadImageBean(filePath)
                Glide.with(this).load(filePath).into(mViewBinding.ivLicense)
            }

            TYPE_ID_CARD_ONE -> {
                idCardFrontImage = UploadImageBean(filePath)
                mViewBinding.ivIdCardOneBg.visible()
                mViewBinding.tvIdCardOne.visible()
                mViewBinding.tvIdCardOne.text = getString(R.string.app_upload)
                Glide.with(this).load(filePath).into(mViewBinding.ivIdCardOne)
            }
            TYPE_ID_CARD_TWO -> {
                mViewBinding.ivIdCardTowBg.visible()
                mViewBinding.tvIdCardTow.visible()
                mViewBinding.tvIdCardTow.text = getString(R.string.app_upload)
                idCardBackImage = UploadImageBean(filePath)
                Glide.with(this).load(filePath).into(mViewBinding.ivIdCardTow)
            }
            else -> {

            }
        }
        commonViewModel.uploadImage("businessAuth", filePath,{
            when (type) {
                TYPE_LICENSE -> {
                    licenseImage.uploadedImagePath = it
                    if (TextUtils.isEmpty(licenseImage.uploadedImagePath)) {
                        licenseImage.upload = 2 // 上传失败
                        mViewBinding.tvLicense.text = getString(R.string.app_upload_error)
                    } else {
                        mViewBinding.tvLicense.gone()
                        licenseImage.upload = 1
                    }
                }

                TYPE_ID_CARD_ONE -> {
                    idCardFrontImage.uploadedImagePath = it
                    if (TextUtils.isEmpty(idCardFrontImage.uploadedImagePath)) {
                        idCardFrontImage.upload = 2 // 上传失败
                        mViewBinding.tvIdCardOne.text = getString(R.string.app_upload_error)
                    } else {
                        mViewBinding.tvIdCardOne.gone()
                        idCardFrontImage.upload = 1
                    }
                }

                TYPE_ID_CARD_TWO -> {
                    idCardBackImage.uploadedImagePath = it
                    if (TextUtils.isEmpty(idCardBackImage.uploadedImagePath)) {
                        idCardBackImage.upload = 2 // 上传失败
                        mViewBinding.tvIdCardTow.text = getString(R.string.app_upload_error)
                    } else {
                        mViewBinding.tvIdCardTow.gone()
                        idCardBackImage.upload = 1
                    }
                }

                else -> {

                }
            }
        })
    }

    //  营业执照
    private fun selectLicense() {
        selectImage(TYPE_LICENSE)
    }

    //  选择身份证正面
    private fun selectIdCardOne() {
        selectImage(TYPE_ID_CARD_ONE)
    }

    //  选择身份证反面
    private fun selectIdCardTwo() {
        selectImage(TYPE_ID_CARD_TWO)
    }


    /**
     * Sets up the title bar, links, scroll fading and LiveData observers, then starts the initial
     * load through loadBusinessInfo.
     */
    override fun initView() {
        super.initView()
        mViewBinding.titleBar.llContainer.setBackgroundColor(Color.TRANSPARENT)
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.tvProtocol.setOnClickListener { openRealNameProtocol() }
        mViewBinding.tvProtocol1.setOnClickListener { ProtocolDetailActivity.start(this, "入驻协议","SETTLEMENT_AGREEMENT" ) }
        // Fills in the logged-in user's phone number; a loaded application's phone replaces it
        // later.
        mViewBinding.tvMobile.text = userViewModel.getUser()?.phone
        mViewBinding.rvImage.addItemDecoration(GridSpacingItemDecoration(7.5f.dp2px()))
        // Retry makes the same choice as loadBusinessInfo: a blank form when there is no business
        // number extra, otherwise the application is loaded again.
        mViewBinding.multiPage.setOnRetryClickListener {
            if (businessNoParams == null) {
                // 创建
                bindBusinessInfo(null)
            } else {
                businessViewModel.loadBusiness(userViewModel.getUserId())
            }
        }

        // Title background height is the status bar height plus a 44pt title bar; it starts fully
        // transparent.
        val heightPx = ScreenUtils.getStatusBarHeight(activity) + AutoSizeUtils.pt2px(this, 44f)
        mViewBinding.ivTitleBg.layoutParams.height = heightPx
        mViewBinding.ivTitleBg.alpha = 0f
        val scrollView = mViewBinding.scrollView
        // getAlpha works out the opacity from scrollY against heightPx, so the title background
        // fades in as the content scrolls.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mViewBinding.ivTitleBg.alpha = getAlpha(scrollY, heightPx)

        })
        // A null value is treated as a failed load and only shows a toast; otherwise the list is
        // replaced and the pond dialog opens on every value received.
        businessViewModel.environmentsLiveData.observe(this, Observer {
            if(it!= null){
                fishPondList.clear()
                fishPondList.addAll(it)
                showFishPondDialog()
            }else{
                toastShort(getString(R.string.get_data_error))
            }
        })

        businessViewModel.otherEnvironmentsLiveData.observe(this, Observer {
            if(it!= null){
                fishTypeList.clear()
                fishTypeList.addAll(it)
                showFishTypeDialog()
            }else{
                toastShort(getString(R.string.get_data_error))
            }
        })

        // Each loaded application, or null, goes to bindBusinessInfo, which picks the screen mode.
        businessViewModel.businessLiveData.observe(this,  Observer {
            bindBusinessInfo(it)
        })


        loadBusinessInfo()

    }

    /**
     * Null means a new application: the form is simply made editable. Otherwise every field is
     * filled from the bean and the mode depends on businessAuditStatus; in every case the bottom
     * bar is shown at the end.
     */
    private fun bindBusinessInfo(businessBean: BusinessBean?) {
        if(businessBean != null){
           businessNo = businessBean.businessNo
           mViewBinding.tvName.text = businessBean.merchantName
           businessBean.phone.let {
               mViewBinding.tvMobile.text = businessBean.phone
           }
            mViewBinding.tvAddress.text = businessBean.address
            mViewBinding.tvUserName.text = businessBean.merchantManager

            merchantNo = businessBean.merchantNo

            // Stored images use the same URL as both local and uploaded path with upload = 1, so
            // submit accepts them without uploading again.
            idCardFrontImage = UploadImageBean(businessBean.frontOfIdCard, businessBean.frontOfIdCard, upload = 1)
            idCardBackImage = UploadImageBean(businessBean.reverseOfIdCard, businessBean.reverseOfIdCard, upload = 1)
            licenseImage = UploadImageBean(businessBean.license, businessBean.license, upload = 1)

            if (businessBean.license != null) {
                mViewBinding.ivLicenseBg.visible()
                Glide.with(activity).load(businessBean.license).into(mViewBinding.ivLicense)
            }

            if (businessBean.frontOfIdCard != null){
                mViewBinding.ivIdCardOneBg.visible()
                Glide.with(activity).load(businessBean.frontOfIdCard).into(mViewBinding.ivIdCardOne)
            }

            if (businessBean.reverseOfIdCard != null){
                mViewBinding.ivIdCardTowBg.visible()
                Glide.with(activity).load(businessBean.reverseOfIdCard).into(mViewBinding.ivIdCardTow)
            }

            // An application that already exists starts with the agreement ticked.
            mViewBinding.ivAgreement.isSelected = true

            // Items without an id are skipped; the rest are added to the existing maps under their
            // id as an Int.
            businessBean.merchantType?.forEach { // 商家类型
                  it.id?.let {id->
                      selectedFishPonds.put(id.toInt(),it)
                  }
            }

            businessBean.fishingType?.forEach { // 渔种类型
               it.id?.let {id->
                    selectedFishTypes.put(id.toInt(),it)
               }
            }


                val city = businessBean.city
                val province = businessBean.province
                val longitude = businessBean.longitude
                val latitude = businessBean.latitude
                val address = businessBean.address
                val area = businessBean.area
                // Location is rebuilt from the stored fields, so a resubmission keeps the
                // coordinates even when the address is not picked again.
                location = LocationEventBean (city = city, province = province, longitude = longitude, latitude = latitude, address = address, area = area)

            mViewBinding.tvFishType.text = formatSelectedNames(selectedFishTypes)
            mViewBinding.tvFishPone.text = formatSelectedNames(selectedFishPonds)



            // Any status other than 0 or 2 leaves the fields filled but sets no submit action and
            // no image adapter.
            when (businessBean.businessAuditStatus) {
                0 -> { // 待审核   需要展示  审核中
                    mViewBinding.btnSubmit.text = getString(R.string.business_audit_state_in)
                    mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
                        finish()
                    }
                    mViewBinding.rvImage.adapter = showImageAdapter

                    businessBean.merchantImg?.let {
                        // URLs are appended to merchantImgUrls, which is not cleared first.
                        merchantImgUrls.addAll(it)
                    }
                    // 待审核
                    showImageAdapter.notifyDataSetChanged()

                }
                2 -> { // 审核失败，驳回

                    initSubmitState()

                    businessBean.merchantImg?.forEach {
                        // Stops at 20 images, matching selectImageAdapter's limit.
                        if (shopImages.size < 20) {
                            shopImages.add(UploadImageBean(it, it, upload = 1))
                        }
                    }

                    selectImageAdapter.notifyDataSetChanged()

                }
            }
        }else{
            initSubmitState()
        }
        mViewBinding.llBottom.visible()
    }



    /**
     * Registered for the whole lifetime of the activity so onSelect can receive address updates;
     * onDestroy unregisters it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Maps each page loading state to the loading, network-error or content view of multiPage;
     * other states change nothing.
     */
    override fun onPageLoadingStateChanged(state: LoadingState) {
        when (state) {
            LoadingState.LOADING -> { //加载中
                mViewBinding.multiPage.showLoadingView()
            }

            LoadingState.FAILURE -> { //加载失败
                mViewBinding.multiPage.showNetworkErrorView()
            }

            LoadingState.SUCCESS -> { //加载成功
                mViewBinding.multiPage.showContentView()
            }

            else -> {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelect(event: BusinessInfoEvent){
    Logger.log("商家入住 接收Event刷新回调")
       // Only events that carry a location update the stored location and the address text; other
       // events are ignored.
       if(event.locationBean != null){
           location = event.locationBean
           mViewBinding.tvAddress.text = event.locationBean?.address
       }
    }

    /**
     * 返回已经选中的 格式化后的名称，以空格分隔
     * @return 格式化后的名称
     * */
    private fun formatSelectedNames(mSelect: HashMap<Int, EnvironmentBean>): String {
        // Adds each selected item's content followed by a space, in HashMap iteration order, which
        // may differ from the order in the picker. For items "A" and "B" the result is "A B " with
        // a trailing space; an empty map gives "".
        val idList = mutableListOf<Int>()
        val stringBuffer = StringBuffer()
        var result = ""
        if (mSelect.size > 0) {
            with(mSelect.entries.iterator()) {
                this.forEach {
                    it.value.id?.let { id ->
                        idList.add(id.toInt())
                    }
                    stringBuffer.append(it.value.content)
                    stringBuffer.append(" ")
                }
                result = stringBuffer.toString()
            }
        }
        return result
    }


    // 入住加载当前地址
    private fun openLocationPicker() {
        // The address shown changes when onSelect later receives a BusinessInfoEvent with a
        // location.
        PunctuationLocationActivity.start(this, 5)


    }

    // 跳转到实名认证的协议
    private fun openRealNameProtocol() {
        ProtocolDetailActivity.start(this, "实名协议","AUTH_ENTICATION")
    }


    private fun loadBusinessInfo() {
        // With no business number extra the form starts blank at once; otherwise the loaded result
        // arrives through businessLiveData.
        if(businessNoParams == null) {
            bindBusinessInfo(null)
        }else{
            businessViewModel.loadBusiness(userViewModel.getUserId())
        }
    }



    companion object{
        private const val EXTRA_BUSINESS_NO ="BUSINESS_NO"
        /**
         * Slot codes that selectImage passes on and onImageUploaded switches on.
         */
        const val TYPE_ID_CARD_ONE = 1

        const val TYPE_LICENSE = 2

        const val TYPE_ID_CARD_TWO = 3

        /**
         * With no businessNo a null extra is stored, which getStringExtra returns as null, so the
         * screen opens as a blank application.
         */
        fun start(context: Context,businessNo:String? = null){
            val starter = Intent(context,BusinessApplyActivity::class.java)
                .apply {
                    putExtra(EXTRA_BUSINESS_NO,businessNo)
                }
            context.startActivity(starter)
        }
    }


}
