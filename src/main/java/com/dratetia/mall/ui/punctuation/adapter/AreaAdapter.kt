/*
 * Binds a list of PunctuationProvinceBean entries to item_area rows, setting only each row's name
 * text; LoadMoreModule gives the adapter BRVAH's load-more support.
 */
package com.dratetia.mall.ui.punctuation.adapter

import android.app.Activity
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratetia.mall.R
import com.dratetia.mall.bean.punctuation.PunctuationProvinceBean

class AreaAdapter(val activity: Activity, val showInfoList: MutableList<PunctuationProvinceBean>) :
    BaseQuickAdapter<PunctuationProvinceBean, BaseViewHolder>(
        R.layout.item_area,
        showInfoList
    ), LoadMoreModule {
    /**
     * BaseQuickAdapter calls this for every row bound, including recycled views, so the name is
     * rewritten each time to avoid showing a previous row's text.
     */
    override fun convert(helper: BaseViewHolder, item: PunctuationProvinceBean) {
        helper.getView<TextView>(R.id.tv_name).text=item.name
    }
}
