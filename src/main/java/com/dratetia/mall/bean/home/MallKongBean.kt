/*
 * Mutable record with ids, name, content, status, timestamps, icon, activation flag and redirect
 * URL; every field is nullable and defaults to null.
 */
package com.dratetia.mall.bean.home

class MallKongBean(
    var renovationId: Int? = null,
    var shopId: Int? = null,
    var name: String? = null,
    var content: String? = null,
    var homeStatus: Int? = null,

    var createTime: String? = null,
    var updateTime: String? = null,
    var renovationType: Int? = null,
    var icon: String? = null,
    var activate: Boolean? = null,
    var redirectUrl: String? = null,
) {
    /**
     * Leaves out redirectUrl, so two entries that differ only in that field print the same.
     */
    override fun toString(): String {
        return "MallKongBean(renovationId=$renovationId, shopId=$shopId, name=$name, content=$content, homeStatus=$homeStatus, createTime=$createTime, updateTime=$updateTime, renovationType=$renovationType, icon=$icon, activate=$activate)"
    }
}
