// Stand-in for the Alibaba Baichuan trade/login SDK (not served by the registries here): only the members this app calls.
// Taobao sign-in and trade are not available here: every call reports failure through its callback.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    private final String pid;
    private final String subPid;
    private final String unionId;

    public AlibcTaokeParams(String pid, String subPid, String unionId) {
        this.pid = pid;
        this.subPid = subPid;
        this.unionId = unionId;
    }

    public String getPid() { return pid; }
    public String getSubPid() { return subPid; }
    public String getUnionId() { return unionId; }
}
