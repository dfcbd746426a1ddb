/*
 * Supplies a category id and a FragmentManager through two read-only properties.
 */
package com.dratetia.mall.interfaces

import androidx.fragment.app.FragmentManager

interface HomeAllInterface {
    val categoryId:String
    val fragment: FragmentManager
}
