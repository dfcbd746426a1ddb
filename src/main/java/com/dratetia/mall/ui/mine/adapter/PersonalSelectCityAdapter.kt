/*
 * Shows a list of strings, writing each one into its row's tv_text view.
 */
package com.dratetia.mall.ui.mine.adapter

import android.app.Activity
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R

class PersonalSelectCityAdapter(
    val activity: Activity,
    val list: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_personal_select_city, list) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<TextView>(R.id.tv_text).text = item
    }
}
