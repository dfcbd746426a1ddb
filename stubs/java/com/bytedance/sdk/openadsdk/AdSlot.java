// Stand-in for the Pangle (CSJ) ad SDK (not served by the registries here): only the members this app calls.
// No ad is served here: every load reports "no ad" through the listener's onError, so the code's no-ad branch runs.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private float expressViewWidth;
    private float expressViewHeight;
    private int adCount = 1;
    private int orientation = TTAdConstant.VERTICAL;
    private TTAdLoadType adLoadType = TTAdLoadType.UNKNOWN;
    private int rewardAmount;
    private String userID;
    private String rewardName;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) { slot.codeId = codeId; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { slot.expressViewWidth = width; slot.expressViewHeight = height; return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public Builder setOrientation(int orientation) { slot.orientation = orientation; return this; }
        public Builder setAdLoadType(TTAdLoadType type) { slot.adLoadType = type; return this; }
        public Builder setRewardAmount(int amount) { slot.rewardAmount = amount; return this; }
        public Builder setUserID(String userID) { slot.userID = userID; return this; }
        public Builder setRewardName(String name) { slot.rewardName = name; return this; }

        public AdSlot build() {
            return slot;
        }
    }
}
