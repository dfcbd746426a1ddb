/*
 * Address and level card for a merchant detail page. The constructor inflates the layout and makes
 * the address row open a NavigationDialog. That dialog uses the Activity stored by setActivity and
 * the bean stored by setData, and it does nothing until an Activity is set. setData fills the shop
 * name, an address line built from city, area and address, a formatted distance, and a level badge
 * whose icon and colours come from the bean. isEnableClick changes only the address row.
 */
package com.dratetia.mall.widget.samecity

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.samecity.SameCityLevelDialog
import com.hjq.shape.layout.ShapeLinearLayout
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.disable
import com.quaromex.klib.extension.enable
import com.quaromex.klib.extension.gone
import com.quaromex.klib.extension.visible
import com.dratetia.mall.R
import com.dratetia.mall.bean.samecity.SameCityBean
import com.dratetia.mall.ui.dialog.NavigationDialog

/**
 * 商家详情，地址资料展示
 */
class SmallCityShopAddressView : LinearLayout {

    private val tvShopName by lazy { findViewById<TextView>(R.id.tv_shop_name) }
    private val tvState by lazy { findViewById<TextView>(R.id.tv_state) }
    private val tvShopAddress by lazy { findViewById<TextView>(R.id.tv_shop_address) }
    private val tvDis by lazy { findViewById<TextView>(R.id.tv_shop_dis) }
    private val ivState by lazy { findViewById<ImageView>(R.id.iv_state) }
    private val llAddress by lazy { findViewById<View>(R.id.ll_address) }
    private val llState by lazy { findViewById<ShapeLinearLayout>(R.id.ll_state) }
    private var activity: Activity? = null
    private var bean: SameCityBean? = null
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
        LayoutInflater.from(context).inflate(R.layout.widget_same_city_shop_address, this, true)
        llAddress.setOnClickListener {
            onNav()
        }
    }

    /**
     * 打开地址导航
     */
    private fun onNav() {
        if (activity == null) {
            return
        }
        // The bean's name and its latitude and longitude are passed in, with the coordinates
        // converted to strings here.
        NavigationDialog(
            activity!!,
            bean?.name,
            bean?.latitude.toString(),
            bean?.longitude.toString()
        ).show()
    }


    /**
     * Only the address row is toggled; the level badge set up in setData stays clickable either
     * way.
     */
    fun isEnableClick(isEnabled:Boolean){
        if (isEnabled){
            llAddress.enable()
        }else{
            llAddress.disable()
        }
    }

    fun setActivity(activity: Activity) {
        this.activity = activity

    }


    fun setData(activity: Activity, bean: SameCityBean?) {
        this.bean = bean
        // The level dialog uses the Activity passed to setData, not the one from setActivity, so
        // the badge works even if setActivity was never called; each call replaces the listener.
        llState.setOnClickListener {
            SingleClick.click {
                SameCityLevelDialog(activity).show()
            }
        }
        tvShopName.text = bean?.targetName ?: ""
        val appBgIcon = bean?.appBgIcon
        // The badge is shown only when the bean has an icon; in that branch appBgStroke and
        // appBgSolid are read as colour resource ids for the outline, fill and text.
        if (bean == null || appBgIcon == null) {
            llState.gone()
        } else {
            llState.visible()
            ivState.setImageResource(appBgIcon)
            llState.shapeDrawableBuilder.setStrokeColor(context.resources.getColor(bean.appBgStroke!!))
            llState.shapeDrawableBuilder.setSolidColor(context.resources.getColor(bean.appBgSolid!!))
            // Applies the stroke and solid colours set on the builder just above to the badge
            // background.
            llState.shapeDrawableBuilder.intoBackground()
            tvState.setTextColor(context.resources.getColor(bean.appBgStroke!!))
        }
        // Parts are joined with no separator, and missing ones become empty: city "A", area null
        // and address "B" give "AB".
        tvShopAddress.text = StringBuffer().append(bean?.city ?: "")
            .append(bean?.area ?: "")
            .append(bean?.address ?: "")
            .toString()
        // The distance goes into the same_city_show_address_distance format string; a missing
        // distance fills it with an empty string.
        tvDis.text = context.getString(
            R.string.same_city_show_address_distance,
            bean?.distanceStr ?: ""
        )

        // The level name is set even when the badge is hidden, so its text is up to date if a
        // later bean shows it.
        tvState.text = bean?.levelName ?: ""
    }

}
