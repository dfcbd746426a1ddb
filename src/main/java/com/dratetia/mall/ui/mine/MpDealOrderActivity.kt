/*
 * Shows one group-buy voucher order from the user's own orders and lets them copy its redemption
 * code. initView reads the order id from the launch intent and asks SameCityViewModel for the
 * detail. If the detail comes back null, it searches the list returned by
 * sameCityDealOrderMinePage(null) for the same id. bind works out the status from verifyStatus and
 * expireTime, fills the views, stores the code in the field the copy button reads, and draws a QR
 * image of it. The detail callback does nothing once the activity is finishing or destroyed.
 */
package com.dratetia.mall.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.quaromex.klib.extension.copy
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.quaromex.klib.extension.visible
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.samecity.SameCityDealOrderBean
import com.dratetia.mall.databinding.ActivityMpDealOrderBinding
import com.dratetia.mall.mvvm.viewmodel.SameCityViewModel
import java.text.SimpleDateFormat
import me.jessyan.autosize.utils.AutoSizeUtils

/** 同城团购订单详情 / 核销 */
class MpDealOrderActivity : BaseActivity<ActivityMpDealOrderBinding>() {

    @ViewModel
    private val cityViewModel by lazy { ViewModelProvider(this).get(SameCityViewModel::class.java) }

    /**
     * Empty until bind runs, so a copy tap before the data loads, or for an order with no code,
     * does nothing.
     */
    private var code: String = ""

    override fun initView() {
        super.initView()
        mViewBinding.titleBar.tvTitle.text = "团购订单"
        mViewBinding.titleBar.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.btnCopy.setOnClickListener {
            if (code.isBlank()) return@setOnClickListener
            copy(code)
            toastShort("核销码已复制")
        }
        // Tapping the code text reuses the copy button's handler, so both paths share the blank
        // check.
        mViewBinding.tvCode.setOnClickListener { mViewBinding.btnCopy.performClick() }

        // A missing extra gives 0, and that id is still sent to the detail request.
        val id = intent.getLongExtra(EXTRA_ID, 0L)
        cityViewModel.sameCityDealOrderMineDetail(id) { item ->
            if (isFinishing || isDestroyed) return@sameCityDealOrderMineDetail
            if (item != null) {
                bind(item)
                return@sameCityDealOrderMineDetail
            }
            // 兜底：从订单列表回查
            cityViewModel.sameCityDealOrderMinePage(null) { rows ->
                if (isFinishing || isDestroyed) return@sameCityDealOrderMinePage
                val found = rows.firstOrNull { it.id == id }
                // Reached only when the detail request returned null and no listed order has this
                // id.
                if (found == null) {
                    mViewBinding.tvState.text = "团购订单不存在"
                } else {
                    bind(found)
                }
            }
        }
    }

    private fun bind(item: SameCityDealOrderBean) {
        // Only verifyStatus 1 counts as used; any other value, including null, does not.
        val used = item.verifyStatus == 1
        // Used wins over expired, so a redeemed voucher past its expiry still shows as redeemed.
        val expired = !used && expired(item.expireTime)
        val statusText = when {
            used -> "已核销"
            expired -> "已过期"
            else -> "待使用"
        }
        val tip = when {
            used -> "该团购券已核销完成"
            expired -> "团购券已过期，无法核销"
            else -> "到店后出示二维码或核销码，由商家扫码/输入核销"
        }
        code = item.verifyCode ?: ""

        mViewBinding.tvState.gone()
        mViewBinding.scroll.visible()
        mViewBinding.tvTitle.text = item.dealTitle ?: "团购券"
        mViewBinding.tvPill.text = statusText
        val pillBg = GradientDrawable().apply {
            cornerRadius = AutoSizeUtils.pt2px(this@MpDealOrderActivity, 4f).toFloat()
            // The colour is chosen by the status text itself, so these strings must match the
            // labels above exactly.
            setColor(
                when (statusText) {
                    "待使用" -> Color.parseColor("#1F8100A3")
                    "已过期" -> Color.parseColor("#FFF1EE")
                    else -> Color.parseColor("#F2F2F2")
                }
            )
        }
        mViewBinding.tvPill.setTextColor(
            when (statusText) {
                "待使用" -> Color.parseColor("#8100A3")
                "已过期" -> Color.parseColor("#FF4B33")
                else -> Color.parseColor("#999999")
            }
        )
        mViewBinding.tvPill.background = pillBg
        // amount is used when present and price only when amount is null. A blank formatted result
        // also hides the currency sign.
        val price = MpText.money(item.amount ?: item.price)
        mViewBinding.tvYen.visibility = if (price.isBlank()) android.view.View.GONE else android.view.View.VISIBLE
        mViewBinding.tvAmount.text = price
        mViewBinding.tvTip.text = tip
        // Puts a space between characters for display, so "AB12" shows as "A B 1 2". The copy
        // action still uses the raw code.
        mViewBinding.tvCode.text = if (code.isBlank()) "—" else code.toCharArray().joinToString(" ")
        mViewBinding.btnCopy.visibility = if (code.isBlank()) android.view.View.GONE else android.view.View.VISIBLE
        // With a blank code the QR image is not set, so ivQr keeps whatever it showed before. The
        // 160pt size is converted to pixels for the bitmap.
        if (code.isNotBlank()) {
            val bmp = QRCodeEncoder.syncEncodeQRCode(
                code,
                AutoSizeUtils.pt2px(this@MpDealOrderActivity, 160f)
            )
            mViewBinding.ivQr.setImageBitmap(bmp)
        }
        mViewBinding.tvOrderNo.text =
            if (item.orderNumber.isNullOrBlank()) "" else "订单号  ${item.orderNumber}"
        mViewBinding.tvExpire.text =
            if (item.expireTime.isNullOrBlank()) "" else "有效期至  ${formatTime(item.expireTime)}"
        if (item.verifyTime.isNullOrBlank()) {
            mViewBinding.tvVerifyTime.gone()
        } else {
            mViewBinding.tvVerifyTime.visible()
            mViewBinding.tvVerifyTime.text = "核销时间  ${formatTime(item.verifyTime)}"
        }
    }

    /**
     * Turns dashes into slashes and T into a space, then tries a pattern with seconds and then one
     * without. Blank or unparseable input returns false, so the voucher is shown as pending.
     * Parsing uses the device's default time zone.
     */
    private fun expired(raw: String?): Boolean {
        if (raw.isNullOrBlank()) return false
        val s = raw.replace("-", "/").replace("T", " ")
        val t = runCatching {
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(s)?.time
        }.getOrNull() ?: runCatching {
            SimpleDateFormat("yyyy/MM/dd HH:mm").parse(s)?.time
        }.getOrNull()
        return t != null && t < System.currentTimeMillis()
    }

    /**
     * Only swaps T for a space and keeps the first 16 characters, which drops the seconds from a
     * full timestamp. Unlike expired, it keeps the dashes.
     */
    private fun formatTime(raw: String?): String {
        if (raw.isNullOrBlank()) return ""
        return raw.replace("T", " ").take(16)
    }

    companion object {
        private const val EXTRA_ID = "id"

        fun gotoThis(context: Context, id: Long) {
            context.startActivity(
                Intent(context, MpDealOrderActivity::class.java).putExtra(EXTRA_ID, id)
            )
        }
    }
}
