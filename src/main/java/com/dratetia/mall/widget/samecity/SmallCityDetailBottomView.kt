/*
 * Bottom contact bar for a same-city detail page, shown only when at least one contact is present.
 * The constructor inflates the layout and hides the bar, so only setData can reveal it.
 * setActivity attaches the call and WeChat click handlers and stores the Activity that both
 * dialogs need; without it the handlers return early. setData stores the mobile and wechat strings
 * that the dialogs read when tapped.
 */
package com.dratetia.mall.widget.samecity

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.samecity.SameCityMobileDialog
import app.samecity.SameCityWechatDialog
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.quaromex.login.interceptor.setOnClickIfLogin

/**
 * 同城详情页底部操作区域
 * 拨打电话、微信联系（弹窗）
 */
class SmallCityDetailBottomView : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attr: AttributeSet?
    ) : this(context, attr, 0)

    constructor(
        context: Context,
        attr: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attr, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.widget_same_city_detail_bottom, this, true)
        // Starts hidden; only the visible() call in setData shows the whole bar, so a page with no
        // contact data never displays it.
        gone()
    }

    private var activity: Activity? = null
    private val llCall by lazy { findViewById<View>(R.id.ll_call) }
    private val llWechat by lazy { findViewById<View>(R.id.ll_wechat) }
    private val llBottomCall by lazy { findViewById<View>(R.id.ll_bottom_call) }
    private var mobile: String? = null
    private var wechat: String? = null

    private fun onCall() {
        if (activity == null) {
            return
        }
        // The dialog gets whatever mobile value setData last stored, which is still null if
        // setData was never called.
        SameCityMobileDialog(activity ?: return, mobile).show()
    }

    private fun onWechat() {
        if (activity == null) {
            return
        }
        // Same pattern as onCall, passing the stored wechat value to its dialog.
        SameCityWechatDialog(activity ?: return, wechat).show()
    }


    fun setActivity(activity: Activity){
        this.activity = activity
        // Handlers are attached here rather than in the constructor because the login check and
        // both dialogs need this Activity.
        llCall.setOnClickIfLogin(activity) {
            SingleClick.click {
                onCall()
            }
        }
        llWechat.setOnClickIfLogin(activity){
            SingleClick.click {
                onWechat()
            }
        }
    }

    fun setData(mobile: String?, wechat: String?) {
        this.mobile = mobile
        this.wechat = wechat

        //未提供相关联系方式，不显示联系商家布局
        if (mobile.isNullOrEmpty() && wechat.isNullOrEmpty()) {
            llBottomCall.gone()
            return
        }
        // Both the root and the inner row are made visible, since the constructor hid the root
        // itself.
        visible()
        llBottomCall.visible()

        //未提供相关的联系方式，隐藏相关按钮
        if (mobile.isNullOrEmpty()) {
            llCall.gone()
        }

        if (wechat.isNullOrEmpty()) {
            llWechat.gone()
        }
    }
}
