// Stand-in for the Pangle (CSJ) ad SDK (not served by the registries here): only the members this app calls.
// No ad is served here: every load reports "no ad" through the listener's onError, so the code's no-ad branch runs.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public interface TTRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {
        interface Callback {
            void onConditionReturn(Bundle bundle);
        }

        void getPlayAgainCondition(int nextPlayAgainCount, Callback callback);
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener);

    void setRewardPlayAgainController(RewardAdPlayAgainController controller);

    void showRewardVideoAd(Activity activity);

    MediationRewardManager getMediationManager();
}
