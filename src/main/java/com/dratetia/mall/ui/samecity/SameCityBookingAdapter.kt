/*
 * Binds each booking in the activity's filtered list to a row showing date, status, contact and
 * remark, and turns a row tap into a status update. Every view is set or hidden on each bind
 * because holders are recycled. The click handler uses the booking captured at bind time and, on
 * success, has the activity reload the whole list.
 */
package com.dratetia.mall.ui.samecity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R

/**
 * 商家后台：预订列表 Adapter。
 */
class SameCityBookingAdapter(private val activity: SameCityBookingManageActivity) :
    RecyclerView.Adapter<SameCityBookingManageActivity.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SameCityBookingManageActivity.VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_same_city_biz_booking, parent, false)
        return SameCityBookingManageActivity.VH(view)
    }

    override fun getItemCount(): Int = activity.list.size

    override fun onBindViewHolder(holder: SameCityBookingManageActivity.VH, position: Int) {
        val bean = activity.list[position]

        val statusText = when (bean.status) {
            0 -> activity.getString(R.string.same_city_biz_status_pending)
            1 -> activity.getString(R.string.same_city_biz_status_confirmed)
            2 -> activity.getString(R.string.same_city_biz_status_canceled)
            3 -> activity.getString(R.string.same_city_biz_status_done)
            else -> ""
        }

        // Nulls are dropped before joining; when both date and time are missing the joined text is
        // blank and "--" is shown.
        holder.tvDate.text = listOfNotNull(bean.bookDate, bean.bookTime).joinToString(" ").ifBlank { "--" }
        holder.tvStatus.text = statusText
        // Example: with nickname null, phone set and people null, the line is the phone followed
        // by " · 1人"; the space before the phone is added only when a nickname precedes it.
        val user = StringBuilder(bean.nickname ?: "")
        if (!bean.phone.isNullOrBlank()) {
            if (user.isNotEmpty()) user.append(" ")
            user.append(bean.phone)
        }
        user.append(" · ").append("${bean.people ?: 1}人")
        holder.tvUser.text = user.toString()

        // Because of the trim, a remark made only of spaces is hidden.
        val remark = bean.remark?.trim().orEmpty()
        if (remark.isEmpty()) {
            holder.tvRemark.gone()
        } else {
            holder.tvRemark.visible()
            holder.tvRemark.text = "备注：$remark"
        }

        // The hint appears only for the two statuses the click handler can advance.
        when (bean.status) {
            0 -> {
                holder.tvActionHint.visible()
                holder.tvActionHint.text = activity.getString(R.string.same_city_biz_booking_action_confirm)
            }

            1 -> {
                holder.tvActionHint.visible()
                holder.tvActionHint.text = activity.getString(R.string.same_city_biz_booking_action_finish)
            }

            else -> holder.tvActionHint.gone()
        }

        holder.itemView.setOnClickListener {
            // Pending moves to confirmed (1) and confirmed moves to done (3); canceled, done and
            // unknown statuses do nothing.
            SingleClick.click {
                when (bean.status) {
                    0 -> {
                        activity.vm.sameCityBookingUpdateStatus(bean.id, 1) { ok ->
                            if (ok) activity.load()
                        }
                    }

                    1 -> {
                        activity.vm.sameCityBookingUpdateStatus(bean.id, 3) { ok ->
                            if (ok) activity.load()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
