/*
 * Renders each deal in the activity's shared list as one padded TextView and sends taps on it to
 * the activity's buy. It reads activity.list directly, so the count and positions follow whatever
 * load last stored there before it called notifyDataSetChanged.
 */
package com.dratetia.mall.ui.samecity

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaromex.klib.click.SingleClick

class DealAdapter(private val activity: SameCityDealBuyActivity) : RecyclerView.Adapter<SameCityDealBuyActivity.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SameCityDealBuyActivity.VH {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each item spans the width and fits its
        // three text lines.
        val v = TextView(parent.context).apply { setPadding(24, 24, 24, 24); layoutParams = RecyclerView.LayoutParams(-1, -2) }
        return SameCityDealBuyActivity.VH(v)
    }

    override fun getItemCount() = activity.list.size
    override fun onBindViewHolder(holder: SameCityDealBuyActivity.VH, position: Int) {
        val x = activity.list[position]
        holder.tv.text = "${x.title}\n¥${x.price} 库存${x.stock}\n点击购买"
        holder.tv.setOnClickListener {
            SingleClick.click { activity.buy(x) }
        }
    }
}
