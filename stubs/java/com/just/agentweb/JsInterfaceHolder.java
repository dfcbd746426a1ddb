// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

/** Exposes Java objects to the page's JavaScript. */
public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String name, Object object);
}
