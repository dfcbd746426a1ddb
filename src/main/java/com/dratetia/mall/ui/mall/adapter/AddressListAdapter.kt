/*
 * Binds each saved mall address to a list row and outlines the row in the main colour when its
 * addrId equals selectedAddressId, otherwise in white. Each row shows whether the address is the
 * default and joins the address fields into one comma-separated line. Taps on delete, edit and
 * set-default are passed to the optional callbacks as an index. The callbacks stay null unless
 * they are supplied, and a tap on a button with no callback does nothing.
 */
package com.dratetia.mall.ui.mall.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.dratetia.mall.R
import com.dratetia.mall.bean.mall.MallAddressBean

class AddressListAdapter(val activity:Context,val list: MutableList<MallAddressBean>?, val onDel:((Int)->Unit)? = null,val onUpdate:((Int)->Unit)? = null,val onDefault:((Int)->Unit)? = null) :
    BaseQuickAdapter<MallAddressBean, BaseViewHolder>(R.layout.item_address_list, list) {
        /**
         * This value is read only inside convert, so a new value appears only after the rows are
         * rebound, for example by notifyDataSetChanged.
         */
        var selectedAddressId:Int?=null
    override fun convert(holder: BaseViewHolder, item: MallAddressBean) {
        val tv_address = holder.getView<TextView>(R.id.tv_address)
        val tv_update = holder.getView<TextView>(R.id.tv_update)
        val tv_del = holder.getView<TextView>(R.id.tv_del)
        val iv_default = holder.getView<ImageView>(R.id.iv_default)
        val tv_default = holder.getView<TextView>(R.id.tv_default)
        val rl_content = holder.getView<ShapeLinearLayout>(R.id.rl_content)

        if (selectedAddressId==item.addrId){
            rl_content.shapeDrawableBuilder.setStrokeColor(activity.getResources().getColor(R.color.mainColor))
        }else{
            rl_content.shapeDrawableBuilder.setStrokeColor(activity.getResources().getColor(R.color.white))
        }
        // The builder's stroke change is applied only when intoBackground runs, so this call must
        // come after the colour is set.
        rl_content.shapeDrawableBuilder.intoBackground()
        // Only a commonAddr of exactly 1 marks the default address. Every other value shows the
        // checked-off icon and the "set as default" text.
        if (item.commonAddr == 1){
            iv_default.setImageResource(R.drawable.ic_pay_pre)
            tv_default.text = context.getString(R.string.address_list_default)
        }else{
            iv_default.setImageResource(R.drawable.ic_select_pay_nor)
            tv_default.text = context.getString(R.string.address_list_default_set)
        }

        // position is taken when the item is bound, not when it is clicked
        val position = holder.layoutPosition-1
        // Each index is layoutPosition minus one, so the row at layout position 3 reports 2. This
        // matches the data index only when one row comes before the items.
        tv_del.setOnClickListener { onDel?.invoke(position) }
        tv_update.setOnClickListener { onUpdate?.invoke(position) }
        // The icon and the label both report the same index to onDefault.
        iv_default.setOnClickListener { onDefault?.invoke(position) }
        tv_default.setOnClickListener { onDefault?.invoke(position) }
        // Each non-empty field except addr is followed by a comma. For example, receiver "A", an
        // empty mobile, city "C" and addr "D" give "A,C,D". When addr is empty, the text ends with
        // a comma.
        val address = StringBuffer()
        if (!TextUtils.isEmpty(item.receiver)){
            address.append(item.receiver)
            address.append(",")
        }
        if (!TextUtils.isEmpty(item.mobile)){
            address.append(item.mobile)
            address.append(",")
        }
        if (!TextUtils.isEmpty(item.province)){
            address.append(item.province)
            address.append(",")
        }
        if (!TextUtils.isEmpty(item.city)){
            address.append(item.city)
            address.append(",")
        }
        if (!TextUtils.isEmpty(item.area)){
            address.append(item.area)
            address.append(",")
        }
        if (!TextUtils.isEmpty(item.addr)){
            address.append(item.addr)
        }
        tv_address.text = address.toString()
    }
}
