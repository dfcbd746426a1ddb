/*
 * ListView adapter that shows each refund address as one line and highlights the address whose
 * refundAddrId equals addresId. getView reuses recycled rows through a ViewHolder kept in the
 * view's tag, builds the text from the bean and picks the text color. addresId is a plain field,
 * so changing it redraws rows only after the caller notifies the adapter.
 */
package com.dratetia.mall.ui.mallbiz.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean

class MalBizSaleAddressSelectAdapter(
    val activity: Context?,
    val mDatas: List<MallBizAddressBean>
) : BaseAdapter() {
    override fun getCount(): Int = mDatas.size
    override fun getItem(position: Int): Any = mDatas[position]
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Compared with == against each refundAddrId; while it is null, any row whose refundAddrId is
     * also null is highlighted.
     */
    var addresId: Int? = null

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        // A new row is inflated only when no recycled view is passed in; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            view = LayoutInflater.from(activity)
                .inflate(R.layout.item_sale_address_select, null)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        var addressInfo = StringBuffer()

        val bean = mDatas[position]

        // Null parts become empty strings while the commas stay, e.g. name "N", mobile "1",
        // province "P", city "C", area "A", addr "D" gives "N,1,PCAD", and a missing mobile gives
        // "N,,PCAD".
        addressInfo.append(bean.receiverName ?: "").append(",")
            .append(bean.receiverMobile ?: "").append(",")
            .append(bean.province ?: "").append(bean.city ?: "")
            .append(bean.area ?: "").append(bean.addr ?: "")

        holder.name?.setText(addressInfo.toString())

        // Both branches set a color, so a recycled row never keeps the highlight from an earlier
        // position.
        if (addresId == bean.refundAddrId) {
            holder.name
                ?.setTextColor(activity!!.resources.getColor(R.color.color_0084FF))
        } else {
            holder.name
                ?.setTextColor(activity!!.resources.getColor(R.color.color_333333))
        }
        return view
    }

    inner class ViewHolder(view: View?) {
        var name: TextView? = null

        var viewLine: View? = null

        init {
            // The holder looks up tv_name only once, when the row is inflated.
            name = view?.findViewById<TextView>(R.id.tv_name)
        }

    }
}
