/*
 * Lets the user add a new delivery address or edit one passed in as JSON under the PARAMS extra.
 * initView wires the click listeners and then calls fillForm, which picks the mode: a missing,
 * empty or "{}" extra means add mode, and anything else is parsed into the address field and
 * copied into the form. Tapping the region row loads the city list through MallBizViewModel while
 * the cached list is empty, then shows MallAddressDialog, whose selection replaces address. submit
 * copies the form into address, checks it field by field, then calls addAddress or updateAddress.
 * A successful callback posts MallBizSaleDetailEvent and closes the screen.
 */
package com.dratetia.mall.ui.mallbiz

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dratetia.mall.event.mall.MallBizSaleDetailEvent
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean
import com.dratetia.mall.databinding.ActivityCommonAddressAddBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.mvvm.viewmodel.MallBizViewModel
import com.dratetia.mall.ui.dialog.common.MallAddressDialog
import com.dratetia.mall.util.JsonUtil
import log.Logger
import org.greenrobot.eventbus.EventBus

class MallBizAddressAddActivity : BaseActivity<ActivityCommonAddressAddBinding>() {
    /**
     * Read on first access of params, which fillForm does during initView; it is null when
     * startActivity was called without an address.
     */
    private val paramsLazy = lazy { intent.getStringExtra("PARAMS") }

    //地址信息
    private var address = MallBizAddressBean()

    //城市列表
    private var cities = mutableListOf<MallCityBean>()

    //是否为新增模式
    private var addMode = true

    /**
     * Both view models are created on first use through ViewModelProvider with this activity as
     * owner; the delegated properties at the end of the class read these lazies.
     */
    private val mallBizViewModelLazy = lazy { ViewModelProvider(this)[MallBizViewModel::class.java] }

    private val goViewModelLazy = lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    companion object {
        /**
         * 启动我的地址添加界面
         * address 不为null代表为该地址的编辑状态
         */
        fun startActivity(context: Context, address: MallBizAddressBean? = null) {
            context.startActivity(Intent(context, MallBizAddressAddActivity::class.java).also {
                // With no address no PARAMS extra is added, so the screen opens in add mode; a
                // serialized address opens it in edit mode.
                if (address != null) {
                    it.putExtra("PARAMS", JsonUtil.toJSONString(address))
                }
            })
        }

    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(view: View) {
        // Goes through the dispatcher so that any registered back callbacks run before the default
        // back handling.
        super.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * 保存地址按钮点击事件
     */
    private fun onSubmitClick(view: View) {
        SingleClick.click {
            this.submit()
        }
    }

    /**
     * 地区选择点击事件
     */
    private fun ActivityCommonAddressAddBinding.onAreaClick(view: View) {
        SingleClick.click {
            // Hides the keyboard before the region picker opens; selectArea opens it at once or
            // only after the cities load.
            etName.hideKeyboard()
            selectArea()
        }
    }

    /**
     * 验证手机是否正确
     */
    private fun isPhoneValid(): Boolean {
        // Called from submit only after the empty check, so an empty field reaches the
        // empty-mobile toast instead of this one.
        if (!mViewBinding.etMobile.text.toString().isChinaPhoneLegal()) {
            //手机号码无效
            toastShort(getString(R.string.address_add_phone_not_exit))
            return false
        }
        return true
    }

    /**
     * 填充界面表单数据
     */
    private fun ActivityCommonAddressAddBinding.fillForm() {
        // Add mode covers a missing extra, an empty string and the literal "{}"; the title set
        // here repeats the one set in initView.
        if (TextUtils.isEmpty(params) || params.equals("{}")) {
            //新增地址
            titleBar.tvTitle.text = getString(R.string.address_add_title)

        } else {
            //编辑地址,params是MallBizAddressBean序列化的字符串
            addMode = false
            Logger.d("加载数据：$params")
            // If parsing yields null, an empty bean is used instead, so the screen stays in edit
            // mode with blank fields.
            address = JsonUtil.parseObject(params, MallBizAddressBean::class.java) ?: MallBizAddressBean()
            etName.setText(address.receiverName ?: "")
            etMobile.setText(address.receiverMobile ?: "")
            updateAreaText()
            etAddress.setText(address.addr ?: "")
            titleBar.tvTitle.text = getString(R.string.address_edit_title)
        }
    }

    /**
     * 让用户进行地址选择
     */
    private fun selectArea() {
        // An empty cache, including a reply with no cities, triggers a fresh load on every tap.
        if (cities.isEmpty()) {
            loadAddressList()
        } else {
            showAddressDialog()
        }
    }

    /**
     * 提交数据到服务器
     */
    private fun submit() {
        // Set before any check, so the change stays in place even when validation stops early.
        loadingDialog.setCancelable(false)

        address.receiverName = mViewBinding.etName.text.toString().trim()

        // Validation stops at the first failure and shows a toast, in this order: name, mobile
        // present, mobile format, region text, province, city id, area id, detail present, detail
        // length.
        if (TextUtils.isEmpty(address.receiverName?.trim())) {
            toastShort(getString(R.string.address_add_username_null))
            return
        }

        address.receiverMobile = mViewBinding.etMobile.text.toString().trim()

        if (TextUtils.isEmpty(address.receiverMobile)) {
            toastShort(getString(R.string.app_phone_hint))
            return
        }

        if (!isPhoneValid()) return

        // Once updateAreaText has run, tvCity holds at least two spaces and is never empty, so in
        // edit mode the null checks below are what catch a missing region.
        val area = mViewBinding.tvCity.text.toString()
        if (TextUtils.isEmpty(area)) {//没选择城市
            toastShort(getString(R.string.address_add_area_null))
            return
        }

        if (address.province == null) {
            toastShort(getString(R.string.go_address_province_nulll))
            return
        }
        if (address.cityId == null) {
            toastShort(getString(R.string.go_address_city_null))
            return
        }
        if (address.areaId == null) {
            toastShort(getString(R.string.go_address_area_null))
            return
        }

        address.addr = mViewBinding.etAddress.text.toString().trim()

        if (TextUtils.isEmpty(address.addr?.trim())) {
            toastShort(getString(R.string.address_add_detail_null))
            return
        }

        // Counts characters after trimming: "ab cd" has length 5 and passes, while "abcd" fails.
        val addrLength = address.addr?.trim()?.length ?: 0
        if (addrLength < 5) {
            toastShort(getString(R.string.address_add_detail_size_alert))
            return
        }


        //数据验证通过，允许提交数据
        mViewBinding.btnSubmit.disable()

        // Re-enables submit whatever the result. Only on success is MallBizSaleDetailEvent posted and the
        // screen closed.
        val callback: (success: Boolean) -> Unit = {
            mViewBinding.btnSubmit.enable()
            if (it) {
                EventBus.getDefault().post(MallBizSaleDetailEvent(true))
                finish()
            }
        }
        if (addMode) {//添加地址
            // New addresses are sent with defaultAddr 0 and status 1; edits keep whatever values
            // the parsed bean or the dialog held.
            address.defaultAddr = 0
            address.status = 1
            mallBizViewModel.addAddress(address, callback)
        } else {//编辑地址
            mallBizViewModel.updateAddress(address, callback)
        }

    }


    private fun updateAreaText() {
        // Joins province, city and area with single spaces and uses empty text for nulls, so a
        // province "A" alone gives "A" followed by two spaces.
        val sb = StringBuilder()
        sb.append(address.province ?: "").append(" ")
        sb.append(address.city ?: "").append(" ")
        sb.append(address.area ?: "")
        mViewBinding.tvCity.text = sb.toString()
    }

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            //标题
            titleBar.tvTitle.text = getString(R.string.address_add_title)
            //设置点击事件
            titleBar.ivBack.setOnClickListener(this@MallBizAddressAddActivity::onBackClick)
            btnSubmit.setOnClickListener(this@MallBizAddressAddActivity::onSubmitClick)
            // onAreaClick is an extension on the binding, so it is called inside apply rather than
            // passed as a method reference.
            llCity.setOnClickListener { onAreaClick(it) }
            // Runs last so that its edit-mode title replaces the default title set above.
            fillForm()
        }
    }

    /**
     * 显示地址选择弹窗
     */
    private fun showAddressDialog() {
        // The dialog gets the cities and the current address; its result is cast to
        // MallBizAddressBean and replaces address as a whole, so name, mobile and detail are
        // re-read from the form in submit.
        MallAddressDialog(this, cities, address, onSelected = {
            //更新城市选择文本内容
            address = it as MallBizAddressBean
            updateAreaText()
        }).show()
    }

    /**
     * 加载地址集合
     */
    private fun loadAddressList() {
        // The cache is replaced rather than appended to, and the dialog opens from the callback,
        // so it never shows before the cities arrive.
        mallBizViewModel.loadCities {
            cities.clear()
            cities.addAll(it)
            showAddressDialog()
        }
    }

    @ViewModel
    private val mallBizViewModel by mallBizViewModelLazy

    private val params by paramsLazy

    @ViewModel
    val goViewModel by goViewModelLazy
}
