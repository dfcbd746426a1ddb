/*
 * Lets the logged-in user's same-city venue edit and submit its fish-condition fields. initView
 * first refreshes the user info. In that callback it shows the publish dialog if the same-city
 * info has expired, then loadLatest fills the seven fields from the latest saved record. onSubmit
 * reads the fields back, requires at least one of the first three, and saves through the view
 * model, which replies with either a message for the dialog or a new id.
 */
package com.dratetia.mall.ui.samecity

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityFishConditionBean
import com.dratetia.mall.databinding.ActivitySameCityFishConditionBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.smallcity.SameCityPublishDialog

class SameCityFishConditionActivity : BaseActivity<ActivitySameCityFishConditionBinding>() {

    @ViewModel
    private val sameCityViewModel: SameCityViewModel by lazy {
        ViewModelProvider(this)[SameCityViewModel::class.java]
    }

    @ViewModel
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider(this)[UserViewModel::class.java]
    }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_fish_title))
        mViewBinding.btnSubmit.setOnClickListener { SingleClick.click { onSubmit() } }
        userViewModel.requestUserInfo {
            // This runs only after requestUserInfo returns, so getLoginUser reflects the refreshed
            // user; expire must be exactly true, and null counts as not expired.
            if (UserRepository.getLoginUser()?.sameCityInfo?.expire == true)
                SameCityPublishDialog(this).show()
            loadLatest()
        }
    }

    private fun loadLatest() {
        // Without a logged-in user or a same-city id nothing is requested and the fields stay
        // empty.
        val sid = UserRepository.getLoginUser()?.sameCityInfo?.id ?: return
        sameCityViewModel.sameCityFishConditionLatest(sid) { d ->
            d ?: return@sameCityFishConditionLatest
            mViewBinding.etFishNames.setText(d.fishNames ?: "")
            mViewBinding.etStock.setText(d.stockDesc ?: "")
            mViewBinding.etFee.setText(d.feeDesc ?: "")
            mViewBinding.etRod.setText(d.rodLimit ?: "")
            mViewBinding.etVacancy.setText(d.vacancyDesc ?: "")
            mViewBinding.etHours.setText(d.openHours ?: "")
            mViewBinding.etExtra.setText(d.extraContent ?: "")
        }
    }

    private fun onSubmit() {
        val d = SameCityFishConditionBean().apply {
            fishNames = mViewBinding.etFishNames.text.toString().trim()
            stockDesc = mViewBinding.etStock.text.toString().trim()
            feeDesc = mViewBinding.etFee.text.toString().trim()
            rodLimit = mViewBinding.etRod.text.toString().trim()
            vacancyDesc = mViewBinding.etVacancy.text.toString().trim()
            openHours = mViewBinding.etHours.text.toString().trim()
            extraContent = mViewBinding.etExtra.text.toString().trim()
        }
        // Fish names, stock or fee must be non-empty after trimming; for example, filling in only
        // the opening hours shows the toast and saves nothing.
        if (d.fishNames.isNullOrEmpty() && d.stockDesc.isNullOrEmpty() && d.feeDesc.isNullOrEmpty()) {
            toastShort(getString(R.string.same_city_fish_required))
            return
        }
        // The first callback shows the dialog with the returned message, or the default dialog
        // when the message is empty; the second closes the screen only when the id is non-null.
        sameCityViewModel.sameCityFishConditionSave(d, { msg ->
            if (!TextUtils.isEmpty(msg)) SameCityPublishDialog(this, msg).show()
            else SameCityPublishDialog(this).show()
        }, { id ->
            if (id != null) {
                toastShort(getString(R.string.same_city_fish_submit))
                finish()
            }
        })
    }
}
