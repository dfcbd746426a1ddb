/*
 * Compile-time switch that MembershipAdPolicy checks before reading any stored membership value.
 */
package com.dratetia.mall.util

object MembershipFeature {
    const val ENABLED = false
}
