/*
 * Lists the user's own published items with cover, alias, evidence level, unlock count, price and
 * per-status actions. Delete and re-edit are passed to the caller through the optional callbacks,
 * with the item id. Tapping the cover opens the detail screen, and the rejection reason opens in a
 * dialog. The load-more module supports paged lists. Each convert first hides the optional views
 * and then reveals only the ones the item's status needs.
 */
package com.dratetia.mall.ui.professio.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog.punctuation.PunctuationProReasonDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProDetailBean
import com.dratetia.mall.ui.professio.PunctuationProDetailActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

/**
 * Both callbacks default to null, and then a tap on delete or re-edit does nothing.
 */
class PunctuationProMyAdapter (
    val activity: Activity,
    val list:MutableList<PunctuationProDetailBean>,
    val delCallBack:((Int?)->Unit)?=null,
    val editCallBack:((Int?)->Unit)?=null
): BaseQuickAdapter<PunctuationProDetailBean, BaseViewHolder>(R.layout.item_punctuation_pro_my, list),
    LoadMoreModule {
    var spanBuilder: SpannableStringBuilder?=null
    
    override fun convert(holder: BaseViewHolder, item: PunctuationProDetailBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTag = holder.getView<TextView>(R.id.tv_title)
        val tvLevel = holder.getView<TextView>(R.id.tv_level)
        val tvOption = holder.getView<TextView>(R.id.tv_option_state)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvLook = holder.getView<View>(R.id.tv_look)
        val tvDel = holder.getView<View>(R.id.tv_del)

        tvTag.text=item.alias?:""
        // A missing level is shown as 1 and a missing unlock count as 0.
        tvLevel.text="证据级L"+(item.level?:1)
        tvNum.text=(item.unlockCount?:0).toString()+"人获取"
        ivImg.setOnClickListener(View.OnClickListener {
            SingleClick.click { PunctuationProDetailActivity.start(activity,item.id) }
        })
        Glide.with(context).load(item.cover?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(ivImg)

        // The price is formatted by toDisplayPrice, its trailing zeros are stripped, and the app
        // money string is put in front.
        tvPrice.text=context.resources.getString(R.string.app_money)+item.price.toDisplayPrice().removeTrailingZeros()
        //删除
        tvDel.setOnClickListener(View.OnClickListener {
            SingleClick.click {
                delCallBack?.invoke(item.id)
            }
        })
        // These views are reset before the status switch because a recycled row may have shown
        // them for another status.
        tvDel.gone()
        tvState.gone()
        tvLook.gone()
        // Status 0 (pending review) shows only the option label. Statuses outside 0 to 3 do not
        // set tvOption's text in this call.
        when(item.status){
            0->{
                tvOption.text="审核中"
            }
            1->{ //通过
                tvOption.text="审核通过"
                // A positive expirationDay such as 5 gives "剩余展示时间5天" with the 5 in red. Zero or
                // null shows the red "expired, please republish" notice instead.
                if (item.expirationDay!=null && item.expirationDay!!>0){
                    tvState.setTextColor(context.getResources().getColor(R.color.color_666666))
                    spanBuilder = SpannableStringBuilder()
                    spanBuilder?.append("剩余展示时间")
                    // start records the length before the number is appended, so the red span
                    // covers exactly the digits.
                    spanBuilder?.length?.let { start->
                        spanBuilder?.append((item.expirationDay?:0).toString())?.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.color_FF0404)),
                            start, spanBuilder?.length!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    spanBuilder?.append("天")
                    tvState.text=spanBuilder
                }else{
                    tvState.setTextColor(context.getResources().getColor(R.color.color_FF0404))
                    tvState.text="到期下架请重新发布"
                }

                // Replaces any re-edit listener left by a recycled row from status 2.
                tvState.setOnClickListener(View.OnClickListener {
                })
                tvState.visible()
                tvDel.visible()
            }
            // A failed review shows re-edit, delete and view-reason. tvState forwards the id to
            // editCallBack.
            2->{ //失败
                tvOption.text="审核失败"
                tvState.setTextColor(context.getResources().getColor(R.color.color_0022FF))
                tvState.text="重新编辑"
                //重新编辑
                tvState.setOnClickListener(View.OnClickListener {
                    editCallBack?.invoke(item.id)
                })
                tvDel.visible()
                tvState.visible()
                tvLook.visible()

                //查看驳回理由
                tvLook.setOnClickListener(View.OnClickListener {
                    // The dialog is given item.writing to display as the rejection reason.
                    PunctuationProReasonDialog(activity,item.writing).show()
                })
            }
            // An expired item still reports passed review. Its empty listener replaces a recycled
            // row's re-edit handler.
            3->{ //到期下架
                tvState.setTextColor(context.getResources().getColor(R.color.color_FF0404))
                tvState.text="到期已下架"
                tvState.setOnClickListener(View.OnClickListener { })
                tvState.visible()
                tvOption.text="审核通过"
                tvDel.visible()
            }
        }

    }
}
