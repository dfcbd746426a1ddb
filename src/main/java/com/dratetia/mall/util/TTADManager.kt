/*
 * Loads one rewarded video ad and shows it at once. loadRewardVideoAd first initializes the SDK,
 * then lazily creates a TTAdNative and keeps it, and shows a loading dialog while the request
 * runs. When the ad arrives, it attaches the reward and play-again listeners and then shows the
 * ad. The dialog helpers log and swallow exceptions, so a dialog error does not stop the flow. mAd
 * is set only inside the load callback and is cleared right after showing, while tTAdNative stays
 * for later loads on the same instance.
 */
package com.dratetia.mall.util

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.interfaces.AdLifeListener
import com.dratetia.mall.interfaces.PlayAgainAdLifeListener
import com.dratetia.mall.interfaces.PlayAgainController
import log.Logger
import loading.LoadingDialog

/**
 * Each instance keeps its own TTAdNative, so reusing one manager calls createAd only once.
 */
class TTADManager {
    /**
     * Non-null only between a successful load and the showRewardVideoAd call.
     */
    internal var mAd : TTRewardVideoAd? = null
    private var tTAdNative : TTAdNative? = null

    /**
     * 加载激励视频广告
     * @param context Activity
     * @param loadingDialog LoadingDialog 加载弹框
     * @param adSlot AdSlot 广告配置
     * @param rewardAmount Int 奖励
     * @param skipCallBack Function0<Unit> 跳过广告回调
     * @param closeCallBack Function0<Unit> 关闭广告回调
     * @param countCallBack Function1<Int, Unit> 看广告次数回调
     */
    fun loadRewardVideoAd(
        context: Activity,
        loadingDialog: LoadingDialog,
        adSlot: AdSlot,
        rewardAmount: Int? = null,
        skipCallBack: (() -> Unit)? = null,
        closeCallBack: (() -> Unit)? = null,
        countCallBack: ((Int) -> Unit)? = null,
    ) {
        Logger.info("AdIncentiveView 开始加载广告")
        // When initialization fails, only a log line is written: no dialog appears and no callback
        // runs.
        initTTAdSdk(context) { isInitSuccess ->
            if (!isInitSuccess) {
                Logger.info("TTAdSdk SDK 未初始化成功")
                return@initTTAdSdk
            }
            Logger.info("TTAdSdk开始获取广告")
            if (tTAdNative == null) {
                tTAdNative = createAd(context)
            }

            // Shown before the request and dismissed first thing in its callback, whether or not
            // an ad came back.
            showLoading(loadingDialog)
            tTAdNative.loadRewardVideoAd(adSlot) { ad ->
                dismissLoading(loadingDialog)

                // A null ad ends here with a toast, and none of the caller's callbacks run.
                if (ad == null) {
                    context.toastShort("视频加载失败")
                    return@loadRewardVideoAd
                }
                mAd = ad
                // A null rewardAmount is passed on as 0; this listener gets the skip, close and
                // count callbacks.
                mAd!!.setRewardAdInteractionListener(AdLifeListener(context, rewardAmount ?: 0 , skipCallBack, closeCallBack, countCallBack))

                //激励视频广告在展示后可获得再看一个的机会。
                val playAgainAdLifeListener = PlayAgainAdLifeListener(
                    context,
                    rewardAmount ?: 0,
                    countCallBack = {
                        countCallBack?.invoke(it)
                    }
                )
                // The play-again listener forwards only countCallBack, so skip and close are not
                // reported for the second ad.
                mAd!!.setRewardPlayAgainInteractionListener(playAgainAdLifeListener)
                val playAgainController = PlayAgainController()
                // The same listener instance is given to both the ad and the controller.
                playAgainController.setPlayAgainAdLifeListener(playAgainAdLifeListener)
                mAd!!.setRewardPlayAgainController(playAgainController)

                mAd!!.showRewardVideoAd(context)
                // Drops the reference once showing has started; the listeners stay attached to the
                // ad itself.
                mAd = null
            }
        }
    }

    /**
     * 显示LoadingDialog
     * @param loadingDialog LoadingDialog
     */
    private fun showLoading(loadingDialog: LoadingDialog) {
        // Any exception from show is logged and swallowed, so the ad request is still made.
        try {
            loadingDialog.show()
        }catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    /**
     * 关闭LoadingDialog
     * @param loadingDialog LoadingDialog
     */
    internal fun dismissLoading(loadingDialog: LoadingDialog) {
        // Internal so other classes in the module can dismiss the dialog too; its errors are
        // swallowed the same way.
        try {
            loadingDialog.dismiss()
        }catch (e: Exception) {
            Logger.error(e.message)
        }
    }

    /**
     * Writes every ecpm field as one multi-line log entry; trimIndent strips the shared leading
     * indentation.
     */
    private fun logEcpmInfo(mediationAdEcpmInfo: MediationAdEcpmInfo) {
        Logger.info(
            """
                    EcpmInfo: 
                    SdkName: ${mediationAdEcpmInfo.sdkName},
                    CustomSdkName: ${mediationAdEcpmInfo.customSdkName},
                    SlotId: ${mediationAdEcpmInfo.slotId},
                    Ecpm: ${mediationAdEcpmInfo.ecpm},
                    ReqBiddingType: ${mediationAdEcpmInfo.reqBiddingType},
                    ErrorMsg: ${mediationAdEcpmInfo.errorMsg},
                    RequestId: ${mediationAdEcpmInfo.requestId},
                    RitType: ${mediationAdEcpmInfo.ritType},
                    AbTestId: ${mediationAdEcpmInfo.abTestId},
                    ScenarioId: ${mediationAdEcpmInfo.scenarioId},
                    SegmentId: ${mediationAdEcpmInfo.segmentId},
                    Channel: ${mediationAdEcpmInfo.channel},
                    SubChannel: ${mediationAdEcpmInfo.subChannel},
                    customData: ${mediationAdEcpmInfo.customData}
                    """.trimIndent()
        )
    }

    /**
     * Does nothing when the ad has no mediation manager or no showEcpm; otherwise it passes the
     * ecpm string to the callback and then logs the full info.
     */
    private fun printShowInfo(ad: TTRewardVideoAd,callback: ((String) -> Unit)? = null){
        val mediaManager = ad.mediationManager
        mediaManager?.showEcpm?.let {
            callback?.invoke(it.ecpm)
            logEcpmInfo(it)
        }
    }
}
