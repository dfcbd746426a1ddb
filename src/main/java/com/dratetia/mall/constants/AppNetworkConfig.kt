/*
 * Holds one lazily loaded network-failure string. Every other property or getter returns that
 * cached string, except instance, which returns the object itself.
 */
package com.dratetia.mall.constants

import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication

object AppNetworkConfig {
     /**
      * If no application instance exists on first read, the empty fallback stays cached from then
      * on.
      */
     val TEXT_FAIL: String by lazy { DratetiaApplication.getInstance()?.getString(R.string.app_network_fail) ?: "" }

     val instance: AppNetworkConfig get() = this

     fun getTextFail(): String = TEXT_FAIL

     val FAIL: String get() = TEXT_FAIL

     val networkError: String get() = TEXT_FAIL

     /** TEXT_FAIL under the property name some callers read. */
     val textFail: String @JvmName("textFailValue") get() = TEXT_FAIL
}
