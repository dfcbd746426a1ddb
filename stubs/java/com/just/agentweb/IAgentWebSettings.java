// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

import android.webkit.WebSettings;

/** The WebView's settings. */
public interface IAgentWebSettings {

    WebSettings getWebSettings();
}
