// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives the WebView it created. */
public interface WebCreator {

    WebView getWebView();
}
