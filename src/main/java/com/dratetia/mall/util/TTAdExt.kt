package com.dratetia.mall.util

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Starts the ad SDK once; [callback] gets whether it is ready.
 */
fun initTTAdSdk(context: Context, callback: ((Boolean) -> Unit)? = null) {
    if (TTAdSdk.isSdkReady()) {
        callback?.invoke(true)
        return
    }
    TTAdSdk.init(context.applicationContext, TTAdConfig.Builder().build(), object : TTAdSdk.InitCallback {
        override fun success() {
            callback?.invoke(true)
        }

        override fun fail(code: Int, msg: String?) {
            callback?.invoke(false)
        }
    })
}

fun createAd(context: Context): TTAdNative = TTAdSdk.getAdManager().createAdNative(context)

/** An express slot of [width] x [height] px for the code id [codeId]. */
fun getAdSlot(width: Int, height: Int, codeId: String, isExpress: Boolean): AdSlot =
    AdSlot.Builder()
        .setCodeId(codeId)
        .setExpressViewAcceptedSize(width.toFloat(), if (isExpress) height.toFloat() else 0f)
        .setAdCount(1)
        .build()

/** [callback] gets the first ad, or null when none is served. */
fun TTAdNative.loadNativeExpressAd(adSlot: AdSlot, callback: (TTNativeExpressAd?) -> Unit) {
    loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
        override fun onError(code: Int, message: String?) {
            callback(null)
        }

        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
            callback(ads?.firstOrNull())
        }
    })
}

/** [callback] gets the ads, or null when none is served. */
fun TTAdNative.loadDrawFeed(adSlot: AdSlot, callback: (List<TTDrawFeedAd>?) -> Unit) {
    loadDrawFeedAd(adSlot, object : TTAdNative.DrawFeedAdListener {
        override fun onError(code: Int, message: String?) {
            callback(null)
        }

        override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {
            callback(ads)
        }
    })
}

/** [callback] gets the loaded ad, or null when none is served. */
fun TTAdNative?.loadRewardVideoAd(adSlot: AdSlot, callback: (TTRewardVideoAd?) -> Unit) {
    if (this == null) {
        callback(null)
        return
    }
    loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
        override fun onError(code: Int, message: String?) {
            callback(null)
        }

        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            callback(ad)
        }

        override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        }
    })
}
