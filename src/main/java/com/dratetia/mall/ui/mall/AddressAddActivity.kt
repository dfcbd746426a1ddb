/*
 * Shows a form for creating or editing a delivery address and sends it to MallNewViewModel. An
 * optional JSON extra, set by Launcher.start, is parsed into the address and pre-fills the fields;
 * its presence switches the screen into edit mode. The region is picked in MallAddressDialog,
 * using a city list loaded on the first tap and cached for later taps. Submit copies the form into
 * the address and checks each field in order, then calls addAddress or saveAddress. The screen
 * closes only when that call reports success.
 */
package com.dratetia.mall.ui.mall

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.mall.MallAddressBaseBean
import com.dratetia.mall.bean.mall.MallAddressBean
import com.dratetia.mall.bean.mall.MallCityBean
import com.dratetia.mall.databinding.ActivityCommonAddressAddBinding
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.mvvm.viewmodel.MallNewViewModel
import com.dratetia.mall.ui.dialog.common.MallAddressDialog
import com.dratetia.mall.util.JsonUtil
import log.Logger

/**
 * 收货地址编辑
 */
class AddressAddActivity : BaseActivity<ActivityCommonAddressAddBinding>() {
    /**
     * Read once on first access; null when the screen was started without a bean.
     */
    private val paramsLazy = lazy<String?> { intent.getStringExtra("PARAMS") }
    private val params get() = paramsLazy.value
    /**
     * The record being edited: it is replaced by the parsed extra or by the dialog result, and
     * submit writes the form text into it.
     */
    private var address = MallAddressBean()
    /**
     * Region data shared with the dialog; it stays empty until loadCities succeeds.
     */
    private var cities: MutableList<MallCityBean> = arrayListOf()

    /**
     * Set to false only when a non-empty extra is present; submit uses it to choose between
     * addAddress and saveAddress.
     */
    private var isNew = true

    private val mallViewModelLazy = lazy { ViewModelProvider(this)[MallNewViewModel::class.java] }

    @get:ViewModel
    private val mallViewModel get() = mallViewModelLazy.value

    private val goViewModelLazy = lazy { ViewModelProvider(this)[GoViewModel::class.java] }

    @get:ViewModel
    private val goViewModel get() = goViewModelLazy.value


    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        SingleClick.click {
            submit()
        }
    }

    private fun onRegionClick(binding: ActivityCommonAddressAddBinding, view: View) {
        SingleClick.click {
            // Hides the keyboard so it does not stay over the region dialog.
            binding.etName.hideKeyboard()
            pickAddress()
        }
    }

    /**
     * Submit calls this only after the mobile field is known to be non-empty, so an empty field
     * shows the hint message instead of this one.
     */
    private fun checkPhone(): Boolean {
        if (!mViewBinding.etMobile.text.toString().isChinaPhoneLegal()) {
            toastShort(getString(R.string.address_add_phone_not_exit))
            return false
        }
        return true
    }

    private fun fillAddressFields() {
        // Null, empty and "{}" all count as no data. If parsing fails, the screen still enters
        // edit mode, with an empty bean.
        val params = params.orEmpty()
        if (!TextUtils.isEmpty(params) && params != "{}") {
            isNew = false
            Logger.log("加载数据：$params")
            address = JsonUtil.parseObject(params, MallAddressBean::class.java) ?: MallAddressBean()
            mViewBinding.etName.setText(address.receiver ?: "")
            mViewBinding.etMobile.setText(address.mobile ?: "")
            // showRegion reads from address, so it must run after the assignment above.
            showRegion()
            mViewBinding.etAddress.setText(address.addr ?: "")
            mViewBinding.titleBar.tvTitle.text = getString(R.string.address_edit_title)
        } else {
            mViewBinding.titleBar.tvTitle.text = getString(R.string.address_add_title)
        }
    }

    /**
     * The first tap loads cities and opens the dialog from the callback; later taps reuse the
     * cache. If the loaded list is empty, the next tap loads again.
     */
    private fun pickAddress() {
        if (cities.isEmpty()) {
            loadCities()
        } else {
            showAddressDialog()
        }
    }

    /**
     * Each check shows a toast and returns on the first failure, leaving the button enabled.
     */
    private fun submit() {
        val loadingDialog = this.loadingDialog
        loadingDialog.setCancelable(false)
        address.receiver = mViewBinding.etName.text.toString()
        if (TextUtils.isEmpty(address.receiver?.trim())) {
            toastShort(getString(R.string.address_add_username_null))
            return
        }
        // Names are measured after trimming: " Li " becomes "Li", length 2, and passes, while "L"
        // fails.
        if (address.receiver!!.trim().length < 2) {
            toastShort(getString(R.string.address_add_username_length_min))
            return
        }
        //提交手机号
        address.mobile = mViewBinding.etMobile.text.toString()
        if (TextUtils.isEmpty(address.mobile)) {
            toastShort(getString(R.string.app_phone_hint))
            return
        }
        if (!checkPhone()) return
        // showRegion always writes at least two spaces, so this check only catches a region that
        // was never shown. The checks that follow catch missing parts.
        if (TextUtils.isEmpty(mViewBinding.tvCity.text.toString())) {
            toastShort(getString(R.string.address_add_area_null))
            return
        }

        //检验ids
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
        // Stored already trimmed; it needs at least 5 characters, so "12 Ma" passes and "12 M"
        // fails.
        address.addr = mViewBinding.etAddress.text.toString().trim()
        if (TextUtils.isEmpty(address.addr?.trim())) {
            toastShort(getString(R.string.address_add_detail_null))
            return
        }
        if ((address.addr?.trim()?.length ?: 0) < 5) {
            toastShort(getString(R.string.address_add_detail_size_alert))
            return
        }
        // Disabled until the callback runs, which re-enables it whatever the result; only a true
        // result closes the screen.
        mViewBinding.btnSubmit.disable()
        //新地址
        if (isNew) {
            mallViewModel.addAddress(address) {
                mViewBinding.btnSubmit.enable()
                if (it) {
                    finish()
                }
            }
        } else {
            //保存
            mallViewModel.saveAddress(address) {
                mViewBinding.btnSubmit.enable()
                if (it) {
                    finish()
                }
            }
        }

    }

    /**
     * Parts are joined with single spaces and missing parts stay blank: province "A", city null
     * and area "C" give "A  C".
     */
    private fun showRegion() {
        val builder = StringBuilder()
        builder.append(address.province ?: "").append(" ")
        builder.append(address.city ?: "").append(" ")
        builder.append(address.area ?: "")
        mViewBinding.tvCity.text = builder.toString()
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = getString(R.string.address_add_title)
        mViewBinding.titleBar.ivBack.setOnClickListener(::onBackClick)
        mViewBinding.btnSubmit.setOnClickListener(::onSubmitClick)
        mViewBinding.llCity.setOnClickListener { view ->
            onRegionClick(mViewBinding, view)
        }
        // Runs after the default title is set, so in edit mode the edit title replaces it.
        fillAddressFields()
    }


    private fun showAddressDialog() {
        MallAddressDialog(this, cities, address, { v: MallAddressBaseBean ->
            address = v as MallAddressBean
            showRegion()
        }).show()
    }

    private fun loadCities() {
        mallViewModel.loadCities {
            // Clearing first makes the list replace, not append to, any earlier contents.
            cities.clear()
            cities.addAll(it)
            showAddressDialog()
        }
    }

    companion object Launcher {
        /**
         *
         * @param bean 传入bean则是修改，否则为新增
         */
        fun start(context: Context, bean: MallAddressBean? = null) {
            val intent = Intent(context, AddressAddActivity::class.java)
            // Without a bean no extra is added, and the screen opens in add mode.
            bean?.let {
                intent.putExtra("PARAMS", JsonUtil.toJSONString(it))
            }
            context.startActivity(intent)
        }
    }

}
