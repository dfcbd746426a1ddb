package com.dratetia.mall.constants

import com.dratetia.mall.R
import com.dratetia.mall.app.DratetiaApplication

object AppNetworkConfig {
     /**
      * Resolved once on first read. If no application instance exists then, the empty string is
      * kept for good.
      */
     val TEXT_FAIL: String by lazy { DratetiaApplication.getInstance()?.getString(R.string.app_network_fail) ?: "" }
}
