// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

/** Loads pages into the WebView. */
public interface IUrlLoader {

    void loadUrl(String url);

    void reload();
}
