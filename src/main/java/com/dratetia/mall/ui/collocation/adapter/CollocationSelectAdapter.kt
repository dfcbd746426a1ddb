/*
 * Lists CollocationProgrammeBean entries in a plain AdapterView, each row showing programmeTypeMsg
 * in the item_collocation_select layout. Rows are recycled through a ViewHolder stored in the
 * view's tag.
 */
package com.dratetia.mall.ui.collocation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.dratetia.mall.R
import com.dratetia.mall.bean.collocation.CollocationProgrammeBean

/**
 * dec:选择搭配
 */

class CollocationSelectAdapter(
    val activity: Context?, val mDatas :List<CollocationProgrammeBean>
):BaseAdapter() {

    inner class ViewHolder(view: View?) {

        var name:TextView? = null
        var viewLine:View? = null

        init {
            name = view?.findViewById(R.id.tv_name)
        }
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

    /**
     * Only a null convertView leads to an inflate; a reused row returns the holder saved in its
     * tag when it was first inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_collocation_select, null)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            holder = convertView?.tag as ViewHolder
        }
        // Written on every call, so a recycled row shows the text for its new position.
        holder.name?.text = (mDatas[position]).programmeTypeMsg
        return view
    }
}
