/*
 * Holds an optional city bean, which stays null unless one is passed in.
 */
package com.dratetia.mall.event.professio

import com.dratetia.mall.bean.event.CityEventBean

class PunctuationProEvent(var cityBean: CityEventBean? = null)
