// Stand-in for the Meishu ad SDK (not served by the registries here): only the members that the in-tree
// MeishuDrawAdWrapper calls. No ad is served here: loads report none, so the wrapper never gets an ad to show.
package com.meishu.sdk.core.domain;

public class HttpResponse<T> {
    private final int code;
    private final T responseBody;

    public HttpResponse(int code, T responseBody) {
        this.code = code;
        this.responseBody = responseBody;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public T getResponseBody() {
        return responseBody;
    }
}
