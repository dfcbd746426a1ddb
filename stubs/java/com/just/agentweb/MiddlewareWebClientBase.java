// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The WebViewClient the app plugs into an AgentWeb. It shows the AgentWeb's error view when the main page
 * fails and hides it once a page loads, and keeps the WebView off links that are not http(s) when the
 * AgentWeb intercepts unknown URLs.
 */
public class MiddlewareWebClientBase extends WebViewClient {

    AgentWeb mAgentWeb;
    private boolean mMainFrameError;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mMainFrameError = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!mMainFrameError && mAgentWeb != null) {
            mAgentWeb.hideErrorView();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame() && mAgentWeb != null) {
            mMainFrameError = true;
            mAgentWeb.showErrorView();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        String scheme = url == null ? null : url.getScheme();
        boolean web = "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        return !web && mAgentWeb != null && mAgentWeb.isInterceptUnknownUrl();
    }
}
