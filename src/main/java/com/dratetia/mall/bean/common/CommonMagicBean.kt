/*
 * Bundles a Context, a list of names and a ViewPager with optional styling values for an
 * indicator: colors, text sizes, margins, width, height, corner radius, image and typeface. Every
 * styling value is nullable and null by default, except isAdjustMode, which defaults to true.
 */
package com.dratetia.mall.bean.common

import android.content.Context
import android.graphics.Typeface
import androidx.viewpager.widget.ViewPager

class CommonMagicBean(
    var activity: Context?,
    var nameList: List<String>,
    var vpContent: ViewPager,
    //指示器类型
    var indicatorType: Int? = null,
    var selectedColor: Int? = null,
    var normalColor: Int? = null,
    var textSize: Float? = null,
    var isAdjustMode: Boolean? = true,
    var indicatorRoundRadius: Float? = null,
    var indicatorWidth: Float? = null,
    var indicatorHeight: Float? = null,
    var indicatorColor: Int? = null,
    var indicatorImg: Int? = null,
    var leftMargin: Int? = null,
    var rightMargin: Int? = null,
    var normalTextSize: Float? = null,
    var typeface: Typeface? = null
)
