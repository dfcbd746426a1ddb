/*
 * Adds the bottom tab bar to an activity and routes its tabs back to MainActivity.
 * attachAppMainFooter moves the existing content view into a vertical column with the footer
 * beneath it. It then calls bindAppMainFooter, which sets the click targets and highlights one
 * tab.
 */
package com.dratetia.mall.util

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dratetia.mall.R
import com.dratetia.mall.databinding.LayoutMainTabFooterBinding
import com.dratetia.mall.ui.main.MainActivity

private const val APP_MAIN_FOOTER_TAG = "app_main_footer"

fun Activity.attachAppMainFooter(selectedIndex: Int = 4) {
    // Activities started with this extra keep their own layout and get no footer.
    if (intent.hasExtra("MERCHANT_CENTER_FOOTER")) return

    val root = findViewById<ViewGroup>(android.R.id.content) ?: return
    val content = root.getChildAt(0) ?: return
    // Both checks prevent a second footer, whether one is already in the layout or this code added
    // one earlier and tagged it.
    if (content.findViewById<View>(R.id.main_tab_footer) != null) return
    if (root.findViewWithTag<View>(APP_MAIN_FOOTER_TAG) != null) return

    // A view can have only one parent, so content must leave root before the column takes it.
    root.removeView(content)

    LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A height of 0 with weight 1 lets the content fill whatever space the footer leaves.
        addView(
            content,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
        )
        val footer = LayoutMainTabFooterBinding.inflate(layoutInflater, this, true)
        footer.root.tag = APP_MAIN_FOOTER_TAG
        footer.bindAppMainFooter(this@attachAppMainFooter, selectedIndex)
        root.addView(this)
    }
}

fun LayoutMainTabFooterBinding.bindAppMainFooter(
    activity: Activity,
    selectedIndex: Int? = 3
) {
    llShow.setOnClickListener { activity.goMainTab(0) }
    llPun.setOnClickListener { activity.goMainTab(1) }
    llFish.setOnClickListener { activity.goMainTab(2) }
    llOption.setOnClickListener { activity.goMainTab(3) }
    llMine.setOnClickListener { activity.goMainTab(4) }

    val selected = activity.resources.getColor(R.color.mainColor)
    val normal = activity.resources.getColor(R.color.color_999999)

    // A null selectedIndex matches no tab, so every label and icon keeps the normal color.
    tvShow.setTextColor(if (selectedIndex == 0) selected else normal)
    tvPun.setTextColor(if (selectedIndex == 1) selected else normal)
    tvFish.setTextColor(if (selectedIndex == 2) selected else normal)
    tvOption.setTextColor(if (selectedIndex == 3) selected else normal)
    tvMine.setTextColor(if (selectedIndex == 4) selected else normal)

    ivShow.setColorFilter(if (selectedIndex == 0) selected else normal)
    ivPun.setColorFilter(if (selectedIndex == 1) selected else normal)
    ivOption.setColorFilter(if (selectedIndex == 3) selected else normal)
    ivFish.setColorFilter(if (selectedIndex == 2) selected else normal)
    ivMine.setColorFilter(if (selectedIndex == 4) selected else normal)

    // The fish icon background always gets this fixed fill, whatever tab is selected.
    flFishIcon.shapeDrawableBuilder.setSolidColor(
        activity.resources.getColor(R.color.color_F2F2F2)
    )
    flFishIcon.shapeDrawableBuilder.intoBackground()
}

private fun Activity.goMainTab(index: Int) {
    startActivity(Intent(this, MainActivity::class.java).apply {
        putExtra("INDEX", index)
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task and closes the
        // activities above it. INDEX is delivered to that instance instead of a new one being
        // created.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    })
    finish()
}
