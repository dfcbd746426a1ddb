// Stand-in for the Tencent LBS search SDK (not served by the registries here): only the members this app calls.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int statusCode, String message, Throwable throwable);
}
