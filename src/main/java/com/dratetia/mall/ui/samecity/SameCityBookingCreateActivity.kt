/*
 * Collects a booking form for one same-city shop and submits it through SameCityViewModel. Callers
 * open the screen with gotoThis, which stores the shop id under "ID". The activity reads that id
 * lazily as shopId, builds a map from the form fields when submit is tapped, and closes only after
 * the view model reports success.
 */
package com.dratetia.mall.ui.samecity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySameCityBookingCreateBinding
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel

class SameCityBookingCreateActivity : BaseActivity<ActivitySameCityBookingCreateBinding>() {

    @ViewModel
    val vm by lazy {
        ViewModelProvider(this)[SameCityViewModel::class.java]
    }

    /**
     * Falls back to -1 when no int extra is found under "ID", and that value is sent as sameCityId
     * unchanged.
     */
    val shopId by lazy { intent.getIntExtra("ID", -1) }

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_biz_booking_title))

        mViewBinding.btnSubmit.setOnClickListener {
            SingleClick.click {
                val phone = mViewBinding.etPhone.text?.toString()?.trim() ?: ""
                val bookDate = mViewBinding.etDate.text?.toString()?.trim() ?: ""
                // Phone and date are the only required fields, so time and remark may be sent as
                // null.
                if (phone.isEmpty() || bookDate.isEmpty()) {
                    toastShort("\u8bf7\u586b\u5199\u7535\u8bdd\u548c\u65e5\u671f")
                    return@click
                }

                val book = mutableMapOf<String, Any?>()
                book["sameCityId"] = shopId
                book["phone"] = phone
                book["bookDate"] = bookDate
                book["bookTime"] = mViewBinding.etTime.text?.toString()?.trim()
                // Input is not trimmed, so "3" gives 3 but " 3" or "abc" fails to parse and falls
                // back to 1.
                book["people"] = mViewBinding.etPeople.text?.toString()?.toIntOrNull() ?: 1
                book["remark"] = mViewBinding.etRemark.text?.toString()?.trim()

                // On failure nothing happens here, so the form stays open with its input for
                // another attempt.
                vm.sameCityBookingCreate(book) { ok ->
                    if (ok) {
                        toastShort("\u9884\u7ea6\u5df2\u63d0\u4ea4")
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        fun gotoThis(context: Context, sameCityId: Int?) {
            context.startActivity(
                Intent(context, SameCityBookingCreateActivity::class.java).apply {
                    putExtra("ID", sameCityId)
                }
            )
        }
    }
}
