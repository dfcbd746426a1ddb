/*
 * Renders a bottom-anchored dialog describing one refund application taken from a
 * PunctuationProSaleDetailBean: amount, reason, time, user remark, a status line, an optional
 * audit remark and a four-column image grid. Every field tolerates a null bean and falls back to
 * empty text or an empty grid. bindSaleDetail is called once from initView, after the window is
 * set up.
 */
package app.dialog.punctuation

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
    val saleDetail: PunctuationProSaleDetailBean?
) : ViewBindingDialog<DialogPunProSaleBinding>(activity, R.style.Dialog_Bottom) {

    init {
        AutoSize.autoConvertDensityOfGlobal(activity)
    }

    override fun initView() {
        super.initView()
        setWindow()
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        bindSaleDetail()
    }

    fun bindSaleDetail() {
        mViewBinding.apply {
            tvPrice.text = context.resources.getString(R.string.app_money) +
                    toDisplayPrice(saleDetail?.refundAmount).removeTrailingZeros()
            tvReason.text = saleDetail?.refundReasonDesc ?: ""
            // applyTime is reformatted from a 'T'-separated timestamp to a space-separated one;
            // when it is null, the time view gets null text.
            tvTime.text = saleDetail?.applyTime?.timeFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss"
            )
            tvReasonRemark.text = saleDetail?.userRemark ?: ""
            // Statuses 1, 3, 4 and 5 share the same state text. Status 2 shows the audit remark
            // but leaves tvState as it was. A null status, or any other value, touches neither
            // tvState nor llRemark.
            when (saleDetail?.refundStatus) {
                0 -> {
                    tvState.text = "处理中"
                    llRemark.gone()
                }
                1, 3, 4, 5 -> {
                    tvRemark.text = saleDetail?.auditRemark ?: "无"
                    tvState.text = "支持退款"
                    llRemark.visible()
                }
                2 -> {
                    tvRemark.text = saleDetail?.auditRemark ?: "无"
                    llRemark.visible()
                }
            }

            rvImg.layoutManager = GridLayoutManager(context, 4)
            rvImg.itemAnimator = null
            rvImg.addItemDecoration(
                GridItemDecoration.Builder(context)
                    .horSize(AutoSizeUtils.pt2px(context, 5f))
                    .verSize(AutoSizeUtils.pt2px(context, 5f))
                    .build()
            )
            val images = ArrayList<String>()
            saleDetail?.images?.let { images.addAll(it) }
            // Each cell is a quarter of the screen width less 51pt. For example, 1080px minus
            // 153px gives 927, and integer division yields 231px per cell.
            val imgWidth = (getScreenWidth(context) - AutoSizeUtils.pt2px(context, 51f)) / 4
            val adapter = ImageAdapter(
                activity,
                images,
                AutoSizeUtils.pt2px(context, 5f),
                imgWidth
            )
            rvImg.adapter = adapter
        }

    }


}
