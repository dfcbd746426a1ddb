// Stand-in for the Alibaba Baichuan trade/login SDK (not served by the registries here): only the members this app calls.
// Taobao sign-in and trade are not available here: every call reports failure through its callback.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String userId, String userNick);

    void onFailure(int code, String msg);
}
