/*
 * Holds an invite code and count, both nullable and null by default.
 */
package com.dratetia.mall.bean.mall

class InvitedBean(
    var invitedCode : String? = null,
    var invitedCount : Int? = null
)
