/*
 * Declares an empty class with no members, state or behavior.
 */
package com.dratetia.mall.util

class OfflineSpotItemExternalSyntheticBackport0
