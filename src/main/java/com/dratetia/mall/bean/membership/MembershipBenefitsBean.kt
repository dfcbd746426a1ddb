/*
 * Carries one user's membership tier, quotas, ad and offline-cache switches, plus the plan list
 * and comparison rows; every field is nullable, so values the source leaves out stay null.
 */
package com.dratetia.mall.bean.membership

class MembershipBenefitsBean {
    var planLevel: String? = null
    var mappedFromOld: Boolean? = null
    var expireDate: String? = null
    var identifyUsed: Int? = null
    var identifyLimit: Int? = null
    var fishCatchLimit: Int? = null
    var equipmentLimit: Int? = null
    var showSplashAd: Boolean? = null
    var showPopupAd: Boolean? = null
    var showFeedAd: Boolean? = null
    var canOfflineCache: Boolean? = null
    var venueDiscountRate: Double? = null
    var spotCouponRemain: Int? = null
    var giftSignPostIds: List<Long>? = null
    var creatorApplyStatus: Int? = null
    /**
     * Plans and rows reuse the sibling membership beans.
     */
    var plans: List<MembershipPlanBean>? = null
    var rows: List<MembershipCompareRow>? = null
}
