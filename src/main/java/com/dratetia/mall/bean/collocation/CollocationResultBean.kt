/*
 * Wraps a mutable list of selected collocation goods so the list can be passed as a Parcelable.
 */
package com.dratetia.mall.bean.collocation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CollocationResultBean(var list: MutableList<CollocationGoodsSelectBean>) :Parcelable
