/*
 * Shows one row per address: the receiver name, the mobile number and the address parts joined
 * into a single line. The row whose refundAddrId equals selectedId is colored differently from the
 * rest. getView reuses recycled rows through a holder kept in the view tag. getCount, getItem and
 * getItemId expose mDatas by position. To move the highlight, a caller sets selectedId and then
 * refreshes the list.
 */
package address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dratetia.mall.R
import com.dratetia.mall.bean.mallbiz.MallBizAddressBean

class AddressSelectAdapter(val activity: Context?,val mDatas: List<MallBizAddressBean>): BaseAdapter() {
    var selectedId:Int? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val retView:View
        // A row is inflated only when there is no recycled view; the holder is stored in the tag
        // so that reused rows skip the findViewById lookup.
        if (convertView == null) {
            retView = LayoutInflater.from(activity)
                .inflate(R.layout.item_sale_address_select, null)
            holder = ViewHolder(retView)
            retView.tag = holder
        } else {
            retView = convertView
            holder = convertView.tag as ViewHolder
        }

        val stringBuffer=StringBuffer()
        val bean = mDatas[position]
        // Only the name and the mobile number are followed by commas; province, city, area and
        // addr run together with no separator, and null parts become empty, so A, 1, P, C, R, X
        // gives "A,1,PCRX".
        stringBuffer.append(bean.receiverName?:"")
            .append(",").append(bean.receiverMobile?:"")
            .append(",").append(bean.province?:"")
            .append(bean.city?:"")
            .append(bean.area?:"")
            .append(bean.addr?:"")

        holder.nameView?.text = stringBuffer.toString()
        // Both branches set a color, so a recycled row never keeps the highlight of the address it
        // showed before.
        if (selectedId== bean.refundAddrId) {
            holder.nameView?.setTextColor(activity!!.resources.getColor(R.color.color_0084FF))
        } else
            holder.nameView?.setTextColor(activity!!.resources.getColor(R.color.color_333333))

        return retView
    }

    inner class ViewHolder(view: View?) {
        var rootView: View? = null


        var nameView:TextView? = view?.findViewById(R.id.tv_name)


    }

    override fun getCount(): Int {
        return mDatas.size
    }

    override fun getItem(position: Int): Any {
        return mDatas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
