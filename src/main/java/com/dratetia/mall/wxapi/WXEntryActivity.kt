/*
 * A short-lived activity for WeChat's callbacks: each new or reused instance hands its intent to
 * the WeChat SDK, which calls onReq or onResp, and both finish the activity. A login response is
 * posted on EventBus as a ThirdPartyLoginEvent with the success flag and the auth code. Any other
 * response is dropped.
 */
package com.dratetia.mall.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.event.ThirdPartyLoginEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to a login request: posts ThirdPartyLoginEvent with the auth code, then closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so it exists before onNewIntent can run on this instance.
        api = WXAPIFactory.createWXAPI(this, AppConfig.WECHAT_APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() on the latest callback intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            // The code is passed whatever errCode is, so receivers should read the success flag
            // first.
            EventBus.getDefault().post(
                ThirdPartyLoginEvent(TYPE_WECHAT, resp.errCode == BaseResp.ErrCode.ERR_OK, resp.code)
            )
        }
        finish()
    }

    companion object {
        /**
         * WXPayEntryActivity also uses this as the type of its pay event.
         */
        const val TYPE_WECHAT = "wechat"
    }
}
