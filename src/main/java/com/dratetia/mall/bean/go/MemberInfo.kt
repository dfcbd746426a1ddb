/*
 * Wraps a UserInfo and brandLetter as a BaseBrandBean entry.
 */
package com.dratetia.mall.bean.go

import com.dratetia.mall.bean.brand.BaseBrandBean

import io.rong.imlib.model.UserInfo

/**
 * 好友信息
 */
class MemberInfo(var userInfo: UserInfo? = null,var brandLetter:String? = null) :
    BaseBrandBean() {
    /**
     * Always 2, whatever the fields hold.
     */
    override val itemType: Int
        get() = 2
}
