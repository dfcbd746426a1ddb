// Stand-in for the Tencent LBS search SDK (not served by the registries here): only the members this app calls.
// No search service is rebuilt here: every search answers through the listener, on the main thread, with an
// empty result (reverse geocoding: status 347, "no result"; suggestions: status 0 with no entries).
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import java.util.ArrayList;

public class TencentSearch {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<Geo2AddressResultObject> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.status = 347;
        result.message = "no result";
        mainHandler.post(() -> listener.onSuccess(200, result));
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        SuggestionResultObject result = new SuggestionResultObject();
        result.data = new ArrayList<>();
        mainHandler.post(() -> listener.onSuccess(200, result));
    }
}
