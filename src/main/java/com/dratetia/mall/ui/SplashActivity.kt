/*
 * Runs the app's launch screen: it reads deep-link query values into companion fields, asks for
 * policy consent unless a stored version value matches, and only then starts the rest of launch.
 * initData starts location and weather, checks the login session and requests a start-page ad. The
 * ad, if any, is loaded through Glide, with this activity as the listener. Each ad outcome, and
 * for logged-in users a delayed timeout, ends in navigateNext, which sends a deep link to its
 * detail screen or opens the ad, main or login screen. The adLoaded flag and isFinishing together
 * keep a late timeout from navigating a second time.
 */
package com.dratetia.mall.ui

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quaromex.klib.extension.goto
import com.quaromex.klib.mvvm.ViewModel
import com.dratetia.mall.app.DratetiaApplication
import com.dratetia.mall.base.BaseActivity
import com.dratetia.mall.bean.JumpBean
import com.dratetia.mall.databinding.ActivitySplashBinding
import com.dratetia.mall.map.LocationManager
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.CommonVideModel
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.dialog.PolicyDialog
import com.dratetia.mall.ui.go.GoDoingActivity
import com.dratetia.mall.ui.group.MallGroupDetailActivity
import com.dratetia.mall.ui.group.MallGroupListActivity
import com.dratetia.mall.ui.login.WechatLoginActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mall.AdvActivity
import com.dratetia.mall.ui.mall.MallWebActivity
import com.dratetia.mall.ui.punctuation.PunctuationDetailActivity
import com.dratetia.mall.ui.show.SActivityDetailActivity
import com.dratetia.mall.ui.show.SKnowledgeDetailActivity
import com.dratetia.mall.ui.show.ShowDetailActivity
import com.dratetia.mall.util.AppNavManager
import com.dratetia.mall.util.UUIDUtil
import com.dratetia.mall.util.WeatherManager
import com.dratetia.mall.util.clipboardPermission
import com.dratetia.mall.ui.dialog.PolicyDialogCallback
import app.config.ServerConfig
import log.Logger

/**
 * Implements RequestListener so the Glide ad request started in initData reports success or
 * failure straight back to this activity.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(), RequestListener<Bitmap> {
    companion object {

        /**
         * Companion fields outlive this activity instance; navigateNext reads type and targetId
         * from here, and clearJumpParams resets them once a deep link has been handled.
         */
        var type: String? = null
        var targetId: String? = null
        var merchantNo: String? = null
        var url: String? = null
        var jumpBean: JumpBean? = null
        /**
         * Set only in onResourceReady; navigateNext opens AdvActivity whenever it is non-null,
         * even after a redirect has been handled.
         */
        var adBitmap: Bitmap? = null
        /**
         * Starts true in each process and becomes false once consent is found in storage or given
         * in the dialog.
         */
        var needsPolicy = true
        const val mapDetailsType = "mapDetails"
        const val defaultType = ""
        const val showType = "show"
        const val goMatchType = "goMatch"
        const val routeType = "route"
        const val defaultId = ""

        // True until the privacy policy has been agreed in this run.
        fun isFirstLaunch() = needsPolicy
    }

    @get:ViewModel
    val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    @get:ViewModel
    val commonVideModel by lazy { ViewModelProvider(this).get(CommonVideModel::class.java) }

    //广告资源是否加载完成
    private var adLoaded = false

    override fun initView() {
        super.initView()
        UUIDUtil.setUUid(true);
        Logger.info("SplashActivity initView")
        userViewModel.reportDevice()
        Logger.info("intent?.data:${intent?.data}")
        // A launch without a deep link, or a link missing a parameter, gets empty strings rather
        // than null, so the checks in navigateNext skip straight to the default screens.
        type = intent?.data?.getQueryParameter("type") ?: defaultType
        targetId = intent?.data?.getQueryParameter("id") ?: defaultId;


        merchantNo = intent?.data?.getQueryParameter("merchantNo") ?: ""
        url = intent?.data?.getQueryParameter("url") ?: ""

        // Strips quote characters wrapped around the parameter, so a link carrying "show" with
        // quotes compares as show.
        if (!TextUtils.isEmpty(type)) {
            type = type!!.replace("\"", "");
        }

        Logger.info("type:${type + targetId}")


        val sp = ServerConfig.getSpStore()
        // Consent is remembered only as this exact stored string; any other value, or no store,
        // shows the dialog again.
        if (sp?.string("KEY_POLICY_VERSION") == "1.0") {
            needsPolicy = false

            clipboardPermission(this)
            initData()


        } else {
            PolicyDialog(this).setCallback(object : PolicyDialogCallback {
                override fun onAgree() {
                    needsPolicy = false

                   clipboardPermission(this@SplashActivity)
                    initData()


                }

                // Refusing closes the splash without calling initData, so no ad request or
                // navigation takes place.
                override fun onRefuse() {
                    finish()
                }

            }).show()
        }
    }

    override fun initData() {
        LocationManager(this).startLocation()
        WeatherManager.getInstance().init()
        // The safety timeout is posted only for a logged-in user; otherwise navigation waits on
        // the start-page callback and the Glide listener alone.
        if (userViewModel.hasLoginUser()) {
            DratetiaApplication.initLoginServices()
            // After 22000 ms (22 s), onSplashTimeout navigates unless an ad outcome has already
            // done so.
            getMViewBinding().ivSplash.postDelayed({
                onSplashTimeout()
            }, 22000L)
            userViewModel.pingSession()
        }
        userViewModel.resetUserData()
        // Reset before the request so only an outcome from this request can block the timeout.
        adLoaded = false
        commonVideModel.getAppStartPage {
            // An answer after the timeout has gone on finds the splash finishing.
            if (isFinishing) return@getAppStartPage
            if (it != null) {
                jumpBean = it
                // submit() loads the bitmap into a future with no view; the result arrives only
                // through onResourceReady or onLoadFailed.
                Glide.with(this).asBitmap()
                    .load(it.imgPath)
                    .addListener(this)
                    .submit()
            } else {
                // No start page configured: mark it done so a pending timeout does nothing, then
                // navigate at once.
                adLoaded = true
                navigateNext()
            }
        }
    }

    private fun onSplashTimeout() {
        Logger
            .info("${adLoaded}")
        // adLoaded means an ad outcome already called navigateNext; isFinishing covers any earlier
        // navigation, since navigateNext ends in finish().
        if (adLoaded || isFinishing) return
        navigateNext()
    }

    /**
     * Only type and targetId are cleared; merchantNo and url keep their values.
     */
    private fun clearJumpParams() {
        targetId = ""
        type = ""
    }

    /**
     * Checks run in a fixed order, and the first branch whose substring appears in type and has a
     * non-empty id wins. For example, a type containing both activity and show goes to the
     * activity branch.
     */
    private fun navigateNext() {
        val type = SplashActivity.type
        val id = targetId

        // A non-numeric id makes toInt() throw; the catch logs it and lets the later checks,
        // ending with the default screens, decide.
        if (!TextUtils.isEmpty(type) && type?.contains("KnowledgeDetails") == true && !TextUtils.isEmpty(id)) {
            try {
                SKnowledgeDetailActivity.start(
                    this@SplashActivity,
                    id?.toInt()
                )
                clearJumpParams()
                finish()
                return
            } catch (e: Exception) {
                Logger.error(e.message)
            }
        }

        if (!TextUtils.isEmpty(type) && type?.contains(
                mapDetailsType
            ) == true && !TextUtils.isEmpty(targetId)
        ) {
            PunctuationDetailActivity.start(this@SplashActivity, targetId?.toInt(), flag = 4)
            clearJumpParams()
            finish()
            return
        }

        if (TextUtils.isEmpty(type).not() && type?.contains("activity") == true && TextUtils.isEmpty(
                targetId
            ).not()
        ) {
            // An activity link that carries a url opens it in the web screen instead of the native
            // detail page.
            if (TextUtils.isEmpty(url)) {
                SActivityDetailActivity.start(getActivity(), targetId?.toInt())
            } else {
                MallWebActivity.start(getActivity(), url, flag = false)
            }
            clearJumpParams()
            finish()
            return
        }

        if (TextUtils.isEmpty(type).not() && type?.contains(showType) == true && TextUtils.isEmpty(
                targetId
            ).not()
        ) {
            try {
                ShowDetailActivity.start(
                    this@SplashActivity,
                    targetId
                )
                clearJumpParams()
                finish()
                return
            } catch (e: java.lang.Exception) {
                Logger.error(e.message)
            }
        }

        if (TextUtils.isEmpty(type).not() && type?.contains(goMatchType) == true && TextUtils.isEmpty(
                targetId
            ).not()
        ) {

            GoDoingActivity.start(this, targetId)
            clearJumpParams()
            finish()
            return
        }

        if (TextUtils.isEmpty(type).not() && type?.contains(routeType) == true && TextUtils.isEmpty(
                targetId
            ).not()
        ) {
            // Example: superGroup/12/34 splits into three parts, giving guideName 12 and groupId
            // 34. superGroup/12 gives only guideName, and plain superGroup gives neither, so the
            // group list opens.
            val split: List<String>? = targetId?.split("/");
            Logger.info("" + targetId)
            var guideName: String? = null
            var groupId: String? = null

            val size = split?.size ?: 0
            if (size > 1) {
                guideName = split!![1];
            }
            if (size > 2) {
                groupId = split!![2];
            }
            Logger.info("checkGroup ${targetId} ${guideName} ${groupId}")
            try {
                if (targetId?.startsWith("superGroup") == true) {
                    if (TextUtils.isEmpty(guideName)) {
                        getActivity().goto(MallGroupListActivity::class.java)
                    } else {
                        if (TextUtils.isEmpty(groupId)) {
                            MallGroupDetailActivity.start(getActivity(), guideName?.toInt())
                        } else {
                            // With both parts present, superGroupTeamId joins them as text: 12 and
                            // 34 give 1234.
                            MallGroupDetailActivity.start(
                                getActivity(),
                                guideName?.toInt(),
                                flag = groupId,
                                superGroupTeamId = "${guideName}${groupId}"
                            )
                        }
                    }
                } else if (targetId?.startsWith("prizeActivity") == true) {
                    // A prizeActivity path is handed whole to AppNavManager. Route ids matching
                    // neither prefix open nothing but still finish the splash below.
                    AppNavManager().nav(this, targetId)
                }
            } catch (e: Exception) {
                Logger.error("" + e.message)
            }

            clearJumpParams()

            finish()
            return
        }

        // Without a deep link the order is: ad screen if a bitmap is held, else main for a
        // logged-in user, else the login check by elapsed time.
        if (adBitmap != null) {
            goto(AdvActivity::class.java)
        } else {
            if (UserRepository.getLoginUser() != null) {
                goto(MainActivity::class.java)
            } else {
                val sp = ServerConfig.getSpStore()
                val lastEnterLogin = sp?.long("KEY_LAST_ENTER_LOGIN")
                // more than three days since the last login screen: ask to log in again
                if (System.currentTimeMillis() - (lastEnterLogin ?: 0L) > 72 * 60 * 60 * 1000) {
                    goto(WechatLoginActivity::class.java)
                } else {
                    goto(MainActivity::class.java)
                }
            }


        }
        finish()
    }

    /**
     * Marks the ad as handled before navigating, so the 22 s timeout finds adLoaded true and
     * stops.
     */
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        adBitmap = resource
        Logger.info("$adLoaded")
        adLoaded = true
        navigateNext()
        // Returning false leaves Glide to finish the request normally after this callback.
        return false
    }

    /**
     * A failed ad image still counts as loaded, so launch goes on to the usual screen without an
     * ad and the timeout stays idle.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        adLoaded = true
        Logger.info("$adLoaded")
        navigateNext()
        return false
    }

}
