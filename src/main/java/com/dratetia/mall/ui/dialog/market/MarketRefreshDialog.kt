/*
 * Shows a confirmation dialog for a points-costing refresh of goods, with the per-refresh cost and
 * the user's balance. Confirming calls onConfirm and closes. Cancelling only closes. Tapping the
 * balance row opens MarketGoldActivity and closes. The balance first shows myPoint. When a
 * viewModel is given, it is replaced by the value that fetchCoinsBalance passes to its callback.
 */
package com.dratetia.mall.ui.dialog.market

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.quaromex.klib.base.ViewBindingDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.databinding.DialogMarketRefreshBinding
import com.dratetia.mall.mvvm.viewmodel.MarketViewModel
import com.dratetia.mall.ui.market.MarketGoldActivity
import com.dratetia.mall.util.setWindow
import me.jessyan.autosize.AutoSize
import log.Logger

/**
 * 刷新商品弹框
 */
class MarketRefreshDialog(
    val activity: Activity,
    val title: String? = null,
    val myPoint: String? = null,//当前积分
    val amount: String? = null,//每次刷新扣除多少积分
    val viewModel: MarketViewModel? = null,
    val onConfirm: (() -> Unit?)? = null,
) : ViewBindingDialog<DialogMarketRefreshBinding>(activity, R.style.Dialog_Bottom) {
    init {
        // Runs at construction, so the density conversion is in place before onCreate sets up the
        // views.
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindow()
        mViewBinding.run {

            // A null or empty title leaves the layout's own title text unchanged.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.text = title
            }

            tvCancel.setOnClickListener {
                dismiss()
            }

            SpannableStringBuilder().apply {
                append(context.getString(R.string.market_refresh_con_1))

                // start is the length of the leading text, so the spans cover only the amount. For
                // amount "5", the 5 is shown at twice the size and colored. A null amount shows as
                // 0.
                var start: Int = this.length
                append("${amount ?: "0"}").run {
                    setSpan(RelativeSizeSpan(2f), start, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.color_A000CA)),
                        start,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                append(context.getString(R.string.market_refresh_con_2))

            }.run {
                tvJfNum.text = this
            }

            btnSubmit.setOnClickListener {
                SingleClick.click {
                    // The value onConfirm returns is ignored, and the dialog closes after it runs.
                    onConfirm?.invoke()
                    dismiss()
                }

            }

            llMyJf.setOnClickListener {
                activity.goto(MarketGoldActivity::class.java)
                dismiss()
            }

            // Shown until the balance fetch answers. A null myPoint shows 0.
            tvMyPoint.text = myPoint ?: "0"


            if (viewModel != null) {
                // A null balance from the callback shows 0. An exception while setting the text is
                // logged and not rethrown.
                viewModel.fetchCoinsBalance {
                    try {
                        tvMyPoint.text = it ?: "0"
                    } catch (e: Exception) {
                        Logger.d(e.message)
                    }

                }
            }
        }
    }

}
