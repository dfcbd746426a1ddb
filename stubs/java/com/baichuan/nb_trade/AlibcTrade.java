// Stand-in for the Alibaba Baichuan trade/login SDK (not served by the registries here): only the members this app calls.
// Taobao sign-in and trade are not available here: every call reports failure through its callback.
package com.baichuan.nb_trade;

import android.content.Context;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static void openByUrl(Context context, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(-1, "Taobao is not available");
    }
}
