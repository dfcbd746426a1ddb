/*
 * Pairs an optional location bean with an optional map from integer keys to fish beans; both
 * default to null.
 */
package com.dratetia.mall.event.professio

import com.dratetia.mall.bean.event.LocationEventBean
import com.dratetia.mall.bean.punctuation.FishBean

import java.util.HashMap

class PunctuationProAddEvent( var locationBean: LocationEventBean? = null,var fishBean: HashMap<Int,FishBean>? = null)
