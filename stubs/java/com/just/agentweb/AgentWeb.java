// Stand-in for AgentWeb (com.just.agentweb, not served by the registries here): a thin WebView holder with only the members this app calls.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Puts a WebView (in a frame that can also show an error view) into the given parent and hands out small
 * helpers around it: URL loading, settings, JavaScript objects and calls, lifecycle and back navigation.
 * Built by {@code AgentWeb.with(activity or fragment)...createAgentWeb().ready().get()}.
 */
public final class AgentWeb {

    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final int mErrorLayout;
    private final int mReloadViewId;
    private final boolean mInterceptUnknownUrl;
    private View mErrorView;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.mActivity;
        mErrorLayout = builder.mErrorLayout;
        mReloadViewId = builder.mReloadViewId;
        mInterceptUnknownUrl = builder.mInterceptUnknownUrl;
        mFrame = new FrameLayout(activity);
        mWebView = new WebView(activity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.mWebClient != null) {
            builder.mWebClient.mAgentWeb = this;
            mWebView.setWebViewClient(builder.mWebClient);
        } else {
            mWebView.setWebViewClient(new WebViewClient());
        }
        mWebView.setWebChromeClient(builder.mChromeClient != null ? builder.mChromeClient : new WebChromeClient());
        builder.mParent.addView(mFrame, builder.mLayoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) mFrame.getParent();
                if (parent != null) {
                    parent.removeView(mFrame);
                }
                mFrame.removeView(mWebView);
                mWebView.stopLoading();
                mWebView.destroy();
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                mWebView.loadUrl(url);
            }

            @Override
            public void reload() {
                mWebView.reload();
            }
        };
    }

    public IAgentWebSettings getAgentWebSettings() {
        return new IAgentWebSettings() {
            @Override
            public WebSettings getWebSettings() {
                return mWebView.getSettings();
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @SuppressLint("JavascriptInterface")
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void quickCallJs(String method, String... params) {
                StringBuilder js = new StringBuilder(method).append('(');
                for (int i = 0; params != null && i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append('\'').append(params[i]).append('\'');
                }
                js.append(')');
                mWebView.evaluateJavascript(js.toString(), null);
            }
        };
    }

    boolean isInterceptUnknownUrl() {
        return mInterceptUnknownUrl;
    }

    void showErrorView() {
        // An error layout of 0 means nothing is shown when the main page fails in this stub,
        // unlike AgentWeb, which falls back to its own built-in error page when no error view is
        // set.
        if (mErrorLayout == 0) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mFrame.getContext()).inflate(mErrorLayout, mFrame, false);
            View reload = mReloadViewId != 0 ? mErrorView.findViewById(mReloadViewId) : null;
            (reload != null ? reload : mErrorView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebView.reload();
                }
            });
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    public static final class AgentBuilder {
        private final Activity mActivity;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(mActivity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder mBuilder;

        IndicatorBuilder(CommonBuilder builder) {
            mBuilder = builder;
        }

        /** The progress line's colour; this stand-in draws no progress line. */
        public CommonBuilder useDefaultIndicator(int color) {
            return mBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;
        private MiddlewareWebClientBase mWebClient;
        private MiddlewareWebChromeBase mChromeClient;
        private int mErrorLayout;
        private int mReloadViewId;
        private boolean mInterceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = layoutParams;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase webClient) {
            mWebClient = webClient;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chromeClient) {
            mChromeClient = chromeClient;
            return this;
        }

        /** Pickers are offered by the app's own controller; this stand-in keeps none. */
        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayout = layoutRes;
            mReloadViewId = clickViewId;
            return this;
        }

        /** Only links that are not http(s) are affected, and those are kept out of the WebView. */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static final class PreAgentWeb {
        private final CommonBuilder mBuilder;
        private AgentWeb mAgentWeb;

        PreAgentWeb(CommonBuilder builder) {
            mBuilder = builder;
        }

        public PreAgentWeb ready() {
            if (mAgentWeb == null) {
                mAgentWeb = new AgentWeb(mBuilder);
            }
            return this;
        }

        public AgentWeb get() {
            return ready().mAgentWeb;
        }
    }
}
