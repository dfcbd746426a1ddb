// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

/** Calls JavaScript functions of the page. */
public interface JsAccessEntrace {

    void quickCallJs(String method, String... params);
}
