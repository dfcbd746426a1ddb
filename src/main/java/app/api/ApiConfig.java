/*
 * Builds and holds the one ApiManager the app sends HTTP calls through, plus the shared pieces
 * plugged into it. init runs Companion.configure, which fills the shared params cache, registers a
 * success code and builds the manager. The manager gets a header interceptor fed by
 * HeaderParamsProvider, a timeout interceptor, a URL-rewrite interceptor and
 * LoginExpiryInterceptor for API results. Every request gets freshly signed headers carrying the
 * current user's token. LoginExpiryInterceptor logs the user out on two result codes and shows a
 * login tip dialog, tracked in the application's current-dialog slot. apiManager stays null until
 * configure or setApiManager has run.
 */
package app.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.quaromex.klib.app.AppManager;
import com.quaromex.klib.http.ApiCode;
import com.quaromex.klib.http.ApiManager;
import com.quaromex.klib.http.IApiResult;
import com.quaromex.klib.http.interceptor.ApiResultInterceptor;
import com.quaromex.klib.http.interceptor.ParamsProvider;
import com.quaromex.klib.http.interceptor.HeaderInterceptor;
import com.dratetia.mall.app.DratetiaApplication;
import com.dratetia.mall.bean.UserBean;
import com.dratetia.mall.mvvm.repository.UserRepository;
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity;
import com.dratetia.mall.ui.login.WechatLoginActivity;

import app.config.ServerConfig;
import app.dialog3.LoginTipDialog;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import util.SignUtils;

public final class ApiConfig {

    /**
     * Holds configure and requireApiManager; init just forwards to its configure.
     */
    @org.jetbrains.annotations.NotNull
    public static final ApiConfigurator Companion = new ApiConfigurator(null);

    /**
     * Only written through setApiManager, which configure calls; getApiManager and getRetrofit
     * both return this same field.
     */
    public static ApiManager apiManager;

    /**
     * Common params shared by every request through provideParams; configure adds the device
     * entries, and since the same map object is handed out, later changes show up in later
     * requests.
     */
    @org.jetbrains.annotations.NotNull
    public static final HashMap<String, String> paramsCache = new HashMap<>();

    @org.jetbrains.annotations.NotNull
    public static final LoginExpiryInterceptor loginExpiryInterceptor = new LoginExpiryInterceptor();

    @org.jetbrains.annotations.NotNull
    public static final HeaderParamsProvider headerParamsProvider = new HeaderParamsProvider();

    public static final ApiManager getApiManager() {
        return apiManager;
    }

    public static final void init() {
        Companion.configure();
    }

    public static final ApiManager getRetrofit() {
        return apiManager;
    }

    public static final LoginExpiryInterceptor getLoginExpiryInterceptor() {
        return loginExpiryInterceptor;
    }

    public static final HashMap getParamsCache() {
        return paramsCache;
    }

    public static final HeaderParamsProvider getHeaderParamsProvider() {
        return headerParamsProvider;
    }

    public static final void setApiManager(ApiManager apiManager) {
        ApiConfig.apiManager = apiManager;
    }

    public static final class LoginExpiryInterceptor implements ApiResultInterceptor {
        // An expired login clears the user and asks for a new login unless a login screen is already open.
        @Override
        public boolean intercept(@org.jetbrains.annotations.NotNull IApiResult<?> result) {
            Intrinsics.checkNotNullParameter(result, "result");

            // Only these two result codes count as an expired login: the branch returns true, and
            // every other code returns false and leaves the result alone.
            if (Intrinsics.areEqual(result.getICode(), "301") || Intrinsics.areEqual(result.getICode(), "A00004")) {
                // Logout happens before the activity check, so the user is cleared even when no
                // activity is in the foreground and no dialog can be shown.
                UserRepository.Companion.logout();
                Activity activity = AppManager.INSTANCE.getForegroundActivity();
                if (activity != null) {
                    DratetiaApplication.AppCompanion appCompanion = DratetiaApplication.AppCompanion;
                    // A dialog left showing from earlier is dismissed and cleared first, so only one
                    // is tracked at a time.
                    if (appCompanion.getCurrentDialog() != null) {
                        Dialog currentDialog = appCompanion.getCurrentDialog();
                        if (currentDialog != null && currentDialog.isShowing()) {
                            Dialog shownDialog = appCompanion.getCurrentDialog();
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                            appCompanion.setCurrentDialog(null);
                        }
                    }
                    Activity lastActivity = AppManager.INSTANCE.lastActivity();
                    // The prefix plus the local class name rebuilds a full class name, e.g. a
                    // local name of "ui.login.VerifyCodeLoginActivity" gives
                    // "com.dratetia.mall.ui.login.VerifyCodeLoginActivity"; with no last activity
                    // the result is "com.dratetia.mall.null".
                    String lastActivityName = "com.dratetia.mall." + (lastActivity != null ? lastActivity.getLocalClassName() : null);
                    if (TextUtils.isEmpty(lastActivityName)) {
                        lastActivityName = "";
                    }
                    // The match below is a case-sensitive test that the login class name contains
                    // lastActivityName (ignoreCase is false).
                    String verifyCodeLoginName = VerifyCodeLoginActivity.class.getName();
                    Intrinsics.checkNotNullExpressionValue(verifyCodeLoginName, "getName(...)");
                    // On a login screen no tip dialog is shown; any tracked dialog is dismissed and
                    // cleared instead.
                    if (StringsKt.contains(verifyCodeLoginName, lastActivityName, false)) {
                        Dialog dialog = appCompanion.getCurrentDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        appCompanion.setCurrentDialog(null);
                    } else {
                        // Same containment test against WechatLoginActivity, so either login
                        // screen suppresses the tip dialog.
                        String wechatLoginName = WechatLoginActivity.class.getName();
                        Intrinsics.checkNotNullExpressionValue(wechatLoginName, "getName(...)");
                        if (StringsKt.contains(wechatLoginName, lastActivityName, false)) {
                            Dialog dialog = appCompanion.getCurrentDialog();
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            appCompanion.setCurrentDialog(null);
                        } else {
                            // The new dialog is stored in the shared slot before it is shown, so
                            // the next expiry or the click listener can find and dismiss or clear
                            // it.
                            appCompanion.setCurrentDialog(new LoginTipDialog(activity, null, 2, null).setOnClickLoginListener(new LoginClickListener(activity)));
                            Dialog dialog = appCompanion.getCurrentDialog();
                            if (dialog != null) {
                                dialog.show();
                            }
                        }
                    }
                }
                return true;
            }
            return false;
        }


        /**
         * Opens WechatLoginActivity from the activity the dialog was shown on, then clears the
         * tracked dialog slot; it does not dismiss the dialog itself.
         */
        public static final class LoginClickListener implements LoginTipDialog.OnClickLoginListener {
            private final Activity activity;

            public LoginClickListener(Activity activity) {
                this.activity = activity;
            }


            @Override
            public void onClickLogin() {
                this.activity.startActivity(new Intent(this.activity, WechatLoginActivity.class));
                DratetiaApplication.AppCompanion.setCurrentDialog(null);
            }
        }
    }

    /**
     * Builds a new header map on each call, so the timestamp, signature and token are current for
     * each request.
     */
    public static final class HeaderParamsProvider implements ParamsProvider {
        @Override
        @org.jetbrains.annotations.NotNull
        public HashMap<String, String> provideHeader() {
            long time = System.currentTimeMillis();
            // The millisecond time as a decimal string, e.g. 1234 gives "1234"; QYSign is computed
            // from this same string, so the two headers must stay paired.
            String timestamp = "" + time;
            HashMap params = new HashMap();
            String signString = SignUtils.getSignString(timestamp, "YOUR_SIGN_KEY");
            Intrinsics.checkNotNullExpressionValue(signString, "getSignString(...)");
            params.put("QYSign", signString);
            params.put("timestamp", timestamp);

            String token;
            String authorization = "";
            UserBean user = UserRepository.Companion.getUser();
            // token is the user's token, or "" when there is no user or the token is null.
            if (user == null || (token = user.getToken()) == null) {
                token = authorization;
            }
            params.put("token", token);

            // Authorization carries the same token value as "token", also "" when there is none;
            // the user is read a second time here.
            UserBean currentUser = UserRepository.Companion.getUser();
            if (currentUser != null && currentUser.getToken() != null) {
                authorization = currentUser.getToken();
            }
            params.put("Authorization", authorization);

            params.put("appVersion", "6.0.1");
            params.put("devices", "Android");
            params.put("locale", "zh_CN");

            // Only the header names are logged, not their values.
            timber.log.Timber.i("httpHeader:" + params.keySet());
            return params;
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public HashMap<String, String> provideParams() {
            // Returns the shared static map itself, not a copy.
            return ApiConfig.getParamsCache();
        }

    }

    public static final class ApiConfigurator {
        public ApiConfigurator() {
        }


        public ApiConfigurator(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Must run before requireApiManager is used; calling it again builds and stores a new
         * manager, replacing the old one.
         */
        public final void configure() {
            // Both "devices" and "device" go into the shared params.
            ApiConfig.getParamsCache().put("devices", "android");
            ApiConfig.getParamsCache().put("device", "Android");

            // "00000" is registered with ApiCode as a success code before the manager is built.
            ApiCode.INSTANCE.addSuccessCode("00000");
            // The interceptors are added in this order: headers, timeouts, URL rewrite; then the
            // result interceptor.
            ApiConfig.setApiManager(new ApiManager.Builder().baseUrl(ServerConfig.INSTANCE.getAppBaseUrl()).addInterceptor(new HeaderInterceptor(ApiConfig.getHeaderParamsProvider())).addInterceptor(chain -> applyTimeouts(chain)).addInterceptor(new UrlRewriteInterceptor()).addApiResultInterceptor(ApiConfig.getLoginExpiryInterceptor()).build());
        }

        @org.jetbrains.annotations.NotNull
        public final ApiManager requireApiManager() {
            ApiManager manager = ApiConfig.getApiManager();
            // Kotlin's checkNotNull throws a NullPointerException here if configure has not run
            // yet.
            Intrinsics.checkNotNull(manager);
            return manager;
        }

        // Upload and fish recognition requests get longer timeouts than the rest.
        public static final Response applyTimeouts(okhttp3.Interceptor.Chain chain) throws IOException {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            String url = request.url().toString();
            // Matching is by substring of the full URL, query included, against the same paths
            // UploadApi defines; e.g. ".../upload/uploadFile?id=1" gets 600 s for connect, read
            // and write, any other URL gets 40 s.
            if (StringsKt.contains(url, "upload/uploadFile", false) || StringsKt.contains(url, "upload/uploadCover", false) || StringsKt.contains(url, "fishIdentify/query", false) || StringsKt.contains(url, "go/fish/query", false)) {
                return chain.withConnectTimeout(600, TimeUnit.SECONDS).withReadTimeout(600, TimeUnit.SECONDS).withWriteTimeout(600, TimeUnit.SECONDS).proceed(request);
            }
            return chain.withConnectTimeout(40, TimeUnit.SECONDS).withReadTimeout(40, TimeUnit.SECONDS).withWriteTimeout(40, TimeUnit.SECONDS).proceed(request);
        }

        public static final class UrlRewriteInterceptor implements okhttp3.Interceptor {
            @Override
            @org.jetbrains.annotations.NotNull
            public Response intercept(@org.jetbrains.annotations.NotNull okhttp3.Interceptor.Chain chain) throws IOException {
                Intrinsics.checkNotNullParameter(chain, "chain");
                // Lets RetrofitUrlManager rewrite the request, such as its base URL, before it is
                // sent on.
                Request request = RetrofitUrlManager.getInstance().processRequest(chain.request());
                Intrinsics.checkNotNullExpressionValue(request, "processRequest(...)");
                return chain.proceed(request);
            }
        }
    }
}
