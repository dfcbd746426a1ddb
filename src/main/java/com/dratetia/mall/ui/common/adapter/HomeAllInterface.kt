/*
 * Host hooks supplying a category id and a FragmentManager.
 */
package com.dratetia.mall.ui.common.adapter

import androidx.fragment.app.FragmentManager

interface HomeAllInterface {
    fun getCategoryId(): String
    fun getFragment(): FragmentManager
}
