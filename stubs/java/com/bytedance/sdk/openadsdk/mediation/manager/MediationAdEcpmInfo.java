// Stand-in for the Pangle (CSJ) ad SDK (not served by the registries here): only the members this app calls.
// No ad is served here: every load reports "no ad" through the listener's onError, so the code's no-ad branch runs.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Map;

public class MediationAdEcpmInfo {
    private String sdkName, customSdkName, slotId, ecpm, errorMsg, requestId, ritType, abTestId, scenarioId, segmentId, channel, subChannel;
    private int reqBiddingType;
    private Map<String, String> customData;

    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return customSdkName; }
    public String getSlotId() { return slotId; }
    public String getEcpm() { return ecpm; }
    public int getReqBiddingType() { return reqBiddingType; }
    public String getErrorMsg() { return errorMsg; }
    public String getRequestId() { return requestId; }
    public String getRitType() { return ritType; }
    public String getAbTestId() { return abTestId; }
    public String getScenarioId() { return scenarioId; }
    public String getSegmentId() { return segmentId; }
    public String getChannel() { return channel; }
    public String getSubChannel() { return subChannel; }
    public Map<String, String> getCustomData() { return customData; }
}
