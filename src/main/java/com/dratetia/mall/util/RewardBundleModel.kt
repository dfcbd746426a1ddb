/*
 * Wraps the reward Bundle and reads each value under a fixed key; a null bundle gives null strings
 * and 0 for numbers.
 */
package com.dratetia.mall.util

import android.os.Bundle

/**
 * Reads the extra information the ad SDK hands over with a rewarded video's reward.
 */
class RewardBundleModel(private val bundle: Bundle?) {

    fun getRewardName(): String? = bundle?.getString(KEY_REWARD_NAME)

    /**
     * Bundle.getInt gives 0 for a missing key, so 0 means no bundle, no amount or an amount of 0.
     */
    fun getRewardAmount(): Int = bundle?.getInt(KEY_REWARD_AMOUNT) ?: 0

    fun getRewardPropose(): Float = bundle?.getFloat(KEY_REWARD_PROPOSE) ?: 0f

    /**
     * As with the amount, 0 stands for a missing bundle or key as well as for a code of 0.
     */
    fun getServerErrorCode(): Int = bundle?.getInt(KEY_ERROR_CODE) ?: 0

    fun getServerErrorMsg(): String? = bundle?.getString(KEY_ERROR_MSG)

    companion object {
        private const val KEY_REWARD_NAME = "reward_extra_key_reward_name"
        private const val KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount"
        private const val KEY_REWARD_PROPOSE = "reward_extra_key_reward_propose"
        private const val KEY_ERROR_CODE = "reward_extra_key_error_code"
        private const val KEY_ERROR_MSG = "reward_extra_key_error_msg"
    }
}
