/*
 * Shows a form for publishing, editing or only viewing one merchant goods item, opened through
 * start with merchant and store codes, an optional JSON string of existing goods, a list position
 * and an edit flag. initView wires the input filters, length counters, toggles, the duration
 * picker and the validity grid, then bindEditData parses the JSON into editingGoods and fills the
 * form, locking it when the flag is false. The form's state sits in recoveryOn, fishingLimitOn,
 * the nullable reservation, the validity adapter's selected day and the uploadImages list, and
 * submit reads all of them. submit checks the fields in a fixed order and stops at the first
 * failure. It then saves the bean through businessViewModel.saveGoods and, on success, posts a
 * BusinessGoodsEvent and finishes.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.screenWidth
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.databinding.ActivityBusinessGoodsPublishBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.business.adapter.BusinessValidityAdapter
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.checkNumNull
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.hideKeyBoard
import com.dratetia.mall.util.toDoubleBigDecimal
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import com.dratetia.mall.widget.EmojiFilter
import com.dratetia.mall.widget.pickerview.builder.OptionsPickerBuilder
import com.dratetia.mall.ui.dialog.group.RejectDialog
import log.Logger
import org.greenrobot.eventbus.EventBus
import com.dratetia.mall.event.business.BusinessGoodsEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import com.quaromex.login.interceptor.setOnClickIfLogin

class BusinessGoodsPublishActivity : BaseActivity<ActivityBusinessGoodsPublishBinding>() {
    companion object Launcher {
        /**
         * Every argument goes into an extra that the lazy fields below read. position defaults to
         * -1 and is echoed back in the BusinessGoodsEvent. isEdit defaults to true, so only
         * callers passing false get the read-only view.
         */
        fun start(
            context: Context,
            merchantNo: String? = null,
            businessNo: String? = null,
            params: String? = null,
            position: Int = -1, //用来刷新列表
            isEdit: Boolean = true,
        ) {
            val intent = Intent(context, BusinessGoodsPublishActivity::class.java)
            intent.putExtra("MERCHANT_NO", merchantNo)
            intent.putExtra("BUSINESS_NO", businessNo)
            intent.putExtra("PARAMS", params)
            intent.putExtra("POSITION", position)
            intent.putExtra("FLAG", isEdit)
            context.startActivity(intent)
        }
    }

    //是否预约
    var reservation: Boolean? = null

    //正在编辑的商品
    var editingGoods: BusinessGoodsBean? = null

    /**
     * Created on first use; in this class only submit uses it, through saveGoods.
     */
    @ViewModel
    val businessViewModel: BusinessViewModel by lazy {
        ViewModelProvider(this).get(BusinessViewModel::class.java)
    }

    //商户code
    private val merchantNo: String? by lazy {
        intent.getStringExtra("MERCHANT_NO")
    }

    //门店商户code
    private val businessNo: String? by lazy {
        intent.getStringExtra("BUSINESS_NO")
    }


    //修改界面传过来的数据
    private val params: String? by lazy {
        intent.getStringExtra("PARAMS")
    }

    //是否开启禁捕时间
    var fishingLimitOn: Boolean = true

    //是否开启回收价格
    var recoveryOn: Boolean = true


    //当前由于处于列表的下标位置，用来刷新数据
    private val position by lazy {
        intent.getIntExtra("POSITION", -1)
    }

    /**
     * Each limit feeds both the LengthFilter on its field and the counter text written by initView
     * and the TextWatchers, so one value sets the cap and its display together.
     */
    val titleMaxLength = 40//标题最大长度
    val contentMaxLength = 1000//描述最大长度


    //有效期天数
    private val validityList = arrayOf<Int>(15, 30, 45, 60)


    /**
     * Built on first access from the four day options and the edit flag. submit reads selectedDay
     * from it, and bindEditData sets selectedDay from the loaded goods before redrawing.
     */
    private val validityAdapter: BusinessValidityAdapter by lazy {
        BusinessValidityAdapter(
            this,
            validityList.toList(), isEdit()
        )
    }

    //禁捕时长的可选项
    private val timeOptions = mutableListOf<String>()


    /**
     * Falls back to true when the FLAG extra is missing, so an activity started without it is
     * editable; isEdit returns this value.
     */
    private val isEditFlag by lazy {
        intent.getBooleanExtra("FLAG", true)
    }


    override fun initView() {
        super.initView()
        val mViewBinding = mViewBinding
        mViewBinding.titleBar.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mViewBinding.titleBar.tvTitle.text = getString(R.string.business_goods_publish)
        // Both counters start at 0. The watchers are attached before bindEditData, so its later
        // setText calls on etTitle and etContent update the counters too.
        mViewBinding.tvTitleCount.text = String.format(
            getString(R.string.app_input_content),
            0,
            titleMaxLength
        )
        mViewBinding.tvContentCount.text = String.format(
            getString(R.string.app_input_content),
            0,
            contentMaxLength
        )

        //添加间距
        mViewBinding.rvImage.addItemDecoration(GridSpacingItemDecoration(7.5f.dp2px()))
        //确定数据
        if (!isEdit()) {
            // In view mode the grid shows imageUrls through showImageAdapter. Otherwise it shows
            // uploadImages through selectImageAdapter, which is the same list submit checks.
            mViewBinding.rvImage.adapter = showImageAdapter
        } else {
            mViewBinding.rvImage.adapter = selectImageAdapter
        }


        //价格只允许两位小数
        mViewBinding.etPrice.filters = DecimalDigitsInputFilter.getFilters(
            DecimalDigitsInputFilter(
                6,
                2
            )
        )

        //价格只允许两位小数
        mViewBinding.etPriceNow.filters = DecimalDigitsInputFilter.getFilters(
            DecimalDigitsInputFilter(
                6,
                2
            )
        )

        //价格只允许两位小数
        mViewBinding.etFishPrice.filters = DecimalDigitsInputFilter.getFilters(
            DecimalDigitsInputFilter(
                6,
                2
            )
        )
        //标题禁止输入表情
        mViewBinding.etTitle.filters = arrayOf(
            InputFilter.LengthFilter(titleMaxLength),
            EmojiFilter(this)
        )
        //内容长度设置
        mViewBinding.etContent.filters = arrayOf(
            InputFilter.LengthFilter(contentMaxLength)
        )

        //设置标题字数的监听
        mViewBinding.etTitle.addTextChangedListener(TitleTextWatcher(mViewBinding, this))

        //设置内容字数的监听
        mViewBinding.etContent.addTextChangedListener(ContentTextWatcher(mViewBinding, this))

        //提交
        mViewBinding.btnSubmit.setOnClickIfLogin(activity) {
            submit()
        }
        //点击选择时间
        mViewBinding.tvTime.setOnClickListener {
            //先把输入框的键盘关掉
            mViewBinding.etTitle.hideKeyBoard(this)
            // The options are built once, on the first tap: i runs from 0 to 22, so the list holds
            // the strings "1" to "23", and later taps reuse it.
            if (timeOptions.size == 0) {
                for (i in 0 until 23) {
                    timeOptions.add((i + 1).toString())
                }
            }
            // Preselects the value already shown: if tvTime reads "5", indexOf finds it at 4.
            // Empty or unknown text falls back to the first option.
            var curPosition = 0
            //检测当前选择的数据
            var text = mViewBinding.tvTime.text.toString()
            if (!text.isNullOrEmpty()) {
                var index = timeOptions.indexOf(text)
                if (index != -1) {
                    curPosition = index
                }
            }
            // The callback writes only the first-column choice back to tvTime, which submit later
            // reads as the fishing duration.
            val pvOptions = OptionsPickerBuilder(activity) { options1, _, _, v ->
                mViewBinding.tvTime.text = timeOptions[options1]
            }
                .setDecorView(mViewBinding.flContent)
                .build<String>()
            pvOptions.setPicker(timeOptions)
            pvOptions.setTitleText("请选择时长")
            pvOptions.setSelectOptions(curPosition)
            pvOptions.show()

        }

        //点击回收 禁捕价格
        mViewBinding.ivSwitchFishPrice.setOnClickListener {
            // Each tap flips the flag and reapplies the view state. Turning recovery off also
            // clears the price field, so turning it back on starts empty.
            recoveryOn = !recoveryOn
            updateFishPriceView()
        }

        //点击回收 禁捕时间
        mViewBinding.ivSwitchTime.setOnClickListener {
            // Turning the limit off clears tvTime, so a duration has to be picked again after
            // switching it back on.
            fishingLimitOn = !fishingLimitOn
            updateTimeView()
        }


        //点击不预约
        mViewBinding.llNo.setOnClickListener {
            // reservation stays null until one of these taps, or loaded edit data, sets it; submit
            // refuses to save while it is null.
            setReservation(false)
        }

        //点击预约
        mViewBinding.llYes.setOnClickListener {
            setReservation(true)
        }

        //设置有效期矩阵
        mViewBinding.rvGoods.adapter = validityAdapter
        //更新价格界面
        updateFishPriceView()
        //更新时长View
        updateTimeView()
        //绑定数据
        bindEditData()

    }

    /**
     * 更新收鱼价格开头
     */
    fun updateFishPriceView() {
        mViewBinding.ivSwitchFishPrice.isSelected = !recoveryOn //展示的是不收
        if (recoveryOn) {
            mViewBinding.etFishPrice.enable()
        } else {
            mViewBinding.etFishPrice.setText("")
            mViewBinding.etFishPrice.disable()
        }
    }


    /**
     * Mirrors the choice on the two icons, so after any call exactly one of ivNo and ivYes is
     * selected.
     */
    fun setReservation(value: Boolean) {
        reservation = value
        mViewBinding.ivNo.isSelected = !reservation!!
        mViewBinding.ivYes.isSelected = reservation!!
    }

    /**
     * 提交
     */
    private fun submit() {
        //发布的商品基本数据
        val bean = BusinessGoodsBean()
        bean.businessNo = businessNo
        bean.merchantNo = merchantNo
        // productType is fixed to 1 for every goods item saved from this form.
        bean.productType = 1

        //商品code
        if (editingGoods != null) {
            // When editing, the bean carries the loaded goods' productNo; new goods leave it
            // unset.
            bean.productNo = editingGoods!!.productNo
        }

        //商品图片
        if (uploadImages.isNullOrEmpty()) {
            toastShort(getString(R.string.business_apply_null_pic))
            return
        }
        // A null result from checkUpload ends the submit; otherwise the result becomes the media
        // list.
        val checkUpload = activity.checkUpload(uploadImages) ?: return
        bean.mediaAddress = checkUpload

        //商品图片
        Logger.instance.log("上传图片的条数：" + bean.mediaAddress!!.size)

        //商品标题
        bean.title = mViewBinding.etTitle.text.toString()
        if (TextUtils.isEmpty(bean.title)) {
            toastShort(getString(R.string.business_good_null_title))
            return
        }

        //是否开启禁捕时间  true 开启 false 关闭
        //fishingLimit  fishingDuration
        bean.fishingLimit = fishingLimitOn
        // The duration is read only while the limit is on, and a zero result from checkNumNull
        // stops the submit here.
        if (bean.fishingLimit == true) {
            bean.fishingDuration = checkNumNull(this,
                mViewBinding.tvTime.text.toString(),
                getString(R.string.business_goods_null_fish_duration)
            ).toInt()
            if (bean.fishingDuration != null && bean.fishingDuration == 0) {
                return
            }
        }

        //是否回收  true 回收 false 不回收
        bean.recovery = recoveryOn
        //如果回收再看看回收价格 recoveryPrice
        //收鱼
        if (bean.recovery == true) {
            // Read only while recovery is on; a result at or below zero ends the submit with no
            // further toast here.
            bean.recoveryPrice = checkNumNull(this,
                mViewBinding.etFishPrice.text.toString(),
                getString(R.string.business_goods_null_recovery_price)
            )
            if (bean.recoveryPrice!! <= 0) {
                return
            }
        }

        //原价 originalPrice
        val originPrice = mViewBinding.etPrice.text.toString()
        // Original price is optional. An empty field or a lone "." leaves originalPrice null, and
        // the comparison below is then skipped.
        if (!TextUtils.isEmpty(originPrice) && originPrice != ".") {
            bean.originalPrice = originPrice.toDoubleBigDecimal()
        }


        //现价  currentPrice
        bean.currentPrice = checkNumNull(this,
            mViewBinding.etPriceNow.text.toString(),
            getString(R.string.business_good_null_price)
        )
        if (bean.currentPrice!! <= 0) {
            return
        }
        // Current price may not exceed original price: an original of 10.00 with a current of
        // 12.50 is rejected, while equal prices pass.
        if (bean.originalPrice != null && (bean.currentPrice!! > bean.originalPrice!!)) {
            toastShort(getString(R.string.business_good_price_check))
            return
        }

        //有效期   validity
        val validitySelectedDays = validityAdapter.selectedDay
        // A missing or negative selectedDay counts as no choice; any other value is taken as it
        // is.
        if (validitySelectedDays == null || validitySelectedDays < 0) {
            toastShort(getString(R.string.business_goods_null_validity))
            return
        }
        bean.validity = validitySelectedDays

        //是否预约  reservation
        if (reservation == null) {
            toastShort(getString(R.string.business_goods_null_reservation))
            return
        }

        //绑定是否支持预约
        bean.reservation = reservation

        //商品描述
        bean.productDescribe = mViewBinding.etContent.text.toString()
        if (bean.productDescribe.isNullOrEmpty()) {
            toastShort(getString(R.string.business_goods_null_product_describe))
            return
        }
        //提交数据
        businessViewModel.saveGoods(bean) {
            bean.auditStatus = 0
            Logger.instance.log("商品发布提交成功 发送Event改变事件")
            //返回给前页面刷新数据操作
            EventBus.getDefault().post(BusinessGoodsEvent(1, position, bean))
            toastShort(getString(R.string.submit_success))
            finish()
        }
    }

    /**
     * 更新禁捕时间相关数据
     */
    fun updateTimeView() {
        mViewBinding.ivSwitchTime.isSelected= !fishingLimitOn
        if (fishingLimitOn) {
            mViewBinding.tvTime.enable()
        } else {
            mViewBinding.tvTime.disable()
            mViewBinding.tvTime.text = ""
        }
    }

    /**
     * 绑定数据
     */
    private fun bindEditData() {
        //如果有修改
        if (!params.isNullOrEmpty() && params!!.trim() != "{}") {
            // Edit data loads only when params is non-empty and is not an empty "{}" object;
            // otherwise the form stays in create mode.
            mViewBinding.titleBar.tvTitle.text = getString(R.string.business_goods_edit)
            //有数据
            lockForView()
            // The parsed goods stay in editingGoods, which submit later uses for productNo.
            editingGoods = JsonUtil.parseObject(params!!, BusinessGoodsBean::class.java)
            // auditStatus 2 is treated as rejected and opens RejectDialog showing rejectCause.
            val isReject = editingGoods?.auditStatus == 2

            if (isReject) {
                RejectDialog(this, getString(R.string.regect_title), editingGoods?.rejectCause)
                    .show()
            }

            //有效期数据
            validityAdapter.selectedDay = editingGoods?.validity
            validityAdapter.notifyDataSetChanged()

            //是否预约
            editingGoods?.reservation?.let {
                setReservation(it)
            }

            //是否禁捕
            if (editingGoods?.fishingLimit != null) {
                // updateTimeView clears tvTime when the limit is off, so it must run before the
                // stored fishingDuration is written, and that value is written only when the limit
                // is on.
                fishingLimitOn = editingGoods?.fishingLimit!!
                updateTimeView()
                if(fishingLimitOn){
                    mViewBinding.tvTime.text = editingGoods?.fishingDuration.toString()
                }
            }

            //是否回收
            if (editingGoods?.recovery != null) {
                // Same order as above: updateFishPriceView clears the price when recovery is off,
                // so the stored recoveryPrice is written afterwards and only when recovery is on.
                recoveryOn = editingGoods?.recovery!!
                updateFishPriceView()
                if(recoveryOn){
                    mViewBinding.etFishPrice.setText(editingGoods?.recoveryPrice.toString())
                }
            }
            //图片
            editingGoods?.mediaAddress?.forEach {
                // Every stored URL goes into uploadImages with both paths set to it and upload =
                // 1. In view mode it is also added to imageUrls for the read-only grid.
                if (!isEdit()) {
                    imageUrls.add(it)
                }
                uploadImages.add(
                    UploadImageBean(
                        uploadedImagePath = it,
                        localImageFilePath = it,
                        upload = 1
                    )
                )
            }

            if (!isEdit()) {
                showImageAdapter.notifyDataSetChanged()
            }

            // uploadImages is filled in both modes, so this adapter is refreshed every time.
            selectImageAdapter.notifyDataSetChanged()

            mViewBinding.etPrice.setText(editingGoods?.originalPrice.toString())
            // Current price is shown only when above zero, so a stored 0 leaves the field empty.
            editingGoods?.currentPrice?.let {
                //有售价数据是 才展示
                if (it > 0) {
                    mViewBinding.etPriceNow.setText(it.toString())
                }
            }
            mViewBinding.etContent.setText(editingGoods?.productDescribe)
            mViewBinding.etTitle.setText(editingGoods?.title)
        }
    }

    /**
     * Acts only in view mode. It is called only from bindEditData, so the form is locked when edit
     * data arrives with FLAG false.
     */
    private fun lockForView() {
        val mViewBinding = mViewBinding
        //查看的话
        if (!isEdit()) {
            mViewBinding.titleBar.tvTitle.text = "查看商品"

            //把提交按钮关闭
            mViewBinding.btnSubmit.gone()


            //商品标题
            mViewBinding.etTitle.disable()

            //原价
            mViewBinding.etPrice.disable()

            //现价
            mViewBinding.etPriceNow.disable()

            //内容描述
            mViewBinding.etContent.disable()
            //禁捕时长
            mViewBinding.ivSwitchTime.disable()
            mViewBinding.ivSwitchFishPrice.disable()

            //编辑不预约
            mViewBinding.llNo.disable()
            //编辑预约
            mViewBinding.llYes.disable()

            mViewBinding.tvTime.disable()
        }
    }

    /**
     * initView, bindEditData, lockForView and the validity adapter all read this flag to choose
     * between editing and viewing.
     */
    fun isEdit(): Boolean {
        return isEditFlag
    }


    //商品封面
    private val imageUrls = mutableListOf<String>()
    /**
     * The read-only grid for view mode. Its last argument is the screen width minus 70.5dp, split
     * by five: if dp2px scales by density 3, a 1080px screen gives (1080 - 211.5) / 5, or 173
     * after toInt.
     */
    private val showImageAdapter: ImageAdapter by lazy {
        ImageAdapter(
            activity,
            imageUrls,
            AutoSizeUtils.pt2px(activity, 5f),
            ((screenWidth - 70.5.dp2px()) / 5).toInt()
        )
    }

    //文件服务标识
    @ViewModel
    val commonViewModel: CommonVideModel by lazy {
        // Handed to selectImageAdapter when that adapter is built.
        ViewModelProvider(this).get(CommonVideModel::class.java)
    }


    //上传图片相关
    private val uploadImages = mutableListOf<UploadImageBean>()
    /**
     * maxCount is 5, and the adapter works directly on uploadImages rather than on a copy.
     */
    private val selectImageAdapter: SelectImageAdapter by lazy {
        SelectImageAdapter(
            activity, uploadImages, maxCount = 5,
            "merchantMedia", commonViewModel = commonViewModel, 5, false
        )
    }
}
