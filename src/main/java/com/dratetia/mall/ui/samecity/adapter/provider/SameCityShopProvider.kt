/*
 * Binds one same-city shop row in the multi-type list under view type 22. Each item is cast to
 * SameCityBean, and its image, name, distance and level badge are written into the row's views.
 * Tapping the content area opens the shop detail screen with the bean's id. The badge appears only
 * for levels 1 to 3 and takes its icon and colours from resource ids carried on the bean.
 */
package com.dratetia.mall.ui.samecity.adapter.provider

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.common.CommonModuleBean
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.ui.samecity.SameCityShopDetailActivity

/**
 * 同城店铺icon
 */
class SameCityShopProvider(val activity: Activity) :
    BaseItemProvider<CommonModuleBean>() {
    override val layoutId: Int
        get() = R.layout.item_same_city_shop

    override fun convert(helper: BaseViewHolder, bean: CommonModuleBean) {
        // The cast throws ClassCastException if any item that is not a SameCityBean is routed to
        // view type 22.
        val bean: SameCityBean = bean as SameCityBean
        val ivImg = helper.getView<ImageView>(R.id.iv_img)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvDis = helper.getView<TextView>(R.id.tv_dis)
        val llState = helper.getView<ShapeLinearLayout>(R.id.ll_state)
        val ivState = helper.getView<ImageView>(R.id.iv_state)
        val tvState = helper.getView<TextView>(R.id.tv_state)

        //背景
        Glide.with(ivImg)
            .load(bean.imgUrl)
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        tvTitle.text = bean.targetName ?: ""

        val sb = StringBuffer()
        // size is the last index, so a separator follows every tag but the final one: tags A, B, C
        // give A | B | C, and a null list leaves the buffer empty.
        val size = bean.tagList?.size?.minus(1) ?: 0
        bean.tagList?.forEachIndexed { index, tag ->
            sb.append(tag)
            if (index < size) {
                sb.append(" | ")
            }
        }

        tvDis.text = bean.distanceStr ?: ""

        helper.getView<View>(R.id.rl_content).setOnClickListener {
            SameCityShopDetailActivity.start(
                this@SameCityShopProvider.context,
                bean.id
            )
        }

        tvState.text = bean.levelName.orEmpty()

        //等级 1、2、3 显示标签
        when (bean.level) {
            // For these levels the icon, fill and text-colour ids must be non-null, or the !!
            // operators throw while binding.
            1, 2, 3 -> {
                llState.visible()
                ivState.setImageResource(bean.appBgIcon!!)

                llState.shapeDrawableBuilder.apply {
                    //填充色
                    solidColor = context.resources.getColor(bean.appBgSolid!!)
                }.intoBackground()

                tvState.setTextColor(context.resources.getColor(bean.appBgStroke!!))
            }
            else -> {
                // Hiding the badge here stops a recycled row from still showing the previous
                // item's badge.
                llState.gone()
            }
        }
    }

    override val itemViewType: Int
        get() = 22
}
