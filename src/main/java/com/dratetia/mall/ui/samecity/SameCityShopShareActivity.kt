/*
 * Builds a share page for the logged-in user's shop from its id: a link shown on screen, copy text
 * on the clipboard, a QR code and a poster image. initView first checks that the shop and its id
 * exist, then builds the link and starts a background thread that encodes it as a QR bitmap. When
 * that thread finishes it stores the bitmap in qrBitmap on the UI thread. saveQr and savePoster
 * both rely on qrBitmap and only ask the user to wait while it is still null. The poster is an
 * off-screen layout that is filled in, sized and turned into a bitmap before being saved to the
 * gallery.
 */
package com.dratetia.mall.ui.samecity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.databinding.ActivitySameCityShopShareBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.util.ShopSourceLink
import com.dratetia.mall.util.convertViewToBitmap
import com.dratetia.mall.util.saveBitmapToGallery
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 店铺分享中心：复制文案、保存二维码、生成长图海报。
 */
class SameCityShopShareActivity : BaseActivity<ActivitySameCityShopShareBinding>() {

    /**
     * Empty until initView builds it from the shop id; the QR code encodes this value.
     */
    private var link = ""
    /**
     * Set only on the UI thread once encoding finishes, so a null here means the code is not ready
     * yet.
     */
    private var qrBitmap: Bitmap? = null

    override fun initView() {
        super.initView()
        val shop = UserRepository.getLoginUser()?.sameCityInfo
        val shopId = shop?.id
       // A missing shop or id ends the screen at once, so everything below can use shopId as a
       // non-null Int.
       if(shop==null|| shopId==null){
            toastShort(getString(R.string.same_city_biz_hub_settle_hint))
            finish()
            return
        }
        link = ShopSourceLink.build(shopId)
        // A null or blank targetName falls back to the share title, so the name label and the
        // poster never show empty text.
        val shopName = shop.targetName?.trim().orEmpty().ifEmpty { getString(R.string.same_city_shop_share) }
        mViewBinding.titleBar.setBackClick { finish() }
        mViewBinding.titleBar.setTitle(getString(R.string.same_city_shop_share))
        mViewBinding.tvShopName.text = shopName
        mViewBinding.tvLink.text = link
        mViewBinding.btnCopy.setOnClickListener { SingleClick.click { copyLink(shopId, shopName) } }
        mViewBinding.btnSaveQr.setOnClickListener { SingleClick.click { saveQr() } }
        mViewBinding.btnSavePoster.setOnClickListener { SingleClick.click { savePoster(shopName, shop.address) } }
        // Encoding runs off the main thread; the result is handed back with runOnUiThread because
        // views may only be touched there.
        Thread {
            // The size is given in pt and converted to pixels, so the QR stays the same physical
            // size across screen densities.
            val px = AutoSizeUtils.pt2px(this, 180f)
            val bitmap = QRCodeEncoder.syncEncodeQRCode(link, px)
            runOnUiThread {
                // Skips storing and showing the bitmap if the activity was closed while encoding
                // ran.
                if (isFinishing) return@runOnUiThread
                qrBitmap = bitmap
                mViewBinding.ivQr.setImageBitmap(bitmap)
            }
        }.start()
    }

    private fun copyLink(shopId: Int, shopName: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard gets the text from ShopSourceLink.copyText with the shop name, under the
        // label "shop", not just the bare link shown on screen.
        cm.setPrimaryClip(ClipData.newPlainText("shop", ShopSourceLink.copyText(shopId, shopName)))
        toastShort(getString(R.string.same_city_shop_share_copied))
    }

    private fun saveQr() {
        val bitmap = qrBitmap
        if (bitmap == null) {
            toastShort(getString(R.string.same_city_shop_share_qr_wait))
            return
        }
        saveBitmapToGallery(this, bitmap)
        toastShort(getString(R.string.same_city_shop_share_saved))
    }

    private fun savePoster(shopName: String, address: String?) {
        val qr = qrBitmap
        if (qr == null) {
            toastShort(getString(R.string.same_city_shop_share_qr_wait))
            return
        }
        // Inflated with no parent, so it is never attached to the window and has no size until it
        // is measured and laid out below.
        val poster = LayoutInflater.from(this).inflate(R.layout.layout_shop_share_poster, null, false)
        poster.findViewById<TextView>(R.id.tv_poster_name).text = shopName
        val tvAddress = poster.findViewById<TextView>(R.id.tv_poster_address)
        if (address.isNullOrBlank()) {
            // A blank address hides its row, so the measured poster gets shorter.
            tvAddress.gone()
        } else {
            tvAddress.text = address
        }
        poster.findViewById<ImageView>(R.id.iv_poster_qr).setImageBitmap(qr)
        val width = AutoSizeUtils.pt2px(this, 320f)
        // Width is fixed at 320 pt in pixels while height is UNSPECIFIED, letting the poster grow
        // to fit its content.
        poster.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Layout gives the view its measured bounds at the origin; without it the view has no size
        // to draw into the bitmap.
        poster.layout(0, 0, poster.measuredWidth, poster.measuredHeight)
        // White is passed to convertViewToBitmap along with the laid-out view, and the resulting
        // image is saved to the gallery.
        saveBitmapToGallery(this, convertViewToBitmap(poster, android.graphics.Color.WHITE))
        toastShort(getString(R.string.same_city_shop_share_saved))
    }
}
