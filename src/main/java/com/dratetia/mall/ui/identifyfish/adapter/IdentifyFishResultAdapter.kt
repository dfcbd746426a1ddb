/*
 * Binds fish identification candidates to rows of item_identify_fish_result. Each row loads the
 * candidate image with Glide and always shows the name. The latin line appears only when latin is
 * non-empty, and the reliability line only when con is non-null. The activity supplies the
 * reliability format string.
 */
package com.dratetia.mall.ui.identifyfish.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.identify.IdentifyFishResultBean

/**
 * 鱼类识别结果适配器
 */
class IdentifyFishResultAdapter(
    val activity: Activity,
    val list: MutableList<IdentifyFishResultBean>
) : BaseQuickAdapter<IdentifyFishResultBean, BaseViewHolder>(R.layout.item_identify_fish_result, list),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: IdentifyFishResultBean) {
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvNum = helper.getView<TextView>(R.id.tv_num)

        // The placeholder and the error image are the same default icon, so a row shows it while
        // loading and when img fails to load.
        Glide.with(ivImg).load(item.img).placeholder(R.drawable.ic_img_default_icon).error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        tvTitle.text = item.name
        // Visibility is set in both branches because holders are recycled, so a row hidden for an
        // empty latin must be shown again when reused.
        if (!TextUtils.isEmpty(item.latin)) {
            tvType.text = item.latin
            tvType.visible()
        } else {
            tvType.gone()
        }

        if (item.con != null) {
            tvNum.visible()
            // con gets a percent sign appended before formatting, so a con of 87 becomes "87%",
            // passed as the single argument to identify_fish_reliability.
            tvNum.text =
                String.format(activity.getString(R.string.identify_fish_reliability), "${item.con}%")
        } else {
            tvNum.gone()
        }

    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super.addLoadMoreModule(baseQuickAdapter)
    }

}
