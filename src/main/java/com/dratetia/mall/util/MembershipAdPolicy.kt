/*
 * Answers membership and ad-display questions from values cached in commonSP, and cache stores
 * server results there. Every reader checks MembershipFeature.ENABLED first. While it is false,
 * the plan is "free", coupons are 0 and isPaid is false. Popup and feed ads are then allowed, and
 * splash ads, offline caching and gift unlocks are not.
 */
package com.dratetia.mall.util

import com.dratetia.mall.bean.membership.MembershipBenefitsBean
import com.dratetia.mall.constants.AppConfig

object MembershipAdPolicy {
    /**
     * Because && binds tighter than ||, paid means a non-free plan, or the feature turned on with
     * coupons left.
     */
    fun isPaid(): Boolean = planLevel() != "free" || MembershipFeature.ENABLED && spotCouponRemain() > 0

    fun planLevel(): String =
        if (MembershipFeature.ENABLED) AppConfig.commonSP?.getString("MEMBERSHIP_PLAN_LEVEL") ?: "free"
        else "free"

    fun isProLike(): Boolean = planLevel().let {
        it == "pro" || it == "creator_a" || it == "creator_b" || it == "creator_c"
    }

    fun allowSplash(): Boolean =
        MembershipFeature.ENABLED && AppConfig.commonSP?.getBoolean("MEMBERSHIP_SHOW_SPLASH_AD", false) == true

    fun allowPopup(): Boolean =
        if (!MembershipFeature.ENABLED) !isPaid()
        else AppConfig.commonSP?.getBoolean("MEMBERSHIP_SHOW_POPUP_AD", !isPaid()) ?: !isPaid()

    fun allowFeed(): Boolean =
        if (!MembershipFeature.ENABLED) !isPaid()
        else AppConfig.commonSP?.getBoolean("MEMBERSHIP_SHOW_FEED_AD", !isPaid()) ?: !isPaid()

    fun canOfflineCache(): Boolean =
        MembershipFeature.ENABLED && AppConfig.commonSP?.getBoolean("MEMBERSHIP_CAN_OFFLINE", false) == true

    fun spotCouponRemain(): Int =
        if (MembershipFeature.ENABLED) AppConfig.commonSP?.getInt("MEMBERSHIP_SPOT_COUPON", 0) ?: 0
        else 0

    fun giftSignPostIds(): List<Long> = if (MembershipFeature.ENABLED) AppConfig.commonSP?.getString("MEMBERSHIP_GIFT_SIGN_POSTS")
        ?.split(",")
        ?.mapNotNull { it.trim().toLongOrNull() }
        ?: emptyList() else emptyList()

    fun canGiftUnlock(signPostId: Int?): Boolean =
        signPostId != null && signPostId > 0 && isPaid() && giftSignPostIds().contains(signPostId.toLong())

    fun cache(bean: MembershipBenefitsBean?, authoritative: Boolean = false) {
        if (bean == null) return
        val sp = AppConfig.commonSP ?: return
        val newPlan = bean.planLevel?.takeIf { it.isNotBlank() } ?:
            if (authoritative) "free" else null
        val hasExpire = bean.expireDate?.isNotBlank() == true
        // A non-authoritative "free" cannot downgrade a paid user. With "pro" stored, a bean plan
        // of "free" and no expireDate, every term is false, so nothing is written. A blank
        // planLevel writes "free" only when authoritative.
        if (newPlan != null && (authoritative || newPlan != "free" || hasExpire || !isPaid())) {
            sp.put("MEMBERSHIP_PLAN_LEVEL", newPlan)
        }
        bean.showSplashAd?.let { sp.put("MEMBERSHIP_SHOW_SPLASH_AD", it) }
        bean.showPopupAd?.let { sp.put("MEMBERSHIP_SHOW_POPUP_AD", it) }
        bean.showFeedAd?.let { sp.put("MEMBERSHIP_SHOW_FEED_AD", it) }
        // isPaid here already sees the plan written above. The same rule therefore keeps a
        // non-authoritative false from removing offline access from a paid user.
        bean.canOfflineCache?.let { if (authoritative || it || hasExpire || !isPaid()) sp.put("MEMBERSHIP_CAN_OFFLINE", it) }
        bean.spotCouponRemain?.let { sp.put("MEMBERSHIP_SPOT_COUPON", it) }
        bean.giftSignPostIds?.let { sp.put("MEMBERSHIP_GIFT_SIGN_POSTS", it.filterNotNull().joinToString(",")) }
    }
}
