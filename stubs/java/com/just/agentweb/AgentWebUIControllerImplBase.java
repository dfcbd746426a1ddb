// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

import android.os.Handler;
import android.webkit.WebView;

/** The UI controller the app may replace; it is asked to let the user pick one of several ways. */
public class AgentWebUIControllerImplBase {

    public void onSelectItemsPrompt(WebView view, String url, String[] ways, Handler.Callback callback) {
    }
}
