/*
 * Lets a child component get its host's FragmentManager and an optional category id.
 */
package com.dratetia.mall.interfaces

import androidx.fragment.app.FragmentManager

//向下传的接口数据
interface MallHomeAllInterface {
    fun getFragment() : FragmentManager
    fun getCategoryId() : Int?
}
