/*
 * Inflates an ad panel into this layout and starts with its content area hidden. Tapping the close
 * control hides the content again and calls destroy. Tapping the image logs the current ad and
 * opens the reward video screen.
 */
package com.dratetia.mall.widget.ad

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.goto
import com.dratetia.mall.R
import com.dratetia.mall.ui.ad.AdRewardVideoActivity
import timber.log.Timber

class AdPunctuationView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * These lookups run on first use. That happens in init, after the inflate call has added the
     * layout's children.
     */
    private val ivImg by lazy { findViewById<ImageView>(R.id.iv_img) }
    private val rlContent by lazy { findViewById<RelativeLayout>(R.id.rl_content) }
    private val ivClose by lazy { findViewById<View>(R.id.iv_close) }
    private var mAd: TTNativeExpressAd? = null

    fun load(activity: Activity) {
    }

    private fun onImg() {
        Timber.d("onImg $mAd")
        context?.goto(AdRewardVideoActivity::class.java)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_ad_punctuation, this, true)
        ivClose.setOnClickListener {
            // Hides the content before calling destroy, so the panel stays collapsed after close.
            rlContent.gone()
            destroy()
        }
        ivImg.setOnClickListener {
            onImg()
        }
        rlContent.gone()
    }

    fun destroy() {
    }
}
