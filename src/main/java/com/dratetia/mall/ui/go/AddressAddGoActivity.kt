/*
 * Screen that creates or edits a shipping address. gotoThis serializes an existing bean to JSON in
 * the "PARAMS" extra, and loadData parses it back to fill the form and switch the title to edit
 * mode. Picking a region fetches the province list once through the view model, caches it, and
 * opens one reused dialog whose callback writes province, city and area into activity fields.
 * onSubmit checks name, phone, region and detail address in that order, copies them into the bean
 * and saves through the view model. When the save returns a non-empty id, it posts an event
 * carrying the bean and closes.
 */
package com.dratetia.mall.ui.go

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.hideKeyboard
import com.quaromex.klib.extension.isChinaPhoneLegal
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.go.GoCityBean
import com.dratetia.mall.bean.go.GoShopGoodsAddressBean
import com.dratetia.mall.databinding.ActivityCommonAddressAddBinding
import com.dratetia.mall.event.go.IntegralShopDetailEvent
import com.dratetia.mall.mvvm.viewmodel.GoViewModel
import com.dratetia.mall.ui.dialog.common.GoAddressDialog
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * 地址管理 新增和编辑
 */
class AddressAddGoActivity : BaseActivity<ActivityCommonAddressAddBinding>() {
    @ViewModel
    val viewModel by lazy { ViewModelProvider(this).get(GoViewModel::class.java) }
    /**
     * Read lazily, so the intent is first touched in loadData after the activity exists.
     */
    private val params by lazy{intent.getStringExtra("PARAMS")}
    private var bean: GoShopGoodsAddressBean? = null

    /**
     * Cached region list; null means it has not been fetched yet, which makes onCity request it.
     */
    private var provices: List<GoCityBean>? = null
    private var dialog: GoAddressDialog? = null
    /**
     * These three fields, set by the dialog or from the loaded bean, are what onSubmit copies into
     * the bean; the tvCity text is only their display.
     */
    private var province: String = ""
    private var city: String = ""
    private var area: String = ""

    override fun initView() {
        super.initView()
        mViewBinding.apply {
            titleBar.tvTitle.text = getString(R.string.address_add_title)
            titleBar.ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            btnSubmit.setOnClickListener {
                SingleClick.click {
                    onSubmit()
                }
            }
            llCity.setOnClickListener {
                SingleClick.click {
                    etName.hideKeyboard()
                    onCity()
                }
            }
        }
        loadData()
    }

    private fun loadData() {
        // Both a missing extra and the JSON "{}" mean add mode; bean stays null, and onSubmit then
        // creates a new one.
        if (!TextUtils.isEmpty(params) && !params.equals("{}")) {
            //编辑
            Timber.d("加载数据：${params}")
            bean = JSON.parseObject(
                params,
                GoShopGoodsAddressBean::class.java
            )
            mViewBinding.apply {
                etName.setText(bean?.name ?: "")
                etMobile.setText(bean?.phone ?: "")
                province = bean?.province ?: ""
                city = bean?.city ?: ""
                area = bean?.area ?: ""
                setCity()
                etAddress.setText(bean?.address ?: "")
                titleBar.tvTitle.text = getString(R.string.address_edit_title)
            }
        } else {
            mViewBinding.titleBar.tvTitle.text = getString(R.string.address_add_title)
        }

    }
    private fun setCity(){
        // The parts are joined with spaces, so with all three empty the label is "  ", which
        // TextUtils.isEmpty treats as non-empty; that is why onSubmit also checks each part on its
        // own.
        mViewBinding.tvCity.text = "$province $city $area"
    }
    internal fun onSubmit() {
        loadingDialog.setCancelable(false)
        // In edit mode the parsed bean is reused, so its id and any other fields go along with the
        // save.
        if (bean == null)
            bean = GoShopGoodsAddressBean()
        bean?.run {
            name = mViewBinding.etName.text.toString()
            // The name is trimmed only for this check, so a name of only spaces is rejected, but
            // the untrimmed text is what gets stored.
            if (TextUtils.isEmpty(name?.trim())) {
                toastShort(getString(R.string.address_add_username_null))
                return
            }
            phone = mViewBinding.etMobile.text.toString()
            if (TextUtils.isEmpty(phone)) {
                toastShort(getString(R.string.address_add_phone_null))
                return
            }
            // A non-empty phone must also pass isChinaPhoneLegal; checkPhone shows its own toast
            // on failure.
            if (!checkPhone()) {
                return
            }
            if (TextUtils.isEmpty(mViewBinding.tvCity.text.toString())) {
                toastShort(getString(R.string.address_add_area_null))
                return
            }
            if (TextUtils.isEmpty(this@AddressAddGoActivity.province)) {
                toastShort(getString(R.string.go_address_province_nulll))
                return
            }
            if (TextUtils.isEmpty(this@AddressAddGoActivity.city)) {
                toastShort(getString(R.string.go_address_city_null))
                return
            }
            if (TextUtils.isEmpty(this@AddressAddGoActivity.area)) {
                toastShort(getString(R.string.go_address_area_null))
                return
            }

            // The this@ qualifier is needed because, inside run, the bare names resolve to the
            // bean's own properties.
            this.province = this@AddressAddGoActivity.province
            this.city = this@AddressAddGoActivity.city
            this.area = this@AddressAddGoActivity.area

            address = mViewBinding.etAddress.text.toString()
            if (TextUtils.isEmpty(address?.trim())) {
                toastShort(getString(R.string.address_add_detail_null))
                return
            }
            // The button stays disabled until the save callback runs, which blocks a second
            // submit; it is re-enabled whether or not an id comes back.
            mViewBinding.btnSubmit.disable()
            viewModel.goShopGoodsAddressSave(this) {
                mViewBinding.btnSubmit.enable()
                // An empty result keeps the screen open with the form intact; a non-empty one is
                // stored as the bean's id.
                if (!TextUtils.isEmpty(it)) {
                    bean?.id = it
                    EventBus.getDefault().post(IntegralShopDetailEvent(bean))
                    finish()
                }
            }
        }
    }

    internal fun onCity() {
        if (provices == null) {
            // The fetched list is cached before the dialog opens; if it is empty, showDialog
            // returns without showing anything.
            viewModel.amapArea {
                provices = it
                showDialog()
            }
        } else {
            showDialog()
        }
    }
    private fun showDialog(){
        provices?.run {
            if (this.isEmpty())
                return
            // The dialog is built once, and its callback updates the three fields and the label.
            if (dialog == null) {
                dialog = GoAddressDialog(this@AddressAddGoActivity,
                    goViewModel = viewModel,
                    submitCallback = { province: String, city: String, area: String ->
                        this@AddressAddGoActivity.province = province
                        this@AddressAddGoActivity.city = city
                        this@AddressAddGoActivity.area = area
                        setCity()
                    })
            }
            // This skips a second show while the dialog is open; setData passes in the list and
            // the current province, city and area.
            if (!dialog!!.isShowing) {
                dialog!!.show()
                dialog!!.setData(this, province, city, area)
            }
        }
    }
    private fun checkPhone(): Boolean {
        if (!mViewBinding.etMobile.text.toString().isChinaPhoneLegal()) {
            toastShort(getString(R.string.address_add_phone_not_exit))
            return false
        }
        return true
    }
    companion object{
        fun gotoThis(context: Context, bean: GoShopGoodsAddressBean? = null){
            val intent = Intent(context,AddressAddGoActivity::class.java)
            if (bean!=null) {
                // The bean travels as a JSON string, which loadData parses back with the same
                // library.
                intent.putExtra("PARAMS", JSON.toJSONString(bean))
            }
            context.startActivity(intent)
        }
    }
}
