/*
 * Answers the SDK's play-again query by always allowing another replay. The reward is named with a
 * localized string and its amount is the SDK-supplied count. Call setPlayAgainAdLifeListener
 * first, otherwise no listener receives the replay number.
 */
package com.dratetia.mall.interfaces

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication

/**
 * 激励再看控制器（default is play)
 */
class PlayAgainController() : TTRewardVideoAd.RewardAdPlayAgainController {

    private var mPlayAgainAdLifeListener: PlayAgainAdLifeListener? = null

    override fun getPlayAgainCondition(
        count: Int,
        callback: TTRewardVideoAd.RewardAdPlayAgainController.Callback
    ) {
        val bundle = Bundle()
        bundle.putBoolean("play_again_allow", true)
        bundle.putString(
            "play_again_reward_name",
            DratetiaApplication.getInstance()?.getString(R.string.mall_web_point) ?: ""
        )
        // The count becomes the amount as text: 2 becomes "2".
        bundle.putString("play_again_reward_amount", "" + count)
        // Runs before the bundle is returned, so the listener already carries this replay number.
        mPlayAgainAdLifeListener?.setNextPlayAgainCount(count)
        callback.onConditionReturn(bundle)
    }

    fun setPlayAgainAdLifeListener(listener: PlayAgainAdLifeListener?) {
        mPlayAgainAdLifeListener = listener
    }
}
