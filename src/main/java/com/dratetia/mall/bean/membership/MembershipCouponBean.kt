package com.dratetia.mall.bean.membership

/**
 * 会员券 (the coupons a membership grants); no screen reads its fields yet.
 */
class MembershipCouponBean
