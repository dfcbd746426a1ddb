/*
 * Binds fish records into rows of a load-more list, each showing the creation time, the uploaded
 * image and a marker view that depends on imgType.
 */
package com.dratetia.mall.ui.go.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.go.FishDetailBean
import com.dratetia.mall.util.timeFormat

class FishListAdapter(val activity: Activity, val list: MutableList<FishDetailBean>) :
    BaseQuickAdapter<FishDetailBean, BaseViewHolder>(R.layout.item_fish_list, list),
    LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: FishDetailBean) {
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val iv_tack = helper.getView<View>(R.id.iv_tack)
        val iv_img = helper.getView<ImageView>(R.id.iv_img)

        // Reformats createTime from the yyyy-MM-dd HH:mm:ss pattern to yyyy/MM/dd HH:mm. A null
        // createTime sets the text to null.
        tv_time.text = item.createTime?.timeFormat("yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm")
        Glide.with(context).load(item.userUpLoadImg)
            .error(R.drawable.ic_img_default_icon).into(iv_img)
        // Only imgType 1 shows iv_tack, and any other value hides it. Both branches run on every
        // bind, so a recycled row never keeps the previous item's visibility.
        when (item.imgType) {
            1 -> {
                iv_tack.visible()
            }
            else -> {
                iv_tack.gone()
            }
        }
    }
}
