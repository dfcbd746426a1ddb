// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.utils;

import com.meishu.sdk.core.domain.HttpResponse;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

/** Ignores the answer (report and tracking calls). */
public class DefaultHttpGetWithNoHandlerCallback implements HttpGetBytesCallback {
    @Override
    public void onResponse(HttpResponse<byte[]> response) {
    }

    @Override
    public void onFailure(@NotNull IOException e) {
    }
}
