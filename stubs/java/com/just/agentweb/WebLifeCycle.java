// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

/** Forwards the page's lifecycle to the WebView. */
public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
