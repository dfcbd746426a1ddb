// Stand-in for the Alibaba Baichuan trade/login SDK (not served by the registries here): only the members this app calls.
// Taobao sign-in and trade are not available here: every call reports failure through its callback.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private OpenType openType = OpenType.Auto;
    private String backUrl;

    public OpenType getOpenType() { return openType; }
    public void setOpenType(OpenType openType) { this.openType = openType; }
    public String getBackUrl() { return backUrl; }
    public void setBackUrl(String backUrl) { this.backUrl = backUrl; }
}
