/*
 * Binds the user's own prize-activity entries, showing image, name, price and ticket count, with a
 * status label chosen by activityStatus. Ended activities also show a win or lose icon. Winners
 * get an option row that either asks for an address through the callback or opens the delivery log
 * screen. Share-button visibility comes from the shared MallPrizeActivityRepository.currentScore
 * rather than from the item, so every row makes the same decision.
 */
package com.dratetia.mall.ui.prize.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog.TreasureHuntShareDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.prize.PrizeActivityBean
import com.dratetia.mall.mvvm.repository.MallPrizeActivityRepository
import com.dratetia.mall.mvvm.viewmodel.MallPrizeActivityViewModel
import com.dratetia.mall.ui.prize.MallTreasureHuntLogActivity
import com.dratetia.mall.util.httpImg
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.toDisplayPrice

/**
 * viewModel and callback are optional. Without a callback, the address button still records
 * selectedActivityId but nothing else happens.
 */
class MallTreasureHuntMyAdapter(val activity: Activity,
                                val viewModel: MallPrizeActivityViewModel? = null,
                                val list: MutableList<PrizeActivityBean>,
                                val callback: ((prize: PrizeActivityBean)-> Unit)? = null):
    BaseQuickAdapter<PrizeActivityBean, BaseViewHolder>(R.layout.item_mall_treasure_hunt_my, list),
    LoadMoreModule {
    /**
     * Set just before the callback runs, so the host can read which activity the address is being
     * entered for. It stays null until the first such click and is not reset here.
     */
    var selectedActivityId: Int? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: PrizeActivityBean) {
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val iv_img = holder.getView<ImageView>(R.id.iv_img)
        val iv_state = holder.getView<ImageView>(R.id.iv_state)
        val tv_state_info = holder.getView<TextView>(R.id.tv_state_info)
        val tv_address = holder.getView<TextView>(R.id.tv_address)
        val tv_share = holder.getView<TextView>(R.id.tv_share)
        val ll_option = holder.getView<View>(R.id.ll_option)

        tv_name.text = item.prizeName

        Glide.with(iv_img).load(item.img?.httpImg())
            .error(R.drawable.ic_img_default_icon)
            .into(iv_img)

        tv_price.text = item.price.toDisplayPrice().removeTrailingZeros()

        // A null ticket count is shown as "0".
        tv_num.text = "${item.myTicketCount ?: 0}"

        // Hidden first because view holders are reused. Only status-3 rows show iv_state again,
        // and only winners show ll_option again.
        iv_state.gone()
        ll_option.gone()

        // 有分享分数时才显示分享按钮
        if (MallPrizeActivityRepository.currentScore != null) {
            if (MallPrizeActivityRepository.currentScore!! > 0) tv_share.visible() else tv_share.gone()
        } else {
            tv_share.gone()
        }
        when(item.activityStatus) {
            1-> {
                tv_state_info.text = context.getString(R.string.mall_treasure_hunt_my_adapter_state_inf)
            }
            2 -> {
                tv_state_info.text = context.getString(R.string.mall_treasure_hunt_my_adapter_state_wait)
            }
            // Status 3 is the only case that reveals the result icon and may reveal the option
            // row.
            3-> {
                tv_state_info.text = context.getString(R.string.mall_treasure_hunt_my_adapter_state_end)
                iv_state.visible()

                // win is nullable, and null counts as a loss here.
                if (item.win == true) {
                    iv_state.setImageResource(R.drawable.ic_mall_treasure_hunt_ok)
                    ll_option.visible()
                    // A null addrId means no address has been given yet, so the button asks for
                    // one instead of offering the log.
                    if (item.addrId == null) {
                        tv_address.text = context.getString(R.string.mall_treasure_hunt_my_adapter_input_address)
                        tv_address.setOnClickListener {
                            selectedActivityId = item.prizeActivityId
                            callback?.invoke(item)
                        }
                    } else {
                        tv_address.text = context.getString(R.string.mall_treasure_hunt_my_adapter_look)
                        tv_address.setOnClickListener {
                            MallTreasureHuntLogActivity.start(context, item)
                        }
                    }
                    // The share click handler is attached only in the winning branch.
                    tv_share.setOnClickListener {
                        TreasureHuntShareDialog(activity).show()
                    }
                } else {
                    iv_state.setImageResource(R.drawable.ic_mall_treasure_hunt_no)
                }
            }
        }
    }
}
