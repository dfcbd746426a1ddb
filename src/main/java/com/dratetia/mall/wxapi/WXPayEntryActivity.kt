/*
 * Receives WeChat's payment callbacks: the SDK turns each incoming intent into onReq or onResp,
 * and the activity finishes after either. Only a response to the pay command is posted, as a
 * ThirdPartyPayEvent saying whether errCode was ERR_OK.
 */
package com.dratetia.mall.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dratetia.mall.constants.AppConfig
import com.dratetia.mall.event.ThirdPartyPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to a payment: posts ThirdPartyPayEvent (paid or not), then closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppConfig.WECHAT_APP_ID, false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A reused instance gets the new callback here rather than through onCreate.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // With a null resp the comparison is false and nothing is posted; inside the branch resp
        // is known to be non-null.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(
                ThirdPartyPayEvent(WXEntryActivity.TYPE_WECHAT, resp.errCode == BaseResp.ErrCode.ERR_OK)
            )
        }
        // Finishing on every path means no screen of this activity stays on top.
        finish()
    }
}
