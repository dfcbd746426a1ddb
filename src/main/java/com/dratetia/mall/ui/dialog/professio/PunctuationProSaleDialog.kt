/*
 * Shows a bottom dialog that summarizes a refund application from a PunctuationProSaleDetailBean:
 * the amount, reason, apply time, user remark, status, audit remark and a grid of images. initView
 * applies the default window setup and wires ivClose, then loadData fills every view from bean. A
 * null bean leaves the texts empty, matches no status branch and shows an empty image grid.
 */
package com.dratetia.mall.ui.dialog.professio

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.extension.getScreenWidth
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.professio.PunctuationProSaleDetailBean
import com.dratetia.mall.databinding.DialogPunProSaleBinding
import com.dratetia.mall.ui.punctuation.adapter.ImageAdapter
import com.dratetia.mall.util.removeTrailingZeros
import com.dratetia.mall.util.setWindow
import com.dratetia.mall.util.timeFormat
import com.dratetia.mall.util.toDisplayPrice
import com.dratetia.mall.widget.decoration.GridItemDecoration
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

class PunctuationProSaleDialog(
    val activity: Activity,
    val bean: PunctuationProSaleDetailBean?
) : ViewBindingDialog<DialogPunProSaleBinding>(activity, R.style.Dialog_Bottom) {
    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }
    override fun initView() {
        super.initView()
        setWindow()

        mViewBinding.run {

            ivClose.setOnClickListener {
                dismiss()
            }

        }
        loadData()

    }

    private fun loadData() {
        mViewBinding.run {
            // The amount passes through toDisplayPrice and then removeTrailingZeros, and is
            // prefixed with the app_money string.
            tvPrice.text = context.resources.getString(R.string.app_money) +
                    removeTrailingZeros(toDisplayPrice(bean?.refundAmount))
            tvReason.text = bean?.refundReasonDesc ?: ""
            // applyTime is parsed with the first pattern and rewritten with the second. A null
            // applyTime sets tvTime's text to null.
            tvTime.text = bean?.applyTime?.let {
                timeFormat(
                    it,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss"
                )
            }
            tvReasonRemark.text = bean?.userRemark ?: ""
            // Status 0 hides llRemark. Statuses 2 and 1, 3, 4, 5 show llRemark with auditRemark,
            // falling back to a fixed text. Status 2 leaves tvState as laid out. Any other value,
            // including null, changes neither tvState nor llRemark.
            when (bean?.refundStatus) {
                0 -> {
                    tvState.text = "处理中"
                    gone(llRemark)
                }
                2 -> {
                    tvRemark.text = bean?.auditRemark ?: "无"
                    visible(llRemark)
                }
                1 , 3 , 4, 5-> {
                    tvRemark.text = bean?.auditRemark ?: "无"
                    tvState.text = "支持退款"
                    visible(llRemark)
                }
                else -> {

                }
            }
            rvImg.run {
                // The grid has four columns, and item animations are turned off.
                layoutManager = GridLayoutManager(context, 4)
                itemAnimator = null
                //增加间隔
                addItemDecoration(
                    GridItemDecoration.Builder(
                        context
                    )
                        .horSize(
                            AutoSizeUtils.pt2px(
                                context,
                                5f
                            )
                        )
                        .verSize(
                            AutoSizeUtils.pt2px(
                                context,
                                5f
                            )
                        )
                        .build()
                )
                // The images are copied into a new list so the adapter always receives a non-null
                // list, even when bean or images is null.
                val data = mutableListOf<String>()
                bean?.images?.let { data.addAll(it) }
                // Each cell is a quarter of the screen width after subtracting 51 pt. For example,
                // 1080 px minus 153 px leaves 927 px, and 927 / 4 gives 231 px by integer
                // division.
                adapter = ImageAdapter(
                    activity,
                    data,
                    width = (getScreenWidth(context) - AutoSizeUtils.pt2px(
                        context,
                        51f
                    )) / 4
                )
            }
        }
    }

}
