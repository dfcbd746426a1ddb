/*
 * Binds each SuperGroupBean to a row of the group list: the member count, product name and image,
 * prices, and a status button. The button's text and color follow the item's state. convert first
 * gives every row a default state: a member-count label, a visible secondary view, a purple button
 * and a disabled button. The finished flag or superGroupStatus then overrides parts of that
 * default. Because rows are recycled, this reset keeps a row from carrying over the look of an
 * earlier item. The chosen button color only reaches the view through the intoBackground call at
 * the end.
 */
package com.dratetia.mall.ui.group.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.group.SuperGroupBean
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice
import java.math.BigDecimal

/**
 * Describe:团长商品列表
 */
class MallGroupListAdapter(val activity: Activity,val list:MutableList<SuperGroupBean>) :
    BaseQuickAdapter<SuperGroupBean, BaseViewHolder>(
        R.layout.item_mall_group_list,
        list
    ), LoadMoreModule {

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: SuperGroupBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val tvStateCon = holder.getView<TextView>(R.id.tv_state_con)
        val btnSubmit = holder.getView<ShapeTextView>(R.id.btn_submit)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvPriceJ = holder.getView<TextView>(R.id.tv_price_j)


        // A null groupNumber is shown as 0.
        tvState.text = context.getString(R.string.mall_group_list_group_number,item.groupNumber?:0)
        tvStateCon.visible()

        tvName.text = item.prodName ?: ""
        Glide.with(ivImg).load(item.pic?.httpImg()).error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        // Going through toString keeps the decimal values exact. For example, an originPrice of
        // 120.5 and a price of 100.0 give 20.5.
        val subtract =
            (BigDecimal((item.originPrice ?: 0.0).toString())).subtract(BigDecimal((item.price ?: 0.0).toString()))

        tvPriceJ.text = context.getString(R.string.mall_group_list_jy, subtract)
        tvPrice.text = item.price.toDisplayPrice().removeTrailingZeros().toString()
        // This is the default solid color. Status 1, status -1 and the else branch replace it with
        // the lighter color.
        btnSubmit.shapeDrawableBuilder.setSolidColor(
            context.resources.getColor(R.color.color_A000CA)
        )
        // The button is disabled on every row, whatever its state.
        btnSubmit.disable()

        // A finished item keeps the default color and skips the status switch entirely. A null
        // flag does not count as finished.
        if (item.isFinished==true) {
            tvState.text = context.getString(R.string.mall_group_list_success)
            btnSubmit.text =  context.getString(R.string.mall_group_list_in)

        } else {
            when (item.superGroupStatus) {
                1 -> {
                    //超级团未开始
                    btnSubmit.text =  context.getString(R.string.mall_group_list_no_start)
                    btnSubmit.shapeDrawableBuilder.setSolidColor(
                        context.resources.getColor(R.color.color_F3C5FF)
                    )
                }

                // Statuses 2, 5 and 6 share the in-progress text and keep the default color.
                2, 5, 6 -> {
                    //拼团中
                    btnSubmit.text =  context.getString(R.string.mall_group_list_in)
                }
                // Status 4 hides the secondary view made visible above and replaces the
                // member-count label.
                4 -> {
                    //超级团成功
                    tvStateCon.gone()
                    tvState.text = context.getString(R.string.mall_group_list_success_buy)
                    btnSubmit.text =  context.getString(R.string.mall_group_list_buy)
                }
                -1->{
                    //超级团失败
                    btnSubmit.text =  context.getString(R.string.mall_group_list_end)
                    btnSubmit.shapeDrawableBuilder.setSolidColor(
                        context.resources.getColor(R.color.color_F3C5FF)
                    )
                }
                else -> {
                    // Any unlisted status, such as 3 or null, picks its text by groupStatus. A
                    // groupStatus of 4 gives mall_group_list_no_num; anything else gives the ended
                    // text.
                    if(item.groupStatus==4){
                        btnSubmit.text =  context.getString(R.string.mall_group_list_no_num)
                    }else{
                        btnSubmit.text =  context.getString(R.string.mall_group_list_end)
                    }
                    btnSubmit.shapeDrawableBuilder.setSolidColor(
                        context.resources.getColor(R.color.color_F3C5FF)
                    )
                }
            }
        }
        // This call must come after every setSolidColor call, because the builder's color only
        // reaches the view when the background is rebuilt here.
        btnSubmit.shapeDrawableBuilder.intoBackground()

    }



}
