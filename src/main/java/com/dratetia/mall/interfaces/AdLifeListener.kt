/*
 * Listens to a rewarded video ad from the ByteDance ad SDK and logs each lifecycle event. Close,
 * skip and valid-reward events are forwarded to optional callbacks supplied by the caller. The SDK
 * decides the order of these events. The count given at construction is handed back unchanged
 * through countCallBack when a valid ordinary reward arrives.
 */
package com.dratetia.mall.interfaces

import android.content.Context
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dratetia.mall.util.RewardBundleModel
import log.Logger

class AdLifeListener(
    val context: Context,
    val count: Int,
    val skipCallBack: (() -> Unit)? = null,
    val closeCallBack: (() -> Unit)? = null,
    val countCallBack: ((Int) -> Unit)? = null
) : TTRewardVideoAd.RewardAdInteractionListener {

    override fun onAdShow() {
        Logger.info("Callback --> rewardVideoAd show")
    }

    override fun onAdVideoBarClick() {
        Logger.info("Callback --> rewardVideoAd bar click")
    }

    override fun onAdClose() {
        Logger.info("Callback --> rewardVideoAd close")
        // Runs whether or not a reward was granted, because closing is not tied to reward validity
        // here.
        closeCallBack?.invoke()
    }

    //视频播放完成回调
    override fun onVideoComplete() {
        Logger.info("Callback --> rewardVideoAd complete")
    }

    override fun onVideoError() {
        Logger.error("Callback --> rewardVideoAd error")
    }


    override fun onSkippedVideo() {
        Logger.info("Callback --> rewardVideoAd has onSkippedVideo")
        // A skip only notifies the caller. Whether a reward follows is left to onRewardArrived.
        skipCallBack?.invoke()
    }


    /**
     * Reward handling in this class happens in onRewardArrived, so this callback does nothing.
     */
    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String,
        code: Int,
        errorMsg: String
    ) {
    }

    /**
     * 作用：激励视频播放完毕，验证是否有效发放奖励的回调。
     * @param isValid         奖励是否有效
     * @param rewardType      奖励类型
     * @param extraInfo       激励视频奖励的额外信息Bundle类型。使用 RewardBundleModel 解析。
     */
    override fun onRewardArrived(isValid: Boolean, rewardType: Int, extraInfo: Bundle) {
        // The model reads the reward name, amount, proposed percentage and server error fields out
        // of extraInfo.
        val model = RewardBundleModel(extraInfo)
        Logger.info(
            "Callback --> rewardVideoAd has onRewardArrived  \n奖励是否有效：$isValid \n" +
                    "奖励类型：$rewardType \n奖励名称：${model.getRewardName()}\n" +
                    "奖励数量：${model.getRewardAmount()}\n建议奖励百分比：${model.getRewardPropose()}"
        )
        // An invalid reward is logged with the server's error code and message, and no callback
        // runs.
        if (!isValid) {
            Logger.info("发送奖励失败 code：${model.getServerErrorCode()}msg：${model.getServerErrorMsg()}")
            return
        }
        // Only reward type 0 invokes countCallBack. Other types are logged above and otherwise
        // ignored.
        when (rewardType) {
            0 -> {   //普通奖励
                Logger.info("普通奖励发放，name:${model.getRewardName()} amount:${model.getRewardAmount()}")
                countCallBack?.invoke(count)
            }
        }
    }

}
