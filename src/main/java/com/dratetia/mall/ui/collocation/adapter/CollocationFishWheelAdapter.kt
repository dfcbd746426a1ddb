/*
 * Shows the title of each CollocationUseToBean in a plain AdapterView row inflated from
 * item_collocation_select, reusing rows through a ViewHolder kept in each view's tag.
 */
package com.dratetia.mall.ui.collocation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.dratetia.mall.R
import com.dratetia.mall.bean.collocation.CollocationUseToBean

class CollocationFishWheelAdapter(val activity: Context?, val mDatas :List<CollocationUseToBean>):
    BaseAdapter(){
    inner class ViewHolder(view: View?) {
        var name:TextView? = null
        var viewLine:View? = null

        init {
            name = view?.findViewById(R.id.tv_name)
        }
    }

    override fun getCount(): Int {
        return mDatas!!.size
    }

    override fun getItem(position: Int): Any {
        return mDatas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A null convertView means nothing can be recycled, so a row is inflated and its holder stored
     * in the tag; a recycled row already carries that holder.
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
        // Set for new and recycled rows alike, so a reused row never keeps an old title.
        holder.name?.text = (mDatas!![position]).title
        return view
    }

}
