/*
 * Lets the seller view and edit their shop's opening hours as a single "start-end" string.
 * initView wires the buttons and calls loadHours, which fetches the saved value, splits it into
 * startTime and endTime and shows them through bindTime. pickTime seeds a time picker from the
 * current value and writes the chosen "HH:mm" text back into the same two fields. onSubmit joins
 * the two fields with "-" and sends them, closing the screen only when the callback reports
 * success.
 */
package com.dratetia.mall.ui.samecity

import androidx.lifecycle.ViewModelProvider
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySameCityShopHoursBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import com.dratetia.mall.widget.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** 同城店铺营业时间维护（传 openHours，格式：10:00-22:00）*/
class SameCityShopHoursActivity : BaseActivity<ActivitySameCityShopHoursBinding>() {

    /**
     * Created lazily on first use, so the same SameCityViewModel instance serves both the load and
     * the update calls.
     */
    @get:ViewModel
    private val sameCityViewModel by lazy { ViewModelProvider(this).get(SameCityViewModel::class.java) }
    /**
     * Null until either the loaded value or a picker choice fills it; bindTime shows the "pick"
     * hint while it stays null.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Used both to parse stored values and to format picker results, so every time kept here is
     * "HH:mm", e.g. "09:05".
     */
    private val hourFormat = SimpleDateFormat("HH:mm", Locale.CHINA)

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_shop_detail_hours))
        mViewBinding.llStart.setOnClickListener { SingleClick.click { pickTime(true) } }
        mViewBinding.llEnd.setOnClickListener { SingleClick.click { pickTime(false) } }
        mViewBinding.btnSubmit.setOnClickListener { SingleClick.click { onSubmit() } }
        loadHours()
    }

    /**
     * Without a logged-in user holding sameCityInfo with a non-null id, nothing is requested and
     * both labels keep their layout text.
     */
    private fun loadHours() {
        val cityInfo = UserRepository.getLoginUser()?.sameCityInfo ?: return
        val id = cityInfo.id ?: return
        sameCityViewModel.sameCityFishConditionLatest(id) {
            // A missing openHours becomes "" and each piece is trimmed, so " 10:00 - 22:00 " gives
            // ["10:00", "22:00"].
            val hours = ((it?.openHours ?: "").trim()).split("-").map { item -> item.trim() }
            // "" or "10:00" yields a single piece and "10:00-" an empty second piece, so any of
            // these leaves the fields unset; with extra pieces only the first two are used.
            if (hours.size < 2 || hours[0].isEmpty() || hours[1].isEmpty()) return@sameCityFishConditionLatest
            startTime = hours[0]
            endTime = hours[1]
            bindTime()
        }
    }

    private fun bindTime() {
        mViewBinding.tvStart.text = startTime ?: getString(R.string.same_city_shop_hours_pick)
        mViewBinding.tvEnd.text = endTime ?: getString(R.string.same_city_shop_hours_pick)
    }

    /**
     * Preselects the picker at the already chosen time when there is one, otherwise at the current
     * time.
     */
    private fun pickTime(isStart: Boolean) {
        val calendar = Calendar.getInstance()
        val value = if (isStart) startTime else endTime
        if (!value.isNullOrBlank()) {
            try {
                // A parsed value keeps only its hour and minute, so the picker opens at that time
                // of day; if parsing throws, the empty catch leaves the calendar at now.
                calendar.time = hourFormat.parse(value) ?: calendar.time
            } catch (e: Exception) {
            }
        }
        TimePickerBuilder(this) { date, _ ->
            val text = hourFormat.format(date)
            if (isStart) {
                startTime = text
            } else {
                endTime = text
            }
            bindTime()
        }.setType(booleanArrayOf(false, false, false, true, true, false))
            .setDate(calendar)
            .setTitleText(if (isStart) getString(R.string.same_city_shop_hours_start) else getString(R.string.same_city_shop_hours_end))
            .build()
            .show()
    }

    /**
     * Both ends must be chosen and the user must have a shop id before anything is sent; each
     * failure shows its own toast and stops.
     */
    private fun onSubmit() {
        val start = startTime
        val end = endTime
        if (start.isNullOrBlank() || end.isNullOrBlank()) {
            toastShort(getString(R.string.same_city_shop_hours_required))
            return
        }
        val cityInfo = UserRepository.getLoginUser()?.sameCityInfo
        if (cityInfo?.id == null) {
            toastShort(getString(R.string.same_city_biz_hub_settle_hint))
            return
        }
        // The request sends only the joined text, e.g. "10:00-22:00"; on a false result the screen
        // stays open.
        sameCityViewModel.sameCityFishConditionUpdateHours("$start-$end") {
            if (it) {
                toastShort(getString(R.string.app_commit_ok))
                finish()
            }
        }
    }
}
