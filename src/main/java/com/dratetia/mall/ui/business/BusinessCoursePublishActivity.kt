/*
 * A screen for creating, editing or viewing one course product in the merchant back office; the
 * intent extras decide which. initView wires filters, counters, pickers and the image grid, then
 * loadEditData fills the form from the PARAMS JSON when it is present. In view mode the fields are
 * disabled and a read-only image adapter is used. submit reads the fields in form order, stops at
 * the first invalid one with a toast, and otherwise hands a BusinessGoodsBean to the view model.
 * On success it posts a BusinessGoodsEvent and closes. The image lists and adapters are shared by
 * loadEditData, the grid and submit.
 */
package com.dratetia.mall.ui.business

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.dp2px
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.toDate
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.quaromex.klib.recyclerview.decoration.GridSpacingItemDecoration
import com.quaromex.klib.util.DateUtils
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.business.BusinessGoodsBean
import com.dratetia.mall.databinding.ActivityBusinessCoursePublishBinding
import com.dratetia.mall.mvvm.viewmodel.BusinessViewModel
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.ui.common.adapter.SelectImageAdapter
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.checkNumNull
import com.dratetia.mall.util.checkTime
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.util.toDoubleBigDecimal
import com.dratetia.mall.util.JsonUtil
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import com.dratetia.mall.widget.EmojiFilter
import com.dratetia.mall.widget.pickerview.builder.TimePickerBuilder
import com.dratetia.mall.event.business.BusinessGoodsEvent
import com.dratetia.mall.ui.dialog.group.RejectDialog
import timber.log.Timber
import org.greenrobot.eventbus.EventBus
import me.jessyan.autosize.utils.AutoSizeUtils
import com.quaromex.login.interceptor.setOnClickIfLogin
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 商家后台新增课程
 *
 */
class BusinessCoursePublishActivity : BaseActivity<ActivityBusinessCoursePublishBinding>() {

    /**
     * The extra keys read by these lazy properties must match the keys written in start; a key
     * that is absent yields null, or the given default for the Int and Boolean extras.
     */
    private val merchantNo by lazy {
        intent.getStringExtra("MERCHANT_NO")
    }

    private val businessNo by lazy {
        intent.getStringExtra("BUSINESS_NO")
    }

    /**
     * JSON of an existing course. When it is null, empty or "{}", the screen stays a blank create
     * form.
     */
    private val params by lazy {
        intent.getStringExtra("PARAMS")
    }


    /**
     * Position of the course in the calling list, returned unchanged in the event posted after
     * saving; -1 when start is called without it.
     */
    private val position by lazy {
        intent.getIntExtra("POSITION", -1)
    }

    private val titleMaxLength = 40
    private val contentMaxLength = 1000

    /**
     * Holds the bean parsed in loadEditData. It stays null for a new course, and then submit sends
     * no productNo.
     */
    private var goods: BusinessGoodsBean? = null

    //true 表示编辑商品 false表示查看商品
    private val isEdit by lazy {
        // Defaults to true, so only an explicit FLAG of false opens the view-only form.
        intent.getBooleanExtra("FLAG", true)
    }

    @ViewModel
    private val businessViewModel: BusinessViewModel by lazy {
        ViewModelProvider(this)[BusinessViewModel::class.java]
    }

    /**
     * Runs before loadEditData, so the watchers and the adapter choice are already in place when
     * that method calls setText and notifies the adapters.
     */
    override fun initView() {
        super.initView()
        mViewBinding.run {
            //返回键
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            //标题
            titleBar.tvTitle.text = getString(R.string.business_course_publish)

            // The title is capped at titleMaxLength characters and also passes through
            // EmojiFilter; the content is capped at contentMaxLength only.
            etTitle.filters = arrayOf(
                InputFilter.LengthFilter(titleMaxLength),
                EmojiFilter(this@BusinessCoursePublishActivity)
            )
            etContent.filters = arrayOf(InputFilter.LengthFilter(contentMaxLength))

            //输入框的限制
            etPrice.filters = (DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6, 2)))
            etPriceNow.filters = (DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(6, 2)))

            // The counters are updated only in afterTextChanged, so they change once text changes,
            // including the setText calls in loadEditData.
            etTitle.addTextChangedListener(TitleTextWatcher(mViewBinding, this@BusinessCoursePublishActivity))
            etContent.addTextChangedListener(
                ContentTextWatcher(
                    mViewBinding,
                    this@BusinessCoursePublishActivity
                )
            )

            //图片
            rvImage.addItemDecoration(GridSpacingItemDecoration(7.5f.dp2px()))

            //是否可以编辑
            if (isEdit) {
                // The editable grid is bound to uploadImages and the view grid to
                // mediaAddressList. loadEditData fills mediaAddressList only in view mode, so each
                // adapter gets the data it displays.
                rvImage.adapter = selectImageAdapter
            } else {
                rvImage.adapter = showImageAdapter
            }

            // The submit button runs submit through setOnClickIfLogin rather than a plain click
            // listener.
            btnSubmit.setOnClickIfLogin(activity) {
                submit()
            }

            //开始日期
            tvStartTime.setOnClickListener {
                showDatePicker(
                    tvStartTime,
                    getString(R.string.business_good_null_start_date),
                    tvStartTime.text.toString()
                )
            }

            //结束日期
            tvEndTime.setOnClickListener {
                showDatePicker(
                    tvEndTime,
                    getString(R.string.business_good_null_end_date),
                    tvEndTime.text.toString()
                )
            }

            //开始时间
            tvStartHours.setOnClickListener {
                showTimePicker(
                    tvStartHours,
                    getString(R.string.business_good_null_start_time),
                    tvStartHours.text.toString()
                )
            }

            //结束时间
            tvEndHours.setOnClickListener {
                showTimePicker(
                    tvEndHours,
                    getString(R.string.business_good_null_end_time),
                    tvEndHours.text.toString()
                )
            }
        }

        //数据加载
        loadEditData()
    }

    /**
     * 商品查看是只读模式
     */
    private fun setReadOnlyMode() {
        mViewBinding.run {
            if (isEdit.not()) {
                // This call comes after loadEditData sets the edit title, so in view mode this
                // text replaces it.
                titleBar.tvTitle.text = "查看课程"
                //按钮隐藏
                btnSubmit.gone()
                etCoach.disable()
                etUserName.disable()
                etPrice.disable()
                etTitle.disable()
                etPriceNow.disable()
                etContent.disable()
                tvStartHours.disable()
                tvEndHours.disable()
                tvStartTime.disable()
                tvEndTime.disable()
            }
        }
    }

    /**
     * 时间选择器
     */
    private fun showTimePicker(mView: ShapeTextView, title: String, text: String? = null) {
        // The keyboard is always hidden through the title field, whichever field has focus, so it
        // does not cover the picker.
        mViewBinding.etTitle.hideKeyboard()

        //时间默认值
        val selectedCalendar = Calendar.getInstance()

        if (TextUtils.isEmpty(text).not()) {
            // A non-empty label is parsed back as HH:mm so the picker opens on the value already
            // shown. An empty label starts at 00:00:00 instead.
            selectedCalendar.time = text!!.toDate("HH:mm")!!
        } else {
            //默认是00:00
            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
            selectedCalendar.set(Calendar.MINUTE, 0)
            selectedCalendar.set(Calendar.SECOND, 0)
        }


        //时间选择后回调
        TimePickerBuilder(this@BusinessCoursePublishActivity, { date: Date?, v: View? ->
            mView.setPadding(0, 0, 0, 0)
            mView.setCompoundDrawables(null, null, null, null)
            // The callback clears padding and compound drawables before writing the time, so the
            // label shows only the chosen "HH:mm" text. The flag pattern below enables the fourth
            // and fifth of its six fields, which matches that format.
            mView.text = DateUtils.format(date!!, "HH:mm")
        })
            .setDecorView(mViewBinding.flContent)
            .setTitleText(title)
            .setDate(selectedCalendar)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .build()
            .show()
    }

    /**
     * 提交信息
     */
    private fun submit() {
        // Checks follow form order: images, title, coach name, prices, dates, times, coach intro,
        // content. The first failure shows its toast and returns, so the later fields are never
        // read.
        val bean = BusinessGoodsBean()
        bean.businessNo = this@BusinessCoursePublishActivity.businessNo
        bean.merchantNo = this@BusinessCoursePublishActivity.merchantNo

        // 2 is the product type this screen sends for a course.
        bean.productType = 2//类型为课程

        //id
        if (null != goods) bean.productNo = goods?.productNo

        //拼接图片
        if (uploadImages.isNullOrEmpty()) {
            toastShort(getString(R.string.business_apply_null_pic))
            return
        }
        // Images go through checkUpload; when it returns null, submit stops without a toast of its
        // own here.
        val list = activity.checkUpload(uploadImages)
        if (null == list) return
        bean.mediaAddress = list
        Timber.d("上传图片的条数：${bean.mediaAddress!!.size}")

        bean.title = mViewBinding.etTitle.text.toString()
        if (TextUtils.isEmpty(bean.title)) {
            toastShort(getString(R.string.business_good_null_title))
            return
        }

        //课程教练
        bean.coachName = mViewBinding.etUserName.text.toString()
        if (TextUtils.isEmpty(bean.coachName)) {
            toastShort(getString(R.string.business_good_null_coach_name))
            return
        }

        //原价
        val priceStr = mViewBinding.etPrice.text.toString()
        // A lone "." counts as empty, so it is never turned into a number. The original price is
        // optional and stays null when left blank.
        val priceNull = (TextUtils.isEmpty(priceStr) || priceStr == ".") //如果是空或者是.

        if (!priceNull) bean.originalPrice = priceStr.toDoubleBigDecimal()

        //现价
        val priceStrNow = mViewBinding.etPriceNow.text.toString()
        val priceAlert = getString(R.string.business_good_null_price)
        // The current price is required. checkNumNull gets the toast text for the empty case, and
        // any result of zero or less ends submit.
        bean.currentPrice = checkNumNull(this, priceStrNow, priceAlert)
        if (bean.currentPrice!! <= 0) return


        //当现价大于原价的时候
        if (null != bean.originalPrice && bean.currentPrice!! > bean.originalPrice!!) {
            // Runs only when an original price was given. For example, an original price of 99.00
            // with a current price of 120 is rejected here, while equal prices pass.
            toastShort(getString(R.string.business_good_price_check))
            return
        }

        //开始日期
        bean.courseStartDate = mViewBinding.tvStartTime.text.toString()
        if (TextUtils.isEmpty(bean.courseStartDate)) {
            toastShort(getString(R.string.business_good_null_start_date))
            return
        }

        //结束日期
        bean.courseEndDate = mViewBinding.tvEndTime.text.toString()
        if (TextUtils.isEmpty(bean.courseEndDate)) {
            toastShort(getString(R.string.business_good_null_end_date))
            return
        }

        //检查时间前后逻辑
        if (checkTime(bean.courseStartDate, bean.courseEndDate, "yyyy-MM-dd").not()) {
            // Dates are compared first as yyyy-MM-dd, so an end date before the start date is
            // reported before the times are looked at.
            toastShort(getString(R.string.business_goods_check_date))
            return
        }


        //开始时间
        val startTime = mViewBinding.tvStartHours.text.toString()
        if (TextUtils.isEmpty(startTime)) {
            toastShort(getString(R.string.business_good_null_start_time))
            return
        }
        // The picker writes "HH:mm", and the server value gets seconds added: "09:30" becomes
        // "09:30:00". loadEditData strips them again.
        bean.courseStartTime = "$startTime:00"

        //结束时间
        val endTime = mViewBinding.tvEndHours.text.toString()
        if (TextUtils.isEmpty(endTime)) {
            toastShort(getString(R.string.business_good_null_end_time))
            return
        }
        bean.courseEndTime = "$endTime:00"

        //检查时间前后逻辑
        if (checkTime(
                bean.courseStartDate + " " + bean.courseStartTime,
                bean.courseEndDate + " " + bean.courseEndTime,
                "yyyy-MM-dd HH:mm:ss"
            ).not()
        ) {
            toastShort(getString(R.string.business_goods_check_time))
            return
        }

        //课程时长
        if ((bean.courseStartDate + bean.courseStartTime) == (bean.courseEndDate + bean.courseEndTime)) {
            // Equal start and end moments are caught by plain string comparison. For example, the
            // same date with "09:30:00" at both ends gives identical strings and shows this toast.
            toastShort(getString(R.string.business_goods_check_time_equally))
            return
        }

        //教练简介
        bean.coachDescribe = mViewBinding.etCoach.text.toString()
        if (TextUtils.isEmpty(bean.coachDescribe)) {
            toastShort(getString(R.string.business_goods_null_coach_describe))
            return
        }

        //课程内容
        bean.courseDescribe = mViewBinding.etContent.text.toString()
        if (TextUtils.isEmpty(bean.courseDescribe)) {
            toastShort(getString(R.string.business_goods_null_course_describe))
            return
        }

        //提交商品信息
        businessViewModel.saveGoods(bean) {
            // The status is set to 0 only after a successful save and before the event is posted,
            // so listeners receive the bean with that status, event code 1 and the original list
            // position.
            bean.auditStatus = 0
            Timber.d("课程发布提交成功 发送Event改变事件")
            //发送事件
            EventBus.getDefault().post(BusinessGoodsEvent(1, position, bean))

            //成功就关闭该页面
            toastShort(getString(R.string.submit_success))
            finish()
        }
    }

    /**
     * 日期选择器
     */
    private fun showDatePicker(mView: ShapeTextView, title: String, text: String? = null) {
        mViewBinding.etTitle.hideKeyboard()

        //时间默认值
        val selectedCalendar = Calendar.getInstance()

        if (TextUtils.isEmpty(text).not()) {
            selectedCalendar.time = text!!.toDate("yyyy-MM-dd")!!
        }

        //时间选择后回调
        TimePickerBuilder(this@BusinessCoursePublishActivity, { date: Date?, v: View? ->
            mView.setPadding(0, 0, 0, 0)
            mView.setCompoundDrawables(null, null, null, null)
            mView.text = DateUtils.format(date!!, "yyyy-MM-dd")
        })
            .setDecorView(mViewBinding.flContent)
            .setTitleText(title)
            .setDate(selectedCalendar)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
            .show()
    }

    companion object {
        /**
         * 启动商家课程发布页面
         */
        fun start(
            context: Context,
            merchantNo: String? = null,
            businessNo: String? = null,
            params: String? = null,
            position: Int = -1,
            flag: Boolean = true
        ) {
            // The keys written here are the ones the lazy properties read. Since flag defaults to
            // true, callers that want view mode must pass false.
            val intent = Intent(context, BusinessCoursePublishActivity::class.java)
                .apply {
                    putExtra("MERCHANT_NO", merchantNo)
                    putExtra("PARAMS", params)
                    putExtra("BUSINESS_NO", businessNo)
                    putExtra("POSITION", position)
                    putExtra("FLAG", flag)
                }
            context.startActivity(intent)
        }
    }

    /**
     * In view mode the image grid reads these addresses. Nothing is added to them in edit mode.
     */
    private val mediaAddressList = arrayListOf<String>() //media地址
    /**
     * The cell size passed here is (screen width − 70.5dp) / 5, truncated to an Int.
     */
    private val showImageAdapter by lazy {
        ImageAdapter(
            activity, mediaAddressList, AutoSizeUtils.pt2px(activity, 5f),
            ((getScreenWidth() - 70.5.dp2px()) / 5).toInt()
        )
    } //展示的图片适配器


    /**
     * 课程商品详情数据加载
     */
    private fun loadEditData() {
        //不是编辑进来的
        if (TextUtils.isEmpty(params)) return

        //有问题的话也不加载
        if (params?.trim() == "{}") return

        // The edit title is set before setReadOnlyMode, which may replace it with the view title.
        val title = getString(R.string.business_course_edit)
        // Reached only when PARAMS is not empty and is not an empty "{}" object.
        mViewBinding.titleBar.tvTitle.text = title

        //查看时只读
        setReadOnlyMode()

        // The JSON becomes the goods bean. Every later step reads it through safe calls, so fields
        // that are absent leave the matching views unchanged or set them to null text.
        goods = JsonUtil.parseObject(
            params,
            BusinessGoodsBean::class.java
        )

        //打开驳回的dialog
        if (null != goods && goods?.auditStatus == 2) {
            // An audit status of 2 opens RejectDialog with the stored rejection reason as soon as
            // the data loads.
            RejectDialog(
                this,
                getString(R.string.regect_title),
                goods?.rejectCause
            ).show()
        }

        //图片数据重置
        if (null != goods?.mediaAddress) {
            // Each stored address is added to uploadImages as an already uploaded item: the same
            // string is used for both address arguments, with imgType 1. It is also copied to
            // mediaAddressList, but only in view mode.
            for (i in goods?.mediaAddress!!) {
                if (!isEdit) {
                    mediaAddressList.add(i)
                }
                uploadImages.add(
                    UploadImageBean(
                        i,
                        i,
                        imgType = 1
                    )
                )
            }
        }

        //是否刷新
        if (!isEdit) {
            showImageAdapter.notifyDataSetChanged()
        }

        // This notifies the select adapter in every mode. Being lazy, it is built here even in
        // view mode, where it is not attached to the grid.
        selectImageAdapter.notifyDataSetChanged()   //更新图片


        //开始赋值
        //原价
        if (goods?.originalPrice != null) {
            mViewBinding.etPrice.setText(goods?.originalPrice.toString())
        }

        // A null current price is treated as 0.0, so the field stays blank unless the price is
        // positive. The original price is shown whenever it is not null.
        if ((goods?.currentPrice ?: 0.0) > 0.0) {
            mViewBinding.etPriceNow.setText(goods?.currentPrice.toString())
        }

        //设置时间日期
        mViewBinding.tvStartTime.text = goods?.courseStartDate
        mViewBinding.tvEndTime.text = goods?.courseEndDate
        //时间HH:mm 格式化一下
        val timeFormat = SimpleDateFormat("HH:mm")
        if (null != goods?.courseStartTime) {
            // Parsing "HH:mm" from the start of the text ignores the trailing seconds: "09:30:00"
            // is read as 09:30 and shown as "09:30".
            val st = timeFormat.parse(goods?.courseStartTime)
            mViewBinding.tvStartHours.text = timeFormat.format(st)
        }
        if (null != goods?.courseEndTime) {
            val et = timeFormat.parse(goods?.courseEndTime)
            mViewBinding.tvEndHours.text = timeFormat.format(et)
        }

        //课程内容
        mViewBinding.etContent.setText(goods?.courseDescribe)
        //标题
        mViewBinding.etTitle.setText(goods?.title)

        //教练
        mViewBinding.etUserName.setText(goods?.coachName)
        mViewBinding.etCoach.setText(goods?.coachDescribe) //教练介绍
    }


    @ViewModel
    private val commonViewModel: CommonVideModel by lazy {
        ViewModelProvider(this)[CommonVideModel::class.java]
    }

    /**
     * Image list of the editable grid. submit also reads it, so images restored by loadEditData
     * count as present without being picked again.
     */
    private val uploadImages = arrayListOf<UploadImageBean>() //本地地址
    /**
     * The adapter gets uploadImages directly, so images picked or removed in the grid are the ones
     * submit later checks and uploads. commonViewModel and the "merchantMedia" value are passed in
     * unchanged.
     */
    private val selectImageAdapter by lazy {
        SelectImageAdapter(
            activity,
            uploadImages,
            5,
            "merchantMedia",
            commonViewModel,
            5,
            false
        )
    } //选择图片

    /**
     * A nested class, not an inner one, so it takes the binding and the activity explicitly. It
     * can still read the activity's private titleMaxLength because it is declared in the same
     * class.
     */
    class TitleTextWatcher (
        private val binding: ActivityBusinessCoursePublishBinding,
        private val activity: BusinessCoursePublishActivity
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.run {
                // The format gets the current length as a string and the limit as an Int. For
                // example, 12 characters in the title fill it with "12" and 40.
                tvTitleCount.text = String.format(
                    activity.getString(R.string.app_input_content),
                    binding.etTitle.length().toString(), activity.titleMaxLength
                )
            }
        }
    }

    /**
     * Works like TitleTextWatcher for the content field: after each change it writes the current
     * length and contentMaxLength (1000) into tvContentCount.
     */
    class ContentTextWatcher (
        private val binding: ActivityBusinessCoursePublishBinding,
        private val activity: BusinessCoursePublishActivity
    )  : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            binding.run {
                tvContentCount.text = String.format(
                    activity.getString(R.string.app_input_content),
                    binding.etContent.length().toString(), activity.contentMaxLength
                )
            }
        }
    }

}
