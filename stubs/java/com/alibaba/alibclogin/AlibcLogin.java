// Stand-in for the Alibaba Baichuan trade/login SDK (not served by the registries here): only the members this app calls.
// Taobao sign-in and trade are not available here: every call reports failure through its callback.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** The signed-in Taobao session; there is none here. */
    public Object getUserInfo() {
        return null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "Taobao sign-in is not available");
    }
}
