/*
 * Runs a publish form for a second-hand listing: content text, a price with a decimal input
 * filter, images in a drag-sortable list, and a category picked in a dialog. Submit checks each
 * field in turn, builds a CalraRenBean and passes it to showViewModel.saveCalraRen, whose callback
 * either opens the success screen or re-enables the button. showViewModel also feeds two
 * observers: calraRenCheck sets the submit button label, and calraRenCategories opens the category
 * dialog. The check is requested in initView and again on every onResume, so the label refreshes
 * when the page is shown again.
 */
package com.dratetia.mall.ui.show

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.quaromex.login.interceptor.setOnClickIfLogin
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.showKeyboard
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.UploadImageBean
import com.dratetia.mall.bean.show.CalraRenBean
import com.dratetia.mall.databinding.ActivityCalraRenPublishBinding
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.ShowViewModel
import com.dratetia.mall.ui.show.adapter.ItemTouchHelperCallback
import com.dratetia.mall.ui.show.adapter.ShowSelectImageAdapter
import com.dratetia.mall.util.checkNumNull
import com.dratetia.mall.util.checkUpload
import com.dratetia.mall.widget.DecimalDigitsInputFilter
import calraren.dialog.CalraRenTypeDialog
import event.EventStatus
import org.greenrobot.eventbus.EventBus

/**
 * 二手发布页
 */
class CalraRenPublishActivity : BaseActivity<ActivityCalraRenPublishBinding>() {
    @get:ViewModel
    private val commonViewModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }
    @get:ViewModel
    private val showViewModel by lazy { ViewModelProvider(this).get(ShowViewModel::class.java) }
    val imageList: MutableList<UploadImageBean> = mutableListOf()
    private val maxContentSize = 1000
    private var categoryId: Int? = null
    /**
     * Built lazily on first use inside initView; its drag callback skips the position equal to
     * imageList.size, the slot one past the last image, so only real images start a drag.
     */
    private val selectImageAdapter: ShowSelectImageAdapter by lazy {
        ShowSelectImageAdapter(
            activity, imageList, 0, "equipment",
            commonViewModel,
            3,
            callback = { vh ->
                if (vh.layoutPosition != imageList.size) {
                    // The helper is assigned in initView before the list can be touched, so it is
                    // set by the time a drag fires.
                    itemTouchHelper!!.startDrag(vh)
                }
            }
        )
    }
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun initView() {
        super.initView()
        with(mViewBinding) {
            llContent.setOnClickListener { hideContentKeyboard(this, it) }
            titleBar.setTitle(getString(R.string.s_hand_publish_title))
            titleBar.setBackClick { onBackPressed() }
            titleBar.transparentBg()
            //发布表单
            etContent.setMaxSize(maxContentSize)
            llPrice.setOnClickListener { showPriceKeyboard(this, it) }
            etPrice.filters = DecimalDigitsInputFilter.getFilters(
                DecimalDigitsInputFilter(
                    6,
                    2
                )
            )
            // Submission runs only through the login check and SingleClick, so repeated taps do
            // not queue several publishes.
            btnSubmit.setOnClickIfLogin(this@CalraRenPublishActivity) { SingleClick.click { submitPublish() } }
            //发布图片
            itemTouchHelper = ItemTouchHelper(
                ItemTouchHelperCallback(
                    false, imageList, selectImageAdapter
                )
            )
            itemTouchHelper?.attachToRecyclerView(rvImage)
            rvImage.itemAnimator = null
            rvImage.adapter = selectImageAdapter
            //二手分类
            llType.setOnClickListener { onCategoryClick(it) }
        }
        //二手发布检测
        showViewModel.calraRenCheck.observe(this) {
            // A null isFirstTime counts as not first time, so the score label is shown.
            if (it.isFirstTime == true) {
                mViewBinding.btnSubmit.text = getString(R.string.s_hand_publish_btn)
            } else {
                mViewBinding.btnSubmit.text =
                    getString(R.string.s_hand_publish_btn_s, it.score.toString())
            }
        }
        //二手分类
        showViewModel.calraRenCategories.observe(this) {
            // Only grade 1 categories are offered; every new emission opens a fresh dialog with
            // the current categoryId preselected.
            val categories = it!!.filter { category -> category.grade == 1 }.toMutableList()
            CalraRenTypeDialog(this, categories, categoryId) { category ->
                categoryId = category.categoryId
                mViewBinding.tvType.text = category.categoryName
            }.show()
        }
        // Placeholder label until calraRenCheck delivers a result.
        mViewBinding.btnSubmit.text = getString(R.string.s_hand_publish_btn_s, "--")
        showLoading(true)
    }

    /**
     * 隐藏二手发布键盘，内容内输入框
     */
    private fun hideContentKeyboard(view: ActivityCalraRenPublishBinding, it: View) {
        view.etContent.hideKeyboard()
    }

    /**
     * 显示二手发布键盘，价格输入框
     */
    private fun showPriceKeyboard(view: ActivityCalraRenPublishBinding, it: View) {
        // Focus first, then move the caret to the end of any existing text (e.g. "12.5" puts it at
        // 4), then raise the keyboard.
        view.etPrice.requestFocus()
        val text = view.etPrice.text.toString()
        if (!TextUtils.isEmpty(text)) {
            view.etPrice.setSelection(text.length)
        }
        view.etPrice.showKeyboard()
    }

    /**
     * 二手发布分类点击
     */
    private fun onCategoryClick(view: View) {
        // SingleClick blocks repeated taps; the dialog opens from the calraRenCategories observer
        // once categories load.
        SingleClick.click {
            // The dialog opens from the calraRenCategories observer once this load returns.
            requestCheckInfo()
        }
    }

    /**
     * 还原发布按钮状态
     */
    fun restoreSubmitButton() {
        mViewBinding.btnSubmit.enable()
        loadingDialog.dismiss()
    }

    /**
     * 二手发布
     */
    fun submitPublish() {
        // The button is disabled before validation; every early return below goes through
        // restoreSubmitButton to re-enable it and dismiss the dialog.
        loadingDialog.setCancelable(false)
        mViewBinding.btnSubmit.disable()
        val content = mViewBinding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            toastShort(getString(R.string.s_hand_publish_hint))
            restoreSubmitButton()
            return
        }
        if (imageList.isEmpty()) {
            toastShort(getString(R.string.show_publish_img_empty_alert))
            restoreSubmitButton()
            return
        }
        // A null result from checkUpload stops the submit with the button restored.
        val uploadImgList = checkUpload(imageList) ?: run {
            restoreSubmitButton()
            return
        }
        val price = checkNumNull(this, mViewBinding.etPrice.text.toString(), getString(R.string.s_hand_publish_price_null))
        // Zero or less stops the submit, e.g. "0.00" parses to 0 and is rejected, while "12.5"
        // passes.
        if (price <= 0) {
            restoreSubmitButton()
            return
        }
        //发起接口请求
        loadingDialog.show()
        val calraRen = CalraRenBean()
        calraRen.content = content
        calraRen.price = price
        calraRen.imgList = uploadImgList
        // Not validated, so a listing can be sent with no category picked.
        calraRen.categoryId = categoryId
        if (imageList.isNotEmpty()) {
            // The cover size comes from whichever image is first after any drag reordering; a
            // missing width or height stays null.
            calraRen.coverWidth = imageList[0].width?.toDouble()
            calraRen.coverHeight = imageList[0].height?.toDouble()
        }
        mViewBinding.btnSubmit.disable()
        // true means saved and leaves the page; false only restores the button so the user can
        // retry.
        showViewModel.saveCalraRen(calraRen) {
            if (it) {
                onPublishSuccess()
            } else {
                restoreSubmitButton()
            }
        }
    }

    /**
     * 发布成功
     */
    fun onPublishSuccess() {
        // Tells subscribers elsewhere that a publish succeeded before the page closes.
        EventBus.getDefault().post(EventStatus(null, null, true))
        ShowPublishSuccessActivity.start(this, 34, status = true)
        // Finishing means Back from the success screen does not return to the filled form.
        finish()
    }

    /**
     * 获取分类
     */
    private fun requestCheckInfo() {
        showViewModel.loadCalraRenCategoriesWithLoading()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button label each time the page returns, without the loading indicator.
        showLoading()
    }

    fun showLoading(isShowLoading: Boolean? = false) {
        // A null or false flag asks for the check without a loading indicator; initView passes
        // true.
        showViewModel.checkCalraRen(isShowLoading)
    }

}
