// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.ad;

public class BaseAdSlot {
    private String posId;
    private String[] monitorUrl;
    private int act_type;
    private int cbc;
    private int clkActType;

    public String getPosId() { return posId; }
    public String[] getMonitorUrl() { return monitorUrl; }
    public int getAct_type() { return act_type; }
    public int getCbc() { return cbc; }
    public void setClkActType(int clkActType) { this.clkActType = clkActType; }
}
