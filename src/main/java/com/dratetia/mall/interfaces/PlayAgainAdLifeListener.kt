/*
 * Listens to the play-again round of a rewarded video ad. It logs each event tagged with the
 * current replay number and forwards skips and valid ordinary rewards to optional callbacks. The
 * replay number starts at 1. PlayAgainController updates it before each replay, so that controller
 * must be given this listener for the tags to advance. Unlike AdLifeListener, closing the ad
 * triggers nothing here.
 */
package com.dratetia.mall.interfaces

import android.content.Context
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dratetia.mall.util.RewardBundleModel
import log.Logger

class PlayAgainAdLifeListener(
    val context: Context,
    val count: Int,
    val skipCallBack: (() -> Unit)? = null,
    val countCallBack: ((Int) -> Unit)? = null
) : TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Appears only in log text. Reward handling does not read it.
     */
    private var mNowPlayAgainCount: Int = 1

    override fun onAdShow() {
        Logger.info("Callback --> 第 ${mNowPlayAgainCount} 次再看 rewardPlayAgain show")
    }

    override fun onAdVideoBarClick() {
        Logger.info("Callback --> 第 ${mNowPlayAgainCount} 次再看 rewardPlayAgain bar click")
    }

    /**
     * This listener has no close callback, so closing after a replay runs no caller code.
     */
    override fun onAdClose() {

    }

    //视频播放完成回调
    override fun onVideoComplete() {
        Logger.info("Callback --> 第 ${mNowPlayAgainCount} 次再看 rewardPlayAgain complete")
    }

    override fun onVideoError() {
        Logger.info("Callback --> 第 ${mNowPlayAgainCount} 次再看 rewardPlayAgain error")
    }


    override fun onSkippedVideo() {
        // A skip is logged at error level, then the caller is notified.
        Logger.error("Callback --> 第 ${mNowPlayAgainCount} 次再看 rewardPlayAgain has onSkippedVideo")
        skipCallBack?.invoke()
    }


    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String,
        code: Int,
        errorMsg: String
    ) {
    }

    override fun onRewardArrived(isValid: Boolean, rewardType: Int, extraInfo: Bundle) {
        val model = RewardBundleModel(extraInfo)
        Logger.info(
            "Callback --> rewardVideoAd has onRewardArrived  \n奖励是否有效：$isValid \n" +
                    "奖励类型：$rewardType \n奖励名称：${model.getRewardName()}\n" +
                    "奖励数量：${model.getRewardAmount()}\n建议奖励百分比：${model.getRewardPropose()}"
        )
        // An invalid replay reward is only logged, and countCallBack is not called.
        if (!isValid) {
            Logger.info("发送奖励失败 code：${model.getServerErrorCode()}msg：${model.getServerErrorMsg()}")
            return
        }
        when (rewardType) {
            0 -> {   //普通奖励
                Logger.info("再看一个普通奖励发放，name:${model.getRewardName()} amount:${model.getRewardAmount()}")
                // Passes the constructor's count, not the replay number, so every replay reports
                // the same amount to the caller.
                countCallBack?.invoke(count)
            }
        }
    }

    /**
     * 设置当前是第几次再看
     */
    fun setNextPlayAgainCount(playAgainCount: Int) {
       // Set from PlayAgainController.getPlayAgainCondition with the count the SDK passes in.
       mNowPlayAgainCount = playAgainCount
    }

}
