/*
 * Attaches a merchant bottom bar with three tabs (center, data, service) to activities whose
 * launch intent carries a footer tab index. startWithMerchantFooter and withMerchantCenterFooter
 * put that index into the intent. attachMerchantCenterFooterIfNeeded must run after the activity
 * has set its content view: it reads the index and moves the existing content root into a vertical
 * column with the footer below it. bindMerchantCenterFooter then highlights the selected tab,
 * wires tab navigation and keeps the service badge in step with the UserViewModel unread count.
 */
package com.dratetia.mall.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quaromex.klib.click.SingleClick
import com.quaromex.klib.extension.toastShort
import com.dratetia.mall.R
import com.dratetia.mall.databinding.LayoutMerchantCenterFooterBinding
import com.dratetia.mall.mvvm.repository.UserRepository
import com.dratetia.mall.mvvm.viewmodel.UserViewModel
import com.dratetia.mall.ui.chat.ChatActivity
import com.dratetia.mall.ui.main.MainActivity
import com.dratetia.mall.ui.mallbiz.MerchantCenterHubActivity
import com.dratetia.mall.ui.samecity.SameCityBizStatActivity

/**
 * Set on the footer root so a second attach call can find it even when the screen's own layout
 * lacks the footer id.
 */
private const val MERCHANT_FOOTER_TAG = "merchant_center_footer_bar"
const val MERCHANT_FOOTER_TAB_CENTER = 0
const val MERCHANT_FOOTER_TAB_DATA = 1
const val MERCHANT_FOOTER_TAB_SERVICE = 2

fun Context.startWithMerchantFooter(
    clazz: Class<*>,
    tab: Int = MERCHANT_FOOTER_TAB_CENTER,
    fill: Intent.() -> Unit = {}
) {
    val intent = Intent(this, clazz).withMerchantCenterFooter(tab)
    // fill runs after the tab extra is put, so a fill that puts "MERCHANT_CENTER_FOOTER" itself
    // replaces the tab given here.
    intent.fill()
    startActivity(intent)
}

fun Intent.withMerchantCenterFooter(tab: Int = MERCHANT_FOOTER_TAB_CENTER): Intent {
    // attachMerchantCenterFooterIfNeeded reads this key back; the value should be one of the
    // MERCHANT_FOOTER_TAB constants.
    putExtra("MERCHANT_CENTER_FOOTER", tab)
    return this
}

fun Activity.openMerchantAppHome() {
    val intent = Intent(this, MainActivity::class.java).apply {
        putExtra("INDEX", 0)
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought forward
        // and the activities above it are finished, instead of a new copy being stacked.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    startActivity(intent)
}

/**
 * Wraps the activity content in a vertical column with the merchant footer below it,
 * when the activity was started with a footer tab extra.
 */
fun Activity.attachMerchantCenterFooterIfNeeded() {
    // Only the key's presence is tested, so an extra holding tab 0 still attaches the footer.
    if (!intent.hasExtra("MERCHANT_CENTER_FOOTER")) return
    val selected = intent.getIntExtra(
        "MERCHANT_CENTER_FOOTER",
        MERCHANT_FOOTER_TAB_CENTER
    )
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    // If the content view has not been set yet there is no child, and nothing is attached.
    val root = content.getChildAt(0) ?: return
    // Two guards against wrapping twice: the layout already includes a footer, or an earlier call
    // added the tagged footer.
    if (root.findViewById<View>(R.id.merchant_center_footer) != null) return
    if (content.findViewWithTag<View>(MERCHANT_FOOTER_TAG) != null) return

    // The root has to leave its parent first, because a View can have only one parent when it is
    // added to the column.
    content.removeView(root)

    val column = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Height 0 with weight 1 gives the original content all the height left after the footer
        // takes its own.
        addView(
            root,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
        )
    }

    // attachToParent is true, so the footer becomes the column's second child, directly below the
    // content.
    val footer = LayoutMerchantCenterFooterBinding.inflate(layoutInflater, column, true)
    footer.root.tag = MERCHANT_FOOTER_TAG
    footer.bindMerchantCenterFooter(this, selected)
    content.addView(column)
}

fun LayoutMerchantCenterFooterBinding.bindMerchantCenterFooter(
    activity: Activity,
    tab: Int
) {
    val mainColor = activity.resources.getColor(R.color.mainColor)
    val normalColor = activity.resources.getColor(R.color.color_999999)

    // Only the tab equal to tab is tinted mainColor; an unknown value such as 5 leaves all three
    // tabs grey.
    ivFooterCenter.setColorFilter(if (tab == MERCHANT_FOOTER_TAB_CENTER) mainColor else normalColor)
    tvFooterCenter.setTextColor(if (tab == MERCHANT_FOOTER_TAB_CENTER) mainColor else normalColor)
    ivFooterData.setColorFilter(if (tab == MERCHANT_FOOTER_TAB_DATA) mainColor else normalColor)
    tvFooterData.setTextColor(if (tab == MERCHANT_FOOTER_TAB_DATA) mainColor else normalColor)
    ivFooterService.setColorFilter(if (tab == MERCHANT_FOOTER_TAB_SERVICE) mainColor else normalColor)
    tvFooterService.setTextColor(if (tab == MERCHANT_FOOTER_TAB_SERVICE) mainColor else normalColor)

    llFooterCenter.setOnClickListener {
        SingleClick.click {
            // Tapping Center on the hub does nothing; from elsewhere CLEAR_TOP returns to a hub
            // already in the stack and finishes the screens above it.
            if (activity is MerchantCenterHubActivity) return@click
            activity.startActivity(
                Intent(activity, MerchantCenterHubActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
            )
        }
    }

    llFooterData.setOnClickListener {
        SingleClick.click {
            if (activity is SameCityBizStatActivity) return@click
            // The stats screen needs a logged-in user with a same-city record id; otherwise a hint
            // is shown and no screen opens.
            if (UserRepository.loginUser?.sameCityInfo?.id == null) {
                activity.toastShort(activity.getString(R.string.same_city_biz_hub_settle_hint))
                return@click
            }
            activity.startWithMerchantFooter(
                SameCityBizStatActivity::class.java,
                MERCHANT_FOOTER_TAB_DATA
            )
        }
    }

    llFooterService.setOnClickListener {
        SingleClick.click {
            // A tap is skipped only when both conditions hold, so a ChatActivity opened without
            // the service tab still opens another chat.
            if (tab == MERCHANT_FOOTER_TAB_SERVICE && activity is ChatActivity) return@click
            ChatActivity.start(activity, 0)
        }
    }

    // The badge is wired only when the activity can own ViewModels and a lifecycle; the ViewModel
    // is scoped to the activity, and the observer stops with its lifecycle.
    if (activity is ViewModelStoreOwner && activity is LifecycleOwner) {
        val userViewModel = ViewModelProvider(activity).get(UserViewModel::class.java)
        userViewModel.conversationSyncUnreadLiveData.observe(activity) { unreadBean ->
            tvServiceBadge.setMsgCount(unreadBean.partnerCount ?: 0)
        }
        // The request is sent after the observer is registered, so its result reaches the badge.
        userViewModel.conversationUnread()
    }
}
