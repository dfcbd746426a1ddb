/*
 * Lets the logged-in shop turn its physical storefront on or off and set the storefront address,
 * then saves that choice. initView registers with EventBus, wires the title bar, the address row
 * and the submit button, and loads the saved setting through mallShopStorefrontMine to fill the
 * switch and the address. A location delivered as MallStorefrontEvent reaches onEvent, which
 * replaces the address. onSubmit checks the input and sends it through mallShopStorefrontSave.
 * locationBean is the state shared by the load, the event handler and the submit, and the EventBus
 * registration made in initView is released in onDestroy.
 */
package com.dratetia.mall.ui.mallbiz

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.mall.MallShopStorefrontBean
import com.dratetia.mall.databinding.ActivityMallStorefrontBinding
import com.dratetia.mall.event.mall.MallStorefrontEvent
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.ui.punctuation.PunctuationLocationActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallStorefrontActivity : BaseActivity<ActivityMallStorefrontBinding>() {

    @ViewModel
    private val sameCityViewModel by lazy {
        ViewModelProvider(this)[SameCityViewModel::class.java]
    }

    /**
     * Stays null until a saved non-empty address is loaded or a location event arrives; onSubmit
     * refuses to save with the switch on while it is null.
     */
    private var locationBean: LocationEventBean? = null

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)

        mViewBinding.apply {
            titleBar.setBackClick { finish() }
            titleBar.setTitle(getString(R.string.mall_storefront_title))
            llAddress.setOnClickListener {
                // Only opens the location picker; locationBean itself changes only in the load
                // callback and in onEvent.
                PunctuationLocationActivity.start(this@MallStorefrontActivity, 56, false)
            }
            btnSubmit.setOnClickListener {
                SingleClick.click {
                    onSubmit()
                }
            }
        }

        sameCityViewModel.mallShopStorefrontMine {
            // On a null result the form keeps its layout defaults and locationBean stays null.
            if (it == null) return@mallShopStorefrontMine

            mViewBinding.swStorefront.isChecked = it.storefront == true
            // An empty saved address leaves locationBean null, so turning the switch on still
            // requires picking a location before saving.
            if (!TextUtils.isEmpty(it.address)) {
                mViewBinding.tvAddress.text = it.address
                locationBean = LocationEventBean(
                    longitude = it.longitude,
                    latitude = it.latitude,
                    city = it.city,
                    address = it.address
                )
            }
        }
    }

    /**
     * Checks that the user has a shop, then that an address exists when the switch is on, and then
     * sends the request; it closes the screen only when the save returns a result.
     */
    fun onSubmit() {
        val shopBean = UserRepository.getLoginUser()?.shopDetail
        // Covers both a missing shopDetail and a missing shopId; past this check shopBean is
        // smart-cast to non-null.
        if (shopBean?.shopId == null) {
            toastShort(getString(R.string.mall_storefront_empty))
            return
        }
        val isStorefront = mViewBinding.swStorefront.isChecked
        // With the switch off, a null locationBean is allowed and address, city and coordinates
        // are sent as null.
        if (isStorefront && locationBean == null) {
            toastShort(getString(R.string.mall_storefront_address_hint))
            return
        }
        val requestBean = MallShopStorefrontBean().apply {
            this.shopId = shopBean.shopId
            this.shopName = shopBean.shopName
            this.storefront = isStorefront
            // Prefers address and falls back to the location's name, e.g. a picked point with no
            // address is saved under its name.
            this.address = locationBean?.address ?: locationBean?.name
            this.city = locationBean?.city
            this.latitude = locationBean?.latitude
            this.longitude = locationBean?.longitude
            // The landline tel wins over mobile when both are set.
            this.phone = shopBean.tel ?: shopBean.mobile
        }
        sameCityViewModel.mallShopStorefrontSave(requestBean) {
            // A null result leaves the screen open with no message, so the user can retry.
            if (it != null) {
                toastShort(getString(R.string.mall_storefront_save))
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MallStorefrontEvent) {
        // An event without a location is ignored and changes nothing on screen.
        if (event.locationBean == null) {
            return
        }
        locationBean = event.locationBean
        // The label prefers the name over the address, while onSubmit stores the address first.
        mViewBinding.tvAddress.text = event.locationBean?.name ?: event.locationBean?.address
        // Picking a location turns the storefront switch on automatically.
        mViewBinding.swStorefront.isChecked = true
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so this instance stops receiving events after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
