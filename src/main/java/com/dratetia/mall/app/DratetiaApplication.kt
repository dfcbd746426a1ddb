/*
 * Sets up the app's configuration and third-party services at startup and holds the process-wide
 * application instance. onCreate stores the instance, loads stored server settings, registers
 * named API base URLs, installs a log tree, and configures screen-size adaptation. It then
 * schedules more setup for one second later. That delayed step starts crash reporting only when
 * the stored policy version is "1.0", and it always installs pull-to-refresh defaults and the file
 * downloader. The companion object exposes the instance and context, starts push registration at
 * most once per process on a background thread, and supplies the login interceptor that shows a
 * login prompt dialog.
 */
package com.dratetia.mall.app

import android.content.Context
import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.canhub.cropper.CropImageActivity
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.quaromex.klib.app.AppManager
import com.quaromex.klib.base.BaseApplication
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.push.PushHelper
import com.dratetia.mall.ui.dialog.common.PushAlertDrawerDialog
import com.dratetia.mall.ui.login.VerifyCodeLoginActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.util.ImManager
import com.dratetia.mall.util.getChannelName
import com.dratetia.mall.widget.loadmore.GlobalLoadMoreView
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.common.UPushNotificationChannel
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.api.ApiConfig
import app.config.EnvSwitch
import app.config.ServerConfig
import app.dialog3.LoginTipDialog
import com.quaromex.login.interceptor.Interceptor
import com.quaromex.login.interceptor.InterceptorCallback
import timber.log.Timber

class DratetiaApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set first so the companion accessors return non-null for later code, including the
        // delayed init and initLoginServices, which dereferences instance with !!.
        instance = this

        // Fixed to false here, so initCrashReport takes the non-test branch unless the flag is
        // changed before it runs.
        EnvSwitch.isTestEnv = false

        // Runs before any other ServerConfig call in this method, including the preInit key and
        // the base URLs read below.
        ServerConfig.initSharedPreferences(this)

        // U盟日志开关
        UMConfigure.setLogEnabled(true)

        //预初始化
        UMConfigure.preInit(this, ServerConfig.logKey, getChannelName())

        // RetrofitUrlManager maps the domain names "api" and "multishop" to these base URLs, so
        // requests tagged with one of those names go to the matching URL.
        ApiConfig.init()
        RetrofitUrlManager.getInstance().putDomain("api", ServerConfig.getApiBaseUrl())
        RetrofitUrlManager.getInstance()
            .putDomain("multishop", ServerConfig.getMultishopBaseUrl())

        // Sets the default footer view for load-more modules of adapters created after this point.
        LoadMoreModuleConfig.defLoadMoreView = GlobalLoadMoreView()

        // The login interceptor library asks this callback for the login screen and the login
        // state, and calls it when a login is required.
        Interceptor.setCallback(LoginInterceptor())

        // Work posted here runs one second later on the main thread; nothing in onCreate waits for
        // it.
        scheduleDelayedInit()

        Timber.plant(object : Timber.DebugTree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Only ERROR messages pass unless the preview flag is set; every forwarded message
                // gets the same fixed tag in place of the caller's tag.
                if (EnvSwitch.isPreviewEnv || priority == Log.ERROR) {
                    super.log(priority, "PRETTY_LOGGER-", message, t)
                }
            }
        })

        // Text sizes ignore the system font scale. The design size is 360 by 812, with dp, sp and
        // pt subunits enabled.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)

        // AutoSize 配置
        AutoSizeConfig.getInstance().unitsManager
            .setSupportDP(true)
            .setDesignSize(360f, 812f)
            .setSupportSP(true)
            .setSupportSubunits(Subunits.PT)

        // The listed SDK stub, download, privacy and crop activities are excluded from AutoSize
        // scaling, so they keep the system density.
        AutoSizeConfig.getInstance().externalAdaptManager
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
            .addCancelAdaptOfActivity(CropImageActivity::class.java)
    }

    /**
     * 初始化文件下载
     */
    fun initDownloader() {
        //声明如何响应 onApplication 生命周期。
        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(
                FileDownloadUrlConnection.Creator(
                    FileDownloadUrlConnection.Configuration()
                        //设置连接超时
                        .connectTimeout(15000)
                        //设置读取超时
                        .readTimeout(15000)
                )
            ).commit() //初始化完成
    }

    /**
     * Sets the channel before init so crash reports carry the same channel name passed to
     * analytics preInit. The app ID is chosen by EnvSwitch.isTestEnv.
     */
    fun initCrashReport() {
        CrashReport.setAppChannel(applicationContext, applicationContext.getChannelName())
        if (!EnvSwitch.isTestEnv) {
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        } else {
            //测试
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_TEST_APP_ID", false)
        }
        isMainProcess()
    }

    /**
     * SDKs that may start only once the privacy policy is agreed (the delayed init skips them before).
     */
    fun initSDK() {
        // Only crash reporting is started here. The delayed init calls the same initCrashReport
        // directly when the stored policy version is "1.0".
        initCrashReport()
    }

    /**
     * Whether this runs in the app's main process.
     */
    fun isMainProcess(): Boolean = packageName == getProcessName()

    /**
     * The no-argument Handler binds to the calling thread's looper, so this must run on a thread
     * with a Looper; onCreate calls it on the main thread.
     */
    fun scheduleDelayedInit() {
        Handler().postDelayed({
            var sp = ServerConfig.getSpStore()
            // If the store is null, the value is null and the comparison below fails, so crash
            // reporting is not started.
            var KEY_POLICY_VERSION = sp?.string("KEY_POLICY_VERSION")
            // For example, a stored "1.0" starts crash reporting here; any other value, such as
            // "0.9", leaves it off until initSDK is called.
            if ("1.0" == KEY_POLICY_VERSION) {
                initCrashReport()
            }
            // Refresh defaults and the downloader are set up whatever the policy version is.
            setupRefreshLayout()

            initDownloader()
        }, 1000)

    }

    companion object AppCompanion {
        @get:JvmName("instanceValue")
        var instance: DratetiaApplication? = null

        fun getInstance(): DratetiaApplication? = instance

        fun getApplication(): DratetiaApplication? = instance

        @get:JvmName("applicationValue")
        val application: DratetiaApplication?
            get() = instance

        /**
         * Returns null until onCreate has assigned instance.
         */
        fun getAppContext(): Context? = instance?.applicationContext

        fun getContext(): Context? = instance?.applicationContext

        @get:JvmName("contextValue")
        val context: Context?
            get() = instance?.applicationContext

        /** The push prompt on screen, if any. */
        var pushAlertDialog: PushAlertDrawerDialog? = null

        /**
         * Delegates to startPushInit, so repeated calls still register push at most once.
         */
        fun initJPush(context: Context) {
            startPushInit()
        }

        /**
         * Holds the login prompt shown by LoginInterceptor, so a later interception or a login
         * click can dismiss or clear it.
         */
        var currentDialog: LoginTipDialog? = null

        /**
         * Set true on the first startPushInit call and never reset, so push registration runs at
         * most once per process.
         */
        private var pushInitStarted = false

        /**
         * Services that need a logged-in user: push registration.
         */
        fun initLoginServices() {
            // Throws if called before onCreate has set instance. Chat init runs before push init
            // starts.
            ImManager.getInstance().initChat(instance!!)
            startPushInit()
        }

        fun startPushInit() {
            if (pushInitStarted) {
                return
            }
            // Set before the thread starts, so a second call made while registration is still
            // running returns early.
            pushInitStarted = true
            Thread { initPush() }.start()
        }

        fun initPush() {
            Timber.d("初始化推送")
            // Runs on the background thread started by startPushInit and needs instance to be set
            // already.
            var context = instance!!.applicationContext
            if (context == null) {
                return
            }
            /*
             * 参数依次为：上下文、友盟AppKey、渠道、设备类型、Push推送业务的secret
             */UMConfigure.init(
                context,
                ServerConfig.logKey,
                context.getChannelName(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ServerConfig.sdkSecret
            )
            UPushNotificationChannel.getDefaultMode(context)
            UPushNotificationChannel.getSilenceMode(context);
            val pushAgent = PushAgent.getInstance(context)
            // PushHelper.setting configures the agent before register is called.
            PushHelper.setting(pushAgent)
            pushAgent.register(object : UPushRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    Timber.i("deviceToken: $deviceToken") //这里是token
                    // Stores the token, then uploads whatever getPushToken returns afterwards.
                    // Device push registration follows the upload call.
                    ServerConfig.setPushToken(deviceToken)
                    var userRepository = UserRepository()
                    userRepository.uploadPushToken(ServerConfig.getPushToken())
                    PushHelper.registerDevicePush(context)
                }

                override fun onFailure(errCode: String, errDesc: String) {
                    // Failures are only logged. pushInitStarted stays true, so startPushInit will
                    // not retry in this process.
                    Timber.e("register failed! code:$errCode,desc:$errDesc")
                }
            })
        }

        /**
         * Names WechatLoginActivity as the login screen and reads login state from UserRepository.
         * On interception it shows a prompt dialog instead of starting login automatically.
         */
        class LoginInterceptor : InterceptorCallback() {
            override fun getLoginActivity(): Class<out Activity> {
                return WechatLoginActivity::class.java
            }

            /**
             * Returns true on every path, whether a dialog is shown or dismissed.
             */
            override fun onIntercept(interceptor: Interceptor): Boolean {
                // A dialog left over from an earlier interception is dismissed before deciding
                // whether to show a new one.
                if (currentDialog != null && currentDialog?.isShowing!!) {
                    currentDialog?.dismiss()
                    currentDialog = null
                }
                // Prefixes the top activity's localClassName. For example,
                // "ui.login.WechatLoginActivity" becomes
                // "com.dratetia.mall.ui.login.WechatLoginActivity", which the check below treats
                // as a login screen.
                var clzName =
                    "com.dratetia.mall." + AppManager.lastActivity()?.localClassName
                if (TextUtils.isEmpty(clzName)) {
                    clzName = ""
                }
                //只要不是在登陆或者注册界面拦截，才提示登陆
                if (!VerifyCodeLoginActivity::class.java.name.contains(clzName) &&
                    !WechatLoginActivity::class.java.name.contains(clzName)
                ) {
                    // Stored in currentDialog before it is shown, so the next interception or a
                    // login click can reach it.
                    LoginTipDialog(interceptor.getActivity(), true)
                        .setOnClickLoginListener(LoginClickListener(interceptor)).also {
                            currentDialog = it
                            it.show()
                        }
                } else {
                    // On a login screen, any earlier prompt is dismissed and its reference
                    // cleared.
                    currentDialog?.dismiss()
                    currentDialog = null
                }
                return true
            }

            /**
             * Returns false, so in this class login starts only when LoginClickListener calls
             * startLogin.
             */
            override fun isAutoStartLogin(): Boolean {
                return false
            }

            override fun isLogin(): Boolean {
                return UserRepository.isLogin()
            }

            companion object {
                class LoginClickListener(private val intercept: Interceptor) :
                    LoginTipDialog.OnClickLoginListener {
                    override fun onClickLogin() {
                        // Starts login through the interceptor that showed the prompt, then clears
                        // currentDialog without dismissing the dialog here.
                        intercept.startLogin()
                        currentDialog = null
                    }
                }
            }
        }

        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return MaterialHeader(context)
        }

        /**
         * Defaults for every SmartRefreshLayout: no overscroll bounce and load-more off. A screen
         * that turns load-more on can still load when its content does not fill the view.
         */
        private fun configureRefreshLayout(context: Context, layout: RefreshLayout) {
            layout.setEnableOverScrollBounce(false)
            layout.setEnableLoadMore(false)
            layout.setEnableLoadMoreWhenContentNotFull(true)
        }

    }

    /**
     * Runs from the delayed init, so SmartRefreshLayouts created before it runs do not get these
     * default header and settings.
     */
    fun setupRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createRefreshHeader( context,layout) }
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout -> configureRefreshLayout(context, layout) }
    }

}
